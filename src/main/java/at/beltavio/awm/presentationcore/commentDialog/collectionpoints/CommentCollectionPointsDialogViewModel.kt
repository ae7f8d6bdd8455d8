/*
 * Supplies a paged, searchable list of collection points with their distances for the comment
 * dialog, optionally limited to the current tour. Both the search query and the tour switch feed
 * one MediatorLiveData, which builds a fresh Pager on each change. That LiveData is turned into a
 * flow, and flatMapLatest drops the previous pager's stream, so only the newest one is collected.
 * Search text passes through a debounce before it reaches the query.
 */
package at.beltavio.awm.presentationcore.commentDialog.collectionpoints

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.presentationcore.data.CollectionPointPagingSource
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.geo.models.Coordinate

class CommentCollectionPointsDialogViewModel(
	private val localDatabase: LocalDatabase,
	private val localDataSource: LocalDataSource,
	private val locationManager: LocationManager,
	private val tourCache: TourCache,
) : BaseViewModel() {
	
	private var debounceJob: Job? = null
	private val searchQuery = NonNullLiveData("")
	val showOnlyFromTourChecked = NonNullLiveData(true)
	
	/**
	 * The position is read once when the view model is created and is not refreshed afterwards; if
	 * no fix is available, paging falls back to Coordinate(0.0, 0.0).
	 */
	private val location = locationManager.getCurrentPosition().getOrNull()?.coordinate

	// A new pager is created whenever the filter or the search query changes; only the latest one is collected
	@OptIn(ExperimentalCoroutinesApi::class)
	val collectionPoints = MediatorLiveData<Flow<PagingData<CollectionPointDistance>>>()
		.apply {
			addSources(showOnlyFromTourChecked, searchQuery) {
				// cachedIn keeps the loaded pages in viewModelScope so that a re-collecting UI
				// does not reload them. While the switch is on, currentTourId must hold a value,
				// because it is read with !!.
				value = Pager(
					config = PagingConfig(200, 10),
					pagingSourceFactory = {
						CollectionPointPagingSource(
							localDatabase,
							localDataSource,
							location ?: Coordinate(0.0, 0.0),
							searchQuery.value,
							if (showOnlyFromTourChecked.value) tourCache.currentTourId.value!! else null
						)
					}
				).flow.cachedIn(viewModelScope)
			}
		}
		.asFlow()
		.flatMapLatest { it }
	
	fun onSearchQueryEntered(query: String) {
		// Debounce: only apply the query if no new input arrives within 300 ms
		debounceJob?.cancel()
		// For example, typing "a" and then "ab" within 300 ms cancels the first job, so only "ab"
		// becomes the query.
		debounceJob = viewModelScope.launch {
			delay(300)
			searchQuery.value = query
		}
	}
	
	fun onSwitchToggled(checked: Boolean) {
		// Returning early avoids a redundant set, which would make the mediator build a new pager
		// and reload the list.
		if (checked == showOnlyFromTourChecked.value) {
			return
		}
		
		showOnlyFromTourChecked.value = checked
	}
}
