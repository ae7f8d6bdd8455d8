/*
 * Synchronizes the locally stored collection points with the server in chunks. It first asks the
 * server for the current id range and drops local points outside it. It then walks that range 1000
 * ids at a time: for each chunk it sends the local ids with their change times, and applies the
 * returned saves and deletes locally. Any error stops the whole run and comes back as a failed
 * Result after being logged.
 */
package at.beltavio.awm.inventory.domain

import timber.log.Timber
import at.beltavio.awm.home.data.HomeRemoteDataSource
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.networkingcore.ApiSyncClientData
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.usecase.AsyncUseCase

class DownloadCollectionPointsUseCase(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: HomeRemoteDataSource

) : AsyncUseCase<Unit, Unit>() {

    companion object {
        /**
         * Width of each id chunk that is synced in one request.
         */
        private const val COLLECTION_POINT_RANGE_SIZE = 1000
        private const val LOG_TAG = "DownloadCollectionPointsUseCase"
    }

    override suspend fun run(params: Unit): Result<Unit> {
        return try {
            val collectionPointsIdRange = remoteDataSource.getCollectionPointsIdRange()

            // Remove all CollectionPoints not in current range
            localDataSource.deleteCollectionPointsOutOfRange(
                collectionPointsIdRange.min,
                collectionPointsIdRange.max
            )

            val min = collectionPointsIdRange.min
            val max = collectionPointsIdRange.max

            // Starts are min, min+1000, min+2000 and so on while they are at most max; if min is
            // greater than max the progression is empty and nothing is synced.
            for (rangeStart in min..max step COLLECTION_POINT_RANGE_SIZE) {
                // With min 0 and max 2500 the chunks are 0–1000, 1000–2000 and 2000–2500, so each
                // chunk's end equals the next chunk's start.
                val rangeEnd = (rangeStart + COLLECTION_POINT_RANGE_SIZE).coerceAtMost(max)

                // Log the current range
                Timber.tag(LOG_TAG)
                Timber.i("Downloading collectionPoint range - min: $rangeStart, max: $rangeEnd")

                // Sync the current range
                val collectionPoints = localDataSource.getCollectionPoints(rangeStart, rangeEnd)
                val apiSyncClientData = ApiSyncClientData(
                    collectionPoints.map {
                        // A point with no lastChange is reported with a zero timestamp instead of
                        // being left out of the request.
                        ApiSyncClientItem(it.id, it.lastChange ?: Seconds(0L))
                    }
                )

                // The reply lists which points to save and which to delete for this chunk.
                val collectionPointSyncStatus =
                    remoteDataSource.sendCollectionPointsAsync(apiSyncClientData, rangeStart, rangeEnd)

                Timber.tag(LOG_TAG)
                Timber.d(
                    "CollectionPointRange - toSave: ${collectionPointSyncStatus.toSave.size}, " +
                            "toDelete: ${collectionPointSyncStatus.toDelete.size}"
                )

                // Each local write is skipped when its list is empty, so a chunk with no changes
                // touches nothing locally.
                if (collectionPointSyncStatus.toSave.isNotEmpty())
                    localDataSource.upsertCollectionPoints(collectionPointSyncStatus.toSave)
                if (collectionPointSyncStatus.toDelete.isNotEmpty())
                    localDataSource.deleteCollectionPoints(collectionPointSyncStatus.toDelete)
            }

            // Success
            Result.success(Unit)
        } catch (throwable: Throwable) {
            Timber.tag(LOG_TAG)
            Timber.e(throwable, "error sync collectionPointsIdRange")
            // Chunks processed before the failure keep their local changes; the caller only sees
            // the failure.
            Result.failure(throwable)
        }
    }
}
