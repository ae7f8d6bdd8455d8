package at.beltavio.awm.home.presentation

import K2.j
import android.content.ComponentCallbacks
import at.beltavio.shared.core.toast.ToastManager

class ToastManagerInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?,
) : Function0<ToastManager> {
    /**
     * Resolves ToastManager lazily from the container tied to the given component callbacks, with
     * optional qualifier.
     */
    override fun invoke(): ToastManager = j.a(componentCallbacks).a(ToastManager::class, qualifier, parameters)
}
