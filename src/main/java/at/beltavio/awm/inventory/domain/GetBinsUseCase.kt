/*
 * Reads the bins of one collection point from local storage. The point's local id and its id are
 * both handed to the query. Any thrown error is returned as a failed Result and is not logged.
 */
package at.beltavio.awm.inventory.domain

import timber.log.Timber
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetBinsUseCase(private val localDataSource: LocalDataSource) : AsyncUseCase<CollectionPoint, List<Bin>>() {
    override suspend fun run(params: CollectionPoint): Result<List<Bin>> {
        return try {
            Timber.tag("GetBinsUseCase")
            // Logs both ids before the query.
            Timber.d("localCollectionPointId ${params.localId}, collectionPointId ${params.id}")
            return Result.success(localDataSource.getCollectionPointBins(params.localId, params.id))
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
