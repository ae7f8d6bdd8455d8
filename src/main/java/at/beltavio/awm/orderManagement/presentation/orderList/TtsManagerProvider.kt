/*
 * Supplies the TTSManager on demand by asking the Koin scope of the stored callbacks for it, with
 * the stored qualifier and parameters.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.content.ComponentCallbacks
import at.beltavio.shared.core.tts.TTSManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [TTSManager] from the Koin scope of the given callbacks.
 */
class TtsManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> TTSManager {
    /**
     * Nothing is held between calls, so each invoke repeats the scope lookup; the opt-in covers
     * getKoinScope.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TTSManager =
        callbacks.getKoinScope().get(TTSManager::class, qualifier, parameters)
}
