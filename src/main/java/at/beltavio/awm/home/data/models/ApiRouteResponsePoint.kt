/*
 * Describes one route point: coordinates, sequence, type code, optional comment, popup flag and
 * the ids of its collection points.
 */
package at.beltavio.awm.home.data.models

data class ApiRouteResponsePoint(
    val id: Int,
    val lat: Double,
    val lon: Double,
    val sequence: Int,
    val type: Int,
    val comment: String? = null,
    val routeId: Int,
    val isPopup: Boolean,
    val collectionPointIds: List<Int>
)
