/*
 * Input for saving an order item's captured images and its optional comment.
 */
package at.beltavio.awm.bulkyWaste.domain

import at.beltavio.shared.core.utils.CameraUtils

data class SaveBulkyWasteOrderItemImgsCommentUseCaseParams(
    val orderItemId: Int,
    val imgs: List<CameraUtils.ImageResult>,
    val comment: String? = null
)
