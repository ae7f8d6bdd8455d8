/*
 * Shows Bluetooth weighing events from a shared cache as tabs ordered by creation date, and lets
 * the user save or drop the selected event. init() marks the dialog visible, starts observing the
 * cached event list and the selection, and loads communities, tariffs and fractions on the IO
 * dispatcher; onCleared() removes both forever-observers. Each change to the cached list rebuilds
 * the tab items, keeps the selected tab index where it still exists, and closes the dialog once
 * the list is empty. submit and ignore never edit items directly: they post a shortened list back
 * to the cache, and that post triggers the rebuild.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.bluetooth.domain.SaveWeighingEventUseCase
import at.beltavio.awm.bluetooth.domain.SaveWeighingEventUseCaseParams
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Community
import at.beltavio.awm.localdatasource.models.CommunityTariff
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.WeighingEvent
import at.beltavio.awm.presentationcore.R
import at.beltavio.shared.core.context.getCompatColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

class BluetoothWeighingEventDialogViewModelImpl(
    val bluetoothCache: BluetoothCache,
    val saveWeighingEventUseCase: SaveWeighingEventUseCase,
    val localDataSource: LocalDataSource,
    val sharedPreferences: SharedPreferences,
    val context: Context
) : BluetoothWeighingEventDialogViewModel() {

    override val communityItems: MutableLiveData<List<Community>> =
        MutableLiveData(emptyList())
    override val communityTariffItems: MutableLiveData<List<CommunityTariff>> =
        MutableLiveData(emptyList())
    override val fractionItems: MutableLiveData<List<Fraction>> =
        MutableLiveData(
            emptyList()
        )
    override val items: MutableLiveData<List<BluetoothWeighingEventItem>> =
        MutableLiveData(emptyList())
    override val selectedItem: MutableLiveData<BluetoothWeighingEventItem?> =
        MutableLiveData(null)

    /**
     * Starts disabled and is recomputed through the source added in the init block, so it turns
     * primary only while the selected event passes getIsValidBodyWeighing.
     */
    override val submitColor: MediatorLiveData<Int> =
        MediatorLiveData(
            context.getCompatColor(
                R.color.colorButtonDisabled
            )
        )

    init {
        submitColor.addSource(selectedItem) { selectedItem ->
            updateSubmitColor(selectedItem)
        }
    }

    /**
     * Registered with observeForever in init(), so it must be removed in onCleared(); otherwise it
     * would keep this view model reachable from the cache.
     */
    private val weighingEventsRecievedListObserver = Observer<List<WeighingEvent>> {
        onWeighingEventsReceived(it)
    }

    // Rebuilds the tabs so their tints follow the selection.
    private val selectedItemObserver = Observer<BluetoothWeighingEventItem?> {
        onSelectedItemChanged(it)
    }

    override fun init() {
        bluetoothCache.weighingEventDialogVisible.postValue(true)
        bluetoothCache.weighingEventsRecievedList.observeForever(weighingEventsRecievedListObserver)
        selectedItem.observeForever(selectedItemObserver)

        // The three reads run one after another off the main thread, which is why results are
        // published with postValue rather than by setting value.
        viewModelScope.launch(Dispatchers.IO) {
            val communities = localDataSource.getAllCommunities()
            val tariffs = localDataSource.getAllCommuniyTariffs()
            val fractions = localDataSource.getAllFractions()
            communityItems.postValue(communities)
            communityTariffItems.postValue(tariffs)
            fractionItems.postValue(fractions)
        }
    }

    override fun onCleared() {
        super.onCleared()
        bluetoothCache.weighingEventsRecievedList.removeObserver(weighingEventsRecievedListObserver)
        selectedItem.removeObserver(selectedItemObserver)
    }

    override fun select(item: BluetoothWeighingEventItem?) {
        // Looks the item up again by tab index in the current items, so the stored selection is
        // the freshly built item; a null argument or an index out of range clears the selection.
        selectedItem.value =
            items.value?.getOrNull(
                item?.tabIndex ?: -1
            )
    }

    override fun ignore(view: View?) {
        viewModelScope.launch {
            // removeAt relies on tabIndex being the position in items, which holds because items
            // come from mapIndexed over the same sorted list. Example: with three events and tab 1
            // selected, events 0 and 2 are posted.
            val currentWeighingEvents = items.value?.toMutableList() ?: return@launch
            val weighingEvent = selectedItem.value ?: return@launch
            currentWeighingEvents.removeAt(weighingEvent.tabIndex)
            Timber.tag(LOG_TAG).i("ignore weighingEvent $weighingEvent")
            bluetoothCache.weighingEventsRecievedList.postValue(currentWeighingEvents.map { it.item })
        }
    }

    override fun submit(view: View?) {
        viewModelScope.launch {
            val weighingEvent = selectedItem.value ?: return@launch
            // An invalid weighing is silently ignored, matching the disabled submit color.
            if (!weighingEvent.item.getIsValidBodyWeighing()) return@launch
            val currentWeighingEvents = items.value?.toMutableList() ?: return@launch
            currentWeighingEvents.removeAt(weighingEvent.tabIndex)
            Timber.tag(LOG_TAG).i("submit weighingEvent $weighingEvent")
            val useCaseParams = SaveWeighingEventUseCaseParams(weighingEvent.item)
            // The event is saved before the shortened list is posted, so if invoke throws, the
            // list is not posted and the event stays in the dialog.
            saveWeighingEventUseCase.invoke(useCaseParams)
            bluetoothCache.weighingEventsRecievedList.postValue(currentWeighingEvents.map { it.item })
        }
    }

    private fun onWeighingEventsReceived(weighingEvents: List<WeighingEvent>) {
        val eventItems =
            getBluetoothWeighingEventItems(items = weighingEvents.sortedBy { it.creationDate })
        items.value = eventItems
        // An empty list closes the dialog without clearing the selection.
        if (eventItems.isEmpty()){
            close()
            return
        }
        if (selectedItem.value == null) {
            selectedItem.value = eventItems.firstOrNull()
        }
        else {
            val current = selectedItem.value ?: return
            // Keeps the same tab position. Example: tab 2 of three was selected and the list
            // shrinks to two, so index 2 is gone and the first tab is chosen. Setting selectedItem
            // fires selectedItemObserver, which rebuilds items with tints for the new selection.
            val newEvent = eventItems.getOrNull(current.tabIndex) ?: eventItems.firstOrNull()
            selectedItem.value = newEvent
        }
    }

    /**
     * Rebuilds from the cache's current value, not from items, using the same creation-date sort
     * so tab indices stay consistent.
     */
    private fun onSelectedItemChanged(selectedItem: BluetoothWeighingEventItem?) {
        val eventItems =
            getBluetoothWeighingEventItems(
                items = (bluetoothCache.weighingEventsRecievedList.value
                    ?: listOf()).sortedBy { it.creationDate }
            )
        items.value = eventItems
    }

    private fun updateSubmitColor(selectedItem: BluetoothWeighingEventItem?) {
        if (selectedItem?.item?.getIsValidBodyWeighing() == true) {
            submitColor.value =
                context.getCompatColor(
                    R.color.colorPrimary
                )
        } else {
            submitColor.value =
                context.getCompatColor(
                    R.color.colorButtonDisabled
                )
        }
    }

    private fun close() {
        bluetoothCache.weighingEventDialogVisible.postValue(false)
        // Sets value rather than posting, so this must run on the main thread, as it does when
        // called from the list observer.
        navigationEvents.value =
            BluetoothWeighingEventDialogViewModel.Close
    }

    private fun getBluetoothWeighingEventItems(items: List<WeighingEvent>): List<BluetoothWeighingEventItem> {
        // Tints are taken from the selection at build time, so a list built before the selection
        // changes carries stale tints until the selection observer rebuilds it.
        return items.mapIndexed { index, item ->
            val tabTint = getTabTint(index)
            val label = getTabLabel(item.time)
            BluetoothWeighingEventItem(
                item = item,
                tabIndex = index,
                tabLabel = label,
                tabTint = tabTint
            )
        }
    }

    private fun getTabLabel(time: String): String {
        return try {
            // Expects a timestamp with a colon-separated zone offset and keeps only the time of
            // day; a null parse result or any parse error yields NO_TAB_LABEL.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val date = format.parse(time) ?: return NO_TAB_LABEL
            timeFormat.format(date)
        } catch (e: Exception) {
            NO_TAB_LABEL
        }
    }

    private fun getTabTint(index: Int): Int {
        // With no selection, every tab gets the disabled color.
        return if (selectedItem.value?.tabIndex == index) {
            context.getCompatColor(
                R.color.colorPrimary
            )
        } else {
            context.getCompatColor(
                R.color.colorButtonDisabled
            )
        }
    }

    companion object {
        private const val LOG_TAG = "BluetoothWeighingEventDialogViewModelImpl"
        private const val NO_TAB_LABEL = "-"
    }

}
