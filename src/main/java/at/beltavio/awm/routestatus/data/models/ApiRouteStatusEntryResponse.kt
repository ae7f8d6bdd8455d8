/*
 * Has the same fields as the request entry for a route status entry received from the server, with
 * nullable id, position, last change, date and session key.
 */
package at.beltavio.awm.routestatus.data.models

import at.beltavio.shared.core.time.Seconds

data class ApiRouteStatusEntryResponse(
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
