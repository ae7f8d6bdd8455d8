/*
 * Input for the address lookup: the id of the bulky-waste address to load.
 */
package at.beltavio.awm.bulkyWaste.domain

data class GetBulkyWasteAddressUseCaseParams(
    val bulkyWasteAddressId: Int
)
