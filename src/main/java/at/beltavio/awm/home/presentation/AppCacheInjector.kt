package at.beltavio.awm.home.presentation

import K2.j
import android.content.ComponentCallbacks
import at.beltavio.awm.core.AppCache

class AppCacheInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?,
) : Function0<AppCache> {
    /**
     * Resolves AppCache lazily from the container tied to the given component callbacks, with
     * optional qualifier.
     */
    override fun invoke(): AppCache = j.a(componentCallbacks).a(AppCache::class, qualifier, parameters)
}
