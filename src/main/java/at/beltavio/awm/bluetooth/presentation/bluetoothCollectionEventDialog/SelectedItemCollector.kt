package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import at.beltavio.awm.localdatasource.models.CollectionEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used to collect the flow of collection events of the [BluetoothCollectionEventDialogViewModel]
 *
 */
internal class SelectedItemCollector(private val viewModel: BluetoothCollectionEventDialogViewModel) :
    FlowCollector<CollectionEvent?> {

    override suspend fun emit(value: CollectionEvent?) {
        // A null event throws here, so this collector must only receive non-null values.
        viewModel.onCollectionEventChanged(value!!)
    }
}
