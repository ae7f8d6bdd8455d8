/*
 * Computes a route from the vehicle's latest recorded waypoint to a requested end coordinate. run
 * loads the vehicle from the local data source, reads recent waypoints and an optional heading
 * from the tour cache, then delegates to the route calculation use case. Any exception, including
 * a missing preferred route, is logged and returned as a failed Result.
 */
package at.beltavio.awm.orderManagement.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.routing.Route
import timber.log.Timber

class CalculateRouteUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache,
    private val calculateRoutesUseCase: CalculateRoutesUseCase
) : AsyncUseCase<CalculateRouteUseCase.Params, Route>() {

    override suspend fun run(params: Params): Result<Route> {
        return runCatching {
            val coordinate = params.routeEnd

            val vw = localDataSource.getVehicle(params.vehicleId)

            val list = tourCache.wayPoints.value

            // At least two waypoints are required: the last is the start point and the one before
            // it sets the direction of travel; with fewer, indexing throws and run returns a
            // failure.
            val currentWayPoint = list[list.size - 1]
            val headingAngle = list[list.size - 2].getHeadingAngle(currentWayPoint)

            // A cached heading wins; the angle derived from the last two waypoints is only the
            // fallback.
            val heading = tourCache.waypointsHeading.value ?: headingAngle

            // getOrThrow turns a failed calculation into an exception, so runCatching reports it
            // as this use case's failure.
            val result = calculateRoutesUseCase.invoke(
                CalculateRoutesUseCase.Params(
                    3,
                    currentWayPoint.coordinate,
                    heading,
                    coordinate,
                    vw
                )
            ).getOrThrow()

            val route = result.preferredRoute

            // A null preferred route becomes a failure instead of being returned.
            if (route == null) {
                throw IllegalArgumentException("Route could not be calculated")
            }

            route
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Could not calculate route")
        }
    }

    data class Params(
        val vehicleId: Int,
        val routeEnd: Coordinate
    )


    companion object {
        private const val LOG_TAG = "CalculateRouteUseCase"
    }

}
