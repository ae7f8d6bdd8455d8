/*
 * Looks up ToastManager lazily. The constructor only stores the component callbacks, qualifier and
 * parameters, and each invoke resolves the type from the callbacks' Koin scope with them.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.content.ComponentCallbacks
import at.beltavio.shared.core.toast.ToastManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class TrackingFragmentToastManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<ToastManager> {
    override operator fun invoke(): ToastManager =
        callbacks.getKoinScope().get((ToastManager::class), qualifier, parameters)
}
