/*
 * Collects route destinations from a flow and passes each non-null one to the view model's
 * onDestinationChanged, ignoring nulls.
 */
package at.beltavio.awm.navigation.presentation.dialog

import kotlinx.coroutines.flow.FlowCollector

class RouteDestinationCollector(private val model: NavigationDialogViewModel) :
    FlowCollector<NavigationDialogViewModel.RouteDestination?> {
    override suspend fun emit(destination: NavigationDialogViewModel.RouteDestination?) {
        destination?.let {
            model.onDestinationChanged(it)
        }
    }
}
