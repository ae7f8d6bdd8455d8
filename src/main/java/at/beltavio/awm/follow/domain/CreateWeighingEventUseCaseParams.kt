/*
 * Input for creating a weighing event: fraction id, integer net weight and optional comment.
 */
package at.beltavio.awm.follow.domain

data class CreateWeighingEventUseCaseParams(
    val fractionId: Int,
    val weightNet: Int,
    val additionalComment: String?
)
