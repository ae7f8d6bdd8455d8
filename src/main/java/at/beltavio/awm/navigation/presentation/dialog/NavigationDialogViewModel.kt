/*
 * ViewModel behind a navigation dialog that picks a destination and calculates truck routes to it
 * from the tour's last waypoint. A destination comes from a HERE text search or suggestion (online
 * or offline engine), a selected Place or a map coordinate, and is always written into
 * routeDestination. A debounced observer on routeDestination then starts calculateRoutes, which
 * applies the stored vehicle overrides, fills routeResults and selects the first route. The active
 * route feeds derived LiveData for distance, duration, shortest/fastest flags, prev/next button
 * tints and traffic polylines. Failures and dialogs are reported as NavigationEvent values, and
 * onViewCreated should be called by the view so the override dialog and the map package check run.
 */
package at.beltavio.awm.navigation.presentation.dialog

import android.app.Application
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.navigation.R
import at.beltavio.awm.navigation.data.NavigationLocalDataSource
import at.beltavio.awm.navigation.domain.CheckIfCoordinateMatchesAddressUseCase
import at.beltavio.awm.navigation.domain.entities.NavigationVehicleOverrideData
import at.beltavio.awm.navigationcore.NoRouteWithoutViolationException
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase
import at.beltavio.awm.navigationcore.domain.GenerateTrafficPolylineDataUseCase
import at.beltavio.awm.presentationcore.R as CoreR
import at.beltavio.awm.presentationcore.base.BaseMapViewModel
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.extensions.isMapMaterialMissing
import at.beltavio.shared.geo.here.CalculateNavigationRouteException
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper
import at.beltavio.shared.offlineMaps.data.OfflineMapPackagesCache
import com.here.sdk.core.LanguageCode
import com.here.sdk.routing.Route
import com.here.sdk.search.OfflineSearchEngine
import com.here.sdk.search.Place
import com.here.sdk.search.SearchCallback
import com.here.sdk.search.SearchEngine
import com.here.sdk.search.SearchOptions
import com.here.sdk.search.SuggestCallback
import com.here.sdk.search.TextQuery
import com.here.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Toggles and selections never start a calculation directly; they replace routeDestination with a
 * new or copied RouteDestination, and observeRouteDestination recalculates from that.
 */
