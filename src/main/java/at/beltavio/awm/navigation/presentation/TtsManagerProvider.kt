package at.beltavio.awm.navigation.presentation

import K2.j
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.shared.core.tts.TTSManager

class TtsManagerProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : () -> TTSManager {

    /**
     * Lookup happens on each invoke, not at construction, so the scope must be ready when this is
     * called.
     */
    override fun invoke(): TTSManager =
        j.a(componentCallback).a(TTSManager::class, qualifier, parameters)
}
