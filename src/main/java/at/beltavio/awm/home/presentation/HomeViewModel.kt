package at.beltavio.awm.home.presentation

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import at.beltavio.awm.DispatchingFunction
import at.beltavio.awm.araLde.data.AraLdeLocalDatasource
import at.beltavio.awm.araLde.domain.AddVehicleHistoryTourMappingEndUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceStringLiveData
import at.beltavio.awm.follow.presentation.tracking.ViewModelDispatcher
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
import compat.ContextColors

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
        /**
         * This is a delay value in milliseconds, since it is declared as a Long with the L suffix.
         */
        private const val INTENT_CLEAR_TIMEOUT = 200L
        /**
         * This is a sentinel for "nothing selected". It relies on valid ids never being negative.
         */
        const val NO_TOUR = -1
        const val NO_VEHICLE = -1
        const val NO_FRACTION = -1
    }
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
     * Each module flag is backed by a shared preference keyed by the string resource. The boolean
     * resource is used only while the preference has never been written.
     */
    private val enableRecorderModule = booleanPrefLiveData(
            R.string.enable_recorder_module,
            context.resources.getBoolean(R.bool.enable_recorder_module_value)
    )
    private val enableAraLdeModule = booleanPrefLiveData(
            R.string.enable_ara_module,
            context.resources.getBoolean(R.bool.enable_ara_module_value)
    )
    private val useEmployeeHistory = booleanPrefLiveData(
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
     * When no preference is stored, demo GPS defaults to the bundled boolean resource value.
     */
    private val useDemoGPS = booleanPrefLiveData(
            R.string.use_demo_gps,
            context.resources.getBoolean(R.bool.use_demo_gps_value)
    )


    //Intent
    private val fromIntent = NonNullLiveData(false)

    //Data lists
    private lateinit var fractions: List<Fraction>
    /**
     * These lists are lateinit. Reading one before it has been loaded throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bulkyWasteZones: List<BulkyWasteZone>
    private lateinit var vehicles: List<Vehicle>
    private lateinit var tours: List<Tour>
    private lateinit var bulkyWasteTours: List<BulkyWasteTour>

    //Backings
    private val selectedTour = MutableLiveData<Tour?>()
    private val selectedFraction = MutableLiveData<Fraction?>()
    /**
     * This is lateinit and has no default. It must be assigned before it is first read, or the
     * read throws.
     */
    private lateinit var prevSelectedGuideMode: GuideMode
    private val selectedWeekday = MutableLiveData<Int?>()
    private val selectedVehicle = MutableLiveData<Vehicle?>()
    //Vehicle button text backing
    private val selectedVehicleText = MutableLiveData<String?>().also { it.postValue(context.getString(R.string.choose_vehicle)) }

    //Error
    private val error = MutableLiveData<Throwable?>()
    private val alertError = MutableLiveData<String?>()

    //Enabler for usecase buttons
    private val useCaseButtonsActive = MediatorLiveData<Boolean>().apply {
        // Each source is wired to a numbered callback. The number picks the branch run inside the
        // invoker, so reordering or reusing a number changes which rule recomputes this flag.
        this.addSource(this@HomeViewModel.selectedVehicle, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 8)))
        // The selected tour feeds the same flag as the selected vehicle, so the use case buttons
        // re-evaluate when either selection changes.
        this.addSource(this@HomeViewModel.selectedTour, Observer(ViewModelDispatcher(this@apply, 4)))
        // Switching the vehicle selection mode also recomputes button activation. This mode is
        // read from preferences and can change while the screen is alive.
        this.addSource(this@HomeViewModel.vehicleSelectionMode, Observer(DispatchingFunction(this@HomeViewModel, 6)))
    }

    //Sync process
    private val synchronizedState = MutableLiveData<Boolean>()


    //Button colors
    private val trackingButtonColor = MutableLiveData<Int>().apply {
        // Every button starts with the disabled color, so nothing looks active before the enabling
        // logic has run. Each button keeps its own LiveData so each can be recolored on its own.
        this.value = ContextColors.getColor(context, R.color.colorButtonDisabled)
    }
    private val araLdeButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextColors.getColor(context, R.color.colorButtonDisabled)
    }
    private val followButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextColors.getColor(context, R.color.colorButtonDisabled)
    }
    private val navigationButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextColors.getColor(context, R.color.colorButtonDisabled)
    }
    private val jobsButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextColors.getColor(context, R.color.colorButtonDisabled)
    }
    private val inventoryButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextColors.getColor(context, R.color.colorButtonDisabled)
    }
    private val bulkyWasteButtonColor = MutableLiveData<Int>().apply {
        this.value = ContextColors.getColor(context, R.color.colorButtonDisabled)
    }
    //Enabler for buttons
    private val showTrackingModeButton = MediatorLiveData<Boolean>().apply {
        // Every module button depends on two sources: the sync state and its module preference. A
        // change to either one recomputes visibility, so a module enabled before the first sync
        // stays hidden until synchronizedState emits.
        this.addSource(this@HomeViewModel.synchronizedState, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 3)))
        this.addSource(this@HomeViewModel.enableRecorderModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 4)))
    }
    private val showAraLdeModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronizedState, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 5)))
        this.addSource(this@HomeViewModel.enableAraLdeModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 6)))
    }
    private val showFollowModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronizedState, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 7)))
        this.addSource(this@HomeViewModel.enableGuideModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 9)))
    }
    private val showNavigationModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronizedState, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 10)))
        this.addSource(this@HomeViewModel.enableNavigationModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 11)))
    }
    private val showJobsModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronizedState, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 12)))
        this.addSource(this@HomeViewModel.enableOrdersModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 13)))
    }
    private val showInventoryModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronizedState, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 14)))
        this.addSource(this@HomeViewModel.enableInventoryModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 15)))
    }

    private val showBulkyWasteModeButton = MediatorLiveData<Boolean>().apply {
        this.addSource(this@HomeViewModel.synchronizedState, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 16)))
        this.addSource(this@HomeViewModel.enableBulkyWasteModule, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 17)))
    }

    private val showDemoGPSClear = MediatorLiveData<Boolean>().apply {
        // The demo GPS clear and select flags both observe the same two sources, the stored demo
        // GPS uri and the useDemoGPS preference, through different callback numbers. Keep the two
        // pairs in step when changing either.
        this.addSource(appCache.getDemoGPSUri(), Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 18)))
        this.addSource(this@HomeViewModel.useDemoGPS, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 0)))
    }

    private val showDemoGPSSelect = MediatorLiveData<Boolean>().apply {
        // This uses the same uri source as showDemoGPSClear, so a single uri change updates both
        // flags.
        this.addSource(appCache.getDemoGPSUri(), Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 1)))
        this.addSource(this@HomeViewModel.useDemoGPS, Observer(HomeViewModelInvoker(this@apply, this@HomeViewModel, 2)))
    }

}
