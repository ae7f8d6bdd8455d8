/*
 * Looks up the collection-point-tour links for the tour id passed as params, resolves each link's
 * collection point through mapParallel, and drops the lookups that return null. Any exception
 * becomes a failed Result.
 */
package at.beltavio.awm.follow.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.shared.core.coroutines.mapParallel
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetAllCollectionPointsForTourUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<Int, List<CollectionPoint>>() {
    override suspend fun run(params: Int): Result<List<CollectionPoint>> = runCatching {
        val collectionPointTours = localDataSource.getAllCollectionPointToursForId(params)
        val collectionPoints =
            collectionPointTours.mapParallel { localDataSource.getCollectionPointRemoteId(it.collectionPointId) }
        collectionPoints.filterNotNull()
    }
}
