package at.beltavio.awm.foreground.domain.entities

import at.beltavio.shared.core.time.Seconds

/**
 * API waypoint entity
 */
data class ApiWaypoint(
    val lat: Double,
    val lon: Double,
    val timestamp: Seconds,
    val type: Int? = null,
    val comment: String? = null,
    val vehicleId: Int? = null,
    val tourId: Int? = null,
    val collectionSide: Int? = null,
    val metaTag: Int? = null,
    val metaValue: String? = null
)
