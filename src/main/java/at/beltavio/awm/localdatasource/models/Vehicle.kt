/*
 * Holds one vehicle record: its naming, its default driver and co-driver ids, and optional axle,
 * weight and size limits. It can render a display label picked by a selection-mode code.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

data class Vehicle(
    val id: Int,
    val lastChange: Seconds,
    val name: String,
    val plate: String,
    val group: String?,
    val defaultDriverId: Int?,
    val defaultCoDriver1Id: Int?,
    val defaultCoDriver2Id: Int?,
    val defaultCoDriver3Id: Int?,
    val defaultCoDriver4Id: Int?,
    val numberOfAxles: Int?,
    val maxAxleWeight: Double?,
    val maxWeight: Float?,
    val length: Float?,
    val width: Float?,
    val height: Float?,
    val externalId: String?,
) {
    /**
     * Picks the label by mode code. For plate "W-1" and name "Truck", "3" gives "W-1 - Truck".
     * Null or any unknown code falls back to the name.
     */
    fun toString(selectionMode: String?): String {
        return when (selectionMode) {
            "0" -> name
            "1" -> plate
            "2" -> "$name - $plate"
            "3" -> "$plate - $name"
            else -> name
        }
    }
}
