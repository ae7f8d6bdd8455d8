/*
 * A driver's comment from a tour, with position, time, images and an optional bin status.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

/**
 * Only latitude, longitude, time, vehicleId and tourId have no defaults, so vehicleId must always
 * be passed, even as null.
 */
data class DriverComment (
    val cpId : Int? = null,
    val latitude: Double,
    val longitude: Double,
    val time : Seconds,
    val vehicleId : Int?,
    val tourId : Int,
    val comment :  String? = null,
    val imgs: List<String> = emptyList(),

    val binId : Int? = null,
    val isBinEmptied : Boolean? = null,

    // internal id
    val id : Int = 0
)
