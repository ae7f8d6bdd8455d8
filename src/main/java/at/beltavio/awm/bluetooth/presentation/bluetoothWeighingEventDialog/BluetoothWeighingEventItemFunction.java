/*
 * Wraps selection handlers of the weighing dialog as Kotlin Function1: invoke casts the value to
 * BluetoothWeighingEventItem and passes it with the stored list and fragment to the event handler
 * for type 0, the type handler for 1 and the unit handler for any other value.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BluetoothWeighingEventItemFunction implements Function1 {
  public final int type;

  /**
   * The same list reference is given to every call.
   */
  public final List items;
  public final BluetoothWeighingEventDialogFragment fragment;

  public BluetoothWeighingEventItemFunction(List list,
      BluetoothWeighingEventDialogFragment bluetoothWeighingEventDialogFragment, int type) {
    this.type = type;
    this.items = list;
    this.fragment = bluetoothWeighingEventDialogFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object value) {
        switch (type) {
          case 0:
    return BluetoothWeighingEventDialogFragment.onEventItemSelected(this.items, this.fragment, (BluetoothWeighingEventItem) value);
    case 1:
    return BluetoothWeighingEventDialogFragment.onTypeItemSelected(this.items, this.fragment, (BluetoothWeighingEventItem) value);
    default:
    return BluetoothWeighingEventDialogFragment.onUnitItemSelected(this.items, this.fragment, (BluetoothWeighingEventItem) value);
}
  }
}
