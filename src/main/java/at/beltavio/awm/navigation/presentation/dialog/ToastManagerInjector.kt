package at.beltavio.awm.navigation.presentation.dialog

import qualifier.DependencyQualifier
import injection.ScopeLookup
import android.content.ComponentCallbacks
import at.beltavio.shared.core.toast.ToastManager

class ToastManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    /**
     * Each call resolves the ToastManager from the scope again; any caching is up to the caller,
     * for example a lazy delegate.
     */
    override fun invoke(): Any? = ScopeLookup.getScope(callbacks).get(
        ToastManager::class,
        qualifier,
        parameters
    )
}
