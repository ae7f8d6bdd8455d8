package at.beltavio.awm.home.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.home.domain.ResetUseCase
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    private val appCache: AppCache,
    private val resetUseCase: ResetUseCase,
    private val useEmployeeHistory: SharedPreferenceBooleanLiveData,
) : BaseViewModel() {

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

    /**
     * Does nothing when vehicleId is already the current vehicle, so re-selecting it neither
     * rewrites the stored last-used vehicle nor closes open employee histories.
     */
    fun selectVehicle(vehicleId: Int) {
        Timber.tag("HomeViewModel").d("selectVehicle = $vehicleId")

        // Runs on the main dispatcher so the direct value assignments on the vehicle holders
        // happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val currentVehicle = tourCache.currentVehicle.value
            if (currentVehicle != null && currentVehicle.id == vehicleId) {
                return@launch
            }

            // Yields null when the vehicle list is unset or holds no such id; that null is still
            // stored as the selection, but the id itself is still persisted as last used.
            val vehicle = vehicles?.firstOrNull { it.id == vehicleId }
            Timber.tag("HomeViewModel").d("selectVehicle = $vehicle")

            // Without employee history the selection is applied at once; with it, the selection
            // waits for the histories to close.
            if (!useEmployeeHistory()) {
                selectedVehicle.value = vehicle
                localDataSource.storeLastUsedVehicle(vehicleId)
                tourCache.currentVehicle.value = vehicle
                return@launch
            }

            // open employee histories are closed before the vehicle changes
            endAllOpenEmployeeHistoriesUseCase.invoke(Unit)
                .onSuccess {
                    // These three assignments run only after open histories were closed
                    // successfully; on failure the previous vehicle stays selected and only the
                    // error is logged.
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
        // postValue is used, so the new uri reaches observers asynchronously on the main thread
        // and may be called from any thread.
        appCache.demoGPSUri.postValue(uri)
    }

    fun requestClearCSV() {
        Timber.tag("HomeViewModel").d("requestClearCSV")
        // Posting null clears the demo GPS source for all observers of the shared cache.
        appCache.demoGPSUri.postValue(null)
    }

    fun requestOpenCSVSelector() {
        Timber.tag("HomeViewModel").d("requestOpenCSVSelector")
        navigationEvents.value = OpenCSVSelector
    }

    /**
     * Emitted as a navigation event so the view opens the file picker, whose result arrives
     * through readCSVFile.
     */
    data object OpenCSVSelector : NavigationEvent

    fun requestEmployeeDialog() {
        viewModelScope.launch {
            Timber.tag("HomeViewModel").d("requestEmployeeDialog")

            // Order matters: a missing vehicle is reported before missing employee data, and only
            // when both checks pass is the employee dialog shown.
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

    data object ShowSelectVehicleFirstDialog : NavigationEvent

    data object ShowNoEmployeeDataDialog : NavigationEvent

    data object ShowEmployeeDialog : NavigationEvent

    //region ARA_LDE mode

    fun selectAraLde(@Suppress("UNUSED_PARAMETER") view: Any?) {
        // With employee history on, the mode is not chosen directly; a dialog is shown first, and
        // the other mode selectors follow the same rule.
        if (useEmployeeHistory()) {
            navigationEvents.postValue(ShowTourModeAraLdeEmployeeDialog)
        } else {
            navigationEvents.postValue(SelectTourModeAraLde)
        }
    }

    data object ShowTourModeAraLdeEmployeeDialog : NavigationEvent

    data object SelectTourModeAraLde : NavigationEvent

    //endregion

    //region Jobs mode

    fun selectJobs(@Suppress("UNUSED_PARAMETER") view: Any?) {
        if (useEmployeeHistory()) {
            navigationEvents.postValue(ShowTourModeJobsEmployeeDialog)
        } else {
            navigationEvents.postValue(SelectTourModeJobs)
        }
    }

    data object ShowTourModeBulkyWasteEmployeeDialog : NavigationEvent

    //endregion

    //region BULKY_WASTE mode

    fun selectBulkyWaste(@Suppress("UNUSED_PARAMETER") view: Any?) {
        if (useEmployeeHistory()) {
            navigationEvents.postValue(ShowTourModeBulkyWasteEmployeeDialog)
        } else {
            navigationEvents.postValue(SelectTourModeBulkyWaste)
        }
    }

    data object SelectTourModeBulkyWaste : NavigationEvent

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
}
