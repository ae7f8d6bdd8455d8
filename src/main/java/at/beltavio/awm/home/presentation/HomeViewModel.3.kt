package at.beltavio.awm.home.presentation

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import at.beltavio.awm.araLde.domain.AddVehicleHistoryTourMappingEndUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.SharedPreferenceBooleanData
import at.beltavio.awm.core.SharedPreferenceStringLiveData
import at.beltavio.awm.home.R
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.shared.core.viewmodel.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class HomeViewModel(
    private val context: Application,
    private val appCache: AppCache,
    private val sharedPreferences: SharedPreferences,
    private val addVehicleHistoryTourMappingEndUseCase: AddVehicleHistoryTourMappingEndUseCase,
) : BaseViewModel() {
    // Sources of the button state mediators: a button is enabled only while its module is
    // enabled and the synchronized state is ok.
    private fun onTrackingSynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        // Each button mediator has two sources, the synchronized state and its module flag. Each
        // handler reads the other source's current value, so whichever one fires, the result is
        // always the AND of both.
        buttonEnabled.value = isSynchronizedStateOk(state) && enableRecorderModule.value
    }

    private fun onTrackingModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        // This mirrors line 31. Both handlers must apply the same rule, or the button state would
        // depend on which source fired last.
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    private fun onAraLdeSynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        buttonEnabled.value = isSynchronizedStateOk(state) && enableAraLdeModule.value
    }

    private fun onAraLdeModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    private fun onBulkyWasteSynchronizedStateChanged(buttonEnabled: MediatorLiveData<Boolean>, state: SynchronizedState?) {
        buttonEnabled.value = isSynchronizedStateOk(state) && enableBulkyWasteModule.value
    }

    private fun onBulkyWasteModuleEnabledChanged(buttonEnabled: MediatorLiveData<Boolean>, enabled: Boolean) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    private fun onFollowSynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        buttonEnabled.value = isSynchronizedStateOk(state) && enableGuideModule.value
    }

    private fun onFollowModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    private fun onInventorySynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        buttonEnabled.value = isSynchronizedStateOk(state) && enableInventoryModule.value
    }

    private fun onInventoryModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    private fun onJobsButtonSynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        buttonEnabled.value = isSynchronizedStateOk(state) && enableOrdersModule.value
    }

    private fun onJobsButtonModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    private fun onNavigationButtonSynchronizedStateChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        state: SynchronizedState?
    ) {
        buttonEnabled.value = isSynchronizedStateOk(state) && enableNavigationModule.value
    }

    private fun onNavigationButtonModuleEnabledChanged(
        buttonEnabled: MediatorLiveData<Boolean>,
        enabled: Boolean
    ) {
        buttonEnabled.value = enabled && isSynchronizedStateOk(synchronized.value)
    }

    /**
     * Clear and select are never visible at the same time. While demo GPS is on, clear shows only
     * when a URI is set, and select shows only when none is.
     */
    private fun onDemoGpsClearUriChanged(clearVisible: MediatorLiveData<Boolean>, value: Uri?) {
        clearVisible.value = useDemoGPS.value && value != null
    }

    private fun onDemoGpsClearEnabledChanged(clearVisible: MediatorLiveData<Boolean>, value: Boolean) {
        // When the enabled flag is false, both buttons are hidden whatever the URI is.
        clearVisible.value = value && appCache.demoGPSUri.value != null
    }

    private fun onDemoGpsSelectUriChanged(selectVisible: MediatorLiveData<Boolean>, value: Uri?) {
        selectVisible.value = useDemoGPS.value && value == null
    }

    private fun onDemoGpsSelectEnabledChanged(selectVisible: MediatorLiveData<Boolean>, value: Boolean) {
        selectVisible.value = value && appCache.demoGPSUri.value == null
    }

    /// vehicle handler

    private fun onUseCaseSearchChanged(selectionMode: String?) {
        // postValue lets this run off the main thread. With no selected vehicle, the text falls
        // back to the "choose vehicle" string.
        selectedVehicleText.postValue(
            selectedVehicle.value?.toString(selectionMode) ?: context.getString(R.string.choose_vehicle)
        )
    }

    private fun onUseCaseVehicleChanged(buttonsActive: MediatorLiveData<Boolean>, vehicle: Vehicle?) {
        // A null vehicle leaves the active flag, text and colours as they were. Deselecting does
        // not deactivate the buttons here.
        if (vehicle != null) {
            buttonsActive.postValue(true)

            // The text is formatted with the current selection mode, so a later mode change is
            // handled by onUseCaseSearchChanged.
            selectedVehicleText.postValue(vehicle.toString(vehicleSelectionMode.value))

            // The colours are resolved from resources on each non-null vehicle, so every button
            // gets its action colour once a vehicle is chosen.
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

    private fun onUseCaseTourChanged(
        buttonsActive: MediatorLiveData<Boolean>,
        tour: Tour?,
    ) {
        // As with vehicles, a null tour never sets the flag back to false.
        if (tour != null) {
            buttonsActive.postValue(true)
        }
    }

    private fun setupCrashlyticsVehicleId(vehicleId: Int) {
        // This attaches the id to later crash reports, so it should be called again whenever the
        // vehicle changes.
        FirebaseCrashlytics.getInstance().setCustomKey("vehicleId", vehicleId)
    }

    private fun setupCrashlyticsTourId(tourId: Int) {
        FirebaseCrashlytics.getInstance().setCustomKey("tourId", tourId)
    }

    private fun stringPrefLiveData(prefTitleId: Int, defaultValue: String): SharedPreferenceStringLiveData {
        // The preference key is the resource string, not the resource id. Changing that string
        // orphans values already stored.
        val prefKey = context.getString(prefTitleId)
        return SharedPreferenceStringLiveData(sharedPreferences, prefKey, defaultValue)
    }

    private fun useEmployeeHistory(): Boolean {
        val prefKey = context.getString(R.string.use_employee_history)
        // The preference is read each time this is called. The resource boolean applies only when
        // no value is stored yet.
        val defaultValue = context.resources.getBoolean(R.bool.use_employee_history_value)

        val useEmployeeHistory =
            SharedPreferenceBooleanData(sharedPreferences, prefKey, defaultValue)

        return useEmployeeHistory.value
    }

    /// Database call wrappers

    suspend fun addVehicleHistoryTourMappingEnd(id: Int) {
        // This is suspend, so callers need a coroutine scope, and the use case runs within the
        // caller's context.
        addVehicleHistoryTourMappingEndUseCase.invoke(
            AddVehicleHistoryTourMappingEndUseCase.Params(id)
        )
    }
}
