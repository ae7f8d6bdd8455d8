/*
 * Holds the weight, height and axle-weight overrides that a dialog edits for one vehicle, and
 * writes them to the local data source. Each change handler replaces the state flow's value with
 * an edited copy and then calls storeOverrides. storeOverrides cancels any pending write job and
 * starts a new one, so rapid edits collapse into one delayed write. Confirm writes at once, and
 * reset cancels the pending write and removes the stored entry.
 */
package at.beltavio.awm.navigation.presentation.dialog.navigationVehicleOverrideDataDialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.navigation.data.NavigationLocalDataSource
import at.beltavio.awm.navigation.domain.entities.NavigationVehicleOverrideData
import at.beltavio.shared.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class NavigationVehicleOverrideDataViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val navigationLocalDataSource: NavigationLocalDataSource
) : BaseViewModel() {

    companion object {
        private const val LOG_TAG = "NavigationVehicleOverrideDataViewModel"

        const val MAX_WEIGHT_IN_TONS = 60.0f
        const val MAX_HEIGHT_IN_METERS = 8.0f
        const val MAX_AXIS_WEIGHT_IN_TONS = 20.0f
    }

    /**
     * Read from the saved state on each access; the !! makes any call that needs it throw if no
     * Int is stored under "vehicleId".
     */
    private val vehicleId: Int
        get() = savedStateHandle.get<Int>("vehicleId")!!

    /**
     * Created on first use from the "currentValues" entry, or from a default instance if there is
     * none, so edits start from the values the dialog was opened with.
     */
    private val _overrideData: MutableStateFlow<NavigationVehicleOverrideData> by lazy {
        val currentVehicleData: NavigationVehicleOverrideData? = savedStateHandle["currentValues"]
        MutableStateFlow(currentVehicleData ?: NavigationVehicleOverrideData())
    }

    /**
     * Reads the saved entry again on each access, so it keeps the opening values while
     * _overrideData changes with each edit.
     */
    val initialOverrideData: NavigationVehicleOverrideData
        get() = savedStateHandle["currentValues"] ?: NavigationVehicleOverrideData()

    val overrideDataFlow: StateFlow<NavigationVehicleOverrideData>
        get() = _overrideData.asStateFlow()

    fun onWeightChanged(weightInTons: Float) {
        Timber.tag(LOG_TAG).d("onWeightChanged; weight: $weightInTons")
        _overrideData.value = _overrideData.value.copy(maxWeightInTons = weightInTons)
        storeOverrides()
    }

    fun onHeightChanged(heightInMeters: Float) {
        Timber.tag(LOG_TAG).d("onHeightChanged; height: $heightInMeters")
        _overrideData.value = _overrideData.value.copy(heightInMeters = heightInMeters)
        storeOverrides()
    }

    fun onAxisChanged(axisInTons: Float) {
        Timber.tag(LOG_TAG).d("onAxisChanged; axis: $axisInTons")
        _overrideData.value = _overrideData.value.copy(maxAxleWeightInTons = axisInTons)
        storeOverrides()
    }

    /**
     * Cancelling first stops a debounced write that is still waiting from adding the entry back
     * after it is removed.
     */
    fun onResetClicked() {
        Timber.tag(LOG_TAG).i("onResetClicked")
        storageDebounceJob?.cancel()
        navigationLocalDataSource.removeNavigationVehicleOverrideData(vehicleId)
    }

    fun onConfirmClicked() {
        Timber.tag(LOG_TAG).i("onConfirmClicked")
        storeOverrides(force = true)
    }

    /**
     * Holds the most recent write; storeOverrides cancels it before replacing it, so at most one
     * write is pending at a time.
     */
    private var storageDebounceJob: Job? = null

    private fun storeOverrides(force: Boolean = false) {
        // With nothing set, no write is scheduled and any write already pending is left to run.
        if (!_overrideData.value.hasData) {
            Timber.tag(LOG_TAG).i("storeOverrides; no data to store")
            return
        }

        storageDebounceJob?.cancel()
        // Example: weight changes at 0, 100 and 200 ms each cancel the job before them, so only
        // one write runs, at about 500 ms, with the last value; a confirm before then cancels that
        // write and stores at once.
        storageDebounceJob = viewModelScope.launch {
            // Debounce writes unless the store is forced
            if (!force) delay(300)

            // The values are read after the delay, so the write holds whatever the flow holds when
            // the job runs, not when it was scheduled.
            Timber.tag(LOG_TAG).i("storeOverrides; overrideData: ${_overrideData.value}")
            navigationLocalDataSource.storeNavigationVehicleOverrideData(
                vehicleId,
                overrideDataFlow.value.copy(
                    maxWeightInTons = _overrideData.value.maxWeightInTons,
                    heightInMeters = _overrideData.value.heightInMeters,
                    maxAxleWeightInTons = _overrideData.value.maxAxleWeightInTons
                )
            )
        }
    }
}
