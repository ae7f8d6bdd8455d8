/*
 * Shows the most recently received scanned collection event in a dialog. init registers a
 * permanent observer on the Bluetooth cache's received-events list, and each non-empty update puts
 * the event with the largest recordMillis into selectedItem. Every display field is a
 * MediatorLiveData fed from selectedItem. Chip, color and weight fields are computed at once,
 * while the bin and address fields each query the local data source in their own coroutine. close
 * empties the cache list and clears the dialog-visible flag, and onCleared detaches the observer.
 */
package at.beltavio.awm.bluetooth.presentation.infoScanDialog

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.getFormattedCollectionEventChipnumber
import at.beltavio.shared.core.context.getCompatColor
import kotlinx.coroutines.launch

class InfoScanDialogViewModelImpl(private val bluetoothCache: BluetoothCache,
                                  val localDataSource: LocalDataSource,
                                  val sharedPreferences: SharedPreferences,
                                  context: Context) : InfoScanDialogViewModel() {

    override val selectedItem: MediatorLiveData<CollectionEvent> = MediatorLiveData()

    /**
     * No source is added here, so it keeps the empty text unless set elsewhere.
     */
    override val description: MediatorLiveData<String> = MediatorLiveData<String>().apply { value = "" } // Initialize as empty

    override val selectedChipnumberText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(selectedItem) { collectionEvent ->
            value = context.getFormattedCollectionEventChipnumber(sharedPreferences, collectionEvent.chipnumber, collectionEvent.isHex)
        }
    }

    override val selectedChipnumberColor: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(selectedItem) { collectionEvent ->
            value = if (collectionEvent?.chipnumber == null) {
                context.getCompatColor(R.color.action_bulky_waste)
            } else {
                context.getCompatColor(R.color.textColor)
            }
        }
    }

    override val selectedBinNameText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(selectedItem) { collectionEvent ->
            viewModelScope.launch {
                // Get bin for collection event
                val bin = localDataSource.getBin(collectionEvent.binId)
                // A missing bin or a bin without a name falls back to the unknown-bin text; a name
                // "Bio" is shown as "BIO".
                this@apply.value = bin?.name?.uppercase() ?: context.getString(R.string.unknown_bin)
            }
        }
    }

    override val selectedBinNameTextItalic: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedItem) { collectionEvent ->
            viewModelScope.launch {
                // Get bin for collection event
                val bin = localDataSource.getBin(collectionEvent.binId)

                // Italic is true exactly when no bin is found, matching the unknown-bin fallback
                // text.
                bin?.let {
                    this@apply.value = false
                } ?: let {
                    // Could not find associated bin
                    this@apply.value = true
                }
            }
        }
    }

    override val selectedCollectionPointAddressText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(selectedItem) { collectionEvent ->
            viewModelScope.launch {
                // Get bin for collection event
                val bin = localDataSource.getBin(collectionEvent.binId)

                // The collection point is looked up by its server id, then by its local id; a missing
                // bin or collection point shows the no-address text.
                val collectionPoint = bin?.let { localDataSource.getCollectionPointRemoteId(it.collectionPointId) ?: localDataSource.getCollectionPoint(it.localCollectionPointId ?: -1) }

                // The address is the street and house number joined by a space, for example "Main
                // 5".
                this@apply.value = collectionPoint?.let{"${it.street} ${it.housenumber}"} ?: let { context.getString(R.string.no_address) }
            }
        }
    }

    override val selectedCollectionPointAddressItalic: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedItem) { collectionEvent ->
            viewModelScope.launch {
                // Get bin for collection event
                val bin = localDataSource.getBin(collectionEvent.binId)

                // This repeats the address lookup so that italic is true exactly when the
                // no-address text is shown.
                val collectionPoint = bin?.let { localDataSource.getCollectionPointRemoteId(it.collectionPointId) ?: localDataSource.getCollectionPoint(it.localCollectionPointId ?: -1) }

                this@apply.value = collectionPoint == null
            }
        }
    }

    override val selectedCollectionEventWeightText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(selectedItem) { collectionEvent ->
            value = collectionEvent.weight?.let {
                // The weight is passed as its toString form into the bin_weight format; a null
                // weight gives empty text, and the visibility field below hides it.
                context.getString(R.string.bin_weight, it.toString())
            } ?: let { "" }
        }
    }

    override val selectedCollectionEventWeightVisible: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedItem) { collectionEvent ->
            value = collectionEvent.weight != null
        }
    }

    /**
     * Guards init so that the dialog flag is posted and the observer registered only once per view
     * model.
     */
    var initialized: Boolean = false

    private var eventsObserver: Observer<List<CollectionEvent>>? = null

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so without this removal the cache would keep
        // this view model referenced after it is cleared.
        eventsObserver?.let { bluetoothCache.collectionEventsRecievedList.removeObserver(it) }
        eventsObserver = null
        super.onCleared()
    }

    override fun close(view: View?) {
        // Posting an empty list resets the cache; the observer ignores empty lists, so the current
        // selection stays unchanged.
        bluetoothCache.collectionEventsRecievedList.postValue(listOf())
        bluetoothCache.collectionEventDialogVisible.postValue(false)
        // This uses value rather than postValue, so close must be called on the main thread.
        navigationEvents.value = InfoScanDialogViewModel.Close
    }

    override fun init() {
        if (initialized) return
        initialized = true
        bluetoothCache.collectionEventDialogVisible.postValue(true)

        val observer = Observer<List<CollectionEvent>> { events ->
            // Events have been received
            // Get recently added event
            val addedEvents = events.sortedBy { it.recordMillis.value }
            if (addedEvents.isEmpty()) return@Observer
            selectedItem.value = addedEvents.lastOrNull()
        }
        eventsObserver = observer
        bluetoothCache.collectionEventsRecievedList.observeForever(observer)
    }
}
