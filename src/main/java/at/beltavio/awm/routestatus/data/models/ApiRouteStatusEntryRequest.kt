/*
 * Carries one route status entry in a request body; id may be null, and latitude and longitude
 * default to null when omitted.
 */
package at.beltavio.awm.routestatus.data.models

import at.beltavio.shared.core.time.Seconds

data class ApiRouteStatusEntryRequest(
    val id: Int?,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val vehicleId: Int,
    val tourId: Int,
    val collectionPointId: Int,
    val sequence: Int,
    val lastChange: String?,
    val date: Seconds?,
    val status: Int,
    val sessionKey: String?
)
