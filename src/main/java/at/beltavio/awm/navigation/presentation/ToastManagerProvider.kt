package at.beltavio.awm.navigation.presentation

import K2.j
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.shared.core.toast.ToastManager

class ToastManagerProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : () -> ToastManager {

    /**
     * Resolved per call through the component callback's scope, with the optional qualifier and
     * parameters passed through.
     */
    override fun invoke(): ToastManager =
        j.a(componentCallback).a(ToastManager::class, qualifier, parameters)
}
