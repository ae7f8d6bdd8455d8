package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import K2.j
import android.content.ComponentCallbacks
import at.beltavio.awm.localdatasource.TourCache

/**
 * Resolves the tour cache when invoked, using the given qualifier and parameters.
 */
internal class InjectTourCache(
    private val callbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?
    ): Function0<TourCache?> {

    override fun invoke(): TourCache? {
        return j.a(callbacks).a<TourCache>(TourCache::class, qualifier, parameters)
    }
}
