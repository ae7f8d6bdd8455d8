/*
 * Records a driver's comment twice in sequence: first as a waypoint carrying only the comment,
 * then as a driver comment tied to a collection point, bin, photos and the current position. A
 * toast appears only when the second save succeeds, and its error is logged otherwise.
 */
package at.beltavio.awm.presentation

import timber.log.Timber
import at.beltavio.awm.araLde.R
import at.beltavio.awm.foreground.domain.SaveDriverCommentUseCase
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.shared.core.result.component2
import at.beltavio.shared.core.utils.CameraUtils

suspend fun AraLdeViewModel.addComment(
    comment: String?,
    imgs: List<CameraUtils.ImageResult>,
    collectionPointId: Int?,
    binId: Int?,
    isBinEmptied: Boolean?
) {

    Timber.tag("AraLdeViewModel")
    Timber.i("addComment comment = '$comment' imgs = $imgs")

    val cuc = saveWayPointUseCase
    val params = SaveWayPointParams(
        type = null,
        comment = comment,
        location = null
    )
    cuc(params)

    val auc = saveDriverCommentUseCase
    // A failed position lookup leaves location null rather than stopping the save.
    val driverParams = SaveDriverCommentUseCase.Params(
        cpId = collectionPointId,
        location = locationManager.getCurrentPosition().getOrNull(),
        comment = comment,
        imgs = imgs,
        binId = binId,
        isBinEmptied = isBinEmptied
    )
    val result = auc(driverParams)
    val error = result.component2()
    if (error == null) {
        toastManager.showToast(context.getString(R.string.added_comment_generic))
    } else {
        Timber.tag("AraLdeViewModel")
        Timber.e(error, "saveDriverCommentUseCase failed")
    }
}
