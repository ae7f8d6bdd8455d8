/*
 * Exposes convertBytes as a Function1: invoke casts its argument to byte[] and returns the
 * conversion's result.
 */
package at.beltavio.awm.bluetooth.receivers;

import kotlin.jvm.functions.Function1;

public final class AitronicBytesHandler implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return AitronicReciever$handleAiTronicIntent$1.convertBytes((byte[])obj);
    }
}
