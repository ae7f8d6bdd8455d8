/*
 * Shows one complaint order's details, a toolbar and several dialogs, and passes the user's
 * choices back to the view model or to navigation. Data comes in from the view model's LiveData
 * and is copied into the view binding. Button presses, comments and navigation choices go to the
 * view model, which answers with navigation events. Those events lead to the navigation screen, to
 * Google Maps or to error messages. Dialogs run on the child fragment manager, and their results
 * come back through fragment result listeners or a listener callback, matched by request codes and
 * item ids. The binding must be inflated before any of the setup methods run.
 */
package at.beltavio.awm.complaint.presentation.details

import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogFragment
import at.beltavio.awm.complaint.ComplaintNavigation
import at.beltavio.awm.complaint.R
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.complaint.databinding.FragmentComplaintOrderBinding
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.GoogleMapsUtils
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.core.isAitronicDevice
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogFragment
import at.beltavio.awm.presentationcore.base.BaseFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogSelectedListener
import at.beltavio.awm.presentationcore.navigationEngineDialog.NavigationEngineDialogUtils
import at.beltavio.awm.presentationcore.startQuicksupport
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.utils.PasswordUtils
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.extensions.isMapMaterialMissing
import at.beltavio.shared.geo.here.CalculateNavigationRouteException
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment

import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Registered as CommentDialogSelectedListener so the comment dialog can deliver the saved feedback
 * text to this fragment.
 */
internal class ComplaintOrderDetailsFragment : BaseFragment(), CommentDialogSelectedListener {

    /**
     * Assigned in onCreateView and read by every update method, so any access before the view
     * exists throws.
     */
    private lateinit var binding: FragmentComplaintOrderBinding

    private val complaintNavigation by inject<ComplaintNavigation>()
    private val bluetoothManager by inject<BluetoothManager>()
    private val sharedPreferences by inject<SharedPreferences>()
    private val appCache by inject<AppCache>()
    private val toastManager by inject<ToastManager>()
    private val ttsManager by inject<TTSManager>()

    private val viewModel by viewModel<ComplaintOrderDetailsViewModel>()
    /**
     * Lazy because building the preference needs requireContext(). The first access is in
     * setupToolbar during onViewCreated, when the fragment is attached, and the same instance is
     * reused afterwards.
     */
    private val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy { createExternalDeviceDriverPreference() }
    private val enableInfoScanCollectionEventPreference: SharedPreferenceLiveData<Boolean> by lazy {
        return@lazy createEnableInfoScanPreference()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentComplaintOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.complaint_toolbar_title)

