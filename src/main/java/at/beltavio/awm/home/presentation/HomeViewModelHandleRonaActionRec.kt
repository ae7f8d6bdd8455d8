/*
 * Applies a recording action from an intent. It waits up to 10000 ms for tours and vehicles,
 * selects the matching ones by id and starts tracking. Unlike the guide path, fromIntent is only
 * set after the wait succeeds, so a timeout leaves it unchanged.
 */
package at.beltavio.awm.home.presentation

import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import timber.log.Timber

internal suspend fun HomeViewModel.applyRonaActionRec(tour: Tour, vehicle: Vehicle) {
            Timber.tag("HomeViewModel").i("handleRonaActionRec - tour = $tour, vehicle = $vehicle")
            try {
                // Wait for tours and vehicles with 10s timeout
                withTimeout(10000) {
                    awaitToursAndVehiclesRec()
                }
            } catch (e: Throwable) {
                Timber.tag("HomeViewModel").e("Tours or vehicles null; tours = $tours, vehicles = $vehicles")
                return
            }
            fromIntent.value = true
            selectedTour.value = tours?.firstOrNull { it.id == tour.id }
            selectedVehicle.value = vehicles?.firstOrNull { it.id == vehicle.id }
            tourCache.currentVehicle.postValue(vehicle)
            startTracking()
            // fromIntent stays true for 200 ms after tracking starts, and only then is the stored
            // intent cleared.
            delay(200)
            appCache.clearRonaIntent()
            fromIntent.value = false
        }
