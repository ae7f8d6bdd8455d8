package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import K2.j
import android.content.ComponentCallbacks
import at.beltavio.shared.core.tts.TTSManager

/**
 * Defers the TTSManager lookup until invoke is called on the callbacks' container.
 */
internal class InjectTtsManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?
): Function0<TTSManager?> {

    override fun invoke(): TTSManager? {
        return j.a(callbacks).a<TTSManager>(TTSManager::class, qualifier, parameters)
    }
}
