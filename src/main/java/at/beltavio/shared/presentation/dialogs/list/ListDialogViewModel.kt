/*
 * Holds a list dialog's state as LiveData for the view to observe. dataChanged keeps the full list
 * in originalData and publishes it, and searchTermChanged always filters from that full copy.
 * itemSelected records the chosen id and emits an ItemSelected navigation event. Two mediators
 * derive whether to show the subtitle and the empty hint.
 */
package at.beltavio.shared.presentation.dialogs.list

import timber.log.Timber
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

class ListDialogViewModel : BaseViewModel() {

    private val selectedId = MutableLiveData<Int?>()
    fun getSelectedId(): MutableLiveData<Int?> = selectedId

    private val data = MutableLiveData<List<ListItem>>()
    fun getData(): MutableLiveData<List<ListItem>> = data
    /**
     * Unfiltered copy, so narrowing a search and then widening it restores the dropped items.
     */
    private var originalData = listOf<ListItem>()

    private val searchable = MutableLiveData<Boolean>()
    fun getSearchable() = searchable

    private val title = MutableLiveData<String>()
    fun getTitle(): MutableLiveData<String> = title

    private val subTitle = MutableLiveData<String>()
    fun getSubTitle(): MutableLiveData<String> = subTitle
    private val showSubtitle = MediatorLiveData<Boolean>().apply {
        addSource(subTitle) {
            onSubtitleChanged(
                this,
                it
            )
        }
    }

    private val emptyDataHint = MutableLiveData<String?>()
    fun getEmptyDataHint() = emptyDataHint

    /**
     * This mediator only reacts to data, and it reads the empty hint's value at that moment, so
     * the hint must be set before data arrives to take effect.
     */
    private val showEmptyDataHint = MediatorLiveData<Boolean>().apply {
        addSource(data) {
            onEmptyHintDataChanged(this, this@ListDialogViewModel, it)
        }
    }

    fun getShowEmptyDataHint(): MediatorLiveData<Boolean> = showEmptyDataHint
    fun getShowSubtitle(): MediatorLiveData<Boolean> = showSubtitle

    fun dataChanged(data: List<ListItem>) {
        this.originalData = data
        // postValue lets this run off the main thread; several posts before dispatch deliver only
        // the last.
        this.data.postValue(data)
    }

    fun itemSelected(listItem: ListItem) {
        Timber.tag("ListItemClick")
        Timber.i("Clicked list item: ${listItem.text}")
        // Uses setValue, so this must run on the main thread.
        selectedId.value = listItem.id
        navigationEvents.value = ItemSelected(listItem)
    }

    fun searchTermChanged(searchTerm: String) {
        // A term of only spaces counts as blank and restores the full list.
        if (searchTerm.isBlank()) {
            data.postValue(originalData)
        } else {
            // The match ignores case, so the term "ab" keeps an item whose filterText is "xABy".
            data.postValue(originalData.filter {
                it.filterText.contains(
                    searchTerm,
                    true
                )
            })
        }
    }

    private companion object {
        fun onSubtitleChanged(v: MediatorLiveData<Boolean>, s: String?) {
            // For example, "" or null gives false, and "A" gives true.
            v.value = s.isNullOrEmpty().not()
        }

        fun onEmptyHintDataChanged(
            v: MediatorLiveData<Boolean>,
            model: ListDialogViewModel,
            d: List<ListItem>?
        ) {
            // For example, an empty or null list with the hint "None" gives true, while any
            // non-empty list gives false.
            v.value = d.isNullOrEmpty() && model.emptyDataHint.value?.isNotEmpty() == true
        }
    }

    data class ItemSelected(val listItem: ListItem) : NavigationEvent
}
