/*
 * Applies a navigation action from an intent without waiting for data, so selectedVehicle becomes
 * null if vehicles are not loaded yet.
 */
package at.beltavio.awm.home.presentation

import at.beltavio.awm.localdatasource.models.Vehicle
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun HomeViewModel.applyRonaActionNavigation(vehicle: Vehicle) {
            Timber.tag("HomeViewModel").i("handleRonaActionNavigation - vehicle = $vehicle")
            fromIntent.value = true
            selectedTour.value = null
            selectedVehicle.value = vehicles?.firstOrNull { it.id == vehicle.id }
            // postValue delivers later on the main thread, unlike the direct value assignments
            // above.
            tourCache.currentVehicle.postValue(vehicle)
            selectNavigation(null)
            delay(200)
            appCache.clearRonaIntent()
            fromIntent.value = false
        }
