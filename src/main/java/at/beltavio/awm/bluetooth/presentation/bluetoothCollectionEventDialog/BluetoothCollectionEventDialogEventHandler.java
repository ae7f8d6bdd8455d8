/*
 * Adapts the view model to a Kotlin Function1: invoke casts its argument to CollectionEvent and
 * passes it, with the stored source and view model, to one of two static view model handlers,
 * returning that handler's result.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog;

import androidx.lifecycle.V_2;

import at.beltavio.awm.localdatasource.models.CollectionEvent;

import kotlin.jvm.functions.Function1;

public final class BluetoothCollectionEventDialogEventHandler implements Function1 {
  public final int type;

  public final V_2 source;
  public final BluetoothCollectionEventDialogViewModel viewModel;

  /**
   * Putting source first sets type 1, so invoke routes to onCollectionEventUpdated.
   */
  public BluetoothCollectionEventDialogEventHandler(V_2 source,
      BluetoothCollectionEventDialogViewModel bluetoothCollectionEventDialogViewModel) {
    this.type = 1;
    this.source = source;
    this.viewModel = bluetoothCollectionEventDialogViewModel;
  }

  /**
   * Putting the view model first sets type 0, routing to onCollectionEventSelected; swapping the
   * two arguments swaps the handler.
   */
  public BluetoothCollectionEventDialogEventHandler(BluetoothCollectionEventDialogViewModel bluetoothCollectionEventDialogViewModel,
      V_2 source) {
    this.type = 0;
    this.viewModel = bluetoothCollectionEventDialogViewModel;
    this.source = source;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object value) {
        switch (this.type) {
          case 0:
    return BluetoothCollectionEventDialogViewModel.onCollectionEventSelected(this.source, this.viewModel, (CollectionEvent) value);
    default:
    return BluetoothCollectionEventDialogViewModel.onCollectionEventUpdated(this.source, this.viewModel, (CollectionEvent) value);
}
  }
}
