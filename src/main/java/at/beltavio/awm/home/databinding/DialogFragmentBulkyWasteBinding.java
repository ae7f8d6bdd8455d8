/*
 * Base class for the bulky-waste dialog's binding. It exposes the list, the refresh layout and the
 * title view, and holds the current view model. The static inflate and bind methods all pass
 * R.layout.dialog_fragment_bulky_waste to the data-binding runtime, which returns the generated
 * subclass. Callers then set the view model through setViewModel.
 */
package at.beltavio.awm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.beltavio.awm.home.R;
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteDialogViewModel;

public abstract class DialogFragmentBulkyWasteBinding extends ViewDataBinding {
  public final RecyclerView dialogFragmentBulkyWasteList;

  public final SwipeRefreshLayout dialogFragmentBulkyWasteRefreshLayout;

  public final TextView title;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it, and it stays null until
   * a view model is set.
   */
  protected BulkyWasteDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The Impl passes 3.
   */
  public DialogFragmentBulkyWasteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dialogFragmentBulkyWasteList,
      SwipeRefreshLayout dialogFragmentBulkyWasteRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFragmentBulkyWasteList = dialogFragmentBulkyWasteList;
    this.dialogFragmentBulkyWasteRefreshLayout = dialogFragmentBulkyWasteRefreshLayout;
    this.title = title;
  }

  public abstract void setViewModel(BulkyWasteDialogViewModel viewModel);

  public BulkyWasteDialogViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogFragmentBulkyWasteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component, so the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogFragmentBulkyWasteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed bulky-waste layout. With attachToRoot false, root is used only to create
    // layout params.
    return ViewDataBinding.<DialogFragmentBulkyWasteBinding>inflateInternal(inflater, R.layout.dialog_fragment_bulky_waste, root, attachToRoot, component);
  }

  public static DialogFragmentBulkyWasteBinding inflate(LayoutInflater inflater) {
    // Passes a null component, which also means no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogFragmentBulkyWasteBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogFragmentBulkyWasteBinding>inflateInternal(inflater, R.layout.dialog_fragment_bulky_waste, null, false, component);
  }

  public static DialogFragmentBulkyWasteBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentBulkyWasteBinding bind(View view,
      Object component) {
    // The cast holds only when the view's tag matches the bulky-waste layout. Otherwise the mapper
    // throws IllegalArgumentException.
    return (DialogFragmentBulkyWasteBinding)bind(component, view, R.layout.dialog_fragment_bulky_waste);
  }
}
