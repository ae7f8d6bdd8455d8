/*
 * Resolves an AppCache from the Koin scope of the given ComponentCallbacks, passing on the
 * optional qualifier and parameters. The class keeps no result, so each invoke asks the scope
 * again.
 */
package at.beltavio.awm.home.presentation

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.core.AppCache

class AppCacheInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<AppCache> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AppCache = componentCallbacks.getKoinScope().get(AppCache::class, qualifier, parameters)
}
