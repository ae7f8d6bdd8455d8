/*
 * Resolves the AppCache from the Koin scope of the given component callbacks, forwarding the
 * qualifier and parameters unchanged. Nothing is looked up until invoke runs, and each call does a
 * new lookup.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.core.AppCache

internal class InjectAppCache(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<AppCache?> {

    /**
     * The opt-in is needed because getKoinScope is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AppCache? {
        return callbacks.getKoinScope().get<AppCache>(AppCache::class, qualifier, parameters)
    }
}
