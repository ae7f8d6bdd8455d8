/*
 * Drives an order list screen: it shows bin-change and complaint orders for one vehicle and date,
 * starts navigation to orders or picked locations, marks orders as executed and refreshes orders
 * from the remote side. The filter set and the sort type, which is read from shared preferences,
 * are combined into one flow. Each new pair re-queries GetOrderListItemsUseCase, and the result is
 * posted to items. Navigation requests end in NavigationEvent objects, and a computed route is
 * first stored in NavigationCache. Navigating to a location works only after onLocationSelected
 * has stored a choice, and vehicleId and orderDate must be present in the SavedStateHandle.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.domain.CalculateBinChangeRouteUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderNavigationTargetUseCase
import at.beltavio.awm.binChangeManagement.domain.MarkBinChangeOrderWithStatusUseCase
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.complaint.domain.CalculateComplaintRouteUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderNavigationTargetUseCase
import at.beltavio.awm.complaint.domain.MarkComplaintOrderWithStatusUseCase
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BinDepot
import at.beltavio.awm.localdatasource.models.DumpLocation
import at.beltavio.awm.localdatasource.models.VehicleLocation
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.orderManagement.R
import at.beltavio.awm.orderManagement.domain.CalculateRouteUseCase
import at.beltavio.awm.orderManagement.domain.GetOrderListChangeItemsUseCase
import at.beltavio.awm.orderManagement.domain.GetOrderListItemsUseCase
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersUseCase
import at.beltavio.awm.orderManagement.domain.entities.FilterType
import at.beltavio.awm.orderManagement.domain.entities.OrderListChangeItem
import at.beltavio.awm.orderManagement.domain.entities.OrderListItem
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogSelected
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.result.component1
import at.beltavio.shared.core.result.component2
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.models.Coordinate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

/**
 * All collaborators are passed in through the constructor. The class itself holds only UI state,
 * running jobs and the locations cached for the dialog.
 */
