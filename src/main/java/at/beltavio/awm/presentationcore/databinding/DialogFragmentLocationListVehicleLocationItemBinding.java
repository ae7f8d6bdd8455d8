/*
 * Declares the binding for one vehicle-location row: it holds the VehicleLocationListItem shown in
 * the row and offers static inflate and bind entry points that all resolve to the
 * dialog_fragment_location_list_vehicle_location_item layout. The item setter is abstract and left
 * to a subclass, and the protected field is where that item is kept for
 * getVehicleLocationListItem.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.data.models.VehicleLocationListItem;

public abstract class DialogFragmentLocationListVehicleLocationItemBinding extends ViewDataBinding {
  /**
   * Starts out null; the getter returns null until the setter has stored an item.
   */
  protected VehicleLocationListItem mVehicleLocationListItem;

  /**
   * Delegates with a null binding component, keeping the given parent and attach choice.
   */
  @NonNull
  public static DialogFragmentLocationListVehicleLocationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLocationListVehicleLocationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationListVehicleLocationItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_vehicle_location_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogFragmentLocationListVehicleLocationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentLocationListVehicleLocationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLocationListVehicleLocationItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_vehicle_location_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, passing no binding component.
   */
  public static DialogFragmentLocationListVehicleLocationItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentLocationListVehicleLocationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentLocationListVehicleLocationItemBinding)bind(component, view, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_location_list_vehicle_location_item);
  }

  /**
   * Returns exactly the last stored item, or null.
   */
  @Nullable
  public VehicleLocationListItem getVehicleLocationListItem() {
    return mVehicleLocationListItem;
  }

  /**
   * Declared abstract so the concrete binding decides how the item is stored and the row
   * refreshed.
   */
  public abstract void setVehicleLocationListItem(
      @Nullable VehicleLocationListItem vehicleLocationListItem);

  /**
   * _localFieldCount is the number of observable slots the concrete subclass watches, passed
   * unchanged to ViewDataBinding.
   */
  public DialogFragmentLocationListVehicleLocationItemBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
