/*
 * Resolves TTSManager from the Koin scope of the given component callbacks whenever invoked,
 * passing the stored qualifier and parameters unchanged, so the caller decides when the dependency
 * is first requested.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.content.ComponentCallbacks
import at.beltavio.shared.core.tts.TTSManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class TrackingFragmentTtsManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<TTSManager> {
    override operator fun invoke(): TTSManager =
        callbacks.getKoinScope().get((TTSManager::class), qualifier, parameters)
}
