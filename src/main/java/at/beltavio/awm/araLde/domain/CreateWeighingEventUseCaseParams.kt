/*
 * Holds fraction id, net weight and optional comment for a weighing event.
 */
package at.beltavio.awm.araLde.domain

data class CreateWeighingEventUseCaseParams(
    val fractionId: Int,
    val weightNet: Int,
    val additionalComment: String?
)
