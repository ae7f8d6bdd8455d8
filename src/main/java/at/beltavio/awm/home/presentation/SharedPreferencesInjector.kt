/*
 * Looks up SharedPreferences in the Koin scope of the owning ComponentCallbacks when invoked.
 * Which preferences instance comes back depends entirely on the Koin definition that matches the
 * stored qualifier.
 */
package at.beltavio.awm.home.presentation

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import android.content.SharedPreferences

class SharedPreferencesInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<SharedPreferences> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SharedPreferences = componentCallbacks.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
