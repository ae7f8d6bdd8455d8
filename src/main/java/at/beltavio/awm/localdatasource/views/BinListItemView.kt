/*
 * Flattens a tour and its first fraction, an optional collection point with its owner, and one
 * bin's first-fraction details into one row.
 */
package at.beltavio.awm.localdatasource.views

/**
 * Tour fields are non-null; collection point and bin fields are nullable, except
 * binFirstFractionCollectionsPerYear, which needs a value even when no bin is present.
 */
data class BinListItemView(
    val tourId: Int,
    val tourName: String,
    val tourFirstFractionId: Int,
    val tourFirstFractionName: String,

    val collectionPointId: Int?,
    val collectionPointOwnerName: String?,

    val binFirstFractionId: Int?,
    val binFirstFractionName: String?,
    val binFirstFractionVolume: Int?,
    val binFirstFractionChipnumber: String?,
    val binFirstFractionCollectionsPerYear: Int,
    val binFirstFractionDescription: String?
)
