package at.beltavio.awm.home.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCase
import at.beltavio.awm.foreground.domain.UpdateWorkEventEmployeeHistoriesUseCaseParams
import at.beltavio.awm.home.domain.StoreLastUsedWeekdayUseCase
import at.beltavio.awm.home.domain.SyncTourDataUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.shared.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    private val syncTourDataUseCase: SyncTourDataUseCase,
    private val storeLastUsedWeekdayUseCase: StoreLastUsedWeekdayUseCase,
    fromIntent: NonNullLiveData<Boolean>,
    internal val appCache: AppCache,
    internal val localDataSource: LocalDataSource,
    private val useEmployeeHistory: SharedPreferenceBooleanLiveData,
    weekModeEnabled: Boolean,
    private val updateWorkEventEmployeeHistoriesUseCase: UpdateWorkEventEmployeeHistoriesUseCase
) : BaseViewModel() {

    val alertError = MutableLiveData<String>()

    fun startAraLde() {
        viewModelScope.launch {
            // Tour and vehicle are required, and the coroutine ends with only a log entry if
            // either is missing. Fraction and weekday are optional and are skipped when stored
            // later.
            val tourId = selectedTour.value?.id ?: run {
                Timber.tag("HomeViewModel").e("TourId is null")
                return@launch
            }
            val vehicleId = selectedVehicle.value?.id ?: run {
                Timber.tag("HomeViewModel").e("VehicleId is null")
                return@launch
            }
            // These are read before the suspending sync call. The values stored afterwards are the
            // selection at click time, not whatever is selected once the sync returns.
            val fractionId = selectedFraction.value?.id
            val weekday = selectedWeekday.value

            loading.postValue(true)
            // The tour is synced before anything is persisted or navigated. A failed sync leaves
            // the last-used vehicle, tour, fraction and weekday untouched.
            val result = syncTourDataUseCase(tourId)

            val exception = result.exceptionOrNull()
            if (exception != null) {
                loading.postValue(false)

                Timber.tag("StartAraLde").e(exception, "Cant start tour $tourId")
                // An exception without a message still posts an empty string. Observers therefore
                // get a value on every failure, and it may be blank.
                alertError.postValue(exception.message?.trim() ?: "")
                return@launch
            }
            loading.postValue(false)

            // When the screen was opened from an intent, the selection came from outside. It is
            // not stored as last-used and not set as the Crashlytics tour or vehicle.
            if (!fromIntent.value) {
                localDataSource.storeLastUsedVehicle(vehicleId)
                localDataSource.storeLastUsedTour(tourId)

                setupCrashlyticsTourId(tourId)
                setupCrashlyticsVehicleId(vehicleId)
                fractionId?.let { localDataSource.storeLastUsedFraction(it) }
                weekday?.let { storeLastUsedWeekdayUseCase(it) }
            }

            Timber.tag("HomeViewModel").i("Starting tour-mapping $tourId")

            if (!useEmployeeHistory()) {
                // The use case is posted before the navigation event in every branch, so the next
                // screen can rely on it already being set.
                appCache.useCase.postValue(DeviceInfoUseCase.Ara)
                navigationEvents.postValue(StartAraLde(tourId, vehicleId))
            } else {
                val param = UpdateWorkEventEmployeeHistoriesUseCaseParams(
                    EmployeeHistoryWorkEvent.TourStart,
                    tourId
                )
                // Starting a tour is refused unless the TourStart event is recorded. On failure it
                // is only logged, so the user stays on this screen with no alert and no
                // navigation.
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
     * Opens a tour without syncing it and without storing any last-used values. The id argument is
     * passed as trashCount to StartAraLde.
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

    fun startBulkyWaste(bulkyWasteTourId: Int, fractionId: Int): Job = viewModelScope.launch {
        Timber.tag("StartBulkyWaste").i("Start bulky waste clicked")

        // With no selected vehicle this returns silently, without an error log or an alert.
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
            // The bulky-waste start event carries no tour id, unlike the tour-mapping start.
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

    data class StartAraLde(
        val tourId: Int,
        val vehicleId: Int,
        val trashCount: Int? = 0
    ) : NavigationEvent

    data class StartBulkyWaste(val tourId: Int, val fractionId: Int) :
        NavigationEvent

}
