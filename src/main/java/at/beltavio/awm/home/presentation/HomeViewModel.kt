/*
 * Backs the home screen. It holds the selected vehicle, tour, fraction and weekday, the lists they
 * are picked from, and preference-backed module switches, and it turns these into LiveData for
 * button visibility, colours and the vehicle button text. init checks the two configured URLs,
 * then either synchronizes or marks the state Done, and both paths end in loadData, which fills
 * the lists and restores the last used selections from local storage. Each start method checks the
 * selection, sometimes syncs tour data, stores last used values unless fromIntent is true, and
 * records a tour start in employee history when that setting is on. It then sets the use case in
 * AppCache and posts one of the navigation events declared at the end. Mode buttons depend on two
 * inputs, the module preference and whether synchronized holds Done.
 */
package at.beltavio.awm.home.presentation

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import at.beltavio.awm.araLde.data.AraLdeLocalDatasource
import at.beltavio.awm.araLde.domain.AddVehicleHistoryTourMappingEndUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceStringLiveData
import at.beltavio.awm.foreground.domain.EndAllOpenEmployeeHistoriesUseCase
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCase
import at.beltavio.awm.home.R
import at.beltavio.awm.home.domain.HasAnySyncDataUseCase
import at.beltavio.awm.home.domain.RequestLastUsedWeekdayUseCase
import at.beltavio.awm.home.domain.RequestToursUseCase
import at.beltavio.awm.home.domain.ResetUseCase
import at.beltavio.awm.home.domain.StoreLastUsedWeekdayUseCase
import at.beltavio.awm.home.domain.SyncTourDataUseCase
import at.beltavio.awm.home.domain.SyncUseCase
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.logging.domain.SyncLogsUseCase
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersForSetDatesAndTypeUseCase
import at.beltavio.awm.routestatus.data.RouteStatusCache
import at.beltavio.awm.routestatus.domain.GetRouteStatusSessionsUseCase
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.domain.CheckForQuickSupportUseCase
import at.beltavio.shared.offlineMaps.domain.DownloadInstallableRegions
import at.beltavio.shared.offlineMaps.domain.HasMapsInstalledUseCase
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.RonaIntent
import at.beltavio.awm.core.SharedPreferenceBooleanData
import at.beltavio.awm.core.SharedPreferenceStringData
import at.beltavio.awm.core.doParallel
import at.beltavio.awm.core.models.WeekdayEnum
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCaseParams
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.awm.logging.domain.SyncLogsUseCaseParams
import at.beltavio.shared.core.result.getOrEmpty
import at.beltavio.shared.core.viewmodel.NavigationEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

/**
 * Each constructor argument is kept as a property of the same name below. The properties marked
 * internal can be reached from elsewhere in the module, and the rest stay private to this class.
 */
