/*
 * Looks up SharedPreferences in the Koin scope of the given ComponentCallbacks on each call, with
 * the qualifier and parameters it was built with, so it can be passed as a no-argument factory.
 */
package at.beltavio.awm.navigation.presentation

import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import android.content.SharedPreferences

class SharedPreferencesProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SharedPreferences {

    /**
     * The opt-in is needed for getKoinScope; which preferences file comes back is up to the Koin
     * definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SharedPreferences =
        componentCallback.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
