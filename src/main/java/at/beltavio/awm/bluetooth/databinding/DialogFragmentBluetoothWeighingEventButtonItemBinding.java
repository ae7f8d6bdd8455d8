/*
 * Declares the typed binding for the weighing-event button item layout, which holds one nullable
 * BluetoothWeighingEventItem. Static inflate and bind overloads create or attach instances for
 * that layout, and the short forms fill in the default binding component.
 * setBluetoothWeighingEventItem is abstract, so the concrete binding decides how a new item
 * reaches the views.
 */
package at.beltavio.awm.bluetooth.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogFragmentBluetoothWeighingEventButtonItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    @Deprecated
    public static DialogFragmentBluetoothWeighingEventButtonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns its binding. attachToRoot decides whether the
        // new view is added to root.
        return androidx.databinding.ViewDataBinding.<DialogFragmentBluetoothWeighingEventButtonItemBinding>inflateInternal(inflater, at.beltavio.awm.bluetooth.R.layout.dialog_fragment_bluetooth_weighing_event_button_item, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentBluetoothWeighingEventButtonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentBluetoothWeighingEventButtonItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent and is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentBluetoothWeighingEventButtonItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the caller must add the returned root view to a parent itself.
        return androidx.databinding.ViewDataBinding.<DialogFragmentBluetoothWeighingEventButtonItemBinding>inflateInternal(inflater, at.beltavio.awm.bluetooth.R.layout.dialog_fragment_bluetooth_weighing_event_button_item, null, false, component);
    }
    public static DialogFragmentBluetoothWeighingEventButtonItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentBluetoothWeighingEventButtonItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the library result to this
        // type.
        return (DialogFragmentBluetoothWeighingEventButtonItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, at.beltavio.awm.bluetooth.R.layout.dialog_fragment_bluetooth_weighing_event_button_item);
    }
    public DialogFragmentBluetoothWeighingEventButtonItemBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ) {
        // localFieldCount is the number of observable slots the subclass tracks; the button item
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
    }
    @Nullable
    public at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem getBluetoothWeighingEventItem() {
        // Returns the item last stored by the setter, or null before one is set.
        return mBluetoothWeighingEventItem;
    }
    public abstract void setBluetoothWeighingEventItem(@Nullable at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem BluetoothWeighingEventItem);
    // variables
    @Nullable
    protected at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem mBluetoothWeighingEventItem;
}
