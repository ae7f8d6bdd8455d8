/*
 * Returns every bin type held in local storage, with no parameters needed. Any thrown error is
 * returned as a failed Result and is not logged.
 */
package at.beltavio.awm.inventory.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BinType
import at.beltavio.shared.core.usecase.AsyncUseCase

class RequestBinTypesUseCase(private val localDataSource: LocalDataSource) : AsyncUseCase<Unit, List<BinType>>() {
    override suspend fun run(params: Unit): Result<List<BinType>> {
        return try {
            return Result.success(localDataSource.getAllBinTypes())
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
