/*
 * Fetches SharedPreferences from the Koin scope tied to the given component callbacks each time it
 * is invoked. The instance returned depends on the Koin definition and on the qualifier passed in.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import android.content.SharedPreferences

internal class InjectSharedPreferences(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<SharedPreferences?> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): SharedPreferences? {
        return callbacks.getKoinScope().get<SharedPreferences>(SharedPreferences::class, qualifier, parameters)
    }
}
