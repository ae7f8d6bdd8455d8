package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import K2.j
import android.content.ComponentCallbacks
import at.beltavio.awm.bluetooth.BluetoothManager

/**
 * Returns the BluetoothManager from j.a(callbacks), forwarding qualifier and parameters.
 */
internal class InjectBluetoothManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?
): Function0<BluetoothManager?> {

    override fun invoke(): BluetoothManager? {
        return j.a(callbacks).a<BluetoothManager>(BluetoothManager::class, qualifier, parameters)
    }
}
