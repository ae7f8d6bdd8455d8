/*
 * Ends a follow session by resetting tour state and route-status state in their caches to empty or
 * null, with a default way-point save in between. The values are set with postValue, so observers
 * receive them later, and reading them right after this call may still return the old data. The
 * outcome of the way-point save is never checked, so the method returns success unless a step
 * throws.
 */
package at.beltavio.awm.follow.domain

import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.routestatus.data.RouteStatusCache
import at.beltavio.shared.core.usecase.AsyncUseCase

class EndFollowUseCase(
    private val tourCache: TourCache,
    private val routeStatusCache: RouteStatusCache,
    private val saveWayPointUseCase: SaveWayPointUseCase
) : AsyncUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Result<Unit> {
        tourCache.currentTourId.postValue(null)
        tourCache.currentTourFirstFractionId.postValue(null)
        tourCache.currentTourSecondFractionId.postValue(null)
        tourCache.wayPoints.postValue(emptyList())
        tourCache.travelledDistance.postValue(0.00)
        tourCache.tableAllCollectionPoints.postValue(emptyList())
        tourCache.binFractionViewItems.postValue(emptyList())

        saveWayPointUseCase(SaveWayPointParams())

        // Route-status resets come after the way-point save, so that save still sees the session
        // fields set.
        routeStatusCache.selectedRouteStatusSession.postValue(null)
        routeStatusCache.sessionKey.postValue(null)
        routeStatusCache.routeStatusSessions.postValue(emptyList())

        return Result.success(Unit)
    }
}
