/*
 * Supplies the two hooks that the shared waypoint compression base class calls. The enable flag is
 * read from shared preferences and falls back to a boolean resource default. A separate rule
 * decides which individual waypoints compression may drop.
 */
package at.beltavio.awm.foreground.domain

import android.content.Context
import android.content.SharedPreferences

import at.beltavio.awm.core.R
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.shared.domain.waypoints.BaseCompressWaypointsUseCase

public class CompressWaypointsUseCase(
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : BaseCompressWaypointsUseCase<WayPoint>() {

    override fun isEnabled(): Boolean {
        return sharedPreferences.getBoolean(
            context.getString(R.string.compress_waypoints),
            context.resources.getBoolean(R.bool.compress_waypoints_value)
        )
    }

    /**
     * Only plain WAYPOINT-type points with a null or empty comment and no meta tag may go, so a
     * comment "" allows deletion but "x" keeps the point; previousWaypoint is not consulted.
     */
    override fun canDeleteWaypoint(waypoint: WayPoint, previousWaypoint: WayPoint?): Boolean =
        waypoint.type == WayPointType.WAYPOINT.value &&
                (waypoint.comment?.isNotEmpty() != true) &&
                waypoint.metaTag == null
}
