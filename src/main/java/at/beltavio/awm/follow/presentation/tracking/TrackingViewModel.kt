/*
 * Runs the tracking screen of a collection tour. initialize loads the tour and vehicle once, then
 * loads the tour's related lists in parallel and exposes LiveData for icons, tints, texts and menu
 * visibility that the layout binds to. Button callbacks and dialog confirmations become waypoint,
 * comment, pause and weighing writes through use cases launched in viewModelScope, and one-shot UI
 * requests go out as NavigationEvent values. Feature switches are SharedPreferences-backed boolean
 * LiveData, which MediatorLiveData combine with tour interruption and pause state. A forever
 * observer on the cached waypoints checks the newest position for nearby complaint orders until it
 * is removed on reset or in onCleared.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.app.Application
import android.content.SharedPreferences
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import at.beltavio.awm.complaint.domain.CalculateComplaintRouteUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderForTourWithinDistanceToComplaintUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrdersForTourDialogUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.GenericLooper
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.follow.R
import at.beltavio.awm.follow.domain.CreateWeighingEventUseCase
import at.beltavio.awm.follow.domain.CreateWeighingEventUseCaseParams
import at.beltavio.awm.follow.domain.EndTrackingUseCase
import at.beltavio.awm.follow.domain.GetAllCollectionPointsForTourUseCase
import at.beltavio.awm.follow.domain.SetCollectionSideBothsidesUseCase
import at.beltavio.awm.follow.domain.SetCollectionSideRightsideUseCase
import at.beltavio.awm.foreground.domain.GetTourUseCase
import at.beltavio.awm.foreground.domain.GetVehicleUseCase
import at.beltavio.awm.foreground.domain.RequestDriverNotificationListItems
import at.beltavio.awm.foreground.domain.SaveDriverCommentUseCase
import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.foreground.domain.ToggleTourInterruptionUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCaseParams
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCase
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCaseParams
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.DriverNotificationListItem
import at.beltavio.awm.localdatasource.models.DriverNotificationType
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.presentationcore.domain.GetLockedBinsForTourUseCase
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.result.component1
import at.beltavio.shared.core.result.component2
import at.beltavio.shared.core.result.getOrEmpty
import at.beltavio.shared.core.time.toSeconds
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.geo.models.Coordinate

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * All collaborators come in through the constructor. The class itself keeps only UI LiveData,
 * click timestamps, the dialog bookkeeping set and the lists loaded during initialization.
 */
