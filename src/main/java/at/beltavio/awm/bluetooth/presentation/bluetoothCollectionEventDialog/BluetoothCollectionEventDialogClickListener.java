package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog;

import android.view.View;

/**
 * Type 0 confirms the selected event and every other value ignores it, so any non-zero code acts
 * as ignore.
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
    this.fragment.onConfirmClicked(view);
    return;
    default:
    this.fragment.onIgnoreClicked(view);
    return;
}
  }
}
