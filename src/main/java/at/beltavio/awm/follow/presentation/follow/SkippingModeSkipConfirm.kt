/*
 * Navigation event that carries the list of open route point segments alongside the current
 * segment.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment
import at.beltavio.shared.core.viewmodel.NavigationEvent

data class SkippingModeSkipConfirm(
    val itemsOpen: List<PointRoutePointSegment>,
    val currentItem: PointRoutePointSegment
) : NavigationEvent
