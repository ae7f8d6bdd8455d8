/*
 * Declares the views and the view model slot for the tour selection dialog layout: four
 * TrackableMaterialButton fields, for fractions, start, tour and weekday, plus a
 * TourSelectionDialogViewModel slot. The static inflate and bind factories all pass the
 * dialog_fragment_tour layout id to ViewDataBinding. The library then returns the concrete
 * subclass, which assigns these fields and implements setViewModel.
 */
package at.beltavio.awm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogViewModel;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;

public abstract class DialogFragmentTourBinding extends ViewDataBinding {
  @NonNull
  public final TrackableMaterialButton dialogFragmentTourFractionsItem;

  @NonNull
  public final TrackableMaterialButton dialogFragmentTourStart;

  @NonNull
  public final TrackableMaterialButton dialogFragmentTourTourItem;

  @NonNull
  public final TrackableMaterialButton dialogFragmentTourWeekdayItem;

  /**
   * The field is protected so that a subclass can store and read the model; getViewModel returns
   * whatever was last stored here, which is null before any model is set.
   */
  @Bindable
  protected TourSelectionDialogViewModel mViewModel;

  /**
   * The four buttons arrive already located, and because the fields are final they are fixed for
   * the lifetime of the binding.
   */
  public DialogFragmentTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackableMaterialButton dialogFragmentTourFractionsItem,
      TrackableMaterialButton dialogFragmentTourStart,
      TrackableMaterialButton dialogFragmentTourTourItem,
      TrackableMaterialButton dialogFragmentTourWeekdayItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFragmentTourFractionsItem = dialogFragmentTourFractionsItem;
    this.dialogFragmentTourStart = dialogFragmentTourStart;
    this.dialogFragmentTourTourItem = dialogFragmentTourTourItem;
    this.dialogFragmentTourWeekdayItem = dialogFragmentTourWeekdayItem;
  }

  public abstract void setViewModel(@Nullable TourSelectionDialogViewModel viewModel);

  @Nullable
  public TourSelectionDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToParent is true, the inflated root view is
   * added to root immediately.
   */
  @NonNull
  public static DialogFragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as an Object and handed on unchanged, together with the
   * dialog_fragment_tour layout id.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTourBinding>inflateInternal(inflater, at.beltavio.awm.home.R.layout.dialog_fragment_tour, root, attachToParent, component);
  }

  /**
   * No parent is passed, so the result is never attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogFragmentTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTourBinding>inflateInternal(inflater, at.beltavio.awm.home.R.layout.dialog_fragment_tour, null, false, component);
  }

  /**
   * Wraps an existing view tree from dialog_fragment_tour instead of inflating a new one.
   */
  @NonNull
  public static DialogFragmentTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged, and the result of bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentTourBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentTourBinding)bind(component, view, at.beltavio.awm.home.R.layout.dialog_fragment_tour);
  }
}
