package at.beltavio.awm.navigation.presentation.dialog

import qualifier.DependencyQualifier
import injection.ScopeLookup
import android.content.ComponentCallbacks
import at.beltavio.awm.navigation.NavigationNavigation

// Wrapper fuer die inject-Aufrufe: holt die Abhaengigkeit aus dem Scope der ComponentCallbacks
class NavigationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    /**
     * The dependency is looked up on every call in the scope of the given callbacks; a null
     * qualifier and null parameters are passed through unchanged.
     */
    override fun invoke(): Any? = ScopeLookup.getScope(callbacks).get(
        NavigationNavigation::class,
        qualifier,
        parameters
    )
}
