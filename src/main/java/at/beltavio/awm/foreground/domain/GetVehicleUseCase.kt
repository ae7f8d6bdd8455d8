/*
 * Loads the vehicle with the given id from the local data source and posts it as the tour cache's
 * current vehicle, returning it as a Result.
 */
package at.beltavio.awm.foreground.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetVehicleUseCase(private val localDataSource: LocalDataSource, private val tourCache: TourCache) :
    AsyncUseCase<Int, Vehicle>() {
    override suspend fun run(params: Int): Result<Vehicle> {
        return try {
            val vehicle = localDataSource.getVehicle(params)
            // The cache is updated before success is returned, and a throw from the lookup or the
            // post becomes a failure.
            tourCache.currentVehicle.postValue(vehicle)

            Result.success(vehicle)
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }
}
