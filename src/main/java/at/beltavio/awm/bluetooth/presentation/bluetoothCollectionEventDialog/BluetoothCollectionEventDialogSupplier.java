/*
 * Wraps a view model load call as a Kotlin Function0 that calls one of two static view model
 * loaders with the stored source and view model and returns the loader's result.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog;

import androidx.lifecycle.V_2;

import kotlin.jvm.functions.Function0;

public final class BluetoothCollectionEventDialogSupplier implements Function0 {
  public final int type;

  public final V_2 source;
  public final BluetoothCollectionEventDialogViewModel viewModel;

  /**
   * The constructor's argument order decides the loader: source first gives type 1 and
   * loadCurrentEvent, view model first gives type 0 and loadInitialEvent.
   */
  public BluetoothCollectionEventDialogSupplier(V_2 source,
      BluetoothCollectionEventDialogViewModel bluetoothCollectionEventDialogViewModel) {
    this.type = 1;
    this.source = source;
    this.viewModel = bluetoothCollectionEventDialogViewModel;
  }

  public BluetoothCollectionEventDialogSupplier(BluetoothCollectionEventDialogViewModel bluetoothCollectionEventDialogViewModel,
      V_2 source) {
    this.type = 0;
    this.viewModel = bluetoothCollectionEventDialogViewModel;
    this.source = source;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
        switch (this.type) {
          case 0:
    return BluetoothCollectionEventDialogViewModel.loadInitialEvent(this.source, this.viewModel);
    default:
    return BluetoothCollectionEventDialogViewModel.loadCurrentEvent(this.source, this.viewModel);
}
  }
}