class HomeViewModel(
        context: Application,
        appCache: AppCache,
        tourCache: TourCache,
        localDataSource: LocalDataSource,
        araLdeLocalDatasource: AraLdeLocalDatasource,
        syncUseCase: SyncUseCase,
        syncTourDataUseCase: SyncTourDataUseCase,
        requestToursUseCase: RequestToursUseCase,
        syncLogsUseCase: SyncLogsUseCase,
        resetUseCase: ResetUseCase,
        requestLastUsedWeekdayUseCase: RequestLastUsedWeekdayUseCase,
        storeLastUsedWeekdayUseCase: StoreLastUsedWeekdayUseCase,
        sharedPreferences: SharedPreferences,
        endAllOpenEmployeeHistoriesUseCase: EndAllOpenEmployeeHistoriesUseCase,
        updateWorkEventEmployeeHistoriesUseCase: UpdateWorkEventEmployeeHistoriesUseCase,
        refreshAllOrdersForSetDatesAndTypeUseCase: RefreshAllOrdersForSetDatesAndTypeUseCase,
        hasAnySyncDataUseCase: HasAnySyncDataUseCase,
        addVehicleHistoryTourMappingEndUseCase: AddVehicleHistoryTourMappingEndUseCase,
        hasMapsInstalledUseCase: HasMapsInstalledUseCase,
        checkForQuickSupportUseCase: CheckForQuickSupportUseCase,
        downloadInstallableRegions: DownloadInstallableRegions,
        getRouteStatusSessionsUseCase: GetRouteStatusSessionsUseCase,
        routeStatusCache: RouteStatusCache
) : BaseViewModel() {

    /**
     * Static fields
     */
    companion object {
        const val TAG = "HomeViewModel"
        private const val INTENT_CLEAR_TIMEOUT = 200L
        /**
         * The value -1 means no stored selection. loadLastUsedTour and loadLastUsedVehicle compare
         * against the literal -1 rather than these constants, so both must keep the same value.
         */
        const val NO_TOUR = -1
        const val NO_VEHICLE = -1
        const val NO_FRACTION = -1
        /**
         * Holds the same text as TAG. The tracking, inventory, navigation and sync paths log under
         * it.
         */
        private const val LOG_TAG = "HomeViewModel"
    }
    /**
     * The Application context. Every string, boolean and colour resource read in this class goes
     * through it.
     */
    private val context = context
    internal val appCache = appCache
    internal val tourCache = tourCache
    internal val localDataSource = localDataSource
    private val araLdeLocalDatasource = araLdeLocalDatasource
    private val syncUseCase = syncUseCase
    private val syncTourDataUseCase = syncTourDataUseCase
    private val requestToursUseCase = requestToursUseCase
    private val syncLogsUseCase = syncLogsUseCase
    private val resetUseCase = resetUseCase
    internal val requestLastUsedWeekdayUseCase = requestLastUsedWeekdayUseCase
    private val storeLastUsedWeekdayUseCase = storeLastUsedWeekdayUseCase
    /**
     * The one preference store behind every setting in this class: the LiveData wrappers,
     * getUseRouteStatus, useEmployeeHistory(), the guide mode, both URL checks and the quick
     * support opt-out.
     */
    private val sharedPreferences = sharedPreferences
    private val endAllOpenEmployeeHistoriesUseCase = endAllOpenEmployeeHistoriesUseCase
    private val updateWorkEventEmployeeHistoriesUseCase = updateWorkEventEmployeeHistoriesUseCase
    internal val refreshAllOrdersForSetDatesAndTypeUseCase = refreshAllOrdersForSetDatesAndTypeUseCase
    private val hasAnySyncDataUseCase = hasAnySyncDataUseCase
    private val addVehicleHistoryTourMappingEndUseCase = addVehicleHistoryTourMappingEndUseCase
    internal val hasMapsInstalledUseCase = hasMapsInstalledUseCase
    private val checkForQuickSupportUseCase = checkForQuickSupportUseCase
    internal val downloadInstallableRegions = downloadInstallableRegions
    private val getRouteStatusSessionsUseCase = getRouteStatusSessionsUseCase
    private val routeStatusCache = routeStatusCache


    //Settings live data, with default values, when not set yet
    private val vehicleSelectionMode = stringPrefLiveData(
            R.string.vehicle_selection_mode,
            context.getString(R.string.name)
    )
    /**
     * Each module switch is a LiveData over the preference whose key is the named string resource,
     * with the bool resource as the default when nothing is stored. Each one is a source of the
     * show mediator for its mode further down.
     */
    private val enableRecorderModule = booleanPrefLiveData(
            R.string.enable_recorder_module,
            context.resources.getBoolean(R.bool.enable_recorder_module_value)
    )
    private val enableAraLdeModule = booleanPrefLiveData(
            R.string.enable_ara_module,
            context.resources.getBoolean(R.bool.enable_ara_module_value)
    )
    /**
     * This is the public LiveData form of the employee-history switch. The start and select
     * methods instead call the function useEmployeeHistory(), which builds its own wrapper with
     * the same key and default.
     */
    val useEmployeeHistory = booleanPrefLiveData(
            R.string.use_employee_history,
            context.resources.getBoolean(R.bool.use_employee_history_value)
    )
    private val enableGuideModule = booleanPrefLiveData(
            R.string.enable_guide_module,
            context.resources.getBoolean(R.bool.enable_guide_module_value)
    )
    private val enableOrdersModule = booleanPrefLiveData(
            R.string.enable_orders_module,
            context.resources.getBoolean(R.bool.enable_orders_module_value)
    )

    private val enableNavigationModule = booleanPrefLiveData(R.string.enable_navigation_module,
            context.resources.getBoolean(R.bool.enable_navigation_module_value)
    )
    private val enableInventoryModule = booleanPrefLiveData(R.string.enable_inventory_module,
            context.resources.getBoolean(R.bool.enable_inventory_module_value)
    )
    private val enableBulkyWasteModule = booleanPrefLiveData(R.string.enable_bulky_waste_module,
            context.resources.getBoolean(R.bool.enable_bulky_waste_module_value)
    )

    /**
     * Together with appCache.demoGPSUri, this decides whether the select or the clear control for
     * the demo GPS file is visible.
     */
    private val useDemoGPS = booleanPrefLiveData(
            R.string.use_demo_gps,
            context.resources.getBoolean(R.bool.use_demo_gps_value)
    )


    //Intent
    val fromIntent = NonNullLiveData(false)

    //Data lists
    var fractions: List<Fraction>? = null
        internal set
    /**
     * All data lists start as null and are filled by loadData through the set methods. While a
     * list is null, every id lookup against it yields null, so the matching selection is cleared
     * rather than kept.
     */
    var bulkyWasteZones: List<BulkyWasteZone>? = null
        internal set
    /**
     * Code outside this class can replace the list only through setVehicles.
     */
    var vehicles: List<Vehicle>? = null
        private set
    var tours: List<Tour>? = null
        private set
    var bulkyWasteTours: List<BulkyWasteTour>? = null
        internal set

    //Backings
    val selectedTour = MutableLiveData<Tour?>()
    /**
     * The fraction is optional for every start. The follow, tracking and ARA/LDE starts store its
     * id as last used only when it is set.
     */
    val selectedFraction = MutableLiveData<Fraction?>()
    /**
     * Null until a follow start is held back for the route status dialog.
     */
    var prevSelectedGuideMode: GuideMode? = null
        private set
    /**
     * Set by onWeekdaySelected. The follow, tracking and ARA/LDE starts store it as last used only
     * when it is not null.
     */
    val selectedWeekday = MutableLiveData<WeekdayEnum?>()
    /**
     * Written when loadLastUsedVehicle restores a vehicle and by selectVehicle. Both keep
     * tourCache.currentVehicle in step with it, except when a cached vehicle already exists at
     * restore time.
     */
    val selectedVehicle = MutableLiveData<Vehicle?>()
    //Vehicle button text backing
    val selectedVehicleText = MutableLiveData<String?>().also { it.postValue(context.getString(R.string.choose_vehicle)) }

    //Error
    private val error = MutableLiveData<Throwable?>()
    /**
     * Carries text shown to the user. For the Rona checks it holds a resource string. For URL
     * checks and failed syncs it holds the trimmed exception message, and an empty string when
     * that message is null.
     */
    val alertError = MutableLiveData<String?>()

    //Enabler for usecase buttons
    val useCaseButtonsActive = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.selectedVehicle, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 8)))
        // A non-null tour posts true, and a null tour leaves the current value as it is.
        this.addSource(this@HomeViewModel.selectedTour) { onUseCaseTourChanged(this@apply, it) }
        // Selection mode changes only re-render selectedVehicleText. This source never writes a
        // value into the mediator.
        this.addSource(this@HomeViewModel.vehicleSelectionMode) { onUseCaseSearchChanged(it) }
    }

    //Sync process
    val synchronized = MutableLiveData<SynchronizedState>()


    //Button colors
    val trackingButtonColor = MutableLiveData<Int>().apply {
        // Every mode button colour starts as the disabled colour. onUseCaseVehicleChanged switches
        // all of them to their mode colours once a non-null vehicle arrives, and nothing in this
        // class sets them back.
        this.value = ContextCompat.getColor(context, R.color.colorButtonDisabled)
    }
    val araLdeButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextCompat.getColor(context, R.color.colorButtonDisabled)
    }
    val followButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextCompat.getColor(context, R.color.colorButtonDisabled)
    }
    val navigationButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextCompat.getColor(context, R.color.colorButtonDisabled)
    }
    val jobsButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextCompat.getColor(context, R.color.colorButtonDisabled)
    }
    val inventoryButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextCompat.getColor(context, R.color.colorButtonDisabled)
    }
    val bulkyWasteButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextCompat.getColor(context, R.color.colorButtonDisabled)
    }
    //Enabler for buttons
    val showTrackingModeButton = MediatorLiveData<Boolean>().apply {
        // Fed by two sources, the shared synchronized state and the recorder module preference.
        // The other mode mediators below follow the same pattern with their own module switch.
        this.addSource(this@HomeViewModel.synchronized, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 3)))
        this.addSource(this@HomeViewModel.enableRecorderModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 4)))
    }
    val showAraLdeModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronized, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 5)))
        this.addSource(this@HomeViewModel.enableAraLdeModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 6)))
    }
    val showFollowModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronized, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 7)))
        this.addSource(this@HomeViewModel.enableGuideModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 9)))
    }
    val showNavigationModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronized, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 10)))
        this.addSource(this@HomeViewModel.enableNavigationModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 11)))
    }
    val showJobsModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronized, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 12)))
        this.addSource(this@HomeViewModel.enableOrdersModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 13)))
    }
    val showInventoryModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronized, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 14)))
        this.addSource(this@HomeViewModel.enableInventoryModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 15)))
    }

    val showBulkyWasteModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronized, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 16)))
        this.addSource(this@HomeViewModel.enableBulkyWasteModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 17)))
    }

    /**
     * Fed by the chosen demo GPS file URI in AppCache and by the demo GPS switch.
     * showDemoGPSSelect uses the same two sources.
     */
    val showDemoGPSClear = MediatorLiveData<Boolean>().apply {
        this.addSource(appCache.demoGPSUri, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 18)))
        this.addSource(this@HomeViewModel.useDemoGPS, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 0)))
    }

    val showDemoGPSSelect = MediatorLiveData<Boolean>().apply {
        this.addSource(appCache.demoGPSUri, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 1)))
        this.addSource(this@HomeViewModel.useDemoGPS, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 2)))
    }




    /**
     * This is called from property initializers, so it reads the context and sharedPreferences
     * properties during construction. Those properties must stay declared above the LiveData
     * fields that use this helper, or they would still be null here.
     */
    private fun booleanPrefLiveData(@StringRes res: Int, def: Boolean) =
        SharedPreferenceBooleanLiveData(sharedPreferences, context.getString(res), def)






    /**
     * Fills the lists before any restore. loadLastUsedVehicle searches vehicles and
     * loadLastUsedTour searches tours, so moving them above setVehicles or setTours would make
     * every restore find nothing and clear the selection.
     */
    private fun loadData() {
        viewModelScope.launch {
            setVehicles(localDataSource.getAllVehicles())

            // On a failed result setTours is skipped, so tours keeps its previous value (null on
            // the first load) and the tour restore finds nothing.
            val requestToursResult = requestToursUseCase(Unit)

            if (requestToursResult.isSuccess) {
                setTours(requestToursResult.getOrThrow())
            }

            loadDataFractions()
            restoreLastUsedFraction()
            restoreLastUsedWeekday()
            loadDataBulkyWasteTours()
            loadDataBulkyWasteZones()

            // Logs null when no vehicle list was returned, and a count otherwise.
            Timber.tag("HomeViewModel").i("Load vehicles from storage: ${vehicles?.size}")

            // The vehicle is restored before the tour. Each restore uses only its own list, so
            // neither depends on the other.
            loadLastUsedVehicle()

            loadLastUsedTour()

            // The two URL checks report a bad URL through alertError as a side effect. This
            // matters when loadData is reached through ignoreSynchronizationErrorClicked without
            // init's checks.
            doParallel(
                {
                    checkMapsInstalled()
                },
                {
                    checkWebserviceUrl()
                },
                {
                    checkInfeoadminUrl()
                },
                {
                    Timber.tag("HomeViewModel").i("load employee data")
                    hasEmployeeData()
                })

            // Each block reads one AppCache state and calls hasAnySyncDataUseCase on its own. It
            // logs only when that state is not Done and no sync data exists.
            doParallel(
                {
                    val canContinue = canContinueWithoutSync()
                    val synchronizedState = appCache.navigationState.value

                    if (!isSynchronizedStateOk(synchronizedState) && !canContinue) {
                        Timber.tag("HomeViewModel").d("add state for lifecycleoption navigation")
                    }
                },
                {
                    val canContinue = canContinueWithoutSync()
                    val synchronizedState = appCache.inventoryState.value

                    if (!isSynchronizedStateOk(synchronizedState) && !canContinue) {
                        Timber.tag("HomeViewModel").d("add state for lifecycleoption inventory")
                    }
                },
                {
                    val canContinue = canContinueWithoutSync()
                    val synchronizedState = appCache.trackingState.value

                    if (!isSynchronizedStateOk(synchronizedState) && !canContinue) {
                        Timber.tag("HomeViewModel").d("add state for lifecycleoption tracking")
                    }
                },
                {
                    val canContinue = canContinueWithoutSync()
                    val synchronizedState = appCache.followState.value

                    if (!isSynchronizedStateOk(synchronizedState) && !canContinue) {
                        Timber.tag("HomeViewModel").d("add state for lifecycleoption follow")
                    }
                }
            )

            // Region downloads and the order refresh run last, after all selections have been
            // restored.
            loadDataDownloadRegions()
            loadDataRefreshOrders()
        }
    }

    /**
     * If the stored id is not in tours, selectedTour is set to null and any earlier selection is
     * cleared. setValue is used, so this must run on the main thread; viewModelScope provides
     * that.
     */
    private fun loadLastUsedTour() {
        val currentTourId = localDataSource.getLastUsedTour() // ID der letzten benutzten Tour
        if (currentTourId != -1) { // -1 wird für keine letzte benutzte Tour verwendet
            val prevTour = tours?.firstOrNull { it.id == currentTourId }
            Timber.tag("HomeViewModel").i("Restore last used tour with id $currentTourId from storage, tour = $prevTour")
            selectedTour.value = prevTour
        }
    }

    /**
     * A vehicle already held in tourCache wins over the stored id. Example: stored id 7 with a
     * cached vehicle 3 selects vehicle 3, leaves the cache as it is and posts no event. Stored id
     * 7 with an empty cache selects vehicle 7 and writes it into the cache.
     */
    private fun loadLastUsedVehicle() {
        // Letzte benutztes Fahrzeug wiederherstellen
        Timber.tag("HomeViewModel").i("Load last used vehicle")
        val lastUsedVehicleId = localDataSource.getLastUsedVehicle()
        Timber.tag("HomeViewModel").i("Last used vehicle id = $lastUsedVehicleId")
        if (lastUsedVehicleId != -1) {
            val prevVehicle = vehicles?.firstOrNull { it.id == lastUsedVehicleId }
            // Despite its name, prevTour holds the vehicle currently cached in tourCache.
            val prevTour = tourCache.currentVehicle.value

            if (prevTour == null) {
                Timber.tag("HomeViewModel").i("Restore last used vehicle with id $lastUsedVehicleId from storage, vehicle = $prevVehicle, prevVewhicle = $prevTour")

                selectedVehicle.value = prevVehicle
                tourCache.currentVehicle.value = prevVehicle
            } else {
                selectedVehicle.value = prevTour
            }

            // The open employee history check is posted only when the stored vehicle was found in
            // the list and nothing was cached before. The preference is read at that moment.
            if (prevVehicle != null && prevTour == null) {
                if (useEmployeeHistory()) {
                    navigationEvents.postValue(CheckHasOpenEmployeeHistories)
                }
            }
        } else {
            Timber.tag("HomeViewModel").i("No last used vehicle found")
        }
    }

    private suspend fun hasEmployeeData(): Boolean {
        // True when at least one employee is stored. It is used to block the employee dialog when
        // there are no employees.
        return localDataSource.getAllEmployees().isNotEmpty()
    }

    /**
     * toHttpUrl throws IllegalArgumentException for any text that is not a well-formed http or
     * https URL. The exception message becomes the alert and the result is false. The !! turns a
     * null from getString into an exception inside the try, which is handled the same way.
     */
    private fun checkInfeoadminUrl(): Boolean = try {
        val url = sharedPreferences.getString(
            context.getString(R.string.infeoadmin_url),
            context.getString(R.string.infeoadmin_url_value)
        )!!
        url.toHttpUrl()
        true
    } catch (e: Exception) {
        alertError.postValue((e.message ?: "").trim())
        false
    }

    /**
     * Same check as checkInfeoadminUrl, applied to the webservice URL preference. init runs this
     * one first, so a bad webservice URL stops init before the other URL is checked.
     */
    private fun checkWebserviceUrl(): Boolean = try {
        val url = sharedPreferences.getString(
            context.getString(R.string.webservice_url),
            context.getString(R.string.webservice_url_value)
        )!!
        url.toHttpUrl()
        true
    } catch (e: Exception) {
        alertError.postValue((e.message ?: "").trim())
        false
    }

    /**
     * A failed use case counts as false, so the user cannot continue without a sync.
     */
    private suspend fun canContinueWithoutSync(): Boolean {
        val hasAnySyncDataResult = hasAnySyncDataUseCase(Unit)

        return hasAnySyncDataResult.getOrNull() ?: false
    }

    /**
     * Read from the preferences on every call, so a changed setting applies to the next follow
     * start.
     */
    private fun getUseRouteStatus(): Boolean = sharedPreferences.getBoolean(
        context.getString(R.string.use_route_status),
        context.resources.getBoolean(R.bool.use_route_status_value)
    )

    /**
     * The quick support dialog is posted only when all of these hold: AppCache has not marked the
     * check done, the user has not opted out, and the check succeeds and returns false. Every
     * other case returns without any event.
     */
    internal fun checkQuickSupport() {
        // The same literal key is written by onDontShowQuickSupportDialogAgain, so both places
        // must keep the same text.
        val ignore: Boolean = sharedPreferences.getBoolean("ignoreCheckForQuickSupport", false)

        if (appCache.checkedQuickSupport.value == true) {
            return
        }

        if (ignore) {
            return
        }

        // A failed result returns here, so a failing check skips the dialog.
        val result = checkForQuickSupportUseCase(Unit).getOrNull() ?: return

        if (result) {
            return
        }

        navigationEvents.postValue(ShowQuickSupportDialog)
    }

    /**
     * Only Done counts. null, Syncing and every Failed state, including one that allows the user
     * to continue, make this false.
     */
    private fun isSynchronizedStateOk(state: SynchronizedState?): Boolean {
        return state is SynchronizedState.Done
    }

    /**
     * The checks run in order and stop at the first one that fails, posting that check's message
     * to alertError. Only the else branch copies the selected tour into tourCache and then calls
     * applyRonaActionNavigation. alertError uses setValue, which is valid because viewModelScope
     * runs on the main thread.
     */
    internal fun handleRonaActionNavigation(vehicle: Vehicle) = viewModelScope.launch {
        Timber.tag("HomeViewModel").d("Selected vehicle before call: ${selectedVehicle.value}")

        when {
            selectedTour.value == null -> {
                alertError.value = context.getString(R.string.select_tour_alert)
            }
            // Tours without a default vehicle skip the vehicle match. Otherwise the tour's
            // defaultVehicleId must equal the vehicle's id.
            selectedTour.value!!.defaultVehicleId != null && selectedTour.value!!.defaultVehicleId != vehicle.id -> {
                alertError.value = context.getString(R.string.vehicle_match_alert)
            }
            // Queries the use case again on every call. This is reached only after the tour and
            // vehicle checks have passed.
            !canContinueWithoutSync() -> {
                alertError.value = context.getString(R.string.use_case_outstanding_sync)
            }
            else -> {
                selectedTour.value?.let {
                    tourCache.currentTour.value = it
                }
                applyRonaActionNavigation(vehicle)
                Timber.tag("HomeViewModel").d("Selected vehicle after call: ${selectedVehicle.value}")
            }
        }
    }

    /**
     * Uses the same checks as the navigation variant, but takes the tour as an argument, so there
     * is no branch for a missing tour. The passed tour, not selectedTour, is written into
     * tourCache.
     */
    internal fun handleRonaActionGuide(tour: Tour, vehicle: Vehicle) = viewModelScope.launch {
        Timber.tag("HomeViewModel").d("Selected vehicle before call: ${selectedVehicle.value}")
        when {
            // Example: defaultVehicleId 12 with vehicle 12 passes on, 12 with vehicle 9 posts the
            // match alert, and null skips the vehicle match entirely.
            tour.defaultVehicleId != null && tour.defaultVehicleId != vehicle.id -> alertError.value =
                context.getString(R.string.vehicle_match_alert)
            !canContinueWithoutSync() -> alertError.value =
                context.getString(R.string.use_case_outstanding_sync)
            else -> {
                tourCache.currentTour.value = tour
                applyRonaActionGuide(tour, vehicle)
                Timber.tag("HomeViewModel").d("Selected vehicle after call: ${selectedVehicle.value}")
            }
        }
    }

    /**
     * Same checks and order as handleRonaActionGuide, ending in applyRonaActionRec instead.
     */
    internal fun handleRonaActionRec(tour: Tour, vehicle: Vehicle) = viewModelScope.launch {
        Timber.tag("HomeViewModel").d("Selected vehicle before call: ${selectedVehicle.value}")
        when {
            tour.defaultVehicleId != null && tour.defaultVehicleId != vehicle.id -> alertError.value =
                context.getString(R.string.vehicle_match_alert)
            !canContinueWithoutSync() -> alertError.value =
                context.getString(R.string.use_case_outstanding_sync)
            else -> {
                tourCache.currentTour.value = tour
                applyRonaActionRec(tour, vehicle)
                Timber.tag("HomeViewModel").d("Selected vehicle after call: ${selectedVehicle.value}")
            }
        }
    }

    // Sources of the button state mediators: a button is enabled only while its module is
    // enabled and the synchronized state is ok.
    fun onTrackingSynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        // Combines the new state with the recorder module's current value. The paired handler
        // below combines the new module value with synchronized.value, so either path gives
        // module-enabled AND state Done.
        buttonEnabled.value = isSynchronizedStateOk(state) && enableRecorderModule.value
    }

    fun onTrackingModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        // Example: module enabled while synchronized holds Failed(true) gives false. Once Done
        // arrives, the state handler above yields true.
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    fun onAraLdeSynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        // Same rule as the tracking pair, with the ARA/LDE module switch.
        buttonEnabled.value = isSynchronizedStateOk(state) && enableAraLdeModule.value
    }

    fun onAraLdeModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    fun onBulkyWasteSynchronizedStateChanged(buttonEnabled: MediatorLiveData<Boolean>, state: SynchronizedState?) {
        // Same rule as the tracking pair, with the bulky waste module switch.
        buttonEnabled.value = isSynchronizedStateOk(state) && enableBulkyWasteModule.value
    }

    fun onBulkyWasteModuleEnabledChanged(buttonEnabled: MediatorLiveData<Boolean>, enabled: Boolean) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    fun onFollowSynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        // Same rule as the tracking pair, with the guide module switch.
        buttonEnabled.value = isSynchronizedStateOk(state) && enableGuideModule.value
    }

    fun onFollowModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    fun onInventorySynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        // Same rule as the tracking pair, with the inventory module switch.
        buttonEnabled.value = isSynchronizedStateOk(state) && enableInventoryModule.value
    }

    fun onInventoryModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    fun onJobsButtonSynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        // Same rule as the tracking pair, with the orders module switch.
        buttonEnabled.value = isSynchronizedStateOk(state) && enableOrdersModule.value
    }

    fun onJobsButtonModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    fun onNavigationButtonSynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        // Same rule as the tracking pair, with the navigation module switch.
        buttonEnabled.value = isSynchronizedStateOk(state) && enableNavigationModule.value
    }

    fun onNavigationButtonModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    fun onDemoGpsClearUriChanged(clearVisible: MediatorLiveData<Boolean>, value: Uri?) {
        // Clear is shown only while demo GPS is on and a file URI is set.
        clearVisible.value = useDemoGPS.value && value != null
    }

    fun onDemoGpsClearEnabledChanged(clearVisible: MediatorLiveData<Boolean>, value: Boolean) {
        clearVisible.value = value && appCache.demoGPSUri.value != null
    }

    fun onDemoGpsSelectUriChanged(selectVisible: MediatorLiveData<Boolean>, value: Uri?) {
        // Select is the complement of clear under the same switch. With demo GPS on exactly one of
        // the two is visible, and with it off neither is.
        selectVisible.value = useDemoGPS.value && value == null
    }

    fun onDemoGpsSelectEnabledChanged(selectVisible: MediatorLiveData<Boolean>, value: Boolean) {
        selectVisible.value = value && appCache.demoGPSUri.value == null
    }

    /// vehicle handler

    fun onUseCaseSearchChanged(selectionMode: String?) {
        // Renders the selected vehicle in the new selection mode. With no vehicle selected it
        // falls back to the choose-vehicle text. postValue allows this to be called from any
        // thread.
        selectedVehicleText.postValue(
            selectedVehicle.value?.toString(selectionMode) ?: context.getString(R.string.choose_vehicle)
        )
    }

    fun onUseCaseVehicleChanged(buttonsActive: MediatorLiveData<Boolean>, vehicle: Vehicle?) {
        // A null vehicle changes nothing. The buttons stay active and the colours keep their last
        // values.
        if (vehicle != null) {
            buttonsActive.postValue(true)

            // The button text uses the selection mode's current value. A later mode change
            // re-renders it through onUseCaseSearchChanged.
            selectedVehicleText.postValue(vehicle.toString(vehicleSelectionMode.value))

            trackingButtonColor.postValue(ContextCompat.getColor(context, R.color.action_tracking))
            araLdeButtonColor.postValue(ContextCompat.getColor(context, R.color.action_ara_lde))
            followButtonColor.postValue(ContextCompat.getColor(context, R.color.action_follow))
            jobsButtonColor.postValue(ContextCompat.getColor(context, R.color.action_jobs))
            inventoryButtonColor.postValue(ContextCompat.getColor(context, R.color.action_inventory))
            bulkyWasteButtonColor.postValue(ContextCompat.getColor(context, R.color.action_bulky_waste))
            navigationButtonColor.postValue(ContextCompat.getColor(context, R.color.action_navigation))
        }
    }

    /// tour handler

    fun onUseCaseTourChanged(
        buttonsActive: MediatorLiveData<Boolean>,
        tour: Tour?,
    ) {
        // Only a non-null tour has an effect. A null tour never turns the buttons off.
        if (tour != null) {
            buttonsActive.postValue(true)
        }
    }

    private fun setupCrashlyticsVehicleId(vehicleId: Int) {
        // Attaches the id as a custom key to crash reports sent after this call. The start methods
        // set it only when fromIntent is false.
        FirebaseCrashlytics.getInstance().setCustomKey("vehicleId", vehicleId)
    }

    private fun setupCrashlyticsTourId(tourId: Int) {
        FirebaseCrashlytics.getInstance().setCustomKey("tourId", tourId)
    }

    /**
     * Resolves the key from the resource once, at construction time. It is called from a property
     * initializer, so the same ordering rule as booleanPrefLiveData applies.
     */
    private fun stringPrefLiveData(prefTitleId: Int, defaultValue: String): SharedPreferenceStringLiveData {
        val prefKey = context.getString(prefTitleId)
        return SharedPreferenceStringLiveData(sharedPreferences, prefKey, defaultValue)
    }

    /**
     * Builds a new wrapper with the same key and default as the useEmployeeHistory LiveData on
     * every call, and returns its value.
     */
    private fun useEmployeeHistory(): Boolean {
        val prefKey = context.getString(R.string.use_employee_history)
        val defaultValue = context.resources.getBoolean(R.bool.use_employee_history_value)

        val useEmployeeHistory =
            SharedPreferenceBooleanData(sharedPreferences, prefKey, defaultValue)

        return useEmployeeHistory.value
    }

    /// Database call wrappers

    suspend fun addVehicleHistoryTourMappingEnd(id: Int) {
        addVehicleHistoryTourMappingEndUseCase.invoke(
            AddVehicleHistoryTourMappingEndUseCase.Params(id)
        )
    }


    // Returns null if the lookup fails
    suspend fun getOpenVehicleHistoryTourMappingItem(): VehicleHistoryTourMapping? {
        return try {
            // Catches Throwable, so errors as well as exceptions thrown by the lookup turn into
            // null.
            araLdeLocalDatasource.getOpenVehicleHistoryTourMapping()
        } catch (_: Throwable) {
            null
        }
    }

    fun checkHasOpenEmployeeHistories(action: (Boolean) -> Unit) {
        // The query runs on Dispatchers.IO, and action is called on that IO thread with true when
        // at least one open history exists. It is not called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            localDataSource.getAllOpenEmployeeHistories().also {
                it.isEmpty().not().also { item ->
                    Timber.tag("HomeViewModel").d("checkHasOpenEmployeeHistories = $it")
                    action(item)
                }
            }

        }
    }

    fun onDontShowQuickSupportDialogAgain() {
        // Stores the opt-out that checkQuickSupport reads. apply writes it in the background.
        sharedPreferences.edit().putBoolean(
            "ignoreCheckForQuickSupport",
            true
        ).apply()
    }

    fun onTourSelected(tourId: Int) {
        // Uses setValue, so it must be called on the main thread. An unknown id or a null tours
        // list clears the selection.
        selectedTour.value = tours?.find { it.id == tourId }
        Timber.tag("HomeViewModel").d("onTourSelected = $tourId")
    }

    fun onFractionSelected(fractionId: Int) {
        // Uses postValue, unlike onTourSelected, so it may be called from any thread. An unknown
        // id clears the fraction.
        selectedFraction.postValue(fractions?.find { it.id == fractionId })
    }

    fun onWeekdaySelected(weekdayId: Int) {
        // Matches against WeekdayEnum.value, not the ordinal, and yields null when no entry has
        // that value.
        selectedWeekday.postValue(WeekdayEnum.entries.find { it.value == weekdayId })
    }

    fun onDismissQuickSupportDialog() {
        // Once this is set, later checkQuickSupport calls return at once. This is a setValue, so
        // it must be called on the main thread.
        appCache.checkedQuickSupport.value = true
    }

    fun onInstallMapsDialogDismissed() {
        // Runs the quick support check after the install maps dialog has closed.
        checkQuickSupport()
    }

    /**
     * Returns the Job so callers can wait for handleRonaIntentBody to finish or cancel it.
     */
    fun handleRonaIntent(ronaIntent: RonaIntent): Job = viewModelScope.launch {
        handleRonaIntentBody(ronaIntent)
    }

    /**
     * Lets the user go on after a failed sync. It forces the state to Done and loads whatever data
     * is stored locally, without syncing.
     */
    fun ignoreSynchronizationErrorClicked() {
        viewModelScope.launch {
            synchronized.value = SynchronizedState.Done
            loadData()
        }
    }

    /**
     * Marks the device use case Unknown, then checks the webservice URL and then the infeoadmin
     * URL. A bad URL sets Failed with the can-continue flag, skips both sync and loadData, and
     * ends the coroutine.
     */
    fun init(sync: Boolean) {
        viewModelScope.launch {
            appCache.useCase.postValue(DeviceInfoUseCase.Unknown)
            if (!checkWebserviceUrl()) {
                synchronized.postValue(SynchronizedState.Failed(canContinueWithoutSync()))
                return@launch
            }

            if (!checkInfeoadminUrl()) {
                synchronized.postValue(SynchronizedState.Failed(canContinueWithoutSync()))
                return@launch
            }
            // Example: sync=false with two valid URLs posts Done and calls loadData. sync=true
            // hands off to synchronize, which calls loadData itself on success.
            if (sync) {
                synchronize(null)
            } else {
                synchronized.postValue(SynchronizedState.Done)
                loadData()
            }
        }
    }

    fun insertEmployeeHistory(employeeHistories: List<EmployeeHistory>, action: (Boolean) -> Unit) {
        // Launched on the main dispatcher. The callback is passed on to insertEmployeeHistoryBody.
        viewModelScope.launch(Dispatchers.Main) {
            insertEmployeeHistoryBody(employeeHistories, action)
        }
    }



    /**
     * These setters replace the lists only. Selections are left alone, so a selected item may no
     * longer be in its list afterwards.
     */
    fun setVehicles(vehicles: List<Vehicle>?) {
        this.vehicles = vehicles
    }

    fun setBulkyWasteTours(bulkyWasteTours: List<BulkyWasteTour>?) {
        this.bulkyWasteTours = bulkyWasteTours
    }

    fun setBulkyWasteZones(bulkyWasteZones: List<BulkyWasteZone>?) {
        this.bulkyWasteZones = bulkyWasteZones
    }

    fun setFractions(fractions: List<Fraction>?) {
        this.fractions = fractions
    }

    fun setTours(tours: List<Tour>?) {
        this.tours = tours
    }

    fun selectVehicle(vehicleId: Int) {
        Timber.tag("HomeViewModel").d("selectVehicle = $vehicleId")

        viewModelScope.launch(Dispatchers.Main) {
            // Selecting the vehicle already in tourCache does nothing: no store, no history
            // update.
            val currentVehicle = tourCache.currentVehicle.value
            if (currentVehicle != null && currentVehicle.id == vehicleId) {
                return@launch
            }

            val vehicle = vehicles?.firstOrNull { it.id == vehicleId }
            Timber.tag("HomeViewModel").d("selectVehicle = $vehicle")

            // Without employee history the change applies at once. It updates selectedVehicle, the
            // stored last used id and tourCache, in that order.
            if (!useEmployeeHistory()) {
                selectedVehicle.value = vehicle
                localDataSource.storeLastUsedVehicle(vehicleId)
                tourCache.currentVehicle.value = vehicle
                return@launch
            }

            // open employee histories are closed before the vehicle changes
            endAllOpenEmployeeHistoriesUseCase.invoke(Unit)
                .onSuccess {
                    selectedVehicle.value = vehicle
                    localDataSource.storeLastUsedVehicle(vehicleId)
                    tourCache.currentVehicle.value = vehicle
                }
                .onFailure {
                    Timber.tag("HomeViewModel").e(it, "endAllOpenEmployeeHistoriesUseCase failed")
                }
        }
    }

    fun readCSVFile(uri: Uri) {
        Timber.tag("HomeViewModel").i("readCSVFile => uri = $uri")
        // Only stores the URI in AppCache. Setting it hides the select control and shows the clear
        // control while demo GPS is on.
        appCache.demoGPSUri.postValue(uri)
    }

    fun requestClearCSV() {
        Timber.tag("HomeViewModel").d("requestClearCSV")
        // null shows the select control again and hides the clear control.
        appCache.demoGPSUri.postValue(null)
    }

    fun requestOpenCSVSelector() {
        Timber.tag("HomeViewModel").d("requestOpenCSVSelector")
        // Uses setValue, so this must be called on the main thread.
        navigationEvents.value = OpenCSVSelector
    }


    fun requestEmployeeDialog() {
        // Checks the vehicle first, then employee data. The employee dialog is posted only when a
        // vehicle is selected and at least one employee is stored.
        viewModelScope.launch {
            Timber.tag("HomeViewModel").d("requestEmployeeDialog")

            if (selectedVehicle.value == null) {
                navigationEvents.value = ShowSelectVehicleFirstDialog
                return@launch
            }

            if (!hasEmployeeData()) {
                navigationEvents.value = ShowNoEmployeeDataDialog
                return@launch
            }

            navigationEvents.value = ShowEmployeeDialog
        }
    }




    //region ARA_LDE mode

    fun selectAraLde(@Suppress("UNUSED_PARAMETER") view: Any?) {
        // Every select method for a mode has this shape. With employee history on, the employee
        // dialog for that mode comes first; otherwise tour-mode selection for that mode is posted
        // at once. The view argument is never read.
        if (useEmployeeHistory()) {
            navigationEvents.postValue(ShowTourModeAraLdeEmployeeDialog)
        } else {
            navigationEvents.postValue(SelectTourModeAraLde)
        }
    }



    //endregion

    //region Jobs mode

    fun selectJobs(@Suppress("UNUSED_PARAMETER") view: Any?) {
        if (useEmployeeHistory()) {
            navigationEvents.postValue(ShowTourModeJobsEmployeeDialog)
        } else {
            navigationEvents.postValue(SelectTourModeJobs)
        }
    }


    //endregion

    //region BULKY_WASTE mode

    fun selectBulkyWaste(@Suppress("UNUSED_PARAMETER") view: Any?) {
        if (useEmployeeHistory()) {
            navigationEvents.postValue(ShowTourModeBulkyWasteEmployeeDialog)
        } else {
            navigationEvents.postValue(SelectTourModeBulkyWaste)
        }
    }


    //endregion

    //region TRACKING mode

    fun selectTracking(@Suppress("UNUSED_PARAMETER") view: Any?) {
        if (useEmployeeHistory()) {
            navigationEvents.postValue(ShowTourModeTrackingEmployeeDialog)
        } else {
            navigationEvents.postValue(SelectTourModeTracking)
        }
    }

    //endregion

    //region FOLLOW mode

    fun selectFollow(@Suppress("UNUSED_PARAMETER") view: Any?) {
        if (useEmployeeHistory()) {
            navigationEvents.postValue(ShowTourModeFollowEmployeeDialog)
        } else {
            navigationEvents.postValue(SelectTourModeFollow)
        }
    }

    //endregion

    //region INVENTORY mode

    fun selectInventory(@Suppress("UNUSED_PARAMETER") view: Any?) {
        if (useEmployeeHistory()) {
            navigationEvents.postValue(ShowTourModeInventoryEmployeeDialog)
        } else {
            navigationEvents.postValue(SelectTourModeInventory)
        }
    }

    //endregion

    //region NAVIGATION mode

    fun selectNavigation(@Suppress("UNUSED_PARAMETER") view: Any?) {
        if (useEmployeeHistory()) {
            navigationEvents.postValue(ShowTourModeNavigationEmployeeDialog)
        } else {
            navigationEvents.postValue(SelectTourModeNavigation)
        }
    }

    //endregion

    fun resetBaseData(callback: (Boolean) -> Unit) {
        // The callback runs on viewModelScope's main thread, with true on success and false on
        // failure.
        viewModelScope.launch {
            resetUseCase.invoke(Unit)
                .onSuccess {
                    Timber.tag("HomeViewModel").i("reset base data")
                    callback(true)
                }
                .onFailure {
                    Timber.tag("HomeViewModel").e(it, "reset base data failed")
                    callback(false)
                }
        }
    }



    fun startAraLde() {
        // Sequence: require tour and vehicle, sync the tour's data, store last used values, then
        // start. Fraction and weekday are optional.
        viewModelScope.launch {
            // A missing tour or vehicle only logs and returns. No alert reaches the user.
            val tourId = selectedTour.value?.id ?: run {
                Timber.tag("HomeViewModel").e("TourId is null")
                return@launch
            }
            val vehicleId = selectedVehicle.value?.id ?: run {
                Timber.tag("HomeViewModel").e("VehicleId is null")
                return@launch
            }
            val fractionId = selectedFraction.value?.id
            val weekday = selectedWeekday.value

            // loading is switched back off on both the failure and the success path before
            // anything else runs.
            loading.postValue(true)
            val result = syncTourDataUseCase(tourId)

            val exception = result.exceptionOrNull()
            if (exception != null) {
                loading.postValue(false)

                Timber.tag("StartAraLde").e(exception, "Cant start tour $tourId")
                alertError.postValue(exception.message?.trim() ?: "")
                return@launch
            }
            loading.postValue(false)

            // When started from an intent, nothing is stored as last used and no Crashlytics keys
            // are set.
            if (!fromIntent.value) {
                localDataSource.storeLastUsedVehicle(vehicleId)
                localDataSource.storeLastUsedTour(tourId)

                setupCrashlyticsTourId(tourId)
                setupCrashlyticsVehicleId(vehicleId)
                fractionId?.let { localDataSource.storeLastUsedFraction(it) }
                weekday?.let { storeLastUsedWeekdayUseCase(it) }
            }

            Timber.tag("HomeViewModel").i("Starting tour-mapping $tourId")

            // Without employee history the use case and event are posted at once. With it they
            // wait until the TourStart event has been recorded for this tour. On failure only a
            // log entry is written and no navigation happens.
            if (!useEmployeeHistory()) {
                appCache.useCase.postValue(DeviceInfoUseCase.Ara)
                navigationEvents.postValue(StartAraLde(tourId, vehicleId))
            } else {
                val param = UpdateWorkEventEmployeeHistoriesUseCaseParams(
                    EmployeeHistoryWorkEvent.TourStart,
                    tourId
                )
                val result = updateWorkEventEmployeeHistoriesUseCase(param)
                result.fold(
                    onSuccess = {
                        appCache.useCase.postValue(DeviceInfoUseCase.Ara)
                        navigationEvents.postValue(StartAraLde(tourId, vehicleId))
                    },
                    onFailure = {
                        Timber.tag("HomeViewModel")
                            .e(it, "updateWorkEventEmployeeHistoriesUseCase for tourMapping failed")
                    })

            }
        }
    }

    /**
     * Differs from startAraLde in three ways: it has no tour data sync, it stores no last used
     * values, and it passes id as trashCount. Example: a call without id carries trashCount 0,
     * while startAraLde leaves the event default of -1.
     */
    fun startAraLdeOpen(vehicleId: Int, tourId: Int, id: Int = 0): Job =
        viewModelScope.launch {
            if (!fromIntent.value) {
                setupCrashlyticsTourId(tourId)
                setupCrashlyticsVehicleId(vehicleId)
            }

            Timber.tag("HomeViewModel").i("Starting tour-mapping $tourId")

            if (!useEmployeeHistory()) {
                appCache.useCase.postValue(DeviceInfoUseCase.Ara)
                navigationEvents.postValue(StartAraLde(tourId, vehicleId, id))
            } else {
                val param = UpdateWorkEventEmployeeHistoriesUseCaseParams(
                    EmployeeHistoryWorkEvent.TourStart,
                    tourId
                )
                val result = updateWorkEventEmployeeHistoriesUseCase(param)
                result.fold(
                    onSuccess = {
                        appCache.useCase.postValue(DeviceInfoUseCase.Ara)
                        navigationEvents.postValue(StartAraLde(tourId, vehicleId, id))
                    },
                    onFailure = {
                        Timber.tag("HomeViewModel")
                            .e(it, "updateWorkEventEmployeeHistoriesUseCase for tourMapping failed")
                    })
            }
        }

    /**
     * Needs only a selected vehicle; the tour and fraction ids come from the caller. Only the
     * vehicle is stored as last used, and the TourStart event is recorded without a tour id.
     */
    fun startBulkyWaste(bulkyWasteTourId: Int, fractionId: Int): Job = viewModelScope.launch {
        Timber.tag("StartBulkyWaste").i("Start bulky waste clicked")

        val vehicleId = selectedVehicle.value?.id ?: return@launch
        if (!fromIntent.value) {
            localDataSource.storeLastUsedVehicle(vehicleId)
            setupCrashlyticsVehicleId(vehicleId)
        }

        Timber.tag("SelectBulkyWaste").i("Starting bulky waste with vehicle $vehicleId")

        if (!useEmployeeHistory()) {
            appCache.useCase.postValue(DeviceInfoUseCase.BulkyWaste)
            navigationEvents.postValue(StartBulkyWaste(bulkyWasteTourId, fractionId))
        } else {
            val param = UpdateWorkEventEmployeeHistoriesUseCaseParams(
                EmployeeHistoryWorkEvent.TourStart
            )
            val result = updateWorkEventEmployeeHistoriesUseCase(param)
            result.fold(
                onSuccess = {
                    appCache.useCase.postValue(DeviceInfoUseCase.BulkyWaste)
                    navigationEvents.postValue(StartBulkyWaste(bulkyWasteTourId, fractionId))
                },
                onFailure = {
                    Timber.tag("HomeViewModel")
                        .e(it, "updateWorkEventEmployeeHistoriesUseCase for bulkyWaste failed")
                })
        }
    }

    /**
     * trashCount keeps its default of -1 when the event is built without a third argument, as
     * startAraLde does.
     */
    data class StartAraLde(
        val tourId: Int,
        val vehicleId: Int,
        val trashCount: Int? = -1
    ) : NavigationEvent

    data class StartBulkyWaste(val tourId: Int, val fractionId: Int) :
        NavigationEvent






    /**
     * Syncs the tour's data and then picks the guide mode from the guide_mode preference. The ask
     * value always shows the dialog. The pac-man and route values start directly only when their
     * data exists; otherwise the dialog is shown with both availability flags.
     */
    fun startFollow() {
        viewModelScope.launch {
            val tourId = selectedTour.value?.id
            val vehicleId = selectedVehicle.value?.id

            Timber.tag("HomeViewModel").i("Start follow clicked with tour $tourId and vehicle $vehicleId")

            // A missing tour or vehicle returns before loading is turned on, so no spinner is left
            // showing.
            if (tourId == null || vehicleId == null) {
                Timber.tag("HomeViewModel").e("TourId $tourId or VehicleId $vehicleId is null")
                return@launch
            }

            loading.postValue(true)
            val prepareTourDataResult = syncTourDataUseCase(tourId)
            prepareTourDataResult.fold(
                onSuccess = {
                    loading.postValue(false)

                    val guideModeSetting = SharedPreferenceStringData(
                        sharedPreferences = sharedPreferences,
                        key = context.getString(R.string.guide_mode),
                        defaultValue = context.getString(R.string.guide_mode_value)
                    )

                    val hasPacManData = localDataSource.getAllCollectionPointToursForId(tourId).isNotEmpty()
                    val hasRouteData = localDataSource.getPointRouteForTour(tourId) != null
                    Timber.tag("HomeViewModel").i("HasPacManData = $hasPacManData, HasRouteData = $hasRouteData")

                    when (guideModeSetting.value) {
                        context.getString(R.string.guide_mode_ask_value) -> {
                            navigationEvents.value = ShowGuideModeDialog(hasPacManData, hasRouteData)
                            return@launch
                        }
                        context.getString(R.string.guide_mode_pac_man_value) ->
                            if (hasPacManData) {
                                startFollowMode(GuideMode.PacMan)
                            } else {
                                navigationEvents.value = ShowGuideModeDialog(hasPacManData, hasRouteData)
                            }
                        context.getString(R.string.guide_mode_route_value) ->
                            if (hasRouteData) {
                                startFollowMode(GuideMode.Route)
                            } else {
                                navigationEvents.value = ShowGuideModeDialog(hasPacManData, hasRouteData)
                            }
                    }
                },
                onFailure = { exception ->
                    loading.postValue(false)
                    Timber.tag("StartFollow").e(exception, "Cant start tour $tourId")
                    alertError.postValue((exception.message ?: "").trim())
                }
            )
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    fun startFollowMode(guideMode: GuideMode?, routeStatusAlreadyAsked: Boolean = false) {
        // A null guide mode logs and returns before any coroutine starts.
        val localGuideMode = guideMode ?: run {
            Timber.tag("HomeViewModel").e("GuideMode is null")
            return
        }

        viewModelScope.launch {
            val localTourId = selectedTour.value?.id ?: return@launch
            val localVehicleId = selectedVehicle.value?.id ?: return@launch
            val localFractionId = selectedFraction.value?.id
            val localWeekdayValue = selectedWeekday.value

            // The same persistence rule as the other starts: last used values and Crashlytics keys
            // only when fromIntent is false. Fraction and weekday are stored only when set.
            if (!fromIntent.value) {
                localDataSource.storeLastUsedVehicle(localVehicleId)
                localDataSource.storeLastUsedTour(localTourId)
                setupCrashlyticsTourId(localTourId)
                setupCrashlyticsVehicleId(localVehicleId)
                if (localFractionId != null)
                    localDataSource.storeLastUsedFraction(localFractionId)
                if (localWeekdayValue != null)
                    storeLastUsedWeekdayUseCase(localWeekdayValue)
            }

            Timber.tag("HomeViewModel").i("Starting follow-tour $localTourId")

            // Route maps to the arrow use case and any other guide mode maps to the list one.
            val useCase = if (localGuideMode == GuideMode.Route) {
                DeviceInfoUseCase.RouteGuideArrow
            } else {
                DeviceInfoUseCase.RouteGuideList
            }

            // Route Status Check
            if (getUseRouteStatus() && !routeStatusAlreadyAsked) {
                loading.postValue(true)
                val sessionsResult = getRouteStatusSessionsUseCase(localTourId)
                val existingSessions = sessionsResult.getOrEmpty()
                loading.postValue(false)

                // When the tour already has sessions, the guide mode is kept in
                // prevSelectedGuideMode and the sessions dialog is posted instead of starting.
                // With no sessions a new random session key is posted and the start goes on.
                if (existingSessions.isNotEmpty()) {
                    prevSelectedGuideMode = localGuideMode // remember guide mode
                    navigationEvents.postValue(ShowRouteStatusSessionsDialog)
                    return@launch
                } else {
                    // No existing sessions, generate a new session key
                    routeStatusCache.sessionKey.postValue(Uuid.random().toString())
                }
            }

            if (!useEmployeeHistory()) {
                appCache.useCase.postValue(useCase)
                // The guide mode travels as its enum ordinal. Reordering the GuideMode entries
                // changes which mode a given index selects.
                navigationEvents.postValue(StartFollow(localTourId, localVehicleId, localGuideMode.ordinal))
                return@launch
            }

            val result = updateWorkEventEmployeeHistoriesUseCase(
                UpdateWorkEventEmployeeHistoriesUseCaseParams(
                    workEvent = EmployeeHistoryWorkEvent.TourStart,
                    tourId = localTourId
                )
            )

            result.fold(
                onSuccess = {
                    appCache.useCase.postValue(useCase)
                    navigationEvents.postValue(StartFollow(localTourId, localVehicleId, localGuideMode.ordinal))
                },
                onFailure = { ex -> Timber.tag("HomeViewModel").e(ex, "updateWorkEventEmployeeHistoriesUseCase for follow failed") }
            )
        }
    }






    /**
     * Follows the same sequence as startAraLde, ending in the Recording use case and
     * StartTracking. Tour and vehicle are required, and both are stored as last used unless the
     * start came from an intent.
     */
    fun startTracking() {
        viewModelScope.launch {
            val tourId = selectedTour.value?.id ?: return@launch
            val vehicleId = selectedVehicle.value?.id ?: return@launch
            val fractionId = selectedFraction.value?.id
            val weekday = selectedWeekday.value

            loading.postValue(true)
            // Result.onFailure takes an inline lambda, so return@launch inside it leaves the whole
            // coroutine and nothing after the sync runs.
            syncTourDataUseCase.invoke(tourId).onFailure {
                loading.postValue(false)
                Timber.tag("StartTracking").e(it, "Cant start tour $tourId")
                alertError.postValue(it.message?.trim() ?: "")
                return@launch
            }
            loading.postValue(false)

            if (!fromIntent.value) {
                // Only relevant if app is started via home app launcher
                localDataSource.storeLastUsedVehicle(vehicleId)
                localDataSource.storeLastUsedTour(tourId)
                setupCrashlyticsTourId(tourId)
                setupCrashlyticsVehicleId(vehicleId)
                fractionId?.let { localDataSource.storeLastUsedFraction(it) }
                weekday?.let { storeLastUsedWeekdayUseCase.invoke(it) }
            }

            Timber.tag(LOG_TAG).i("Starting tracking-tour $tourId")

            // With employee history on, the use case and event wait for the TourStart event to be
            // recorded for this tour. On failure only a log entry is written.
            if (useEmployeeHistory()) {
                val params = UpdateWorkEventEmployeeHistoriesUseCaseParams(
                    EmployeeHistoryWorkEvent.TourStart,
                    tourId,
                )
                updateWorkEventEmployeeHistoriesUseCase.invoke(params)
                    .onSuccess {
                        appCache.useCase.postValue(DeviceInfoUseCase.Recording)
                        navigationEvents.postValue(
                            StartTracking(tourId, vehicleId)
                        )
                    }.onFailure {
                        Timber.tag(LOG_TAG).e(
                            it,
                            "updateWorkEventEmployeeHistoriesUseCase for tracking failed"
                        )
                    }
            } else {
                appCache.useCase.postValue(DeviceInfoUseCase.Recording)
                navigationEvents.postValue(
                    StartTracking(tourId, vehicleId)
                )
            }
        }
    }

    /**
     * Requires only a vehicle. There is no tour data sync, and the TourStart event carries no tour
     * id.
     */
    fun startInventory(): Job = viewModelScope.launch {
        val vehicleId: Int = selectedVehicle.value?.id ?: return@launch
        if (!fromIntent.value) {
            // Only relevant if app is started via home app launcher
            localDataSource.storeLastUsedVehicle(vehicleId)
            setupCrashlyticsVehicleId(vehicleId)
        }

        Timber.tag(LOG_TAG).i("Starting inventory-tour for vehicle $vehicleId")

        if (useEmployeeHistory()) {
            val params = UpdateWorkEventEmployeeHistoriesUseCaseParams(
                EmployeeHistoryWorkEvent.TourStart,
            )
            updateWorkEventEmployeeHistoriesUseCase.invoke(params)
                .onSuccess {
                    appCache.useCase.postValue(DeviceInfoUseCase.Inventory)

                    navigationEvents.postValue(StartInventory(vehicleId))
                }.onFailure {
                    Timber.tag(LOG_TAG).e(
                        it,
                        "updateWorkEventEmployeeHistoriesUseCase for inventory failed"
                    )
                }
        } else {
            appCache.useCase.postValue(DeviceInfoUseCase.Inventory)
            navigationEvents.postValue(StartInventory(vehicleId))
        }
    }

    fun startNavigation(routeTitle: String, dangerousGoods: Boolean, offline: Boolean) {
        viewModelScope.launch {
            // Timber.tag sets a tag for the next log call on the same thread only, which here is
            // the Timber.i that follows.
            Timber.tag("StartNavigation")
            Timber.i("Start navigation clicked")

            // The route title and the two flags are passed through unchanged into StartNavigation.
            val vehicleId = selectedVehicle.value?.id ?: return@launch
            if (!fromIntent.value) {
                localDataSource.storeLastUsedVehicle(vehicleId)
                setupCrashlyticsVehicleId(vehicleId)
            }
            Timber.tag("SelectNavigation").i("Starting navigation with vehicle $vehicleId")

            if (useEmployeeHistory()) {
                val params = UpdateWorkEventEmployeeHistoriesUseCaseParams(
                    EmployeeHistoryWorkEvent.TourStart,
                )
                updateWorkEventEmployeeHistoriesUseCase.invoke(params)
                    .onSuccess {
                        appCache.useCase.postValue(DeviceInfoUseCase.Navigation)
                        navigationEvents.postValue(
                            StartNavigation(
                                vehicleId,
                                routeTitle,
                                dangerousGoods,
                                offline
                            )
                        )
                    }.onFailure {
                        Timber.tag(LOG_TAG).e(
                            it,
                            "updateWorkEventEmployeeHistoriesUseCase for navigation failed"
                        )
                    }
            } else {
                appCache.useCase.postValue(DeviceInfoUseCase.Navigation)
                navigationEvents.postValue(
                    StartNavigation(
                        vehicleId,
                        routeTitle,
                        dangerousGoods,
                        offline
                    )
                )
            }

        }
    }

    fun syncBaseData(callback: (synced: Boolean) -> Unit) {

        // Returns at once while a sync is running. The guard reads synchronized.value, which
        // reflects only postValue calls already delivered.
        if (synchronized.value is SynchronizedState.Syncing) return

        synchronized.postValue(SynchronizedState.Syncing)
        viewModelScope.launch {
            syncUseCase.invoke(Unit)
                .onSuccess {
                    // On success the callback fires first, then Done is posted and data is
                    // reloaded. On failure the state becomes Failed with the can-continue flag and
                    // the message goes to alertError before the callback gets false.
                    callback(true)
                    Timber.tag(LOG_TAG).i("Synced successfully!")
                    synchronized.postValue(SynchronizedState.Done)
                    loadData()
                }
                .onFailure {
                    Timber.tag(LOG_TAG).e(it, "Synced failed!")
                    synchronized.postValue(
                        SynchronizedState.Failed(canContinueWithoutSync())
                    )
                    alertError.postValue(it.message?.trim() ?: "")
                    callback(false)
                }
        }
    }


    // Sync container, logic, liveData's etc...

    fun synchronize(view: Any?) {
        // Same flow as syncBaseData, but with no callback. Here loadData is launched before Done
        // is posted.
        if (synchronized.value is SynchronizedState.Syncing) return
        synchronized.postValue(SynchronizedState.Syncing)
        viewModelScope
            .launch {
                syncUseCase(Unit)
                    .onSuccess {
                        Timber.tag("HomeViewModel").i("Synced successfully!")
                        loadData()
                        synchronized.postValue(SynchronizedState.Done)
                    }
                    .onFailure {
                        Timber.tag("HomeViewModel").e(it, "Synced failed!")
                        synchronized.postValue(
                            SynchronizedState.Failed(
                                canContinueWithoutSync()
                            )
                        )
                        // orEmpty yields an empty alert when the exception has no message.
                        alertError.postValue(it.message.orEmpty().trim())
                    }
            }
    }

    fun uploadLogs(view: Any?) {
        Timber.tag("LogsUpload").i("Starting logs upload...")
        viewModelScope
            .launch {
                // Reports the outcome as string resource ids through the base class's success and
                // errors LiveData, not through alertError.
                syncLogsUseCase(SyncLogsUseCaseParams())
                    .onSuccess {
                        Timber.tag("LogsUpload").i("LogsUpload finished!")
                        success.postValue(R.string.log_success)
                    }
                    .onFailure {
                        Timber.tag("LogsUpload").e(it, "LogsUpload failed")
                        errors.postValue(R.string.log_failure)
                    }
            }
    }


    // Navigation Stuff
    data object CheckHasOpenEmployeeHistories : NavigationEvent

    /**
     * Posted only by checkQuickSupport, when the check returns false and no opt-out or earlier
     * dismissal applies.
     */
    data object ShowQuickSupportDialog : NavigationEvent

    data object ShowInstallMapsDialog : NavigationEvent

    data object ShowSelectVehicleFirstDialog : NavigationEvent

    data object ShowTourModeBulkyWasteEmployeeDialog : NavigationEvent

    data object ShowTourModeAraLdeEmployeeDialog : NavigationEvent

    /**
     * Carries the two availability flags that startFollow computed for the tour.
     */
    data class ShowGuideModeDialog(
        val hasPacManData: Boolean,
        val hasRouteData: Boolean
    ) : NavigationEvent

    data object ShowNoEmployeeDataDialog : NavigationEvent

    data object ShowEmployeeDialog : NavigationEvent

    data object SelectTourModeNavigation : NavigationEvent

    data object SelectTourModeJobs : NavigationEvent

    data object SelectTourModeAraLde : NavigationEvent

    data object SelectTourModeBulkyWaste : NavigationEvent

    data object SelectTourModeInventory : NavigationEvent

    data object SelectTourModeFollow : NavigationEvent

    data object SelectTourModeTracking : NavigationEvent

    data object ShowTourModeTrackingEmployeeDialog : NavigationEvent

    data object ShowTourModeJobsEmployeeDialog : NavigationEvent

    data object ShowTourModeFollowEmployeeDialog : NavigationEvent

    data object ShowTourModeInventoryEmployeeDialog : NavigationEvent

    data object ShowTourModeNavigationEmployeeDialog : NavigationEvent

    data class StartTracking(val tourId: Int, val vehicleId: Int) : NavigationEvent

    /**
     * guideModeIndex is the GuideMode ordinal taken in startFollowMode.
     */
    data class StartFollow(val tourId: Int, val vehicleId: Int, val guideModeIndex: Int) : NavigationEvent

    data class StartInventory(val vehicleId: Int) : NavigationEvent

    /**
     * vehicleId comes from selectedVehicle, and the other fields are startNavigation's arguments.
     */
    data class StartNavigation(
        val vehicleId: Int,
        val routeTitle: String,
        val dangerousGoods: Boolean,
        val offline: Boolean
    ) : NavigationEvent

    data object RonaVehicleError : NavigationEvent

    data object RonaTourError : NavigationEvent

    data object OpenCSVSelector : NavigationEvent

    /**
     * Posted by startFollowMode after the chosen guide mode has been stored in
     * prevSelectedGuideMode.
     */
    data object ShowRouteStatusSessionsDialog : NavigationEvent
}