class OrderListViewModel(
    private val context: Application,
    private val savedStateHandle: SavedStateHandle,
    private val sharedPreferences: SharedPreferences,
    private val navigationCache: NavigationCache,
    private val refreshAllOrdersUseCase: RefreshAllOrdersUseCase,
    private val getOrderListItemsUseCase: GetOrderListItemsUseCase,
    private val getOrderListChangeItemsUseCase: GetOrderListChangeItemsUseCase,
    private val calculateBinChangeRouteUseCase: CalculateBinChangeRouteUseCase,
    private val calculateComplaintRouteUseCase: CalculateComplaintRouteUseCase,
    private val markBinChangeOrderWithStatusUseCase: MarkBinChangeOrderWithStatusUseCase,
    private val markComplaintOrderWithStatusUseCase: MarkComplaintOrderWithStatusUseCase,
    private val getBinChangeOrderNavigationTargetUseCase: GetBinChangeOrderNavigationTargetUseCase,
    private val getComplaintOrderNavigationTargetUseCase: GetComplaintOrderNavigationTargetUseCase,
    private val localDataSource: LocalDataSource,
    private val calculateRouteUseCase: CalculateRouteUseCase,
): BaseViewModel() {

    companion object {
        private const val LOG_TAG = "OrderListViewModel"
        /**
         * Milliseconds that showLocationListDialog waits after emitting its event before it
         * accepts another request. Repeated taps inside this window are ignored.
         */
        private const val LOCATION_LIST_DIALOG_REQUESTED_DELAY = 500L
    }

    /**
     * Kept so that loadItems and onRefresh can cancel the earlier run before they start a new one.
     * This stops two collectors from posting into the same LiveData.
     */
    private var loadItemsJob: Job? = null
    private var syncJob: Job? = null

    /**
     * Overwritten by each showLocationListDialog call. These lists are empty until the dialog has
     * been requested once.
     */
    private var dumpLocations: List<DumpLocation> = emptyList()
    private var vehicleLocations: List<VehicleLocation> = emptyList()
    private var binDepots: List<BinDepot> = emptyList()

    /**
     * Latest filtered and sorted list from loadItems. The navigation methods use it to find route
     * titles, and searchBinName searches it.
     */
    val items = MutableLiveData<List<OrderListItem>>(emptyList())

    /**
     * Receives each emission of the change-items flow started in init.
     */
    private val changeItems = MutableLiveData<List<OrderListChangeItem>>(emptyList())

    /**
     * Both filter types are enabled at start. Each change to this value causes a new query through
     * the flow in loadItems.
     */
    val filterTypes = NonNullLiveData(setOf(FilterType.Order, FilterType.Complaint))

    /**
     * Gets its value only from the preference source added in init. It is never set directly.
     */
    val sortType = MediatorLiveData<SortType>()

    private var locationListDialogSelected: LocationListDialogSelected? = null

    private var isLocationListDialogRequested = false

    init {
        // Reads the sort preference, which is stored as a string. The integer resource is the
        // default when nothing is stored. onSortTypeSelected writes the id as a string under the
        // same key.
        val sortTypeSource = SharedPreferenceIntFromStringLiveData(
            sharedPreferences,
            context.getString(R.string.order_sorting),
            context.resources.getInteger(R.integer.order_sorting_value),
        )
        // Each stored id is mapped to a SortType, so a preference change reaches the list query.
        sortType.addSource(sortTypeSource) { value ->
            sortType.value = SortType.fromId(value)
        }
        // combine emits nothing until both flows have a first value. So no list query runs before
        // the sort preference has produced a SortType.
        loadItems()
        loadChangeItems()
    }

    private fun loadChangeItems() {
        // This collection runs for the life of the ViewModel. It is never cancelled or restarted,
        // not even by onRefresh.
        viewModelScope.launch {
            // vehicleId and orderDate are read once here. If either is missing, the getter throws
            // inside this coroutine.
            val params = GetOrderListChangeItemsUseCase.Params(
                vehicleId = vehicleId,
                date = orderDate
            )
            getOrderListChangeItemsUseCase(params).collect {
                Timber.tag(LOG_TAG)
                Timber.d("Loaded order list change items: $it")
                changeItems.postValue(it)
            }
        }
    }

    private fun loadItems() {
        // Cancelling first keeps only one collection posting to items when onRefresh calls this
        // again.
        loadItemsJob?.cancel()
        loadItemsJob = viewModelScope.launch {
            // transformLatest cancels the running query flow whenever a new filter/sort pair
            // arrives, so an older selection can no longer overwrite the list. For example,
            // unchecking Complaint emits ({Order}, sort), and the flow for ({Order, Complaint},
            // sort) is dropped.
            filterTypes.asFlow()
                .combine(sortType.asFlow()) { filterTypes, sortType ->
                    filterTypes to sortType
                }.transformLatest { (filterTypes, sortType) ->
                    emitAll(
                        getOrderListItemsUseCase(
                            GetOrderListItemsUseCase.Params(
                            vehicleId = vehicleId,
                            date = orderDate,
                            filterTypes = filterTypes,
                            sortType = sortType
                        )
                    ))
                }.collect { orderList ->
                    items.postValue(orderList)
                }
        }
    }

    /**
     * Read from the saved state on every access, not cached. A missing key throws
     * IllegalStateException.
     */
    val orderDate: String
        get() = savedStateHandle["orderDate"] ?: throw IllegalStateException("No order date provided")

    val vehicleId: Int
        get() = savedStateHandle["vehicleId"] ?: throw IllegalStateException("No vehicle id provided")

    /**
     * The error and the location are checked separately. The error goes out as
     * CalculateRouteFailed, and a location leads to a NavigateWithGoogle event.
     */
    fun googleNavigationToComplaintRequested(id: Int) {
        viewModelScope.launch {
            val (location, error) = getComplaintOrderNavigationTargetUseCase(id)
            if (error != null) {
                navigationEvents.postValue(CalculateRouteFailed(error))
            }
            if (location != null) {
                emitNavigationEvent(NavigateWithGoogle(location))
            }
        }
    }

    /**
     * The name is used only for logging. Without a selected location, the coroutine returns and no
     * event is sent.
     */
    fun googleNavigationToLocationRequested() {
        viewModelScope.launch {
            val locationName = locationListDialogSelected?.locationName ?: ""
            val location = locationListDialogSelected?.locationCoordinate ?: return@launch
            Timber.tag(LOG_TAG)
            Timber.i("Google Navigation to location requested: $locationName")
            emitNavigationEvent(NavigateWithGoogle(location))
        }
    }

    fun googleNavigationToOrderRequested(id: Int) {
        viewModelScope.launch {
            val (location, error) = getBinChangeOrderNavigationTargetUseCase(id)
            if (error != null) {
                navigationEvents.postValue(CalculateRouteFailed(error))
            }
            if (location != null) {
                emitNavigationEvent(NavigateWithGoogle(location))
            }
        }
    }

    /**
     * Only a failure is reported, as the general error string. On success nothing is posted here.
     */
    fun markComplaintAsDoneClicked(id: Int) {
        viewModelScope.launch {
            val result = markComplaintOrderWithStatusUseCase(
                MarkComplaintOrderWithStatusUseCase.Params(
                    complaintOrderId = id,
                    status = ComplaintOrder.Status.EXECUTED,
                )
            )
            if (result.exceptionOrNull() != null) {
                errors.postValue(R.string.general_error)
            }
        }
    }

    fun markOrderAsDoneClicked(id: Int) {
        viewModelScope.launch {
            val result = markBinChangeOrderWithStatusUseCase(
                MarkBinChangeOrderWithStatusUseCase.Params(
                    binChangeOrderId = id,
                    status = BinChangeOrder.Status.EXECUTED,
                )
            )
            if (result.exceptionOrNull() != null) {
                errors.postValue(R.string.general_error)
            }
        }
    }

    /**
     * The route is calculated from the vehicle to the complaint with the given id.
     */
    fun navigationToComplaintRequested(id: Int) {
        viewModelScope.launch {
            val (route, error) = calculateComplaintRouteUseCase(
                CalculateComplaintRouteUseCase.Params(
                    vehicleId,
                    id
                )
            )
            if (error != null) {
                navigationEvents.postValue(CalculateRouteFailed(error))
            }
            if (route != null) {
                // The title is taken from the first list item with this id. If no item matches or
                // the list is null, the fixed German text is used.
                val title = items.value?.find { it.id == id }?.title ?: "Zu Auftrag navigieren"
                // The route is stored in the navigation cache before NavigateWithRoute is posted,
                // because the event carries only the vehicle id and a title, not the route.
                navigationCache.currentNavigationRoute.postValue(route)
                navigationEvents.postValue(NavigateWithRoute(vehicleId = vehicleId, routeTitle = title))
            }
        }
    }

    /**
     * Like googleNavigationToLocationRequested, but a route is calculated from the vehicle to the
     * selected coordinate. The location name becomes the route title, or an empty string if the
     * selection has no name.
     */
    fun navigationToLocationRequested() {
        viewModelScope.launch {
            val locationName = locationListDialogSelected?.locationName ?: ""
            val location = locationListDialogSelected?.locationCoordinate ?: return@launch
            Timber.tag(LOG_TAG)
            Timber.i("Navigation to location requested: $locationName")
            val (route, error) = calculateRouteUseCase(
                CalculateRouteUseCase.Params(
                    vehicleId = vehicleId,
                    routeEnd = location
                )
            )
            if (error != null) {
                navigationEvents.postValue(CalculateRouteFailed(error))
            }
            if (route != null) {
                navigationCache.currentNavigationRoute.postValue(route)
                navigationEvents.postValue(NavigateWithRoute(vehicleId = vehicleId, routeTitle = locationName))
            }
        }
    }

    /**
     * Same flow as navigationToComplaintRequested, but it uses the bin-change route use case.
     */
    fun navigationToOrderRequested(id: Int) {
        viewModelScope.launch {
            val (route, error) = calculateBinChangeRouteUseCase(
                CalculateBinChangeRouteUseCase.Params(
                    vehicleId = vehicleId,
                    binChangeOrderId = id
                )
            )
            if (error != null) {
                navigationEvents.postValue(CalculateRouteFailed(error))
            }
            if (route != null) {
                val title = items.value?.find { it.id == id }?.title ?: "Zu Auftrag navigieren"
                navigationCache.currentNavigationRoute.postValue(route)
                navigationEvents.postValue(NavigateWithRoute(vehicleId = vehicleId, routeTitle = title))
            }
        }
    }

    /**
     * A copy of the set is built and assigned, so the LiveData gets a new value and the combined
     * flow re-queries. Unchecking every type passes an empty set to the use case.
     */
    fun onFilterTypeToggled(filterType: FilterType, checked: Boolean) {
        val newFilterTypes = filterTypes.value.toMutableSet()
        if (checked) {
            newFilterTypes.add(filterType)
        } else {
            newFilterTypes.remove(filterType)
        }
        filterTypes.value = newFilterTypes
    }

    fun onLocationSelected(location: LocationListDialogSelected) {
        locationListDialogSelected = location
    }

    /**
     * The list query is restarted and any running sync is cancelled before a new one starts.
     * loading is set to true for the duration of the sync.
     */
    fun onRefresh() {
        loadItems()
        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            loading.postValue(true)
            // Using orderDate as both the from and the to filter limits the remote refresh to that
            // one day.
            val result = refreshAllOrdersUseCase(
                RefreshAllOrdersUseCase.Params(
                    remoteFromFilter = orderDate,
                    remoteToFilter = orderDate
                )
            )
            if (result.exceptionOrNull() != null) {
                // Assigned directly rather than posted. This coroutine runs on viewModelScope's
                // main dispatcher.
                errors.value = R.string.error_sync_orders
            }
            loading.postValue(false)
        }
    }

    /**
     * sortType is not set directly. The synchronous commit changes the preference, and the
     * preference source in init passes the new id on to sortType and the list query.
     */
    fun onSortTypeSelected(sortType: SortType) {
        sharedPreferences.edit(commit = true) {
            putString(context.getString(R.string.order_sorting), sortType.id.toString())
        }
    }

    /**
     * Exact match on binName against the current list. It returns the first match, or null when
     * nothing matches or no list has been loaded.
     */
    fun searchBinName(query: String): OrderListItem? {
        return items.value?.find { it.binName == query }
    }

    fun showLocationListDialog() {
        // The flag blocks new requests while the three lists load and for the delay after the
        // event.
        if (isLocationListDialogRequested) {
            return
        }

        isLocationListDialogRequested = true
        viewModelScope.launch {
            // The three lists are loaded one after another and cached in the fields before a
            // single dialog event carries all of them.
            dumpLocations = localDataSource.getAllDumpLocations()
            vehicleLocations = localDataSource.getAllVehicleLocations()
            binDepots = localDataSource.getAllBinDepots()
            navigationEvents.value = ShowLocationListDialog(
                dumpLocations = dumpLocations,
                vehicleLocations = vehicleLocations,
                binDepots = binDepots,
            )
            delay(LOCATION_LIST_DIALOG_REQUESTED_DELAY)
            // The flag is cleared only here, after the delay. A new dialog request is possible
            // only from this point on.
            isLocationListDialogRequested = false
        }
    }

    /**
     * Events that the screen receives through navigationEvents. NavigateWithRoute expects the
     * route to be in NavigationCache already, and the two failure events carry the thrown
     * exception.
     */
    data class NavigateWithGoogle(val target: Coordinate): NavigationEvent

    data class NavigateWithRoute(val vehicleId: Int, val routeTitle: String): NavigationEvent

    data class ShowLocationListDialog(
        val dumpLocations: List<DumpLocation>,
        val vehicleLocations: List<VehicleLocation>,
        val binDepots: List<BinDepot>,
    ): NavigationEvent

    data class CalculateRouteFailed(val exception: Throwable): NavigationEvent

    data class StartGoogleMapsFailed(val exception: Throwable): NavigationEvent
}
