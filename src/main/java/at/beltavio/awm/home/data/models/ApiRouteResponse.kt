/*
 * Holds a tour's route: its name, an optional description, a point count, a last-change time in
 * Seconds and its points.
 */
package at.beltavio.awm.home.data.models

import at.beltavio.shared.core.time.Seconds

data class ApiRouteResponse(
    val id: Int,
    val tourId: Int,
    val name: String,
    val description: String? = null,
    val pointCount: Int,
    val lastChange: Seconds,
    val points: List<ApiRouteResponsePoint>
)
