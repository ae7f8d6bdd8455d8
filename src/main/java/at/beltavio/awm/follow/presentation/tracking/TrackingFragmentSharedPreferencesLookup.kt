/*
 * Defers fetching SharedPreferences until invoked, then asks the Koin scope tied to the supplied
 * component callbacks, forwarding the optional qualifier and parameter definition. Nothing is
 * cached here, so every call repeats the lookup.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class TrackingFragmentSharedPreferencesLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<SharedPreferences> {
    override operator fun invoke(): SharedPreferences =
        callbacks.getKoinScope().get((SharedPreferences::class), qualifier, parameters)
}
