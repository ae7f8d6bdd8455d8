/*
 * Refreshes an existing route from the vehicle's map-matched position by wrapping the HERE routing
 * engine's callback API in a suspending call. It reads the current navigation params and truck
 * options from NavigationCache, so both must be set before it is called. Missing params, missing
 * truck options or a route without a handle fail the Result with IllegalStateException. Offline
 * navigation returns the input route unchanged. A routing error or an empty route list becomes a
 * CalculateNavigationRouteException that carries a translated message.
 */
package at.beltavio.awm.navigationcore.domain

import android.content.Context
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.here.CalculateNavigationRouteException
import at.beltavio.shared.geo.here.NavigationUtils
import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.routing.CalculateRouteCallback
import com.here.sdk.routing.RefreshRouteOptions
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingEngine
import com.here.sdk.routing.RoutingError
import com.here.sdk.routing.Waypoint
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class RefreshRouteUseCase(
    private val context: Context,
    private val navigationCache: NavigationCache,
) : AsyncUseCase<RefreshRouteUseCase.Params, Route>() {

    data class Params(
        val route: Route,
        val mapMatchedCoordinates: Coordinate,
    )

    companion object {
        private const val LOG_TAG = "RefreshRouteUseCase"
    }

    override suspend fun run(params: Params): Result<Route> {
        return runCatching {
            // All three null checks run before the offline shortcut, so even offline navigation
            // fails when the truck options or the route handle are missing.
            val currentNavigationParams = navigationCache.currentNavigationParams.value
                ?: throw IllegalStateException("No navigation params available.")
            val truckOptions = navigationCache.currentTruckOptions.value
                ?: throw IllegalStateException("No truck options available.")
            val routeHandle = params.route.routeHandle
                ?: throw IllegalStateException("No route handle available.")
            if (currentNavigationParams.offline) {
                Timber.tag(LOG_TAG).i("Using offline routing, no need to refresh route.")
                // If offline, no need to refresh route
                return@runCatching params.route
            }
            Timber.tag(LOG_TAG).i("Refreshing route.")
            // A new RoutingEngine is created on every call, and the refresh options are built from
            // the cached truck options.
            val routingEngine = RoutingEngine()
            val options = RefreshRouteOptions(truckOptions)

            // Suspends until the callback fires. An exception passed to resumeWithException is
            // thrown here and caught by runCatching, so the caller gets a failed Result instead of
            // a thrown exception.
            suspendCancellableCoroutine { cont ->
                routingEngine.refreshRoute(
                    routeHandle,
                    Waypoint(params.mapMatchedCoordinates.toGeoCoordinate()),
                    options,
                    object : CalculateRouteCallback {
                        override fun onRouteCalculated(
                            routingError: RoutingError?,
                            routes: MutableList<Route>?,
                        ) {
                            // The error check comes first, so an error is reported even when
                            // routes is also non-null.
                            when {
                                routingError != null -> {
                                    Timber.tag(LOG_TAG).e("Failed to refresh route: $routingError")
                                    // The user-facing message comes from
                                    // NavigationUtils.translateRoutingError using the Android
                                    // context, and the raw RoutingError is kept alongside it.
                                    cont.resumeWithException(
                                        CalculateNavigationRouteException(
                                        NavigationUtils.translateRoutingError(
                                            context,
                                            routingError
                                        ),
                                        routingError
                                        )
                                    )
                                }
                                // A null or empty list with no error is reported as
                                // NO_ROUTE_FOUND.
                                routes.isNullOrEmpty() -> {
                                    Timber.tag(LOG_TAG).e("No refreshed route found.")
                                    cont.resumeWithException(
                                        CalculateNavigationRouteException(
                                            NavigationUtils.translateRoutingError(
                                                context,
                                                RoutingError.NO_ROUTE_FOUND
                                            ),
                                            RoutingError.NO_ROUTE_FOUND
                                        )
                                    )
                                }
                                else -> {
                                    Timber.tag(LOG_TAG).i("Route refreshed.")
                                    // Only the first returned route is used, and any others are
                                    // ignored.
                                    cont.resume(routes.first())
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
