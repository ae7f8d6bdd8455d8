/*
 * Saves the tear-down duration as a waypoint tag, then either shows the tour's end-of-tour message
 * or confirms the end of tracking directly.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import logging.Logging

private suspend fun TrackingViewModel.onConfirmTrackEndTime(value: String) {
    Logging.logger.tag("TrackingViewModel")
    Logging.logger.i("save waypoint with tag TEAR_DOWN_DURATION and value $value")

    val params = SaveWayPointParams(tagKey = WaypointMetaTag.TEAR_DOWN_DURATION.value, tagValue = value)

    saveWayPointUseCase(params)

    // A missing tour and a null message both become empty, so trackingEndConfirmed runs; with a
    // message, only the dialog event is set here.
    val endOfTourMessage = currentTour.value?.endOfTourMessage ?: ""
    if (endOfTourMessage.isNotEmpty()) {
        navigationEvents.value = TrackingViewModel.ShowTourEndOfTourMessageDialog(endOfTourMessage)
    } else {
        trackingEndConfirmed()
    }
}
