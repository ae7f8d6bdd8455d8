/*
 * Holds one flat record that pairs tour entry values, prefixed tour_, with collection point
 * values, prefixed point_, plus an optional route point id.
 */
package at.beltavio.awm.localdatasource.views

import at.beltavio.shared.core.time.Seconds

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, so changing a
 * var field after the object is put into a hash-based collection changes its hash.
 */
data class CollectionPointRecyclerItemView(
    val tour_id: Int,
    val tour_tourId: Int,

    val tour_collectionPointId: Int,
    val tour_sequence: Int,
    val tour_pickupInfo: String?,
    val tour_binInfo: String?,
    val tour_latitude: Double?,
    var tour_longitude: Double?,
    var point_isDeleted: Boolean?,
    var point_needSync: Boolean?,
    var point_street: String?,
    var point_housenumber: String?,
    var point_topnumber: String?,
    var point_zipcode: String?,
    var point_city: String?,
    var point_latitude: Double,
    var point_longitude: Double,
    var point_lastChange: Seconds?,
    var point_created: Seconds?,
    var point_country: Int?,
    var point_id: Int?,
    val point_localId: Int,
    val point_ownerName: String?,
    val point_ownerNumber: String?,
    val point_pickupPointDescription: String?,
    val point_locationInformation: String?,
    val crpCp_pointRoutePointId: Int?
)
