/*
 * Saves the confirmed number of loaders as an NR_OF_LOADERS waypoint tag. Once that suspending
 * save returns, it calls showInitialDialogs.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import logging.Logging

private suspend fun TrackingViewModel.onConfirmTrackLoaderAmount(value: String) {
    Logging.logger.tag("TrackingViewModel")
    Logging.logger.i("save waypoint with tag NR_OF_LOADERS and value $value")

    // The string is stored as the tag value exactly as given, with no parsing or checks.
    val params = SaveWayPointParams(tagKey = WaypointMetaTag.NR_OF_LOADERS.value, tagValue = value)

    saveWayPointUseCase(params)
    showInitialDialogs()
}
