/*
 * Carries the id the server returns after saving an order item.
 */
package at.beltavio.awm.bulkyWaste.data.models

data class ApiSaveBulkyWasteOrderItemResponse (
    val id: Int
)
