/*
 * Feeds a dialog with a paged list of comment bins taken from one of three sources: a text search
 * over local bin fraction views, the bins of one collection point loaded through a use case, or
 * the bins of the current tour's fractions. Callers push input through onCollectionPointIdProvided
 * and onSearchQueryEntered, which update LiveData watched by a MediatorLiveData. Each change
 * rebuilds the paging flow, and flatMapLatest switches to the newest flow and drops older ones.
 */
package at.beltavio.awm.presentationcore.commentDialog.bins

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.presentationcore.domain.GetAllBinFractionViewsForCollectionPointUseCase
import at.beltavio.awm.presentationcore.models.CommentBin
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.viewmodel.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CommentBinsDialogViewModel(
    private val context: Application,
    private val sharedPreferences: SharedPreferences,
    private val tourCache: TourCache,
    private val localDataSource: LocalDataSource,
    private val getAllBinFractionViewsForCollectionPointUseCase: GetAllBinFractionViewsForCollectionPointUseCase,
) : BaseViewModel() {

    private var binLoadingJob: Job? = null
    /**
     * Pending delayed search update, replaced on each keystroke.
     */
    private var debounceJob: Job? = null

    /**
     * Null means no collection point is selected, which routes bins to the current tour's
     * fractions.
     */
    private val selectedCollectionPoint = MutableLiveData<Int?>(null)
    /**
     * Starts empty, so a selected collection point shows an empty page until its bins arrive.
     */
    private val collectionPointBins = NonNullLiveData<List<CommentBin>>(listOf())
    /**
     * A blank or whitespace-only query counts as no search.
     */
    private val searchQuery = NonNullLiveData("")

    // A search query takes precedence; otherwise the bins of the selected collection point,
    // or, without one, all bins of the current tour's fractions
    @OptIn(ExperimentalCoroutinesApi::class)
    val bins =
        MediatorLiveData<Flow<PagingData<CommentBin>>>().apply {
            // Any of the five sources changing reruns this block and builds a fresh Pager or list
            // flow. Each new Pager starts its own cache.
            addSources(
                selectedCollectionPoint,
                collectionPointBins,
                tourCache.currentTourFirstFractionId,
                tourCache.currentTourSecondFractionId,
                searchQuery
            ) {
                value = if (searchQuery.value.isNotBlank()) {
                    Pager(
                        PagingConfig(
                            // TODO do we need that?
                            pageSize = PAGE_SIZE
                        ),
                        pagingSourceFactory = {
                            localDataSource.getFilteredBinFractionViewsPaged(searchQuery.value)
                        }
                    ).flow.cachedIn(viewModelScope).map { pagingData ->
                        pagingData.map {
                            CommentBin.fromBinFractionView(context, sharedPreferences, it)
                        }
                    }
                } else {
                    if (selectedCollectionPoint.value == null) {
                        Pager(
                            PagingConfig(
                                pageSize = PAGE_SIZE
                            ),
                            pagingSourceFactory = {
                                localDataSource.getBinFractionViewsByFractionIdsPaged(
                                    listOfNotNull(
                                        tourCache.currentTourFirstFractionId.value,
                                        tourCache.currentTourSecondFractionId.value
                                    )
                                )
                            }
                        ).flow.cachedIn(viewModelScope).map { pagingData ->
                            pagingData.map {
                                CommentBin.fromBinFractionView(context, sharedPreferences, it)
                            }
                        }
                    } else {
                        // The whole list becomes a single static page with no paging source.
                        // Because collectionPointBins is itself a source, the arrival of loaded
                        // bins rebuilds this flow.
                        flowOf(PagingData.from(collectionPointBins.value))
                    }
                }
            }
        }.asFlow().flatMapLatest { it }

    private fun loadBinsForCollectionPoint(collectionPointId: Int) {
        binLoadingJob = viewModelScope.launch {
            // A failed use case result is dropped by getOrNull, so the previous list stays in
            // collectionPointBins unchanged.
            getAllBinFractionViewsForCollectionPointUseCase.invoke(collectionPointId).getOrNull()
                ?.let { binFractionViews ->
                    collectionPointBins.postValue(
                        binFractionViews.map {
                            CommentBin.fromBinFractionView(
                                context,
                                sharedPreferences,
                                it
                            )
                        })
                }
        }
    }

    fun onCollectionPointIdProvided(collectionPointId: Int?) {
        // postValue lets this be called from any thread. A null id starts no load. Any earlier
        // collection point list is then still held but not shown, because null selects the tour
        // branch.
        selectedCollectionPoint.postValue(collectionPointId)
        collectionPointId?.let {
            loadBinsForCollectionPoint(it)
        }
    }

    fun onSearchQueryEntered(query: String) {
        debounceJob?.cancel()
        debounceJob = viewModelScope.launch {
            // Debounces typing by 300 ms. For example, entering "ab" and then "abc" within 300 ms
            // cancels the first job, so only "abc" reaches searchQuery.
            delay(300)
            searchQuery.postValue(query)
        }
    }

    companion object {
        /**
         * Page size shared by the search Pager and the tour fraction Pager.
         */
        private const val PAGE_SIZE = 100
    }
}
