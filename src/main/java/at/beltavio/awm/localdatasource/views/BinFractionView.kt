/*
 * Holds one bin's own values together with its fraction's id, name and color in a single flat
 * record; only binCollectionsPerYear, binFractionId and binFractionName have no default and must
 * be passed.
 */
package at.beltavio.awm.localdatasource.views

/**
 * Chip number, volume, collections per year and collection point are var, so these can be changed
 * on an existing instance.
 */
data class BinFractionView(

    val binId: Int? = null ,
    val binLocalId: Int = 0 ,
    var binChipnumber: String? = null,
    var binVolume: Int? = null,
    var binCollectionsPerYear: Int,
    var binCollectionPointId: Int? = null,
    val binName: String? = null ,

    val binFractionId: Int,
    val binFractionName: String,
    val binFractionColor: String? = null,

    val binDescription: String? = null
)
