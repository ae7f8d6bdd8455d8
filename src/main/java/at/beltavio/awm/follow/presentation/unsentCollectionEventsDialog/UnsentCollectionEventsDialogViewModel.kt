/*
 * Backs the unsent-collection-events dialog. On creation it streams unsent collection events from
 * the local data source into items, and it exposes calls to store a comment on one event and to
 * start a sync. Each action runs on Dispatchers.IO inside viewModelScope and keeps its Job, so a
 * repeated call cancels the previous one. Results reach observers through postValue because these
 * coroutines run off the main thread.
 */
package at.beltavio.awm.follow.presentation.unsentCollectionEventsDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.foreground.domain.SyncCollectionEventsUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.views.CollectionEventWithBinView
import at.beltavio.awm.presentationcore.models.QuickCommentItem
import at.beltavio.shared.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class UnsentCollectionEventsDialogViewModel(
    private val savedStateHandle: SavedStateHandle,
    val localDataSource: LocalDataSource,
    val syncCollectionEventsUseCase: SyncCollectionEventsUseCase
) : BaseViewModel() {
    /**
     * Read once, on first access, from the saved-state key "quickCommentItems"; a missing entry
     * yields an empty list.
     */
    val quickCommentItems: List<QuickCommentItem> by lazy {
        savedStateHandle.get<List<QuickCommentItem>>("quickCommentItems") ?: emptyList()
    }
    private var saveCommentJob: Job? = null
    private var collectionJob: Job? = null
    private var syncJob: Job? = null

    val isSyncing = MutableLiveData<Boolean>().apply { value = false }
    val items = MutableLiveData<List<CollectionEventWithBinView>>().apply { value = listOf() }

    init {
        collectCollectionEvents()
    }

    private fun collectCollectionEvents() {
        // Cancels any earlier collection so that only one collector posts into items.
        collectionJob?.cancel()
        collectionJob = viewModelScope.launch(Dispatchers.IO) {
            localDataSource.unsentCollectionEventsWithBinViewFlow
                .collect {
                    items.postValue(it)
                }
        }
    }

    fun saveCommentForCollectionEvent(collectionEventLocalId: Int, comment: String?) {
        // A new save cancels an unfinished earlier one, so when calls come quickly only the last
        // comment is sure to be written.
        saveCommentJob?.cancel()
        saveCommentJob = viewModelScope.launch(Dispatchers.IO) {
            localDataSource.setCollectionEventComment(collectionEventLocalId, comment)
        }
    }

    fun startSync() {
        syncJob?.cancel()
        // Resets the flag in case the cancelled run never reached its own reset; both the success
        // and failure branches also set it back to false.
        isSyncing.postValue(false)
        syncJob = viewModelScope.launch(Dispatchers.IO) {
            isSyncing.postValue(true)
            Timber.tag(LOG_TAG).i(
                "syncCollectionEvents started"
            )
            syncCollectionEventsUseCase(
                SyncCollectionEventsUseCase.Params(
                    true
                )
            ).onSuccess {
                isSyncing.postValue(false)
                Timber.tag(LOG_TAG).i(
                    "syncCollectionEvents successful"
                )
            }.onFailure {
                isSyncing.postValue(false)
                Timber.tag(LOG_TAG).e(
                    it,
                    "syncCollectionEvents failed"
                )
            }
        }
    }

    companion object {
        const val TAG = "UnsentCollectionEventsDialogViewModel"
        private const val LOG_TAG = TAG
    }
}
