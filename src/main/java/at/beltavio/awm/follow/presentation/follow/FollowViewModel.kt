package at.beltavio.awm.follow.presentation.follow

import android.app.Application
import android.content.SharedPreferences
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import at.beltavio.awm.bluetooth.domain.GetBluetoothDriverUseCase
import at.beltavio.awm.complaint.domain.CalculateComplaintRouteUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderForTourWithinDistanceToComplaintUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrdersForTourDialogUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.follow.R
import at.beltavio.awm.follow.domain.AssertCollectionOrWeighingEventInTimeRangeUseCase
import at.beltavio.awm.follow.domain.CreateWeighingEventUseCase
import at.beltavio.awm.follow.domain.CreateWeighingEventUseCaseParams
import at.beltavio.awm.follow.domain.EndFollowUseCase
import at.beltavio.awm.follow.domain.FilterCollectionPointRecyclerItemsByDistance
import at.beltavio.awm.follow.domain.GeneratePRPSegmentsFromPoints
import at.beltavio.awm.follow.domain.GetAllBinFractionViewsForTourUseCase
import at.beltavio.awm.follow.domain.GetTableAllCollectionPointToursUseCase
import at.beltavio.awm.follow.domain.GetTableAllCollectionPointToursUseCaseParams
import at.beltavio.awm.follow.domain.ObserveCollectionEventsForTableCollectionPointsUseCase
import at.beltavio.awm.follow.presentation.binCollectionEventDialog.CollectionEventBinListItem
import at.beltavio.awm.follow.presentation.models.PointRoutePointArrow
import at.beltavio.awm.follow.presentation.models.PointRoutePointCircle
import at.beltavio.awm.follow.presentation.models.PointRoutePointMapElements
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegmentEvaluation
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegmentSequenceType
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegmentSource
import at.beltavio.awm.follow.presentation.models.SourceStatus
import at.beltavio.awm.foreground.domain.GetVehicleUseCase
import at.beltavio.awm.foreground.domain.RequestDriverNotificationListItems
import at.beltavio.awm.foreground.domain.SaveDriverCommentUseCase
import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.foreground.domain.ToggleTourInterruptionUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCaseParams
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCase
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCaseParams
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.BinDepot
import at.beltavio.awm.localdatasource.models.CleaningEvent
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.DriverNotificationListItem
import at.beltavio.awm.localdatasource.models.DriverNotificationType
import at.beltavio.awm.localdatasource.models.DumpLocation
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.PointRoutePoint
import at.beltavio.awm.localdatasource.models.PointRoutePointType
import at.beltavio.awm.localdatasource.models.RouteStatusEntry
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.localdatasource.models.VehicleLocation
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.awm.localdatasource.views.CollectionPointBinChangeView
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase
import at.beltavio.awm.presentationcore.base.BaseMapViewModel
import at.beltavio.awm.presentationcore.domain.GetLockedBinsForTourUseCase
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogSelected
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem
import at.beltavio.awm.routestatus.data.RouteStatusCache
import at.beltavio.awm.routestatus.domain.SaveRouteStatusEntryUseCase
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.result.getOrEmpty
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.DistanceUtils
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.geo.models.Coordinate

import com.here.sdk.core.GeoPolyline

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

data class ShowLongPressDialog(val passedId: Int, val tab: FollowViewModel.TableTab) : NavigationEvent
data class CalculateRouteFailed(val exception: Throwable) : NavigationEvent
data class ShowLocationListDialog(
    val dumpLocations: List<DumpLocation>,
    val vehicleLocations: List<VehicleLocation>,
    val binDepots: List<BinDepot>
) : NavigationEvent
data class ShowStartOfTourMessageDialog(val message: String) : NavigationEvent
data class ShowTourEndOfTourMessageDialog(val message: String, val closeAction: Boolean) : NavigationEvent
data class SkippingModeBackConfirm(val currentItem: PointRoutePointSegment) : NavigationEvent
data class SkippingModeForwardConfirm(val currentItem: PointRoutePointSegment) : NavigationEvent
data class ShowSkipCollectionPointsAndNavigateDialog(
    val target: TableCollectionPoint,
    val fromIndex: Int,
    val toIndex: Int,
    val lastCollectionPoint: TableCollectionPoint
) : NavigationEvent
object ShowNoEmployeeDataDialog : NavigationEvent
object ShowLockedBinsDialog : NavigationEvent
object ShowTrackLoaderAmountDialog : NavigationEvent
data class ShowSkippingModeJumpDialog(val minIndex: Int, val maxIndex: Int, val nextIndex: Int) : NavigationEvent

/**
 * View model of the guided tour: the table of collection points (open, in range, processed,
 * skipped), the point route segments followed in route mode, skipping mode, hints, the menu items
 * and the dialogs shown at the start and end of a tour.
 */
