package at.beltavio.awm.localdatasource.models

/**
 * Contains the data that needs to be deleted and saved to bring the local
 * bulky waste order data to the desired state.
 */
data class BulkyWasteOrderDiff (
    val toDelete: BulkyWasteOrder? = null,
    val toSave: BulkyWasteOrder? = null,
)
