/*
 * Wraps a Koin lookup of BluetoothManager as a no-argument function. Each invoke gets the scope of
 * the given component callbacks and resolves the type with the stored optional qualifier and
 * parameters.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.content.ComponentCallbacks
import at.beltavio.awm.bluetooth.BluetoothManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class TrackingFragmentBluetoothManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<BluetoothManager> {
    override operator fun invoke(): BluetoothManager =
        callbacks.getKoinScope().get((BluetoothManager::class), qualifier, parameters)
}
