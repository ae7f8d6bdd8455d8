/*
 * Suspend function object that returns a bin's stored collection events from the use case's local
 * data source.
 */
package at.beltavio.awm.home.domain

import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionEvent

class SyncTourDataUseCaseDownloadLatestCollectionEventsLambda(
    private val stduc: SyncTourDataUseCase
) : suspend (Bin) -> List<CollectionEvent> {
    override suspend fun invoke(bin: Bin): List<CollectionEvent> {
        // A bin whose id is null throws here.
        return stduc.localDataSource.getCollectionEventsByBin(bin.id!!)
    }
}
