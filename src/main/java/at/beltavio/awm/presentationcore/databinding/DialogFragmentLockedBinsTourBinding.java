/*
 * Abstract data binding for the locked bins tour dialog layout, exposing its seven views as public
 * final fields set once in the constructor. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the component-taking overloads. These inflate
 * R.layout.dialog_fragment_locked_bins_tour through ViewDataBinding.inflateInternal or bind an
 * existing view by that layout id. DialogFragmentLockedBinsTourBindingImpl supplies the concrete
 * view references and the binding logic.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.presentationcore.R;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

public abstract class DialogFragmentLockedBinsTourBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TrackableMaterialButton closeButton;

  @NonNull
  public final LinearLayout dialogFragmentLockedBinsTourRoot;

  @NonNull
  public final ConstraintLayout lockedBinsDialogRoot;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * subclass passes 0.
   */
  public DialogFragmentLockedBinsTourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBar, TrackableMaterialButton closeButton,
      LinearLayout dialogFragmentLockedBinsTourRoot, ConstraintLayout lockedBinsDialogRoot,
      LinearLayout placeholder, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.closeButton = closeButton;
    this.dialogFragmentLockedBinsTourRoot = dialogFragmentLockedBinsTourRoot;
    this.lockedBinsDialogRoot = lockedBinsDialogRoot;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DialogFragmentLockedBinsTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated view is not attached anywhere, and its layout params come from
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentLockedBinsTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLockedBinsTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root it stays
    // detached regardless of the flag.
    return ViewDataBinding.<DialogFragmentLockedBinsTourBinding>inflateInternal(inflater, R.layout.dialog_fragment_locked_bins_tour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLockedBinsTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<DialogFragmentLockedBinsTourBinding>inflateInternal(inflater, R.layout.dialog_fragment_locked_bins_tour, null, false, component);
  }

  public static DialogFragmentLockedBinsTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLockedBinsTourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout; the cast narrows the looked-up binding to
    // this type.
    return (DialogFragmentLockedBinsTourBinding)bind(component, view, R.layout.dialog_fragment_locked_bins_tour);
  }
}
