/*
 * Declares the data-binding contract for the quick comment chip item: one bindable
 * QuickCommentItem variable and the Chip view it drives. The concrete subclass supplies
 * setQuickCommentItem and the rebinding logic. Every static factory funnels into
 * ViewDataBinding.inflateInternal or bind with this item's layout id. The shorter overloads fill
 * in DataBindingUtil.getDefaultComponent().
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.models.QuickCommentItem;

import com.google.android.material.chip.Chip;

public abstract class DialogFragmentCommentItemBinding extends ViewDataBinding {
  /**
   * Subclasses assign this in setQuickCommentItem, which also flags a rebind; getQuickCommentItem
   * reads it back.
   */
  @Bindable
  protected QuickCommentItem mQuickCommentItem;

  /**
   * The layout's root view, and the target of the item text binding.
   */
  @NonNull
  public final Chip chipQuickCommentItem;

  public DialogFragmentCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Chip chipQuickCommentItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipQuickCommentItem = chipQuickCommentItem;
  }

  /**
   * Implementations store the item and schedule a rebind; a null item leaves the chip with null
   * text.
   */
  public abstract void setQuickCommentItem(@Nullable QuickCommentItem quickCommentItem);

  @Nullable
  public QuickCommentItem getQuickCommentItem() {
    return mQuickCommentItem;
  }

  @NonNull
  public static DialogFragmentCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated view; with attachToRoot true the view is also added to
    // root.
    return ViewDataBinding.<DialogFragmentCommentItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCommentItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment_item, null, false, component);
  }

  @NonNull
  public static DialogFragmentCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCommentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having been inflated from this
    // item's layout.
    return (DialogFragmentCommentItemBinding)bind(component, view, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_comment_item);
  }
}
