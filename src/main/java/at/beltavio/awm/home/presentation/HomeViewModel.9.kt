package at.beltavio.awm.home.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.home.R
import at.beltavio.awm.home.domain.SyncUseCase
import at.beltavio.awm.logging.domain.SyncLogsUseCase
import at.beltavio.awm.logging.domain.SyncLogsUseCaseParams
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import kotlinx.coroutines.launch
import timber.log.Timber

// This file shows part 9 of 10 of the HomeViewModel class. This part holds the sync and logs upload
// actions, the sync state live data, and the navigation event and dialog objects.
// Members of the class used here, declared in other parts:
//   private suspend fun canContinueWithoutSync(): Boolean
//   private fun loadData()
//   SynchronizedState (Syncing, Done, Failed)
class HomeViewModel(
    private val syncUseCase: SyncUseCase,
    private val syncLogsUseCase: SyncLogsUseCase
) : BaseViewModel() {

    // Sync container, logic, liveData's etc...
    val alertError: MutableLiveData<String> = MutableLiveData<String>()
    val synchronized = MutableLiveData<SynchronizedState>()

    fun synchronize(view: Any?) {
        // Taps while a sync is still running are ignored, so only one sync is started per Syncing
        // state.
        if (synchronized.value is SynchronizedState.Syncing) return
        synchronized.postValue(SynchronizedState.Syncing)
        viewModelScope
            .launch {
                syncUseCase(Unit)
                    .onSuccess {
                        Timber.tag("HomeViewModel").i("Synced successfully!")
                        // Data is reloaded before Done is posted, so observers see Done only after
                        // the refresh has been requested.
                        loadData()
                        synchronized.postValue(SynchronizedState.Done)
                    }
                    .onFailure {
                        Timber.tag("HomeViewModel").e(it, "Synced failed!")
                        // Failed carries whether the user may still proceed without a sync; it is
                        // evaluated inside the coroutine because canContinueWithoutSync is
                        // suspending.
                        synchronized.postValue(
                            SynchronizedState.Failed(
                                canContinueWithoutSync()
                            )
                        )
                        // A null exception message becomes an empty string, so the alert text is
                        // never null; surrounding whitespace is trimmed.
                        alertError.postValue(it.message.orEmpty().trim())
                    }
            }
    }

    /**
     * Unlike synchronize, there is no in-progress guard here, so each call starts its own upload.
     */
    fun uploadLogs(view: Any?) {
        Timber.tag("LogsUpload").i("Starting logs upload...")
        viewModelScope
            .launch {
                // The upload runs with default parameters.
                syncLogsUseCase(SyncLogsUseCaseParams())
                    .onSuccess {
                        Timber.tag("LogsUpload").i("LogsUpload finished!")
                        // The result is reported as a string resource id through the shared
                        // success and errors live data, not as a raw message.
                        success.postValue(R.string.log_success)
                    }
                    .onFailure {
                        Timber.tag("LogsUpload").e(it, "LogsUpload failed")
                        errors.postValue(R.string.log_failure)
                    }
            }
    }

    companion object

    // Navigation Stuff
    data object CheckHasOpenEmployeeHistories : NavigationEvent

    data object ShowQuickSupportDialog : NavigationEvent

    data object ShowInstallMapsDialog : NavigationEvent

    data object ShowSelectVehicleFirstDialog : NavigationEvent

    data object ShowTourModeBulkyWasteEmployeeDialog : NavigationEvent

    data object ShowTourModeAraLdeEmployeeDialog : NavigationEvent

    /**
     * The two flags are passed to the dialog so it can tell which data is present.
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

    data object RonaVehicleError : NavigationEvent

    data object RonaTourError : NavigationEvent

    data object OpenCSVSelector : NavigationEvent

    data object ShowRouteStatusSessionsDialog : NavigationEvent
}