class TrackingViewModel(
    private val context: Application,
    private val getTourUseCase: GetTourUseCase,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val endTrackingUseCase: EndTrackingUseCase,
    private val saveWayPointUseCase: SaveWayPointUseCase,
    private val setCollectionSideRightsideUseCase: SetCollectionSideRightsideUseCase,
    private val setCollectionSideBothsidesUseCase: SetCollectionSideBothsidesUseCase,
    private val sharedPreferences: SharedPreferences,
    private val locationManager: LocationManager,
    private val saveDriverCommentUseCase: SaveDriverCommentUseCase,
    private val requestDriverNotificationListItems: RequestDriverNotificationListItems,
    private val trackingTimeLooper: GenericLooper,
    private val updateWorkEventEmployeeHistoriesUseCase: UpdateWorkEventEmployeeHistoriesUseCase,
    private val updateTourEndWorkEventUseCase: UpdateTourEndWorkEventUseCase,
    private val appCache: AppCache,
    private val createWeighingEventUseCase: CreateWeighingEventUseCase,
    private val getAllCollectionPointsForTourUseCase: GetAllCollectionPointsForTourUseCase,
    private val getComplaintOrdersForTourDialogUseCase: GetComplaintOrdersForTourDialogUseCase,
    private val getLockedBinsForTourUseCase: GetLockedBinsForTourUseCase,
    private val getComplaintOrderForTourWithinDistanceToComplaintUseCase: GetComplaintOrderForTourWithinDistanceToComplaintUseCase,
    private val tourCache: TourCache,
    private val localDataSource: LocalDataSource,
    private val calculateComplaintRouteUseCase: CalculateComplaintRouteUseCase,
    private val toggleTourInterruptionUseCase: ToggleTourInterruptionUseCase,
    private val toastManager: ToastManager,
    private val navigationCache: NavigationCache
) : BaseViewModel() {

    // Sent by trackingEndConfirmed, either right away when employee history is off or after the
    // tour end work event was stored.
    object ResetTrackingCacheAndMoveToHome : NavigationEvent
    // Sent only by endTracking. The confirmed end then arrives in trackingEndConfirmed.
    object RequestTrackingEnd : NavigationEvent

    object ShowCommentDialog : NavigationEvent
    object ShowBagAmountDialog : NavigationEvent

    object Show2WheelAmountDialog : NavigationEvent
    object Show4WheelAmountDialog : NavigationEvent
    object ShowEmployeeDialog : NavigationEvent
    object ShowNoEmployeeDataDialog : NavigationEvent
    // Sent only by startTracking. Starting the recording itself is left to whoever observes the
    // event.
    object RequestTrackingStart : NavigationEvent
    // Posted only after the route was put into navigationCache. routeTitle is empty when the order
    // id is not in the loaded complaint list.
    data class NavigateToComplaintOrder(val vehicleId: Int, val routeTitle: String) : NavigationEvent
    // Carries the error returned by calculateComplaintRouteUseCase. The route and prompt state
    // stay unchanged in that case.
    data class CalculateRouteFailed(val exception: Throwable) : NavigationEvent
    // Carries the tour's non-empty start message, as read in showInitialDialogs.
    data class ShowStartOfTourMessageDialog(val message: String) : NavigationEvent
    object ShowTrackStartTimeDialog : NavigationEvent
    object ShowTrackLoaderAmountDialog : NavigationEvent
    object ShowTrackWeatherConditionsDialog : NavigationEvent
    object ShowTrackEndTimeDialog : NavigationEvent
    data class ShowTourEndOfTourMessageDialog(val message: String) : NavigationEvent
    // Both dialog events carry the whole current tour rather than the loaded lists.
    data class ShowComplaintOrderItemsDialog(val tour: Tour) : NavigationEvent
    data class ShowLockedBinsDialog(val tour: Tour) : NavigationEvent

    // Markers for the start-of-tour dialogs already shown. The declaration order does not set the
    // display order: showInitialDialogs checks LockedBins before ComplaintOrderItems.
    enum class InitialDialogs {
        StartOfTourMessage,
        TrackStartTime,
        TrackLoaderAmount,
        TrackWeatherConditions,
        ComplaintOrderItems,
        LockedBins
    }

    // Makes initialize do its loading and waypoint subscription only on the first call for this
    // instance. Later calls return at once, even with other ids.
    private var initialized: Boolean = false
    // Wall-clock millis of the last bag dialog shown, used for the debounce in icBagClicked. 0
    // means no dialog has been shown yet.
    private var lastBagClicked: Long = 0
    private var lastCapture2WheelBinsDialogShown: Long = 0
    private var lastCapture4WheelContainersDialogShown: Long = 0

    // Holds the latest list handed to wayPointsObserver. It is replaced on every emission.
    private var wayPoints = listOf<WayPoint>()
    // Filled by initializeCollectionPoints and searched by addComment for the closest point. It
    // stays empty until that load finishes, and also when it fails.
    private var allCollectionPoints = listOf<CollectionPoint>()

    // Set when the view model is constructed, so the shown elapsed time counts from creation, not
    // from the end of data loading.
    private val currentTrackingStartTime = MutableLiveData(TimeUtils.currentSeconds)

    // Elapsed seconds since currentTrackingStartTime. The looper started after initialization
    // updates it.
    private val currentTrackingTime = MutableLiveData(0L.toSeconds())

    // Every icon starts with the blue drawable and the black tint, matching the both-sides look
    // that currentCollectionSideText sets for BOTH_SIDE.
    val icBagBackgroundTint = MutableLiveData(
        ContextCompat.getColor(context, R.color.tracking_black)
    )

    val icBagImage = MutableLiveData(
        ContextCompat.getDrawable(context, R.drawable.ic_bag_blue_2)
    )

    val icBinBackgroundTint = MutableLiveData(
        ContextCompat.getColor(context, R.color.tracking_black)
    )

    val icBinImage = MutableLiveData(
        ContextCompat.getDrawable(context, R.drawable.ic_bin_blue_2)
    )

    val icLargeBinBackgroundTint = MutableLiveData(
        ContextCompat.getColor(context, R.color.tracking_black)
    )

    val icLargeBinImage = MutableLiveData(
        ContextCompat.getDrawable(context, R.drawable.ic_large_bin_blue_2)
    )

    val icBigContainerBackgroundTint = MutableLiveData(
        ContextCompat.getColor(context, R.color.tracking_black)
    )

    val icBigContainerImage = MutableLiveData(
        ContextCompat.getDrawable(context, R.drawable.ic_big_container_blue_2)
    )

    val icCollectionSideRightBackgroundTint = MutableLiveData(
        ContextCompat.getColor(context, R.color.tracking_black)
    )

    // Becomes false only after all six parallel loads in initializeTourAndVehicle finish. It stays
    // true if loading the tour or the vehicle fails, because those steps return early.
    val loadingTourData = MutableLiveData(true)

    // Id of the complaint order whose route was just calculated. It is set in
    // navigationToComplaintOrder and reset to null by onNavigationToComplaintOrderFinished.
    val complaintOrderForNavigation = MutableLiveData<Int?>()

    // Mirrors appCache.pauseEmployeeHistory. Being lazy, the source is attached only when the
    // property is first read.
    val pause by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(appCache.pauseEmployeeHistory) { value = it }
        }
    }

    // Each preference LiveData reads the key from a string resource and takes its default from a
    // bool resource through booleanPrefLiveData.
    val captureBackwardsPreference = booleanPrefLiveData(
        R.string.capture_backwards,
        context.resources.getBoolean(R.bool.capture_backwards_value)
    )

    val captureCollectionActions = booleanPrefLiveData(
        R.string.capture_collection_actions,
        context.resources.getBoolean(R.bool.capture_collection_actions_value)
    )

    val captureTeardownDurationPreference = booleanPrefLiveData(
        R.string.capture_teardown_duration,
        context.resources.getBoolean(R.bool.capture_teardown_duration_value)
    )

    val captureSetupDurationPreference = booleanPrefLiveData(
        R.string.capture_setup_duration,
        context.resources.getBoolean(R.bool.capture_setup_duration_value)
    )

    val captureLoadersPreference = booleanPrefLiveData(
        R.string.capture_loaders,
        context.resources.getBoolean(R.bool.capture_loaders_value)
    )

    val captureWeatherConditionsPreference = booleanPrefLiveData(
        R.string.capture_weather_conditions,
        context.resources.getBoolean(R.bool.capture_weather_conditions_value)
    )

    private val captureDumpLocationPreference = booleanPrefLiveData(
        R.string.capture_dump_location,
        context.resources.getBoolean(R.bool.capture_dump_location_value)
    )

    private val showComplaintsButtonPreference = booleanPrefLiveData(
        R.string.show_complaints_button,
        context.resources.getBoolean(R.bool.show_complaints_button_value)
    )

    private val showLockedBinsButtonPreference = booleanPrefLiveData(
        R.string.show_blacklisted_bins_button,
        context.resources.getBoolean(R.bool.show_blacklisted_bins_button_value)
    )

    // Unlike the other preferences, this key is a literal and the default is false rather than a
    // resource value.
    val tourInterruptedPreference = SharedPreferenceBooleanLiveData(sharedPreferences, "tour_interrupted", false)

    val captureCollectionSidePreference = booleanPrefLiveData(
        R.string.capture_collection_side,
        context.resources.getBoolean(R.bool.capture_collection_side_value)
    )

    private val captureQuickCommentsPreference = booleanPrefLiveData(
        R.string.capture_quick_comments,
        context.resources.getBoolean(R.bool.capture_quick_comments_value)
    )

    val captureCommentsPreference = booleanPrefLiveData(
        R.string.capture_comments,
        context.resources.getBoolean(R.bool.capture_comments_value)
    )

    val captureBagCountPreference = booleanPrefLiveData(
        R.string.capture_bag_count,
        context.resources.getBoolean(R.bool.capture_bag_count_value)
    )

    val capture2WheelBinsPreference = booleanPrefLiveData(
        R.string.capture_2_wheel_bins,
        context.resources.getBoolean(R.bool.capture_2_wheel_bins_value)
    )

    val capture4WheelContainersPreference = booleanPrefLiveData(
        R.string.capture_4_wheel_containers,
        context.resources.getBoolean(R.bool.capture_4_wheel_containers_value)
    )

    val useEmployeeHistoryPreference = booleanPrefLiveData(
        R.string.use_employee_history,
        context.resources.getBoolean(R.bool.use_employee_history_value)
    )

    // Exposes the private quick-comments preference as a read-only mirror for binding.
    val captureQuickComments by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(captureQuickCommentsPreference) { value = it }
        }
    }

    val driverNotificationListItems = MutableLiveData<List<DriverNotificationListItem>>()

    val currentTour = MutableLiveData<Tour>()

    val currentVehicle = MutableLiveData<Vehicle>()

    // Typed as List<Any> because only its emptiness is checked, in showInitialDialogs.
    private val allLockedBinsForTour = MutableLiveData<List<Any>>()

    private val allComplaintOrderItemsForTour = MutableLiveData<List<ComplaintOrderItemsForTourDialogItem>>()

    // Order ids left out of the proximity check. ignoreComplaintOrder and
    // navigationToComplaintOrder add to it, nothing removes from it, so an id stays excluded for
    // the life of this view model.
    private val complaintOrdersInRangeIgnoredIds = mutableSetOf<Int>()

    // Non-null while a nearby-order prompt is pending. While it is set,
    // handleWayPointsComplaintOrdersInRange returns without querying.
    val complaintOrderForTourWithinDistance = MutableLiveData<ComplaintOrderItemsForTourDialogItem?>()

    val currentFirstFraction = MutableLiveData<Fraction>()

    val currentSecondFraction = MutableLiveData<Fraction>()

    // Visible exactly when the tour is not interrupted.
    val infoBoxVisible by lazy {
        MediatorLiveData<Boolean>().apply {
            addSources(tourInterruptedPreference) {
                value = !tourInterruptedPreference.value
            }
        }
    }

    // pause.value != true treats a pause value that has not arrived yet (null) as not paused.
    // Example: button preference on, not interrupted, pause null gives true; pause true gives
    // false.
    val complaintsMenuItemVisible by lazy {
        MediatorLiveData<Boolean>().apply {
            addSources(showComplaintsButtonPreference, tourInterruptedPreference, pause) {
                value = showComplaintsButtonPreference.value && !tourInterruptedPreference.value && pause.value != true
            }
        }
    }

    // Unlike the complaints item, this item does not depend on tour interruption, only on its
    // preference and pause.
    val lockedBinsMenuItemVisible by lazy {
        MediatorLiveData<Boolean>().apply {
            addSources(showLockedBinsButtonPreference, pause) {
                value = showLockedBinsButtonPreference.value && pause.value != true
            }
        }
    }

    // Shown only when dump-location capture is on and the tour is not interrupted.
    val emptyingMenuItemVisible by lazy {
        MediatorLiveData<Boolean>().apply {
            addSources(tourInterruptedPreference, captureDumpLocationPreference) {
                value = !tourInterruptedPreference.value && captureDumpLocationPreference.value
            }
        }
    }

    // Converts tourCache.travelledDistance by dividing by KM_DIVIDER. Example: 12345 becomes
    // 12.345.
    private val currentTrackingDistance by lazy {
        MediatorLiveData<Double>().apply {
            addSource(tourCache.travelledDistance) {
                value = it / KM_DIVIDER
            }
        }
    }

    // Formats with two decimals. Example: 12.345 becomes "12.35" before being inserted into the
    // tracking_distance string.
    val currentTrackingDistanceText by lazy {
        MediatorLiveData<String>().apply {
            addSource(currentTrackingDistance) {
                value = context.getString(R.string.tracking_distance, "%.2f".format(it))
            }
        }
    }

    // Splits the elapsed time into h:m:s by subtracting the whole units already counted. Example:
    // 3725 s gives 3725000 ms, hours 1, minutes 62 − 60 = 2, seconds 3725 − 3720 = 5, so
    // "01:02:05".
    val currentTrackingTimeText by lazy {
        MediatorLiveData<String>().apply {
            addSource(currentTrackingTime) {
                val millis = it.toMilliSeconds().value
                value = context.getString(
                    R.string.tracking_time,
                    String.format(
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millis),
                        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millis)
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millis)
                        )
                    )
                )
            }
        }
    }

    // Each collection side switches the four icon drawables and the two side-button tints
    // together: blue icons with a blue both-tint for BOTH_SIDE, red icons with an accent
    // right-tint for RIGHT_SIDE. Any other value changes nothing, including the text.
    val currentCollectionSideText by lazy {
        MediatorLiveData<String>().apply {
            addSource(tourCache.currentCollectionSide) {
                when (it) {
                    WayPointType.BOTH_SIDE.value -> {
                        icBagImage.postValue(ContextCompat.getDrawable(context, R.drawable.ic_bag_blue_2))
                        icBinImage.postValue(ContextCompat.getDrawable(context, R.drawable.ic_bin_blue_2))
                        icLargeBinImage.postValue(ContextCompat.getDrawable(context, R.drawable.ic_large_bin_blue_2))
                        icBigContainerImage.postValue(ContextCompat.getDrawable(context, R.drawable.ic_big_container_blue_2))
                        icCollectionSideBothBackgroundTint.postValue(ContextCompat.getColor(context, R.color.colorBlue))
                        icCollectionSideRightBackgroundTint.postValue(ContextCompat.getColor(context, R.color.tracking_black))
                        value = context.getString(R.string.collection_side_both)
                    }

                    WayPointType.RIGHT_SIDE.value -> {
                        icBagImage.postValue(ContextCompat.getDrawable(context, R.drawable.ic_bag_red_2))
                        icBinImage.postValue(ContextCompat.getDrawable(context, R.drawable.ic_bin_red_2))
                        icLargeBinImage.postValue(ContextCompat.getDrawable(context, R.drawable.ic_large_bin_red_2))
                        icBigContainerImage.postValue(ContextCompat.getDrawable(context, R.drawable.ic_big_container_red_2))
                        icCollectionSideBothBackgroundTint.postValue(ContextCompat.getColor(context, R.color.tracking_black))
                        icCollectionSideRightBackgroundTint.postValue(ContextCompat.getColor(context, R.color.colorAccent))
                        value = context.getString(R.string.collection_side_right)
                    }
                }
            }
        }
    }

    // Both side buttons are enabled from the same collection-side preference.
    val icCollectionSideBothEnabled by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(captureCollectionSidePreference) { value = it }
        }
    }

    // Declared below currentCollectionSideText, which reads it. That is fine because the lazy
    // block runs only on first access, after construction has set this field.
    val icCollectionSideBothBackgroundTint = MutableLiveData(
        ContextCompat.getColor(context, R.color.colorBlue)
    )

    val icCollectionSideRightEnabled by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(captureCollectionSidePreference) { value = it }
        }
    }

    val icDriverCommentEnabled by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(captureCommentsPreference) { value = it }
        }
    }

    // Launches the proximity check for the list just received before storing it in wayPoints. The
    // check works on the list passed in, not on the field.
    private val wayPointsObserver = Observer<List<WayPoint>> { wayPoints ->
        handleWayPointsComplaintOrdersInRange(wayPoints)
        this.wayPoints = wayPoints
    }

    // Cleared and pre-filled by interruptionConfirmed. Otherwise it only grows, so each initial
    // dialog shows at most once per tour start or resume.
    private var shownInitialDialogs = mutableSetOf<InitialDialogs>()

    // Called from property initializers, so it relies on sharedPreferences and context, which as
    // constructor properties are already set at that point.
    private fun booleanPrefLiveData(res: Int, defaultValue: Boolean): SharedPreferenceBooleanLiveData {
        return SharedPreferenceBooleanLiveData(
            sharedPreferences,
            context.getString(res),
            defaultValue
        )
    }

    // region button callbacks
    fun startTracking(view: View? = null) {
        // Only emits the request. Nothing is stored here.
        navigationEvents.value = RequestTrackingStart
    }

    // The pause flag in appCache is set only after the PauseBegin work event was stored. On
    // failure it is only logged and the pause state stays as it was.
    fun startPause(view: View? = null) {
        viewModelScope.launch {
            val result = updateWorkEventEmployeeHistoriesUseCase.invoke(UpdateWorkEventEmployeeHistoriesUseCaseParams(EmployeeHistoryWorkEvent.PauseBegin, currentTour.value?.id))
            result.exceptionOrNull()?.let {
                Timber.tag(LOG_TAG).e(it, "updateWorkEventEmployeeHistoriesUseCase failed")
            } ?: run {
                appCache.setPauseEmployeeHistory(true)
            }
        }
    }
    // Mirror of startPause. The flag is cleared only when the PauseEnd event succeeds.
    fun stopPause(view: View? = null) {
        viewModelScope.launch {
            val result = updateWorkEventEmployeeHistoriesUseCase.invoke(UpdateWorkEventEmployeeHistoriesUseCaseParams(EmployeeHistoryWorkEvent.PauseEnd, currentTour.value?.id))
            result.exceptionOrNull()?.let {
                Timber.tag(LOG_TAG).e(it, "updateWorkEventEmployeeHistoriesUseCase failed")
            } ?: run {
                appCache.setPauseEmployeeHistory(false)
            }
        }
    }

    fun endTracking(view: View? = null) {
        navigationEvents.value = RequestTrackingEnd
    }

    // Removes the waypoint observer first, so no further proximity checks are launched for this
    // tour, then ends tracking through the use case.
    fun resetTrackingCache(view: View? = null) {
        viewModelScope.launch {
            stopSubscribeToWaypoints()
            endTrackingUseCase.invoke(Unit)
        }
    }

    // Without employee history it navigates home at once. With it, navigation waits for the tour
    // end work event, and if that fails the screen stays where it is and only a log entry is
    // written.
    fun trackingEndConfirmed(view: View? = null) {
        Timber.tag(LOG_TAG).i("trackingEndConfirmed")
        viewModelScope.launch {
            if (!useEmployeeHistoryPreference.value) {
                Timber.tag(LOG_TAG).i("useEmployeeHistoryPreference is false, resetting tracking cache and moving to home")
                navigationEvents.value = ResetTrackingCacheAndMoveToHome
                return@launch
            }
            Timber.tag(LOG_TAG).i("useEmployeeHistoryPreference is true, updating tour end work event")
            val result = updateTourEndWorkEventUseCase.invoke(
                UpdateTourEndWorkEventUseCaseParams(currentTour.value?.id)
            )
            result.exceptionOrNull()?.let {
                Timber.tag(LOG_TAG).e(it, "updateTourEndWorkEventUseCase failed")
            } ?: run {
                Timber.tag(LOG_TAG).i("updateTourEndWorkEventUseCase success")
                navigationEvents.value = ResetTrackingCacheAndMoveToHome
            }
        }
    }

    // The toggle's result is the new interrupted state. When the tour was resumed (false), the
    // dialog set is reset with TrackLoaderAmount already marked, so showInitialDialogs asks for
    // the other enabled dialogs again but skips the loader count. Example: with a start message
    // and setup capture on, the start message comes first.
    fun interruptionConfirmed(view: View? = null) {
        viewModelScope.launch {
            val result = toggleTourInterruptionUseCase.invoke(Unit)
            result.onSuccess { interrupted ->
                if (!interrupted) {
                    shownInitialDialogs.clear()
                    shownInitialDialogs.add(InitialDialogs.TrackLoaderAmount)
                    showInitialDialogs()
                }
            }
        }
    }

    // With the 2-wheel preference on, a dialog opens at most once per SHOW_DIALOG_DEBOUNCE.
    // Example: shown at 5000 ms, a click at 5800 (800 ≤ 1000) is ignored, a click at 6100 (1100 >
    // 1000) shows it again. With the preference off, one bin is saved directly.
    fun icBinClicked(view: View? = null) {
        if (capture2WheelBinsPreference.value) {
            if (lastCapture2WheelBinsDialogShown == 0L || System.currentTimeMillis() - lastCapture2WheelBinsDialogShown > SHOW_DIALOG_DEBOUNCE) {
                lastCapture2WheelBinsDialogShown = System.currentTimeMillis()
                Timber.tag(LOG_TAG).d("Show2WheelAmountDialog")
                navigationEvents.value = Show2WheelAmountDialog
            }
        } else {
            Timber.tag(LOG_TAG).d("saveBinAmount")
            saveBinAmount(1)
        }
    }

    // Same debounce scheme as icBinClicked, with its own timestamp for the 4-wheel dialog.
    fun icLargeBinClicked(view: View? = null) {
        if (capture4WheelContainersPreference.value) {
            if (lastCapture4WheelContainersDialogShown == 0L || System.currentTimeMillis() - lastCapture4WheelContainersDialogShown > SHOW_DIALOG_DEBOUNCE) {
                lastCapture4WheelContainersDialogShown = System.currentTimeMillis()
                Timber.tag(LOG_TAG).d("Show4WheelAmountDialog")
                navigationEvents.value = Show4WheelAmountDialog
            }
        } else {
            Timber.tag(LOG_TAG).d("saveLargeBinAmount")
            saveLargeBinAmount(1)
        }
    }

    // Always saves one big container, with no dialog and no debounce.
    fun icBigContainerClicked(view: View? = null) {
        saveBigContainerAmount()
    }

    // Same debounce scheme as icBinClicked, using lastBagClicked.
    fun icBagClicked(view: View? = null) {

        if (captureBagCountPreference.value) {
            if (lastBagClicked == 0L || System.currentTimeMillis() - lastBagClicked > SHOW_DIALOG_DEBOUNCE) {
                lastBagClicked = System.currentTimeMillis()
                Timber.tag(LOG_TAG).d("ShowBagAmountDialog")
                navigationEvents.value = ShowBagAmountDialog
            }
        } else {
            Timber.tag(LOG_TAG).d("saveBagAmount")
            saveBagAmount(1)
        }
    }

    fun icDriverCommentClicked(view: View? = null) {
        navigationEvents.value = ShowCommentDialog
    }

    // Only calls the use case. The icons and text change only through
    // tourCache.currentCollectionSide, which currentCollectionSideText observes.
    fun icCollectionSideRightClicked(view: View? = null) {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).d("set collection side to Rightside")
            setCollectionSideRightsideUseCase.invoke(Unit)
        }
    }

    fun icCollectionSideBothClicked(view: View? = null) {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).d("set collection side to Bothsides")
            setCollectionSideBothsidesUseCase.invoke(Unit)
        }
    }

    // These quick-comment buttons save a fixed resource text with no images. The collection point
    // comes from the current position inside addComment.
    fun icBinMissingClicked(view: View? = null) {
        addComment(
            context.getString(R.string.ic_bin_missing_comment),
            listOf()
        )
    }

    fun icBinLockedClicked(view: View? = null) {
        addComment(
            context.getString(R.string.ic_bin_locked_comment),
            listOf()
        )
    }

    fun icBinOverfilledClicked(view: View? = null) {
        addComment(
            context.getString(R.string.ic_bin_overfilled_comment),
            listOf()
        )
    }

    fun icBinNotAccessibleClicked(view: View? = null) {
        addComment(
            context.getString(R.string.ic_bin_not_accessible_comment),
            listOf()
        )
    }

    // Stores a waypoint with the BACKWARD type and no meta tag, then toasts the given resource
    // text.
    fun icBackwardsClicked(view: View? = null) {
        addWaypointType(R.string.ic_backwards_comment, WayPointType.BACKWARD.value)
    }
    // endregion

    // region on user dialog confirm callbacks
    fun saveEmptyingAmount(firstFractionAmount: Int? = null, secondFractionAmount: Int? = null, additionalComment: String?) {
        // One DUMP/OFFLOAD waypoint is stored if at least one amount is given, followed by one
        // weighing event per given amount. Example: (500, null) gives one waypoint and one event;
        // (null, null) stores nothing.
        if (firstFractionAmount != null || secondFractionAmount != null) {
            saveWayPointData(WayPointType.DUMP.value, WaypointMetaTag.OFFLOAD.value)
        }
        if (firstFractionAmount != null) {
            // If the first fraction is not loaded, this return leaves the whole method, so no
            // event is created for the second amount either.
            createWeighingEvent(currentFirstFraction.value?.id ?: return, firstFractionAmount, additionalComment)
        }
        if (secondFractionAmount != null) {
            createWeighingEvent(currentSecondFraction.value?.id ?: return, secondFractionAmount, additionalComment)
        }
    }

    // Stores the dump waypoint without any weighing event.
    fun captureEmptyingDump() {
        saveWayPointData(WayPointType.DUMP.value, WaypointMetaTag.OFFLOAD.value)
    }

    // The waypoint type is the current collection side, which may be null before the cache emits.
    // A null amount stores a null meta value. The bin icon then flashes green.
    fun saveBinAmount(amount: Int? = null) {
        saveWayPointData(
            tourCache.currentCollectionSide.value,
            WaypointMetaTag.TWO_WHEEL_COUNT.value,
            amount?.toString()
        )
        showBinActive()
    }

    // Marks the comment as a generic message and passes an explicit collection point. A null point
    // is resolved from the current position in addComment.
    fun saveComment(
        comment: String? = null,
        imgs: List<CameraUtils.ImageResult>,
        collectionPointId: Int? = null,
        binId: Int? = null,
        isBinEmptied: Boolean? = null
    ) {
        addComment(comment, imgs, true, collectionPointId, binId, isBinEmptied)
    }

    // Same as saveBinAmount with the four-wheel meta tag and the large-bin icon flash.
    fun saveLargeBinAmount(amount: Int? = null) {
        saveWayPointData(
            tourCache.currentCollectionSide.value,
            WaypointMetaTag.FOUR_WHEEL_COUNT.value,
            amount?.toString()
        )
        showLargeBinActive()
    }

    // Always records the count "1" for the current side, then flashes the big-container icon.
    private fun saveBigContainerAmount() {
        saveWayPointData(
            tourCache.currentCollectionSide.value,
            WaypointMetaTag.BIG_CONTAINER_COUNT.value,
            "1"
        )
        showBigContainerActive()
    }

    // Same as saveBinAmount with the bag meta tag and the bag icon flash.
    fun saveBagAmount(amount: Int? = null) {
        saveWayPointData(
            tourCache.currentCollectionSide.value,
            WaypointMetaTag.BAG_COUNT.value,
            amount?.toString()
        )
        showBagActive()
    }

    // The start time value is stored under SETUP_DURATION. showInitialDialogs runs only after the
    // save returns, so the next dialog follows the stored value.
    fun onConfirmTrackStartTime(value: String) {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).d("onConfirmTrackStartTime $value")
            saveWayPointUseCase.invoke(SaveWayPointParams(null, null, null, WaypointMetaTag.SETUP_DURATION.value, value))
            //trigger next dialog to show
            showInitialDialogs()
        }
    }

    // Stored under NR_OF_LOADERS before the next initial dialog is requested.
    fun onConfirmTrackLoaderAmount(value: String) {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).d("onConfirmTrackLoaderAmount $value")
            saveWayPointUseCase.invoke(SaveWayPointParams(null, null, null, WaypointMetaTag.NR_OF_LOADERS.value, value))
            //trigger next dialog to show
            showInitialDialogs()
        }
    }

    // Stored under WEATHER_CONDITION before the next initial dialog is requested.
    fun onConfirmTrackWeatherConditions(value: String) {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).d("onConfirmTrackWeatherConditions $value")
            saveWayPointUseCase.invoke(SaveWayPointParams(null, null, null, WaypointMetaTag.WEATHER_CONDITION.value, value))
            //trigger next dialog to show
            showInitialDialogs()
        }
    }

    // Stored under TEAR_DOWN_DURATION. The following showInitialDialogs call shows something only
    // if a dialog is still not in shownInitialDialogs.
    fun onConfirmTrackEndTime(value: String) {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).d("onConfirmTrackEndTime $value")
            saveWayPointUseCase.invoke(SaveWayPointParams(null, null, null, WaypointMetaTag.TEAR_DOWN_DURATION.value, value))
            //trigger next dialog to show
            showInitialDialogs()
        }
    }

    // endregion

    fun requestEmployeeDialog() {
        // Launched separately from initializeTourAndVehicle and not awaited there, so the employee
        // dialog can appear while the tour data is still loading.
        viewModelScope.launch {

            Timber.tag(LOG_TAG).d("requestEmployeeDialog")

            //do we have employee data locally
            val localEmployees = hasEmployeeData()
            if (!localEmployees) {
                navigationEvents.value = ShowNoEmployeeDataDialog
                return@launch
            }
            navigationEvents.value = ShowEmployeeDialog
        }
    }

    // True when the local store holds at least one employee.
    private suspend fun hasEmployeeData(): Boolean {
        return localDataSource.getAllEmployees().isNotEmpty()
    }

    // Ticks every TRACKING_TIME_INTERVAL ms. postValue lets the tick update the LiveData from any
    // thread. Example: start 1000 s, now 1065 s gives 65 s, shown as 00:01:05.
    private fun startTrackingTimeLooper() {
        trackingTimeLooper.start(TRACKING_TIME_INTERVAL) {

            val startTime = currentTrackingStartTime.value ?: return@start

            val seconds = TimeUtils.currentSeconds.minus(startTime)

            currentTrackingTime.postValue(seconds)
        }
    }

    // Shows at most one dialog per call: the first not yet shown in the fixed order message,
    // setup, loaders, weather, locked bins, complaints, each only if its condition holds. The
    // marker is added before the event is emitted, so the next call moves on to the next dialog,
    // and the confirm callbacks call back here to continue the chain.
    fun showInitialDialogs() {

        Timber.tag(LOG_TAG).i("showInitialTrackDialog showInitialDialogs: $shownInitialDialogs")

        // A missing tour or message becomes an empty string, which skips the message dialog.
        val startOfTourMessage = currentTour.value?.startOfTourMessage ?: ""
        val complaints = allComplaintOrderItemsForTour.value ?: listOf()

        if (startOfTourMessage.isNotEmpty() && !shownInitialDialogs.contains(InitialDialogs.StartOfTourMessage)) {
            Timber.tag(LOG_TAG).i("showInitialTrackDialog showStartOfTourMessageDialog")
            shownInitialDialogs.add(InitialDialogs.StartOfTourMessage)
            navigationEvents.value = ShowStartOfTourMessageDialog(startOfTourMessage)
        } else if (captureSetupDurationPreference.value && !shownInitialDialogs.contains(InitialDialogs.TrackStartTime)) {
            Timber.tag(LOG_TAG).i("showInitialTrackDialog showTrackStartTimeDialog")
            shownInitialDialogs.add(InitialDialogs.TrackStartTime)
            navigationEvents.value = ShowTrackStartTimeDialog
        } else if (captureLoadersPreference.value && !shownInitialDialogs.contains(InitialDialogs.TrackLoaderAmount)) {
            Timber.tag(LOG_TAG).i("showInitialTrackDialog showTrackLoaderAmountDialog")
            shownInitialDialogs.add(InitialDialogs.TrackLoaderAmount)
            navigationEvents.value = ShowTrackLoaderAmountDialog
        } else if (captureWeatherConditionsPreference.value && !shownInitialDialogs.contains(InitialDialogs.TrackWeatherConditions)) {
            Timber.tag(LOG_TAG).i("showInitialTrackDialog showTrackWeatherConditionsDialog")
            shownInitialDialogs.add(InitialDialogs.TrackWeatherConditions)
            navigationEvents.value = ShowTrackWeatherConditionsDialog
        } else if (allLockedBinsForTour.value.orEmpty().isNotEmpty() && !shownInitialDialogs.contains(InitialDialogs.LockedBins)) {
            Timber.tag(LOG_TAG).i("showInitialTrackDialog showLockedBinsDialog")
            shownInitialDialogs.add(InitialDialogs.LockedBins)
            navigationEvents.value = ShowLockedBinsDialog(currentTour.value!!)
        } else if (complaints.isNotEmpty() && !shownInitialDialogs.contains(InitialDialogs.ComplaintOrderItems)) {
            Timber.tag(LOG_TAG).i("showInitialTrackDialog showComplaintOrderItemsDialog")
            shownInitialDialogs.add(InitialDialogs.ComplaintOrderItems)
            // The marker is already added when the tour is missing, in which case this return
            // skips the event.
            navigationEvents.value = ShowComplaintOrderItemsDialog(
                currentTour.value ?: return
            )
        }
    }

    // Removes any earlier registration first so the observer is never added twice. observeForever
    // is not tied to a lifecycle, so the observer must be removed explicitly.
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
            // observeForever observers count as active, so this is true while this observer is
            // registered. Exceptions are logged rather than thrown.
            if (tourCache.wayPoints.hasActiveObservers()) {
                Timber.tag(LOG_TAG).d("subscribeToWaypoints stopped")
                tourCache.wayPoints.removeObserver(wayPointsObserver)
            }
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "subscribeToWaypoints stopped failed")
        }
    }

    // Detaches the forever observer before the scope is cancelled, so the cache does not keep
    // calling into a cleared view model.
    override fun onCleared() {
        stopSubscribeToWaypoints()
        super.onCleared()
    }

    // Runs on Dispatchers.Default. It returns early while a prompt is pending, when the list is
    // empty or when no tour is loaded. It queries with the newest waypoint's coordinate and a copy
    // of the ignored ids. A failed or null result changes nothing.
    private fun handleWayPointsComplaintOrdersInRange(wayPoints: List<WayPoint>): Job =
        viewModelScope.launch(Dispatchers.Default) {
            if (complaintOrderForTourWithinDistance.value != null) return@launch

            val lastWayPoint = wayPoints.lastOrNull() ?: return@launch
            val tourId = currentTour.value?.id ?: return@launch

            Timber.tag(LOG_TAG).d("Checking for complaint order within distance to way point: ${lastWayPoint.id}; ignoring: $complaintOrdersInRangeIgnoredIds")

            val result = getComplaintOrderForTourWithinDistanceToComplaintUseCase.invoke(
                GetComplaintOrderForTourWithinDistanceToComplaintUseCase.Param(
                    tourId, complaintOrdersInRangeIgnoredIds.toList(),
                    Coordinate(lastWayPoint.latitude, lastWayPoint.longitude)
                )
            )

            result.getOrNull()?.let { order ->
                Timber.tag(LOG_TAG).d("Complaint order within distance: ${order.id}. Previous was ${complaintOrderForTourWithinDistance.value?.id}")
                // Guards against posting the same order again when an earlier check posted it
                // while this one ran.
                if (complaintOrderForTourWithinDistance.value?.id == order.id) {
                    Timber.tag(LOG_TAG).d("Complaint order within distance is the same as before")
                    return@launch
                }
                complaintOrderForTourWithinDistance.postValue(order)
            }
        }

    // Runs at most once. Loading is launched asynchronously, and the waypoint subscription is
    // registered right after, before the tour may have loaded.
    fun initialize(tourId: Int, vehicleId: Int) {
        if(initialized) {
            return
        }
        else {
            initialized = true
        }

        initializeTourAndVehicle(tourId, vehicleId)
        subscribeToWaypoints()
    }

    // A failed load falls back to an empty list, so comments then get no closest collection point
    // from this list.
    private suspend fun initializeCollectionPoints(tourId: Int) {
        val benchmark = System.currentTimeMillis()

        val collectionPoints =
            getAllCollectionPointsForTourUseCase.invoke(tourId).getOrElse { emptyList() }
        allCollectionPoints = collectionPoints

        Timber.tag(LOG_TAG).i("Initialization: ${collectionPoints.size} CollectionPoints loaded in ${System.currentTimeMillis() - benchmark}ms")
    }

    private suspend fun initializeComplaints(tourId: Int) {
        val benchmark = System.currentTimeMillis()

        // getOrEmpty turns a failed load into an empty list, which suppresses the complaint
        // dialog.
        val complaints = getComplaintOrdersForTourDialogUseCase.invoke(GetComplaintOrdersForTourDialogUseCase.Params(
            tourId
        )).getOrEmpty()
        allComplaintOrderItemsForTour.postValue(complaints)

        Timber.tag(LOG_TAG).i("Initialization: Complaints loaded in ${System.currentTimeMillis() - benchmark}ms")
    }

    private suspend fun initializeDriverNotificationListItems(tour: Tour) {
        val benchmark = System.currentTimeMillis()

        // Only fraction ids that are set are passed. A failure posts an empty list.
        val listItems = requestDriverNotificationListItems.invoke(RequestDriverNotificationListItems.Params(DriverNotificationType.Aufzeichnen.value, listOfNotNull(tour.firstFractionId, tour.secondFractionId))).getOrElse { emptyList() }
        driverNotificationListItems.postValue(listItems)

        Timber.tag(LOG_TAG).i("Initialization: DriverNotificationListItems loaded in ${System.currentTimeMillis() - benchmark}ms")
    }

    private suspend fun initializeSecondFraction(tour: Tour) {
        val benchmark = System.currentTimeMillis()

        // Without a second fraction nothing is posted. The timing line is still logged as loaded.
        if(tour.secondFractionId == null) {
            Timber.tag(LOG_TAG).i("Initialization: SecondFraction loaded in ${System.currentTimeMillis() - benchmark}ms")
            return
        }

        val fraction = localDataSource.getFraction(tour.secondFractionId)

        if(fraction != null) {
            currentSecondFraction.postValue(fraction)
        }
        else {
            Timber.tag(LOG_TAG).e("Error loading second fraction data")
        }

        Timber.tag(LOG_TAG).i("Initialization: SecondFraction loaded in ${System.currentTimeMillis() - benchmark}ms")
    }

    private suspend fun initializeFirstFraction(tour: Tour) {
        val benchmark = System.currentTimeMillis()

        // Same flow as initializeSecondFraction. A missing fraction leaves currentFirstFraction
        // empty, which makes saveEmptyingAmount return early.
        if(tour.firstFractionId == null) {
            Timber.tag(LOG_TAG).i("Initialization: FirstFraction loaded in ${System.currentTimeMillis() - benchmark}ms")
            return
        }

        val fraction = localDataSource.getFraction(tour.firstFractionId)

        if(fraction != null) {
            currentFirstFraction.postValue(fraction)
        }
        else {
            Timber.tag(LOG_TAG).e("Error loading first fraction data")
        }

        Timber.tag(LOG_TAG).i("Initialization: FirstFraction loaded in ${System.currentTimeMillis() - benchmark}ms")
    }

    private suspend fun initializeLockedBins(tourId: Int) {
        val benchmark = System.currentTimeMillis()

        // A failed load posts an empty list, so the locked-bins dialog is skipped.
        val lockedBins = getLockedBinsForTourUseCase.invoke(tourId).getOrElse { emptyList() }

        allLockedBinsForTour.postValue(lockedBins)

        Timber.tag(LOG_TAG).i("Initialization: LockedBins loaded in ${System.currentTimeMillis() - benchmark}ms")
    }

    // Tour and vehicle load one after the other. The tour is published before the vehicle loads,
    // so a vehicle failure leaves currentTour set but loadingTourData true. The six list loads
    // then run concurrently, and the dialogs start only after all finish, because they read the
    // locked bins and complaints.
    private fun initializeTourAndVehicle(tourId: Int, vehicleId: Int): Job =
        viewModelScope.launch {
            //get tour
            val tour = getTourUseCase.invoke(tourId).getOrElse {
                Timber.tag(LOG_TAG).e(it, "Loading tour $tourId failed")
                return@launch
            }
            // Set with value rather than postValue because viewModelScope.launch runs on the main
            // dispatcher.
            currentTour.value = tour

            //get vehicle
            val vehicle = getVehicleUseCase.invoke(vehicleId).getOrElse {
                Timber.tag(LOG_TAG).e(it, "Loading vehicle $vehicleId failed")
                return@launch
            }
            Timber.tag(LOG_TAG).d("Loaded Vehicle: ${vehicle.id}; currentTourId: $tourId; Vehicle.currentTourId: ${localDataSource.getLastUsedTour()}")

            //check if current tour is same as vehicle tour
            if (localDataSource.getLastUsedTour() != tourId) {
                toastManager.showToast("Tour ID mismatch: Vehicle ${vehicle.id} is " +
                        "marked as being on tour ${localDataSource.getLastUsedTour()}, but tour with ID $tourId " +
                        "is currently tracked.")
            }

            currentVehicle.value = vehicle

            requestEmployeeDialog()

            // coroutineScope waits for all six children, and a failure in any of them cancels the
            // rest and skips the steps below.
            coroutineScope {
                awaitAll(
                    async { initializeCollectionPoints(tourId) },
                    async { initializeComplaints(tourId) },
                    async { initializeDriverNotificationListItems(tour) },
                    async { initializeFirstFraction(tour) },
                    async { initializeSecondFraction(tour) },
                    async { initializeLockedBins(tourId) }
                )
            }

            // The loading flag is cleared and the clock starts only after every parallel load is
            // done.
            loadingTourData.postValue(false)
            startTrackingTimeLooper()

            // Switches to Main because showInitialDialogs sets navigationEvents.value directly.
            withContext(Dispatchers.Main) {
                showInitialDialogs()
            }

            Timber.tag(LOG_TAG).i("Initialization: ALL DATA loaded successfully")
        }

    // Inserts the histories, then records TourStart for the current tour. action receives true
    // only on success. On failure it is not called at all, only logged.
    fun insertEmployeeHistory(employeeHistories: List<EmployeeHistory>, action: (Boolean) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.Main) {
            localDataSource.insertEmployeeHistories(employeeHistories)
            val result = updateWorkEventEmployeeHistoriesUseCase.invoke(UpdateWorkEventEmployeeHistoriesUseCaseParams(EmployeeHistoryWorkEvent.TourStart, currentTour.value?.id))
            result.exceptionOrNull()?.let {
                Timber.tag(LOG_TAG).e(it, "updateWorkEventEmployeeHistoriesUseCase failed")
            } ?: run {
                action(true)
            }
        }
    }

    // The collection point is the given cpId, or else the point in allCollectionPoints closest to
    // the current GPS position. Without a position it stays null. The toast appears after the save
    // call returns, without checking its result.
    private fun addComment(
        comment: String? = null,
        imgs: List<CameraUtils.ImageResult> = emptyList(),
        genericMessage: Boolean = false,
        cpId: Int? = null,
        binId: Int? = null,
        isBinEmptied: Boolean? = null
    ) {
        viewModelScope.launch {
            //identify collection point
            val collectionPointId = cpId ?: locationManager.getCurrentPosition().getOrNull()?.coordinate?.let { location ->
                localDataSource.getClosestCollectionPoint(
                    allCollectionPoints,
                    Coordinate(location.latitude, location.longitude)
                ).collectionPointId
            }

            saveDriverCommentUseCase.invoke(
                SaveDriverCommentUseCase.Params(
                    cpId = collectionPointId,
                    comment = comment,
                    imgs = imgs,
                    binId = binId,
                    isBinEmptied = isBinEmptied
                )
            )
            toastManager.showToast(context.getString(R.string.comment_saved))
        }
    }

    // Stores a waypoint with only the type set, then shows the resource message as a toast.
    private fun addWaypointType(message: Int, type: Int) {
        viewModelScope.launch {
            saveWayPointUseCase.invoke(
                SaveWayPointParams(null, null, type, null, null)
            )
            toastManager.showToast(context.getString(message))
        }
    }

    // Needs a loaded vehicle, otherwise it does nothing. On error it posts CalculateRouteFailed.
    // On success it stores the route, excludes the order from proximity prompts, clears the
    // pending prompt and emits the navigation with the order's title. A null route without error
    // is only logged.
    fun navigationToComplaintOrder(orderId: Int): Job =
        viewModelScope.launch {
            val vehicleId = currentVehicle.value?.id ?: return@launch

            val result = calculateComplaintRouteUseCase.invoke(
                CalculateComplaintRouteUseCase.Params(vehicleId, orderId)
            )

            // Destructures the result into the route and the error through the shared component1
            // and component2 extensions.
            val (route, error) = result

            if (error != null) {
                navigationEvents.postValue(CalculateRouteFailed(error))
                Timber.tag(LOG_TAG).e(
                    error,
                    "Failed to calculate route for complaint order $orderId"
                )
                return@launch
            }

            if (route != null) {
                navigationCache.currentNavigationRoute.postValue(route)

                complaintOrdersInRangeIgnoredIds.add(orderId)
                complaintOrderForTourWithinDistance.postValue(null)

                // The title is looked up in the loaded complaint list and is empty when the order
                // is not there.
                val title = allComplaintOrderItemsForTour.value?.firstOrNull { it.id == orderId }?.title.orEmpty()

                complaintOrderForNavigation.postValue(orderId)
                navigationEvents.postValue(
                    NavigateToComplaintOrder(vehicleId, title)
                )
            } else {
                Timber.tag(LOG_TAG).d("No route calculated for complaint order $orderId")
            }
        }

    // Clearing the prompt lets the next waypoint emission query again, now without this order.
    fun ignoreComplaintOrder(orderId: Int) {
        Timber.tag(LOG_TAG).d("Ignoring complaint order $orderId")
        complaintOrdersInRangeIgnoredIds.add(orderId)
        complaintOrderForTourWithinDistance.postValue(null)
    }

    fun onNavigationToComplaintOrderFinished() {
        Timber.tag(LOG_TAG).d("onNavigationToComplaintOrderFinished")
        // postValue lets this be called from any thread. The reset reaches observers
        // asynchronously.
        complaintOrderForNavigation.postValue(null)
    }

    // Shows the green bag for ACTIVE_TIMEOUT, 3 s, then restores the colour of the current side,
    // checked when the delay ends. Only BOTH_SIDE gives blue, and any other or null side gives
    // red.
    fun showBagActive() {
        viewModelScope.launch {
            icBagImage.value = ContextCompat.getDrawable(context, R.drawable.ic_bag_green_2)
            delay(ACTIVE_TIMEOUT)
            icBagImage.value =
                if (tourCache.currentCollectionSide.value == WayPointType.BOTH_SIDE.value) {
                    ContextCompat.getDrawable(context, R.drawable.ic_bag_blue_2)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_bag_red_2)
                }
        }
    }

    // Same green flash as showBagActive for the large-bin icon.
    fun showLargeBinActive() {
        viewModelScope.launch {
            icLargeBinImage.value = ContextCompat.getDrawable(context, R.drawable.ic_large_bin_green_2)
            delay(ACTIVE_TIMEOUT)
            icLargeBinImage.value =
                if (tourCache.currentCollectionSide.value == WayPointType.BOTH_SIDE.value) {
                    ContextCompat.getDrawable(context, R.drawable.ic_large_bin_blue_2)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_large_bin_red_2)
                }
        }
    }

    // Same green flash as showBagActive for the big-container icon.
    private fun showBigContainerActive() {
        viewModelScope.launch {
            icBigContainerImage.value =
                ContextCompat.getDrawable(context, R.drawable.ic_big_container_green_2)
            delay(ACTIVE_TIMEOUT)
            icBigContainerImage.value =
                if (tourCache.currentCollectionSide.value == WayPointType.BOTH_SIDE.value) {
                    ContextCompat.getDrawable(context, R.drawable.ic_big_container_blue_2)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_big_container_red_2)
                }
        }
    }

    // Same green flash as showBagActive for the bin icon.
    fun showBinActive() {
        viewModelScope.launch {
            icBinImage.value = ContextCompat.getDrawable(context, R.drawable.ic_bin_green_2)
            delay(ACTIVE_TIMEOUT)
            icBinImage.value =
                if (tourCache.currentCollectionSide.value == WayPointType.BOTH_SIDE.value) {
                    ContextCompat.getDrawable(context, R.drawable.ic_bin_blue_2)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_bin_red_2)
                }
        }
    }

    // Each call launches its own save and returns at once. The first two parameters are always
    // null here, and the save result is ignored.
    private fun saveWayPointData(
        type: Int? = null,
        metaTag: Int? = null,
        metaValue: String? = null
    ) {
        viewModelScope.launch {
            saveWayPointUseCase.invoke(
                SaveWayPointParams(null, null, type, metaTag, metaValue)
            )
        }
    }

    // A failure is logged at info level without the exception, and the user gets no feedback.
    // Success is logged the same way.
    private fun createWeighingEvent(fractionId: Int, weightNet: Int, additionalComment: String?) {
        viewModelScope.launch {
            val response =
                createWeighingEventUseCase(CreateWeighingEventUseCaseParams(fractionId, weightNet, additionalComment))
            response.exceptionOrNull()?.let {
                Timber.tag(LOG_TAG).i("createWeighingEvent failed for fraction = '$fractionId', weightNet = '$weightNet'")
                return@launch
            }

            Timber.tag(LOG_TAG).i("createWeighingEvent success for fraction = '$fractionId', weightNet = '$weightNet'")
        }
    }

    companion object {
        /**
         * All times are in milliseconds. KM_DIVIDER scales travelledDistance for the distance
         * text.
         */
        private const val ACTIVE_TIMEOUT = 3000L
        private const val SHOW_DIALOG_DEBOUNCE = 1000L
        private const val TRACKING_TIME_INTERVAL = 1000L
        private const val KM_DIVIDER = 1000
        private const val LOG_TAG = "TrackingViewModel"
    }
}
