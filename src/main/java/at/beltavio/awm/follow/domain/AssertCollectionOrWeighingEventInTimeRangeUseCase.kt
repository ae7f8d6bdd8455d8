/*
 * Reports whether anything happened on the current tour during a time range: a stored collection
 * event whose record time lies in the range, or a cached lifter event timestamp inside it. run
 * does both checks inside runCatching, so an exception from the data source gives a failed Result
 * instead of false.
 */
package at.beltavio.awm.follow.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.usecase.AsyncUseCase

class AssertCollectionOrWeighingEventInTimeRangeUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache
) : AsyncUseCase<ClosedRange<MilliSeconds>, Boolean>() {

    private suspend fun assertCollectionEventInTimeRange(timeRange: ClosedRange<MilliSeconds>): Boolean {

        // Without a current tour id the collection check answers false, but the lifter check in
        // run still decides the result.
        val tourId = tourCache.currentTourId.value ?: return false // No current tour found

        val collectionEvents = localDataSource.getCollectionEventsForTourAndRecordTimeRange(
            tourId = tourId,
            start = timeRange.start,
            end = timeRange.endInclusive
        )

        return collectionEvents.isNotEmpty()
    }

    private fun assertWeighingEventInTimeRange(timeRange: ClosedRange<MilliSeconds>): Boolean {
        return tourCache.lifterEventsTimestamps.value.any {
            // The range includes both ends, so a timestamp equal to start or endInclusive counts.
            it.toMilliSeconds() in timeRange
        }
    }

    override suspend fun run(params: ClosedRange<MilliSeconds>): Result<Boolean> {
        return runCatching {
            val collectionResult = assertCollectionEventInTimeRange(params)
            val weighingResult = assertWeighingEventInTimeRange(params)
            collectionResult || weighingResult
        }
    }

}
