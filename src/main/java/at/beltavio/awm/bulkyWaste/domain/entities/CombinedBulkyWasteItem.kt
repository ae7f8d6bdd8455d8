/*
 * Bundles an order, an address, an order item, a demand flag and a color integer into one
 * serializable value.
 */
package at.beltavio.awm.bulkyWaste.domain.entities

import at.beltavio.awm.localdatasource.models.BulkyWasteAddress
import at.beltavio.awm.localdatasource.models.BulkyWasteOrder
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if the order, address and item types are
 * serializable too.
 */
data class CombinedBulkyWasteItem(
    val order: BulkyWasteOrder,
    val address: BulkyWasteAddress,
    val orderItem: BulkyWasteOrderItem,
    val hasDemand: Boolean,
    val addressColor: Int,
): Serializable
