/*
 * Records a driver comment in two saves. It first saves a waypoint that carries only the comment
 * text, then saves the comment with the current position, the images and the optional collection
 * point and bin. A toast appears only if the second save succeeds.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.follow.R
import at.beltavio.awm.foreground.domain.SaveDriverCommentUseCase
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.shared.core.result.component2
import at.beltavio.shared.core.utils.CameraUtils
import timber.log.Timber

internal suspend fun TrackingViewModel.saveComment(
    comment: String,
    imgs: List<CameraUtils.ImageResult>,
    cpId: Int?,
    binId: Int?,
    isBinEmptied: Boolean?,
    genericMessage: Boolean
) {
    Timber.tag("TrackingViewModel").i("addComment comment = '$comment' imgs = $imgs")
    saveWayPointUseCase(SaveWayPointParams(null, comment, null))

    val params = SaveDriverCommentUseCase.Params(
        cpId,
        locationManager.currentPosition.getOrNull(),
        comment,
        imgs,
        binId,
        isBinEmptied
    )
    // A non-null second component is the failure: it is logged and no toast is shown, but the
    // waypoint saved above is kept.
    saveDriverCommentUseCase(params).component2()?.let {
        Timber.tag("TrackingViewModel").e(it, "saveDriverCommentUseCase failed")
        return
    }

    if (genericMessage) {
        toastManager.showToast(context.getString(R.string.added_comment_generic))
    } else {
        toastManager.showToast(context.getString(R.string.added_comment, comment))
    }
}
