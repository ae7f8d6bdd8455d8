/*
 * Uploads locally stored route status entries that still await sync and marks them synced locally.
 * Pending items are read under a mutex and split into chunks. Each chunk is sent separately, and
 * only that chunk's ids are marked synced on success. A failed chunk is logged and skipped, so
 * later chunks still go and its items stay pending for a later call.
 */
package at.beltavio.awm.routestatus.domain

import at.beltavio.awm.data.toApiRequestModel
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.routestatus.data.RouteStatusRetrofitService
import at.beltavio.awm.routestatus.data.models.SendRouteStatusRequest
import at.beltavio.shared.core.usecase.AsyncUseCase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.util.concurrent.CancellationException

class SendRouteStatusEntriesUseCase(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RouteStatusRetrofitService,
) :
    AsyncUseCase<Unit, Unit>() {

    /**
     * Serializes runs on this instance, so a second call reads pending items only after the first
     * has marked its chunks.
     */
    private val mutex = Mutex()

    override suspend fun run(params: Unit): Result<Unit> {
        return try {
            mutex.withLock {
                // Entries are sent in chunks; a chunk is marked as synced only when its upload succeeded.
                localDataSource.getAllRouteStatusItemsForSync().chunked(CHUNKED_SIZE).forEach { list ->
                    runCatching {
                        remoteDataSource.sendSaveRouteStatusAsync(SendRouteStatusRequest(list.map { it.toApiRequestModel() }))
                    }.fold(
                        onSuccess = {
                            localDataSource.markRouteStatusItemsAsSynced(list.map { it.localId })
                            Timber.tag(LOG_TAG)
                            Timber.i("Successfully sent ${list.size} route status entries")
                        },
                        onFailure = {
                            Timber.tag(LOG_TAG)
                            Timber.e(it, "failed")
                        }
                    )
                }
            }
            // Success is returned even when some chunks failed. Only errors from reading or
            // marking items reach the catch below.
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation isn't turned into a failure result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object {
        /**
         * For example, 450 pending items are sent as chunks of 200, 200 and 50.
         */
        const val CHUNKED_SIZE = 200
        private const val LOG_TAG = "SendRouteStatusEntriesUseCase"
    }
}
