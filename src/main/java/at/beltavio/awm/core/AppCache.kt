/*
 * Holds app-wide observable state as LiveData fields shared between screens, and updates a few of
 * them through helper methods. setRonaIntent and clearRonaIntent move the current intent into
 * previousRonaIntent before replacing it, so exactly one step of history is kept. setRonaIntent
 * also sets the use_employee_history preference to false. demoGPSPaused is not created here; it is
 * the location manager's own LiveData, exposed as is.
 */
package at.beltavio.awm.core

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.home.presentation.SynchronizedState
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.geo.gps.LocationManager

class AppCache(
        private val context: Application,
        private val sharedPreferences: SharedPreferences,
        locationManager: LocationManager) {

    val preparationFinished = NonNullLiveData(false)

    val ronaIntent = MutableLiveData<RonaIntent?>()
    val previousRonaIntent = MutableLiveData<RonaIntent?>()

    val useCase = MutableLiveData(DeviceInfoUseCase.Unknown)

    /**
     * Pause fetching employees from employee history.
     */
    val pauseEmployeeHistory = MutableLiveData<Boolean>()

    val checkedQuickSupport = MutableLiveData<Boolean>()

    val demoGPSUri: MutableLiveData<Uri?> = MutableLiveData(null)
    val demoGPSLines: MutableLiveData<String?> = MutableLiveData(null)
    val demoGPSPaused: NonNullLiveData<Boolean> = locationManager.isCsvEmissionPausedLiveData
    val showDemoGPSControl = MutableLiveData(false)

    val vehicleFilterActive = NonNullLiveData(true)

    /**
     * Synchronisation state of the navigation, inventory, tracking and follow data; null until known.
     */
    val navigationState = MutableLiveData<SynchronizedState?>()
    val inventoryState = MutableLiveData<SynchronizedState?>()
    val trackingState = MutableLiveData<SynchronizedState?>()
    val followState = MutableLiveData<SynchronizedState?>()

    fun clearPreviousRonaIntent() {
        previousRonaIntent.value = null
    }

    fun clearRonaIntent() {
        previousRonaIntent.value = ronaIntent.value
        ronaIntent.value = null
    }

    fun setPauseEmployeeHistory(pause: Boolean) {
        // Returns early when the value is unchanged, so observers are not notified again with the
        // same value.
        if (pauseEmployeeHistory.value == pause) return
        pauseEmployeeHistory.value = pause
    }

    fun setRonaIntent(ronaIntent: RonaIntent) {
        previousRonaIntent.value = this.ronaIntent.value
        this.ronaIntent.value = ronaIntent
        val prefEditor = sharedPreferences.edit()
        prefEditor.putBoolean(context.getString(R.string.use_employee_history), false)
        // commit writes the preference synchronously on the calling thread, unlike apply.
        prefEditor.commit()
    }

    fun toggleDemoGpsControlsClicked() {
        // A null value counts as hidden, so the first toggle shows the controls.
        val isShowing: Boolean = showDemoGPSControl.value ?: false
        // postValue may be called from any thread; observers receive the new value later on the
        // main thread.
        showDemoGPSControl.postValue(!isShowing)
    }
}
