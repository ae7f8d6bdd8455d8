/*
 * Fetches SharedPreferences from the Koin scope of the given component callbacks on each
 * invocation, using the stored qualifier and parameter definition.
 */
package at.beltavio.awm.navigation.presentation.dialog

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import android.content.SharedPreferences

class SharedPreferencesInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    /**
     * Returned as Any?, so callers cast it to SharedPreferences. Every call repeats the scope
     * lookup.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = callbacks.getKoinScope().get(
        SharedPreferences::class,
        qualifier,
        parameters
    )
}
