/*
 * Completes collection events from a Bluetooth driver by filling in a missing vehicle id, tour id
 * and time. Fields already set on an event are kept, and only null ones take the current vehicle,
 * the current tour or the current seconds.
 */
package at.beltavio.awm.bluetooth.domain

import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.shared.core.usecase.UseCase
import at.beltavio.shared.core.utils.TimeUtils

class CompleteBluetoothDriverResultCollectionEventsMiddlewareUseCase(
    val tourCache: TourCache
) :
    UseCase<List<CollectionEvent>, List<CollectionEvent>>() {
    override fun run(params: List<CollectionEvent>): Result<List<CollectionEvent>> {
        return try {
            // vehicleId stays null when the cache has no current vehicle, and any exception thrown
            // here becomes a failed Result.
            val result = params.map { it ->
                it.copy(
                    vehicleId = it.vehicleId ?: tourCache.currentVehicle.value?.id,
                    tourId = it.tourId ?: tourCache.currentTourId.value,
                    time = it.time ?: TimeUtils.currentSeconds,
                )
            }
            Result.success(result)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
 }
