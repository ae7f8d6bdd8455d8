/*
 * Navigation event that carries a vehicle id and route title. The map elements default to null, so
 * callers may omit them.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointMapElements
import at.beltavio.shared.core.viewmodel.NavigationEvent

data class MoveToNavigation(val vehicleId: Int,
                                  val routeTitle: String,
                                  val pointRoutePointMapElements: PointRoutePointMapElements? = null): NavigationEvent
