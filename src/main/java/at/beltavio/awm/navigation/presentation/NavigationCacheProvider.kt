/*
 * Looks up the NavigationCache in the Koin scope of the given ComponentCallbacks on each call,
 * with the qualifier and parameters it was built with, so it acts as a no-argument factory.
 */
package at.beltavio.awm.navigation.presentation

import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.navigationcore.data.NavigationCache

class NavigationCacheProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NavigationCache {

    /**
     * The opt-in is needed for getKoinScope; caching of the result, if any, is left to the Koin
     * definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): NavigationCache =
        componentCallback.getKoinScope().get(NavigationCache::class, qualifier, parameters)
}
