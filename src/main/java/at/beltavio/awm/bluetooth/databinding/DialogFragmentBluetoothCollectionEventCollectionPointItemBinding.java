/*
 * Declares the data-binding holder for the collection point item layout and exposes its distance
 * and text views, while a concrete subclass carries out the binding. Each non-deprecated entry
 * point first calls DataBindingUtil.getDefaultComponent, then forwards to a deprecated overload
 * with a null component. Those overloads delegate to ViewDataBinding.inflateInternal or bind with
 * this layout id, and the result is cast to this type.
 */
package at.beltavio.awm.bluetooth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.bluetooth.R;

public abstract class DialogFragmentBluetoothCollectionEventCollectionPointItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView text;

  /**
   * Public so the concrete subclass can pass the views it resolved. _localFieldCount is the number
   * of observable fields the base class tracks, and the subclass shown passes zero.
   */
  public DialogFragmentBluetoothCollectionEventCollectionPointItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView distance, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.text = text;
  }

  @NonNull
  public static DialogFragmentBluetoothCollectionEventCollectionPointItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBluetoothCollectionEventCollectionPointItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and no attaching, so the root comes back detached.
    return (DialogFragmentBluetoothCollectionEventCollectionPointItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_bluetooth_collection_event_collection_point_item, null, false, component);
  }

  @NonNull
  public static DialogFragmentBluetoothCollectionEventCollectionPointItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentBluetoothCollectionEventCollectionPointItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Unlike the view-binding holders, attachToParent goes straight to inflation instead of a
    // later addView.
    return (DialogFragmentBluetoothCollectionEventCollectionPointItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_bluetooth_collection_event_collection_point_item, parent, attachToParent, component);
  }

  @NonNull
  public static DialogFragmentBluetoothCollectionEventCollectionPointItemBinding bind(
      @NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentBluetoothCollectionEventCollectionPointItemBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to build for the view. The cast
    // assumes the view was inflated from this layout.
    return (DialogFragmentBluetoothCollectionEventCollectionPointItemBinding)bind(component, view, R.layout.dialog_fragment_bluetooth_collection_event_collection_point_item);
  }
}
