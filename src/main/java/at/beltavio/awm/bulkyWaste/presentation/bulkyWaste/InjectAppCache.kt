package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import K2.j
import android.content.ComponentCallbacks
import at.beltavio.awm.core.AppCache

/**
 * Resolves the app cache through the same j.a lookup when invoked.
 */
internal class InjectAppCache(
    private val callbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?
): Function0<AppCache?> {

    override fun invoke(): AppCache? {
        return j.a(callbacks).a<AppCache>(AppCache::class, qualifier, parameters)
    }
}
