/*
 * Declares the binding for R.layout.dialog_fragment_tour_list_item, holding one bindable
 * TourListItem. Its static factories inflate the layout or bind an existing view. The shorter
 * inflate overloads and the one-argument bind delegate to their fuller forms with
 * DataBindingUtil's default component. setListItem is left to
 * DialogFragmentTourListItemBindingImpl, which also writes the item into the views.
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

import at.beltavio.awm.home.R;
import at.beltavio.awm.home.presentation.tourListDialog.TourListItem;

public abstract class DialogFragmentTourListItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected TourListItem mListItem;



  public DialogFragmentTourListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setListItem(@Nullable TourListItem ListItem);

  @Nullable
  public TourListItem getListItem() {
    return mListItem;
  }

  @NonNull
  public static DialogFragmentTourListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTourListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the row is inflated detached, and the caller
    // adds it to a container later.
    return ViewDataBinding.<DialogFragmentTourListItemBinding>inflateInternal(inflater, R.layout.dialog_fragment_tour_list_item, null, false, bindingComponent);
  }


  @NonNull
  public static DialogFragmentTourListItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static DialogFragmentTourListItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Passes the parent through so the inflated row gets its layout params, and attaches it only
    // when attachToParent is true.
    return ViewDataBinding.<DialogFragmentTourListItemBinding>inflateInternal(inflater, R.layout.dialog_fragment_tour_list_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DialogFragmentTourListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentTourListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout; the result is cast to this abstract type.
    return (DialogFragmentTourListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_fragment_tour_list_item);
  }
}
