package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.follow.domain.FilterCollectionPointRecyclerItemsByDistance
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.shared.core.result.getOrEmpty

import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes and manages incoming collections of waypoints.
 *
 * This collector receives a list of `WayPoint` objects and processes them based on the current
 * `GuideMode`. In PacMan mode it filters the open collection points by distance and uses the
 * model to manage the state of the returned points. It also handles any complaint orders that are
 * within range of the collected waypoints.
 *
 * @property model The [FollowViewModel] instance that holds the state and provides access to various
 * dependencies, such as filtering logic and state management methods.
 */
internal class WayPointsCollector(private val model: FollowViewModel) : FlowCollector<List<WayPoint>?> {
    override suspend fun emit(value: List<WayPoint>?) {
        // The raw list is published before any mode check, so observers see it even when a null
        // value makes a later step fail.
        model.wayPoints.setValue(value)

        if (model.guideMode.value == GuideMode.PacMan) {
            val filtered =
                model.filterCollectionPointRecyclerItemsByDistance(
                    FilterCollectionPointRecyclerItemsByDistance.Params(
                        model.tableOpenCollectionPoints.value,
                        model.maximumCollectionPointRadius,
                    )
                )
                    .getOrEmpty()

            model.handleWaypointsTableRangeCollectionPoints(filtered)
            // A null list throws here; the filtered points come from the open collection points,
            // not from the incoming list.
            model.handleWayPointsTableInCommitRangeCollectionPoints(value!!, filtered)
        } else {
            model.handleWayPointsChangedGuideMode(value!!)
        }

        // Runs in both modes, after the mode-specific handling; a null list throws.
        model.handleWayPointsComplaintOrdersInRange(value!!)
    }
}
