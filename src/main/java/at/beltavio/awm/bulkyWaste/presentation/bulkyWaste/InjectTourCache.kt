/*
 * Resolves the TourCache from the Koin scope of the given component callbacks on each invoke,
 * forwarding the stored qualifier and parameters as given.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.localdatasource.TourCache

internal class InjectTourCache(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
    ): Function0<TourCache?> {

    /**
     * The opt-in is required for the internal getKoinScope call.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TourCache? {
        return callbacks.getKoinScope().get<TourCache>(TourCache::class, qualifier, parameters)
    }
}
