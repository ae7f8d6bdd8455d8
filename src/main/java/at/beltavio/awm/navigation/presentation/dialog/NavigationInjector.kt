/*
 * Looks up the NavigationNavigation instance in the Koin scope of the supplied callbacks and
 * forwards the optional qualifier and parameter definition.
 */
package at.beltavio.awm.navigation.presentation.dialog

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import at.beltavio.awm.navigation.NavigationNavigation

// Wrapper fuer die inject-Aufrufe: holt die Abhaengigkeit aus dem Scope der ComponentCallbacks
class NavigationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * The value comes back as Any?, so callers cast it to NavigationNavigation. Nothing is cached
     * here, so each call queries the scope again.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = callbacks.getKoinScope().get(
        NavigationNavigation::class,
        qualifier,
        parameters
    )
}
