/*
 * Serializable holder of circle and arrow lists; both default to empty, yet may be null.
 */
package at.beltavio.awm.follow.presentation.models

import java.io.Serializable

data class PointRoutePointMapElements(
    val circles: List<PointRoutePointCircle>? = emptyList(),
    val arrows: List<PointRoutePointArrow>? = emptyList()
) : Serializable
