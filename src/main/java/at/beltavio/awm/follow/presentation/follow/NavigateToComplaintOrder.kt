/*
 * Navigation event holding the vehicle id and route title for the complaint-order destination.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.shared.core.viewmodel.NavigationEvent

data class NavigateToComplaintOrder(val vehicleId: Int,
                                    val routeTitle: String): NavigationEvent
