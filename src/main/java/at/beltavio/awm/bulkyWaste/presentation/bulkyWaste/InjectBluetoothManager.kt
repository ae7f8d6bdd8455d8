/*
 * Serves as a deferred factory: nothing is resolved at construction, and the scope lookup runs
 * only when invoke is called, once per call.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.bluetooth.BluetoothManager

/**
 * Returns the BluetoothManager from the Koin scope of callbacks, forwarding qualifier and parameters.
 */
internal class InjectBluetoothManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<BluetoothManager?> {

    /**
     * The opt-in acknowledges that getKoinScope is internal Koin API; with a null qualifier and
     * null parameters, the lookup targets the unqualified definition with no parameters.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BluetoothManager? {
        return callbacks.getKoinScope().get<BluetoothManager>(BluetoothManager::class, qualifier, parameters)
    }
}
