/*
 * Ends the current tour by resetting every tour field in the shared TourCache to empty values,
 * then saving a default waypoint; it always reports success.
 */
package at.beltavio.awm.araLde.domain

import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.shared.core.usecase.AsyncUseCase

class EndTourUseCase(private val tourCache: TourCache, private val saveWayPointUseCase: SaveWayPointUseCase): AsyncUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) = Result.success(Unit).also {
        tourCache.currentTourId.postValue(null)
        tourCache.currentTourFirstFractionId.postValue(null)
        tourCache.currentTourSecondFractionId.postValue(null)
        tourCache.currentTourFractionIds.postValue(listOf())
        tourCache.currentTourStartTime.postValue(null)
        tourCache.wayPoints.postValue(listOf())
        tourCache.travelledDistance.postValue(0.0)
        // Runs inside also after the success value is built, so its outcome never changes the
        // returned result.
        saveWayPointUseCase(SaveWayPointParams())
    }
}
