/*
 * Passes a received byte array to one of two static writeMessage helpers, each declared on a
 * different nested class of BluetoothService. Selector 0 uses the collectMessageRead helper, and
 * any other value uses the startBluetoothRequestLooper helper.
 */
package at.beltavio.awm.bluetooth;

import kotlin.jvm.functions.Function1;

// Forwards received bytes to the service handler chosen by selector.
public final class BluetoothServiceFunction1 implements Function1 {
    public final int selector;
    public final BluetoothService service;

    public BluetoothServiceFunction1(BluetoothService service, int selector) {
        this.selector = selector;
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return BluetoothService$collectMessageRead$1$1.writeMessage(this.service, (byte[]) obj);
            default:
                return BluetoothService$startBluetoothRequestLooper$1.writeMessage(this.service, (byte[]) obj);
        }
    }
}
