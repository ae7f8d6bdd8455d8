/*
 * Holds one flat, read-only record combining an address, a bin's volume, fraction and collection
 * counts, a date, new and deleted flags, and optional cpt values.
 */
package at.beltavio.awm.localdatasource.views

import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization; each cpt field is
 * nullable, so readers must handle null.
 */
data class CollectionPointBinChangeView(
    val street: String,
    val housenumber: String,
    val zipcode: String,
    val city: String,
    val cpId: Int,
    val binId: Int,
    val volume: Int,
    val fractionName: String,
    val collectionsPerYear: Int,
    val count: Int,
    val date: String,
    val isNew: Boolean,
    val isDeleted: Boolean,
    val cptId: Int?,
    val cptSequence: Int?,
    val cptTourId: Int?,
    val cptBinInfo: String?,
    val cptPickupInfo: String?
) : Serializable
