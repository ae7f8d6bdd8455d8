/*
 * Applies each view model state to the dialog: it enables the confirm button, tints it, and
 * refreshes the session list.
 */
package at.beltavio.awm.routestatus.presentation.dialog

import android.content.res.ColorStateList
import at.beltavio.awm.tourstatus.R
import kotlinx.coroutines.flow.FlowCollector

internal class RouteStatusStateCollector(
    private val fragment: RouteStatusSessionsDialogFragment
) : FlowCollector<RouteStatusDialogViewModel.State> {
    override suspend fun emit(state: RouteStatusDialogViewModel.State) {
        // The button is only usable once a session has been selected
        fragment.binding.useSessionButton.isEnabled = state.routeStatusSessionList.any { session -> session.selected }

        // Reads the enabled flag set just above. An empty list or a list with no selected session
        // gives gray, and any selection gives the primary color.
        fragment.binding.useSessionButton.backgroundTintList = ColorStateList.valueOf(
            if (fragment.binding.useSessionButton.isEnabled) fragment.requireContext()
                .getColor(R.color.colorPrimary) else fragment.requireContext()
                .getColor(R.color.colorGray)
        )

        // The adapter receives the whole list on every state, including each item's selected flag.
        fragment.adapter.submitList(state.routeStatusSessionList)
    }
}
