package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WaypointMetaTag

import timber.log.Timber

/**
 * Represents an action to save the confirmation of the amount of loaders for a track.
 *
 * This class handles the process of saving a waypoint with a specific tag and value, indicating
 * the number of loaders present. After saving the waypoint, it triggers the display of initial
 * dialogs.
 *
 * @property value The string value representing the amount of loaders.
 * @property model The [FollowViewModel] instance that this action operates on.
 */
internal class ConfirmTrackLoaderAmountAction(private val value: String, private val model: FollowViewModel) {
    suspend fun run() {
        // The value is logged as received; it is saved as a string, not checked or parsed.
        Timber.tag("FollowViewModel").i("save waypoint with tag NR_OF_LOADERS and value $value")
        model.saveWayPointUseCase(
            SaveWayPointParams(
                metaValue = value,
                metaTag = WaypointMetaTag.NR_OF_LOADERS.value
            )
        )

        // Dialogs are shown only after the save call returns; if saving throws, none are shown.
        model.showInitialDialogs()
    }
}
