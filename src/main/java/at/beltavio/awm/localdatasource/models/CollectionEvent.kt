/*
 * Holds one collection event as a data class of read-only properties that can pass through Java
 * serialization; equality, hashing and copy cover every constructor parameter.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import java.io.Serializable

/**
 * Only lastChange has no default, so every construction must supply it; queueSendUntilMillis,
 * weight and the Boolean flags default to zero or false, so they are null only when passed as
 * null.
 */
data class CollectionEvent(
    val recordMillis: MilliSeconds = MilliSeconds(0),
    val queueSendUntilMillis: MilliSeconds? = MilliSeconds(0),
    val lastChange: Seconds,
    val isDeleted: Boolean? = false,
    val needSync: Boolean? = false,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val tourId: Int? = null,
    val vehicleId: Int? = null,
    val fillLevel:Int? = null,
    val time: Seconds? = null,
    val binId: Int? = null,
    val localBinId: Int? = null,
    val count: Int? = null,
    val chipnumber: String? = null,
    val weight: Double? = 0.0,
    val info: String? = null,
    val isHex: Boolean? = false,
    val lifterType: Int? = null,
    val comment: String? = null,
    val slipnumber: String? = null,
    val scanDataType: String? = null,
    val id: Int? = null,
    val localId: Int = 0,
    val middlewareFlag: Int? = null,
    val middlewareFractionId: Int? = null,
    val middlewareCollectionPointId: Int? = null
) : Serializable
