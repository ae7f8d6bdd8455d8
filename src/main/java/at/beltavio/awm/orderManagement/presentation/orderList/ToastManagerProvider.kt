/*
 * Exposes the ToastManager as a function value: invoke looks it up in the Koin scope of the stored
 * callbacks, using the qualifier and parameters given at construction.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.content.ComponentCallbacks
import at.beltavio.shared.core.toast.ToastManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ToastManager] from the Koin scope of the given callbacks.
 */
class ToastManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ToastManager {
    /**
     * The lookup runs anew on every call; the opt-in is needed for the internal getKoinScope call.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ToastManager =
        callbacks.getKoinScope().get(ToastManager::class, qualifier, parameters)
}
