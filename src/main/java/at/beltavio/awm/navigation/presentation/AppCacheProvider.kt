package at.beltavio.awm.navigation.presentation

import K2.j
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.core.AppCache

class AppCacheProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : () -> AppCache {

    /**
     * Each call repeats the lookup; wrap in a lazy delegate to resolve only once.
     */
    override fun invoke(): AppCache =
        j.a(componentCallback).a(AppCache::class, qualifier, parameters)
}
