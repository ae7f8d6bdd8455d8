/*
 * Pairs a vehicle-tour mapping id with a last-change time, carrying none of the mapping's other
 * fields.
 */
package at.beltavio.awm.araLde.data.models.database

import at.beltavio.shared.core.time.Seconds

data class VehicleHistoryTourMappingSync (
    val vehicleHistoryTourMappingId: Int,
    val lastChange: Seconds
)
