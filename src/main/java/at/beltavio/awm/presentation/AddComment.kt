package at.beltavio.awm.presentation

import logging.LoggerHolder
import at.beltavio.awm.araLde.R
import at.beltavio.awm.foreground.domain.SaveDriverCommentUseCase
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.shared.core.result.component2
import at.beltavio.shared.core.utils.CameraUtils

suspend fun AraLdeViewModel.addComment(
    comment: String,
    imgs: List<CameraUtils.ImageResult>,
    collectionPointId: Int?,
    binId: Int?,
    isBinEmptied: Boolean?
) {

    LoggerHolder.tag("AraLdeViewModel")
    LoggerHolder.i("addComment comment = '$comment' imgs = $imgs")

    // The comment is first stored as a waypoint with no type or location, then saved again as a
    // driver comment.
    val cuc = saveWayPointUseCase
    val params = SaveWayPointParams(
        waypointType = null,
        comment = comment,
        location = null
    )
    cuc(params)

    val auc = saveDriverCommentUseCase
    val driverParams = SaveDriverCommentUseCase.Params(
        collectionPointId = collectionPointId,
        location = locationManager.getCurrentPosition().getOrNull(),
        comment = comment,
        image = imgs,
        binId = binId,
        binEmptied = isBinEmptied
    )
    val result = auc(driverParams)
    val error = result.component2()
    // Only the driver comment result decides between the toast and the error log; the waypoint
    // result is not checked.
    if (error == null) {
        toastManager.showToast(context.getString(R.string.added_comment_generic))
    } else {
        LoggerHolder.tag("AraLdeViewModel")
        LoggerHolder.e(error, "saveDriverCommentUseCase failed")
    }
}
