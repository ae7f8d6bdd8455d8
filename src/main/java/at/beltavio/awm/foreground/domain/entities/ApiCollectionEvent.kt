/*
 * Holds one collection event as an immutable value with bin, collection point, vehicle and tour
 * ids, time, position and chip details.
 */
package at.beltavio.awm.foreground.domain.entities

import at.beltavio.shared.core.time.Seconds

/**
 * Every field is nullable; weight defaults to 0.0 and isHex to false, all others to null.
 */
data class ApiCollectionEvent(
    val id: Int? = null,
    val binId: Int? = null,
    val collectionPointId: Int? = null,
    val time: Seconds? = null,
    val fillLevel: Int? = null,
    val vehicleId: Int? = null,
    val tourId: Int? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val chipnumber: String? = null,
    val info: String? = null,
    val weight: Double? = 0.0,
    val isHex: Boolean? = false,
    val lifterType: Int? = null,
    val comment: String? = null,
    val slipnumber: String? = null,
    val lastChange: Seconds? = null,
)
