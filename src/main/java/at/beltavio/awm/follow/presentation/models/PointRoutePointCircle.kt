/*
 * Serializable pair of a route point and its source status; equality covers both.
 */
package at.beltavio.awm.follow.presentation.models

import at.beltavio.awm.localdatasource.models.PointRoutePoint
import java.io.Serializable

data class PointRoutePointCircle(
    val pointRoutePoint: PointRoutePoint,
    val status: SourceStatus
) : Serializable
