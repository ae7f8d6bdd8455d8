/*
 * Shows or hides the fragment's warning view for each list of ahead truck-restriction warnings it
 * receives.
 */
package at.beltavio.awm.navigation.presentation

import kotlinx.coroutines.flow.FlowCollector
import at.beltavio.awm.navigation.domain.entities.TruckRestrictionWarningWithDistance
import android.view.View

internal class TruckRestrictionWarningsCollector(private val fragment: NavigationFragment): FlowCollector<List<TruckRestrictionWarningWithDistance>> {

    override suspend fun emit(value: List<TruckRestrictionWarningWithDistance>) {
        // Only emptiness counts, so a list with one warning and a list with five both just make
        // the view VISIBLE; GONE also frees the view's layout space.
        if (value.isEmpty()) {
            fragment.binding.warning.visibility = View.GONE
        } else {
            fragment.binding.warning.visibility = View.VISIBLE
        }
    }
}
