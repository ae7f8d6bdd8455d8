/*
 * Immutable value tying a tour id and time to optional position, vehicle, bin state, comment and
 * image strings.
 */
package at.beltavio.awm.foreground.domain.entities

import at.beltavio.shared.core.time.Seconds

data class ApiDriverNotification(
    val cpId: Int? = null,
    val latitude: Double?,
    val longitude: Double?,
    val time: Seconds,
    val vehicleId: Int?,
    val tourId: Int,
    val comment: String? = null,
    val imgs: List<String> = emptyList(),
    val binId: Int? = null,
    val isBinEmptied: Boolean? = null
)
