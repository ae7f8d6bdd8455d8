package at.beltavio.awm.navigation.presentation

import K2.j
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.bluetooth.BluetoothManager

class BluetoothManagerProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : () -> BluetoothManager {

    /**
     * Deferred lookup; a missing definition fails here, at first invoke, rather than when this
     * provider is built.
     */
    override fun invoke(): BluetoothManager =
        j.a(componentCallback).a(BluetoothManager::class, qualifier, parameters)
}
