/*
 * Wraps a deferred call as a Kotlin no-argument function, so kind and target are fixed at
 * construction and read only when invoke runs.
 */
package at.beltavio.awm.bluetooth.clients;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.functions.Function0;

// Selects which BluetoothConnectThread factory is run, based on kind.
public final class BluetoothConnectFunction implements Function0 {
    public final int kind;
    public final Object target;

    public BluetoothConnectFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BluetoothClient.BluetoothConnectThread.createSocket((BluetoothDevice) target);
            // Every kind other than 0 lands here, so target must then be a BluetoothConnectThread
            // or the cast throws ClassCastException.
            default:
                return BluetoothClient.BluetoothConnectThread.createForThread(
                        (BluetoothClient.BluetoothConnectThread) target);
        }
    }
}