class NavigationDialogViewModel(
    private val context: Application,
    private val localDataSource: LocalDataSource,
    private val savedStateHandle: SavedStateHandle,
    private val saveWayPointUseCase: SaveWayPointUseCase,
    private val calculateRoutesUseCase: CalculateRoutesUseCase,
    private val tourCache: TourCache,
    private val navigationCache: NavigationCache,
    private val navigationLocalDataSource: NavigationLocalDataSource,
    private val offlineMapPackagesCache: OfflineMapPackagesCache,
    private val checkIfCoordinateMatchesAddressUseCase: CheckIfCoordinateMatchesAddressUseCase,
    internal val generateTrafficPolylineDataUseCase: GenerateTrafficPolylineDataUseCase,
    private val searchEngine: SearchEngine,
    private val offlineSearchEngine: OfflineSearchEngine
) : BaseMapViewModel() {

    /**
     * Text of the search field; onPlaceSelected reuses it for a forced search when no place is
     * given, and clearSearchInput resets it to an empty string rather than null.
     */
    val searchText: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Routes from the last successful calculation, in the order returned by the use case;
     * prev/next browsing indexes into this list, so it is emptied on failure and on every reset
     * together with activeRouteResult.
     */
    private val routeResults: MutableLiveData<List<RouteResultWrapper>> = MutableLiveData(listOf())
    /**
     * Only non-null values reach calculateRoutes; setting null starts nothing new, and an already
     * running job is cancelled separately by the callers that need it.
     */
    val routeDestination: MutableLiveData<RouteDestination?> = MutableLiveData(null)

    /**
     * Set true when a debounced search or suggest request actually fires, and back to false in
     * either callback or when a request is rejected early.
     */
    val searching: NonNullLiveData<Boolean> = NonNullLiveData(false)
    val routeCalculationActive: MutableLiveData<Boolean> = MutableLiveData(false)

    val useTraffic: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Copied into every new RouteDestination and reset to false by clearSearchInput and
     * onSearchComplete.
     */
    val dangerousGoods: NonNullLiveData<Boolean> = NonNullLiveData(false)
    /**
     * Keeps the disabled color until the source is first delivered; a MediatorLiveData only
     * listens to its sources while it has an active observer.
     */
    val dangerousGoodsTint: MediatorLiveData<Int> =
        MediatorLiveData(context.getColor(CoreR.color.colorButtonDisabled)).apply {
            addSource(dangerousGoods) {
                value = context.getColor(if (it) CoreR.color.colorPrimary else CoreR.color.colorAccent50)
            }
        }
    val dangerousGoodsDrawable: MediatorLiveData<Int> = MediatorLiveData(R.drawable.ic_wifi_off).apply {
        addSource(dangerousGoods) {
            value = if (it) R.drawable.ic_nuclear_energy_bin else R.drawable.ic_nuclear_energy_bin_off
        }
    }

    /**
     * Chooses between the HERE SearchEngine and OfflineSearchEngine, and is copied into
     * RouteDestination, whose negation is passed to CalculateRoutesUseCase.Params.
     */
    val useOnlineRouting: NonNullLiveData<Boolean> = NonNullLiveData(false)
    val useOnlineRoutingTint: MediatorLiveData<Int> =
        MediatorLiveData(context.getColor(CoreR.color.colorButtonDisabled)).apply {
            addSource(useOnlineRouting) {
                value = context.getColor(if (it) CoreR.color.colorPrimary else CoreR.color.colorAccent50)
            }
        }
    val useOnlineRoutingDrawable: MediatorLiveData<Int> = MediatorLiveData(R.drawable.ic_wifi_off).apply {
        addSource(useOnlineRouting) {
            value = if (it) R.drawable.ic_wifi_on else R.drawable.ic_wifi_off
        }
    }
    /**
     * Filled only by observeVehicleOverrideData; calculateRoutes reads the overrides through
     * currentVehicleOverrideData instead.
     */
    internal val vehicleOverrideData: MutableLiveData<NavigationVehicleOverrideData?> =
        MutableLiveData(null)
    /**
     * Primary color only when override data exists and reports hasData; null or empty data gives
     * colorAccent50.
     */
    val hasOverridesTint: MediatorLiveData<Int> =
        MediatorLiveData(context.getColor(CoreR.color.colorButtonDisabled)).apply {
            addSource(vehicleOverrideData) {
                value = context.getColor(
                    if (it != null && it.hasData) CoreR.color.colorPrimary else CoreR.color.colorAccent50
                )
            }
        }

    /**
     * Replaced as a whole by each successful search or suggest callback; a failed callback leaves
     * the previous list in place.
     */
    val searchItems = MutableStateFlow<List<NavigationSearchSuggestion>>(listOf())

    /**
     * Selected route; every derived value below and the traffic polyline flow follow it.
     */
    val activeRouteResult: MutableLiveData<RouteResultWrapper?> = MutableLiveData(null)
    /**
     * Set to the destination title only after a successful calculation, and cleared on failure.
     */
    val activeRouteResultTitle: MutableLiveData<String?> = MutableLiveData(null)

    val trafficPolylineData: NonNullLiveData<List<GenerateTrafficPolylineDataUseCase.TrafficSpeedLineData>> =
        NonNullLiveData(
            listOf()
        )

    val activeRouteResultDistance: MediatorLiveData<String> = MediatorLiveData("").apply {
        addSource(activeRouteResult) {
            value = metersToKm(it?.distance)
        }
    }
    val activeRouteResultIsShortest: MediatorLiveData<Boolean> = MediatorLiveData(false).apply {
        addSource(activeRouteResult) {
            value = it?.isShortest ?: false
        }
    }
    val activeRouteResultIsFastest: MediatorLiveData<Boolean> = MediatorLiveData(false).apply {
        addSource(activeRouteResult) {
            value = it?.isFastest ?: false
        }
    }
    /**
     * Seconds are truncated to whole minutes before formatting, e.g. 3725 s gives 62 min, which is
     * shown as "1 h 2 min".
     */
    val activeRouteResultMinutes: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        value = ""
        addSource(activeRouteResult) {
            val seconds = it?.duration?.toSeconds()?.toInt()
            value = secondsToMinutes(seconds)
        }
    }
    /**
     * Listens to both sources because either a new list or a new selection can change the answer;
     * each handler reads the other source's current value.
     */
    private val hasPrevActiveRouteResult: MediatorLiveData<Boolean> = MediatorLiveData(false).apply {
        addSource(routeResults) {
            val prev = getPrevRouteResult(it, activeRouteResult.value)
            value = prev != null
        }
        addSource(activeRouteResult) {
            val prev = getPrevRouteResult(routeResults.value, it)
            value = prev != null
        }
    }

    private val hasNextActiveRouteResult: MediatorLiveData<Boolean> = MediatorLiveData(false).apply {
        addSource(routeResults) {
            val next = getNextRouteResult(it, activeRouteResult.value)
            value = next != null
        }
        addSource(activeRouteResult) {
            val next = getNextRouteResult(routeResults.value, it)
            value = next != null
        }
    }
    /**
     * Unlike the other tints, a missing previous route falls back to the disabled color instead of
     * colorAccent50.
     */
    val prevActiveRouteResultTint: MediatorLiveData<Int> =
        MediatorLiveData(context.getColor(CoreR.color.colorButtonDisabled)).apply {
            addSource(hasPrevActiveRouteResult) {
                value = context.getColor(if (it) CoreR.color.colorPrimary else CoreR.color.colorButtonDisabled)
            }
        }
    val nextActiveRouteResultTint: MediatorLiveData<Int> =
        MediatorLiveData(context.getColor(CoreR.color.colorButtonDisabled)).apply {
            addSource(hasNextActiveRouteResult) {
                value = context.getColor(if (it) CoreR.color.colorPrimary else CoreR.color.colorButtonDisabled)
            }
        }

    /**
     * At most one route calculation runs; it is cancelled before a new launch and by clear,
     * complete and confirm actions.
     */
    private var calculateRoutesJob: Job? = null
    /**
     * Cancelled on each new request, so only the last input within the debounce window issues a
     * search.
     */
    private var searchDebounceJob: Job? = null

    /**
     * Null means no snapshot was taken yet; the first checkForNewlyInstalledMapPackages call only
     * stores it.
     */
    private var previousInstalledMapPackages: List<MapPackageWrapper>? = null

    /**
     * Each call either launches a coroutine in viewModelScope or reads the navigation arguments;
     * observeVehicleOverrideData needs a current vehicle at construction, because getVehicleId
     * uses a non-null assertion.
     */
    init {
        observeVehicleOverrideData()
        observeRouteDestination()
        checkIfGivenAddressMatchesGivenCoordinate()
        calculateTrafficPolylineData()
    }

    /**
     * Suggestion titles serve as both title and label, and the place may be null, which leaves
     * NavigationSearchSuggestion.coordinate null; errors are only logged.
     */
    private val suggestCallback = SuggestCallback { error, suggestions ->
        searching.value = false
        if (error != null) {
            Timber.tag(LOG_TAG).e("Error while suggesting: $error")
        } else {
            Timber.tag(LOG_TAG).i("Suggest results: ${suggestions?.size ?: "null"}")
            searchItems.update {
                (suggestions ?: listOf())
                    .map {
                        NavigationSearchSuggestion(
                            it.title, it.title, it.place
                        )
                    }
            }
        }
    }

    /**
     * Places without geoCoordinates are dropped because onPlaceSelected dereferences them with a
     * non-null assertion; only this path posts ShowSearchDropdown.
     */
    private val searchCallback = SearchCallback { error, places ->
        searching.value = false
        if (error != null) {
            Timber.tag(LOG_TAG).e("Error while searching: $error")
        } else {
            Timber.tag(LOG_TAG).i("Search results: ${places?.size ?: "null"}")
            searchItems.update {
                (places ?: listOf())
                    .filter { it.geoCoordinates != null }
                    .map {
                        NavigationSearchSuggestion(
                            it.title, it.title, it
                        )
                    }
            }
            navigationEvents.postValue(ShowSearchDropdown)
        }
    }

    /**
     * Needs at least two tour waypoints and a current vehicle, otherwise it logs or just returns
     * without touching any state or posting an event.
     */
    private fun calculateRoutes(
        destination: RouteDestination
    ) {
        val lastWayPoint = tourCache.wayPoints.value.lastOrNull()
        // The second-to-last waypoint supplies a fallback heading when tourCache has none,
        // computed from that point towards the last one.
        val prevLastWayPoint = tourCache.wayPoints.value.dropLast(1).lastOrNull()
        if (lastWayPoint == null) {
            Timber.tag(LOG_TAG).w("calculateRoutes lastWayPoint is null")
            return
        }
        if (prevLastWayPoint == null) {
            Timber.tag(LOG_TAG).w("calculateRoutes prevLastWayPoint is null")
            return
        }

        val vehicle = tourCache.currentVehicle.value ?: return

        Timber.tag(LOG_TAG).i("calculateRoutes to $destination for vehicle: $vehicle")

        // Stored overrides win over the vehicle's own values field by field; a null override keeps
        // the vehicle value, and the axle weight override is widened to Double.
        val height = currentVehicleOverrideData.heightInCm ?: vehicle.height
        val maxWeight = currentVehicleOverrideData.maxWeightInKg ?: vehicle.maxWeight
        val maxAxleWeight = currentVehicleOverrideData.maxAxleWeightInKg

        val vehicleOverride: Vehicle = vehicle.copy(
            height = height,
            maxWeight = maxWeight,
            maxAxleWeight = maxAxleWeight?.toDouble() ?: vehicle.maxAxleWeight
        )
        // The overridden vehicle is published to navigationCache before routing starts, so it is
        // set even if the calculation later fails.
        navigationCache.currentVehicleForNavigation.value = vehicleOverride
        Timber.tag(LOG_TAG).i(
            "calculateRoutes to ${destination.coordinate} for overriden vehicle: $vehicleOverride"
        )

        val params = CalculateRoutesUseCase.Params(
            3,
            lastWayPoint.coordinate,
            tourCache.waypointsHeading.value
                ?: prevLastWayPoint.coordinate.headingTo(lastWayPoint.coordinate),
            destination.coordinate,
            vehicleOverride,
            destination.dangerousGoods,
            destination.allowViolations,
            !destination.useOnlineRouting
        )
        // postValue is used here, so the flag is applied asynchronously on the main thread, while
        // the reset actions set it synchronously with value.
        routeCalculationActive.postValue(true)
        // Cancelling first means only the newest destination can write routeResults and
        // activeRouteResult.
        calculateRoutesJob?.cancel()
        calculateRoutesJob = viewModelScope.launch {
            Timber.tag(LOG_TAG).d("calculateRoutesJob start")
            calculateRoutesUseCase(params)
                .onSuccess { result ->
                    Timber.tag(LOG_TAG).d("onRoutesSuccess: ${result.allRoutes.size}")
                    // Several routes can share a flag: with lengths 12000, 10500 and 10500 m both
                    // 10500 m routes get isShortest, and the same equality test applies to
                    // durations.
                    val shortestRoute = result.allRoutes.minOfOrNull { it.lengthInMeters }
                    val fastestRoute = result.allRoutes.minOfOrNull { it.duration }
                    val routeResultWrappers = result.allRoutes.map {
                        RouteResultWrapper(
                            it,
                            shortestRoute != null && it.lengthInMeters == shortestRoute,
                            it.duration == fastestRoute,
                            it.duration,
                            it.lengthInMeters
                        )
                    }
                    // The first returned route becomes active, so prev is disabled and next is
                    // enabled when more than one route came back.
                    routeResults.value = routeResultWrappers
                    activeRouteResult.value = routeResultWrappers.firstOrNull()
                    activeRouteResultTitle.value = destination.title
                }
                .onFailure { error ->
                    Timber.tag(LOG_TAG).e(error, "onRoutesError")
                    when (error) {
                        is NoRouteWithoutViolationException ->
                            navigationEvents.postValue(NoRouteWithoutViolationsFound)
                        is CalculateNavigationRouteException -> {
                            // Missing offline map material gets its own dialog event; every other
                            // routing error becomes RouteCalculationError with the start
                            // coordinate.
                            if (error.routingError.isMapMaterialMissing()) {
                                navigationEvents.postValue(ShowMapMissingDialog)
                            } else {
                                navigationEvents.postValue(RouteCalculationError(error.message ?: "", lastWayPoint.coordinate))
                            }
                        }
                        else ->
                            navigationEvents.postValue(
                                RouteCalculationError(
                                    error.message ?: "",
                                    lastWayPoint.coordinate
                                )
                            )
                    }
                    // After any failure the list, selection, title and search suggestions are all
                    // cleared, so no stale route stays selectable.
                    routeResults.value = listOf()
                    activeRouteResult.value = null
                    activeRouteResultTitle.value = null
                    searchItems.value = listOf()
                }
            routeCalculationActive.postValue(false)
        }
    }

    /**
     * flatMapLatest drops the generation for a route that is no longer active; a failed generation
     * emits nothing, and a null active route is filtered out, so the previous polyline data stays
     * in both cases.
     */
    private fun calculateTrafficPolylineData() {
        viewModelScope.launch {
            activeRouteResult
                .asFlow()
                .filterNotNull()
                .flatMapLatest { routeResult ->
                    flow {
                        generateTrafficPolylineDataUseCase(
                            routeResult.item
                        ).onSuccess { emit(it) }
                    }
                }.collectLatest {
                    trafficPolylineData.value = it
                }
        }
    }

    /**
     * Compares the installed package list by equality with the snapshot from the previous call; on
     * a change it recalculates the current destination right away, bypassing the 500 ms debounce.
     */
    private fun checkForNewlyInstalledMapPackages() {
        if (previousInstalledMapPackages == null) {
            previousInstalledMapPackages = offlineMapPackagesCache.installedMaps.value
            return
        }
        if (previousInstalledMapPackages != offlineMapPackagesCache.installedMaps.value) {
            previousInstalledMapPackages = offlineMapPackagesCache.installedMaps.value
            routeDestination.value?.let {
                onDestinationChanged(it)
            }
        }

    }

    /**
     * Uses the latitude, longitude and routeTitle navigation arguments; all three must be present,
     * a mismatch posts ShowCoordinateAddressMismatchDialog, and a failed check or any exception is
     * only logged.
     */
    private fun checkIfGivenAddressMatchesGivenCoordinate() {
        try {
            val latitude = savedStateHandle.get<Double>("latitude")
            val longitude = savedStateHandle.get<Double>("longitude")
            val address = savedStateHandle.get<String>("routeTitle")
            if (latitude != null && longitude != null && address != null) {
                Timber.tag(LOG_TAG).i(
                    "Checking if address $address matches coordinate $latitude, $longitude"
                )
                val coordinate = Coordinate(latitude, longitude)
                viewModelScope.launch {
                    checkIfCoordinateMatchesAddressUseCase(
                        CheckIfCoordinateMatchesAddressUseCase.Params(
                            coordinate,
                            address
                        )
                    ).onSuccess { matches ->
                        if (!matches) {
                            navigationEvents.postValue(ShowCoordinateAddressMismatchDialog)
                        }
                    }
                }
            } else {
                Timber.tag(LOG_TAG).i(
                    "Missing latitude, longitude or address, not checking if address matches coordinate"
                )
            }
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).d(e, "Error checking if address matches coordinate")
        }
    }

    /**
     * The fromIntent flag is removed before showing the dialog, so it appears once per saved state
     * and not again when the view is recreated.
     */
    private fun checkIfShouldShowVehicleOverrideDataDialog() {
        if (fromIntent) {
            Timber.tag(LOG_TAG).i(
                "Showing vehicle override data dialog with current data $currentVehicleOverrideData"
            )
            savedStateHandle.remove<Boolean>("fromIntent")
            showOverrideDataDialog()

        }
    }

    /**
     * An absent fromIntent argument counts as false.
     */
    private val fromIntent: Boolean
        get() {
            return savedStateHandle.get<Boolean>("fromIntent") ?: false
        }

    /**
     * Each access queries the data source again, so calculateRoutes and the dialog always see the
     * currently stored overrides for the current vehicle.
     */
    private val currentVehicleOverrideData: NavigationVehicleOverrideData
        get() = navigationLocalDataSource.getNavigationVehicleOverrideData(getVehicleId())

    /**
     * indexOf relies on RouteResultWrapper data class equality; with three routes and the active
     * one at index 2 there is no next route and the result is null.
     */
    private fun getNextRouteResult(
        routeResults: List<RouteResultWrapper>?,
        activeRouteResult: RouteResultWrapper?
    ): RouteResultWrapper? {
        if (routeResults == null) return null
        if (routeResults.isNullOrEmpty()) return null
        if (activeRouteResult == null) return null
        val index = routeResults.indexOf(activeRouteResult)
        if (index == -1) return null
        if (index == routeResults.size - 1) return null
        return routeResults[index + 1]
    }

    /**
     * Returns null for an empty list, for no selection, for a selection not in the list, or at
     * index 0.
     */
    private fun getPrevRouteResult(
        routeResults: List<RouteResultWrapper>?,
        activeRouteResult: RouteResultWrapper?
    ): RouteResultWrapper? {
        if (routeResults == null) return null
        if (routeResults.isNullOrEmpty()) return null
        if (activeRouteResult == null) return null
        val index = routeResults.indexOf(activeRouteResult)
        if (index == -1) return null
        if (index < 1) return null
        return routeResults[index - 1]
    }

    /**
     * Below 1000 m the value is rounded to tens up to 100 m and to fifties above: 87 gives "90 m",
     * 640 gives "650 m", 995 gives "1000 m"; 1250 gives "1.3 km" with the default locale's decimal
     * separator.
     */
    private fun metersToKm(meters: Int? = null): String {
        if (meters == null) return ""
        if (meters.toFloat() < 1000f) {
            var rounded = meters
            val threshVal = 100
            rounded = roundNum(
                rounded,
                if (rounded.toFloat() <= threshVal.toFloat() * 1.0f) {
                    10
                } else {
                    50
                }
            )
            return "$rounded m"
        }
        return String.format("%.1f km", meters / 1000f)
    }

    /**
     * Rounds up only when the remainder reaches two thirds of the step, using integer math: for
     * step 10 remainders 6 to 9 round up, for step 50 remainders 33 to 49 round up.
     */
    private fun roundNum(value: Int, nearest: Int): Int {
        val quotient = value % nearest
        return if (quotient < nearest * 2 / 3) value - quotient else value - quotient + nearest
    }

    /**
     * Integer division drops leftover seconds, e.g. 119 s gives "1 min"; from 60 minutes on hours
     * are split off.
     */
    private fun secondsToMinutes(seconds: Int? = null): String {
        if (seconds == null) return ""
        val minutes = seconds / 60

        if (minutes >= 60) {
            val hours = minutes / 60
            val remainingMinutes = minutes % 60
            return "$hours h $remainingMinutes min"
        }
        return "$minutes min"
    }

    /**
     * The local name shadows the property, hence this.searchEngine; up to 5 German-language
     * results near the point are delivered asynchronously to searchCallback.
     */
    internal fun search(query: String, point: Coordinate, useOnlineRouting: Boolean) {
        val searchEngine = if (useOnlineRouting) {
            this.searchEngine
        } else {
            offlineSearchEngine
        }
        val textQuery = TextQuery(query, TextQuery.Area(point.toGeoCoordinate()))
        val options = SearchOptions()
        options.maxItems = 5
        options.languageCode = LanguageCode.DE_DE
        searchEngine.searchByText(textQuery, options, searchCallback)
    }

    /**
     * Same engine choice and options as search, but returns suggestions to suggestCallback and
     * never posts ShowSearchDropdown.
     */
    internal fun suggest(query: String, point: Coordinate, useOnlineRouting: Boolean) {
        val searchEngine = if (useOnlineRouting) {
            this.searchEngine
        } else {
            offlineSearchEngine
        }
        val textQuery = TextQuery(query, TextQuery.Area(point.toGeoCoordinate()))
        val options = SearchOptions()
        options.maxItems = 5
        options.languageCode = LanguageCode.DE_DE
        searchEngine.suggestByText(textQuery, options, suggestCallback)
    }

    /**
     * Clears the search text and the calculated route results.
     */
    fun clearSearchInput(view: View? = null) {
        // routeDestination is left unchanged here, unlike onSearchComplete; value is set directly,
        // so this must run on the main thread.
        searchText.value = ""
        routeCalculationActive.value = false
        routeResults.value = listOf()
        activeRouteResult.value = null
        dangerousGoods.value = false
        calculateRoutesJob?.cancel()
        navigationEvents.value = ClearSearchInput
    }

    /**
     * Precondition: tourCache must hold a current vehicle, otherwise the non-null assertion
     * throws.
     */
    fun getVehicleId(): Int = tourCache.currentVehicle.value!!.id

    /**
     * Function to confirm using selected navigation route if it contains violations
     */
    fun onConfirmUseRouteWithViolations() {
        // Clears the old results first; the copied destination with allowViolations then triggers
        // a new debounced calculation, or nothing if no destination is set.
        calculateRoutesJob?.cancel()
        routeCalculationActive.value = false
        routeResults.value = listOf()
        activeRouteResult.value = null
        routeDestination.value = routeDestination.value?.copy(allowViolations = true)
    }

    /**
     * Toggles online routing and applies it to the current route destination.
     */
    fun onConnectivityButtonClicked() {
        useOnlineRouting.value = !useOnlineRouting.value
        // Copying the destination reruns the route calculation with the new routing mode through
        // the debounced observer.
        routeDestination.value = routeDestination.value?.copy(useOnlineRouting = useOnlineRouting.value)
    }

    /**
     * The coordinate's string form becomes the route title, and allowViolations starts as false.
     */
    fun onCoordinateSelected(coordinate: Coordinate) {
        Timber.tag(LOG_TAG).d("onCoordinateSelected $coordinate")
        routeDestination.value =
            RouteDestination(
                coordinate,
                coordinate.toString(),
                dangerousGoods.value,
                useOnlineRouting.value
            )
    }

    fun onDangerousGoodsToggled() {
        dangerousGoods.value = !dangerousGoods.value
        // A null destination stays null, so the toggle then only affects the next destination.
        routeDestination.value = routeDestination.value?.copy(dangerousGoods = dangerousGoods.value)
    }

    /**
     * Starts a calculation immediately; it is reached from the debounced observer and from the map
     * package check.
     */
    fun onDestinationChanged(destination: RouteDestination) {
        Timber.tag(LOG_TAG).d("onDestinationChanged $destination")
        calculateRoutes(destination)
    }

    /**
     * A null place turns the current search text into a forced full search instead of a
     * destination.
     */
    fun onPlaceSelected(place: Place?) {
        Timber.tag(LOG_TAG).d("onPlaceSelected $place")
        if (place == null) {
            onSearchRequested(searchText.value ?: "", true)
            return
        }
        // the route title is built from the place address, falling back to the place title
        routeDestination.value =
            RouteDestination(
                place.geoCoordinates!!.toCoordinate(),
                place.address.let {
                    // Street and house number come first and are followed by a comma only when a
                    // street exists, e.g. street "Main St", number "5", city "Town" gives "Main St
                    // 5, Town"; without a street only the city remains.
                    val sb = StringBuilder()
                    if (!it.street.isBlank()) {
                        sb.append(it.street)
                        if (!it.houseNumOrName.isBlank()) {
                            sb.append(" ").append(it.houseNumOrName)
                        }
                        sb.append(", ")
                    }
                    sb.append(it.city)
                    sb.toString().trim().let {
                        if (it.isEmpty()) {
                            place.title
                        } else it
                    }
                },
                dangerousGoods.value,
                useOnlineRouting.value
            )
    }

    /**
     * Unlike clearSearchInput, this clears routeDestination as well but keeps searchText and posts
     * no event.
     */
    fun onSearchComplete() {
        calculateRoutesJob?.cancel()
        routeCalculationActive.value = false
        routeResults.value = listOf()
        routeDestination.value = null
        activeRouteResult.value = null
        dangerousGoods.value = false
    }

    /**
     * Requests need at least four non-blank characters and a last tour waypoint as search center;
     * "abc" is rejected, "abcd" goes on.
     */
    fun onSearchRequested(term: String, forceSearch: Boolean = false) {
        searchDebounceJob?.cancel()

        Timber.tag(LOG_TAG).i("onSearchRequested $term; forceSearch: $forceSearch")
        if (term.isBlank()) {
            Timber.tag(LOG_TAG).d("onSearchRequested empty term")
            searching.value = false
            return
        }
        if (term.length <= 3) {
            Timber.tag(LOG_TAG).d("onSearchRequested term too short")
            searching.value = false
            return
        }
        // Without a waypoint the request is dropped silently and searching keeps its previous
        // value.
        val lastWayPoint = tourCache.wayPoints.value.lastOrNull() ?: return

        searchDebounceJob = viewModelScope.launch {
            // A forced request runs a full search at once, while typing waits 500 ms and only asks
            // for suggestions.
            delay(if (forceSearch) 0L else 500L)
            searching.value = true
            if (forceSearch) {
                search(term, lastWayPoint.coordinate, useOnlineRouting.value)
            } else {
                suggest(term, lastWayPoint.coordinate, useOnlineRouting.value)
            }
        }
    }

    fun onSettingsButtonClicked() {
        Timber.tag(LOG_TAG).d("onSettingsButtonClicked")
        showOverrideDataDialog()
    }

    /**
     * The override dialog check runs before the map package check; both depend on state restored
     * with the view.
     */
    fun onViewCreated() {
        checkIfShouldShowVehicleOverrideDataDialog()
        checkForNewlyInstalledMapPackages()
    }

    /**
     * Fire-and-forget: the use case result is not inspected.
     */
    fun saveWayPointComment(comment: String) {
        viewModelScope.launch {
            saveWayPointUseCase(
                SaveWayPointParams(comment = comment)
            )
        }
    }

    /**
     * At the last route this does nothing, which matches the disabled next tint.
     */
    fun showNextActiveRouteResult(view: View? = null) {
        val nextResult = getNextRouteResult(routeResults.value, activeRouteResult.value)
        if (nextResult != null) {
            activeRouteResult.value = nextResult
        }
    }

    fun showPrevActiveRouteResult(view: View? = null) {
        val prevResult = getPrevRouteResult(routeResults.value, activeRouteResult.value)
        if (prevResult != null) {
            activeRouteResult.value = prevResult
        }
    }

    /**
     * The Confirm event carries no route; receivers must take the selection from
     * activeRouteResult.
     */
    fun startActiveRouteResult(view: View? = null) {
        navigationEvents.value = Confirm
    }

    /**
     * asFlow emits the current value first, and debounce(500) keeps only the last of rapid
     * changes, so double toggles lead to a single calculation.
     */
    private fun observeRouteDestination() {
        viewModelScope.launch {
            routeDestination
                .asFlow()
                .debounce(500)
                .collect { destination ->
                    if (destination != null) {
                        onDestinationChanged(destination)
                    }
                }
        }
    }

    /**
     * The vehicle id is read once when observation starts, so a later vehicle change in tourCache
     * is not followed; distinctUntilChanged skips identical stored values.
     */
    private fun observeVehicleOverrideData() {
        viewModelScope.launch {
            navigationLocalDataSource.observeNavigationVehicleOverrideData(getVehicleId())
                .distinctUntilChanged()
                .collectLatest {
                    vehicleOverrideData.value = it
                }
        }
    }

    /**
     * Loads the base data vehicle and the tour vehicle and posts both with the current overrides;
     * the tour vehicle is asserted non-null.
     */
    private fun showOverrideDataDialog() {
        viewModelScope.launch {
            val baseDataVehicle = localDataSource.getVehicle(getVehicleId())
            val tourVehicle = tourCache.currentVehicle.value

            Timber.tag(LOG_TAG).i(
                "Showing vehicle override data dialog with current data $currentVehicleOverrideData for vehicle ${getVehicleId()}; original vehicle: $baseDataVehicle; tour vehicle: $tourVehicle"
            )
            navigationEvents.postValue(
                ShowVehicleOverrideDataDialog(
                    currentVehicleOverrideData,
                    tourVehicle!!,
                    baseDataVehicle
                )
            )
        }
    }

    /**
     * Data class equality, including the Route, is what the prev/next index lookup depends on.
     */
    data class RouteResultWrapper(
        val item: Route,
        val isShortest: Boolean,
        val isFastest: Boolean,
        val duration: Duration,
        val distance: Int
    )

    /**
     * coordinate is declared in the body, so it is derived from place at construction and is not
     * part of equals or copy.
     */
    data class NavigationSearchSuggestion(
        val title: String,
        val label: String,
        val place: Place?,
    ) {
        val coordinate: Coordinate? = place?.geoCoordinates?.toCoordinate()
    }

    /**
     * lastWayPoint is the start coordinate used for the failed calculation.
     */
    data class RouteCalculationError(
        val errorText: String,
        val lastWayPoint: Coordinate
    ) : NavigationEvent

    object NoRouteWithoutViolationsFound : NavigationEvent

    object ShowMapMissingDialog : NavigationEvent

    object ShowSearchDropdown : NavigationEvent

    data class ShowVehicleOverrideDataDialog(
        val currentOverrideData: NavigationVehicleOverrideData,
        val tourVehicle: Vehicle?,
        val baseDataVehicle: Vehicle
    ) : NavigationEvent

    object ShowCoordinateAddressMismatchDialog : NavigationEvent

    object ClearSearchInput : NavigationEvent

    object Confirm : NavigationEvent

    /**
     * Immutable; every toggle creates a copy, which is what lets the routeDestination observer see
     * a change.
     */
    data class RouteDestination(
        val coordinate: Coordinate,
        val title: String,
        val dangerousGoods: Boolean,
        val useOnlineRouting: Boolean = false,
        val allowViolations: Boolean = false
    )

    companion object {
        private const val LOG_TAG = "NavigationViewModel"
    }
}
