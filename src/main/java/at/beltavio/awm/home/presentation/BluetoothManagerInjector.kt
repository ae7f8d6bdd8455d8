package at.beltavio.awm.home.presentation

import K2.j
import android.content.ComponentCallbacks
import at.beltavio.awm.bluetooth.BluetoothManager

class BluetoothManagerInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?,
) : Function0<BluetoothManager> {
    /**
     * Resolves BluetoothManager lazily from the container tied to the given component callbacks,
     * with optional qualifier.
     */
    override fun invoke(): BluetoothManager = j.a(componentCallbacks).a(BluetoothManager::class, qualifier, parameters)
}
