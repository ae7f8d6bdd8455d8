/*
 * Declares the binding for one dump-location row: it holds the DumpLocationListItem shown in the
 * row and offers static inflate and bind entry points that all resolve to the
 * dialog_fragment_location_list_dump_location_item layout. The setter is abstract;
 * DialogFragmentLocationListDumpLocationItemBindingImpl stores the item there and requests a
 * rebind.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.data.models.DumpLocationListItem;

public abstract class DialogFragmentLocationListDumpLocationItemBinding extends ViewDataBinding {
  /**
   * Starts out null; getDumpLocationListItem returns null until the setter has been called.
   */
  protected DumpLocationListItem mDumpLocationListItem;

  /**
   * Delegates with a null binding component.
   */
  @NonNull
  public static DialogFragmentLocationListDumpLocationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLocationListDumpLocationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationListDumpLocationItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_dump_location_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogFragmentLocationListDumpLocationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLocationListDumpLocationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationListDumpLocationItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_dump_location_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, passing no binding component.
   */
  public static DialogFragmentLocationListDumpLocationItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentLocationListDumpLocationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentLocationListDumpLocationItemBinding)bind(component, view, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_dump_location_item);
  }

  @Nullable
  public DumpLocationListItem getDumpLocationListItem() {
    return mDumpLocationListItem;
  }

  public abstract void setDumpLocationListItem(@Nullable DumpLocationListItem dumpLocationListItem);

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * DialogFragmentLocationListDumpLocationItemBindingImpl passes 0.
   */
  public DialogFragmentLocationListDumpLocationItemBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
