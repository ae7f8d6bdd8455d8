/*
 * Describes the orders and order items held on the client, sent as the body of an orders sync.
 */
package at.beltavio.awm.bulkyWaste.data.models

import at.beltavio.awm.networkingcore.ApiSyncClientItem

data class BulkyWasteOrdersSyncClientData(
    val ordersOnClient: List<ApiSyncClientItem>,
    val orderItemsOnClient: List<ApiSyncClientItem>
)
