/*
 * Posts new vehicle override data to the view model, logs it, then starts route calculation again
 * for the current destination.
 */
package at.beltavio.awm.navigation.presentation.dialog

import at.beltavio.awm.navigation.domain.entities.NavigationVehicleOverrideData
import timber.log.Timber

class VehicleOverrideDataObserver(private val model: NavigationDialogViewModel) {
    suspend operator fun invoke(data: NavigationVehicleOverrideData) {
        model.vehicleOverrideData.postValue(data)
        Timber.tag("NavigationViewModel").i("Vehicle override data changed to $data, recalculate routes")

        // Nothing is recalculated while no destination is set.
        model.routeDestination.value?.let { model.onDestinationChanged(it) }
    }
}
