/*
 * Saves the confirmed weather condition as a WEATHER_CONDITION waypoint tag. Once that suspending
 * save returns, it calls showInitialDialogs.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import logging.Logging

private suspend fun TrackingViewModel.onConfirmTrackWeatherConditions(value: String) {
    Logging.logger.tag("TrackingViewModel")
    Logging.logger.i("save waypoint with tag WEATHER_CONDITION and value $value")

    // The string is stored as the tag value exactly as given, with no parsing or checks.
    val params = SaveWayPointParams(tagKey = WaypointMetaTag.WEATHER_CONDITION.value, tagValue = value)

    saveWayPointUseCase(params)
    showInitialDialogs()
}
