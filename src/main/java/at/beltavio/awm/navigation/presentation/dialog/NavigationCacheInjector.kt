/*
 * Resolves a NavigationCache from the Koin scope of the given component callbacks whenever it is
 * invoked, and forwards the optional qualifier and parameter definition unchanged.
 */
package at.beltavio.awm.navigation.presentation.dialog

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import at.beltavio.awm.navigationcore.data.NavigationCache

class NavigationCacheInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * The result is typed Any?, so callers must cast it, and the scope is queried again on every
     * call.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = callbacks.getKoinScope().get(
        NavigationCache::class,
        qualifier,
        parameters
    )
}
