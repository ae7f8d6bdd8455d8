/*
 * Sets the tour's current collection side to both sides and then records a way point through
 * SaveWayPointUseCase with default parameters.
 */
package at.beltavio.awm.follow.domain

import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.shared.core.usecase.AsyncUseCase

class SetCollectionSideBothsidesUseCase(
        private val tourCache: TourCache,
        private val saveWayPointUseCase: SaveWayPointUseCase,
): AsyncUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Result<Unit> {
        // The side is posted before the save, and the save's result is not inspected, so success
        // is returned whenever no exception escapes.
        tourCache.currentCollectionSide.postValue(WayPointType.BOTH_SIDE.value)

        val saveWayPointParams = SaveWayPointParams()
        saveWayPointUseCase(saveWayPointParams)
        return Result.success(Unit)
    }
}
