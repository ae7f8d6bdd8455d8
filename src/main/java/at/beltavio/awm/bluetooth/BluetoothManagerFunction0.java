/*
 * Stands in for two lazy no-argument factories of BluetoothManagerImpl. It calls the static method
 * chosen by the selector with the manager and returns what that method builds: selector 0 creates
 * the adapter, and any other value creates the Bluetooth LE client.
 */
package at.beltavio.awm.bluetooth;

import kotlin.jvm.functions.Function0;

// Forwards a no-argument callback to the manager factory chosen by selector.
public final class BluetoothManagerFunction0 implements Function0 {
    public final int selector;
    public final BluetoothManagerImpl manager;

    public BluetoothManagerFunction0(BluetoothManagerImpl manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BluetoothManagerImpl.createAdapter(this.manager);
            default:
                return BluetoothManagerImpl.createBluetoothLEClient(this.manager);
        }
    }
}
