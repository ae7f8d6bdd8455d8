/*
 * Handles each emitted list of collection events: sorts by record time, closes the view model on
 * an empty list, else stores it and preselects the nearest collection point and bin for unseen
 * events.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import timber.log.Timber
import at.beltavio.awm.localdatasource.models.CollectionEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used to collect the flow of bluetooth collection events
 *
 */
internal class CollectionEventsCollector(private val viewModel: BluetoothCollectionEventDialogViewModel) :
    FlowCollector<List<CollectionEvent>> {

    override suspend fun emit(value: List<CollectionEvent>) {
        Timber.tag("BluetoothCollectionEventDialogViewModel")
        Timber.d("Got ${value.size} collection events")
        // Sorted ascending by recordMillis, so the earliest event comes first and becomes the
        // default selection below.
        val finalItems = value.sortedWith(RecordMillisComparator())
        if (finalItems.isEmpty()) {
            viewModel.close()
            return
        }

        // Read before the overwrite, as the baseline for spotting new events.
        val oldItems = viewModel.items.value ?: listOf()
        viewModel.items.value = finalItems

        // Preselect closest bin for newly added collection events
        for (item in value) {
            var isNewItem = true
            if (oldItems.isNotEmpty()) {
                for (oldItem in oldItems) {
                    // Equal recordMillis means the same event: old 100, 200 against new 100, 200,
                    // 300 leaves only 300 new.
                    if (oldItem.recordMillis == item.recordMillis) {
                        isNewItem = false
                        break
                    }
                }
            }

            if (isNewItem) {
                val distances = viewModel.collectionPointDistances.value ?: listOf()
                viewModel.preSelectNearestCollectionPointAndBin(item, distances)
                Timber.tag("BluetoothCollectionEventDialogViewModel")
                Timber.d("Pre selected collectionpoint/bin for new collection event")
            }
        }

        var selectedItem: CollectionEvent? = null
        for (item in finalItems) {
            if (item.recordMillis == viewModel.selectedItem.value?.recordMillis) {
                selectedItem = item
                break
            }
        }

        // The current selection stays only if an event with its recordMillis is still present;
        // otherwise the earliest event is selected.
        if (viewModel.selectedItem.value == null || selectedItem == null)
            viewModel.selectedItem.value = finalItems.firstOrNull()
    }

}
