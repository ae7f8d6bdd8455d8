package at.beltavio.awm.localdatasource.models

/**
 * Holds the changed bulky waste orders and order items.
 */
data class BulkyWasteDiff(
    val orders: List<BulkyWasteOrderDiff>,
    val orderItems: List<BulkyWasteOrderItemDiff>)
