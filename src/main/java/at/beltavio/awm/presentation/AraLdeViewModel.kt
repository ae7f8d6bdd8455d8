/*
 * Runs the screen for an active ARA tour. On creation it loads the tour and vehicle named in
 * Params, then fetches collection points, driver notifications and both fractions in parallel
 * before clearing the loading flag. It then either reuses the mapping id it was given or creates a
 * vehicle-history tour mapping and walks the driver through the initial dialogs. Driver actions
 * such as bag and big-container taps, comments, dumps, loader counts, interruption and exit become
 * waypoints, weighing events or NavigationEvent values. The state these steps share lives in
 * LiveData fields, the shownInitialDialogs set, the tour-interrupted preference and the current
 * mapping id, which interruption and exit end or recreate.
 */
package at.beltavio.awm.presentation

import android.app.Application
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import at.beltavio.awm.araLde.R
import at.beltavio.awm.araLde.domain.AddVehicleHistoryTourMappingEndUseCase
import at.beltavio.awm.araLde.domain.CreateVehicleHistoryTourMappingUseCase
import at.beltavio.awm.araLde.domain.CreateWeighingEventUseCase
import at.beltavio.awm.araLde.domain.CreateWeighingEventUseCaseParams
import at.beltavio.awm.araLde.domain.EndTourUseCase
import at.beltavio.awm.araLde.domain.GetAllCollectionPointsForTourUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.foreground.domain.GetTourUseCase
import at.beltavio.awm.foreground.domain.GetVehicleUseCase
import at.beltavio.awm.foreground.domain.RequestDriverNotificationListItems
import at.beltavio.awm.foreground.domain.SaveDriverCommentUseCase
import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.foreground.domain.ToggleTourInterruptionUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCaseParams
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.DriverNotificationListItem
import at.beltavio.awm.localdatasource.models.DriverNotificationType
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.gps.LocationManager
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import at.beltavio.awm.presentation.addComment as addCommentStep

/**
 * The context, location manager, data source, save use cases and toast manager are internal rather
 * than private, so other code in the module can reach them. sharedPreferences is only used to
 * build the preference LiveData fields below.
 */
