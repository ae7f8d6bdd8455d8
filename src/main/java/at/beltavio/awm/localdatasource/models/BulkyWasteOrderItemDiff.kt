package at.beltavio.awm.localdatasource.models

/**
 * A diff for a bulky waste order item.<br/>
 * It contains the data that needs to be saved and deleted to bring the local
 * bulky waste order item data to the desired state.
 */
data class BulkyWasteOrderItemDiff (
        val toDelete: BulkyWasteOrderItem? = null,
        val toSave: BulkyWasteOrderItem? = null,
)
