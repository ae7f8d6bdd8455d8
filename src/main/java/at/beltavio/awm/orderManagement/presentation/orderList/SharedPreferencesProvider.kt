/*
 * Resolves SharedPreferences lazily from the Koin scope of the stored callbacks; the qualifier
 * chooses among several registered preference definitions when more than one exists.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [SharedPreferences] from the Koin scope of the given callbacks.
 */
class SharedPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SharedPreferences {
    /**
     * Each invoke performs a new scope lookup with the stored qualifier and parameters;
     * getKoinScope needs the internal API opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SharedPreferences =
        callbacks.getKoinScope().get(SharedPreferences::class, qualifier, parameters)
}
