/*
 * Shows the preference screen inflated from R.xml.settings and adds behaviour to individual
 * preferences. Numeric edit fields get input listeners built with 0 and Int.MAX_VALUE, the
 * heading/distance weight gets a summary that splits 100 between two values, and two buttons run
 * base-data reset and sync through HomeViewModel. A device ID entered or scanned in a text/QR
 * dialog comes back as a fragment result, is written to SharedPreferences, and then starts a check
 * for a differing remote configuration, with back navigation swallowed while it runs. If the user
 * accepts that configuration, it is persisted, preferences are migrated, and the screen is
 * reinflated and set up again. The toolbar search box filters the preferences as text is typed.
 */
package at.beltavio.awm.settings

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import at.beltavio.awm.commands.domain.GetRemoteConfigIfDifferentThanLocalUseCase
import at.beltavio.awm.commands.domain.PersistConfigUseCase
import at.beltavio.awm.commands.models.ApiConfig
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.home.presentation.HomeViewModel
import at.beltavio.awm.settings.domain.MigrateSharedPreferencesUseCase
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.presentation.dialogs.progressDialog.ProgressDialogFragment
import at.beltavio.shared.presentation.dialogs.qrscanner.TextDialogQrScannerFragment
import at.beltavio.shared.presentation.lifecycle.addLifecycleLogger
import at.beltavio.shared.presentation.settings.CustomSeekBarPreference
import at.beltavio.shared.presentation.settings.MaxTextWatcher
import at.beltavio.shared.presentation.settings.MinFocusChangeListener
import at.beltavio.shared.presentation.settings.MinOnEditorActionListener
import at.beltavio.shared.presentation.settings.MinOnPreferenceChangeListener
import at.beltavio.shared.presentation.settings.filterPreferences
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Listens to SharedPreferences as a whole only between onResume and onPause, and only to log
 * changed keys; the weight summary uses a separate listener whose lifetime follows the view.
 */
class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {
        const val MAX_COLLECTION_EVENT_AUTO_CLOSE_TIME = Int.MAX_VALUE
        const val MAX_COLLECTION_EVENT_DUPLICATION_DURATION = Int.MAX_VALUE
        const val MAX_COLLECTION_EVENT_QUEUE = Int.MAX_VALUE

        const val MIN_COLLECTION_EVENT_AUTO_CLOSE_TIME = 0
        const val MIN_COLLECTION_EVENT_DUPLICATION_DURATION = 0
        const val MIN_COLLECTION_EVENT_QUEUE = 0

        const val MAX_BULKY_WASTE_TOURS_FROM = Int.MAX_VALUE
        const val MAX_BULKY_WASTE_TOURS_UNTIL = Int.MAX_VALUE

        const val MIN_BULKY_WASTE_TOURS_FROM = 0
        const val MIN_BULKY_WASTE_TOURS_UNTIL = 0

