/*
 * Saves the confirmed setup duration as a SETUP_DURATION waypoint tag. Once that suspending save
 * returns, it calls showInitialDialogs.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import logging.Logging

private suspend fun TrackingViewModel.onConfirmTrackStartTime(value: String) {
    Logging.logger.tag("TrackingViewModel")
    Logging.logger.i("save waypoint with tag SETUP_DURATION and value $value")

    // The string is stored as the tag value exactly as given, with no parsing or checks.
    val params = SaveWayPointParams(tagKey = WaypointMetaTag.SETUP_DURATION.value, tagValue = value)

    saveWayPointUseCase(params)
    showInitialDialogs()
}
