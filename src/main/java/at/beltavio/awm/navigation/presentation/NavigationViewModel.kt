/*
 * Drives an active truck navigation session around the shared current route in
 * navigationCache.currentNavigationRoute. It recalculates that route when the driver leaves it and
 * refreshes it on a timer. When traffic data is enabled, it also builds traffic polylines and
 * searches for better routes. Every route it posts flows back into the traffic and better-route
 * collectors started in init. Truck restriction warnings become a list with distances to the route
 * end, and route progress must arrive through onRouteProgressChanged before any warning is kept.
 * Dialogs, exit, map installation and better-route offers reach the UI as NavigationEvent values
 * posted to navigationEvents.
 */
package at.beltavio.awm.navigation.presentation

import android.app.Application
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.core.SharedPreferenceBooleanData
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCaseParams
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.navigation.R
import at.beltavio.awm.navigation.domain.HandleTruckRestrictionsUseCase
import at.beltavio.awm.navigation.domain.LogNavigationProblemUseCase
import at.beltavio.awm.navigation.domain.entities.TruckRestrictionWarningWithDistance
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase
import at.beltavio.awm.navigationcore.domain.GenerateTrafficPolylineDataUseCase
import at.beltavio.awm.navigationcore.domain.RefreshRouteUseCase
import at.beltavio.awm.navigationcore.domain.SearchForBetterRouteUseCase
import at.beltavio.awm.presentationcore.base.BaseMapViewModel
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.result.getOrEmpty
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.extensions.isMapMaterialMissing
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.here.CalculateNavigationRouteException
import at.beltavio.shared.geo.here.NavigationUtils
import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.navigation.RouteProgress
import com.here.sdk.navigation.TruckRestrictionWarning
import com.here.sdk.routing.Route
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The saved state handle supplies the keys routeTitle, allowViolations, dangerousGoods and
 * offline; the preferences hold the traffic, employee-history and destination threshold settings.
 */
class NavigationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sharedPreferences: SharedPreferences,
    private val updateTourEndWorkEventUseCase: UpdateTourEndWorkEventUseCase,
    private val context: Application,
    val localDataSource: LocalDataSource,
    private val toastManager: ToastManager,
    private val ttsManager: TTSManager,
    private val calculateRoutesUse: CalculateRoutesUseCase,
    private val tourCache: TourCache,
    private val navigationCache: NavigationCache,
    val searchForBetterRouteUseCase: SearchForBetterRouteUseCase,
    private val refreshRouteUseCase: RefreshRouteUseCase,
    private val logNavigationProblemUseCase: LogNavigationProblemUseCase,
    val generateTrafficPolylineDataUseCase: GenerateTrafficPolylineDataUseCase,
    private val handleTruckRestrictionsUseCase: HandleTruckRestrictionsUseCase
) : BaseMapViewModel() {
    /**
     * One-shot UI events posted to navigationEvents; BetterRouteFound carries the alternative
     * route, and onNewRouteConfirmed is the entry that makes such a route current.
     */
    object Exit : NavigationEvent
    object ShowEmployeeDialog : NavigationEvent
    object ShowNoEmployeeDataDialog : NavigationEvent
    object InstallMaps : NavigationEvent
    object StopNavigationDialog : NavigationEvent
    data class BetterRouteFound(val route: Route) : NavigationEvent

    companion object {
        const val LOG_TAG = "NavigationViewModel"
    }

    /**
     * Resets deviatedFromRoute to false two seconds after the last deviation report; it is
     * replaced on each report and cancelled when a reroute starts.
     */
    private var clearDeviationJob: Job? = null

    /**
     * Starts empty. When traffic is switched off the null route is filtered out upstream, so the
     * last generated polylines stay in place.
     */
    val trafficPolylineData = NonNullLiveData<List<GenerateTrafficPolylineDataUseCase.TrafficSpeedLineData>>(emptyList())
    val destinationReached = MutableLiveData<Boolean>()
    val navigationStopped = MutableLiveData<Boolean>()
    /**
     * Replaced when new warnings are handled, emptied while deviated, and its distances are
     * rewritten on every route progress update.
     */
    val aheadTruckRestrictionsWarnings = MutableStateFlow<List<TruckRestrictionWarningWithDistance>>(emptyList())
    val truckRestrictionsWarningVisible: Flow<Boolean> = aheadTruckRestrictionsWarnings.map { it.isNotEmpty() }

    /**
     * True only when the last deviation report was at least 15 m off route. It is cleared by the
     * timer, a failed reroute or onNewRouteSet, and while true, incoming truck warnings are
     * discarded.
     */
    private var deviatedFromRoute: Boolean = false
    /**
     * Each access builds a new NonNullLiveData from the saved state, so .value always reflects the
     * handle at that moment and defaults to false when the key is absent.
     */
    private val allowViolations: NonNullLiveData<Boolean> get() = NonNullLiveData(savedStateHandle["allowViolations"] ?: false)
    private val dangerousGoods: NonNullLiveData<Boolean> get() = NonNullLiveData(savedStateHandle["dangerousGoods"] ?: false)
    private val offline: NonNullLiveData<Boolean> get() = NonNullLiveData(savedStateHandle["offline"] ?: false)
    /**
     * refreshRoute skips its cycle whenever this is null.
     */
    private val currentMapMatchedCoordinate = MutableLiveData<Coordinate?>(null)
    /**
     * Last progress passed to onRouteProgressChanged; onTruckRestrictionsWarningsReceived ignores
     * warnings until it is set.
     */
    private var currentRouteProgress: RouteProgress? = null
    /**
     * Starts at zero, so the five-second reroute throttle never blocks the first reroute.
     */
    private var lastRerouteTimestamp: MilliSeconds = 0L.toMillis()
    /**
     * Checked before launching a reroute so only one route calculation runs at a time.
     */
    private var reRoutingJob: Job? = null

    /**
     * fixedPositionAndOrientation comes from BaseMapViewModel; the button shows while it is
     * non-null, and onCenterMapClicked posts null to hide it again.
     */
    val mapShowCenterButton: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>(false).apply {
        addSource(fixedPositionAndOrientation) {
            value = it != null
        }
    }
    val title: NonNullLiveData<String>
        get() = NonNullLiveData(savedStateHandle["routeTitle"] ?: "")

    /**
     * Observed as a flow, so toggling this preference re-emits through the combine and switches
     * traffic processing on or off.
     */
    private val useTrafficData = SharedPreferenceBooleanLiveData(
        sharedPreferences = sharedPreferences,
        key = context.getString(R.string.use_traffic_data),
        defaultValue = context.resources.getBoolean(R.bool.use_traffic_data_value)
    )

    val useEmployeeHistory = SharedPreferenceBooleanLiveData(
        sharedPreferences = sharedPreferences,
        key = context.getString(R.string.use_employee_history),
        defaultValue = context.resources.getBoolean(R.bool.use_employee_history_value)
    )

    /**
     * Starts three coroutines in viewModelScope that run until the view model is cleared; the two
     * flow collectors each subscribe separately to the combined route flow.
     */
    init {
        searchForBetterRoute()
        refreshRoute()
        calculateTrafficPolylineData()
    }

    /**
     * mapLatest abandons a polyline generation still in progress when a newer route arrives, so
     * only data for the latest route is posted.
     */
    private fun calculateTrafficPolylineData() {
        viewModelScope.launch {
            getCurrentRouteForTrafficFlow()
                .filterNotNull()
                .mapLatest {
                    generateTrafficPolylineDataUseCase.invoke(it).getOrEmpty()
                }.collectLatest {
                    trafficPolylineData.postValue(it)
                }
        }
    }

    private fun getCurrentRouteForTrafficFlow(): Flow<Route?> {
        // combine emits once both sources hold a value and again whenever either changes; a null
        // result means traffic is disabled.
        return useTrafficData.asFlow().combine(navigationCache.currentNavigationRoute.asFlow()) { useTrafficData, currentNavigationRoute ->
            if(useTrafficData) currentNavigationRoute else null
        }
    }

    /**
     * Finds the street name of a span at a distance ahead on the route. Example: a 1000 m current
     * section with 300 m remaining gives 700 m covered; spans of 400, 400 and 200 m have
     * cumulative ends 400, 800 and 1000, so the first is dropped. Counting from the first kept
     * span, a distance of 500 m is first reached by the 200 m span (400 + 200 = 600). indexOfFirst
     * returns 1, and the +1 selects index 2. Returns null when there is no route or no span at
     * that index.
     */
    private fun getTruckRestrictionStreetName(distance: Double, currentRouteProgress: RouteProgress): String? {
        val currentRoute = navigationCache.currentNavigationRoute.value ?: return null
        val currentSection = currentRoute.sections[currentRouteProgress.sectionIndex]
        val currentRouteLength = currentSection.spans.sumOf { it.lengthInMeters }
        // Section length minus remaining distance, i.e. the metres already covered in the current
        // section.
        val currentRouteRemainingDistance = currentRouteLength - currentRouteProgress.sectionProgress[currentRouteProgress.sectionIndex].remainingDistanceInMeters

        // Spans of the current section that end at or after the distance already travelled in it
        var currentSectionPosition = 0
        val currentSectionSpans = currentSection.spans.mapNotNull{span ->
            currentSectionPosition += span.lengthInMeters
            span.takeIf {
                currentSectionPosition >= currentRouteRemainingDistance
            }
        }


        // Every section after the current one, so the search continues to the route end.
        val allSections = currentRoute.sections.subList(currentRouteProgress.sectionIndex + 1, currentRoute.sections.size)
        val allSectionsSpans = allSections.flatMap { section -> section.spans }

        var position = 0
        val index = (currentSectionSpans + allSectionsSpans).indexOfFirst {
            position += it.lengthInMeters
            position >= distance
        } + 1

        val span = (currentSectionSpans + allSectionsSpans).getOrNull(index)
        return span?.streetNames?.defaultValue
    }

    private suspend fun hasEmployeeData(): Boolean {
        return localDataSource.getAllEmployees().isNotEmpty()
    }

    /**
     * Runs every 120 seconds, the first time 120 s after start. A successful refresh is announced
     * by toast and speech and posted as the current route. A failure is not handled here, and the
     * loop simply waits for the next cycle.
     */
    private fun refreshRoute() {
        viewModelScope.launch {
            while (isActive){
                delay(120_000)
                val currentRoute = navigationCache.currentNavigationRoute.value
                val currentPosition = currentMapMatchedCoordinate.value
                if(currentRoute != null && currentPosition != null){
                    refreshRouteUseCase.invoke(RefreshRouteUseCase.Params(currentRoute, currentPosition)).onSuccess {
                        Timber.tag(LOG_TAG).i("Route refreshed")
                        toastManager.showToast("Route wurde aktualisiert")
                        ttsManager.speak("Route wurde aktualisiert")
                        navigationCache.currentNavigationRoute.postValue(it)
                    }
                } else {
                    Timber.tag(LOG_TAG).i("Cannot refresh route, currentRoute or currentMapMatchedPosition is null")
                }
            }
        }
    }

    /**
     * flatMapLatest cancels the search for the previous route whenever the route changes or
     * traffic is disabled; a null route maps to a single null that is filtered out.
     */
    private fun searchForBetterRoute() {
        viewModelScope.launch {
            getCurrentRouteForTrafficFlow()
                .flatMapLatest { route ->
                    route?.let { searchForBetterRouteUseCase.invoke(route) } ?: flowOf(null)
                }.filterNotNull().collectLatest {
                    navigationEvents.postValue(BetterRouteFound(it))
                }
        }
    }

    /**
     * Reads the same preference as useEmployeeHistory, but synchronously at call time rather than
     * through LiveData.
     */
    private fun useEmployeeHistory(): Boolean {
        return SharedPreferenceBooleanData(sharedPreferences, context.getString(R.string.use_employee_history), context.resources.getBoolean(R.bool.use_employee_history_value)).value
    }

    /**
     * Two thresholds apply. At 15 m or more the deviated flag is set, and at 50 m or more a
     * reroute is considered. Example: 30 m sets the flag without rerouting, while 60 m reroutes if
     * at least 5 s have passed and no reroute is running. A null lastLocationOnRoute leaves the
     * flag false but skips the 50 m check, so it can still reroute.
     */
    fun deviatedFromNavigationRoute(currentLocation: Coordinate, lastLocationOnRoute: Coordinate?) {
        val distanceFromRoute = lastLocationOnRoute?.let { currentLocation.distanceTo(it) }
        Timber.tag(LOG_TAG).i("Deviated from route, distance from route: $distanceFromRoute m")
        deviatedFromRoute = distanceFromRoute != null && distanceFromRoute >= 15.0 // Treat as not deviated from route if deviation is below 15m
        clearDeviationJob?.cancel()
        clearDeviationJob = viewModelScope.launch {
            delay(2000)
            deviatedFromRoute = false
        }

        if (lastLocationOnRoute != null && currentLocation.distanceTo(lastLocationOnRoute) < 50.0) {
            // Only re-route if we are actually deviated from the route, not just a little
            Timber.tag(LOG_TAG).i("Deviation was smaller than 50, not recalculating yet")
            return
        }

        // Only re-route if it has been at least 5 seconds since the last re-route
        val sinceLastReroute: MilliSeconds = TimeUtils.currentMillis - lastRerouteTimestamp
        if (sinceLastReroute < Seconds(5).toMilliSeconds()) {
            Timber.tag(LOG_TAG).i("Not recalculating because it is too soon")
            return
        }
        if (reRoutingJob?.isActive == true) {
            Timber.tag(LOG_TAG).i("Not recalculating because we are already rerouting")
            return
        }
        // The timestamp is taken before launching, so the throttle also counts attempts that stop
        // early for a missing vehicle or target.
        lastRerouteTimestamp = TimeUtils.currentMillis
        Timber.tag(LOG_TAG).i("Deviated from route, recalculating route...")
        toastManager.showToast(R.string.reroute_begin)

        reRoutingJob = viewModelScope.launch {
            // Prefers the vehicle chosen for navigation and falls back to the tour vehicle.
            val vehicle =
                navigationCache.currentVehicleForNavigation.value ?: tourCache.currentVehicle.value
            if (vehicle == null) {
                Timber.tag(LOG_TAG).e("Vehicle is null, cannot recalculate route")
                return@launch
            }
            // The arrival place of the last section is the final destination of the current route.
            val target = navigationCache.currentNavigationRoute.value?.sections?.lastOrNull()
                ?.arrivalPlace?.originalCoordinates?.toCoordinate()
            if (target == null) {
                Timber.tag(LOG_TAG).e("Target location is null, cannot recalculate route")
                return@launch
            }
            // Heading falls back from the live bearing to the waypoint heading and finally to 0.0.
            val bearingToTarget = tourCache.currentLocation.value?.bearingInDegrees
                ?: tourCache.waypointsHeading.value ?: 0.0
            val startLocation = tourCache.currentLocation.value?.coordinates?.toCoordinate() ?: currentLocation
            // Stops the two-second timer so the deviated flag keeps its value during the
            // calculation; after success it stays until onNewRouteSet or a later deviation report.
            clearDeviationJob?.cancel()
            // Three routes are requested, but only preferredRoute is used on success.
            calculateRoutesUse(
                CalculateRoutesUseCase.Params(
                    routeCount = 3,
                    start = startLocation,
                    heading = bearingToTarget,
                    end = target,
                    vehicle = vehicle,
                    dangerousGoods = dangerousGoods.value,
                    allowViolations = allowViolations.value,
                    offline = offline.value
                )
            ).onSuccess {
                Timber.tag(LOG_TAG).i("re-routing result found")
                // Posting the new route re-triggers the traffic polyline and better-route flows.
                navigationCache.currentNavigationRoute.postValue(it.preferredRoute)
            }.onFailure {
                Timber.tag(LOG_TAG).e(it, "re-routing failed")
                deviatedFromRoute = false
                // Only routing errors are announced by toast and speech; other exceptions are only
                // logged.
                if (it is CalculateNavigationRouteException) {
                    val errorMsg = NavigationUtils.translateRoutingError(
                        context,
                        it.routingError
                    )
                    toastManager.showToast(errorMsg)
                    ttsManager.speak(errorMsg)

                    if (it.routingError.isMapMaterialMissing()) {
                        navigationEvents.postValue(InstallMaps)
                    }
                }
            }
        }
    }

    /**
     * Read from preferences on every access, falling back to the resource default.
     */
    val destinationReachedThreshold: Int get() {
        return sharedPreferences.getInt(
            context.getString(R.string.destination_reached_threshold),
            context.resources.getInteger(R.integer.destination_reached_threshold_value)
        )
    }

    /**
     * action receives true after the insert completes and false if it throws, and it runs inside
     * viewModelScope.
     */
    fun insertEmployeeHistory(
        employeeHistories: List<EmployeeHistory>,
        action: (isSuccessful: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            try {
                Timber.tag(LOG_TAG).d("insertEmployeeHistory = $employeeHistories")
                localDataSource.insertEmployeeHistories(employeeHistories)
                action(true)
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "insertEmployeeHistory failed")
                action(false)
            }
        }
    }

    /**
     * Clearing the fixed position returns the map to following the vehicle and hides the center
     * button.
     */
    fun onCenterMapClicked(view: View? = null) {
        fixedPositionAndOrientation.postValue(null)
    }

    /**
     * The route and extra map objects are cleared at once with setValue, so this must be called on
     * the main thread. With employee history on, Exit is posted only after the tour end event
     * update succeeds; on failure no Exit is posted.
     */
    fun onExitRequested() {
        navigationCache.currentNavigationRoute.value =
            null
        navigationCache.additionalMapObjects.value = emptyList()
        viewModelScope.launch {
            if (useEmployeeHistory()) {
                updateTourEndWorkEventUseCase.invoke(
                    UpdateTourEndWorkEventUseCaseParams()
                ).onSuccess {
                    navigationEvents.postValue(Exit)
                }.onFailure {
                    Timber.tag(LOG_TAG).e(it, "updateTourEndWorkEventUseCase failed")
                }

            } else {
                navigationEvents.postValue(Exit)
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; the new route feeds the traffic and
     * better-route flows.
     */
    fun onNewRouteConfirmed(route: Route) {
        navigationCache.currentNavigationRoute.value =
            route
    }

    fun onNewRouteSet() {
        deviatedFromRoute = false
    }

    /**
     * Runs synchronously and reports the outcome by toast; the destination may be null when no
     * route is set.
     */
    fun onReportProblemButtonClicked(problem: String) {
        val name = title.value
        val route = navigationCache.currentNavigationRoute.value
        val destinationPlace =
            route?.sections?.lastOrNull()?.arrivalPlace
        logNavigationProblemUseCase.invoke(
            LogNavigationProblemUseCase.Params(
                problem,
                name,
                destinationPlace
            )
        )
            .onSuccess {
                toastManager.showToast("Problem wurde gemeldet")
            }
            .onFailure {
                Timber.tag("NavigationViewModel").e(it, "LogNavigationProblemUseCase failed")
                toastManager.showToast("Problem konnte nicht gemeldet werden")
            }
    }

    /**
     * The last section's remaining distance is the distance to the route end, which is written
     * into every stored warning.
     */
    fun onRouteProgressChanged(routeProgress: RouteProgress) {
        currentRouteProgress = routeProgress

        aheadTruckRestrictionsWarnings.update {
            it.map {
                it.copy(
                    currentDistanceToRouteEnd = routeProgress.sectionProgress.last().remainingDistanceInMeters.toDouble()
                )
            }
        }
    }

    fun onStopNavigationClicked(view: View? = null) {
        // Set with value rather than postValue, so it must be called on the main thread.
        navigationEvents.value = StopNavigationDialog
    }

    /**
     * Warnings are ignored until route progress is known and cleared while deviated. Each one
     * starts with an empty street name and both distances equal to the current distance to the
     * route end. If the use case fails, the previous list is kept.
     */
    fun onTruckRestrictionsWarningsReceived(warnings: List<TruckRestrictionWarning>) {
        val currentRouteProgress = currentRouteProgress ?: return
        if (deviatedFromRoute) {
            Timber.tag(LOG_TAG).i("Not updating truck restrictions warnings because we are deviated from route")
            aheadTruckRestrictionsWarnings.update {
                emptyList()
            }
            return
        }
        Timber.tag(LOG_TAG).i("${warnings.size} truck restrictions warnings received")
        val currentRouteRemainingDistance = currentRouteProgress.sectionProgress.last().remainingDistanceInMeters.toDouble()
        handleTruckRestrictionsUseCase(warnings.map {
            TruckRestrictionWarningWithDistance(
                warning = it,
                streetName = "",
                initialDistanceToRouteEnd = currentRouteRemainingDistance,
                currentDistanceToRouteEnd = currentRouteRemainingDistance
            )
        }).onSuccess { warningsWithDistance ->
            aheadTruckRestrictionsWarnings.update {
                warningsWithDistance
            }
        }.onFailure {
            Timber.tag(LOG_TAG).e(it, "handleTruckRestrictionsUseCase failed")
        }
    }

    /**
     * Shows the no-data dialog when the local store has no employees, otherwise the employee
     * dialog.
     */
    fun requestEmployeeDialog() {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).d("requestEmployeeDialog")
            if (!hasEmployeeData()) {
                navigationEvents.value = ShowNoEmployeeDataDialog
                return@launch
            }

            navigationEvents.value = ShowEmployeeDialog
        }
    }
}
