/*
 * Drives the bulky-waste order list screen for one tour and fraction. initialize loads the
 * fraction, tour and zone, then either syncs the tour's orders from the server or reads them
 * straight from the local database into items, depending on TourCache's initial-sync flag.
 * Sorting, activating or finishing an item, a sync and a data-change signal from TourCache all
 * refill items through loadDataFromDatabase, which needs tour and fraction set first. Two
 * collector jobs watch TourCache: waypoints drive a proximity alert by toast and speech, and the
 * order-data change time triggers a reload and an update dialog. Results reach the view as
 * LiveData states or NavigationEvent objects.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import android.app.Application
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.bulkyWaste.R
import at.beltavio.awm.bulkyWaste.changelog.BulkyWasteChangelog
import at.beltavio.awm.bulkyWaste.domain.ActivateBulkyWasteOrderItemUseCase
import at.beltavio.awm.bulkyWaste.domain.ActivateBulkyWasteOrderItemUseCaseParams
import at.beltavio.awm.bulkyWaste.domain.GetBulkyWasteTourUseCase
import at.beltavio.awm.bulkyWaste.domain.GetBulkyWasteZoneUseCase
import at.beltavio.awm.bulkyWaste.domain.GetCombinedBulkyWasteItemsUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemDoneUseCase
import at.beltavio.awm.bulkyWaste.domain.SynchronizeBulkyWasteOrdersUseCase
import at.beltavio.awm.bulkyWaste.domain.SynchronizeBulkyWasteOrdersUseCaseParams
import at.beltavio.awm.bulkyWaste.domain.entities.CombinedBulkyWasteItem
import at.beltavio.awm.core.SharedPreferenceBooleanData
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceStringLiveData
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCaseParams
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.extensions.isMapMaterialMissing
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.here.CalculateNavigationRouteException
import at.beltavio.shared.geo.here.NavigationUtils
import at.beltavio.shared.geo.models.Coordinate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("detekt:TooManyFunctions")
class  BulkyWasteViewModel (
    private val synchronizeBulkyWasteOrdersUseCase: SynchronizeBulkyWasteOrdersUseCase,
    private val getBulkyWasteZoneUseCase: GetBulkyWasteZoneUseCase,
    private val getBulkyWasteTourUseCase: GetBulkyWasteTourUseCase,
    private val getCombinedBulkyWasteItemsUseCase: GetCombinedBulkyWasteItemsUseCase,
    private val activateBulkyWasteOrderItemUseCase: ActivateBulkyWasteOrderItemUseCase,
    private val markBulkyWasteOrderItemDoneUseCase: MarkBulkyWasteOrderItemDoneUseCase,
    internal val tourCache: TourCache,
    private val navigationCache: NavigationCache,
    internal val context: Application,
    private val updateTourEndWorkEventUseCase: UpdateTourEndWorkEventUseCase,
    private val sharedPreferences: SharedPreferences,
    internal val localDataSource: LocalDataSource,
    private val toastManager: ToastManager,
    private val ttsManager: TTSManager,
    private val calculateRoutesUseCase: CalculateRoutesUseCase,
) : BaseViewModel() {
    /**
     * Job handles let each observe method cancel its previous collector before starting a new one,
     * so calling initialize again does not leave two collectors running.
     */
    private var observeBulkyWasteOrderDataChangedJob: Job? = null
    private var observeWaypointsJob: Job? = null

    /**
     * fraction and bulkyWasteTour are set only after initialize's lookups succeed. While either is
     * null, loadDataFromDatabase, sync, orderItemSelected and both navigation starters return
     * without effect.
     */
    internal val fraction = MutableLiveData<Fraction>()

    internal val bulkyWasteTour = MutableLiveData<BulkyWasteTour?>()
    /**
     * The zone is only read for its name in title.
     */
    private val bulkyWasteZone = MutableLiveData<BulkyWasteZone>()

    /**
     * True only while startNavigation is calculating a route, and reset to false after success or
     * failure.
     */
    val calculatingRoute: NonNullLiveData<Boolean> = NonNullLiveData(data = false)
    val sortType: MediatorLiveData<SortType>
    /**
     * SYNCING blocks overlapping sync calls. DONE or FAILED ends a run, and either one allows the
     * next sync.
     */
    val synchronized = MutableLiveData<SynchronizedState>()

    val error = MutableLiveData<String>()
    /**
     * Carries the trimmed exception message of a failed load or sync, or an empty string when the
     * exception has no message.
     */
    val alertError = MutableLiveData<String>()
    /**
     * Starts empty and is replaced as a whole list by each successful database load.
     */
    val items: NonNullLiveData<List<CombinedBulkyWasteItem>> = NonNullLiveData(data = emptyList())

    // "<zone> (<all>) Aufträge davon (<done>) erledigt", state 2 marks a finished order item
    val title: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // Recomputed only when items emits, reading the zone name at that moment. For example, 5
        // items with 2 finished give "(5) Aufträge davon (2) erledigt".
        addSource(items) { list ->
            val doneItems = list.filter { it.orderItem.state == 2 }
            value = "${bulkyWasteZone.value?.name} (${list.size}) Aufträge davon (${doneItems.size}) erledigt"
        }
    }

    /**
     * Observable form of the employee-history preference, defaulting to a resource boolean.
     * useEmployeeHistory reads the same key directly.
     */
    val useEmployeeHistory: SharedPreferenceBooleanLiveData = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.use_employee_history),
        context.resources.getBoolean(R.bool.use_employee_history_value)
    )

    /**
     * sortType follows the stored sorting preference string, converting each emission through
     * toSortType. A value that matches no known string becomes SequenceAscending.
     */
    init {
        val mediator = MediatorLiveData<SortType>()
        mediator.addSource(
            SharedPreferenceStringLiveData(
                sharedPreferences,
                context.getString(R.string.bulky_waste_order_sorting),
                context.getString(R.string.bulky_waste_order_sorting_sequence_value)
            )
        ) { mediator.value = it.toSortType() }
        sortType = mediator
    }

    /**
     * Order ids that were in range at the previous check. The alert fires only for orders that
     * newly enter range.
     */
    private var previousInRangeOrderIds: Set<Int> = emptySet()
    internal fun checkForNearOrder(latestCoordinate: Coordinate) {
        // The threshold is read fresh on every waypoint. 0, which is also the default when the key
        // is unset, turns the check off.
        val distanceMeter =
            sharedPreferences.getInt(context.getString(R.string.bulky_waste_order_notification_distance), 0)
        if (distanceMeter == 0) {
            Timber.tag(TAG)
            Timber.d("not checking for near orders because max distance is 0")
            return
        }

        // Items without a coordinate count as infinitely far, and the comparison is strict. With a
        // threshold of 50, an order 49.9 m away counts and one exactly 50 m away does not.
        val coordinates = items.value.filter {
            (it.address.coordinate?.distanceTo(latestCoordinate) ?: Double.MAX_VALUE) < distanceMeter
        }.map { it.order.id }

        val newInRangeOrderIds = coordinates.toSet()

        // Set difference of ids in range now minus ids in range before. Previous {1,2} and now
        // {2,3} gives {3}, which alerts. Now {2} gives an empty set and no alert.
        val previouslyInRangeOrderIds = newInRangeOrderIds.minus(previousInRangeOrderIds)

        // Stored before the early return, so an order that leaves range and later comes back
        // alerts again.
        previousInRangeOrderIds = newInRangeOrderIds

        if (previouslyInRangeOrderIds.isEmpty()) {
            Timber.tag(TAG)
            Timber.d("no new near orders found")
            return
        }

        Timber.tag(TAG)
        Timber.i("near orders found: ${previousInRangeOrderIds.size}")

        // The same message is shown as a toast and spoken. It contains the threshold distance, not
        // the number of orders.
        toastManager.showToast(
            context.getString(
                R.string.near_bulky_waste_order,
                distanceMeter
            ),
            Toast.LENGTH_LONG
        )
        ttsManager.speak(
            context.getString(
                R.string.near_bulky_waste_order,
                distanceMeter
            )
        )
    }

    /**
     * With employee history off, action runs immediately. Otherwise action runs only after the
     * end-work event update succeeds; on failure it never runs and the error is only logged.
     */
    fun exit(action: () -> Unit = {}) {
        viewModelScope.launch {
            if (!useEmployeeHistory()) {
                action()
                return@launch
            }

            updateTourEndWorkEventUseCase(UpdateTourEndWorkEventUseCaseParams())
                .onSuccess {
                    action()
                }
                .onFailure { exception ->
                    Timber.tag(TAG)
                    Timber.e(exception, "updateTourEndWorkEventUseCase failed")
                }
        }
    }

    /**
     * Picks a destination per axis: the pickup-point value, else the address value, with 0.0
     * treated as missing. Pickup latitude 0.0, pickup longitude 16.3 and address latitude 48.2
     * give (48.2, 16.3). An axis that is 0.0 in both sources yields null.
     */
    private fun getDestination(orderItem: CombinedBulkyWasteItem): Coordinate? {
        val address = orderItem.address

        val endLatitude =
            if (address.pickupPointLatitude != 0.0) {
                address.pickupPointLatitude
            } else {
                null
            } ?: if (address.latitude != 0.0) {
                address.latitude
            } else {
                null
            }

        val endLongitude =
            if (address.pickupPointLongitude != 0.0) {
                address.pickupPointLongitude
            } else {
                null
            } ?: if (address.longitude != 0.0) {
                address.longitude
            } else {
                null
            }

        if (endLatitude == null || endLongitude == null) {
            Timber.tag(TAG)
            Timber.e("Cannot start navigation, start or end is null")
            return null
        }

        return Coordinate(
            latitude = endLatitude,
            longitude = endLongitude
        )
    }

    /**
     * Uses postValue, so the FAILED state is applied asynchronously on the main thread.
     */
    private fun handleSyncError(e: Throwable) {
        Timber.tag(TAG)
        Timber.e(e, "sync failed")
        synchronized.postValue(SynchronizedState.FAILED)
    }

    private suspend fun hasEmployeeData() = localDataSource.getAllEmployees().isNotEmpty()

    /**
     * The insert runs on the main dispatcher. action always receives true once the insert call
     * returns.
     */
    fun insertEmployeeHistory(employeeHistories: List<EmployeeHistory>, action: (Boolean) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.Main) {
            localDataSource.insertEmployeeHistories(employeeHistories)
            action(true)
        }
    }

    /**
     * Returns silently until tour and fraction are loaded, and falls back to SequenceAscending if
     * no sort has been emitted yet. items is updated with postValue, so the new list arrives after
     * this function returns.
     */
    internal suspend fun loadDataFromDatabase() {
        val bulkyWasteTourId = bulkyWasteTour.value?.id ?: return
        val fractionId = fraction.value?.id ?: return
        val sortType = sortType.value ?: SortType.SequenceAscending
        getCombinedBulkyWasteItemsUseCase(
            GetCombinedBulkyWasteItemsUseCase.Params(
                bulkyWasteTourId = bulkyWasteTourId,
                fractionId = fractionId,
                sortType = sortType
            )
        )
            .onSuccess { items.postValue(it) }
            .onFailure { exception ->
                Timber.tag(TAG)
                Timber.e(exception, "loadDataFromDatabase failed")
                alertError.postValue(exception.message.orEmpty().trim())
            }
    }

    /**
     * collectLatest cancels an in-progress reload when a newer change time arrives. The null check
     * matters because initialize resets the change time to null, and asFlow delivers that current
     * value first. Without the check, that first value would trigger a reload and the update
     * dialog.
     */
    private fun observeBulkyWasteOrderDataChanged() {
        observeBulkyWasteOrderDataChangedJob?.cancel()
        observeBulkyWasteOrderDataChangedJob = viewModelScope.launch {
            tourCache.bulkyWasteOrderDataChangeTime.asFlow().collectLatest { changeTime ->
                if (changeTime == null) return@collectLatest
                loadDataFromDatabase()
                navigationEvents.postValue(ShowDataUpdatedDialog())
            }
        }
    }

    /**
     * Only the last waypoint is checked. A null or empty list, or a waypoint without a coordinate,
     * is skipped.
     */
    private fun observeWaypoints() {
        observeWaypointsJob?.cancel()
        observeWaypointsJob = viewModelScope.launch {
            tourCache.wayPoints.asFlow().collectLatest { wayPoints ->
                val latestCoordinate = wayPoints?.lastOrNull()?.coordinate ?: return@collectLatest
                checkForNearOrder(latestCoordinate)
            }
        }
    }

    fun showPasswordDialog(@Suppress("unused") view: View? = null) {
        navigationEvents.value = ShowPasswordDialog
    }

    /**
     * AlphabeticDescending has no preference value of its own. It is stored as the alphabetic
     * value, which toSortType reads back as AlphabeticAscending.
     */
    private fun SortType.toPreferenceString(): String {
        return context.getString(
            when (this) {
                SortType.AlphabeticAscending -> R.string.bulky_waste_order_sorting_alphabetic_value
                SortType.AlphabeticDescending -> R.string.bulky_waste_order_sorting_alphabetic_value
                SortType.DistanceAscending -> R.string.bulky_waste_order_sorting_distance_value
                SortType.SequenceAscending -> R.string.bulky_waste_order_sorting_sequence_value
            }
        )
    }

    /**
     * Each call compares against the resource strings, so matching follows the current resources.
     */
    private fun String.toSortType(): SortType {
        return when (this) {
            context.getString(R.string.bulky_waste_order_sorting_alphabetic_value) -> SortType.AlphabeticAscending
            context.getString(R.string.bulky_waste_order_sorting_distance_value) -> SortType.DistanceAscending
            context.getString(R.string.bulky_waste_order_sorting_sequence_value) -> SortType.SequenceAscending
            else -> SortType.SequenceAscending
        }
    }

    /**
     * Reads the preference at call time, without needing an active observer on useEmployeeHistory.
     */
    private fun useEmployeeHistory(): Boolean {
        return SharedPreferenceBooleanData(
            sharedPreferences,
            context.getString(R.string.use_employee_history),
            context.resources.getBoolean(R.bool.use_employee_history_value)
        ).value
    }

    /**
     * On success the list is reloaded. A failure gives no reload and no message.
     */
    fun activateOrderItem(orderItemId: Int) {
        Timber.tag(TAG)
        Timber.i("activate order item $orderItemId")
        viewModelScope.launch {
            activateBulkyWasteOrderItemUseCase(ActivateBulkyWasteOrderItemUseCaseParams(orderItemId))
                .onSuccess {
                    loadDataFromDatabase()
                }
        }
    }

    /**
     * Reads initialSynced before setting the flag to true at the end. The first call for a
     * TourCache therefore syncs, and later calls load from the database. The flag is set
     * synchronously, even if the launched lookups fail afterwards.
     */
    fun initialize(bulkyWasteTourId: Int, fractionId: Int) {
        val initialSynced = tourCache.bulkyWasteTourInitialSynced.value == true
        Timber.tag(TAG)
        Timber.d("called initialized, initialSynced = $initialSynced")

        //init data change variables
        tourCache.bulkyWasteOrderDataChangeTime.value = null
        // Clearing both markers before the observers start keeps an old change time from being
        // replayed as a fresh update.
        tourCache.bulkyWasteOrderDataChangedDiff.value = null

        viewModelScope.launch {
            val loadedFraction = localDataSource.getFraction(fractionId)
            // A failed tour or zone lookup is logged and ends this coroutine, leaving
            // fraction, tour and zone unset and the list empty.
            val loadedBulkyWasteTour = getBulkyWasteTourUseCase(bulkyWasteTourId).getOrElse { e ->
                Timber.tag(TAG)
                Timber.e(e, "loading bulky waste tour failed")
                return@launch
            }
            val loadedBulkyWasteZone = getBulkyWasteZoneUseCase(loadedBulkyWasteTour.zoneId).getOrElse { e ->
                Timber.tag(TAG)
                Timber.e(e, "loading bulky waste zone failed")
                return@launch
            }

            this@BulkyWasteViewModel.fraction.value = loadedFraction
            this@BulkyWasteViewModel.bulkyWasteTour.value = loadedBulkyWasteTour
            bulkyWasteZone.value = loadedBulkyWasteZone

            // The sync path reloads the list itself after a successful sync.
            if (!initialSynced) {
                sync()
            } else {
                loadDataFromDatabase()
                synchronized.value = SynchronizedState.DONE
            }
        }

        observeWaypoints()
        observeBulkyWasteOrderDataChanged()

        tourCache.bulkyWasteTourInitialSynced.value = true
    }

    /**
     * On success the list is reloaded. A failure is neither reported nor reloaded.
     */
    fun markOrderItemDone(orderItemId: Int) {
        Timber.tag(TAG)
        Timber.i("mark order item $orderItemId as done")
        viewModelScope.launch {
            markBulkyWasteOrderItemDoneUseCase(orderItemId)
                .onSuccess {
                    loadDataFromDatabase()
                }
        }
    }

    /**
     * Sets sortType directly, so the reload launched below already uses the new order. commit
     * writes the preference synchronously, and that string round-trips through toSortType.
     */
    fun onSortTypeSelected(sortType: SortType) {
        Timber.tag(TAG)
        Timber.i("sort type selected: $sortType")
        this.sortType.value = sortType
        sharedPreferences.edit().let {
            it.putString(
                context.getString(R.string.bulky_waste_order_sorting),
                sortType.toPreferenceString()
            )
            it.commit()
        }

        viewModelScope.launch {
            loadDataFromDatabase()
        }
    }

    fun orderItemLongPressed(item: CombinedBulkyWasteItem) {
        Timber.tag(TAG)
        Timber.i("long pressed $item")
        navigationEvents.value = ShowOrderItemLongPressedDialog(item)
    }

    /**
     * No event is sent until tour and fraction are loaded.
     */
    fun orderItemSelected(item: CombinedBulkyWasteItem) {
        Timber.tag(TAG)
        Timber.i("selected $item")
        val orderId = item.order.id
        val tourId = bulkyWasteTour.value?.id
        val fraction = fraction.value?.id

        if (tourId != null && fraction != null) {
            navigationEvents.value = SelectedOrder(tourId, fraction, orderId)
        }
    }

    /**
     * Checks the local employee table and sends the no-data dialog event instead of the employee
     * dialog when the table is empty.
     */
    fun requestEmployeeDialog() {
        viewModelScope.launch {
            Timber.tag(TAG)
            Timber.d("requestEmployeeDialog")
            if (!hasEmployeeData()) {
                navigationEvents.value = ShowNoEmployeeDataDialog
                return@launch
            }
            navigationEvents.value = ShowEmployeeDialog
        }
    }

    /**
     * Uses the address coordinate as stored, not getDestination's pickup-point preference. No
     * event is sent if that coordinate is null.
     */
    fun startGoogleNavigation(orderItemId: Int) {
        Timber.tag(TAG)
        Timber.i("start google navigation to order item $orderItemId")
        val combinedBulkyWasteItem = items.value.find { it.orderItem.id == orderItemId }
        val tourId = bulkyWasteTour.value?.id
        val fractionId = fraction.value?.id

        if (tourId != null && fractionId != null) {
            if (combinedBulkyWasteItem != null) {
                Timber.tag(TAG)
                Timber.i("start navigation to order ${combinedBulkyWasteItem.order.id} with coordinate ${combinedBulkyWasteItem.address.coordinate}")
                navigationEvents.value =
                    StartGoogleNavigation(combinedBulkyWasteItem.address.coordinate ?: return)
            }
        }
    }

    /**
     * Requests 3 routes from the current location to getDestination's point for the current
     * vehicle. It needs a known current location and an item from items that matches orderItemId.
     */
    fun startNavigation(orderItemId: Int) {
        val combinedBulkyWasteItem = items.value.find { it.orderItem.id == orderItemId }
        Timber.tag(TAG)
        Timber.i("start navigation to order item $combinedBulkyWasteItem")
        val orderId = combinedBulkyWasteItem?.order?.id
        val tourId = bulkyWasteTour.value?.id
        val fractionId = fraction.value?.id

        if (tourId != null && fractionId != null && orderId != null && combinedBulkyWasteItem != null) {
            viewModelScope.launch {
                val currentLoc = tourCache.currentLocation.value ?: return@launch
                Timber.tag(TAG)
                Timber.i("calculate navigation route to order item $orderItemId")
                // A missing destination or vehicle returns before calculatingRoute is set.
                val end = getDestination(combinedBulkyWasteItem) ?: return@launch
                val vehicle = tourCache.currentVehicle.value ?: return@launch
                calculatingRoute.postValue(true)

                val startCoordinate = currentLoc.coordinates.toCoordinate()
                // 0.0 is used as the heading when no waypoint heading is known.
                val headingDegrees = tourCache.waypointsHeading.value ?: 0.0
                calculateRoutesUseCase(
                    CalculateRoutesUseCase.Params(
                        routeCount = 3,
                        start = startCoordinate,
                        heading = headingDegrees,
                        end = end,
                        vehicle = vehicle
                    )
                )
                    .onSuccess {
                        Timber.tag(TAG)
                        Timber.i("navigation route calculated")
                        // The preferred route is posted to NavigationCache before
                        // MoveToNavigation, so the navigation screen can read it from the cache.
                        navigationCache.currentNavigationRoute.postValue(it.preferredRoute)
                        navigationEvents.postValue(
                            MoveToNavigation(
                                vehicleId = tourCache.currentVehicle.value!!.id,
                                routeTitle = combinedBulkyWasteItem.address.getStreetHousenumber()
                            )
                        )
                    }
                    .onFailure { e ->
                        Timber.tag(TAG)
                        Timber.e("failed to calculate navigation route")
                        // Only a CalculateNavigationRouteException gives the user a translated
                        // toast and spoken message. Other failures are only logged. Missing map
                        // material additionally sends InstallMaps.
                        if (e is CalculateNavigationRouteException) {
                            Timber.tag(TAG)
                            Timber.i("no re-routing result found")
                            val errorText = NavigationUtils.translateRoutingError(context, e.routingError)
                            toastManager.showToast(message = errorText)
                            ttsManager.speak(errorText)

                            if (e.routingError.isMapMaterialMissing()) {
                                navigationEvents.postValue(InstallMaps)
                            }
                        }
                    }
                // Runs after either branch, since onSuccess and onFailure return instead of
                // throwing.
                calculatingRoute.postValue(false)
            }
        }
    }

    fun synchronize(@Suppress("unused") view: View? = null) {
        sync()
    }

    /**
     * Needs a loaded tour. SYNCING is set synchronously before launching, so a second call during
     * a sync returns at the guard. On success the list is reloaded before the state becomes DONE.
     */
    private fun sync() {
        val tourId = bulkyWasteTour.value?.id ?: return
        if (synchronized.value == SynchronizedState.SYNCING) {
            return
        }
        synchronized.value = SynchronizedState.SYNCING

        viewModelScope.launch {
            synchronizeBulkyWasteOrdersUseCase(
                SynchronizeBulkyWasteOrdersUseCaseParams(
                    bulkyWasteTourId = tourId,
                    showDialog = false
                )
            )
                .onFailure { e ->
                    Timber.tag(TAG)
                    Timber.e(e, "sync failed")
                    handleSyncError(e)
                    alertError.postValue(e.message.orEmpty().trim())
                }
                .onSuccess {
                    Timber.tag(TAG)
                    Timber.i("Synced successfully!")
                    loadDataFromDatabase()
                    synchronized.value = SynchronizedState.DONE
                }
        }
    }

    /**
     * TAG is applied through Timber.tag before each log call in this class.
     */
    companion object {
        private const val TAG = "BulkyWasteViewModel"
        private const val LOG_TAG = TAG
    }

    /**
     * Events posted to the inherited navigationEvents for the view to handle.
     */
    object ShowNoEmployeeDataDialog : NavigationEvent
    object ShowPasswordDialog : NavigationEvent
    object ShowEmployeeDialog : NavigationEvent
    data class SelectedOrder(val bulkyWasteTourId: Int, val fractionId: Int, val orderId: Int) :
        NavigationEvent

    data class StartGoogleNavigation(val targetCoordinate: Coordinate) : NavigationEvent
    data class MoveToNavigation(val vehicleId: Int, val routeTitle: String) : NavigationEvent
    object InstallMaps : NavigationEvent
    data class ShowOrderItemLongPressedDialog(val item: CombinedBulkyWasteItem) : NavigationEvent
    /**
     * This class sends ShowDataUpdatedDialog only with the default null changelog.
     */
    data class ShowDataUpdatedDialog(val changelog: BulkyWasteChangelog? = null) :
        NavigationEvent
}
