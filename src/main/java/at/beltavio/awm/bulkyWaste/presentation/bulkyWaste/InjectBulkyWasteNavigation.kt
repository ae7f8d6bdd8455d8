/*
 * Looks up the BulkyWasteNavigation in the Koin scope of the given component callbacks when
 * invoked, passing the qualifier and parameters through unchanged; construction does no lookup.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import at.beltavio.awm.bulkyWaste.BulkyWasteNavigation

internal class InjectBulkyWasteNavigation(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<BulkyWasteNavigation?> {

    /**
     * The opt-in is needed because getKoinScope is internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BulkyWasteNavigation? {
        return callbacks.getKoinScope().get<BulkyWasteNavigation>(BulkyWasteNavigation::class, qualifier, parameters)
    }
}
