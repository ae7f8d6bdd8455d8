/*
 * Marks each listed order item done in the local data source under the tour cache's current
 * vehicle id, returning a failed Result on the first exception.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.shared.core.usecase.AsyncUseCase

class MarkBulkyWasteOrderItemsDoneUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache
) : AsyncUseCase<List<Int>, Unit>() {

    override suspend fun run(params: List<Int>): Result<Unit> {
        return kotlin.runCatching {
            val vehicleId = tourCache.currentVehicle.value?.id
                ?: error("Vehicle was null!")

            // Items are handled in list order; if one call throws, later items are skipped while
            // earlier ones stay done. An empty list makes no calls.
            params.forEach {
                localDataSource.markBulkyWasteOrderItemDone(it, vehicleId)
            }
        }
    }
}
