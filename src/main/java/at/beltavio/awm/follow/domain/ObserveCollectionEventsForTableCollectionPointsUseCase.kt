/*
 * Turns each emission of the latest collection events into a map from table collection point id to
 * the events whose binId matches one of that point's bins. Only points whose matched list differs
 * from their stored latestCollectionEvents are put in the map, so an emission that changes nothing
 * maps to an empty map.
 */
package at.beltavio.awm.follow.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.shared.core.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveCollectionEventsForTableCollectionPointsUseCase(
        private val localDataSource: LocalDataSource
) : FlowUseCase<Map<Int, List<CollectionEvent>>, List<TableCollectionPoint>>() {

    override fun run(params: List<TableCollectionPoint>): Flow<Map<Int, List<CollectionEvent>>> {
        return localDataSource.observeLatestCollectionEvents().map { collectionEvents ->
            val updatedCollectionPoints = mutableMapOf<Int, MutableList<CollectionEvent>>()
            params.forEach { tableCollectionPoint ->
                val latestCollectionEventsForCollectionPoint = mutableListOf<CollectionEvent>()
                // An event is added to every point whose bins contain its binId, in emitted order.
                collectionEvents.forEach { collectionEvent ->
                    if (tableCollectionPoint.bins.any { bin -> bin.id == collectionEvent.binId }) {
                        latestCollectionEventsForCollectionPoint.add(collectionEvent)
                    }
                }

                // List equality compares elements in order, so the same events in another order
                // still count as a change.
                if (tableCollectionPoint.latestCollectionEvents != latestCollectionEventsForCollectionPoint) {
                    updatedCollectionPoints[tableCollectionPoint.point.id!!] = latestCollectionEventsForCollectionPoint
                }
            }
            updatedCollectionPoints
        }
    }
}
