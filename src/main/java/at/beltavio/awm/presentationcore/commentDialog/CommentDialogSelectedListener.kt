/*
 * Receives a saved comment with its images and request code, plus whichever optional ids, emptied
 * flag or rating apply. Any of these left out are null.
 */
package at.beltavio.awm.presentationcore.commentDialog

import at.beltavio.shared.core.utils.CameraUtils

interface CommentDialogSelectedListener {
	fun onCommentSave(
		requestCode: Int,
		binId: Int? = null,
		isBinEmptied: Boolean? = null,
		collectionPointId: Int? = null,
		localCollectionPointId: Int? = null,
		bulkyWasteOrderItemId: Int? = null,
		rating: Int? = null,
		comment: String,
		imgs: List<CameraUtils.ImageResult>,
		passedId: Int? = null
	)
}
