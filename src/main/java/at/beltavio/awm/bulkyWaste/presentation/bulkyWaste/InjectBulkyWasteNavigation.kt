package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import K2.j
import android.content.ComponentCallbacks
import at.beltavio.awm.bulkyWaste.BulkyWasteNavigation

/**
 * Lazy lookup of the navigation from the container reached through j.a on the given callbacks.
 */
internal class InjectBulkyWasteNavigation(
    private val callbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?
): Function0<BulkyWasteNavigation?> {

    override fun invoke(): BulkyWasteNavigation? {
        // The qualifier and parameters are passed through unchanged.
        return j.a(callbacks).a<BulkyWasteNavigation>(BulkyWasteNavigation::class, qualifier, parameters)
    }
}
