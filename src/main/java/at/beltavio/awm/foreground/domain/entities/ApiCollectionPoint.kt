/*
 * Holds a collection point's address, owner name, timestamps and coordinates as an immutable
 * value.
 */
package at.beltavio.awm.foreground.domain.entities

import at.beltavio.shared.core.time.Seconds

/**
 * Latitude, longitude and ownerName have no defaults, so every caller must pass them, though
 * ownerName may be null.
 */
data class ApiCollectionPoint(
    val id: Int? = null,
    val lastChange: Seconds? = null,
    val street: String? = null,
    val housenumber: String? = null,
    val topnumber: String? = null,
    val zipcode: String? = null,
    val city: String? = null,
    val latitude: Double,
    val longitude: Double,
    val created: Seconds? = null,
    val country: Int? = null,
    val ownerName: String?,
)
