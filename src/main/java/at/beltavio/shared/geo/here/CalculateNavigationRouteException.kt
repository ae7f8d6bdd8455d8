/*
 * Carries a routing failure's message and its RoutingError so that callers can tell
 * network-related failures apart from other routing errors.
 */
package at.beltavio.shared.geo.here

import com.here.sdk.routing.RoutingError

data class CalculateNavigationRouteException(
    override val message: String,
    val routingError: RoutingError,
) : Exception(message) {
    /**
     * True only for the eight listed connectivity, server, quota and authentication errors; any
     * other RoutingError gives false.
     */
    val isNetworkError: Boolean get() = routingError in listOf(
        RoutingError.OFFLINE,
        RoutingError.TIMED_OUT,
        RoutingError.HTTP_ERROR,
        RoutingError.EXCEEDED_USAGE_LIMIT,
        RoutingError.SERVER_UNREACHABLE,
        RoutingError.AUTHENTICATION_FAILED,
        RoutingError.PROXY_AUTHENTICATION_FAILED,
        RoutingError.PROXY_SERVER_UNREACHABLE,
    )
}
