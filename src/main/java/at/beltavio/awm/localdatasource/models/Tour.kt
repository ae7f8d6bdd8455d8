/*
 * Holds one tour's weekday, rhythm, start date, default vehicle, two fraction ids and its start
 * and end messages.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds
import java.util.Date

/**
 * As a data class, equality and copy() cover every field; only startOfTourMessage has a default,
 * so callers may leave it out.
 */
data class Tour(
    val id: Int,
    val lastChange: Seconds,
    val name: String,
    val description: String?,
    val group: String?,
    val weekday: Int,
    val rhythm: Int,
    val startDate: Date?,
    val defaultVehicleId: Int?,
    val defaultVehicleGroup: Int?,
    val firstFractionId: Int?,
    val secondFractionId: Int?,
    val type: Int,
    val externalId: String?,
    val endOfTourMessage: String?,
    val sequence: Int,
    val startOfTourMessage: String? = null
)
