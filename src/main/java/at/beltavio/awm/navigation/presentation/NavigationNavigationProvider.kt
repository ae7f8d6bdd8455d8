/*
 * Looks up the NavigationNavigation in the Koin scope of the given ComponentCallbacks on each
 * call, passing the qualifier and parameters through, so the caller holds only a no-argument
 * factory.
 */
package at.beltavio.awm.navigation.presentation

import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.navigation.NavigationNavigation

class NavigationNavigationProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NavigationNavigation {

    /**
     * Requires the opt-in for getKoinScope; null qualifier or parameters go through unchanged.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): NavigationNavigation =
        componentCallback.getKoinScope().get(NavigationNavigation::class, qualifier, parameters)
}
