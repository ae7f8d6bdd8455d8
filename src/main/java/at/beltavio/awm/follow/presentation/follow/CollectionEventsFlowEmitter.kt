package at.beltavio.awm.follow.presentation.follow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import at.beltavio.awm.localdatasource.models.TableCollectionPoint

/**
 * Forwards the collection events observed for the given list to the collector.
 */
internal suspend fun FollowViewModel.emitCollectionEvents(collector: FlowCollector<Any?>, list: List<TableCollectionPoint>) {
    // emitAll suspends until this flow completes and forwards every value in order.
    val flow = observeCollectionEventsForTableCollectionPointsUseCase(list)
    collector.emitAll(flow)
}
