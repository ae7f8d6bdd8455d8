/*
 * Provides the TTSManager as a deferred factory: invoke asks the Koin scope of the given component
 * callbacks for it, using the stored qualifier and parameters, and construction itself resolves
 * nothing.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.shared.core.tts.TTSManager

internal class InjectTtsManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<TTSManager?> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): TTSManager? {
        return callbacks.getKoinScope().get<TTSManager>(TTSManager::class, qualifier, parameters)
    }
}
