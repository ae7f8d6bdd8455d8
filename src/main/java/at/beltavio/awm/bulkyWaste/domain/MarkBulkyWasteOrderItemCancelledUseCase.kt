/*
 * Marks an order item cancelled in the local data source under the tour cache's current vehicle
 * id; any exception becomes a failed Result instead of propagating.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.shared.core.usecase.AsyncUseCase

class MarkBulkyWasteOrderItemCancelledUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache
) : AsyncUseCase<Int, Unit>() {

    override suspend fun run(params: Int): Result<Unit> {
        return kotlin.runCatching {
            // With no current vehicle, error throws IllegalStateException, so nothing is written
            // and run returns that failure.
            val vehicleId = tourCache.currentVehicle.value?.id
                ?: error("Vehicle was null!")

            localDataSource.markBulkyWasteOrderItemCancelled(params, vehicleId)
        }
    }
}