class FollowViewModel(
    private val context: Application,
    private val sharedPreferences: SharedPreferences,
    private val locationManager: LocationManager,
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache,
    private val routeStatusCache: RouteStatusCache,
    private val navigationCache: NavigationCache,
    private val appCache: AppCache,
    private val toastManager: ToastManager,
    private val ttsManager: TTSManager,
    private val requestDriverNotificationListItems: RequestDriverNotificationListItems,
    private val saveDriverCommentUseCase: SaveDriverCommentUseCase,
    private val endFollowUseCase: EndFollowUseCase,
    private val saveRouteStatusEntryUseCase: SaveRouteStatusEntryUseCase,
    private val updateWorkEventEmployeeHistoriesUseCase: UpdateWorkEventEmployeeHistoriesUseCase,
    private val updateTourEndWorkEventUseCase: UpdateTourEndWorkEventUseCase,
    private val getTableAllCollectionPointToursUseCase: GetTableAllCollectionPointToursUseCase,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val getComplaintOrdersForTourDialogUseCase: GetComplaintOrdersForTourDialogUseCase,
    private val getLockedBinsForTourUseCase: GetLockedBinsForTourUseCase,
    private val getComplaintOrderForTourWithinDistanceToComplaintUseCase: GetComplaintOrderForTourWithinDistanceToComplaintUseCase,
    internal val saveWayPointUseCase: SaveWayPointUseCase,
    private val getBluetoothDriverUseCase: GetBluetoothDriverUseCase,
    private val createWeighingEventUseCase: CreateWeighingEventUseCase,
    private val getAllBinFractionViewsForTourUseCase: GetAllBinFractionViewsForTourUseCase,
    private val toggleTourInterruptionUseCase: ToggleTourInterruptionUseCase,
    internal val filterCollectionPointRecyclerItemsByDistance: FilterCollectionPointRecyclerItemsByDistance,
    private val generatePRPSegmentsFromPoints: GeneratePRPSegmentsFromPoints,
    private val assertCollectionOrWeighingEventInTimeRangeUseCase: AssertCollectionOrWeighingEventInTimeRangeUseCase,
    private val calculateRoutesUseCase: CalculateRoutesUseCase,
    private val calculateComplaintRouteUseCase: CalculateComplaintRouteUseCase,
    internal val observeCollectionEventsForTableCollectionPointsUseCase: ObserveCollectionEventsForTableCollectionPointsUseCase,
) : BaseMapViewModel(),
    FollowViewModelPreferencesHolder by FollowViewModelPreferencesHolderImpl(context, sharedPreferences),
    FollowViewModelLivePreferencesHolder by FollowViewModelLivePreferencesHolderImpl(context, sharedPreferences) {

    enum class ViewMode { ModeNavigation, ModeOverview, ModeTable }

    enum class NavigationStatus { Offtrack, EndSkipped, End }

    enum class TableTab { OpenList, RangeList, ProcessedList, SkippedList }

    /**
     * A hint of a point route point: its comment, shown as popup or toast and spoken.
     */
    data class HintResult(val pointRoutePointId: Int, val text: String, val isPopup: Boolean)

    /**
     * One collection point of a next-point message and the bins listed with it.
     */
    data class NextCollectionPointMessageData(
        val collectionPoint: CollectionPoint,
        val isOnlyItemOnRoute: List<TableCollectionPoint>
    )

    private enum class InitialDialogs { StartOfTourMessage, TrackLoaderAmount, BinChanges, LockedBins, ComplaintOrderItems }

    // region state
    private var initialized = false
    private var vehicleId: Int = 0
    private val shownInitialDialogs = mutableSetOf<InitialDialogs>()
    private var binChanges: List<CollectionPointBinChangeView> = emptyList()
    private val allLockedBinsForTour = MutableLiveData<List<Any>>(emptyList())
    private val allComplaintOrderItemsForTour = MutableLiveData<List<ComplaintOrderItemsForTourDialogItem>>(emptyList())
    private val complaintOrdersInRangeIgnoredIds = mutableSetOf<Int>()
    private val shownHintIds = mutableSetOf<Int>()
    private var skippingModeIndex = 0
    private var viewModeBeforeOverview: ViewMode? = null

    val guideMode = MutableLiveData<GuideMode?>(null)
    val viewMode = MutableLiveData<ViewMode?>(null)
    val currentTour = MutableLiveData<Tour>()
    val vehicle = MutableLiveData<Vehicle?>()
    val firstFraction = MutableLiveData<Fraction?>()
    val secondFraction = MutableLiveData<Fraction?>()

    val wayPoints = NonNullLiveData<List<WayPoint>>(emptyList())

    val tableOpenCollectionPoints = NonNullLiveData<List<TableCollectionPoint>>(emptyList())
    val tableRangeCollectionPoints = NonNullLiveData<List<TableCollectionPoint>>(emptyList())
    val tableProcessedCollectionPoints = NonNullLiveData<List<TableCollectionPoint>>(emptyList())
    val tableSkippedCollectionPoints = NonNullLiveData<List<TableCollectionPoint>>(emptyList())
    val activeTableTab = MediatorLiveData(TableTab.OpenList)

    val navigationAllPointRoutePointSegments = NonNullLiveData<List<PointRoutePointSegment>>(emptyList())
    val navigationOpenPointRoutePointSegments = NonNullLiveData<List<PointRoutePointSegment>>(emptyList())
    val navigationSkippedPointRoutePointSegments = NonNullLiveData<List<PointRoutePointSegment>>(emptyList())
    val navigationProcessedPointRoutePointSegments = NonNullLiveData<List<PointRoutePointSegment>>(emptyList())
    val navigationCurrentPointRoutePointSegmentsArrows = NonNullLiveData<List<PointRoutePointArrow>>(emptyList())
    val navigationCurrentPointRoutePointsCircles = NonNullLiveData<List<PointRoutePointCircle>>(emptyList())
    val navigationCurrentVehicleMatchPoint = MutableLiveData<Coordinate?>(null)
    private val navigationCurrentPointRoutePointSegment = MutableLiveData<PointRoutePointSegment?>(null)
    private val navigationNextPointRoutePointSegment = MutableLiveData<PointRoutePointSegment?>(null)
    val navigationNextPointRoutePointSegmentInfoMessageExpanded = MutableLiveData(false)
    val navigationNextPointRoutePointSegmentInfoNumber = MutableLiveData("")
    val navigationStatus = MutableLiveData<NavigationStatus?>(null)
    val navigationPointRoutePointSegmentHintShowing = MutableLiveData<HintResult?>(null)
    val allowNavigationPointRoutePointSegmentHintShowing = MutableLiveData(true)
    val currentHintIcon = MutableLiveData<Int?>(null)
    val calculatingRoute = MutableLiveData(false)
    val mapOrientation = MutableLiveData<Double?>(null)
    val overviewProgressText = MutableLiveData("")

    private fun intPreference(key: Int, default: Int) =
        sharedPreferences.getInt(context.getString(key), context.resources.getInteger(default))

    /** Number of segments drawn ahead of the vehicle; changed by the line length buttons. */
    var guideLengthLogicSeqInFuture = intPreference(R.string.guide_length_logic_seq_in_future, R.integer.guide_length_logic_seq_in_future_value)
    val guideLengthLogicSeqInPast: Int
        get() = guideLengthLogicSeqInPastLiveData.value

    val skippingMode = NonNullLiveData(false)
    val skippingModePointRoutePointSegment = MutableLiveData<PointRoutePointSegment?>(null)
    val skippingModeSkipConfirmTextMessage: LiveData<CollectionPointsTextMessage?> = MediatorLiveData<CollectionPointsTextMessage?>().apply {
        addSource(skippingModePointRoutePointSegment) { value = it?.let { segment -> createSegmentMessage(segment, true) } }
    }
    val skippingModeSkipConfirmTextNumber: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(skippingModePointRoutePointSegment) { value = it?.let { segment -> getPointRoutePointSegmentTextNumber(segment) }.orEmpty() }
    }
    // The buttons are greyed at the first and the last skippable segment.
    val skippingModeSkipPrevButtonTint: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(skippingModePointRoutePointSegment) { value = ContextCompat.getColor(context, if (skippingModeIndex > 0) R.color.colorPrimary else R.color.colorStatusSkipped) }
    }
    val skippingModeSkipNextButtonTint: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(skippingModePointRoutePointSegment) {
            value = ContextCompat.getColor(context, if (skippingModeIndex < skippableSegments().lastIndex) R.color.colorPrimary else R.color.colorStatusSkipped)
        }
    }

    val complaintOrderForNavigation = MutableLiveData<Int?>()
    val complaintOrderForTourWithinDistance = MutableLiveData<ComplaintOrderItemsForTourDialogItem?>()

    val driverNotificationListItemsNachfahren = NonNullLiveData<List<DriverNotificationListItem>>(emptyList())
    val driverNotificationListItemsReinigung = NonNullLiveData<List<DriverNotificationListItem>>(emptyList())
    val collectionEventBinListItems = NonNullLiveData<List<CollectionEventBinListItem>>(emptyList())
    // endregion

    // region derived values
    val pause: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(appCache.pauseEmployeeHistory) { value = it }
    }

    val mapShowCenterButton: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(fixedPositionAndOrientation) { value = it != null }
    }

    val navigationNextPointRoutePointSegmentInfoMessage: LiveData<CollectionPointsTextMessage?> =
        MediatorLiveData<CollectionPointsTextMessage?>().apply {
            addSources(navigationNextPointRoutePointSegment, navigationNextPointRoutePointSegmentInfoMessageExpanded,
                showCollectionPointCityLiveData, showCollectionPointZipcodeLiveData) {
                value = navigationNextPointRoutePointSegment.value?.let { segment -> createSegmentMessage(segment, navigationNextPointRoutePointSegmentInfoMessageExpanded.value == true) }
            }
        }

    val showNavigationNextPointRoutePointSegmentInfo: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSources(guideMode, navigationNextPointRoutePointSegment, skippingMode) {
            value = guideMode.value == GuideMode.Route && navigationNextPointRoutePointSegment.value != null && !skippingMode.value
        }
    }

    private fun menuItem(vararg sources: LiveData<*>, rule: () -> Boolean): LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply { addSources(*sources) { value = rule() } }

    private val interrupted: Boolean get() = tourInterruptedPreferenceLiveData.value
    private val paused: Boolean get() = pause.value == true

    val skipMenuItemVisible = menuItem(guideMode, pause, tourInterruptedPreferenceLiveData) { guideMode.value == GuideMode.Route && !paused && !interrupted }
    val commentMenuItemVisible = menuItem(pause, tourInterruptedPreferenceLiveData) { !paused && !interrupted }
    val emptyingMenuItemVisible = menuItem(pause, tourInterruptedPreferenceLiveData) { !paused && !interrupted }
    val navigationMenuItemVisible = menuItem(viewMode) { viewMode.value == ViewMode.ModeTable }
    val tableMenuItemVisible = menuItem(viewMode) { viewMode.value == ViewMode.ModeNavigation }
    val locationListMenuItemVisible = menuItem(pause, tourInterruptedPreferenceLiveData) { !paused && !interrupted }
    val overviewMenuItemVisible = menuItem(viewMode, tourInterruptedPreferenceLiveData) { viewMode.value != ViewMode.ModeOverview && !interrupted }
    val complaintsMenuItemVisible = menuItem(showComplaintsButtonPreferenceLiveData, tourInterruptedPreferenceLiveData, pause) {
        showComplaintsButtonPreferenceLiveData.value && !interrupted && !paused
    }
    val lockedBinsMenuItemVisible = menuItem(showLockedBinsButtonPreferenceLiveData, pause) { showLockedBinsButtonPreferenceLiveData.value && !paused }

    private fun tabText(res: Int, list: LiveData<List<TableCollectionPoint>>): LiveData<String> =
        MediatorLiveData<String>().apply { addSource(list) { value = context.getString(res, it.size) } }

    private fun tabColor(tab: TableTab, active: Int, inactive: Int): LiveData<Int> =
        MediatorLiveData<Int>().apply {
            addSource(activeTableTab) { value = ContextCompat.getColor(context, if (it == tab) active else inactive) }
        }

    val tableTabOpenListText = tabText(R.string.table_tab_open, tableOpenCollectionPoints)
    val tableTabRangeListText = tabText(R.string.table_tab_range, tableRangeCollectionPoints)
    val tableTabProcessedListText = tabText(R.string.table_tab_processed, tableProcessedCollectionPoints)
    val tableTabSkippedListText = tabText(R.string.table_tab_skipped, tableSkippedCollectionPoints)
    val tableTabOpenListColor = tabColor(TableTab.OpenList, R.color.colorPrimary, R.color.textColorInverted)
    val tableTabRangeListColor = tabColor(TableTab.RangeList, R.color.colorPrimary, R.color.textColorInverted)
    val tableTabProcessedListColor = tabColor(TableTab.ProcessedList, R.color.colorPrimary, R.color.textColorInverted)
    val tableTabSkippedListColor = tabColor(TableTab.SkippedList, R.color.colorPrimary, R.color.textColorInverted)
    val tableTabOpenListTextColor = tabColor(TableTab.OpenList, R.color.textColorInverted, R.color.colorPrimary)
    val tableTabRangeListTextColor = tabColor(TableTab.RangeList, R.color.textColorInverted, R.color.colorPrimary)
    val tableTabProcessedListTextColor = tabColor(TableTab.ProcessedList, R.color.textColorInverted, R.color.colorPrimary)
    val tableTabSkippedListTextColor = tabColor(TableTab.SkippedList, R.color.textColorInverted, R.color.colorPrimary)
    // endregion

    private val wayPointsObserver = Observer<List<WayPoint>> { list ->
        viewModelScope.launch { WayPointsCollector(this@FollowViewModel).emit(list) }
    }

    // region initialization
    fun initialize(tourId: Int, vehicleId: Int, guideModeIndex: Int) {
        // Runs once per view model; a recreated fragment keeps the loaded tour.
        if (initialized) return
        initialized = true
        this.vehicleId = vehicleId
        val mode = GuideMode.values().getOrElse(guideModeIndex) { GuideMode.PacMan }
        guideMode.value = mode
        viewMode.value = ViewMode.ModeNavigation
        loading.value = true

        viewModelScope.launch {
            val tour = runCatching { localDataSource.getTour(tourId) }.getOrNull() ?: run {
                Timber.tag(LOG_TAG).e("Loading tour $tourId failed")
                loading.value = false
                return@launch
            }
            currentTour.value = tour
            vehicle.value = getVehicleUseCase(vehicleId).getOrNull()

            if (useEmployeeHistory) requestEmployeeDialog()

            // The loads are independent; each turns its failure into empty data.
            coroutineScope {
                awaitAll(
                    async { initializeRouteAndTableItemsStep(tourId, mode) },
                    async { initializeComplaintsStep(tourId) },
                    async { initializeLockedBinsStep(tourId) },
                    async { initializeBinChangesStep(tourId) },
                    async { initializeDriverNotificationsStep(tour) },
                    async { InitializeDriverNotificationsLambda(this@FollowViewModel, tour).invoke() },
                    async { initializeFirstFractionStep(tour) },
                    async { initializeSecondFractionStep(tour) },
                )
            }
            InitializeBinFractionViewsLambda(this@FollowViewModel, tourId, mode).invoke()
            if (mode == GuideMode.Route) InitializePrpLambda(this@FollowViewModel).invoke()

            loading.value = false
            tourCache.wayPoints.observeForever(wayPointsObserver)
            viewModelScope.launch {
                observeCollectionEventsForTableCollectionPointsUseCase(tourCache.tableAllCollectionPoints.value)
                    .collect(CollectionEventsCollector<Unit>(this@FollowViewModel))
            }
            InitializeDelayLambda(this@FollowViewModel).invoke()
        }
    }

    internal suspend fun initializeRouteAndTableItems(tourId: Int, guideMode: GuideMode) {
        val items = getTableAllCollectionPointToursUseCase(GetTableAllCollectionPointToursUseCaseParams(tourId, guideMode)).getOrEmpty()

        // Points already done or skipped in the selected route status session keep their status.
        val sessionKey = routeStatusCache.sessionKey.value
        val statuses = if (sessionKey == null) emptyMap() else
            localDataSource.getAllRouteStatusItemsForSession(sessionKey).associate { it.collectionPointId to it.status }
        withContext(Dispatchers.Main) {
            tourCache.tableAllCollectionPoints.value = items
            tableProcessedCollectionPoints.value = items.filter { statuses[it.point.id] == RouteStatusEntry.Status.DONE.value }
            tableSkippedCollectionPoints.value = items.filter { statuses[it.point.id] == RouteStatusEntry.Status.SKIPPED.value }
            tableOpenCollectionPoints.value = items.filter { statuses[it.point.id] == null || statuses[it.point.id] == RouteStatusEntry.Status.OPEN.value }
        }
    }

    internal suspend fun initializePRP() {
        val tourId = currentTour.value?.id ?: return
        val pointRoute = localDataSource.getPointRouteForTour(tourId) ?: return
        val points = localDataSource.getPointRoutePointsForPointRoute(pointRoute.id).sortedBy { it.sequence }
        val segments = generatePRPSegmentsFromPoints(
            GeneratePRPSegmentsFromPoints.Params(points, tourCache.tableAllCollectionPoints.value)
        ).getOrEmpty()
        // A segment counts as processed when all collection points at its start are processed.
        val processedIds = tableProcessedCollectionPoints.value.mapNotNull { it.point.id }.toSet()
        val skippedIds = tableSkippedCollectionPoints.value.mapNotNull { it.point.id }.toSet()
        withContext(Dispatchers.Main) {
            navigationAllPointRoutePointSegments.value = segments
            navigationProcessedPointRoutePointSegments.value = segments.filter { s ->
                s.startSkippingCollectionPointItems.isNotEmpty() && s.startSkippingCollectionPointItems.all { it.id in processedIds }
            }
            navigationSkippedPointRoutePointSegments.value = segments.filter { s ->
                s.startSkippingCollectionPointItems.isNotEmpty() && s.startSkippingCollectionPointItems.any { it.id in skippedIds }
            }
            navigationOpenPointRoutePointSegments.value = segments - navigationProcessedPointRoutePointSegments.value.toSet() -
                navigationSkippedPointRoutePointSegments.value.toSet()
            navigationCurrentPointRoutePointSegment.value = navigationOpenPointRoutePointSegments.value.firstOrNull()
            updateNextSegment()
            updateNavigationCurrentPointRoutePointMapItems()
        }
    }

    internal suspend fun initializeBinFractionViews(tourId: Int, modeSort: GuideMode) {
        val points = tourCache.tableAllCollectionPoints.value
        val views = getAllBinFractionViewsForTourUseCase(
            GetAllBinFractionViewsForTourUseCase.Params(tourId, modeSort, points.mapNotNull { it.point.id })
        ).getOrEmpty()
        tourCache.binFractionViewItems.postValue(views)
        // One row per bin of the tour, for the collection event dialog of a point.
        collectionEventBinListItems.postValue(views.map { view ->
            CollectionEventBinListItem(
                collectionPointId = view.binCollectionPointId,
                fraction = view.binFractionName,
                volume = view.binVolume?.toString().orEmpty(),
                collectionsPerYear = view.binCollectionsPerYear.toString(),
                chipnumber = view.binChipnumber.orEmpty(),
                name = view.binName.orEmpty(),
                description = view.binDescription.orEmpty(),
                id = view.binId ?: view.binLocalId,
                fractionColor = view.binFractionColor
            )
        })
    }

    internal suspend fun initializeComplaints(tourId: Int) {
        allComplaintOrderItemsForTour.postValue(
            getComplaintOrdersForTourDialogUseCase(GetComplaintOrdersForTourDialogUseCase.Params(tourId)).getOrEmpty()
        )
    }

    internal suspend fun initializeLockedBins(tourId: Int) {
        allLockedBinsForTour.postValue(getLockedBinsForTourUseCase(tourId).getOrElse { emptyList() })
    }

    internal suspend fun initializeBinChanges(tourId: Int) {
        binChanges = runCatching { localDataSource.getAllCollectionPointBinChangeViews() }.getOrElse { emptyList() }
            .filter { it.cptTourId == tourId }
    }

    private suspend fun driverNotifications(type: DriverNotificationType, tour: Tour) =
        requestDriverNotificationListItems(
            RequestDriverNotificationListItems.Params(type.value, listOfNotNull(tour.firstFractionId, tour.secondFractionId))
        ).getOrElse { emptyList() }

    internal suspend fun initializeDriverNotificationsNachfahren(tour: Tour) {
        driverNotificationListItemsNachfahren.postValue(driverNotifications(DriverNotificationType.Nachfahren, tour))
    }

    internal suspend fun initializeDriverNotificationsReinigung(currentTour: Tour) {
        driverNotificationListItemsReinigung.postValue(driverNotifications(DriverNotificationType.Reinigung, currentTour))
    }

    internal suspend fun initializeFirstFraction(tour: Tour) {
        tour.firstFractionId?.let { firstFraction.postValue(localDataSource.getFraction(it)) }
    }

    internal suspend fun initializeSecondFraction(tour: Tour) {
        tour.secondFractionId?.let { secondFraction.postValue(localDataSource.getFraction(it)) }
    }

    /**
     * Shows at most one of the start dialogs per call, in a fixed order; each dialog's confirm
     * calls this again for the next one.
     */
    fun showInitialDialogs() {
        val tour = currentTour.value ?: return
        val startOfTourMessage = tour.startOfTourMessage.orEmpty()
        when {
            startOfTourMessage.isNotEmpty() && shownInitialDialogs.add(InitialDialogs.StartOfTourMessage) ->
                navigationEvents.value = ShowStartOfTourMessageDialog(startOfTourMessage)
            captureLoaders && shownInitialDialogs.add(InitialDialogs.TrackLoaderAmount) ->
                navigationEvents.value = ShowTrackLoaderAmountDialog
            binChanges.isNotEmpty() && shownInitialDialogs.add(InitialDialogs.BinChanges) ->
                navigationEvents.value = ShowCollectionPointBinChangesDialog(tour.name, binChanges, true)
            allLockedBinsForTour.value.orEmpty().isNotEmpty() && shownInitialDialogs.add(InitialDialogs.LockedBins) ->
                navigationEvents.value = ShowLockedBinsDialog
            allComplaintOrderItemsForTour.value.orEmpty().isNotEmpty() && shownInitialDialogs.add(InitialDialogs.ComplaintOrderItems) ->
                navigationEvents.value = ShowComplaintOrderItemsDialog(tour)
        }
    }

    fun onConfirmTrackLoaderAmount(value: String) {
        viewModelScope.launch { ConfirmTrackLoaderAmountAction(value, this@FollowViewModel).run() }
    }
    // endregion

    // region view mode, table tabs, map
    fun setViewMode(mode: ViewMode) {
        if (mode == ViewMode.ModeOverview && viewMode.value != ViewMode.ModeOverview) viewModeBeforeOverview = viewMode.value
        viewMode.value = mode
    }

    fun exitOverviewModeClicked() {
        setViewMode(viewModeBeforeOverview ?: ViewMode.ModeNavigation)
    }

    fun selectTableTabOpenList(view: View? = null) { activeTableTab.value = TableTab.OpenList }
    fun selectTableTabRangeList(view: View? = null) { activeTableTab.value = TableTab.RangeList }
    fun selectTableTabProcessedList(view: View? = null) { activeTableTab.value = TableTab.ProcessedList }
    fun selectTableTabSkippedList(view: View? = null) { activeTableTab.value = TableTab.SkippedList }

    /**
     * Selecting a row expands it; selecting the expanded row again collapses it.
     */
    fun onTableItemSelected(tab: TableTab, item: TableCollectionPoint) {
        val list = tableListOf(tab)
        list.value = list.value.map { it.copy(isSelected = it.point.id == item.point.id && !item.isSelected) }
    }

    fun onTableItemLongPressed(tab: TableTab, item: TableCollectionPoint) {
        navigationEvents.value = ShowLongPressDialog(item.point.id ?: return, tab)
    }

    private fun tableListOf(tab: TableTab) = when (tab) {
        TableTab.OpenList -> tableOpenCollectionPoints
        TableTab.RangeList -> tableRangeCollectionPoints
        TableTab.ProcessedList -> tableProcessedCollectionPoints
        TableTab.SkippedList -> tableSkippedCollectionPoints
    }

    fun centerMap(view: View? = null) {
        onPositionButtonClicked()
    }

    fun increaseLineLength(view: View? = null) {
        guideLengthLogicSeqInFuture++
        updateNavigationCurrentPointRoutePointMapItems()
    }

    fun decreaseLineLength(view: View? = null) {
        if (guideLengthLogicSeqInFuture > 1) guideLengthLogicSeqInFuture--
        updateNavigationCurrentPointRoutePointMapItems()
    }
    // endregion

    // region table confirm / skip
    internal suspend fun saveRouteStatus(item: TableCollectionPoint, status: RouteStatusEntry.Status) {
        val sessionKey = routeStatusCache.sessionKey.value ?: return
        val tourId = currentTour.value?.id ?: return
        saveRouteStatusEntryUseCase(listOf(
            SaveRouteStatusEntryUseCase.Params(item.point.id ?: return, status, item.tour.sequence, sessionKey, tourId, vehicleId)
        ))
    }

    private fun moveTableItems(items: List<TableCollectionPoint>, target: TableTab) {
        if (items.isEmpty()) return
        val ids = items.map { it.point.id }.toSet()
        TableTab.values().filter { it != target }.forEach { tab ->
            val list = tableListOf(tab)
            if (list.value.any { it.point.id in ids }) list.value = list.value.filter { it.point.id !in ids }
        }
        val targetList = tableListOf(target)
        targetList.value = (targetList.value.filter { it.point.id !in ids } + items.map { it.copy(isSelected = false) })
            .sortedBy { it.tour.sequence }
        updateSegmentStatusFromTable()
        checkEndOfTour()
    }

    /**
     * Marks a point as processed; with showCollectionEventDialogOnConfirm the bin dialog opens
     * first and confirms afterwards.
     */
    fun tableCollectionPointConfirmOpenSubmit(collectionPoint: TableCollectionPoint) {
        if (tableOpenCollectionPoints.value.none { it.point.id == collectionPoint.point.id } &&
            tableRangeCollectionPoints.value.none { it.point.id == collectionPoint.point.id }) return
        confirmTableItem(collectionPoint)
    }

    fun tableCollectionPointConfirmSkippedSubmit(collectionPoint: TableCollectionPoint) {
        if (tableSkippedCollectionPoints.value.none { it.point.id == collectionPoint.point.id }) return
        confirmTableItem(collectionPoint)
    }

    private fun confirmTableItem(collectionPoint: TableCollectionPoint) {
        if (showCollectionEventDialogOnConfirm && collectionEventBinListItems.value.any { it.collectionPointId == collectionPoint.point.id }) {
            navigationEvents.value = ShowCollectionEventDialogAndConfirmCollectionPoint(collectionPoint.point.id ?: return)
            return
        }
        tableCollectionPoint(collectionPoint, RouteStatusEntry.Status.DONE)
    }

    /** Confirms the point after its collection event dialog was saved. */
    fun tableCollectionPointConfirm(collectionPointId: Int) {
        val item = tourCache.tableAllCollectionPoints.value.firstOrNull { it.point.id == collectionPointId } ?: return
        tableCollectionPoint(item, RouteStatusEntry.Status.DONE)
    }

    fun tableCollectionPointSkipOpenSubmit(collectionPoint: TableCollectionPoint) {
        tableCollectionPoint(collectionPoint, RouteStatusEntry.Status.SKIPPED)
    }

    private fun tableCollectionPoint(collectionPoint: TableCollectionPoint, status: RouteStatusEntry.Status) {
        moveTableItems(listOf(collectionPoint), if (status == RouteStatusEntry.Status.DONE) TableTab.ProcessedList else TableTab.SkippedList)
        viewModelScope.launch { saveRouteStatus(collectionPoint, status) }
    }

    /** Skips every open point before the given one, e.g. before navigating past them. */
    fun skipToTableItem(lastCollectionPoint: TableCollectionPoint) {
        val newSkipped = tableOpenCollectionPoints.value.filter { it.tour.sequence <= lastCollectionPoint.tour.sequence }
        moveTableItems(newSkipped, TableTab.SkippedList)
        viewModelScope.launch { TableCollectionPointSkipAction(newSkipped, this@FollowViewModel).run() }
    }

    /**
     * Confirms the segment picked on the map and the collection points at its start.
     */
    fun onManualConfirm(item: PointRoutePointSegment, nextItems: List<TableCollectionPoint>) {
        nextItems.forEach { tableCollectionPoint(it, RouteStatusEntry.Status.DONE) }
        setSegmentsStatus(listOf(item), SourceStatus.Processed)
    }

    internal fun updateTableCollectionPointListCollectionEvents(
        list: MutableLiveData<List<TableCollectionPoint>>,
        events: Map<Int, List<CollectionEvent>>
    ) {
        if (events.isEmpty() || list.value.orEmpty().none { it.point.id in events.keys }) return
        list.value = list.value.orEmpty().map { item ->
            events[item.point.id]?.let { item.copy(latestCollectionEvents = it) } ?: item
        }
    }
    // endregion

    // region way points
    internal fun handleWaypointsTableRangeCollectionPoints(filtered: List<TableCollectionPoint>) {
        val selectedId = tableRangeCollectionPoints.value.firstOrNull { it.isSelected }?.point?.id
        tableRangeCollectionPoints.value = filtered.filter { it.point.coordinate.distanceTo(lastPosition() ?: return) <= rangeRadius }
            .map { it.copy(isSelected = it.point.id == selectedId) }
    }

    /**
     * In the automatic commit mode every open point within the commit radius is processed.
     */
    internal fun handleWayPointsTableInCommitRangeCollectionPoints(wayPoints: List<WayPoint>, filtered: List<TableCollectionPoint>) {
        if (isCommitModeManual || isCommitModeBinEmptying || paused || interrupted) return
        val position = wayPoints.lastOrNull()?.coordinate ?: return
        filtered.filter { it.point.coordinate.distanceTo(position) <= commitRadius }
            .forEach { tableCollectionPoint(it, RouteStatusEntry.Status.DONE) }
    }

    /**
     * Route mode: finds the segment the vehicle drives on, processes the segments passed and
     * updates the next point, hints and status.
     */
    internal fun handleWayPointsChangedGuideMode(wayPoints: List<WayPoint>) {
        if (skippingMode.value || wayPoints.size < 2) return
        val last = wayPoints.last()
        val heading = last.getHeadingAngle(wayPoints[wayPoints.size - 2])
        val open = navigationOpenPointRoutePointSegments.value
        if (open.isEmpty()) return

        val current = navigationCurrentPointRoutePointSegment.value
        val candidates = open.filter { current == null || it.startIndex >= current.startIndex }
            .sortedWith(CurrentOrNextPointRoutePointSegmentComparator())
            .take(intPreference(R.string.guide_max_candidate_length, R.integer.guide_max_candidate_length_value))
        // The weight (0..100) balances the heading difference against the distance to a segment.
        val weight = intPreference(R.string.guide_direction_distance_weight, R.integer.guide_direction_distance_weight_value) / 100.0
        val best = candidates.map { PointRoutePointSegmentEvaluation.createFrom(it, last.coordinate, heading) }
            .onEach { it.value = it.distance * (1 - weight) + it.headingDiff * weight }
            .minByOrNull { it.value } ?: return

        if (best.distance > intPreference(R.string.guide_max_distance_to_route, R.integer.guide_max_distance_to_route_value)) {
            navigationStatus.value = NavigationStatus.Offtrack
            return
        }
        if (navigationStatus.value == NavigationStatus.Offtrack) navigationStatus.value = null

        navigationCurrentVehicleMatchPoint.value = last.coordinate
        // Segments before the best one were driven: their points are processed.
        val passed = open.filter { it.startIndex < best.segment.startIndex }
        // A jump over more collection segments than allowed is not taken as driven.
        if (passed.count { it.startSkippingCollectionPointItems.isNotEmpty() } >
            intPreference(R.string.guide_max_skipping_length, R.integer.guide_max_skipping_length_value)) return
        if (passed.isNotEmpty()) {
            passed.flatMap { segment -> getCPSForPRP(segment.start.id).orEmpty() }
                .forEach { tableCollectionPoint(it, RouteStatusEntry.Status.DONE) }
            setSegmentsStatus(passed, SourceStatus.Processed)
        }
        if (navigationCurrentPointRoutePointSegment.value != best.segment) {
            navigationCurrentPointRoutePointSegment.value = best.segment
            showHintFor(best.segment)
            currentHintIcon.value = if (best.segment.sequenceType == PointRoutePointSegmentSequenceType.Rueckwaerts) R.drawable.follow_r_icon else null
            updateNextSegment()
        }
        viewModelScope.launch { RebuildRouteMapElements(this@FollowViewModel, true, best.segment, best.segment).invoke() }
    }

    internal fun handleWayPointsComplaintOrdersInRange(wayPoints: List<WayPoint>) {
        viewModelScope.launch(Dispatchers.Default) {
            if (complaintOrderForTourWithinDistance.value != null) return@launch
            val lastWayPoint = wayPoints.lastOrNull() ?: return@launch
            val tourId = currentTour.value?.id ?: return@launch
            getComplaintOrderForTourWithinDistanceToComplaintUseCase(
                GetComplaintOrderForTourWithinDistanceToComplaintUseCase.Param(
                    tourId, complaintOrdersInRangeIgnoredIds.toList(), lastWayPoint.coordinate
                )
            ).getOrNull()?.let { order ->
                if (complaintOrderForTourWithinDistance.value?.id != order.id) complaintOrderForTourWithinDistance.postValue(order)
            }
        }
    }

    private fun lastPosition(): Coordinate? = wayPoints.value.lastOrNull()?.coordinate

    fun saveWaypoint() {
        viewModelScope.launch { saveWayPointUseCase(SaveWayPointParams()) }
    }
    // endregion

    // region point route segments
    private fun setSegmentsStatus(segments: List<PointRoutePointSegment>, status: SourceStatus) {
        if (segments.isEmpty()) return
        val set = segments.toSet()
        navigationOpenPointRoutePointSegments.value = navigationOpenPointRoutePointSegments.value - set
        navigationSkippedPointRoutePointSegments.value = navigationSkippedPointRoutePointSegments.value - set
        navigationProcessedPointRoutePointSegments.value = navigationProcessedPointRoutePointSegments.value - set
        val target = when (status) {
            SourceStatus.Open -> navigationOpenPointRoutePointSegments
            SourceStatus.Skipped -> navigationSkippedPointRoutePointSegments
            SourceStatus.Processed -> navigationProcessedPointRoutePointSegments
        }
        target.value = (target.value + segments).sortedWith(NextPointRoutePointSegmentComparator())
        updateNextSegment()
        checkEndOfTour()
    }

    /** Segments whose start points are all processed or skipped in the table follow them. */
    private fun updateSegmentStatusFromTable() {
        if (guideMode.value != GuideMode.Route) return
        val processed = tableProcessedCollectionPoints.value.mapNotNull { it.point.id }.toSet()
        val skipped = tableSkippedCollectionPoints.value.mapNotNull { it.point.id }.toSet()
        val candidates = navigationOpenPointRoutePointSegments.value + navigationSkippedPointRoutePointSegments.value
        val nowProcessed = candidates.filter { s -> s.startSkippingCollectionPointItems.isNotEmpty() && s.startSkippingCollectionPointItems.all { it.id in processed } }
        val nowSkipped = navigationOpenPointRoutePointSegments.value.filter { s -> s.startSkippingCollectionPointItems.any { it.id in skipped } }
        if (nowProcessed.isNotEmpty()) setSegmentsStatus(nowProcessed, SourceStatus.Processed)
        if (nowSkipped.isNotEmpty()) setSegmentsStatus(nowSkipped, SourceStatus.Skipped)
    }

    private fun updateNextSegment() {
        val current = navigationCurrentPointRoutePointSegment.value
        val next = navigationOpenPointRoutePointSegments.value
            .filter { it.startSkippingCollectionPointItems.isNotEmpty() && (current == null || it.startIndex >= current.startIndex) }
            .minWithOrNull(NextPointRoutePointSegmentOpenOrSkippedComparator())
        if (next != navigationNextPointRoutePointSegment.value) navigationNextPointRoutePointSegmentInfoMessageExpanded.value = false
        navigationNextPointRoutePointSegment.value = next
        navigationNextPointRoutePointSegmentInfoNumber.value = next?.let { getPointRoutePointSegmentTextNumber(it) }.orEmpty()
    }

    fun onNavigationNextPointRoutePointSegmentInfoMessageClicked() {
        navigationNextPointRoutePointSegmentInfoMessageExpanded.value = navigationNextPointRoutePointSegmentInfoMessageExpanded.value != true
    }

    private fun createSegmentMessage(segment: PointRoutePointSegment, expanded: Boolean): CollectionPointsTextMessage =
        getCollectionPointsTextMessage(
            segment.startSkippingCollectionPointItems.map { cp ->
                NextCollectionPointMessageData(cp, getCPSForPRP(segment.start.id).orEmpty().filter { it.point.id == cp.id })
            },
            showCollectionPointZipcodeLiveData.value, showCollectionPointCityLiveData.value, expanded
        )

    /**
     * Builds the message of the given collection points: addresses, pickup info, bin counts and,
     * when expanded or configured, the bin names.
     */
    fun getCollectionPointsTextMessage(
        items: List<NextCollectionPointMessageData>,
        showZipcode: Boolean,
        showCity: Boolean,
        expanded: Boolean
    ): CollectionPointsTextMessage {
        val address = items.joinToString("\n") { item ->
            val cp = item.collectionPoint
            buildString {
                append(listOfNotNull(cp.street, cp.housenumber).joinToString(" "))
                cp.topnumber?.takeIf { it.isNotEmpty() }?.let { append("/$it") }
                if (showZipcode && !cp.zipcode.isNullOrEmpty()) append(", ${cp.zipcode}")
                if (showCity && !cp.city.isNullOrEmpty()) append(if (showZipcode) " ${cp.city}" else ", ${cp.city}")
            }
        }
        val tableItems = items.flatMap { it.isOnlyItemOnRoute }
        val pickupInfo = tableItems.mapNotNull { it.tour.pickupInfo?.takeIf { info -> info.isNotBlank() } }.distinct().joinToString(", ")
        val bins = tableItems.flatMap { it.bins }
        val binsText = bins.groupBy { it.volume }.entries.joinToString(", ") { (volume, list) -> "${list.size}x ${volume ?: ""}L" }
        val binNames = if (expanded || showBinNamesInAddressLists) bins.mapNotNull { it.name?.takeIf { n -> n.isNotBlank() } }.joinToString(", ") else ""
        return CollectionPointsTextMessage(address, pickupInfo, if (tableItems.isEmpty()) "" else binsText, binNames, expanded)
    }

    fun getPRPSForPRP(pointRoutePointId: Int): PointRoutePointSegment? =
        navigationAllPointRoutePointSegments.value.firstOrNull { it.start.id == pointRoutePointId }

    fun getCPSForPRP(pointRoutePointId: Int): List<TableCollectionPoint>? =
        tourCache.tableAllCollectionPoints.value.filter { it.pointRoutePointId == pointRoutePointId }.takeIf { it.isNotEmpty() }

    /** The collection item numbers at the segment's start, e.g. "#3" or "#3-5". */
    fun getPointRoutePointSegmentTextNumber(segment: PointRoutePointSegment): String {
        val items = segment.startSkippingIndexItems.sorted()
        return when {
            items.isEmpty() -> ""
            items.first() == items.last() -> "#${items.first()}"
            else -> "#${items.first()}-${items.last()}"
        }
    }

    fun getLastPointRoutePointSegments(routes: List<PointRoutePointSegment>): List<PointRoutePointSegment> =
        routes.sortedWith(SequenceDescendingComparator<Any>().let { cmp -> Comparator { a, b -> cmp.compare(a.start, b.start) } })
            .take(1)

    /**
     * The arrows from guideLengthLogicSeqInPast segments behind to guideLengthLogicSeqInFuture
     * segments ahead of the current one, and circles for the collection points on them.
     */
    fun getPointRoutePointMapElements(
        bestPointRoutePointSegment: PointRoutePointSegment? = null,
        openPointRoutePointSegments: List<PointRoutePointSegment>,
        skippedPointRoutePointSegments: List<PointRoutePointSegment>,
        processedPointRoutePointSegments: List<PointRoutePointSegment>,
        currentPointRoutePointSegment: PointRoutePointSegment?,
        currentVehicleMatchPoint: Coordinate?,
        guideLengthLogicSeqInFuture: Int,
        guideLengthLogicSeqInPast: Int,
        lastPointRoutePointSegments: List<PointRoutePointSegment>? = null,
    ): PointRoutePointMapElements {
        val sources = (openPointRoutePointSegments.map { PointRoutePointSegmentSource(it, SourceStatus.Open) } +
                skippedPointRoutePointSegments.map { PointRoutePointSegmentSource(it, SourceStatus.Skipped) } +
                processedPointRoutePointSegments.map { PointRoutePointSegmentSource(it, SourceStatus.Processed) })
            .sortedWith(compareBy { it.pointRoutePointSegment.startIndex })
        val currentIndex = currentPointRoutePointSegment?.startIndex ?: sources.firstOrNull { it.status == SourceStatus.Open }?.pointRoutePointSegment?.startIndex ?: 0
        val visible = sources.filter { source ->
            val index = source.pointRoutePointSegment.startIndex
            index in (currentIndex - guideLengthLogicSeqInPast) until (currentIndex + guideLengthLogicSeqInFuture) ||
                    lastPointRoutePointSegments?.contains(source.pointRoutePointSegment) == true
        }
        val arrows = visible.map { source ->
            val segment = source.pointRoutePointSegment
            var polyline: GeoPolyline = segment.polyline
            if (segment == currentPointRoutePointSegment && currentVehicleMatchPoint != null && segment.end.coordinate != currentVehicleMatchPoint) {
                polyline = GeoPolyline(listOf(currentVehicleMatchPoint.geoCoordinate, segment.end.geoCoordinate))
            }
            PointRoutePointArrow(segment, polyline, segmentColor(segment, source.status), source.status, segment == bestPointRoutePointSegment)
        }
        val circles = visible.filter { it.pointRoutePointSegment.startSkippingCollectionPointItems.isNotEmpty() ||
                it.pointRoutePointSegment.start.type == PointRoutePointType.RUECKWAERTS.value }
            .sortedWith(PointRoutePointMapElementsComparator())
            .map { PointRoutePointCircle(it.pointRoutePointSegment.start, it.status) }
        return PointRoutePointMapElements(circles, arrows)
    }

    private fun segmentColor(segment: PointRoutePointSegment, status: SourceStatus): Int = ContextCompat.getColor(context, when {
        status == SourceStatus.Skipped -> R.color.colorStatusSkipped
        status == SourceStatus.Processed -> R.color.colorStatusProcessed
        segment.sequenceType == PointRoutePointSegmentSequenceType.Rueckwaerts -> R.color.colorFollowRueckwaerts
        segment.sequenceType == PointRoutePointSegmentSequenceType.Rechts -> R.color.colorFollowRechtsseitig
        else -> R.color.colorFollowBeidseitig
    })

    fun updateNavigationCurrentPointRoutePointMapItems() {
        val current = if (skippingMode.value) skippingModePointRoutePointSegment.value else navigationCurrentPointRoutePointSegment.value
        val elements = getPointRoutePointMapElements(
            openPointRoutePointSegments = navigationOpenPointRoutePointSegments.value,
            skippedPointRoutePointSegments = navigationSkippedPointRoutePointSegments.value,
            processedPointRoutePointSegments = navigationProcessedPointRoutePointSegments.value,
            currentPointRoutePointSegment = current,
            currentVehicleMatchPoint = if (skippingMode.value) null else navigationCurrentVehicleMatchPoint.value,
            guideLengthLogicSeqInFuture = guideLengthLogicSeqInFuture,
            guideLengthLogicSeqInPast = guideLengthLogicSeqInPast,
            lastPointRoutePointSegments = getLastPointRoutePointSegments(navigationAllPointRoutePointSegments.value)
        )
        navigationCurrentPointRoutePointSegmentsArrows.value = elements.arrows.orEmpty()
        navigationCurrentPointRoutePointsCircles.value = elements.circles.orEmpty()
    }

    private fun checkEndOfTour() {
        val routeDone = guideMode.value != GuideMode.Route || navigationAllPointRoutePointSegments.value.isEmpty() ||
                navigationOpenPointRoutePointSegments.value.none { it.startSkippingCollectionPointItems.isNotEmpty() }
        if (tableOpenCollectionPoints.value.isNotEmpty() || !routeDone || tourCache.tableAllCollectionPoints.value.isEmpty()) return
        navigationStatus.value = if (tableSkippedCollectionPoints.value.isEmpty()) NavigationStatus.End else NavigationStatus.EndSkipped
    }

    /** The fragment shows the end message once; after it, the exit ends the tour without it. */
    private var endOfTourMessageShown = false

    fun onEndOfTourReachedDialogShown() {
        currentTour.value?.endOfTourMessage?.takeIf { it.isNotBlank() }?.let {
            endOfTourMessageShown = true
            navigationEvents.value = ShowTourEndOfTourMessageDialog(it, false)
        }
    }
    // endregion

    // region hints
    private fun showHintFor(segment: PointRoutePointSegment) {
        val comment = segment.start.comment?.takeIf { it.isNotBlank() } ?: return
        if (segment.start.id in shownHintIds || allowNavigationPointRoutePointSegmentHintShowing.value != true) return
        navigationPointRoutePointSegmentHintShowing.value = HintResult(segment.start.id, comment, segment.start.isPopup)
    }

    fun onHintShown(hint: HintResult) {
        shownHintIds.add(hint.pointRoutePointId)
        allowNavigationPointRoutePointSegmentHintShowing.value = false
    }

    fun onHintShowFinished(hint: HintResult) {
        if (navigationPointRoutePointSegmentHintShowing.value == hint) navigationPointRoutePointSegmentHintShowing.value = null
        allowNavigationPointRoutePointSegmentHintShowing.value = true
    }

    fun onAllowNavigationPointRoutePointSegmentHintShowingChanged() {
        if (allowNavigationPointRoutePointSegmentHintShowing.value == true) navigationCurrentPointRoutePointSegment.value?.let { showHintFor(it) }
    }
    // endregion

    // region skipping mode
    fun toggleSkippingMode() {
        if (skippingMode.value) {
            disableSkippingMode()
            return
        }
        val items = skippableSegments()
        if (items.isEmpty()) {
            navigationEvents.value = ToggleSkippingModeAllDone
            return
        }
        skippingModeIndex = items.indexOf(navigationNextPointRoutePointSegment.value).coerceAtLeast(0)
        skippingMode.value = true
        updateSkippingSegment()
    }

    private fun skippableSegments() = (navigationOpenPointRoutePointSegments.value + navigationSkippedPointRoutePointSegments.value)
        .filter { it.startSkippingCollectionPointItems.isNotEmpty() }
        .sortedWith(SkippingModeJumpComparator())

    private fun updateSkippingSegment() {
        val items = skippableSegments()
        val segment = items.getOrNull(skippingModeIndex)
        skippingModePointRoutePointSegment.value = segment
        viewModelScope.launch { RebuildSkippingMapElements(this@FollowViewModel, segment, null).invoke() }
    }

    fun disableSkippingMode(keepPrevious: Boolean = false) {
        skippingMode.value = false
        if (!keepPrevious) skippingModeIndex = 0
        skippingModePointRoutePointSegment.value = null
        updateNavigationCurrentPointRoutePointMapItems()
    }

    fun skippingModeSkipPrev(view: View? = null) {
        if (skippingModeIndex > 0) skippingModeIndex--
        updateSkippingSegment()
    }

    fun skippingModeSkipNext(view: View? = null) {
        if (skippingModeIndex < skippableSegments().lastIndex) skippingModeIndex++
        updateSkippingSegment()
    }

    fun skippingModeJump(view: View? = null) {
        val numbers = skippableSegments().flatMap { it.startSkippingIndexItems }
        if (numbers.isEmpty()) return
        val next = skippingModePointRoutePointSegment.value?.startSkippingIndexItems?.minOrNull() ?: numbers.min()
        navigationEvents.value = ShowSkippingModeJumpDialog(numbers.min(), numbers.max(), next)
    }

    fun skippingModeSkipToIndex(index: Int) {
        val items = skippableSegments()
        val found = items.indexOfFirst { index in it.startSkippingIndexItems }
        skippingModeIndex = if (found >= 0) found else items.indexOfFirst { (it.startSkippingIndexItems.minOrNull() ?: 0) > index }.coerceAtLeast(0)
        updateSkippingSegment()
    }

    /**
     * Asks how to continue with the chosen segment: open segments before it are skipped, a
     * segment behind the current one goes back, a skipped one ahead goes forward.
     */
    fun skippingModeSkipConfirm(view: View? = null) {
        val target = skippingModePointRoutePointSegment.value ?: return
        val current = navigationCurrentPointRoutePointSegment.value
        val itemsOpen = navigationOpenPointRoutePointSegments.value
            .filter { it.startIndex < target.startIndex && (current == null || it.startIndex >= current.startIndex) && it.startSkippingCollectionPointItems.isNotEmpty() }
        navigationEvents.value = when {
            itemsOpen.isNotEmpty() -> SkippingModeSkipConfirm(itemsOpen, target)
            current != null && target.startIndex < current.startIndex -> SkippingModeBackConfirm(target)
            else -> SkippingModeForwardConfirm(target)
        }
    }

    fun skippingModeSkipConfirmItems(itemsOpen: List<PointRoutePointSegment>, currentItem: PointRoutePointSegment) {
        val points = itemsOpen.flatMap { getCPSForPRP(it.start.id).orEmpty() }
        moveTableItems(tableOpenCollectionPoints.value.filter { open -> points.any { it.point.id == open.point.id } }, TableTab.SkippedList)
        viewModelScope.launch { TableCollectionPointSkipAction(points, this@FollowViewModel).run() }
        setSegmentsStatus(itemsOpen, SourceStatus.Skipped)
        moveCurrentSegment(currentItem)
    }

    fun skippingModeBackConfirm(currentItem: PointRoutePointSegment) = moveCurrentSegment(currentItem)

    fun skippingModeForwardConfirm(currentItem: PointRoutePointSegment) = moveCurrentSegment(currentItem)

    private fun moveCurrentSegment(segment: PointRoutePointSegment) {
        if (segment in navigationSkippedPointRoutePointSegments.value) setSegmentsStatus(listOf(segment), SourceStatus.Open)
        navigationCurrentPointRoutePointSegment.value = segment
        updateNextSegment()
        updateNavigationCurrentPointRoutePointMapItems()
    }
    // endregion

    // region navigation to a target
    fun onNavigationStartRequested(item: TableCollectionPoint?) {
        item ?: return
        val open = tableOpenCollectionPoints.value
        val before = open.filter { it.tour.sequence < item.tour.sequence }
        if (before.isNotEmpty()) {
            navigationEvents.value = ShowSkipCollectionPointsAndNavigateDialog(item, before.first().tour.sequence, before.last().tour.sequence, before.last())
        } else {
            onNavigationConfirmed(item)
        }
    }

    fun onNavigationStartRequested(pointRoutePointElement: PointRoutePointSegment, ignoreSkipConfirmation: Boolean = false) {
        navigateTo(pointRoutePointElement.start.coordinate, getPointRoutePointSegmentTextNumber(pointRoutePointElement))
    }

    fun onNavigationStartRequested(selected: LocationListDialogSelected) {
        navigateTo(selected.locationCoordinate, selected.locationName)
    }

    fun onNavigationConfirmed(target: TableCollectionPoint) {
        navigateTo(target.point.coordinate, "#${target.tour.sequence} ${target.point.street.orEmpty()} ${target.point.housenumber.orEmpty()}")
    }

    private fun navigateTo(end: Coordinate, title: String) {
        viewModelScope.launch {
            val vehicle = vehicle.value ?: return@launch
            val list = wayPoints.value
            val start = list.lastOrNull() ?: return@launch
            val heading = list.getOrNull(list.size - 2)?.let { start.getHeadingAngle(it) } ?: 0.0
            calculatingRoute.value = true
            val result = calculateRoutesUseCase(CalculateRoutesUseCase.Params(3, start.coordinate, heading, end, vehicle))
            calculatingRoute.value = false
            result.onSuccess {
                navigationCache.currentNavigationRoute.postValue(it.preferredRoute)
                navigationEvents.value = MoveToNavigation(vehicle.id, title, PointRoutePointMapElements(
                    navigationCurrentPointRoutePointsCircles.value, navigationCurrentPointRoutePointSegmentsArrows.value))
            }.onFailure { navigationEvents.value = CalculateRouteFailed(it) }
        }
    }

    fun showLocationListDialog() {
        viewModelScope.launch {
            navigationEvents.value = ShowLocationListDialog(
                localDataSource.getAllDumpLocations(), localDataSource.getAllVehicleLocations(), localDataSource.getAllBinDepots()
            )
        }
    }

    fun navigationToComplaintOrder(orderId: Int) {
        viewModelScope.launch {
            val vehicleId = vehicle.value?.id ?: return@launch
            val result = calculateComplaintRouteUseCase(CalculateComplaintRouteUseCase.Params(vehicleId, orderId))
            val error = result.exceptionOrNull()
            if (error != null) {
                navigationEvents.value = CalculateRouteFailed(error)
                return@launch
            }
            val route = result.getOrNull() ?: return@launch
            navigationCache.currentNavigationRoute.postValue(route)
            complaintOrdersInRangeIgnoredIds.add(orderId)
            complaintOrderForTourWithinDistance.value = null
            complaintOrderForNavigation.value = orderId
            navigationEvents.value = NavigateToComplaintOrder(vehicleId,
                allComplaintOrderItemsForTour.value?.firstOrNull { it.id == orderId }?.title.orEmpty())
        }
    }

    fun ignoreComplaintOrder(orderId: Int) {
        complaintOrdersInRangeIgnoredIds.add(orderId)
        complaintOrderForTourWithinDistance.value = null
    }

    fun onNavigationToComplaintOrderFinished() {
        complaintOrderForNavigation.value = null
    }
    // endregion

    // region comments, cleaning, emptying
    fun showCreateCommentDialog() {
        navigationEvents.value = ShowCreateCommentDialog
    }

    /** The point preselected in the comment dialog, with its distance to the vehicle. */
    fun getCollectionPointDistanceForCollectionPointId(collectionPointId: Int?): CollectionPointDistance? {
        val item = tourCache.tableAllCollectionPoints.value.firstOrNull { it.point.id == collectionPointId } ?: return null
        return CollectionPointDistance(item.point.id, lastPosition()?.let { item.point.coordinate.distanceTo(it) },
            "#${item.tour.sequence} ${item.point.address}")
    }

    fun saveComment(collectionPointId: Int?, binId: Int?, isBinEmptied: Boolean?, comment: String?, imgs: List<CameraUtils.ImageResult>) {
        viewModelScope.launch {
            // Without a chosen point the closest point of the tour within the announcement distance is used.
            val cpId = collectionPointId ?: lastPosition()?.let { position ->
                tourCache.tableAllCollectionPoints.value.minByOrNull { it.point.coordinate.distanceTo(position) }
                    ?.takeIf { it.point.coordinate.distanceTo(position) <= announcementDistanceForComments }?.point?.id
            }
            saveDriverCommentUseCase(SaveDriverCommentUseCase.Params(cpId = cpId, comment = comment, imgs = imgs, binId = binId, isBinEmptied = isBinEmptied))
            toastManager.showToast(context.getString(R.string.comment_saved))
        }
    }

    fun handleCleaningEvent(passedId: Int?) {
        val item = tourCache.tableAllCollectionPoints.value.firstOrNull { it.point.id == passedId } ?: return
        navigationEvents.value = ShowCleaningEventDialog(item, item.point.localId)
    }

    fun saveCleaningEvent(
        selectedBinId: Int? = null,
        localCollectionPointId: Int?,
        rating: Int?,
        images: List<CameraUtils.ImageResult>,
        comment: String?,
        showToasts: Boolean
    ) {
        viewModelScope.launch {
            val point = tourCache.tableAllCollectionPoints.value.firstOrNull { it.point.localId == localCollectionPointId }?.point
            val location = lastPosition()
            localDataSource.insertCleaningEvent(CleaningEvent(
                latitude = location?.latitude, longitude = location?.longitude,
                vehicleId = vehicle.value?.id, tourId = currentTour.value?.id,
                time = TimeUtils.currentZonedDateTime.format(TimeUtils.apiDateTimeFormatter),
                binId = selectedBinId, collectionPointId = point?.id, localCollectionPointId = localCollectionPointId,
                rating = rating, comment = comment, imgs = images.map { it.fileUri.toString() },
                lastChange = TimeUtils.currentSeconds, needSync = true
            ))
            if (showToasts) toastManager.showToast(context.getString(R.string.cleaning_event_saved))
        }
    }

    fun saveEmptyingAmount(firstFractionAmount: Int?, secondFractionAmount: Int?, additionalComment: String?) {
        viewModelScope.launch {
            if (firstFractionAmount != null || secondFractionAmount != null) {
                saveWayPointUseCase(SaveWayPointParams(type = WayPointType.DUMP.value, metaTag = WaypointMetaTag.OFFLOAD.value))
            }
            listOf(firstFraction.value to firstFractionAmount, secondFraction.value to secondFractionAmount).forEach { (fraction, amount) ->
                if (fraction != null && amount != null) {
                    createWeighingEventUseCase(CreateWeighingEventUseCaseParams(fraction.id, amount, additionalComment))
                        .exceptionOrNull()?.let { Timber.tag(LOG_TAG).w(it, "createWeighingEvent failed") }
                }
            }
        }
    }
    // endregion

    // region pause, interruption, employees, bin changes
    fun startPause() = setPause(EmployeeHistoryWorkEvent.PauseBegin, true)

    fun stopPause(view: View? = null) = setPause(EmployeeHistoryWorkEvent.PauseEnd, false)

    private fun setPause(event: EmployeeHistoryWorkEvent, paused: Boolean) {
        viewModelScope.launch {
            updateWorkEventEmployeeHistoriesUseCase(UpdateWorkEventEmployeeHistoriesUseCaseParams(event, currentTour.value?.id))
                .onSuccess { appCache.setPauseEmployeeHistory(paused) }
                .onFailure { Timber.tag(LOG_TAG).e(it, "updateWorkEventEmployeeHistoriesUseCase failed") }
        }
    }

    fun interruptionConfirmed(view: View? = null) {
        viewModelScope.launch {
            toggleTourInterruptionUseCase(Unit).onSuccess { interrupted ->
                if (!interrupted) {
                    // After an interruption the start dialogs are shown again, except the loader amount.
                    shownInitialDialogs.clear()
                    shownInitialDialogs.add(InitialDialogs.TrackLoaderAmount)
                    showInitialDialogs()
                }
            }
        }
    }

    fun requestEmployeeDialog() {
        viewModelScope.launch {
            navigationEvents.value = if (localDataSource.getAllEmployees().isEmpty()) ShowNoEmployeeDataDialog else ShowEmployeeDialog
        }
    }

    fun insertEmployeeHistory(employeeHistories: List<EmployeeHistory>) {
        viewModelScope.launch {
            localDataSource.insertEmployeeHistories(employeeHistories)
            updateWorkEventEmployeeHistoriesUseCase(UpdateWorkEventEmployeeHistoriesUseCaseParams(EmployeeHistoryWorkEvent.TourStart, currentTour.value?.id))
                .onFailure { Timber.tag(LOG_TAG).e(it, "updateWorkEventEmployeeHistoriesUseCase failed") }
        }
    }

    fun showCollectionPointBinChangesDialog() {
        navigationEvents.value = ShowCollectionPointBinChangesDialog(currentTour.value?.name.orEmpty(), binChanges, false)
    }
    // endregion

    // region end of tour
    fun onExitTourClicked() {
        val openComplaints = allComplaintOrderItemsForTour.value.orEmpty().count { it.id !in complaintOrdersInRangeIgnoredIds }
        navigationEvents.value = ShowExitTourDialog(openComplaints)
    }

    fun onExitTourWithOpenComplaintsDenied() {
        navigationEvents.value = ShowComplaintOrderItemsDialog(currentTour.value ?: return)
    }

    fun onExitTourConfirmed() {
        val message = currentTour.value?.endOfTourMessage
        if (!message.isNullOrBlank() && !endOfTourMessageShown) {
            navigationEvents.value = ShowTourEndOfTourMessageDialog(message, true)
        } else {
            exit()
        }
    }

    /** Ends the tour: the work event is closed, the tour cache cleared, and Home shown. */
    fun exit() {
        viewModelScope.launch {
            tourCache.wayPoints.removeObserver(wayPointsObserver)
            if (useEmployeeHistory) {
                updateTourEndWorkEventUseCase(UpdateTourEndWorkEventUseCaseParams(currentTour.value?.id))
                    .onFailure { Timber.tag(LOG_TAG).e(it, "updateTourEndWorkEventUseCase failed") }
            }
            endFollowUseCase(Unit)
            navigationEvents.value = ExitFollowAndMoveToHome
        }
    }
    // endregion

    override fun onCleared() {
        tourCache.wayPoints.removeObserver(wayPointsObserver)
        super.onCleared()
    }

    companion object {
        private const val LOG_TAG = "FollowViewModel"
    }
}
