package at.beltavio.awm.navigation.presentation

import K2.j
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.navigation.NavigationNavigation

class NavigationNavigationProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : () -> NavigationNavigation {

    /**
     * Resolves a fresh lookup on each call from the scope of the component callback, so callers
     * can defer it.
     */
    override fun invoke(): NavigationNavigation =
        j.a(componentCallback).a(NavigationNavigation::class, qualifier, parameters)
}
