/*
 * Adapts fragment handlers of the weighing event dialog to Kotlin Function1: type 0 handles a
 * NavigationEvent, 1 event items, 2 type items and any other value unit items, each receiving the
 * fragment and returning the handler's result.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import kotlin.jvm.functions.Function1;

public final class BluetoothWeighingEventDialogCallback implements Function1 {
  public final int type;

  public final BluetoothWeighingEventDialogFragment fragment;

  public BluetoothWeighingEventDialogCallback(
      BluetoothWeighingEventDialogFragment bluetoothWeighingEventDialogFragment, int type) {
    this.type = type;
    this.fragment = bluetoothWeighingEventDialogFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object value) {
        switch (type) {
          case 0:
    return BluetoothWeighingEventDialogFragment.onNavigationEvent(this.fragment, (NavigationEvent) value);
    case 1:
    return BluetoothWeighingEventDialogFragment.onEventItemsReceived(this.fragment, (java.util.List) value);
    case 2:
    return BluetoothWeighingEventDialogFragment.onTypeItemsReceived(this.fragment, (java.util.List) value);
    default:
    // Every type besides 0, 1 and 2 falls through to here and expects a List.
    return BluetoothWeighingEventDialogFragment.onUnitItemsReceived(this.fragment, (java.util.List) value);
}
  }
}
