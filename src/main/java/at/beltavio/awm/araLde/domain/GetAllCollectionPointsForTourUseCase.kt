/*
 * Looks up collection points linked to a tour id, resolving each link in parallel; any thrown
 * error becomes a failed Result.
 */
package at.beltavio.awm.araLde.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.shared.core.coroutines.mapParallel
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetAllCollectionPointsForTourUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<Int, List<CollectionPoint>>() {

    override suspend fun run(params: Int): Result<List<CollectionPoint>> {
        return try {
            val tours = localDataSource.getAllCollectionPointToursForId(params)
            // Links whose lookup returns null are dropped, so the list can be shorter than the
            // links.
            val points = tours.mapParallel { localDataSource.getCollectionPointRemoteId(it.collectionPointId) }.filterNotNull()
            Result.success(points)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

}
