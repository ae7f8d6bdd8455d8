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
import at.beltavio.awm.home.domain.SyncUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.shared.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    private val appCache: AppCache,
    private val localDataSource: LocalDataSource,
    private val syncUseCase: SyncUseCase,
    private val syncTourDataUseCase: SyncTourDataUseCase,
    private val storeLastUsedWeekdayUseCase: StoreLastUsedWeekdayUseCase,
    private val updateWorkEventEmployeeHistoriesUseCase: UpdateWorkEventEmployeeHistoriesUseCase,
    private val useEmployeeHistory: SharedPreferenceBooleanLiveData,
) : BaseViewModel() {

    val alertError = MutableLiveData<String>()
    val synchronized = MutableLiveData<SynchronizedState>()

    companion object {
        private const val LOG_TAG = "HomeViewModel"
    }

    fun startTracking() {
        viewModelScope.launch {
            val tourId = selectedTour.value?.id ?: return@launch
            val vehicleId = selectedVehicle.value?.id ?: return@launch
            val fractionId = selectedFraction.value?.id
            val weekday = selectedWeekday.value

            loading.postValue(true)
            // On a failed tour-data sync nothing is stored and no navigation happens; the loading
            // flag is cleared first so the spinner never stays on.
            syncTourDataUseCase.invoke(tourId).onFailure {
                loading.postValue(false)
                Timber.tag("StartTracking").e(it, "Cant start tour $tourId")
                // An exception without a message still posts an empty string, so observers get an
                // alert on every failure.
                alertError.postValue(it.message?.trim() ?: "")
                return@launch
            }
            loading.postValue(false)

            // When the screen was opened from an intent, the last-used selections and crash-report
            // keys stay as they were.
            if (!fromIntent.value) {
                // Only relevant if app is started via home app launcher
                localDataSource.storeLastUsedVehicle(vehicleId)
                localDataSource.storeLastUsedTour(tourId)
                setupCrashlyticsTourId(tourId)
                setupCrashlyticsVehicleId(vehicleId)
                // Fraction and weekday are optional; only the ones that are set get stored, and an
                // earlier stored value is left untouched otherwise.
                fractionId?.let { localDataSource.storeLastUsedFraction(it) }
                weekday?.let { storeLastUsedWeekdayUseCase.invoke(it) }
            }

            Timber.tag(LOG_TAG).i("Starting tracking-tour $tourId")

            // With employee history on, the tracking mode is set and navigation happens only after
            // the history update succeeds; on failure it is only logged, with no alert and no
            // navigation.
            if (useEmployeeHistory()) {
                val params = UpdateWorkEventEmployeeHistoriesUseCaseParams(
                    EmployeeHistoryWorkEvent.TourStart,
                    tourId,
                )
                updateWorkEventEmployeeHistoriesUseCase.invoke(params)
                    .onSuccess {
                        // The use case is posted before the navigation event in every branch, so
                        // the new screen finds the mode already set.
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
     * The Job is returned so callers can wait for or cancel the start. If no vehicle is selected,
     * it finishes without doing anything.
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
            // Unlike tracking, no tour id is passed here, because an inventory run has no selected
            // tour.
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
            // This tag call alone does not tag the next log line, so "Start navigation clicked" is
            // logged without the "StartNavigation" tag.
            Timber.tag("StartNavigation")
            Timber.i("Start navigation clicked")

            val vehicleId = selectedVehicle.value?.id ?: return@launch
            // Navigation stores only the vehicle; tour, fraction and weekday are not needed for
            // it.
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

    /**
     * The callback runs on the coroutine's dispatcher. On success it is called before the Done
     * state is posted and before loadData runs. On failure it is called last, after the Failed
     * state and the alert.
     */
    fun syncBaseData(callback: (synced: Boolean) -> Unit) {

        // Only a re-entry guard: `.value` is read right away, but postValue below lands later, so
        // two calls close together can both get past this check before Syncing becomes visible.
        if (synchronized.value is SynchronizedState.Syncing) return

        synchronized.postValue(SynchronizedState.Syncing)
        viewModelScope.launch {
            syncUseCase.invoke(Unit)
                .onSuccess {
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
}
