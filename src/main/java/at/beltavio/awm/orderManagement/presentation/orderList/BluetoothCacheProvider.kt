/*
 * Resolves the BluetoothCache lazily: the holder keeps only the callbacks, qualifier and
 * parameters, and nothing is looked up until invoke runs, when the Koin scope of the callbacks is
 * asked for it.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.content.ComponentCallbacks
import at.beltavio.awm.bluetooth.data.BluetoothCache
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [BluetoothCache] from the Koin scope of the given callbacks.
 */
class BluetoothCacheProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BluetoothCache {
    /**
     * A fresh scope lookup happens on every call; no result is cached here.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BluetoothCache =
        callbacks.getKoinScope().get(BluetoothCache::class, qualifier, parameters)
}
