package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog;

import android.view.View;

/**
 * Type 0 confirms and every other value dismisses, so any non-zero code acts as dismiss.
 */
public final class BluetoothCollectionEventDialogClickListener implements View.OnClickListener {
  public final int type;

  public final BluetoothCollectionEventDialogFragment fragment;

  public BluetoothCollectionEventDialogClickListener(
      BluetoothCollectionEventDialogFragment bluetoothCollectionEventDialogFragment, int type) {
    this.type = type;
    this.fragment = bluetoothCollectionEventDialogFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
        switch (type) {
          case 0:
    BluetoothCollectionEventDialogFragment.onConfirmClick(this.fragment, view);
    return;
    default:
    BluetoothCollectionEventDialogFragment.onDismissClick(this.fragment, view);
    return;
}
  }
}
