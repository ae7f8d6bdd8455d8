/*
 * A dialog button listener for a pairing request. Id 0 forwards the click to
 * onPairingAcceptedClicked and any other id to onPairingRejectedClicked, each with the stored
 * activity and device plus the dialog and button index.
 */
package at.beltavio.awm;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;

public final class DevicePairingClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public final BluetoothDevice device;

    public final int id;

    public DevicePairingClickListener(MainActivity activity, BluetoothDevice pairDevice, int id) {
        this.id = id;
        this.activity = activity;
        this.device = pairDevice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 means accept; 1 or any other value, including a negative one, is treated as a
        // rejection.
        switch (id) {
            case 0:
                MainActivity$collectRequestPairAndConnectDevice$1$1$1.onPairingAcceptedClicked(this.activity, this.device, dialog, which);
                return;
            default:
                MainActivity$collectRequestPairAndConnectDevice$1$1$1.onPairingRejectedClicked(this.activity, this.device, dialog, which);
        }
    }
}
