/*
 * Holds navigation helpers for the HERE SDK: an extension that recolours the route progress line
 * of a VisualNavigator, and a mapper from RoutingError to a localized message. Each message is
 * built from two string resources, with a specific string for each error nested into a shared base
 * string.
 */
package at.beltavio.shared.geo.here

import android.content.Context

import androidx.annotation.ColorInt

import at.beltavio.shared.geo.R

import com.here.sdk.core.Color
import com.here.sdk.navigation.RouteProgressColors
import com.here.sdk.navigation.VisualNavigator
import com.here.sdk.navigation.VisualNavigatorColors
import com.here.sdk.routing.RoutingError
import com.here.sdk.routing.SectionTransportMode

object NavigationUtils {

    /**
     * Starts from the SDK's day colours, changes only the TRUCK section mode, then assigns the
     * whole set. Any colours set on the navigator before are replaced, and other modes fall back
     * to the day defaults.
     */
    fun VisualNavigator.setLineColor(
        @ColorInt color: Int
    ) {
        VisualNavigatorColors.dayColors().apply {
            // The first and third colour slots get the given colour and the second and fourth get
            // transparent, so a single colour is used and the outline slots are invisible.
            setRouteProgressColors(
                SectionTransportMode.TRUCK,
                RouteProgressColors(
                    Color.valueOf(color),
                    Color.valueOf(android.graphics.Color.TRANSPARENT),
                    Color.valueOf(color),
                    Color.valueOf(android.graphics.Color.TRANSPARENT)
                )
            )
            this@setLineColor.colors = this
        }
    }

    /**
     * Returns a String: the per-error resource is formatted into routing_error_base as its
     * argument, so the base string needs one placeholder for it.
     */
    fun translateRoutingError(
        context: Context,
        routingError: RoutingError
    ) = context.getString(
        R.string.routing_error_base, context.getString(
            when (routingError) {
                // Because it is used as a value, this when must list every RoutingError constant.
                // A constant added to the SDK stops compilation until it gets a branch.
                RoutingError.INTERNAL_ERROR -> R.string.routing_error_internal_error
                RoutingError.INVALID_PARAMETER -> R.string.routing_error_invalid_parameter
                RoutingError.SERVER_UNREACHABLE -> R.string.routing_error_server_unreachable
                RoutingError.HTTP_ERROR -> R.string.routing_error_http_error
                RoutingError.AUTHENTICATION_FAILED -> R.string.routing_error_authentication_failed
                RoutingError.FORBIDDEN -> R.string.routing_error_forbidden
                RoutingError.EXCEEDED_USAGE_LIMIT -> R.string.routing_error_exceeded_usage_limit
                RoutingError.PARSING_ERROR -> R.string.routing_error_parsing_error
                RoutingError.NO_ROUTE_FOUND -> R.string.routing_error_no_route_found
                RoutingError.TIMED_OUT -> R.string.routing_error_timed_out
                RoutingError.OFFLINE -> R.string.routing_error_offline
                RoutingError.NO_ISOLINE_FOUND -> R.string.routing_error_no_isoline_found
                RoutingError.NO_ROUTE_HANDLE -> R.string.routing_error_no_route_handle
                RoutingError.OPERATION_CANCELLED -> R.string.routing_error_operation_cancelled
                RoutingError.COULD_NOT_MATCH_DESTINATION -> R.string.routing_error_could_not_match_destination
                RoutingError.COULD_NOT_MATCH_ORIGIN -> R.string.routing_error_could_not_match_origin
                RoutingError.FAILED_ROUTE_HANDLE_CREATION -> R.string.routing_error_failed_route_handle_creation
                RoutingError.IMPORT_FAILED -> R.string.routing_error_import_failed
                RoutingError.NO_REACHABLE_CHARGING_STATION_FOUND -> R.string.routing_error_no_reachable_charging_station_found
                RoutingError.ROUTE_CALCULATION_FAILED -> R.string.routing_error_route_calculation_failed
                RoutingError.ROUTE_LENGTH_LIMIT_EXCEEDED -> R.string.routing_error_route_length_limit_exceeded
                RoutingError.VIOLATED_TRANSPORT_MODE_IN_ROUTE_HANDLE_DECODING -> R.string.routing_error_violated_transport_mode_in_route_handle_decoding
                RoutingError.PROXY_AUTHENTICATION_FAILED -> throw NotImplementedError()
                RoutingError.PROXY_SERVER_UNREACHABLE -> throw NotImplementedError()
            }
        )
    )
}
