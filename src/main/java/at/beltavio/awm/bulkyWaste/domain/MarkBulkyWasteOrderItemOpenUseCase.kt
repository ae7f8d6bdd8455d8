/*
 * Sets an order item back to open in the local data source under the tour cache's current vehicle
 * id, with exceptions returned as a failed Result.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.shared.core.usecase.AsyncUseCase

class MarkBulkyWasteOrderItemOpenUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache
) : AsyncUseCase<Int, Unit>() {

    override suspend fun run(params: Int): Result<Unit> {
        return kotlin.runCatching {
            // The vehicle id is read once per call; a null vehicle fails the Result before any
            // write.
            val vehicleId = tourCache.currentVehicle.value?.id
                ?: error("Vehicle was null!")

            localDataSource.markBulkyWasteOrderItemOpen(params, vehicleId)
        }
    }
}
