/*
 * Extends the current tour with a route from its final waypoint to a bin change order's navigation
 * target. It resolves the target, loads the vehicle and reads the last two cached waypoints to get
 * the start point and heading. It then returns the preferred route from the general route
 * calculation, and any failure along the way becomes a failed, logged Result.
 */
package at.beltavio.awm.binChangeManagement.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase
import at.beltavio.shared.core.usecase.AsyncUseCase
import com.here.sdk.routing.Route
import timber.log.Timber

class CalculateBinChangeRouteUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache,
    private val calculateRoutesUseCase: CalculateRoutesUseCase,
    private val getBinChangeOrderNavigationTargetUseCase: GetBinChangeOrderNavigationTargetUseCase,
) : AsyncUseCase<CalculateBinChangeRouteUseCase.Params, Route>(){

    override suspend fun run(params: Params): Result<Route> = runCatching {
        val targetCoordinates = getBinChangeOrderNavigationTargetUseCase.invoke(params.binChangeOrderId).getOrThrow()
        val vehicle = localDataSource.getVehicle(params.vehicleId)
        // If the cache holds no waypoint list, or fewer than two waypoints, this line or the
        // indexing below throws, and runCatching surfaces that as a failed Result.
        val wayPoints = tourCache.wayPoints.value!!
        val lastWaypoint = wayPoints[wayPoints.count()-1]
        val beforeLastWaypoint = wayPoints[wayPoints.count()-2]
        val lastWaypointCoordinates = lastWaypoint.coordinate
        val locationHeadingOverride = tourCache.waypointsHeading.value
        // A heading stored in the cache takes precedence; otherwise the direction from the
        // second-to-last to the last waypoint is used.
        val oldHeading = locationHeadingOverride ?: beforeLastWaypoint.getHeadingAngle(lastWaypoint)
        val calculateRouteParams = CalculateRoutesUseCase.Params(
            3,
            lastWaypointCoordinates,
            oldHeading,
            targetCoordinates,
            vehicle
        )
        val routeExtension = calculateRoutesUseCase.invoke(calculateRouteParams).getOrThrow()
        routeExtension.preferredRoute
    }.onFailure {
        Timber.tag(LOG_TAG)
        Timber.e(it, "Could not calculate route for bin change order ${params.binChangeOrderId}")
    }

    companion object {
        private const val LOG_TAG = "CalculateBinChangeRouteUseCase"
    }

    data class Params(
        val vehicleId: Int,
        val binChangeOrderId: Int
    )
}
