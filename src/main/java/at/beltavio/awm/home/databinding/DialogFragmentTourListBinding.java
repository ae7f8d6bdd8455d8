/*
 * Base binding for the tour-list dialog layout: it holds the list, title, subtitle and vehicle
 * filter button views plus the bound TourListDialogViewModel. Its static factories inflate or bind
 * that layout through ViewDataBinding and cast the result to this type. Subclasses supply
 * setViewModel and the update logic.
 */
package at.beltavio.awm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.beltavio.awm.home.R;
import at.beltavio.awm.home.presentation.tourListDialog.TourListDialogViewModel;

public abstract class DialogFragmentTourListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogFragmentListList;

  @NonNull
  public final TextView dialogFragmentListSubTitle;

  @NonNull
  public final TextView dialogFragmentListTitle;

  @NonNull
  public final ImageButton vehicleFilterButton;

  @Bindable
  protected TourListDialogViewModel mViewModel;

  public DialogFragmentTourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dialogFragmentListList, TextView dialogFragmentListSubTitle,
      TextView dialogFragmentListTitle, ImageButton vehicleFilterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFragmentListList = dialogFragmentListList;
    this.dialogFragmentListSubTitle = dialogFragmentListSubTitle;
    this.dialogFragmentListTitle = dialogFragmentListTitle;
    this.vehicleFilterButton = vehicleFilterButton;
  }

  /**
   * Implementations must store the view model in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable TourListDialogViewModel viewModel);

  @Nullable
  public TourListDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentTourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached root view sized by default layout
    // parameters.
    return ViewDataBinding.<DialogFragmentTourListBinding>inflateInternal(inflater, R.layout.dialog_fragment_tour_list, null, false, component);
  }

  @NonNull
  public static DialogFragmentTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentTourListBinding>inflateInternal(inflater, R.layout.dialog_fragment_tour_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTourListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTourListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from dialog_fragment_tour_list; the layout id is passed so
    // the matching binding class is created.
    return (DialogFragmentTourListBinding)bind(component, view, R.layout.dialog_fragment_tour_list);
  }
}