class AraLdeViewModel(
    private val params: Params,
    private val getTourUseCase: GetTourUseCase,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val createVehicleHistoryTourMappingUseCase: CreateVehicleHistoryTourMappingUseCase,
    private val addVehicleHistoryTourMappingEndUseCase: AddVehicleHistoryTourMappingEndUseCase,
    private val endTourUseCase: EndTourUseCase,
    internal val saveWayPointUseCase: SaveWayPointUseCase,
    internal val saveDriverCommentUseCase: SaveDriverCommentUseCase,
    private val updateTourEndWorkEventUseCase: UpdateTourEndWorkEventUseCase,
    private val appCache: AppCache,
    private val tourCache: TourCache,
    private val createWeighingEventUseCase: CreateWeighingEventUseCase,
    private val toggleTourInterruptionUseCase: ToggleTourInterruptionUseCase,
    internal val localDataSource: LocalDataSource,
    internal val locationManager: LocationManager,
    internal val context: Application,
    private val requestDriverNotificationListItems: RequestDriverNotificationListItems,
    private val getAllCollectionPointsForTourUseCase: GetAllCollectionPointsForTourUseCase,
    internal val toastManager: ToastManager,
    sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * A vehicleHistoryTourMappingId of -1 stands for no mapping; initialize turns it into null.
     */
    data class Params(
        val tourId: Int,
        val vehicleId: Int,
        val vehicleHistoryTourMappingId: Int
    ) : Serializable

    /**
     * Starts true and is set false only after the four parallel initialization jobs finish. If the
     * tour or vehicle lookup fails, initialize returns early and this stays true.
     */
    private val loadingTourData = MutableLiveData(true)

    private val tour = MediatorLiveData<Tour?>()
    private val title = MediatorLiveData<String>()
    /**
     * Guards initialize, so a second call neither launches another load nor subscribes again.
     */
    private var initialized = false
    private val vehicle = MediatorLiveData<Vehicle?>()
    private val vehicleHistoryTourMappingId = MediatorLiveData<Int?>()
    private val firstFraction = MediatorLiveData<Fraction?>()
    private val secondFraction = MediatorLiveData<Fraction?>()
    private val driverNotificationListItems = MediatorLiveData<List<DriverNotificationListItem>>()

    private val icBagBackgroundTint = MutableLiveData(context.getColor(R.color.tracking_black))
    /**
     * showBagActive swaps this to the green drawable for ACTIVE_TIMEOUT and then back to blue.
     */
    private val icBagImage = MutableLiveData(
        ContextCompat.getDrawable(context, R.drawable.ic_bag_blue_2)
    )

    private val icBigContainerBackgroundTint = MutableLiveData(context.getColor(R.color.tracking_black))
    private val icBigContainerImage = MutableLiveData(
        ContextCompat.getDrawable(context, R.drawable.ic_big_container_blue_2)
    )

    /**
     * Read in initialize to skip the initial dialogs for an interrupted tour, and in
     * emptyingMenuItemVisible to hide the dump entry.
     */
    private val tourInterruptedPreference = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        "tour_interrupted",
        false
    )
    /**
     * Like the preferences below, this takes its key from a string resource and its default from a
     * bool resource.
     */
    private val useEmployeeHistory = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.use_employee_history),
        context.resources.getBoolean(R.bool.use_employee_history_value)
    )
    private val captureBagCountPreference = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.ara_capture_bag_count),
        context.resources.getBoolean(R.bool.ara_capture_bag_count_value)
    )
    private val captureCommentsPreference = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.ara_capture_comments),
        context.resources.getBoolean(R.bool.ara_capture_comments_value)
    )
    private val captureBigContainersPreference = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.ara_capture_big_containers),
        context.resources.getBoolean(R.bool.ara_capture_big_containers_value)
    )
    private val captureDumpLocationPreference = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.ara_capture_dump_location),
        context.resources.getBoolean(R.bool.ara_capture_dump_location_value)
    )

    /**
     * Mirrors appCache.pauseEmployeeHistory, so views observe it through this view model.
     */
    private val pause: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(appCache.pauseEmployeeHistory) { value = it }
    }

    private val icDriverCommentEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(captureCommentsPreference) { value = it }
    }
    private val icBigContainerEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(captureBigContainersPreference) { value = it }
    }

    /**
     * Lazy, so the sources are only attached on first access. It is recomputed when either
     * preference changes and is true only when the tour is not interrupted and dump capture is
     * enabled. For example, with interrupted=true and dump capture=true the result is false.
     */
    val emptyingMenuItemVisible: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSources(tourInterruptedPreference, captureDumpLocationPreference) {
                val showDumpLocationCapture = !tourInterruptedPreference.value && captureDumpLocationPreference.value
                this.value = showDumpLocationCapture
            }
        }
    }

    private var wayPoints: List<WayPoint> = emptyList()
    private var allCollectionPoints: List<CollectionPoint> = emptyList()

    /**
     * Declaration order matches the order in which showInitialDialogs emits them.
     */
    enum class InitialDialogs {
        StartOfTourMessage,
        TrackLoaderAmount,
    }
    /**
     * Records which initial dialogs were already emitted, so showInitialDialogs emits each one at
     * most once. Only interruptionConfirmed clears it.
     */
    private var shownInitialDialogs: MutableSet<InitialDialogs>

    companion object {
        private const val LOG_TAG = "AraLdeViewModel"
        // Bag taps within 1000 ms of the last tap that opened the dialog are ignored.
        private const val SHOW_DIALOG_DEBOUNCE = 1000L

        // How long the bag or big-container icon stays green after a save, in milliseconds.
        private const val ACTIVE_TIMEOUT = 3000L
    }

    /**
     * These objects are emitted through the inherited navigationEvents; the view decides which
     * dialog or screen each one opens.
     */
    object ShowEmployeeDialog : NavigationEvent
    object ShowNoEmployeeDataDialog : NavigationEvent

    object ShowCommentDialog : NavigationEvent
    object ShowBagAmountDialog : NavigationEvent

    object ShowNumberOfLoadersDialog : NavigationEvent

    data class ShowStartOfTourMessageDialog(val message: String) : NavigationEvent

    data class ShowTourEndOfTourMessageDialog(val message: String) : NavigationEvent

    object RequestExit : NavigationEvent
    object Exit : NavigationEvent

    //region Initialize
    private val wayPointsObserver = Observer<List<WayPoint>> {
        // Caches the latest waypoint list from tourCache while the observer is registered.
        wayPoints = it
    }

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        initialize()
        shownInitialDialogs = mutableSetOf()
    }

    private fun initialize() {
        if (initialized) {
            return
        }
        initialized = true

        // The steps run in order: tour, vehicle, mapping id and title first, then the parallel
        // loads, then creating the mapping and showing the dialogs.
        viewModelScope.launch {
            Timber.tag(LOG_TAG).i("Loading tour with id ${params.tourId} and " +
                    "vehicle with id ${params.vehicleId} " +
                    "and vehicle history tour mapping with id ${params.vehicleHistoryTourMappingId}"
            )

            // The elvis return aborts the whole load when the tour lookup fails, leaving the title
            // unset and loadingTourData true.
            tour.value = getTourUseCase.invoke(params.tourId).getOrNull() ?: return@launch
            vehicle.value = getVehicleUseCase.invoke(params.vehicleId).getOrNull() ?: return@launch
            // -1 means that no vehicle history tour mapping exists yet
            vehicleHistoryTourMappingId.value = if (params.vehicleHistoryTourMappingId == -1) {
                null
            } else {
                params.vehicleHistoryTourMappingId
            }
            title.value = context.getString(R.string.active_ara_tour_title, tour.value!!.name)


            // The four loads run concurrently in viewModelScope. The fraction jobs receive the
            // tour read from tour.value and do nothing if it is null.
            val initializationJobs = listOf(
                async { initializeCollectionPoints() },
                async { initializeDriverNotificationItems() },
                async { tour.value?.let { initializeFirstFraction(it) } },
                async { tour.value?.let { initializeSecondFaction(it) } },
            )
            initializationJobs.awaitAll()
            Timber.tag(LOG_TAG).i("Initialization: Loading important data Finished")
            // Cleared only after every job above has completed, so the view sees the fractions and
            // notifications already set.
            loadingTourData.postValue(false)

            // An existing mapping means the tour is being resumed, so the loader count is marked
            // as asked and no dialog is shown. Without one, a new mapping is created and the
            // dialogs start unless the tour is interrupted.
            if (vehicleHistoryTourMappingId.value != null) {
                shownInitialDialogs.add(InitialDialogs.TrackLoaderAmount)
            } else {
                // getOrNull leaves the id null on failure, and exit then skips ending a mapping.
                vehicleHistoryTourMappingId.value = createVehicleHistoryTourMappingUseCase.invoke(
                    CreateVehicleHistoryTourMappingUseCase.Params(vehicle.value!!.id, tour.value!!.id)
                )
                    .getOrNull()

                if (!tourInterruptedPreference.value) {
                    showInitialDialogs()
                }
            }

            initializationJobs.awaitAll()
            Timber.tag(LOG_TAG).i("Initialization: Finished")
        }

        // Runs synchronously right after the launch and does not wait for the coroutine.
        subscribeToWaypoints()
    }

    internal suspend fun initializeCollectionPoints() {
        val startTime = System.currentTimeMillis()
        // On failure the previous list, initially empty, is kept.
        getAllCollectionPointsForTourUseCase.invoke(params.tourId).getOrNull()?.let { allCollectionPoints = it }
        Timber.tag(LOG_TAG).i("Initialization: CollectionPoints took ${System.currentTimeMillis() - startTime}ms")
    }

    internal suspend fun initializeDriverNotificationItems() {
        val startTime = System.currentTimeMillis()
        // Only non-null fraction ids are sent. For example, firstFractionId=3 and
        // secondFractionId=null give the list [3].
        val driverNotificationRequestParams = RequestDriverNotificationListItems.Params(
            DriverNotificationType.Aufzeichnen.value,
            listOfNotNull(tour.value?.firstFractionId, tour.value?.secondFractionId)
        )
        val res = requestDriverNotificationListItems.invoke(driverNotificationRequestParams).getOrNull()
        // On failure nothing is posted, so observers never receive a value.
        if (res != null) {
            driverNotificationListItems.postValue(res)
        }
        Timber.tag(LOG_TAG).i("Initialization: DriverNotificationItems took ${System.currentTimeMillis() - startTime}ms")
    }

    internal suspend fun initializeFirstFraction(tour: Tour) {
        val startTime = System.currentTimeMillis()
        // When the tour has no first fraction id or the lookup returns null, firstFraction stays
        // without a value.
        getFraction(tour.firstFractionId)?.let { firstFraction.value = it }
        Timber.tag(LOG_TAG).i("Initialization: FirstFraction took ${System.currentTimeMillis() - startTime}ms")
    }

    internal suspend fun initializeSecondFaction(tour: Tour) {
        val startTime = System.currentTimeMillis()
        // Same rule as initializeFirstFraction, applied to the second fraction id.
        getFraction(tour.secondFractionId)?.let { secondFraction.value = it }
        Timber.tag(LOG_TAG).i("Initialization: SecondFraction took ${System.currentTimeMillis() - startTime}ms")
    }

    private suspend fun getFraction(fractionId: Int?): Fraction? {
        // A null id skips the data source call and yields null.
        return fractionId?.let { localDataSource.getFraction(it) }
    }

    /**
     * Removes any earlier registration first, so the same observer is not added twice. Because
     * observeForever ignores lifecycles, the observer stays registered until
     * stopSubscribeToWaypoints removes it, as exit does. Errors are logged, not rethrown.
     */
    private fun subscribeToWaypoints() {
        try {
            stopSubscribeToWaypoints()
            Timber.tag(LOG_TAG).d("subscribeToWaypoints")
            tourCache.wayPoints.observeForever(wayPointsObserver)
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "subscribeToWaypoints failed")
        }
    }

    private fun stopSubscribeToWaypoints() {
        try {
            // Skips removal when the waypoint LiveData has no active observers at all.
            if (!tourCache.wayPoints.hasActiveObservers()) {
                return
            }

            Timber.tag(LOG_TAG).d("subscribeToWaypoints stopped")
            tourCache.wayPoints.removeObserver(wayPointsObserver)
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "subscribeToWaypoints stopped failed")
        }
    }
    //endregion

    //region Driver Comments
    fun icDriverCommentClicked(view: View? = null) {
        // The view argument is ignored; only the navigation event is emitted.
        navigationEvents.value = ShowCommentDialog
    }

    fun addComment(comment: String? = null, imgs: List<CameraUtils.ImageResult> = emptyList(), collectionPointId: Int? = null, binId: Int? = null, isBinEmptied: Boolean? = null) {
        viewModelScope.launch {
            // Delegates to the imported addComment step, passing every argument unchanged.
            addCommentStep(comment, imgs, collectionPointId, binId, isBinEmptied)
        }
    }

    private fun saveWayPointData(type: Int? = null, metaTag: Int? = null, metaValue: String? = null) {
        viewModelScope.launch {
            // The first two positional arguments are passed as null; only type, metaTag and
            // metaValue are set.
            saveWayPointUseCase(
                SaveWayPointParams(
                    null,
                    null,
                    type = type,
                    metaValue = metaValue,
                    metaTag = metaTag,
                )
            )
        }
    }
    //endregion

    //region InitialDialogs
    fun showInitialDialogs() {
        // Emits at most one dialog per call. The start-of-tour message comes first if it is
        // non-empty and not yet shown; otherwise the loader-count dialog comes, if not yet shown.
        // Once both are recorded, a call does nothing. Requires tour.value to be loaded.
        if (tour.value!!.startOfTourMessage.orEmpty().isNotEmpty() &&
            !shownInitialDialogs.contains(InitialDialogs.StartOfTourMessage)
        ) {
            shownInitialDialogs.add(InitialDialogs.StartOfTourMessage)
            navigationEvents.value = ShowStartOfTourMessageDialog(
                tour.value!!.startOfTourMessage.orEmpty()
            )
        } else if (
            !shownInitialDialogs.contains(InitialDialogs.TrackLoaderAmount)
        ) {
            shownInitialDialogs.add(InitialDialogs.TrackLoaderAmount)
            navigationEvents.value = ShowNumberOfLoadersDialog
        }
    }

    fun saveNumberOfLoaders(value: Int) {
        viewModelScope.launch {
            // The count is stored as a string under the NR_OF_LOADERS tag.
            saveWayPointUseCase(
                SaveWayPointParams(
                    metaValue = value.toString(),
                    metaTag = WaypointMetaTag.NR_OF_LOADERS.value,
                )
            )
            // Runs after the save returns, so any initial dialog still pending follows.
            showInitialDialogs()
        }
    }

    fun closeTourEndOfTourMessageDialog() {
        // Closing the end-of-tour message ends the tour through exit.
        exit()
    }
