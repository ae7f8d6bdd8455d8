package at.beltavio.awm.home.presentation

import K2.j
import android.content.ComponentCallbacks

class HomeNavigationInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?,
) : Function0<HomeNavigation> {
    /**
     * Resolves HomeNavigation lazily from the container tied to the given component callbacks.
     */
    override fun invoke(): HomeNavigation = j.a(componentCallbacks).a(HomeNavigation::class, qualifier, parameters)
}
