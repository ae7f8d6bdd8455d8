/*
 * Holds one order item sent to the save endpoint; only id, state, demand and lastChange must be
 * given, and the rest default to null.
 */
package at.beltavio.awm.bulkyWaste.data.models

import at.beltavio.shared.core.time.Seconds

data class ApiSaveBulkyWasteOrderItem (
    val id: Int,
    val state: Int,
    val demand: Boolean,
    val executionDate: String? = null,
    val executionVehicleId: Int? = null,
    val comment: String? = null,
    val description: String? = null,
    val lastChange:  Seconds,
    val volume: Double? = null,
    val executionVolume: Double? = null,
    val signature: String? = null,
    val imgs: List<String>? = null
)
