package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.RouteStatusEntry
import at.beltavio.awm.localdatasource.models.TableCollectionPoint

/**
 * Represents an action to skip a list of table collection points in the follow view model.
 *
 * This class handles the process of marking the given table collection points as skipped
 * in the route status managed by the provided [FollowViewModel].
 *
 * @property newSkipped The list of [TableCollectionPoint] objects to be skipped.
 * @property model The [FollowViewModel] instance that this action operates on.
 */
internal class TableCollectionPointSkipAction(private val newSkipped: List<TableCollectionPoint>, private val model: FollowViewModel) {
    suspend fun run() {
        // Each point is saved separately in list order; if one save throws, the earlier points
        // stay skipped and the later ones are not saved. An empty list saves nothing.
        newSkipped.forEach {
            model.saveRouteStatus(it, RouteStatusEntry.Status.SKIPPED)
        }
    }
}
