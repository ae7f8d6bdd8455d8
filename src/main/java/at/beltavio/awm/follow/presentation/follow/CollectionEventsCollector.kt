package at.beltavio.awm.follow.presentation.follow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import at.beltavio.awm.localdatasource.models.CollectionEvent

/**
 * Collector for informing about a CollectionEvent.
 * @see observeCollectionEventsForTableCollectionPointsUseCase
 * @see CollectionEvent
 */
internal class CollectionEventsCollector<T>(private val viewModel: FollowViewModel) : FlowCollector<Map<Int, List<CollectionEvent>>> {

    override suspend fun emit(value: Map<Int, List<CollectionEvent>>) {
        // Runs the table updates on the main thread, and emit does not return until all four lists
        // are updated.
        withContext(Dispatchers.Main) {
            run {
                // Apply the latest collection events to every table list on the main thread
                viewModel.updateTableCollectionPointListCollectionEvents(viewModel.tableOpenCollectionPoints, value)
                // Every list gets the same map, including an empty one, so all four tables reflect
                // one emission.
                viewModel.updateTableCollectionPointListCollectionEvents(viewModel.tableSkippedCollectionPoints, value)
                viewModel.updateTableCollectionPointListCollectionEvents(viewModel.tableProcessedCollectionPoints, value)
                viewModel.updateTableCollectionPointListCollectionEvents(viewModel.tableRangeCollectionPoints, value)
            }
        }
    }
}
