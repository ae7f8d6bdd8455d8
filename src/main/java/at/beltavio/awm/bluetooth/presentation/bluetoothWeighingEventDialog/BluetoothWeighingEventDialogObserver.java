/*
 * Observes values for the weighing view model, sending a List to onItemsChanged when type is 0
 * and, for any other type, a BluetoothWeighingEventItem to onSelectedItemChanged.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog;

import androidx.lifecycle.Observer;

import java.util.List;

public final class BluetoothWeighingEventDialogObserver implements Observer {
  public final int type;

  public final BluetoothWeighingEventDialogViewModelImpl viewModel;

  public BluetoothWeighingEventDialogObserver(
      BluetoothWeighingEventDialogViewModelImpl bluetoothWeighingEventDialogViewModelImpl, int type) {
    this.type = type;
    this.viewModel = bluetoothWeighingEventDialogViewModelImpl;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
        switch (type) {
          case 0:
    BluetoothWeighingEventDialogViewModelImpl.onItemsChanged(this.viewModel, (List) obj);
    return;
    default:
    // An emitted value of another class throws ClassCastException here, so the type must match
    // what the observed source emits.
    BluetoothWeighingEventDialogViewModelImpl.onSelectedItemChanged(this.viewModel, (BluetoothWeighingEventItem) obj);
    return;
}
  }
}
