/*
 * Looks up the TTSManager in the Koin scope of the given ComponentCallbacks on each call, passing
 * the qualifier and parameters through, so it can serve as a no-argument factory.
 */
package at.beltavio.awm.navigation.presentation

import org.koin.core.parameter.ParametersDefinition
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.shared.core.tts.TTSManager

class TtsManagerProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> TTSManager {

    /**
     * Requires the opt-in for getKoinScope; whether instances are shared depends on the Koin
     * definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TTSManager =
        componentCallback.getKoinScope().get(TTSManager::class, qualifier, parameters)
}
