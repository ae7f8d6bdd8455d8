/*
 * Backs a dialog that lists the complaint orders of one tour, using the tour id, tour name and
 * request code passed in through the saved state. loadData fetches the position once and then
 * collects sortType, running the query again on every sort change. observePosition combines the
 * tour's waypoints with the position taken at load time and publishes the distance between them.
 * Marking an item as done and refreshing both call loadData again, which cancels the previous
 * collection before starting a new one.
 */
package at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.complaint.R
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.complaint.domain.GetComplaintOrdersForTourDialogUseCase
import at.beltavio.awm.complaint.domain.MarkComplaintOrderWithStatusUseCase
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem
import at.beltavio.shared.core.result.getOrEmpty
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.geo.models.Coordinate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

class ComplaintOrderItemsForTourDialogViewModel(
    private val context: Application,
    private val sharedPreferences: SharedPreferences,
    private val tourCache: TourCache,
    private val locationManager: LocationManager,
    private val savedStateHandle: SavedStateHandle,
    private val getComplaintOrdersForTourDialogUseCase: GetComplaintOrdersForTourDialogUseCase,
    private val  markComplaintOrderWithStatusUseCase: MarkComplaintOrderWithStatusUseCase,
    ) : BaseViewModel() {

    companion object {
        const val TAG = "ComplaintOrderItemsForTourDialogViewModel"
    }

    /**
     * Read from the saved state on each access, so the query always uses the current argument;
     * falls back to 0 when it is missing.
     */
    private val tourId: Int
        get() = savedStateHandle.get<Int>("tourId") ?: 0

    private val tourName: String
        get() = savedStateHandle["tourName"] ?: ""
    val title: String by lazy {
        "Reklamationsauftr\u00e4ge f\u00fcr die Tour $tourName"
    }
    /**
     * Evaluated once on first access; it is -1 when no request code was passed.
     */
    val requestCode: Int by lazy {
        savedStateHandle.get<Int>("requestCode") ?: -1
    }

    val items = MutableLiveData<List<ComplaintOrderItemsForTourDialogItem>>()
    private var dataJob: Job? = null

    /**
     * Mirrors the sorting preference, whose key and default come from app resources, and maps the
     * stored id to a SortType with SortType.fromId.
     */
    val sortType: MediatorLiveData<SortType> = MediatorLiveData<SortType>().apply {
        val sortingPreferenceKey = context.getString(R.string.complaint_sorting)
        val defaultSortIdPreference = context.resources.getInteger(R.integer.complaint_sorting_value)

        this.addSource(
            SharedPreferenceIntFromStringLiveData(
                sharedPreferences,
                sortingPreferenceKey,
                defaultSortIdPreference
            )
        ) {
            this.setValue(SortType.fromId(it!!))
        }
    }

    /**
     * Starts at 0.0 and changes only once both a last waypoint and a load-time coordinate are
     * known.
     */
    val distanceToLastDataCoordinate = MutableLiveData<Double>(0.0)
    /**
     * Holds the position captured when the data was last loaded; it is null if no position could
     * be obtained.
     */
    private val lastDataCoordinate = MutableLiveData<Coordinate?>()

    init {
        loadData()
        observePosition()
    }

    private fun loadData() {
        // Cancelling first keeps only one collector of sortType alive, so an earlier load cannot
        // keep posting items after a reload.
        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            loading.postValue(true)

            // getOrNull turns a failed position lookup into null, and observePosition then skips
            // the distance update.
            lastDataCoordinate.postValue(locationManager.getCurrentPosition().getOrNull()?.coordinate)

            // Reload the items whenever the sort type changes
            sortType.asFlow().collectLatest { type ->
                getComplaintOrdersForTourDialogUseCase(
                    GetComplaintOrdersForTourDialogUseCase.Params(
                        tourId,
                        type!!
                    )
                ).getOrEmpty().let {
                    Timber.tag(TAG).d("Loaded ${it.size} items")
                    // collectLatest cancels a query that is still running when the sort type
                    // changes again, so only the newest sort order gets posted.
                    items.postValue(it)
                    loading.postValue(false)
                }
            }
        }
    }

    /**
     * Tracks the distance between the last way point of the tour and the position at the time the data was loaded
     */
    private fun observePosition() {
        viewModelScope.launch {
            // combine emits only after both LiveData flows have produced a value, and from then on
            // it emits on a change to either one.
            tourCache.wayPoints.asFlow()
                .combine(lastDataCoordinate.asFlow()) { wayPoints, coordinate -> Pair(wayPoints.lastOrNull(), coordinate) }
                .apply {
                    collectLatest {
                        val lastDemoWayPoint = it.first
                        val coordinate = it.second
                        // If either value is missing, the previously published distance stays as
                        // it is.
                        if (coordinate != null && lastDemoWayPoint != null) {
                            val distance = lastDemoWayPoint.distanceTo(coordinate)
                            distanceToLastDataCoordinate.postValue(distance)
                        }
                    }
                }
        }
    }

    fun onMarkItemAsDoneClicked(item: ComplaintOrderItemsForTourDialogItem) {
        viewModelScope.launch {
            // The status update finishes before loadData runs, so the reloaded list reflects the
            // executed status.
            markComplaintOrderWithStatusUseCase(
                MarkComplaintOrderWithStatusUseCase.Params(
                    item.id,
                    ComplaintOrder.Status.EXECUTED
                )
            )
            loadData()
        }
    }

    /**
     * Called when the user refreshes the data
     */
    fun onRefresh() {
        Timber.tag(TAG).d("Refreshing data")
        loadData()
    }

    /**
     * Called when the sort type changes
     */
    fun onSortTypeSelected(sortType: SortType) {
        Timber.tag(TAG).d("Sort type selected: $sortType")
        // The id is stored as a decimal string, and commit writes it synchronously. No reload is
        // started here, so a new list arrives only through sortType.
        sharedPreferences.edit().apply {
            putString(
                context.getString(R.string.complaint_sorting),
                sortType.id.toString()
            )
            commit()
        }
    }
}
