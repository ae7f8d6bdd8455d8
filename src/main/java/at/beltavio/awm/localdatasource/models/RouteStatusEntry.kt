/*
 * Models one collection-point stop in a vehicle's tour, stored locally with an optional position,
 * sequence, integer status and sync fields.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

data class RouteStatusEntry(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val vehicleId: Int,
    val tourId: Int,
    val collectionPointId: Int,
    val sequence: Int,
    val date: Seconds?,
    val lastChange: String?,
    val status: Int,
    val sessionKey: String?,
    val needSync: Boolean,
    val id: Int?,
    val localId: Long = 0,
) {
    /**
     * Names the integer status values: 0 open, 1 skipped, 2 done.
     */
    enum class Status(val value: Int) {
        OPEN(0),
        SKIPPED(1),
        DONE(2);
    }
}
