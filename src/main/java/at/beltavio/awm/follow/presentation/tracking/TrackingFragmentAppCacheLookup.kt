/*
 * Resolves AppCache from the Koin scope of the given component callbacks on each invocation,
 * passing along the optional qualifier and parameters, so callers can defer the lookup.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.content.ComponentCallbacks
import at.beltavio.awm.core.AppCache
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class TrackingFragmentAppCacheLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<AppCache> {
    override operator fun invoke(): AppCache = callbacks.getKoinScope().get((AppCache::class), qualifier, parameters)
}
