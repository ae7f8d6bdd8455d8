package at.beltavio.awm.home.presentation

import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.araLde.data.AraLdeLocalDatasource
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.RonaIntent
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceStringLiveData
import at.beltavio.awm.core.models.WeekdayEnum
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    private val appCache: AppCache,
    private val localDataSource: LocalDataSource,
    private val araLdeLocalDatasource: AraLdeLocalDatasource,
    private val sharedPreferences: SharedPreferences
): BaseViewModel() {

    companion object

    /**
     * The lists stay null until the data has been loaded, and only this class replaces them.
     */
    var bulkyWasteTours: List<BulkyWasteTour>? = null
        private set

    var bulkyWasteZones: List<BulkyWasteZone>? = null
        private set

    var fractions: List<Fraction>? = null
        private set

    var tours: List<Tour>? = null
        private set

    var vehicles: List<Vehicle>? = null
        private set

    /**
     * This is backed by SharedPreferences, so changes written elsewhere to this key reach
     * observers. It defaults to an empty string when the key is unset.
     */
    val vehicleSelectionMode: SharedPreferenceStringLiveData =
        SharedPreferenceStringLiveData(sharedPreferences, "vehicleSelectionMode", "")

    val enableRecorderModule: SharedPreferenceBooleanLiveData =
        SharedPreferenceBooleanLiveData(sharedPreferences, "enableRecorderModule", false)

    val enableAraLdeModule: SharedPreferenceBooleanLiveData =
        SharedPreferenceBooleanLiveData(sharedPreferences, "enableAraLdeModule", false)

    val useEmployeeHistory: SharedPreferenceBooleanLiveData =
        SharedPreferenceBooleanLiveData(sharedPreferences, "useEmployeeHistory", false)

    val enableGuideModule: SharedPreferenceBooleanLiveData =
        SharedPreferenceBooleanLiveData(sharedPreferences, "enableGuideModule", false)

    val enableOrdersModule: SharedPreferenceBooleanLiveData =
        SharedPreferenceBooleanLiveData(sharedPreferences, "enableOrdersModule", false)

    val enableNavigationModule: SharedPreferenceBooleanLiveData =
        SharedPreferenceBooleanLiveData(sharedPreferences, "enableNavigationModule", false)

    val enableInventoryModule: SharedPreferenceBooleanLiveData =
        SharedPreferenceBooleanLiveData(sharedPreferences, "enableInventoryModule", false)

    val enableBulkyWasteModule: SharedPreferenceBooleanLiveData =
        SharedPreferenceBooleanLiveData(sharedPreferences, "enableBulkyWasteModule", false)

    val selectedTour: MutableLiveData<Tour?> = MutableLiveData()

    val selectedFraction: MutableLiveData<Fraction?> = MutableLiveData()

    val selectedWeekday: MutableLiveData<WeekdayEnum?> = MutableLiveData()

    val selectedVehicle: MutableLiveData<Vehicle?> = MutableLiveData()

    val selectedVehicleText: MutableLiveData<String?> = MutableLiveData()

    val error: MutableLiveData<String?> = MutableLiveData()

    val alertError: MutableLiveData<String?> = MutableLiveData()

    val useCaseButtonsActive: MediatorLiveData<Boolean> = MediatorLiveData()

    val synchronized: MutableLiveData<SynchronizedState> = MutableLiveData()

    val trackingButtonColor: MutableLiveData<Int> = MutableLiveData()

    val araLdeButtonColor: MutableLiveData<Int> = MutableLiveData()

    val followButtonColor: MutableLiveData<Int> = MutableLiveData()

    val navigationButtonColor: MutableLiveData<Int> = MutableLiveData()

    val jobsButtonColor: MutableLiveData<Int> = MutableLiveData()

    val inventoryButtonColor: MutableLiveData<Int> = MutableLiveData()

    val bulkyWasteButtonColor: MutableLiveData<Int> = MutableLiveData()

    val showTrackingModeButton: MediatorLiveData<Boolean> = MediatorLiveData()

    val showAraLdeModeButton: MediatorLiveData<Boolean> = MediatorLiveData()

    val showFollowModeButton: MediatorLiveData<Boolean> = MediatorLiveData()

    val showNavigationModeButton: MediatorLiveData<Boolean> = MediatorLiveData()

    val showJobsModeButton: MediatorLiveData<Boolean> = MediatorLiveData()

    val showInventoryModeButton: MediatorLiveData<Boolean> = MediatorLiveData()

    val showBulkyWasteModeButton: MediatorLiveData<Boolean> = MediatorLiveData()

    val showDemoGPSClear: MediatorLiveData<Boolean> = MediatorLiveData()

    val showDemoGPSSelect: MediatorLiveData<Boolean> = MediatorLiveData()

    val fromIntent: NonNullLiveData<Boolean> = NonNullLiveData(false)

    // Returns null if the lookup fails
    suspend fun getOpenVehicleHistoryTourMappingItem(): VehicleHistoryTourMapping? {
        // Every Throwable is swallowed here, including coroutine cancellation, so callers cannot
        // tell a failure apart from a case where no open mapping exists.
        return try {
            araLdeLocalDatasource.getOpenVehicleHistoryTourMapping()
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * The callback is invoked on the IO dispatcher, not on the main thread, so the caller must
     * switch threads before touching views or setting LiveData values directly. It receives true
     * when at least one open employee history exists.
     */
    fun checkHasOpenEmployeeHistories(action: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            localDataSource.getAllOpenEmployeeHistories().also {
                it.isEmpty().not().also { item ->
                    Timber.tag("HomeViewModel").d("checkHasOpenEmployeeHistories = $it")
                    action(item)
                }
            }

        }
    }

    /**
     * This is persisted, so it survives restarts. In contrast, onDismissQuickSupportDialog only
     * flags the check in the in-memory cache.
     */
    fun onDontShowQuickSupportDialogAgain() {
        sharedPreferences.edit().putBoolean(
            "ignoreCheckForQuickSupport",
            true
        ).apply()
    }

    /**
     * This uses a synchronous value assignment, so it must be called on the main thread, unlike
     * the fraction and weekday handlers, which post. If tours is not loaded yet or the id is
     * unknown, the selection becomes null.
     */
    fun onTourSelected(tourId: Int) {
        selectedTour.value = tours?.find { it.id == tourId }
        Timber.tag("HomeViewModel").d("onTourSelected = $tourId")
    }

    /**
     * A null is posted when fractions is not loaded yet or when no fraction matches the id.
     */
    fun onFractionSelected(fractionId: Int) {
        selectedFraction.postValue(fractions?.find { it.id == fractionId })
    }

    /**
     * Matching is done on the enum's numeric value, not its ordinal. An id with no matching entry
     * clears the selection.
     */
    fun onWeekdaySelected(weekdayId: Int) {
        selectedWeekday.postValue(WeekdayEnum.entries.find { it.value == weekdayId })
    }

    fun onDismissQuickSupportDialog() {
        appCache.checkedQuickSupport.value = true
    }

    /**
     * Quick support is checked only after the maps dialog is closed, so the two dialogs never
     * appear at the same time.
     */
    fun onInstallMapsDialogDismissed() {
        checkQuickSupport()
    }

    /**
     * The Job is returned so callers can wait for or cancel the intent handling. It is tied to
     * viewModelScope and is cancelled when the ViewModel is cleared.
     */
    fun handleRonaIntent(ronaIntent: RonaIntent): Job = viewModelScope.launch {
        handleRonaIntentAction(ronaIntent, this@HomeViewModel)
    }

    /**
     * Continuing past a sync error marks the state Done before loadData runs, so observers see the
     * screen as usable while the data is still loading.
     */
    fun ignoreSynchronizationErrorClicked() {
        viewModelScope.launch {
            synchronized.value = SynchronizedState.Done
            loadData()
        }
    }

    /**
     * Entry point for the home screen. The module source is reset to Unknown first, then both URLs
     * are checked in order. If either URL check fails, no sync and no data load happen; the Failed
     * state only carries whether the user may continue without syncing.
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
            if (sync) {
                synchronize()
            } else {
                synchronized.postValue(SynchronizedState.Done)
                loadData()
            }
        }
    }

    /**
     * The action runs inside a coroutine on the main dispatcher, so its callback may touch the UI.
     */
    fun insertEmployeeHistory(employeeHistories: List<EmployeeHistory>, action: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            insertEmployeeHistoryAction(employeeHistories, this@HomeViewModel, action)
        }
    }

}
