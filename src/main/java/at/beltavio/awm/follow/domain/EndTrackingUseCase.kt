/*
 * Ends tracking by clearing the current tour's id, fractions, start time, way points and travelled
 * distance in the tour cache, then saving a default way point. Unlike EndFollowUseCase, it leaves
 * route-status state, collection points and bin fraction items unchanged.
 */
package at.beltavio.awm.follow.domain

import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.shared.core.usecase.AsyncUseCase

class EndTrackingUseCase(
    private val tourCache: TourCache,
    private val saveWayPointUseCase: SaveWayPointUseCase
) : AsyncUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Result<Unit> {
        tourCache.currentTourId.postValue(null)
        tourCache.currentTourFirstFractionId.postValue(null)
        tourCache.currentTourSecondFractionId.postValue(null)
        tourCache.currentTourStartTime.postValue(null)
        tourCache.wayPoints.postValue(emptyList())
        tourCache.travelledDistance.postValue(0.00)

        saveWayPointUseCase(SaveWayPointParams())
        return Result.success(Unit)
    }
}
