package at.beltavio.awm.navigation.presentation

import K2.j
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.navigationcore.data.NavigationCache

class NavigationCacheProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : () -> NavigationCache {

    /**
     * Deferred lookup: nothing is resolved until invoke, which uses the given qualifier and
     * parameters unchanged.
     */
    override fun invoke(): NavigationCache =
        j.a(componentCallback).a(NavigationCache::class, qualifier, parameters)
}
