package at.beltavio.awm.navigation.presentation.dialog

import qualifier.DependencyQualifier
import injection.ScopeLookup
import android.content.ComponentCallbacks
import at.beltavio.awm.navigationcore.data.NavigationCache

class NavigationCacheInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    /**
     * Each call resolves the NavigationCache from the scope again; any caching is up to the
     * caller, for example a lazy delegate.
     */
    override fun invoke(): Any? = ScopeLookup.getScope(callbacks).get(
        NavigationCache::class,
        qualifier,
        parameters
    )
}
