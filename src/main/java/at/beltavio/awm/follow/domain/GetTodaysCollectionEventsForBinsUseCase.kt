/*
 * Loads the latest collection events for the given bin ids from the local data source and keeps
 * only those recorded today, judged by TimeUtils.isToday on recordMillis. Any other exception is
 * logged under a fixed tag and returned as a failed Result instead of being thrown.
 */
package at.beltavio.awm.follow.domain

import timber.log.Timber
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import java.util.concurrent.CancellationException

class GetTodaysCollectionEventsForBinsUseCase(private val localDataSource: LocalDataSource) :
    AsyncUseCase<List<Int>, List<CollectionEvent>>() {

    override suspend fun run(params: List<Int>): Result<List<CollectionEvent>> {
        // Cancellation is rethrown, any other exception becomes a failed result
        val result = try {
            val collectionEvents = localDataSource.getLatestCollectionEventsForBins(params)
            // No matching ids or no events from today give a successful empty list, not a failure.
            val todayCollectionEvents = collectionEvents.filter { TimeUtils.isToday(it.recordMillis) }
            Result.success(todayCollectionEvents)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Failed to get today's collection events for bins")
        }
        return result
    }

    companion object {
        private const val LOG_TAG = "GetTodaysCollectionEventsForBinsUseCase"
    }
}
