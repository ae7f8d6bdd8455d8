/*
 * For each emitted list of open collection points, computes their distances from the tour's last
 * recorded way point and posts the result to the view model's collectionPointDistances.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used to collect the flow of open collection points
 *
 */
internal class OpenCollectionPointsCollector(private val viewModel: BluetoothCollectionEventDialogViewModel) :
    FlowCollector<List<TableCollectionPoint>> {

    override suspend fun emit(value: List<TableCollectionPoint>) {
        // With no way points yet, lastOrNull passes null as the reference position.
        val collectionPointDistances: List<CollectionPointDistance> =
            viewModel.getCollectionPointDistances(viewModel.tourCache.wayPoints.value.lastOrNull(), value)
        viewModel.collectionPointDistances.postValue(collectionPointDistances)
    }

}
