/*
 * Request body for the mapping POST; id, begin and end may be null.
 */
package at.beltavio.awm.araLde.data.models.api

import androidx.annotation.Keep

@Keep
data class VehicleHistoryTourMappingRequest(
    val id: Int?,
    val vehicleId: Int,
    val tourId: Int,
    val begin: String?,
    val end: String?)