        setupObservers()
        setupClickListeners()
        // The menu is inflated here, so every observer that looks up menu items is registered
        // after the items exist.
        setupToolbar()
        setupFragmentResultListeners()
    }

    private fun setupFragmentResultListeners() {
        // Dialogs are shown on childFragmentManager, so their results are delivered here. The
        // listeners are tied to the view lifecycle and are dropped when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "PasswordDialogRequestCode",
            viewLifecycleOwner,
        ) { _, bundle -> onPasswordDialogResult(bundle) }
        childFragmentManager.setFragmentResultListener(
            "ListDialogRequestCode",
            viewLifecycleOwner,
        ) { _, bundle -> onListDialogResult(bundle) }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so no
            // stale binding is touched.
            errors.observe(viewLifecycleOwner) { showErrorToast(it) }
            navigationEvents.observe(viewLifecycleOwner) { onNavigationEvent(it) }
            complaintOrder.observe(viewLifecycleOwner) { updateOrderDetails(it) }
            title.observe(viewLifecycleOwner) { updateTitle(it) }
            subtitle.observe(viewLifecycleOwner) { updateSubtitle(it) }
            binId.observe(viewLifecycleOwner) { updateBinId(it) }
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            inflateMenu(R.menu.complaint_order_details_menu)

            // Keep the wireless icons in sync with the connected bluetooth device
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection starts each time the view reaches STARTED and is cancelled when it
                // stops. For example, with a driver value of 2 and no device connected, only the
                // red icon shows; with the driver set to EXTERNAL_DEVICE_DRIVER_NONE, neither icon
                // shows.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    bluetoothManager.connectedDevice.collect {
                        val connected = it != null
                        val disconnected = externalDeviceDriverPreference.value != EXTERNAL_DEVICE_DRIVER_NONE && !connected
                        menu.findItem(R.id.wireless_white).isVisible = connected
                        menu.findItem(R.id.wireless_red).isVisible = disconnected
                    }
                }
            }

            // This uses the same visibility rule as the collector above, so a change to either the
            // device or the preference recomputes both icons.
            externalDeviceDriverPreference.observe(viewLifecycleOwner) { updateWirelessIcons(it) }
            enableInfoScanCollectionEventPreference.observe(viewLifecycleOwner) { updateInfoScanMenuItem(it) }
            appCache.demoGPSUri.observe(viewLifecycleOwner) { updateDemoGpsMenuVisibility(it) }

            // The demo GPS item's visibility follows the URI, while its label follows whether the
            // controls are currently shown.
            appCache.showDemoGPSControl.observe(viewLifecycleOwner) { updateDemoGpsMenuTitle(it) }

            setOnMenuItemClickListener { onToolbarMenuItemClicked(it) }
        }
    }

    // region Update Functions
    private fun updateOrderDetails(complaintOrder: ComplaintOrder) {
        with(binding) {
            // comment
            comment.isVisible =
                complaintOrder.comment.isNullOrBlank().not()
            // The text is set even when the comment is hidden, so a later non-blank comment shows
            // up at once.
            comment.text = complaintOrder.comment

            // feedback
            feedbackValue.text = complaintOrder.feedback ?: "-"

            // contact
            contactValue.text =
                if ((complaintOrder.contact.isNullOrBlank() && complaintOrder.contactPhoneNumber.isNullOrBlank())) {
                    "-"
                } else {
                    // Joins whichever parts are present. For example, contact "Anna" with phone
                    // "0664" gives "Anna 0664 ", and a phone number alone gives " 0664 ".
                    buildString {
                        if (complaintOrder.contact.isNullOrBlank().not()) {
                            append(complaintOrder.contact)
                        }
                        if (complaintOrder.contactPhoneNumber.isNullOrBlank().not()) {
                            append(" ${complaintOrder.contactPhoneNumber} ")
                        }
                    }
                }

            // An executed order cannot be denied. The done button then offers a reset instead, and
            // its click handler stays the same either way.
            complaintNotPossibleButton.isEnabled = !complaintOrder.isExecuted
            complaintDoneButton.text =
                if (complaintOrder.isExecuted) {
                    getString(R.string.complaint_reset)
                } else {
                    getString(R.string.complaint_done)
                }

            // OPEN is gray, DENIED uses the accent color, and every other parsed state uses the
            // primary color.
            status.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    when (complaintOrder.parsedState) {
                        ComplaintOrder.Status.OPEN -> R.color.colorGray
                        ComplaintOrder.Status.DENIED -> R.color.colorAccent
                        else -> R.color.colorPrimary
                    },
                ),
            )
        }
    }

    private fun updateTitle(title: String) {
        binding.title.text = title
    }

    private fun updateSubtitle(subtitle: String) {
        binding.subtitle.text = subtitle
    }

    private fun updateBinId(binId: String) {
        with(binding.binId) {
            text = binId
            // A blank bin id hides the view.
            isVisible = binId.isNotBlank()
        }
    }

    private fun updateWirelessIcons(externalDeviceDriver: Int?) {
        // Reads the current device directly instead of waiting for the flow, so a preference
        // change updates the icons immediately.
        val connected = bluetoothManager.connectedDevice.value != null
        val disconnected =
            externalDeviceDriver != EXTERNAL_DEVICE_DRIVER_NONE && !connected

        with(binding) {
            toolbar.menu.findItem(R.id.wireless_white).isVisible = connected
            toolbar.menu.findItem(R.id.wireless_red).isVisible = disconnected
        }
    }

    private fun updateInfoScanMenuItem(showInfoScan: Boolean) {
        // The item shows only when the preference is on and the device check passes. A detached
        // fragment has a null context, which hides it.
        val showInfoScanMenuItem = showInfoScan && context?.isAitronicDevice() == true
        binding.toolbar.menu.findItem(R.id.info_scan).isVisible = showInfoScanMenuItem
    }

    private fun updateDemoGpsMenuVisibility(demoGpsUri: Uri?) {
        val showDemoGPSMenuItem = demoGpsUri != null
        binding.toolbar.menu.findItem(R.id.demo_gps_controls).isVisible = showDemoGPSMenuItem
    }

    private fun updateDemoGpsMenuTitle(demoGpsControlsVisible: Boolean) {
        // With no context the title is set to null.
        binding.toolbar.menu.findItem(R.id.demo_gps_controls).title =
            context?.run {
                val titleResId =
                    when (demoGpsControlsVisible) {
                        true -> {
                            R.string.demo_gps_controls_turn_off
                        }

                        false -> {
                            R.string.demo_gps_controls_turn_on
                        }
                    }
                getString(titleResId)
            }
    }
    // endregion

    // region Preference Handling
    private fun createExternalDeviceDriverPreference(): SharedPreferenceIntFromStringLiveData =
        SharedPreferenceIntFromStringLiveData(
            sharedPreferences,
            requireContext().getString(R.string.external_device_driver),
            requireContext().resources.getInteger(R.integer.external_device_driver_value),
        )

    /**
     * The key and default come from resources, so the default applies until the switch is stored
     * in the preferences.
     */
    private fun createEnableInfoScanPreference(): SharedPreferenceBooleanLiveData {
        return SharedPreferenceBooleanLiveData(
            sharedPreferences,
            requireContext().getString(R.string.enable_info_scan_collection_event_switch),
            requireContext().resources.getBoolean(R.bool.enable_info_scan_collection_event_switch_value)
        )
    }
    // endregion

    // region Event Handling and UI Interactions
    private fun setupClickListeners() {
        // Both buttons only report the click; the view model decides what to do, including the
        // reset case for executed orders.
        binding.complaintDoneButton.setSafeOnClickListener { viewModel.complaintDoneClicked() }
        binding.complaintNotPossibleButton.setSafeOnClickListener { viewModel.complaintDeniedClicked() }
    }

    /**
     * Returns true for handled items and false otherwise, so unknown ids are left to other
     * handling.
     */
    private fun onToolbarMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation -> showNavigationListDialog()
            R.id.complaint_feedback -> showCommentDialog()
            R.id.app_info -> AppInfoDialogFragment.newInstance()
                .show(childFragmentManager, "AppInfoDialogFragment")
            // Settings and map management share one password dialog and are told apart by the
            // request code it returns.
            R.id.settings -> showPasswordDialog(INSERT_SETTINGS_PASSWORD_REQUEST)
            R.id.support -> startQuicksupport()
            R.id.info_scan -> showInfoScanDialog()
            R.id.manage_maps -> showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
            R.id.demo_gps_controls -> appCache.toggleDemoGpsControlsClicked()
            else -> return false
        }
        return true
    }

    private fun showInfoScanDialog() {
        InfoScanDialogFragment
            .newInstance(
                getString(R.string.info_scan_hint_bin_change),
            ).show(childFragmentManager, "InfoScanDialogFragment")
    }

    private fun showCommentDialog() {
        // The dialog opens with the order's current feedback filled in. If quick comments are not
        // loaded yet, it gets an empty list.
        CommentDialogFragment
            .newInstance(
                title = getString(R.string.enter_comment_title),
                data = viewModel.quickCommentItems.value.orEmpty(),
                requestCode = COMMENT_DIALOG_REQUEST_CODE,
                useRating = false,
                value = viewModel.complaintOrder.value?.feedback,
            ).show(childFragmentManager, "CommentDialogFragment")
    }

    private fun showNavigationListDialog() {
        // One of three callbacks runs: start route navigation, start Google navigation, or open
        // the engine choice dialog. That dialog's selected item id comes back through
        // onListDialogResult.
        NavigationEngineDialogUtils.shouldAskForNavigationEngine(
            this,
            { viewModel.navigationToOrderRequested() },
            { viewModel.navigationWithGoogleRequested() },
            {
                NavigationEngineDialogUtils.showNavigationEngineDialog(
                    this,
                    ACTION_NAVIGATION_START,
                    ACTION_NAVIGATION_GOOGLE,
                )
            },
        )
    }

    private fun showPasswordDialog(requestCode: Int) {
        PasswordDialogFragment
            .newInstance(
                getString(R.string.enter_password_title),
                PasswordUtils.getPasswordFromVersionName(requireContext()),
                getString(R.string.enter_password_error),
                requestCode,
            ).show(childFragmentManager, "PasswordDialogFragment")
    }

    private fun onPasswordDialogResult(bundle: Bundle) {
        // getInt returns 0 when the key is missing, which matches neither request code, so nothing
        // happens.
        val requestCode = bundle.getInt("PasswordDialogResultCode")
        when (requestCode) {
            INSERT_MAPS_PASSWORD_REQUEST -> complaintNavigation.moveToMapsScreen()
            INSERT_SETTINGS_PASSWORD_REQUEST -> complaintNavigation.moveToSettings()
        }
    }

    @Suppress("DEPRECATION")
    private fun onListDialogResult(bundle: Bundle) {
        Timber.tag(LOG_TAG).d("ListDialogFragment result received")
        val result =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("ListDialogResult", ListDialogFragment.Result::class.java)
                } else {
                    bundle.getSerializable("ListDialogResult") as? ListDialogFragment.Result
                }
            ) ?: return
        Timber.tag(LOG_TAG).d("ListDialogFragment result: ${result.selectedListItem.id}")
        // Ids other than the two navigation actions are ignored.
        when (result.selectedListItem.id) {
            ACTION_NAVIGATION_START -> viewModel.navigationToOrderRequested()
            ACTION_NAVIGATION_GOOGLE -> viewModel.navigationWithGoogleRequested()
        }
    }

    private fun onNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is ComplaintOrderDetailsViewModel.NavigateWithRoute -> {
                Timber.tag(LOG_TAG).d("Navigate with route to ${navigationEvent.routeTitle}")
                // The vehicle id and route title come from the event; the fixed flags are passed
                // through unchanged.
                complaintNavigation.moveToNavigationScreen(
                    navigationEvent.vehicleId,
                    navigationEvent.routeTitle,
                    false,
                    true,
                    null,
                    true,
                    false,
                    false,
                )
            }

            is ComplaintOrderDetailsViewModel.NavigateWithGoogle -> {
                Timber.tag(LOG_TAG).i("Navigate with google to ${navigationEvent.target}")
                navigateWithGoogleMaps(navigationEvent.target)
            }

            is ComplaintOrderDetailsViewModel.StartGoogleMapsFailed -> {
                // The failure is shown as a toast and also spoken aloud.
                val errorMessageRes = R.string.navigation_with_google_error
                toastManager.showToast(errorMessageRes)
                ttsManager.speak(errorMessageRes)
            }

            is ComplaintOrderDetailsViewModel.CalculateRouteFailed -> {
                handleRouteCalculationFailedError(navigationEvent.exception)
            }
        }
    }

    private fun showErrorToast(errorMessageRes: Int) {
        toastManager.showToast(errorMessageRes)
    }

    private fun navigateWithGoogleMaps(target: Coordinate) {
        // Any exception from starting Google Maps, for example when no app can handle the request,
        // is reported with the same toast and speech as StartGoogleMapsFailed.
        try {
            GoogleMapsUtils.navigateToCoordinate(requireContext(), target)
        } catch (e: Exception) {
            val errorMessageRes = R.string.navigation_with_google_error
            ttsManager.speak(errorMessageRes)
            toastManager.showToast(errorMessageRes)
        }
    }

    private fun handleRouteCalculationFailedError(exception: Throwable) {
        if (exception is CalculateNavigationRouteException) {
            // When map material is missing, the user is asked to download maps. Saying yes opens
            // the maps password dialog, and a correct password leads to the maps screen.
            if (exception.routingError.isMapMaterialMissing()) {
                // With no context no dialog is shown, but the exception's message is still shown
                // as a toast below.
                context?.showConfirmationDialog(
                    "",
                    getString(R.string.download_maps_question),
                    getString(R.string.yes),
                    getString(R.string.no),
                    true,
                ) { confirmed -> onMapsDownloadConfirmed(confirmed) }
            }
            // This runs whether or not the download dialog was shown.
            toastManager.showToast(exception.message)
        } else {
            toastManager.showToast(R.string.error_calculate_route)
        }
    }

    private fun onMapsDownloadConfirmed(confirmed: Boolean) {
        if (confirmed) {
            showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
        }
    }

    override fun onCommentSave(
        requestCode: Int,
        binId: Int?,
        isBinEmptied: Boolean?,
        collectionPointId: Int?,
        localCollectionPointId: Int?,
        bulkyWasteOrderItemId: Int?,
        rating: Int?,
        comment: String,
        imgs: List<CameraUtils.ImageResult>,
        passedId: Int?,
    ) {
        // Only the feedback dialog's request code is handled; the other parameters are not used
        // here.
        when (requestCode) {
            COMMENT_DIALOG_REQUEST_CODE -> {
                val commentText = comment.orEmpty()
                viewModel.commentGiven(commentText)
            }
        }
    }
    // endregion

    companion object {
        /**
         * These request codes come back in the password dialog's result bundle and select the
         * screen to open.
         */
        const val INSERT_MAPS_PASSWORD_REQUEST = 1
        const val INSERT_SETTINGS_PASSWORD_REQUEST = 2
        private const val COMMENT_DIALOG_REQUEST_CODE = 123
        /**
         * Compared with the external device driver preference; any other value counts as a
         * configured driver for the red icon.
         */
        private const val EXTERNAL_DEVICE_DRIVER_NONE = 0
        /**
         * These must match the item ids offered by the navigation engine dialog, because
         * onListDialogResult compares the selected id with them.
         */
        private const val ACTION_NAVIGATION_START = 5
        private const val ACTION_NAVIGATION_GOOGLE = 6
        private const val LOG_TAG = "ComplaintOrderDetailsFragment"
    }
}
