/*
 * Input for setting an order item's signature, which is null when omitted.
 */
package at.beltavio.awm.bulkyWaste.domain

data class SetBulkyWasteOrderItemSignatureUseCaseParams(
    val orderItemId: Int,
    val signature: String? = null
)
