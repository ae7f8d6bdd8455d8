/*
 * Looks up the AppCache in the Koin scope of the given ComponentCallbacks on each call, passing
 * the qualifier and parameters through, so it can serve as a plain no-argument AppCache factory.
 */
package at.beltavio.awm.navigation.presentation

import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.core.AppCache

class AppCacheProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppCache {

    /**
     * Whether repeated calls return one shared instance depends on how AppCache is declared in
     * Koin.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AppCache =
        componentCallback.getKoinScope().get(AppCache::class, qualifier, parameters)
}
