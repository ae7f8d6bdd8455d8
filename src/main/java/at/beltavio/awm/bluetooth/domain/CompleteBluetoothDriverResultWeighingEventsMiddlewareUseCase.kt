/*
 * Completes weighing events from a Bluetooth driver with the current vehicle id and tour id from
 * the tour cache, only where the event's own value is null. Unlike the collection event step, time
 * is left as it comes.
 */
package at.beltavio.awm.bluetooth.domain

import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.WeighingEvent
import at.beltavio.shared.core.usecase.UseCase

class CompleteBluetoothDriverResultWeighingEventsMiddlewareUseCase(
    val tourCache: TourCache
) :
    UseCase<List<WeighingEvent>, List<WeighingEvent>>() {
    override fun run(params: List<WeighingEvent>): Result<List<WeighingEvent>> {
        return try {
            val result = params.map { it ->
                it.copy(
                    vehicleId = it.vehicleId ?: tourCache.currentVehicle.value?.id,
                    tourId = it.tourId ?: tourCache.currentTourId.value
                )
            }
            Result.success(result)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
 }
