/*
 * Reports whether local storage holds any tours or, failing that, any vehicles, and wraps the
 * boolean or any thrown error in a Result.
 */
package at.beltavio.awm.home.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.usecase.AsyncUseCase

class HasAnySyncDataUseCase(
    private val localDataSource: LocalDataSource,
) : AsyncUseCase<Unit, Boolean>() {
    override suspend fun run(params: Unit): Result<Boolean> {
        return try {
            val anyTours = localDataSource.getAllTours().isNotEmpty()
            // Vehicles are only loaded when there are no tours
            val anyVehicles = anyTours || localDataSource.getAllVehicles().isNotEmpty()

            Result.success(anyTours || anyVehicles)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}
