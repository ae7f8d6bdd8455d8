package at.beltavio.awm.navigation.presentation.dialog

import qualifier.DependencyQualifier
import injection.ScopeLookup
import android.content.ComponentCallbacks
import at.beltavio.shared.core.tts.TTSManager

class TtsManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    /**
     * Each call resolves the TTSManager from the scope again; any caching is up to the caller, for
     * example a lazy delegate.
     */
    override fun invoke(): Any? = ScopeLookup.getScope(callbacks).get(
        TTSManager::class,
        qualifier,
        parameters
    )
}
