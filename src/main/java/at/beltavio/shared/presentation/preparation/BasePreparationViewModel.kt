/*
 * A view model drives a one-way setup sequence that runs from an update check through map setup,
 * permissions, optional location consent, device id entry and remote settings to a finished state.
 * Each step either sends a navigation event and waits for the view to report back through one of
 * the callback methods, or starts a suspend check whose result moves the flow on. All forward
 * moves go through advanceToNextStep, which holds a mutex, sets currentStep and only then runs the
 * next step's action. Failure callbacks bypass that path and set an Error step directly.
 * onViewCreated and onViewResumed re-send the pending request after the view is recreated.
 */
package at.beltavio.shared.presentation.preparation

import android.Manifest
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Base view model for the preparation screens.
 * @param application The application used to look up string resources.
 * @param sharedPreferences The shared preferences to find the device id.
 * @param Config The type of the remote api config.
 */
abstract class BasePreparationViewModel<Config : Any>(
    private val application: Application,
    val sharedPreferences: SharedPreferences,
) : BaseViewModel() {

    /**
     * Steps of the setup sequence in the order advanceToNextStep normally visits them.
     * HereLocationConsent, DeviceId and RemoteSettings can be skipped depending on subclass flags
     * and stored data. Error carries the user-facing message.
     */
    sealed interface PreparationSteps {

        data object Updates : PreparationSteps
        data object InitializeMap : PreparationSteps
        data object Permissions : PreparationSteps
        data object HereLocationConsent : PreparationSteps
        data object DeviceId : PreparationSteps
        data object RemoteSettings : PreparationSteps
        data object Finished : PreparationSteps

        data class Error(val text: String) : PreparationSteps
    }

    /**
     * Starts at Updates. advanceToNextStep writes it inside the mutex, while the error callbacks
     * write it directly.
     */
    val currentStep = NonNullLiveData<PreparationSteps>(PreparationSteps.Updates)
    abstract val shouldAskForHereLocationConsent: Boolean
    abstract val shouldAskForBackgroundLocationPermission: Boolean
    /**
     * A null result is treated like an up-to-date app and the flow continues.
     */
    abstract suspend fun getUpdateInfo(): UpdateInfoResponseData?
    abstract suspend fun getNewRemoteApiConfig(): Config?

    abstract suspend fun persistRemoteApiConfig(apiConfig: Config)

    /**
     * Holds the config fetched in the RemoteSettings step until the user confirms or declines
     * persisting it.
     */
    private var remoteSettings: Config? = null
    /**
     * Makes each read-decide-write of currentStep atomic, so two callbacks that arrive close
     * together advance two steps in turn instead of both reading the same step.
     */
    private var mutex = Mutex()

    /**
     * Each event is matched by a callback below that resumes the flow, for example AskForUpdate
     * with onUpdateConfirmedOrDismissed and AskForPersistRemoteSettings with the confirm or deny
     * pair.
     */
    data class AskForUpdate(val updateInfoResponseData: UpdateInfoResponseData) : NavigationEvent
    object AskForPermissions : NavigationEvent
    object AskForDeviceId : NavigationEvent
    object AskForPersistRemoteSettings : NavigationEvent
    object InitializeMap : NavigationEvent
    object AskForHereLocationConsent : NavigationEvent

    /**
     * Works out the successor of the current step under the mutex, stores it, then runs any
     * follow-up for it. With consent not required and no stored id, the path is Permissions to
     * DeviceId, which emits AskForDeviceId.
     */
    private fun advanceToNextStep() {
        viewModelScope.launch {
            mutex.withLock {
                val currentStep = currentStep.value
                Timber.tag(LOG_TAG).i("Advancing to next step from ${currentStep.javaClass.simpleName}")
                // The follow-up action is collected here and run only after the new step is
                // stored.
                var executeAfterSettingValue: suspend () -> Unit = {}
                val nextStep = when (currentStep) {
                    PreparationSteps.Updates -> {
                        executeAfterSettingValue = {
                            emitNavigationEvent(InitializeMap)
                        }
                        PreparationSteps.InitializeMap
                    }

                    PreparationSteps.InitializeMap -> {
                        executeAfterSettingValue = {
                            emitNavigationEvent(AskForPermissions)
                        }
                        PreparationSteps.Permissions
                    }

                    PreparationSteps.Permissions -> {
                        // A stored device id ends the flow at Finished and skips the
                        // RemoteSettings step.
                        if (!shouldAskForHereLocationConsent) {
                            if (!hasDeviceId()) {
                                executeAfterSettingValue = {
                                    emitNavigationEvent(AskForDeviceId)
                                }
                                PreparationSteps.DeviceId
                            } else {
                                PreparationSteps.Finished
                            }
                        } else {
                            executeAfterSettingValue = {
                                emitNavigationEvent(AskForHereLocationConsent)
                            }
                            PreparationSteps.HereLocationConsent
                        }
                    }

                    PreparationSteps.HereLocationConsent -> {
                        if (!hasDeviceId()) {
                            executeAfterSettingValue = {
                                emitNavigationEvent(AskForDeviceId)
                            }
                            PreparationSteps.DeviceId
                        } else {
                            PreparationSteps.Finished
                        }
                    }

                    PreparationSteps.DeviceId -> {
                        executeAfterSettingValue = {
                            checkForRemoteSettings()
                        }
                        PreparationSteps.RemoteSettings
                    }

                    PreparationSteps.RemoteSettings -> {
                        PreparationSteps.Finished
                    }

                    // Finished and Error are terminal. Advancing from Error keeps the same
                    // message.
                    PreparationSteps.Finished -> PreparationSteps.Finished
                    is PreparationSteps.Error -> PreparationSteps.Error(currentStep.text)
                }
                // The step must be set before the follow-up runs. checkForRemoteSettings may call
                // advanceToNextStep again, and that call has to read RemoteSettings rather than
                // DeviceId.
                this@BasePreparationViewModel.currentStep.value = nextStep
                Timber.tag(LOG_TAG).i("Advanced to ${this@BasePreparationViewModel.currentStep.value.javaClass.simpleName}")
                executeAfterSettingValue()
            }
        }
    }

    private fun checkForRemoteSettings() {
        Timber.tag(LOG_TAG).i("Checking for remote settings")
        viewModelScope.launch {
            // The fetch runs in its own coroutine, outside the mutex, so a nested
            // advanceToNextStep can take the lock once the current holder releases it.
            remoteSettings = getNewRemoteApiConfig()
            if (remoteSettings != null) {
                Timber.tag(LOG_TAG).i("Remote settings found, asking for persisting")
                emitNavigationEvent(AskForPersistRemoteSettings)
            } else {
                Timber.tag(LOG_TAG).i("No remote settings found")
                advanceToNextStep()
            }
        }
    }

    private var updateCheckJob: Job? = null

    private fun checkForUpdates() {
        // Returns early while an earlier check is still running, so repeated onViewCreated calls
        // do not start duplicate checks.
        if (updateCheckJob?.isActive == true) return
        Timber.tag(LOG_TAG).i("Checking for updates")
        updateCheckJob = viewModelScope.launch {
            val response = getUpdateInfo()
            Timber.tag(LOG_TAG).i("Update info: $response")
            when {
                response == null -> {
                    Timber.tag(LOG_TAG).w("Update info is null, continuing")
                    advanceToNextStep()
                }

                response.isVersionUpToDate -> {
                    Timber.tag(LOG_TAG).i("App is up to date, continuing")
                    advanceToNextStep()
                }

                else -> {
                    // The flow waits here until onUpdateConfirmedOrDismissed advances it.
                    Timber.tag(LOG_TAG).i("App is not up to date, asking for update to ${response.currentVersion}")
                    emitNavigationEvent(AskForUpdate(response))
                }
            }
        }
    }

    /**
     * Builds an HTML fragment for the missing_permission string. Each permission maps to a display
     * label, and unknown permissions keep their raw name. Blank labels are dropped, and distinct
     * merges duplicates. For the set {BLUETOOTH_SCAN, BLUETOOTH_CONNECT, CAMERA}, the result is
     * "<br/><br/>" followed by "<br/><b>Bluetooth</b><br/>" and then "<br/><b>Kamera</b><br/>". An
     * empty set yields only the leading "<br/><br/>".
     */
    private fun formatMissingPermissions(missingPermissions: Set<String>): String {
        val additionalNecessaryText = "<br/><br/>"
        val stringBuilder = StringBuilder(additionalNecessaryText)
        missingPermissions.map {
            when (it) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    "Genauer Standort"
                }

                Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                    "Standort im Hintergrund"
                }

                Manifest.permission.BLUETOOTH_SCAN -> {
                    "Bluetooth"
                }

                Manifest.permission.BLUETOOTH_CONNECT -> {
                    "Bluetooth"
                }

                Manifest.permission.BLUETOOTH_ADVERTISE -> {
                    "Bluetooth"
                }

                Manifest.permission.POST_NOTIFICATIONS -> {
                    "Benachrichtigungen"
                }

                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    "Dateien lesen"
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    "Dateien schreiben"
                }

                Manifest.permission.CAMERA -> {
                    "Kamera"
                }

                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    "Genauer Standort"
                }

                else -> {
                    it
                }
            }
        }.filter { it.isNotBlank() }.distinct().forEach {
            stringBuilder.append("<br/>")
            stringBuilder.append("<b>$it</b>")
            stringBuilder.append("<br/>")
        }
        return stringBuilder.toString()
    }

    /**
     * The preference key is the value of the deviceId string resource. Any non-null stored value
     * counts as present.
     */
    private fun hasDeviceId(): Boolean {
        return sharedPreferences.getString(application.getString(R.string.deviceId), null) != null
    }

    /**
     * UI state flags for the background-location prompt. They are exposed read-only and changed
     * only through the callbacks below.
     */
    private var _backgroundLocationDenied = false
    private var _locationRationaleShown = false
    val backgroundLocationDenied: Boolean
        get() = _backgroundLocationDenied
    val locationRationaleShown: Boolean
        get() = _locationRationaleShown

    //region View interaction

    /**
     * The background location permission has been denied.
     */
    fun onBackgroundLocationDenied() {
        Timber.tag(LOG_TAG).i("Background location denied")
        // A denial also marks the rationale as shown.
        _locationRationaleShown = true
        _backgroundLocationDenied = true
    }

    /**
     * The background location permission has been requested, resets the rationale shown flag.
     */
    fun onBackgroundLocationRequested() {
        _locationRationaleShown = false
    }

    override fun onCleared() {
        super.onCleared()
        Timber.tag(LOG_TAG).i("Cleared")
    }

    /**
     * The persisting of the remote settings has been confirmed.
     */
    fun onConfirmedPersistRemoteSettings() {
        Timber.tag(LOG_TAG).i("Persisting remote settings")
        // Persisting and advancing run in the same coroutine, so the next step starts only after
        // the config is written. If nothing was fetched, it simply advances.
        viewModelScope.launch {
            remoteSettings?.let { persistRemoteApiConfig(it) }
            advanceToNextStep()
        }
    }

    /**
     * The persisting of the remote settings has been denied.
     */
    fun onDeniedPersistRemoteSettings() {
        Timber.tag(LOG_TAG).i("Remote settings denied")
        advanceToNextStep()
    }

    /**
     * The device id has been entered.
     * @param deviceId The device id that has been entered.
     */
    fun onDeviceIdEntered(deviceId: String?) {
        Timber.tag(LOG_TAG).i("Device id entered: $deviceId")
        // A null id stops the flow in an Error step instead of advancing.
        if (deviceId == null) {
            val errorText = application.getString(R.string.missing_deviceId)
            currentStep.value = PreparationSteps.Error(errorText)
            return
        }
        val editor = sharedPreferences.edit()
        editor.putString(application.getString(R.string.deviceId), deviceId)
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // hasDeviceId already sees the id.
        editor.apply()
        // A Crashlytics failure is only logged, so the flow still advances.
        try {
            FirebaseCrashlytics.getInstance().setUserId(deviceId)
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "Failed to set device id in FirebaseCrashlytics")
        }
        advanceToNextStep()
    }

    /**
     * The Here location consent has been denied.
     */
    fun onHereLocationConsentDenied() {
        Timber.tag(LOG_TAG).i("Here location consent denied")
        val errorText = application.getString(R.string.here_maps_consent_error)
        // Declining consent is terminal. The Error step cannot be left through advanceToNextStep.
        currentStep.value = PreparationSteps.Error(errorText)
    }

    /**
     * The Here location consent has been granted.
     */
    fun onHereLocationConsentGranted() {
        Timber.tag(LOG_TAG).i("Here location consent granted")
        advanceToNextStep()
    }

    /**
     * The location rationale has been shown to the user.
     */
    fun onLocationRationaleShown() {
        _locationRationaleShown = true
    }

    /**
     * The map initialization has failed.
     */
    fun onMapInitializationFailed() {
        Timber.tag(LOG_TAG).e("Map initialization failed")
        val errorText = application.getString(R.string.here_maps_error)
        currentStep.value = PreparationSteps.Error(errorText)
    }

    /**
     * The map has been initialized.
     */
    fun onMapInitialized() {
        Timber.tag(LOG_TAG).i("Map initialized")
        advanceToNextStep()
    }

    /**
     * The permissions have been denied.
     */
    fun onPermissionsDenied(missingPermissions: Set<String>) {
        Timber.tag(LOG_TAG).e("Permissions denied: $missingPermissions")
        // The formatted HTML list is inserted as the format argument of the missing_permission
        // string.
        val errorText = application.getString(
            R.string.missing_permission,
            formatMissingPermissions(missingPermissions)
        )
        currentStep.value = PreparationSteps.Error(errorText)
    }

    /**
     * The permissions have been granted.
     */
    fun onPermissionsGranted() {
        Timber.tag(LOG_TAG).i("Permissions granted")
        advanceToNextStep()
    }

    /**
     * The update prompt has been confirmed or dismissed.
     */
    fun onUpdateConfirmedOrDismissed() {
        Timber.tag(LOG_TAG).i("Update confirmed or dismissed")
        advanceToNextStep()
    }

    /**
     * The view has been created.
     */
    fun onViewCreated() {
        Timber.tag(LOG_TAG).i("View created")
        // After the view is recreated, this re-issues the request for the current step, so a
        // pending prompt is shown again instead of the flow stalling. Updates and RemoteSettings
        // repeat their network checks, Updates only when no check is still running.
        when (currentStep.value) {
            PreparationSteps.DeviceId -> {
                emitNavigationEvent(AskForDeviceId)
            }

            PreparationSteps.Permissions -> {
                emitNavigationEvent(AskForPermissions)
            }

            PreparationSteps.RemoteSettings -> {
                checkForRemoteSettings()
            }

            PreparationSteps.InitializeMap -> {
                emitNavigationEvent(InitializeMap)
            }

            PreparationSteps.Updates -> {
                checkForUpdates()
            }

            PreparationSteps.Finished -> {
            }

            PreparationSteps.HereLocationConsent -> {
            }

            is PreparationSteps.Error -> {
            }

            null -> {
            }
        }
    }

    /**
     * The view has been resumed.
     */
    fun onViewResumed() {
        // The location consent request is re-sent on each resume while that step is pending.
        // onViewCreated deliberately leaves this step out.
        when (currentStep.value) {
            PreparationSteps.HereLocationConsent -> {
                emitNavigationEvent(AskForHereLocationConsent)
            }
            else -> {}
        }
    }

    //endregion

    companion object {
        private const val LOG_TAG = "BasePreparationViewModel"
    }
}
