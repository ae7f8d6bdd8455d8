/*
 * Hands out the BluetoothManager as a function value whose invoke queries the Koin scope bound to
 * the stored callbacks, using the qualifier and parameters given at construction.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.content.ComponentCallbacks
import at.beltavio.awm.bluetooth.BluetoothManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [BluetoothManager] from the Koin scope of the given callbacks.
 */
class BluetoothManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BluetoothManager {
    /**
     * Marked opt-in since getKoinScope belongs to Koin's internal API; each call repeats the
     * lookup.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BluetoothManager =
        callbacks.getKoinScope().get(BluetoothManager::class, qualifier, parameters)
}
