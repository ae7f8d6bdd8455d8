/*
 * Holds one vehicle-to-tour link with optional begin and end strings, an optional remote id and a
 * last-change time.
 */
package at.beltavio.awm.araLde.data.models.database

import androidx.annotation.Keep
import at.beltavio.shared.core.time.Seconds
import java.io.Serializable

@Keep
data class VehicleHistoryTourMapping (
    val id: Int = 0,
    val remoteId: Int? = null,
    val vehicleId: Int,
    val tourId: Int,
    val begin: String? = null,
    val end: String? = null,
    val lastChange: Seconds
): Serializable
