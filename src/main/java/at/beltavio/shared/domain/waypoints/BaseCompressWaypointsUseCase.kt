/*
 * Thins a list of coordinate-bearing waypoints in two passes: first points lying within 8.0 of a
 * neighbour, then middle points of nearly straight, short stretches. Subclasses decide whether
 * compression runs at all and which waypoints may be removed, and both passes consult that rule
 * before every deletion. Each pass copies its input into a mutable list and walks it with an index
 * that advances only when nothing is removed. Any exception is returned as a failed Result instead
 * of being thrown.
 */
package at.beltavio.shared.domain.waypoints

import timber.log.Timber
import at.beltavio.shared.core.usecase.UseCase
import at.beltavio.shared.geo.AngleUtils
import at.beltavio.shared.geo.models.HasCoordinate

abstract class BaseCompressWaypointsUseCase<WayPoint : HasCoordinate> : UseCase<List<WayPoint>, List<WayPoint>>() {

    companion object {
        private const val LOG_TAG = "BaseCompressWaypointsUseCase"

        private const val MAX_HEADING_DIFFERENCE = 10.0
        private const val HEADING_DIFFERENCE_MIN_DISTANCE = 100.0
        private const val HEADING_DIFFERENCE_MAX_DISTANCE = 1000.0

        private const val NEAR_NEIGHBOUR_MIN_DISTANCE = 8.0
    }

    /**
     * Checks whether compression is enabled
     */
    abstract fun isEnabled(): Boolean

    /**
     * Decides whether a waypoint may be removed, given the waypoint before it; previousWaypoint is
     * null when the candidate is first in the list.
     */
    abstract fun canDeleteWaypoint(waypoint: WayPoint, previousWaypoint: WayPoint?): Boolean

    private fun deleteByHeadingDifference(waypoints: List<WayPoint>): List<WayPoint> {
        val result = waypoints.toMutableList()
        var i = 0
        // After a removal the same position is checked again
        while (i < result.size - 2) {

            // Examines the triple current, next and nextnext, and only the middle point is ever a
            // removal candidate, so lists shorter than three come back unchanged.
            val currentWaypoint = result[i]
            val nextWaypoint = result[i + 1]
            val nextnextWaypoint = result[i + 2]

            if (!canDeleteWaypoint(nextWaypoint, currentWaypoint)) {
                i++
                continue
            }
            val headingFromCurrentToNext = currentWaypoint.coordinate.headingTo(nextWaypoint.coordinate)
            val headingFromNextToNextNext = nextWaypoint.coordinate.headingTo(nextnextWaypoint.coordinate)

            val headingDifference = AngleUtils.getHeadingDiff(headingFromCurrentToNext, headingFromNextToNextNext)

            if (headingDifference > MAX_HEADING_DIFFERENCE) {
                i++
                continue
            }

            val distanceToNext = currentWaypoint.coordinate.distanceTo(nextWaypoint.coordinate)
            val distanceToNextNext = currentWaypoint.coordinate.distanceTo(nextnextWaypoint.coordinate)
            val distanceNextToNextNext = nextWaypoint.coordinate.distanceTo(nextnextWaypoint.coordinate)

            // Keeps next when both legs exceed 100 or the span exceeds 1000; e.g. headings 90 and
            // 95 (difference 5) with legs 50 and 60 remove next, while legs of 150 and 150 keep
            // it.
            if ((distanceToNext > HEADING_DIFFERENCE_MIN_DISTANCE
                    && distanceNextToNextNext > HEADING_DIFFERENCE_MIN_DISTANCE)
                || distanceToNextNext > HEADING_DIFFERENCE_MAX_DISTANCE
            ) {
                i++
                continue
            }
            result.removeAt(i + 1)
        }
        return result.toList()
    }

    private fun deleteNearNeighbours(waypoints: List<WayPoint>): List<WayPoint> {
        val result = waypoints.toMutableList()
        var i = 0
        // After a removal the same position is checked again
        while (i < result.size - 1) {
            val currentWaypoint = result[i]
            val nextWaypoint = result[i + 1]

            val distance = currentWaypoint.coordinate.distanceTo(nextWaypoint.coordinate)

            if (distance > NEAR_NEIGHBOUR_MIN_DISTANCE) {
                i++
                continue
            }

            // Prefers removing the later point and, if it is protected, tries the earlier one,
            // whose predecessor is null at i = 0. Index i stays put after a removal, so the new
            // pair at i is checked next.
            if (canDeleteWaypoint(nextWaypoint, result.getOrNull(i))) {
                result.removeAt(i + 1)
            } else if (canDeleteWaypoint(currentWaypoint, result.getOrNull(i - 1))) {
                result.removeAt(i)
            } else {
                i++
            }
        }
        return result.toList()
    }

    override fun run(params: List<WayPoint>): Result<List<WayPoint>> {
        return try {
            if (!isEnabled()) {
                Timber.tag(LOG_TAG)
                Timber.d("Disabled, not compressing")
                return Result.success(params)
            }
            // Near-neighbour removal runs first, so the heading pass sees the already thinned
            // list.
            val result1 = deleteNearNeighbours(params.toList())
            val result2 = deleteByHeadingDifference(result1)
            Timber.tag(LOG_TAG)
            Timber.i("Compressed waypoints from ${params.size} to ${result2.size}")
            return Result.success(result2)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
