/*
 * Produces TourCache on demand by querying the Koin scope of the held component callbacks with the
 * stored qualifier and parameters. Both may be null, and the result is not kept here.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.content.ComponentCallbacks
import at.beltavio.awm.localdatasource.TourCache
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class TrackingFragmentTourCacheLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<TourCache> {
    override operator fun invoke(): TourCache = callbacks.getKoinScope().get((TourCache::class),
        qualifier,
        parameters)
}
