/*
 * Turns incoming launch intents into Rona data stored in the app cache, and keeps an inventory
 * sync running while a base URL preference is set. handleIntent is the entry point: it ignores
 * intents once the cache holds a use case other than Unknown, then routes native intents (action
 * plus extras) and awm-scheme links with the Rona host (query parameters) to parsers. The parsers
 * check the vehicle number and tour reference, show a toast when either is missing and pass valid
 * data to appCache. onActivityCreated starts one long-lived collector of the preference, and each
 * emission cancels the previous sync job before possibly launching a new one.
 */
package at.beltavio.awm

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.RonaGuideData
import at.beltavio.awm.core.RonaRecData
import at.beltavio.awm.core.SharedPreferenceStringLiveData
import at.beltavio.awm.domain.HandleRonaNavigationIntentUseCase
import at.beltavio.awm.inventory.domain.SyncInventoryManualUseCase
import at.beltavio.shared.core.toast.ToastManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import timber.log.Timber

class MainViewModel(
    private val toastManager: ToastManager,
    private val appCache: AppCache,
    private val context: Application,
    private val sharedPreferences: SharedPreferences,
    private val handleRonaNavigationIntentUseCase: HandleRonaNavigationIntentUseCase,
    private val syncInventoryManualUseCase: SyncInventoryManualUseCase
) : ViewModel() {
    /**
     * Lets onActivityCreated skip starting a second preference collector while the first is still
     * active.
     */
    private var inventoryCollectJob: Job? = null
    /**
     * Holds the most recent sync so the next preference emission can cancel it before starting
     * another.
     */
    private var inventorySyncJob: Job? = null

    /**
     * Reads the vehicle number and tour reference from intent extras; both must be non-empty,
     * otherwise a toast is shown and null is returned so the caller stores nothing. For example,
     * extras with "TOUR-REF" but no "VEHICLE-NUMBER" yield null.
     */
    private fun getNativeRonaIntentGuide(intent: Intent): RonaGuideData? {
        val vehicleNumber = intent.getStringExtra("VEHICLE-NUMBER")
        val tourRef = intent.getStringExtra("TOUR-REF")

        Timber.tag(LOG_TAG).i("handleNativeRonaIntent - action: '${RonaAction.Guide.action}', vehicleNumber: '$vehicleNumber', tourRef: '$tourRef'")

        if (vehicleNumber.isNullOrEmpty() || tourRef.isNullOrEmpty()) {
            toastManager.showToast(context.getString(R.string.intent_rona_data_missing))
            return null
        }

        return RonaGuideData(vehicleNumber, tourRef)
    }

    /**
     * Same extras and checks as the guide variant, but builds RonaRecData for the REC action.
     */
    private fun getNativeRonaIntentRec(intent: Intent): RonaRecData? {
        val vehicleNumber = intent.getStringExtra("VEHICLE-NUMBER")
        val tourRef = intent.getStringExtra("TOUR-REF")

        Timber.tag(LOG_TAG).i("handleNativeRonaIntent - action: '${RonaAction.Rec.action}', vehicleNumber: '$vehicleNumber', tourRef: '$tourRef'")

        if (vehicleNumber.isNullOrEmpty() || tourRef.isNullOrEmpty()) {
            toastManager.showToast(context.getString(R.string.intent_rona_data_missing))
            return null
        }

        return RonaRecData(vehicleNumber, tourRef)
    }

    /**
     * Reads the same two values from URI query parameters instead of extras; an intent without a
     * data URI gives null for both and so takes the toast path.
     */
    private fun getWebRonaIntentGuide(intent: Intent): RonaGuideData? {
        val vehicleNumber = intent.data?.getQueryParameter("vehicle-number")
        val tourRef = intent.data?.getQueryParameter("tour-ref")

        Timber.tag(LOG_TAG).i("handleRonaWebIntent - action: '${RonaAction.Guide.action}', vehicleNumber: '$vehicleNumber', tourRef: '$tourRef'")

        if (vehicleNumber.isNullOrEmpty() || tourRef.isNullOrEmpty()) {
            toastManager.showToast(context.getString(R.string.intent_rona_data_missing))
            return null
        }

        return RonaGuideData(vehicleNumber, tourRef)
    }

    /**
     * Query-parameter counterpart that builds RonaRecData.
     */
    private fun getWebRonaIntentRec(intent: Intent): RonaRecData? {
        val vehicleNumber = intent.data?.getQueryParameter("vehicle-number")
        val tourRef = intent.data?.getQueryParameter("tour-ref")

        Timber.tag(LOG_TAG).i("handleRonaWebIntent - action: '${RonaAction.Rec.action}', vehicleNumber: '$vehicleNumber', tourRef: '$tourRef'")

        if (vehicleNumber.isNullOrEmpty() || tourRef.isNullOrEmpty()) {
            toastManager.showToast(context.getString(R.string.intent_rona_data_missing))
            return null
        }

        return RonaRecData(vehicleNumber, tourRef)
    }

    /**
     * Dispatches on the "ACTION" extra: a missing action is only logged, while any value other
     * than GUIDE or REC, NAVIGATION included, shows the unknown-action toast.
     */
    private fun handleNativeRonaIntent(intent: Intent) {
        Timber.tag(LOG_TAG).i("handleNativeRonaIntent")
        val action = intent.getStringExtra("ACTION")

        if (action == null) {
            Timber.tag(LOG_TAG).i("handleNativeRonaIntent - action is null")
            return
        }

        if (action == RonaAction.Guide.action) {
            val ronaGuideData = getNativeRonaIntentGuide(intent)
            if (ronaGuideData == null)
                return

            appCache.setRonaIntent(ronaGuideData)
        } else if (action == RonaAction.Rec.action) {
            val ronaRecData = getNativeRonaIntentRec(intent)
            if (ronaRecData == null)
                return

            appCache.setRonaIntent(ronaRecData)
        } else {
            toastManager.showToast(context.getString(R.string.intent_rona_action_unknown))
        }
    }

    /**
     * Web counterpart: the action comes from the "action" query parameter, and besides GUIDE and
     * REC it also accepts NAVIGATION, which is delegated to handleRonaNavigationIntentUseCase.
     */
    private fun handleRonaWebIntent(intent: Intent) {
        val action = intent.data?.getQueryParameter("action")
        Timber.tag(LOG_TAG).i("handleRonaWebIntent - action: '$action'")
        if (action == null)
            return

        if (action == RonaAction.Guide.action) {
            val ronaGuideData = getWebRonaIntentGuide(intent)
            if (ronaGuideData == null)
                return

            appCache.setRonaIntent(ronaGuideData)
        } else if (action == RonaAction.Rec.action) {
            val ronaRecData = getWebRonaIntentRec(intent)
            if (ronaRecData == null)
                return

            appCache.setRonaIntent(ronaRecData)
        } else if (action == RonaAction.Navigation.action) {
            // Only a success value from the returned Result is cached; a failure returns without a
            // toast.
            val result = handleRonaNavigationIntentUseCase(intent)
            result.getOrNull()?.let {
                appCache.setRonaIntent(it)
            } ?: return
        } else {
            toastManager.showToast(context.getString(R.string.intent_rona_action_unknown))
        }
    }

    /**
     * A null intent, such as when there is no launch intent, is ignored.
     */
    fun handleIntent(intent: Intent?) {
        intent ?: return

        Timber.tag(LOG_TAG).i("intentHandler - action: '${intent.action}', scheme: '${intent.scheme}', host: '${intent.data?.host}'")

        // Once the cache holds a use case that is neither null nor Unknown, no new Rona data is
        // written to appCache by later intents.
        if (appCache.useCase.value != null && appCache.useCase.value != DeviceInfoUseCase.Unknown) {
            Timber.tag(LOG_TAG).i("intentHandler - return because useCase is not null or Unknown: ${appCache.useCase.value}")

            return
        }

        // Native intents are recognised by intent action, web links by scheme and then host; an
        // awm link with any other host is dropped without a log line.
        if (intent.action == IntentAction.Rona.action) {
            handleNativeRonaIntent(intent)
        } else if (intent.scheme == IntentScheme.Awm.scheme) {
            if (intent.data?.host == IntentHost.Rona.host) {
                handleRonaWebIntent(intent)
            }
        } else {
            Timber.tag(LOG_TAG).i("intentHandler - no action or scheme found")
        }
    }

    /**
     * May run on every activity creation, and the active check stops these repeated calls from
     * stacking collectors, because viewModelScope outlives each activity instance.
     */
    fun onActivityCreated() {
        Timber.tag(LOG_TAG).i("onActivityCreated")

        if (true == inventoryCollectJob?.isActive) {
            Timber.tag(LOG_TAG).i("onActivityCreated: inventoryCollectJob is already active")
            return
        }

        // The preference is read with an empty default, so an unset or blank base URL maps to
        // false.
        inventoryCollectJob = viewModelScope.launch {
            // Restart the inventory sync whenever the preference changes; only sync while it is set.
            SharedPreferenceStringLiveData(
                sharedPreferences,
                context.getString(R.string.preference_base_url_key),
                ""
            ).asFlow().map { it!!.isNotBlank() }.collect {
                // Cancelling first ensures that a URL change stops an in-flight sync before a new
                // one starts; when the URL turns blank, syncing simply stays stopped.
                inventorySyncJob?.cancel()

                if (it) {
                    Timber.tag(LOG_TAG).i("runInventorySync")

                    // Launched directly in viewModelScope rather than as a child of the collector,
                    // so it is reachable only through inventorySyncJob.
                    inventorySyncJob = viewModelScope.launch {
                        // Failures are only logged and never shown to the user.
                        syncInventoryManualUseCase(Unit).fold(
                            onSuccess = {
                                Timber.tag(LOG_TAG).d("runInventorySync success")
                            },
                            onFailure = {
                                Timber.tag(LOG_TAG).e(it)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Both jobs run in viewModelScope, which is cancelled when the ViewModel is cleared, so no
     * manual cancellation is done here.
     */
    override fun onCleared() {
        super.onCleared()

        Timber.tag(LOG_TAG).i("onCleared")
    }

    companion object {
        private const val LOG_TAG = "MainViewModel"
    }
}
