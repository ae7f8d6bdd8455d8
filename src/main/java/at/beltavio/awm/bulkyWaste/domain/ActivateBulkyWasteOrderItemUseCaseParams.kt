/*
 * Input for activating an order item; the reason is null when it is left out.
 */
package at.beltavio.awm.bulkyWaste.domain

data class ActivateBulkyWasteOrderItemUseCaseParams(
    val orderItemId: Int,
    val reason: String? = null
)
