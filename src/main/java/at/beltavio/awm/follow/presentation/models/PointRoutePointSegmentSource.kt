/*
 * Pairs a route segment with a SourceStatus; both are read-only.
 */
package at.beltavio.awm.follow.presentation.models

import java.io.Serializable

data class PointRoutePointSegmentSource(
    val pointRoutePointSegment: PointRoutePointSegment,
    val status: SourceStatus
): Serializable
