/*
 * Applies a guide action that arrived by intent. It waits for tours and vehicles to load, selects
 * the matching ones by id and starts following. fromIntent is set before the wait and is only
 * reset after the stored intent is cleared.
 */
package at.beltavio.awm.home.presentation

import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import timber.log.Timber

internal suspend fun HomeViewModel.applyRonaActionGuide(tour: Tour, vehicle: Vehicle) {
            Timber.tag("HomeViewModel").i("handleRonaActionGuide - tour = ${tour.id}, vehicle = ${vehicle.id}")
            fromIntent.value = true

            try {
                // Wait for tours and vehicles with 10s timeout
                withTimeout(10000) {
                    awaitToursAndVehicles()
                }
            } catch (e: Throwable) {
                Timber.tag("HomeViewModel").e("Tours or vehicles null; tours = $tours, vehicles = $vehicles")
                return
            }

            // Now, both tours and vehicles are not null
            selectedTour.value = tours?.firstOrNull { it.id == tour.id }
            selectedVehicle.value = vehicles?.firstOrNull { it.id == vehicle.id }
            tourCache.currentVehicle.value = vehicle
            startFollow()
            delay(200)
            appCache.clearRonaIntent()
            fromIntent.value = false
        }
