/*
 * Reply of the mapping POST, carrying only the integer id the server returns.
 */
package at.beltavio.awm.araLde.data.models.api

import androidx.annotation.Keep

@Keep
data class VehicleHistoryTourMappingResult(
    val id: Int
)
