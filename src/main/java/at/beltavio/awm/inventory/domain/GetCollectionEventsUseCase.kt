/*
 * Loads the collection events for a bin from local storage, using the Int parameter as the local
 * bin id. Any thrown error is returned as a failed Result and is not logged.
 */
package at.beltavio.awm.inventory.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.shared.core.usecase.AsyncUseCase

class GetCollectionEventsUseCase(private val localDataSource: LocalDataSource) : AsyncUseCase<Int, List<CollectionEvent>>() {
    override suspend fun run(params: Int): Result<List<CollectionEvent>> {
        return try {
            return Result.success(localDataSource.getCollectionEventsByLocalBin(params))
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
