/*
 * Immutable record of one event: position, vehicle, tour, server and local bin and collection
 * point ids, rating, comment, image strings, plus change and sync state.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

/**
 * Only lastChange must be passed; localId defaults to 0, isDeleted and needSync to false, and
 * every other field to null.
 */
data class CleaningEvent(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val vehicleId: Int? = null,
    val tourId: Int? = null,
    val time: String? = null,
    val binId: Int? = null,
    val localBinId: Int? = null,
    val collectionPointId: Int? = null,
    val localCollectionPointId: Int? = null,
    val rating: Int? = null,
    val comment: String? = null,
    val imgs: List<String>? = null,
    val lastChange: Seconds,
    val isDeleted: Boolean? = false,
    val needSync: Boolean? = false,
    val id: Int? = null,
    val localId: Int = 0
)
