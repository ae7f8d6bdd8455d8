/*
 * Wraps a list of ApiWaypoint entries into one value holding them together.
 */
package at.beltavio.awm.foreground.domain.entities

data class ApiWaypointBody(
    val waypoints: List<ApiWaypoint>
)
