/*
 * Input for setting an order item's execution volume, which defaults to null.
 */
package at.beltavio.awm.bulkyWaste.domain

data class SetBulkyWasteOrderItemExecutionVolumeUseCaseParams(
    val orderItemId: Int,
    val value: Double? = null
)
