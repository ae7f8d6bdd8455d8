package at.beltavio.awm.home.presentation

import K2.j
import android.content.ComponentCallbacks
import at.beltavio.shared.core.tts.TTSManager

class TtsManagerInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?,
) : Function0<TTSManager> {
    /**
     * Resolves TTSManager lazily from the container tied to the given component callbacks, with
     * optional qualifier.
     */
    override fun invoke(): TTSManager = j.a(componentCallbacks).a(TTSManager::class, qualifier, parameters)
}
