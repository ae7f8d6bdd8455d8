/*
 * Fetches HomeNavigation from the Koin scope of the given ComponentCallbacks each time it is
 * invoked, forwarding the optional qualifier and parameter definition unchanged. It holds no
 * instance of its own.
 */
package at.beltavio.awm.home.presentation

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks

class HomeNavigationInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<HomeNavigation> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): HomeNavigation = componentCallbacks.getKoinScope().get(HomeNavigation::class, qualifier, parameters)
}