//endregion

    //region Tour Weights
    fun saveEmptyingAmount(firstFractionAmount: Int? = null, secondFractionAmount: Int? = null, additionalComment: String? = null) {
        // Records one DUMP waypoint when at least one amount is given, then one weighing event per
        // fraction that has both an amount and a loaded id. For example, first=120, second=null
        // and first fraction id 5 give one dump waypoint and one weighing event (5, 120, comment).
        // Each save runs in its own coroutine, so none waits for another.
        if ((firstFractionAmount != null) || (secondFractionAmount != null)) {
            viewModelScope.launch {
                saveWayPointUseCase(
                    SaveWayPointParams(
                        type = WayPointType.DUMP.value,
                        metaTag = WaypointMetaTag.OFFLOAD.value,
                    )
                )
            }
        }
        // Read at call time; if the fraction has not loaded yet, its amount is dropped.
        val firstFractionId: Int? = firstFraction.value?.id
        if ((firstFractionAmount != null) && (firstFractionId != null)) {
            viewModelScope.launch {
                createWeighingEventUseCase(
                    CreateWeighingEventUseCaseParams(
                        firstFractionId,
                        firstFractionAmount,
                        additionalComment
                    )
                )
            }
        }

        val secondFractionId: Int? = secondFraction.value?.id
        if ((secondFractionAmount != null) && (secondFractionId != null)) {
            viewModelScope.launch {
                createWeighingEventUseCase(
                    CreateWeighingEventUseCaseParams(
                        secondFractionId,
                        secondFractionAmount,
                        additionalComment
                    )
                )
            }
        }
    }

    fun captureEmptyingDump() {
        // Records the dump without any weighing amounts.
        saveWayPointData(WayPointType.DUMP.value, WaypointMetaTag.OFFLOAD.value)
    }
    //endregion

    //region Top Bar
    fun requestEmployeeDialog() {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).d("requestEmployeeDialog")
            // Emits the no-data dialog when the local data source holds no employees at all.
            if (!hasEmployeeData()) {
                navigationEvents.value = ShowNoEmployeeDataDialog
            } else {
                navigationEvents.value = ShowEmployeeDialog
            }
        }
    }

    private suspend fun hasEmployeeData(): Boolean {
        return localDataSource.getAllEmployees().isNotEmpty()
    }
    //endregion

    //region Interruption
    fun interruptionConfirmed(view: View? = null) {
        viewModelScope.launch {
            // The use case returns the new interrupted state. On failure the coroutine ends
            // without changing anything.
            var tourInterruptedValue = toggleTourInterruptionUseCase(Unit).getOrNull() ?: return@launch
            Timber.tag(LOG_TAG).d("interruptionConfirmed $tourInterruptedValue")

            // Interrupting ends the current mapping. Resuming creates a new mapping, clears the
            // dialog record and marks the loader count as asked, so at most the start-of-tour
            // message appears again.
            if (tourInterruptedValue) {
                vehicleHistoryTourMappingId.value?.let {
                    addVehicleHistoryTourMappingEndUseCase(
                        AddVehicleHistoryTourMappingEndUseCase.Params(it)
                    )
                }
            } else {
                vehicleHistoryTourMappingId.value = createVehicleHistoryTourMappingUseCase.invoke(
                    CreateVehicleHistoryTourMappingUseCase.Params(vehicle.value!!.id, tour.value!!.id)
                ).getOrNull()

                shownInitialDialogs.clear()
                shownInitialDialogs.add(InitialDialogs.TrackLoaderAmount)
                showInitialDialogs()
            }
        }
    }
    //endregion

    //region start incremental measurements
    fun requestExit() {
        navigationEvents.value = RequestExit
    }

    fun icBagClicked(view: View? = null) {
        // When bag-count capture is on, a dialog asks for the amount, with taps debounced. For
        // example, taps at 10000 ms and 10800 ms differ by 800 ms, so the second one is ignored,
        // while a tap at 11200 ms opens the dialog again. When capture is off, one bag is saved
        // directly.
        if (captureBagCountPreference.value) {
            if ((lastBagClicked != 0L) && (System.currentTimeMillis() - lastBagClicked <= SHOW_DIALOG_DEBOUNCE)) {
                return
            }
            lastBagClicked = System.currentTimeMillis()

            Timber.tag(LOG_TAG).d("ShowBagAmountDialog")
            navigationEvents.value = ShowBagAmountDialog
        } else {
            Timber.tag(LOG_TAG).d("saveBagAmount")
            saveBagAmount(1)
        }

    }
    /**
     * Zero means no tap has opened the dialog yet. It is only updated when the dialog is actually
     * shown.
     */
    private var lastBagClicked: Long = 0

    fun icBigContainerClicked(view: View? = null) {
        // Every tap records exactly one big container; there is no dialog and no debounce.
        saveBigContainerAmount()
    }

    fun saveBagAmount(amount: Int? = null) {
        // The waypoint type is the current collection side from tourCache.
        viewModelScope.launch {
            saveWayPointUseCase(
                SaveWayPointParams(
                    metaValue = amount.toString(),
                    type = tourCache.currentCollectionSide.value,
                    metaTag = WaypointMetaTag.BAG_COUNT.value,
                )
            )
        }
        // The icon flash starts right away, without waiting for the save to finish.
        showBagActive()
    }

    private fun saveBigContainerAmount() {
        viewModelScope.launch {
            saveWayPointUseCase(
                SaveWayPointParams(
                    metaValue = "1",
                    type = tourCache.currentCollectionSide.value,
                    metaTag = WaypointMetaTag.BIG_CONTAINER_COUNT.value,
                )
            )
        }
        // As with bags, the icon turns green right away while the save runs separately.
        showBigContainerActive()
    }

    private fun showBagActive(): Job {
        // Each call launches its own job, and the icon returns to blue ACTIVE_TIMEOUT after that
        // call.
        return viewModelScope.launch {
            icBagImage.value = ContextCompat.getDrawable(context, R.drawable.ic_bag_green_2)
            delay(ACTIVE_TIMEOUT)
            icBagImage.value = ContextCompat.getDrawable(context, R.drawable.ic_bag_blue_2)
        }
    }

    private fun showBigContainerActive(): Job {
        return viewModelScope.launch {
            icBigContainerImage.value = ContextCompat.getDrawable(context, R.drawable.ic_big_container_green_2)
            delay(ACTIVE_TIMEOUT)
            icBigContainerImage.value = ContextCompat.getDrawable(context, R.drawable.ic_big_container_blue_2)
        }
    }
    //endregion

    //region End incremental measurements
    fun exit() {
        // The order matters. With employee history on, the end-work event is updated first, and a
        // failure aborts the whole exit: the tour is not ended and no Exit event is emitted. Then
        // the waypoint observer is removed, the tour is ended, the mapping is closed if one
        // exists, and Exit is emitted last.
        viewModelScope.launch {
            if (useEmployeeHistory.value) {
                updateTourEndWorkEventUseCase(
                    UpdateTourEndWorkEventUseCaseParams(
                        tour.value?.id
                    )
                ).onFailure {
                    Timber.tag(LOG_TAG)
                        .e(it, "updateTourEndWorkEventUseCase failed")
                    return@launch
                }
                stopSubscribeToWaypoints()
                endTourUseCase(Unit)
            } else {
                stopSubscribeToWaypoints()
                endTourUseCase(Unit)
            }

            // The id is null when the mapping was never created or its creation failed, and then
            // no end is recorded.
            val mappingId = vehicleHistoryTourMappingId.value
            if (mappingId != null) {
                addVehicleHistoryTourMappingEndUseCase(
                    AddVehicleHistoryTourMappingEndUseCase.Params(mappingId)
                )
            }

            navigationEvents.value = Exit
        }
    }
    //endregion

    //region getter/setter
    fun getCaptureBagCountPreference() = captureBagCountPreference

    /**
     * These getters return the fields themselves, so every caller shares the same LiveData
     * instances the view model updates.
     */
    fun getCaptureBigContainersPreference() = captureBigContainersPreference

    fun getCaptureCommentsPreference() = captureCommentsPreference

    fun getDriverNotificationListItems() = driverNotificationListItems

    fun getFirstFraction() = firstFraction

    fun getIcBagBackgroundTint() = icBagBackgroundTint

    fun getIcBagImage() =  icBagImage

    fun getIcBigContainerBackgroundTint() =  icBigContainerBackgroundTint

    fun getIcBigContainerEnabled() =  icBigContainerEnabled

    fun getIcBigContainerImage() =  icBigContainerImage

    fun getIcDriverCommentEnabled() =  icDriverCommentEnabled

    fun getLoadingTourData() = loadingTourData

    fun getPause() = pause

    fun getSecondFraction() = secondFraction

    fun getTitle() = title

    fun getTour() =  tour

    fun getTourInterruptedPreference() = tourInterruptedPreference

    fun getUseEmployeeHistory() = useEmployeeHistory

    fun getVehicle() = vehicle

    fun getVehicleHistoryTourMappingId() = vehicleHistoryTourMappingId
    //endregion

    fun insertEmployeeHistory(employeeHistories: List<EmployeeHistory>, action: (saveResult: Boolean) -> Unit = {}) {
        // Runs on the main dispatcher and passes the data source's insert result to action, which
        // defaults to doing nothing.
        viewModelScope.launch(context = Dispatchers.Main) {
            action(
                localDataSource.insertEmployeeHistory(employeeHistories)
            )

        }
    }
}
