/*
 * Stores a slip weighing event at the device's current position, tagged with the current vehicle
 * and tour from TourCache and marked for sync. run first asks LocationManager for a position and
 * returns a failure before writing anything if none is available. Otherwise it builds a
 * WeighingEvent from the position, the cached ids and the params, then inserts it through
 * LocalDataSource. Exceptions from either call are returned as a failed Result rather than thrown.
 */
package at.beltavio.awm.araLde.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.WeighingEvent
import at.beltavio.awm.localdatasource.models.WeighingEventType
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.gps.LocationManager

class CreateWeighingEventUseCase(
    private val locationManager: LocationManager,
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache
) : AsyncUseCase<CreateWeighingEventUseCaseParams, Unit>() {

    @SuppressWarnings("TooGenericExceptionCaught", "SwallowedException")
    override suspend fun run(params: CreateWeighingEventUseCaseParams): Result<Unit> {
        return try {
            // getCurrentPosition yields a Result, and getOrNull turns a failed lookup into null.
            val currentPosition = locationManager.getCurrentPosition()
            // With no position fix nothing is stored and the call returns a failure.
            val position = currentPosition.getOrNull()
                ?: return Result.failure(IllegalStateException("No current position available"))
            position.let {
                // vehicleId is null when TourCache holds no current vehicle. type stores the
                // enum's ordinal, so the stored number depends on the order of WeighingEventType's
                // entries. needSync flags the row as not yet synced.
                localDataSource.insertWeighingEvent(
                    WeighingEvent(
                        vehicleId = tourCache.currentVehicle.value?.id,
                        tourId = tourCache.currentTourId.value,
                        latitude = it.coordinate.latitude,
                        longitude = it.coordinate.longitude,
                        weightNet = params.weightNet.toDouble(),
                        type = WeighingEventType.SlipWeighing.ordinal,
                        fractionId = params.fractionId,
                        comment = params.additionalComment,
                        needSync = true,
                    )
                )
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            // Catching Throwable also turns coroutine cancellation into a returned failure.
            Result.failure(e)
        }
    }
}