        /**
         * Upper end of the weight scale: the summary shows the stored value and WEIGHT_MAX minus
         * it, so a stored 30 reads as 30% and 70%.
         */
        const val WEIGHT_MAX = 100
    }

    private val viewModel: HomeViewModel by inject()

    private val sharedPreferences: SharedPreferences by inject()

    private val persistConfigUseCase: PersistConfigUseCase by inject()

    private val migrateSharedPreferencesUseCase: MigrateSharedPreferencesUseCase by inject()

    private val toastManager: ToastManager by inject()

    private val getRemoteConfigIfDifferentThanLocalUseCase: GetRemoteConfigIfDifferentThanLocalUseCase by inject()

    /**
     * Kept from onCreatePreferences so askForRemoteSettingsPersisting can reinflate the same
     * sub-screen; null means the root of R.xml.settings.
     */
    private var rootKey: String? = null

    // Blocks back navigation while the remote configuration check is running
    private var onBackBlockedDispatcher = object : OnBackPressedCallback(false) {
        // Does nothing, so while enabled a back press is consumed and the screen stays open. It
        // starts disabled; setupFragmentResultListener enables it and checkForRemoteSettings
        // disables it again.
        override fun handleOnBackPressed() {}
    }

    /**
     * Acts only on the guide_direction_distance_weight key. Registered in
     * setupHeadingDistanceWeight and removed in onDestroyView, because it calls getString and
     * findPreference, which need an attached fragment and an inflated screen.
     */
    private val onWeightDistanceChangedListener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == getString(R.string.guide_direction_distance_weight)) {
                // A missing value reads as 0, which gives a summary of 0% and 100%.
                val weightValue = sharedPreferences.getInt(key, 0)
                val preference =
                    findPreference<CustomSeekBarPreference>(getString(R.string.guide_direction_distance_weight))
                preference?.summary = getString(
                    R.string.guide_direction_distance_weight_summay,
                    "${weightValue}%",
                    "${WEIGHT_MAX - weightValue}%"
                )
            }
        }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)

        this.rootKey = rootKey
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupFragmentResultListener()
        setupPreferences()

        // Added with viewLifecycleOwner so the callback is removed when the view is destroyed; it
        // stays disabled until a device ID result arrives.
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackBlockedDispatcher)
    }

    /** Attaches the listeners and validators to the preferences of the inflated screen. */
    private fun setupPreferences() {
        // Runs from onViewCreated and again after a remote config reload, so each step must work
        // on freshly inflated Preference objects and return quietly when its preference is not on
        // the current screen.
        setupResetBaseDataButton()
        setupSyncBaseDataButton()
        setupBulkyWasteToursFrom()
        setupBulkyWasteToursUntil()
        setupCollectionEventDuplicateDuration()
        setupCollectionEventQueueMinutesBeforeSend()
        setupCollectionEventWindowAutoCloseTime()
        setupDeviceId()
        setupHeadingDistanceWeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in setupHeadingDistanceWeight, so the listener does not
        // outlive the view whose summary it updates.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(onWeightDistanceChangedListener)
    }

    override fun onResume() {
        super.onResume()
        // Registered only while the fragment is resumed, so changes made while it is paused are
        // not logged.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        super.onPause()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        addLifecycleLogger()

        super.onCreate(savedInstanceState)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // lastWaypoint changes are not logged; every other key, null included, is.
        if (key == "lastWaypoint") {
            return
        }
        Timber.tag("PreferenceChange").i("Preference $key changed")

    }

    private fun checkForRemoteSettings() {
        // Runs in the view's lifecycle scope, so the check is cancelled if the view is destroyed
        // before it completes.
        viewLifecycleOwner.lifecycleScope.launch {
            // Reuses a progress dialog already shown under this tag, so a second result does not
            // stack another dialog.
            var dialogTest = childFragmentManager.findFragmentByTag("ProgressDialogFragment")
            if (dialogTest == null) {
                dialogTest =
                    ProgressDialogFragment.newInstance("Server auf neue Einstellungen prüfen", true)
                dialogTest.show(childFragmentManager, "ProgressDialogFragment")
            }

            // A failed call is treated like no differing config: getOrNull yields null and no
            // prompt appears.
            val remoteConfig =
                getRemoteConfigIfDifferentThanLocalUseCase(Unit).getOrNull()
            (dialogTest as? DialogFragment)?.dismiss()

            // The prompt is only shown here; the coroutine does not wait for the user's answer
            // before going on.
            if (remoteConfig != null) {
                askForRemoteSettingsPersisting(remoteConfig)
            }
            // Reached whether or not a remote config was found, so back navigation is unblocked
            // once the check itself has finished.
            onBackBlockedDispatcher.isEnabled = false
        }
    }

    private fun askForRemoteSettingsPersisting(remoteConfig: ApiConfig) {
        // Without a context no dialog is shown, and the remote config is not persisted.
        context?.showConfirmationDialog(
            getString(R.string.remote_config_found_title),
            getString(R.string.remote_config_found_description),
            getString(R.string.yes),
            getString(R.string.no)
        ) { confirmed ->
            if (confirmed) {
                // The config is persisted before the migration runs.
                persistConfigUseCase(remoteConfig)
                migrateSharedPreferencesUseCase(true)

                //force reload
                if (isAdded) {
                    // Reinflates the same screen with the stored rootKey so the visible values
                    // reflect the migrated preferences; the preference listeners are then
                    // reattached to the new Preference objects.
                    setPreferencesFromResource(R.xml.settings, rootKey)
                    setupPreferences()
                }
            }
        }
    }

    private fun setupHeadingDistanceWeight() {
        // Returns early when the current screen has no weight preference; the listener is then not
        // registered either.
        val preference =
            findPreference<CustomSeekBarPreference>(getString(R.string.guide_direction_distance_weight))
                ?: return
        val weightValue =
            sharedPreferences.getInt(getString(R.string.guide_direction_distance_weight), 0)

        // Registered again on each setupPreferences call, including after a reload.
        sharedPreferences.registerOnSharedPreferenceChangeListener(onWeightDistanceChangedListener)
        preference.summary = getString(
            R.string.guide_direction_distance_weight_summay,
            "${weightValue}%",
            "${WEIGHT_MAX - weightValue}%"
        )
    }

    private fun setupBulkyWasteToursFrom() {
        val preference =
            findPreference<EditTextPreference>(getString(R.string.bulky_waste_tours_from))
        // The bind listener runs when the edit dialog's EditText is bound, so the number keyboard
        // and the listeners are set each time the dialog opens. TYPE_CLASS_NUMBER has no signed
        // flag, so the keyboard offers no minus sign.
        preference?.setOnBindEditTextListener { editText ->
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.addTextChangedListener(MaxTextWatcher(Int.MAX_VALUE))
            editText.onFocusChangeListener = MinFocusChangeListener(0)
            editText.setOnEditorActionListener(MinOnEditorActionListener(0))
        }
        // Set on the preference itself with its key and 0, separately from the listeners on the
        // editor above.
        preference?.onPreferenceChangeListener =
            MinOnPreferenceChangeListener(getString(R.string.bulky_waste_tours_from), 0)
    }

    /**
     * Same wiring as setupBulkyWasteToursFrom, applied to the bulky_waste_tours_until key.
     */
    private fun setupBulkyWasteToursUntil() {
        val preference =
            findPreference<EditTextPreference>(getString(R.string.bulky_waste_tours_until))
        preference?.setOnBindEditTextListener { editText ->
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.addTextChangedListener(MaxTextWatcher(Int.MAX_VALUE))
            editText.onFocusChangeListener = MinFocusChangeListener(0)
            editText.setOnEditorActionListener(MinOnEditorActionListener(0))
        }
        preference?.onPreferenceChangeListener =
            MinOnPreferenceChangeListener(getString(R.string.bulky_waste_tours_until), 0)
    }

    /**
     * Same wiring as the bulky-waste fields, applied to the duplicate-duration key.
     */
    private fun setupCollectionEventDuplicateDuration() {
        val preference =
            findPreference<EditTextPreference>(getString(R.string.collection_event_duplicate_duration))
        preference?.setOnBindEditTextListener { editText ->
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.addTextChangedListener(MaxTextWatcher(Int.MAX_VALUE))
            editText.onFocusChangeListener = MinFocusChangeListener(0)
            editText.setOnEditorActionListener(MinOnEditorActionListener(0))
        }
        preference?.onPreferenceChangeListener =
            MinOnPreferenceChangeListener(
                getString(R.string.collection_event_duplicate_duration),
                0
            )
    }

    /**
     * Same wiring as the other numeric fields, applied to the queue-minutes key.
     */
    private fun setupCollectionEventQueueMinutesBeforeSend() {
        val preference =
            findPreference<EditTextPreference>(getString(R.string.collection_event_queue_minutes_before_send))
        preference?.setOnBindEditTextListener { editText ->
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.addTextChangedListener(MaxTextWatcher(Int.MAX_VALUE))
            editText.onFocusChangeListener = MinFocusChangeListener(0)
            editText.setOnEditorActionListener(MinOnEditorActionListener(0))
        }
        preference?.onPreferenceChangeListener =
            MinOnPreferenceChangeListener(
                getString(R.string.collection_event_queue_minutes_before_send),
                0
            )
    }

    /**
     * Same wiring as the other numeric fields, applied to the auto-close-time key.
     */
    private fun setupCollectionEventWindowAutoCloseTime() {
        val preference =
            findPreference<EditTextPreference>(getString(R.string.collection_event_window_auto_close_time))
        preference?.setOnBindEditTextListener { editText ->
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            editText.addTextChangedListener(MaxTextWatcher(Int.MAX_VALUE))
            editText.onFocusChangeListener = MinFocusChangeListener(0)
            editText.setOnEditorActionListener(MinOnEditorActionListener(0))
        }
        preference?.onPreferenceChangeListener =
            MinOnPreferenceChangeListener(
                getString(R.string.collection_event_window_auto_close_time),
                0
            )
    }

    private fun setupDeviceId() {
        val preference =
            findPreference<Preference>(getString(R.string.deviceId))
        // The ID is not edited in place: a click opens the text/QR dialog prefilled with the
        // stored value, and its result is handled in setupFragmentResultListener.
        preference?.setOnPreferenceClickListener {
            // A missing or null stored value becomes an empty string before it is passed to the
            // dialog.
            val currentDeviceId = sharedPreferences.getString(getString(R.string.deviceId), "") ?: ""

            TextDialogQrScannerFragment.newInstance(
                getString(R.string.deviceId_enter_title),
                getString(R.string.deviceId_scan_title),
                getString(R.string.deviceId_enter_input_title),
                currentDeviceId,
                true
            )
                .show(childFragmentManager, "TextDialogQrScannerFragment")

            // Returning true marks the click as handled.
            true
        }
    }

    /**
     * Listens on childFragmentManager, where the device ID dialog is shown, under the request key
     * qrScannerRequest; tying it to viewLifecycleOwner drops the listener with the view.
     */
    private fun setupFragmentResultListener() {
        childFragmentManager.setFragmentResultListener(
            "qrScannerRequest",
            viewLifecycleOwner
        ) { _, bundle ->
            val qrScannerResult = bundle.getString("qrScannerResult")
                ?: return@setFragmentResultListener

            // A bundle without qrScannerResult has already returned above, so both the write and
            // the remote check are skipped for it. The ID is written only while a context is
            // available.
            context?.let {
                sharedPreferences
                    .edit()
                    .putString(it.getString(R.string.deviceId), qrScannerResult)
                    .apply()
            }
            // Back navigation is blocked before the check starts, so the user cannot leave while
            // the progress dialog is up.
            onBackBlockedDispatcher.isEnabled = true
            checkForRemoteSettings()
        }
    }

    /**
     * Reset needs a confirmation first. Afterwards the user sees either a success dialog whose
     * negative label is empty or an error toast.
     */
    private fun setupResetBaseDataButton() {
        val preference =
            findPreference<Preference>(getString(R.string.delete_base_data))
        preference?.setOnPreferenceClickListener {
            context?.showConfirmationDialog(
                "",
                getString(R.string.base_data_reset_question),
                getString(R.string.yes),
                getString(R.string.no)
            ) { confirmed ->
                if (confirmed) {
                    viewModel.resetBaseData { success ->
                        if (success) {
                            context?.showConfirmationDialog(
                                "",
                                getString(R.string.base_data_reset_successfull),
                                getString(R.string.ok),
                                ""
                            )
                        } else {
                            toastManager.showToast(R.string.base_data_reset_error)
                        }
                    }
                }
            }

            true
        }
    }

    /**
     * Sync starts immediately, without confirmation: one toast announces the start and another
     * reports the outcome.
     */
    private fun setupSyncBaseDataButton() {
        val preference =
            findPreference<Preference>(getString(R.string.sync_base_data))
        preference?.setOnPreferenceClickListener {
            toastManager.showToast(R.string.base_data_sync_start)

            viewModel.syncBaseData { success ->
                if (success) {
                    toastManager.showToast(R.string.base_data_sync_successfull)
                } else {
                    toastManager.showToast(R.string.base_data_sync_error)
                }
            }
            true
        }
    }

    private fun setupToolbar() {
        // Called from onViewCreated, where view is already set. A layout without R.id.toolbar
        // skips all toolbar setup, search included.
        val view = view ?: return
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: return
        toolbar.title = getString(R.string.settings)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setNavigationOnClickListener {
            // Goes through the back dispatcher, so the toolbar arrow is also swallowed while
            // onBackBlockedDispatcher is enabled.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        toolbar.inflateMenu(R.menu.settings_menu)

        val action = toolbar.menu.findItem(R.id.action_search)
        // The cast throws if the search menu item has no SearchView as its action view.
        val searchView = action.actionView as SearchView
        val searchEditText =
            searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
        searchEditText.setHintTextColor(Color.WHITE)
        searchEditText.setTextColor(Color.WHITE)

        searchView.queryHint =
            Html.fromHtml("<font color=#ffffff>Suche</font>")

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting does nothing more, because filtering already happens on every text
                // change.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filters the preference list on every keystroke.
                filterPreferences(newText)
                return true
            }
        })
    }
}
