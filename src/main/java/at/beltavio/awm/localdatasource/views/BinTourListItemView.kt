/*
 * Holds one flat, read-only row joining a bin with its collection point, owners, address and tour,
 * and is Serializable so the whole row can be passed on.
 */
package at.beltavio.awm.localdatasource.views

import java.io.Serializable

/**
 * The first four parameters have no default, and collectionPointOwnerName may still be null; every
 * later field defaults to null.
 */
data class BinTourListItemView(
    val binId: Int,
    val collectionPointId: Int,
    val collectionPointOwnerName: String?,
    val collectionPointTourTourId: Int,
    val binChipNumber: String? = null,
    val binName: String? = null,
    val binIsBlacklisted: Boolean? = null,
    val binFractionid: Int? = null,
    val binOwnerName: String? = null,
    val binOwnerNumber: String? = null,
    val collectionPointStreet: String? = null,
    val collectionPointHouseNumber: String? = null,
    val collectionPointZipCode: String? = null,
    val collectionPointCity: String? = null,
) : Serializable
