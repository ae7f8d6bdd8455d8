/*
 * Looks up the BluetoothManager in the Koin scope of the given ComponentCallbacks on each call,
 * passing the qualifier and parameters through, so the caller can hold a no-argument factory
 * instead of the instance.
 */
package at.beltavio.awm.navigation.presentation

import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.bluetooth.BluetoothManager

class BluetoothManagerProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BluetoothManager {

    /**
     * The opt-in is needed for getKoinScope; a null qualifier or null parameters are passed to get
     * as they are.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BluetoothManager =
        componentCallback.getKoinScope().get(BluetoothManager::class, qualifier, parameters)
}
