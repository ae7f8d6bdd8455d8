/*
 * Supplies an AppCache on demand: as a function value, each invoke asks the Koin scope of the
 * stored callbacks for the instance, passing the stored qualifier and parameters.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.content.ComponentCallbacks
import at.beltavio.awm.core.AppCache
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [AppCache] from the Koin scope of the given callbacks.
 */
class AppCacheProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppCache {
    /**
     * The opt-in is needed because getKoinScope is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AppCache =
        callbacks.getKoinScope().get(AppCache::class, qualifier, parameters)
}
