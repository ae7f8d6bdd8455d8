/*
 * Holds the server's answer to an orders sync: ids to remove locally, and full orders and items to
 * store.
 */
package at.beltavio.awm.bulkyWaste.data.models

import at.beltavio.awm.localdatasource.models.BulkyWasteOrder
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem

data class BulkyWasteOrdersApiResponse(
    val ordersToDelete: List<Int>,
    val orderItemsToDelete: List<Int>,
    val ordersToSave: List<BulkyWasteOrder>,
    val orderItemsToSave: List<BulkyWasteOrderItem>
)
