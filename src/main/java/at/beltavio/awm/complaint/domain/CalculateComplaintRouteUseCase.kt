/*
 * Calculates a route from the end of the cached tour waypoints to a complaint order's navigation
 * target. `run` gets the destination from `GetComplaintOrderNavigationTargetUseCase` and loads the
 * vehicle. It starts at the last waypoint. It uses the cached heading, or falls back to one
 * computed from the last two waypoints. It asks `CalculateRoutesUseCase` for three routes and
 * returns the preferred one. Any failure is logged and returned as a failed Result.
 */
package at.beltavio.awm.complaint.domain

import timber.log.Timber
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase
import at.beltavio.shared.core.usecase.AsyncUseCase
import com.here.sdk.routing.Route

class CalculateComplaintRouteUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache,
    private val calculateRoutesUseCase: CalculateRoutesUseCase,
    private val getComplaintOrderNavigationTargetUseCase: GetComplaintOrderNavigationTargetUseCase
) : AsyncUseCase<CalculateComplaintRouteUseCase.Params, Route>() {

    data class Params(
        val vehicleId: Int,
        val complaintOrderId: Int
    )

    companion object {
        private const val LOG_TAG = "CalculateComplaintRouteUseCase"
    }

    override suspend fun run(params: Params): Result<Route> {
        val result = runCatching {
            val complaintDestination =
                getComplaintOrderNavigationTargetUseCase.invoke(params.complaintOrderId).getOrThrow()
            val vehicle = localDataSource.getVehicle(params.vehicleId)

            val waypoints = tourCache.wayPoints.value
            // This needs at least two waypoints. With fewer, the indexing throws and `run` returns
            // a failed Result.
            val lastWaypoint = waypoints[waypoints.size - 1]
            // Heading from the second-to-last waypoint towards the last one
            val calculatedHeading =
                waypoints[waypoints.size - 2].getHeadingAngle(lastWaypoint)
            val currentHeading = tourCache.waypointsHeading.value

            val calculateRouteParams = CalculateRoutesUseCase.Params(
                routeCount = 3,
                start = lastWaypoint.coordinate,
                heading = currentHeading ?: calculatedHeading,
                end = complaintDestination,
                vehicle = vehicle
            )

            val routeResult = calculateRoutesUseCase.invoke(calculateRouteParams).getOrThrow()
            routeResult.preferredRoute
        }
            .onFailure {
                Timber.tag(LOG_TAG)
                Timber.e(it, "Could not calculate route for complaint order ${params.complaintOrderId}")
            }

        return result
    }

}
