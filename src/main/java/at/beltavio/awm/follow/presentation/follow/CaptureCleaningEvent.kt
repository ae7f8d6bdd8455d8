package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.R
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.models.QuickCommentItem

/**
 * Event to capture a cleaning event for the given collectionPointId.
 * This opens a [CommentDialogFragment] with the cleaning events from the driver.
 * @param passedId The id of the collection point to capture the event for.
 */
private fun FollowFragment.captureCleaningEvent(passedId: Int?) {
    // A null id or an id not present in the cached collection points leaves the dialog unopened.
    if (passedId == null) return
    val cpt = tourCache.tableAllCollectionPoints.value.find {
        it.point.id == passedId
    } ?: return
    // The dialog receives the local id, not the server id that was used for the lookup.
    val localId = cpt.point.localId

    val questionString = getString(R.string.enter_cleanliness_title)

    // Items are ordered by sequence; a null message becomes an empty label so every notification
    // still appears.
    val quickCommentItems = viewModel.driverNotificationListItemsReinigung.value
        .sortedBy { it.sequence }
        .map { QuickCommentItem(it.message ?: "", it.id) }

    CommentDialogFragment.newInstance(
        question = questionString,
        commentsList = quickCommentItems,
        359,
        collectionPointId = localId,
        isCleaningEvent = true,
        hideClustering = true,
    ).show(childFragmentManager, "CommentDialogFragment")
}
