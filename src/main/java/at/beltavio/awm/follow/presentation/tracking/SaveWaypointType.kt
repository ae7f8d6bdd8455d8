/*
 * Saves a waypoint that has only a point type set, then shows the given message as a toast without
 * checking the save result.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import timber.log.Timber

internal suspend fun TrackingViewModel.saveWaypointType(type: Int, message: Int) {
    Timber.tag("TrackingViewModel").i("save waypoint with pointType '$type'")
    saveWayPointUseCase(SaveWayPointParams(null, null, type))
    toastManager.showToast(message)
}
