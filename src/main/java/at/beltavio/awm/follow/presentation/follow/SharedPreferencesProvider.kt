/*
 * Wraps a Koin lookup of SharedPreferences in a zero-argument function, so the instance is
 * resolved only when invoked.
 */
package at.beltavio.awm.follow.presentation.follow

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

class SharedPreferencesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * Every call asks Koin again through the component; a null qualifier or parameters means none
     * is passed.
     */
    override fun invoke(): Any = callbacks.get<SharedPreferences>(qualifier, parameters)
}
