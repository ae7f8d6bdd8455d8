/*
 * Records a slip-weighing event at the device's current position, tagged with the cached vehicle
 * and tour, and inserts it into local storage. Getting the position, building the event and
 * inserting it all happen inside one try block, so an exception from any step comes back as a
 * failed Result instead of propagating.
 */
package at.beltavio.awm.follow.domain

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

    override suspend fun run(params: CreateWeighingEventUseCaseParams): Result<Unit> {
        return try {
            // When no current position is available, nothing is stored and the call returns a
            // failure.
            (locationManager.getCurrentPosition().getOrNull()
                ?: return Result.failure(IllegalStateException("No current position available"))).run {
                val weighingEvent = WeighingEvent(
                    vehicleId = tourCache.currentVehicle.value?.id,
                    tourId = tourCache.currentTourId.value,
                    longitude = this.coordinate.longitude,
                    latitude = this.coordinate.latitude,
                    weightNet = params.weightNet.toDouble(),
                    type = WeighingEventType.SlipWeighing.ordinal,
                    fractionId = params.fractionId,
                    comment = params.additionalComment,
                    needSync = true
                )

                localDataSource.insertWeighingEvent(weighingEvent)
            }
            return Result.success(Unit)
        } catch (t: Throwable) {
            return Result.failure(t)
        }
    }
}
