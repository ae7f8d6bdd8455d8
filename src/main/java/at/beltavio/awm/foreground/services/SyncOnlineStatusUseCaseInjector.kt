/*
 * Supplies a SyncOnlineStatusUseCase on demand as a plain function, fetching it from the Koin
 * container reached through the given ComponentCallbacks with the optional qualifier and
 * parameters.
 */
package at.beltavio.awm.foreground.services

import android.content.ComponentCallbacks
import at.beltavio.awm.foreground.domain.SyncOnlineStatusUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SyncOnlineStatusUseCaseInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<SyncOnlineStatusUseCase> {
    /**
     * Nothing is cached here, so each invoke repeats the Koin lookup.
     */
    override fun invoke(): SyncOnlineStatusUseCase =
        callbacks.getKoin().get(qualifier, parameters)
}
