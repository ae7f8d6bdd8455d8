/*
 * Looks up the ToastManager in the Koin scope of the given ComponentCallbacks on each call,
 * passing the qualifier and parameters through, so the caller holds a no-argument factory.
 */
package at.beltavio.awm.navigation.presentation

import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.shared.core.toast.ToastManager

class ToastManagerProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ToastManager {

    /**
     * Needs the opt-in for getKoinScope; null qualifier or parameters go to get as they are.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ToastManager =
        componentCallback.getKoinScope().get(ToastManager::class, qualifier, parameters)
}
