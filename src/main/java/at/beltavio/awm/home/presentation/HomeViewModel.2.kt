package at.beltavio.awm.home.presentation

import android.app.Application
import android.content.SharedPreferences

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.doParallel
import at.beltavio.awm.home.R
import at.beltavio.awm.home.domain.HasAnySyncDataUseCase
import at.beltavio.awm.home.domain.RequestToursUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.domain.CheckForQuickSupportUseCase

import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

class HomeViewModel(
    private val context: Application,
    private val appCache: AppCache,
    private val tourCache: TourCache,
    private val localDataSource: LocalDataSource,
    private val requestToursUseCase: RequestToursUseCase,
    private val sharedPreferences: SharedPreferences,
    private val hasAnySyncDataUseCase: HasAnySyncDataUseCase,
    private val checkForQuickSupportUseCase: CheckForQuickSupportUseCase
) : BaseViewModel() {

    data object ShowQuickSupportDialog : NavigationEvent

    private var tours: List<Tour>? = null
    private var vehicles: List<Vehicle>? = null

    private fun booleanPrefLiveData(@StringRes res: Int, def: Boolean) =
        SharedPreferenceBooleanLiveData(sharedPreferences, context.getString(res), def)

    private val useEmployeeHistory: SharedPreferenceBooleanLiveData =
        booleanPrefLiveData(R.string.use_employee_histories_status, false)

    val selectedTour = MutableLiveData<Tour?>()

    val selectedVehicle = MutableLiveData<Vehicle?>()

    val alertError: MutableLiveData<String?> = MutableLiveData()

    data object CheckHasOpenEmployeeHistories : NavigationEvent

    /**
     * Vehicles and tours are loaded before the last used vehicle and tour are restored, because
     * both restore steps search these lists and find nothing while they are still null.
     */
    private fun loadData() {
        viewModelScope.launch {
            setVehicles(localDataSource.getAllVehicles())

            val requestToursResult = requestToursUseCase(Unit)

            // On a failed request the tours stay null, so loadLastUsedTour then sets selectedTour
            // to null for any stored id other than -1.
            if (requestToursResult.isSuccess) {
                setTours(requestToursResult.getOrThrow())
            }

            Timber.tag("HomeViewModel").i("Load vehicles from storage: ${getVehicles()?.size}")

            loadLastUsedVehicle()

            loadLastUsedTour()

            // These checks run after the restore steps, so any dialog or alert they post follows
            // the restored selection. The result of hasEmployeeData is not used here.
            doParallel(
                {
                    checkQuickSupport()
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

            // Each block asks hasAnySyncDataUseCase on its own, so one load runs it up to four
            // times. A state counts as not synchronized unless it is SynchronizedState.Done, which
            // includes null.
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
        }
    }

    private fun loadLastUsedTour() {
        val currentTourId = localDataSource.getLastUsedTour() // ID der letzten benutzten Tour
        if (currentTourId != -1) { // -1 wird für keine letzte benutzte Tour verwendet
            val prevTour = tours?.firstOrNull { it.id == currentTourId }
            Timber.tag("HomeViewModel").i("Restore last used tour with id $currentTourId from storage, tour = $prevTour")
            selectedTour.value = prevTour
        }
    }

    private fun loadLastUsedVehicle() {
        // Letzte benutztes Fahrzeug wiederherstellen
        Timber.tag("HomeViewModel").i("Load last used vehicle")
        val lastUsedVehicleId = localDataSource.getLastUsedVehicle()
        Timber.tag("HomeViewModel").i("Last used vehicle id = $lastUsedVehicleId")
        // -1 stands for no stored vehicle, as it does for tours.
        if (lastUsedVehicleId != -1) {
            val prevVehicle = vehicles?.firstOrNull { it.id == lastUsedVehicleId }
            // A vehicle already set in tourCache takes precedence over the stored id. In that case
            // the cache is left untouched and only selectedVehicle mirrors it.
            val prevTour = tourCache.currentVehicle.value

            if (prevTour == null) {
                Timber.tag("HomeViewModel").i("Restore last used vehicle with id $lastUsedVehicleId from storage, vehicle = $prevVehicle, prevVewhicle = $prevTour")

                selectedVehicle.value = prevVehicle
                tourCache.currentVehicle.value = prevVehicle
            } else {
                selectedVehicle.value = prevTour
            }

            // Open employee histories are checked only when the vehicle was restored from storage
            // and the stored id matched a loaded vehicle. postValue is used because this may not
            // run on the main thread.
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
        return localDataSource.getAllEmployees().isNotEmpty()
    }

    /**
     * toHttpUrl throws IllegalArgumentException for a malformed URL such as one without an http or
     * https scheme. The exception message, trimmed and with null turned into an empty string, is
     * shown as the alert.
     */
    private fun checkInfeoadminUrl(): Boolean = try {
        val url = sharedPreferences.getString(
            context.getString(R.string.infeoadmin_url),
            context.getString(R.string.infeoadmin_url_value)
        )!!
        url.toHttpUrl()
        true
    } catch (e: Exception) {
        // postValue is used because the check can run inside doParallel off the main thread.
        alertError.postValue((e.message ?: "").trim())
        false
    }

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
     * A failed use case counts as "no sync data", so the caller treats it as unable to continue.
     */
    private suspend fun canContinueWithoutSync(): Boolean {
        val hasAnySyncDataResult = hasAnySyncDataUseCase(Unit)

        return hasAnySyncDataResult.getOrNull() ?: false
    }

    private fun getUseRouteStatus(): Boolean = sharedPreferences.getBoolean(
        context.getString(R.string.use_route_status),
        context.resources.getBoolean(R.bool.use_route_status_value)
    )

    /**
     * Checks are ordered cheapest first: an earlier check in this session or the ignore preference
     * skips the use case. The dialog is posted only when the use case returns false.
     */
    private fun checkQuickSupport() {
        val ignore: Boolean = sharedPreferences.getBoolean("ignoreCheckForQuickSupport", false)

        if (appCache.checkedQuickSupport.value == true) {
            return
        }

        if (ignore) {
            return
        }

        // getOrThrow rethrows a failed result, so a failing check ends this block instead of
        // showing the dialog.
        val result = checkForQuickSupportUseCase(Unit).getOrThrow()

        if (result) {
            return
        }

        navigationEvents.postValue(ShowQuickSupportDialog)
    }

    private fun isSynchronizedStateOk(state: SynchronizedState?): Boolean {
        return state is SynchronizedState.Done
    }

    private fun handleRonaActionNavigation(vehicle: Vehicle) = viewModelScope.launch {
        Timber.tag("HomeViewModel").d("Selected vehicle before call: ${selectedVehicle.value}")

        // The null check on the tour comes first, so the later !! accesses cannot throw. The
        // checks run in order and only the first failing one sets the alert.
        when {
            selectedTour.value == null -> {
                alertError.value = context.getString(R.string.select_tour_alert)
            }
            // Tours that use an external vehicle skip the vehicle match. Otherwise the tour's
            // vehicleId must equal the vehicle's serverId.
            !selectedTour.value!!.useExternalVehicle && selectedTour.value!!.vehicleId != vehicle.serverId -> {
                alertError.value = context.getString(R.string.vehicle_match_alert)
            }
            // The sync check runs last, so the cheaper local checks report their alerts without
            // calling the use case.
            !canContinueWithoutSync() -> {
                alertError.value = context.getString(R.string.use_case_outstanding_sync)
            }
            else -> {
                selectedTour.value?.let {
                    tourCache.setCurrentTour(it)
                }
                Timber.tag("HomeViewModel").d("Selected vehicle after call: ${selectedVehicle.value}")
            }
        }
    }

    private fun handleRonaActionGuide(tour: Tour, vehicle: Vehicle) = viewModelScope.launch {
        Timber.tag("HomeViewModel").d("Selected vehicle before call: ${selectedVehicle.value}")
        when {
            // The same rules apply as for navigation, except that the tour is passed in, so no
            // null check is needed.
            !tour.useExternalVehicle && tour.vehicleId != vehicle.serverId -> alertError.value =
                context.getString(R.string.vehicle_match_alert)
            !canContinueWithoutSync() -> alertError.value =
                context.getString(R.string.use_case_outstanding_sync)
            else -> {
                tourCache.setCurrentTour(tour)
                Timber.tag("HomeViewModel").d("Selected vehicle after call: ${selectedVehicle.value}")
            }
        }
    }

    private fun handleRonaActionRec(tour: Tour, vehicle: Vehicle) = viewModelScope.launch {
        Timber.tag("HomeViewModel").d("Selected vehicle before call: ${selectedVehicle.value}")
        when {
            !tour.useExternalVehicle && tour.vehicleId != vehicle.serverId -> alertError.value =
                context.getString(R.string.vehicle_match_alert)
            !canContinueWithoutSync() -> alertError.value =
                context.getString(R.string.use_case_outstanding_sync)
            else -> {
                tourCache.setCurrentTour(tour)
                Timber.tag("HomeViewModel").d("Selected vehicle after call: ${selectedVehicle.value}")
            }
        }
    }
}
