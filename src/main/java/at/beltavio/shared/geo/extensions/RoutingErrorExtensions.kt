/*
 * Reports whether a routing error is no route found or an unmatched origin or destination.
 */
package at.beltavio.shared.geo.extensions

import com.here.sdk.routing.RoutingError

fun RoutingError.isMapMaterialMissing() = this == RoutingError.NO_ROUTE_FOUND || this == RoutingError.COULD_NOT_MATCH_DESTINATION || this == RoutingError.COULD_NOT_MATCH_ORIGIN
