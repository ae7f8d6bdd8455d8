/*
 * Input for the order lookup: the id of the bulky-waste order to load.
 */
package at.beltavio.awm.bulkyWaste.domain

data class GetBulkyWasteOrderUseCaseParams(
    val bulkyWasteOrderId: Int
)
