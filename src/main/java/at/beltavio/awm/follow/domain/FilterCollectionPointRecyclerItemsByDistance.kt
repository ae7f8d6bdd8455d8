/*
 * Keeps the collection points that lie within a radius of a position and sorts them nearest first.
 * The position comes from the params or, if absent, from the last cached way point. If neither
 * exists, the result is an empty list rather than a failure. Each point's distance is computed
 * once and carried with the point through the filter and sort, then dropped.
 */
package at.beltavio.awm.follow.domain

import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.shared.core.usecase.UseCase
import at.beltavio.shared.geo.models.Coordinate

class FilterCollectionPointRecyclerItemsByDistance(
    private val tourCache: TourCache
) :
    UseCase<List<TableCollectionPoint>, FilterCollectionPointRecyclerItemsByDistance.Params>() {


    data class Params(
        val tableCollectionPoints: List<TableCollectionPoint>,
        val maxRangeRadius: Int,
        val position: Coordinate? = null
    )

    override fun run(params: Params): Result<List<TableCollectionPoint>> {
        try {

            // Without an explicit position, fall back to the last recorded way point
            val currentPosition = params.position ?: tourCache.wayPoints.value.lastOrNull()?.coordinate
                ?: return Result.success(emptyList())

            val result = params.tableCollectionPoints.asSequence().map { item ->
                val distance = item.point.coordinate.distanceTo(currentPosition)
                item to distance
            }.filter {
                // The bound is inclusive: with a radius of 500, a point at exactly 500 is kept and
                // one at 501 is dropped.
                it.second <= params.maxRangeRadius
            }.sortedBy { (_, distance) ->
                distance
            }.map { (item, _) ->
                item
            }.toList()

            return Result.success(result)
        } catch (t: Throwable) {
            return Result.failure(t)
        }
    }
}
