/*
 * A ViewModel for a dialog that steps through a list of bins, lets the user set a fill percentage
 * on the selected one, and stores the list as today's collection events. The list is read from the
 * saved-state key "binListItems". On creation, the ViewModel fills in today's stored fill levels
 * and selects the first bin. Each change replaces the whole list in collectionEventBinListItems,
 * and the derived LiveData recompute from it. Stepper, direct-set and navigation calls change the
 * selection or percentage, while confirm and cancel both pass the list to the use case and then
 * post Finish.
 */
package at.beltavio.awm.follow.presentation.binCollectionEventDialog

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.follow.R
import at.beltavio.awm.follow.domain.CreateOrUpdateTodaysCollectionEventsFromListItemsUseCase
import at.beltavio.awm.follow.domain.GetTodaysCollectionEventsForBinsUseCase
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.result.getOrEmpty
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class BinCollectionEventDialogViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val context: Application,
    private val sharedPreferences: SharedPreferences,
    private val toastManager: ToastManager,
    private val getTodayCollectionEventsForBins: GetTodaysCollectionEventsForBinsUseCase,
    private val createOrUpdateTodaysCollectionEventsFromListItemsUseCase: CreateOrUpdateTodaysCollectionEventsFromListItemsUseCase,
) : BaseViewModel() {
    companion object {
        private const val LOG_TAG = "BinCollectionEventDialogViewModel"
        /**
         * These bounds clamp the stepper only: decrementing from 3 with a step of 5 gives -2,
         * which becomes 0, and incrementing 9998 by 5 gives 9999.
         */
        const val MIN_VALUE = 0
        const val MAX_VALUE = 9999
    }

    /**
     * This stays null until a stepper or direct-set call writes it, and the steppers treat null as
     * 0. Selecting another bin does not reset it.
     */
    val inputValue = MutableLiveData<Int?>(null)

    /**
     * A missing saved-state entry yields an empty list, so the value is never null. Writers must
     * assign a new list rather than mutate items, so that every mediator below fires.
     */
    val collectionEventBinListItems: NonNullLiveData<List<CollectionEventBinListItem>> by lazy {
        NonNullLiveData(
            savedStateHandle.get<List<CollectionEventBinListItem>>("binListItems") ?: emptyList()
        )
    }

    /**
     * This is null when no item is selected or the selected item has no percentage yet.
     */
    val currentlySelectedBinPercentage: LiveData<Int?> by lazy {
        MediatorLiveData<Int?>().also { liveData ->
            liveData.addSource(collectionEventBinListItems) { collectionEventBinListItems ->
                val selectedItem = collectionEventBinListItems.find { it.selected }

                liveData.value = selectedItem?.emptyPercentage
            }
        }
    }

    /**
     * For example, items with percentages 40, null and null give 2.
     */
    val binCountWithoutPercentage: LiveData<Int> by lazy {
        MediatorLiveData<Int>().also { liveData ->
            liveData.addSource(collectionEventBinListItems) { collectionEventBinListItems ->
                liveData.value = collectionEventBinListItems.count { it.emptyPercentage == null }
            }
        }
    }

    // When completeness is enforced, every bin needs a percentage before confirming.
    val confirmButtonEnabled: MediatorLiveData<Boolean> by lazy {


        MediatorLiveData<Boolean>().also { liveData ->
            liveData.addSources(
                collectionEventBinListItems
            ) {
                // forceCompleteness is read only when the list emits, so a preference change alone
                // does not update the button. With forcing off, the button is always true.
                liveData.value =
                    !forceCompleteness || collectionEventBinListItems.value.all { it.emptyPercentage != null }
            }
        }
    }

    /**
     * Both the preference key and its default come from resources, so the default applies until
     * the user stores a value.
     */
    private val forceCompleteness: Boolean
        get() = sharedPreferences.getBoolean(
            context.getString(R.string.collection_event_fill_level_force_completeness),
            context.getResources()
                .getBoolean(R.bool.collection_event_fill_level_force_completeness_value)
        )

    init {
        // This launches the restore coroutine. The list is first published without today's levels
        // and is then replaced when the lookup returns.
        restoreCollectionEventBinListItems()
    }

    data class BinCollectionPercentage(val binId: Int, val percentage: Int)

    /**
     * This is computed on every access from the current list, and it returns the first item
     * flagged as selected.
     */
    private val currentlySelectedBin: CollectionEventBinListItem?
        get() {
            return collectionEventBinListItems.value.find { it.selected }
        }

    private fun updateEmptyPercentageForCurrentBin(percentage: Int) {
        // With no selection, the call returns without changing anything, although callers have
        // already updated inputValue.
        val selectedBin = currentlySelectedBin ?: return
        Timber.tag(LOG_TAG)
        Timber.i("Updating empty percentage for current bin ${selectedBin.id} to $percentage")

        collectionEventBinListItems.value =
            collectionEventBinListItems.value.map {
                var updatedItem = it


                // Items are matched by id, so the copy replaces every item that shares the
                // selected id.
                if (it.id == selectedBin.id) {
                    updatedItem = updatedItem.copy(emptyPercentage = percentage)
                }

                return@map updatedItem
            }
    }

    /**
     * Each item is copied with selected set only where the id matches, so any previous selection
     * is cleared. If the id is not in the list, nothing is selected and the scroll index is -1.
     */
    fun binListItemSelected(
        collectionEventBinListItem: CollectionEventBinListItem
    ) {
        Timber.tag(LOG_TAG)
        Timber.i("Bin list item selected: $collectionEventBinListItem")
        collectionEventBinListItems.value =
            collectionEventBinListItems.value.map {
                var updatedItem = it.copy()


                updatedItem = updatedItem.copy(selected = (it.id == collectionEventBinListItem.id))

                return@map updatedItem
            }

        val index = collectionEventBinListItems.value.indexOfFirst { it.selected }

        navigationEvents.postValue(ScrollToPosition(index))
    }

    fun confirmClicked() {
        // This guard ignores repeated taps while a save is running. The shown code sets loading
        // but never clears it.
        if (loading.value == true) {
            Timber.tag(LOG_TAG)
            Timber.i("Already loading")
            return
        }
        loading.value = true

        viewModelScope.launch {
            // The second argument is true here and false in onCancelRequested. The toast and
            // Finish are issued after the call returns, whatever its result.
            createOrUpdateTodaysCollectionEventsFromListItemsUseCase(
                CreateOrUpdateTodaysCollectionEventsFromListItemsUseCase.Params(
                    collectionEventBinListItems.value,
                    true
                )
            )

            toastManager.showToast(R.string.created_collection_event)

            navigationEvents.postValue(Finish)
        }
    }

    val forwardButtonEnabled: LiveData<Boolean> by lazy {


        MediatorLiveData<Boolean>().also { liveData ->
            liveData.addSource(
                collectionEventBinListItems
            ) { items ->
                val currentIndex =
                    items.indexOfFirst { it.selected }
                // Despite its name, isLast is true when the selection is not on the last item. For
                // example, with 3 items and index 2 selected, it is false. With an empty list, -1
                // equals lastIndex, so it is also false.
                val isLast = currentIndex != items.lastIndex

                liveData.value = isLast
            }
        }
    }

    val backwardButtonEnabled: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().also { liveData ->
            liveData.addSource(
                collectionEventBinListItems
            ) { items ->
                val currentIndex =
                    items.indexOfFirst { it.selected }
                // This is false only when the first item is selected. With no selection, the index
                // is -1, so it is true.
                val isLast = currentIndex != 0

                liveData.value = isLast
            }
        }
    }

    fun decrementClicked() {
        // The step is subtracted from the current input, treating null as 0, and the result is
        // clamped. For example, null with step 5 gives -5, which becomes 0.
        val newValue = ((inputValue.value ?: 0) - stepSize).coerceIn(MIN_VALUE, MAX_VALUE)

        inputValue.value = newValue

        updateEmptyPercentageForCurrentBin(newValue)
    }

    fun incrementClicked() {
        val currentValue = inputValue.value ?: 0
        // For example, 9998 with step 10 gives 10008, which is clamped to 9999.
        val newValue = (currentValue + stepSize).coerceIn(MIN_VALUE, MAX_VALUE)

        inputValue.value = newValue

        updateEmptyPercentageForCurrentBin(newValue)
    }

    data object Finish : NavigationEvent

    data object Cancel : NavigationEvent

    data class ScrollToPosition(val position: Int) : NavigationEvent

    fun onBackwardClicked() {
        val indexOfCurrentBin = collectionEventBinListItems.value.indexOfFirst { it.selected }
        // Adding size before the modulo keeps the index non-negative and wraps from the first bin
        // to the last: with 4 items, index 0 becomes (0-1+4)%4, which is 3. An empty list makes
        // the modulo divide by zero and throw.
        val indexOfPreviousBin = (indexOfCurrentBin - 1 + collectionEventBinListItems.value.size) % collectionEventBinListItems.value.size
        val previousBin = collectionEventBinListItems.value[indexOfPreviousBin]
        binListItemSelected(previousBin)
        // binListItemSelected has already posted a scroll for the same index, so two
        // ScrollToPosition events arrive.
        navigationEvents.postValue(ScrollToPosition(indexOfPreviousBin))
    }

    val stepSize: Int
        get() {
            // The preference is read on every step, so a settings change applies to the next
            // click. Any stored string that matches none of the four options uses the default
            // resource value parsed as an Int.
            return when (sharedPreferences.getString(
                context.getString(R.string.collection_event_fill_level_steps),
                context.getString(R.string.collection_event_fill_level_steps_value)
            )) {
                context.getString(R.string.collection_event_fill_level_steps_one_value) -> 1
                context.getString(R.string.collection_event_fill_level_steps_five_value) -> 5
                context.getString(R.string.collection_event_fill_level_steps_ten_value) -> 10
                context.getString(R.string.collection_event_fill_level_steps_twentyfive_value) -> 25
                else -> context.getString(R.string.collection_event_fill_level_steps_value).toInt()
            }
        }

    fun onForwardClicked() {
        val indexOfCurrentBin = collectionEventBinListItems.value.indexOfFirst { it.selected }
        // This wraps from the last bin to the first: with 4 items, index 3 becomes (3+1)%4, which
        // is 0. An empty list throws here as well.
        val indexOfNextBin = (indexOfCurrentBin + 1) % collectionEventBinListItems.value.size
        val nextBin = collectionEventBinListItems.value[indexOfNextBin]
        binListItemSelected(nextBin)
        navigationEvents.postValue(ScrollToPosition(indexOfNextBin))
    }

    fun onBadgeClicked() {
        Timber.tag(LOG_TAG)
        Timber.i("Badge clicked")
        val currentlySelectedBin = currentlySelectedBin ?: return

        // If the selected bin still lacks a percentage, the view scrolls back to it instead of
        // moving on.
        if (currentlySelectedBin.emptyPercentage == null) {
            val index = collectionEventBinListItems.value.indexOf(currentlySelectedBin)

            navigationEvents.postValue(ScrollToPosition(index))
            return
        }

        // This selects the first other bin without a percentage, using data-class equality to
        // exclude the current one. If every bin is filled, it does nothing.
        val nextBin = collectionEventBinListItems.value.find { it.emptyPercentage == null && it != currentlySelectedBin } ?: return

        binListItemSelected(nextBin)
    }

    fun onSetPercentageToValueRequested(percentage: Int) {
        // Unlike the steppers, this value is not clamped to MIN_VALUE and MAX_VALUE.
        inputValue.value = percentage
        updateEmptyPercentageForCurrentBin(percentage)
    }

    fun onCancelRequested() {
        // Unlike confirmClicked, this has no loading guard and shows no toast.
        viewModelScope.launch {
            createOrUpdateTodaysCollectionEventsFromListItemsUseCase(
                CreateOrUpdateTodaysCollectionEventsFromListItemsUseCase.Params(
                    collectionEventBinListItems.value,
                    false
                )
            )

            navigationEvents.postValue(Finish)
        }
    }

    // Fills in the fill levels already recorded today for each bin.
    private fun restoreCollectionEventBinListItems() {
        Timber.tag(LOG_TAG)
        Timber.i("Restoring collection event bin list items")
        viewModelScope.launch {
            val items = collectionEventBinListItems.value
            // Only bins with an event recorded today change, and their stored fillLevel overrides
            // any percentage from saved state. Other bins keep their own value.
            val collectionEvents = getTodayCollectionEventsForBins(items.map { it.id }).getOrEmpty()

            collectionEventBinListItems.value = items.map {
                val collectionEvent = collectionEvents.find { collectionEvent -> collectionEvent.binId == it.id }
                val percentage = collectionEvent?.fillLevel ?: it.emptyPercentage

                return@map it.copy(emptyPercentage = percentage)
            }

            // The selection is always reset to the first bin after restoring, which also posts a
            // scroll to index 0.
            collectionEventBinListItems.value.firstOrNull()?.let {
                binListItemSelected(it)
            }
        }
    }
}
