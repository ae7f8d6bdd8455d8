/*
 * Declares the view fields and the view model slot for the guide mode dialog layout: a root
 * LinearLayout, two TrackableMaterialButton instances and a title TextView. Static factories
 * inflate or bind that layout. Every factory passes the dialog_fragment_guide_mode layout id to
 * ViewDataBinding.inflateInternal or to bind. The library then returns the concrete subclass,
 * which fills these fields and implements setViewModel.
 */
package at.beltavio.awm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

public abstract class DialogFragmentGuideModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guideModeRoot;

  @NonNull
  public final TrackableMaterialButton primaryButton;

  @NonNull
  public final TrackableMaterialButton secondaryButton;

  @NonNull
  public final TextView title;

  /**
   * The field is protected so that the subclass can read it during executeBindings; getViewModel
   * returns it as is, which is null before any model is set.
   */
  @Bindable
  protected GuideModeDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observation slots to reserve; the subclass
   * passes 4.
   */
  public DialogFragmentGuideModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guideModeRoot, TrackableMaterialButton primaryButton,
      TrackableMaterialButton secondaryButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideModeRoot = guideModeRoot;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable GuideModeDialogViewModel viewModel);

  @Nullable
  public GuideModeDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToParent is false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DialogFragmentGuideModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGuideModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGuideModeBinding>inflateInternal(inflater, at.beltavio.awm.home.R.layout.dialog_fragment_guide_mode, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static DialogFragmentGuideModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGuideModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGuideModeBinding>inflateInternal(inflater, at.beltavio.awm.home.R.layout.dialog_fragment_guide_mode, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from dialog_fragment_guide_mode, using the default
   * component, instead of inflating a new one.
   */
  @NonNull
  public static DialogFragmentGuideModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGuideModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentGuideModeBinding)bind(component, view, at.beltavio.awm.home.R.layout.dialog_fragment_guide_mode);
  }
}
