/*
 * Shows one bin change order and lets the user mark it done or reset it, deny it, comment on it,
 * start navigation to it and assign a scanned RFID chip number. Views and toolbar items follow
 * LiveData and flows from the view model, the Bluetooth manager, the app cache and shared
 * preferences. Child dialogs report back by two routes: fragment results keyed by request strings,
 * and the onCommentSave callback. Each result carries an int code that selects the follow-up
 * action. The binding must be inflated in onCreateView before onViewCreated registers any observer
 * or listener that touches it.
 */
package at.beltavio.awm.binChangeManagement.presentation.details

import android.bluetooth.BluetoothDevice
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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import at.beltavio.awm.binChangeManagement.BinChangeManagementNavigation
import at.beltavio.awm.binChangeManagement.R
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.databinding.FragmentBinChangeOrderBinding
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogFragment
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.GoogleMapsUtils
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.core.isAitronicDevice
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogFragment
import at.beltavio.awm.presentationcore.base.BaseFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogSelectedListener
import at.beltavio.awm.presentationcore.getCollectionEventChipnumberDez
import at.beltavio.awm.presentationcore.getFormattedBinChipnumber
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

/**
 * Implements CommentDialogSelectedListener so that comments saved in the comment dialog arrive in
 * onCommentSave.
 */
class BinChangeOrderDetailsFragment : BaseFragment(), CommentDialogSelectedListener {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBinChangeOrderBinding
    private val binChangeManagementNavigation: BinChangeManagementNavigation by inject()
    private val bluetoothManager: BluetoothManager by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val bluetoothCache: BluetoothCache by inject()
    private val appCache: AppCache by inject()
    private val toastManager: ToastManager by inject()
    private val ttsManager: TTSManager by inject()

    private val viewModel by viewModel<BinChangeOrderDetailsViewModel>()

    /**
     * Lazy because requireContext throws until the fragment is attached. The first read happens in
     * setupToolbar or in onConnectionStateChanged, whichever comes first. The stored preference
     * string is read as an Int, and the default comes from an integer resource.
     */
    private val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy {
        SharedPreferenceIntFromStringLiveData(
            sharedPreferences,
            requireContext().getString(R.string.external_device_driver),
            requireContext().resources.getInteger(R.integer.external_device_driver_value)
        )
    }

    /**
     * Lazy for the same attachment reason; its value decides whether the info scan toolbar item
     * may be shown at all.
     */
    private val enableInfoScanCollectionEventPreference: SharedPreferenceLiveData<Boolean> by lazy {
        with(requireContext()) {
            SharedPreferenceBooleanLiveData(
                sharedPreferences,
                getString(R.string.enable_info_scan_collection_event_switch),
                resources.getBoolean(R.bool.enable_info_scan_collection_event_switch_value)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBinChangeOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupToolbar inflates the menu before it registers the observers that call findItem, so
     * those menu items exist by the time any of them runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = getString(R.string.order_details_toolbar_title)

        setupObservers()
        setupBluetoothObservers()
        setupClickListeners()
        setupToolbar()
        setupFragmentResultListeners()
    }

    private fun setupObservers() {
        viewModel.errors.observe(viewLifecycleOwner, ::onErrorCodeReceived)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onNavigationEvent)
        // Null orders are skipped, so the views keep whatever was last shown.
        viewModel.binChangeOrder.observe(viewLifecycleOwner) { it?.let(::onBinChangeOrderChanged) }
        viewModel.title.observe(viewLifecycleOwner, ::onTitleChanged)
        viewModel.subtitle.observe(viewLifecycleOwner, ::onSubtitleChanged)
    }

    /**
     * Every change to the scanned-event list goes to onCollectionEventsReceived, which consumes
     * the list and clears it.
     */
    private fun setupBluetoothObservers() {
        // react to scanned collection events
        bluetoothCache.collectionEventsRecievedList.observe(viewLifecycleOwner, ::onCollectionEventsReceived)
    }

    private fun setupClickListeners() {
        binding.orderDoneButton.setSafeOnClickListener(::onOrderDoneClicked)
        binding.orderNotPossibleButton.setSafeOnClickListener(::onOrderDeniedClicked)
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.bin_change_order_details_menu)

        // observe live data
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so the wireless icons refresh after the screen comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bluetoothManager.connectedDevice.collect { onConnectionStateChanged(it) }
            }
        }
        // Both wireless icons depend on the connected device and on this preference. Each of the
        // two handlers recomputes both icons, so whichever input changes last sets the result.
        externalDeviceDriverPreference.observe(viewLifecycleOwner, ::onExternalDeviceDriverPreferenceChanged)
        enableInfoScanCollectionEventPreference.observe(viewLifecycleOwner, ::onInfoScanAvailabilityChanged)

        appCache.demoGPSUri.observe(viewLifecycleOwner, ::onDemoGpsUriChanged)
        appCache.showDemoGPSControl.observe(viewLifecycleOwner, ::onDemoGpsControlsChanged)

        // set listener
        binding.toolbar.setOnMenuItemClickListener(::onToolbarMenuItemClicked)
    }

    /**
     * Both listeners are scoped to viewLifecycleOwner. Each one reads the int stored in the result
     * bundle to decide what to do.
     */
    private fun setupFragmentResultListeners() {
        // password dialog result
        childFragmentManager.setFragmentResultListener(
            "PasswordDialogRequestCode",
            viewLifecycleOwner,
            ::onPasswordDialogResult
        )

        // list dialog result
        childFragmentManager.setFragmentResultListener(
            "ListDialogRequestCode",
            viewLifecycleOwner,
            ::onListDialogResult
        )
    }

    /**
     * requestCode comes back in the result bundle under "PasswordDialogResultCode", and
     * onPasswordDialogResult uses it to choose settings or the maps screen. The expected password
     * is derived from the app version name.
     */
    private fun showPasswordDialog(requestCode: Int) {
        val passwordDialog = PasswordDialogFragment.newInstance(
            getString(R.string.enter_password_title),
            PasswordUtils.getPasswordFromVersionName(requireContext()),
            getString(R.string.enter_password_error),
            requestCode
        )

        passwordDialog.show(childFragmentManager, "PasswordDialogFragment")
    }

    private fun showCommentDialog() {
        val title = getString(R.string.enter_comment_title)
        // Falls back to an empty list when the quick comments have not loaded yet; the order's
        // current feedback pre-fills the dialog.
        val predefinedComments = viewModel.quickCommentItems.value ?: listOf()
        val binChangeOrder = viewModel.binChangeOrder.value
        val commentDialog = CommentDialogFragment.newInstance(
            title = title,
            data = predefinedComments,
            requestCode = COMMENT_DIALOG_REQUEST_CODE,
            useRating = false,
            value = binChangeOrder?.feedback
        )

        commentDialog.show(childFragmentManager, "CommentDialogFragment")
    }

    private fun showInfoScanDialog() {
        val hint = getString(R.string.info_scan_hint_bin_change)
        val infoScanDialogFragment = InfoScanDialogFragment.newInstance(hint)
        infoScanDialogFragment.show(childFragmentManager, "InfoScanDialogFragment")
    }

    /**
     * Passes three callbacks: start route navigation, start Google navigation, or show the engine
     * list dialog. The list dialog's choice returns through onListDialogResult as
     * ACTION_NAVIGATION_START or ACTION_NAVIGATION_GOOGLE.
     */
    private fun showNavigationListDialog() {
        NavigationEngineDialogUtils.shouldAskForNavigationEngine(
            this,
            {
                viewModel.navigationToOrderRequested()
            },
            {
                viewModel.navigationWithGoogleRequested()
            },
            {
                NavigationEngineDialogUtils.showNavigationEngineDialog(
                    this,
                    ACTION_NAVIGATION_START,
                    ACTION_NAVIGATION_GOOGLE
                )
            }
        )
    }

    /**
     * Returns silently when the fragment is detached or the chip number cannot be formatted. The
     * formatted number is only for display; the raw chipnumber is what reaches the view model on
     * confirmation.
     */
    private fun showChipnumberDialog(chipnumber: String) {
        val context = context ?: return
        val formattedChipNumber = context.getFormattedBinChipnumber(sharedPreferences, chipnumber) ?: return
        val title = getString(R.string.set_chipnumber_for_order, formattedChipNumber)
        context.showConfirmationDialog(
            "",
            title,
            getString(R.string.ok),
            getString(R.string.no)
        ) { result ->
            handleChipnumberDialogResult(chipnumber, result)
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
        // Only COMMENT_DIALOG_REQUEST_CODE is handled; comments saved under any other code are
        // ignored.
        when (requestCode) {
            COMMENT_DIALOG_REQUEST_CODE -> {
                viewModel.commentGiven(comment ?: "")
            }
        }
    }

    /**
     * For an executed order, the done button becomes a reset button and deny is disabled. Status
     * colour is gray for OPEN, accent for DENIED and primary for every other status, including
     * null.
     */
    private fun onBinChangeOrderChanged(binChangeOrder: BinChangeOrder) {
        binding.comment.isVisible = !binChangeOrder.comment.isNullOrBlank()
        binding.comment.text = binChangeOrder.comment
        // A null sequence shows as empty text.
        binding.sequenceNumber.text = binChangeOrder.sequence?.toString().orEmpty()
        // A missing feedback is shown as "-".
        binding.feedbackValue.text = binChangeOrder.feedback ?: "-"
        binding.orderNotPossibleButton.isEnabled = !binChangeOrder.isExecuted
        binding.orderDoneButton.text = if (binChangeOrder.isExecuted)
            getString(R.string.order_reset)
        else
            getString(R.string.order_done)

        binding.status.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                when (binChangeOrder.parsedStatus) {
                    BinChangeOrder.Status.OPEN -> R.color.colorGray
                    BinChangeOrder.Status.DENIED -> R.color.colorAccent
                    else -> R.color.colorPrimary
                }
            )
        )
    }

    private fun onOrderDoneClicked(view: View) {
        viewModel.orderDoneClicked()
    }

    private fun onOrderDeniedClicked(view: View) {
        viewModel.orderDeniedClicked()
    }

    private fun onPasswordDialogResult(requestKey: String, result: Bundle) {
        // Codes other than the two password request codes do nothing.
        when (result.getInt("PasswordDialogResultCode")) {
            INSERT_SETTINGS_PASSWORD_REQUEST -> {
                binChangeManagementNavigation.moveToSettings()
            }
            INSERT_MAPS_PASSWORD_REQUEST -> {
                binChangeManagementNavigation.moveToMapsScreen()
            }
        }
    }

    private fun onTitleChanged(title: String?) {
        binding.title.text = title
    }

    private fun onSubtitleChanged(subtitle: String?) {
        binding.subtitle.text = subtitle
    }

    /**
     * The white icon shows whenever a device is connected. The red icon shows only when nothing is
     * connected and the driver preference is not EXTERNAL_DEVICE_DRIVER_NONE. For example, driver
     * 0 with no device hides both icons, while any other driver value with no device shows red.
     */
    private fun onExternalDeviceDriverPreferenceChanged(value: Int?) {
        // Reads the device flow's current value rather than waiting for the next emission.
        val isBluetoothConnected = bluetoothManager.connectedDevice.value != null
        val nativeBluetoothAvailable = value == EXTERNAL_DEVICE_DRIVER_NONE

        // enable icon
        binding.toolbar.menu.findItem(R.id.wireless_white).isVisible =
            isBluetoothConnected

        // attention icon
        binding.toolbar.menu.findItem(R.id.wireless_red).isVisible =
            !isBluetoothConnected && !nativeBluetoothAvailable
    }

    private fun onDemoGpsControlsChanged(isShown: Boolean) {
        val menuItem = binding.toolbar.menu.findItem(R.id.demo_gps_controls)
        // The title names the action the tap will take: while the controls are shown it reads
        // "turn off". A detached fragment sets a null title.
        val description = context?.getString(
            when (isShown) {
                true -> R.string.demo_gps_controls_turn_off
                false -> R.string.demo_gps_controls_turn_on
            }
        )
        menuItem.title = description
    }

    private fun onDemoGpsUriChanged(demoGpsUri: Uri?) {
        // The toggle is offered only while a demo GPS URI is set.
        binding.toolbar.menu.findItem(R.id.demo_gps_controls).isVisible = demoGpsUri != null
    }

    /**
     * Visible only when the preference is enabled and isAitronicDevice returns true. A disabled
     * preference or a detached fragment hides the item.
     */
    private fun onInfoScanAvailabilityChanged(isEnabled: Boolean) {
        var visible = false
        if (isEnabled) {
            context?.let {
                val isAitroncic = it.isAitronicDevice()
                visible = isAitroncic
            }
        }
        binding.toolbar.menu.findItem(R.id.info_scan).isVisible = visible
    }

    /**
     * Returns false for unknown ids so the event can be handled elsewhere, and true for every id
     * handled here.
     */
    private fun onToolbarMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation -> {
                showNavigationListDialog()
            }
            R.id.comment -> {
                showCommentDialog()
            }
            R.id.app_info -> {
                val appInfoDialog = AppInfoDialogFragment.newInstance()
                appInfoDialog.show(childFragmentManager, "AppInfoDialogFragment")
            }
            R.id.settings -> {
                // Settings and map management both sit behind the password dialog; the matching
                // navigation happens in onPasswordDialogResult.
                showPasswordDialog(INSERT_SETTINGS_PASSWORD_REQUEST)
            }
            R.id.support -> {
                startQuicksupport()
            }
            R.id.info_scan -> {
                showInfoScanDialog()
            }
            R.id.manage_maps -> {
                showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
            }
            R.id.demo_gps_controls -> {
                appCache.toggleDemoGpsControlsClicked()
            }
            else -> return false
        }
        return true
    }

    /**
     * Mirrors onExternalDeviceDriverPreferenceChanged. A preference value that is still null is
     * not equal to EXTERNAL_DEVICE_DRIVER_NONE, so a disconnected device then shows the red icon.
     */
    private fun onConnectionStateChanged(connectedBluetooth: BluetoothDevice?) {
        val isBluetoothConnected = connectedBluetooth != null

        val externalDeviceDriver = externalDeviceDriverPreference.value
        val nativeBluetoothAvailable = externalDeviceDriver == EXTERNAL_DEVICE_DRIVER_NONE

        // enable icon
        binding.toolbar.menu.findItem(R.id.wireless_white).isVisible =
            isBluetoothConnected

        // attention icon
        binding.toolbar.menu.findItem(R.id.wireless_red).isVisible =
            !isBluetoothConnected && !nativeBluetoothAvailable
    }

    /**
     * Event types not listed here are ignored.
     */
    private fun onNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is BinChangeOrderDetailsViewModel.CalculateRouteFailed -> {
                handleRouteCalculationFailedError(navigationEvent.exception)
            }
            is BinChangeOrderDetailsViewModel.StartGoogleMapsFailed -> {
                toastManager.showToast(R.string.navigation_with_google_error)
                ttsManager.speak(R.string.navigation_with_google_error)
            }
            is BinChangeOrderDetailsViewModel.NavigateWithGoogle -> {
                navigateWithGoogleMaps(navigationEvent.target)
            }
            is BinChangeOrderDetailsViewModel.NavigateWithRoute -> {
                binChangeManagementNavigation.moveToNavigationScreen(
                    navigationEvent.vehicleId,
                    navigationEvent.routeTitle,
                    false,
                    true,
                    null,
                    true,
                    false,
                    false
                )
            }
        }
    }

    /**
     * When map material is missing, the user is also asked whether to download maps; answering yes
     * opens the maps password dialog. Any route exception shows a toast with its own message, or
     * the generic text when that message is null. Other errors get the generic text only.
     */
    private fun handleRouteCalculationFailedError(error: Throwable) {
        if (error is CalculateNavigationRouteException) {
            if (error.routingError.isMapMaterialMissing()) {
                context?.let {
                    it.showConfirmationDialog(
                        "",
                        getString(R.string.download_maps_question),
                        getString(R.string.yes),
                        getString(R.string.no),
                        true
                    ) { result ->
                        handleRouteMapDownloadAnswer(result)
                    }
                }
            }
            toastManager.showToast(error.message ?: getString(R.string.error_calculate_route))
        } else {
            toastManager.showToast(R.string.error_calculate_route)
        }
    }

    /**
     *  [error] is the string resource of the error message
     */
    private fun onErrorCodeReceived(error: Int) {
        toastManager.showToast(error)
    }

    /**
     * Only the most recent event in the list is used; earlier ones are dropped when the list is
     * cleared.
     */
    private fun onCollectionEventsReceived(collectionEventReceivedList: List<CollectionEvent>?) {
        if (context == null) return

        val binChangeOrder = viewModel.binChangeOrder.value ?: return

        // The !! throws if the list itself is null. An empty list returns without clearing.
        val collectionEvent = collectionEventReceivedList!!.lastOrNull() ?: return
        val isHex = collectionEvent.isHex == true

        // An event without a chip number still clears the list, so it is not processed again.
        val chipnumber: String =
            collectionEvent.chipnumber?.let {
                getCollectionEventChipnumberDez(it, isHex)
            } ?: run {
                bluetoothCache.clearCollectionEventsRecievedList()
                return
            }

        // Only ADD orders accept a chip number, only from RFID scans, and not while the info scan
        // dialog is open. That dialog is found by the same tag used in showInfoScanDialog.
        if (binChangeOrder.parsedAction == BinChangeOrder.Action.ADD) {
            // show dialog if necessary
            val isDialogShowed = childFragmentManager.fragments.any { fragment ->
                fragment is DialogFragment && fragment.tag == "InfoScanDialogFragment"
            }
            if (
                collectionEvent.scanDataType == SCAN_DATA_TYPE_RFID &&
                !isDialogShowed
            ) {
                showChipnumberDialog(chipnumber)
            }
        }

        // Clearing consumes the event so it is handled once. If the emptied list is delivered
        // again, it stops at lastOrNull.
        bluetoothCache.clearCollectionEventsRecievedList()
    }

    private fun handleChipnumberDialogResult(chipnumber: String, result: Boolean) {
        if (result)
            viewModel.chipnumberGiven(chipnumber)
    }

    /**
     * Any exception from starting Google Maps is caught and reported with the same speech and
     * toast used for StartGoogleMapsFailed.
     */
    private fun navigateWithGoogleMaps(target: Coordinate) {
        try {
            GoogleMapsUtils.navigateToCoordinate(requireContext(), target)
        } catch (e: Exception) {
            ttsManager.speak(R.string.navigation_with_google_error)
            toastManager.showToast(R.string.navigation_with_google_error)
        }
    }

    /**
     * Only a yes answer continues, by asking for the maps password.
     */
    private fun handleRouteMapDownloadAnswer(result: Boolean) {
        if (result) {
            showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
        }
    }

    private fun onListDialogResult(requestKey: String, result: Bundle) {
        // API 33 and above use the typed getSerializable; older versions use the deprecated form
        // with a safe cast. A missing or wrongly typed result gives null, and nothing happens.
        val dialogResult: Int? = if (Build.VERSION.SDK_INT >= 33) {
            result.getSerializable("ListDialogResult", ListDialogFragment.Result::class.java)
        } else {
            @Suppress("DEPRECATION")
            (result.getSerializable("ListDialogResult") as? ListDialogFragment.Result)
        }?.selectedListItem?.id

        when (dialogResult) {
            ACTION_NAVIGATION_START -> {
                viewModel.navigationToOrderRequested()
            }
            ACTION_NAVIGATION_GOOGLE -> {
                viewModel.navigationWithGoogleRequested()
            }
        }
    }

    /**
     * The password codes travel through the password dialog's result bundle. The two ACTION ids
     * are handed to the engine dialog and must come back unchanged to be matched in
     * onListDialogResult. scanDataType is compared with SCAN_DATA_TYPE_RFID by exact,
     * case-sensitive equality.
     */
    companion object {
        const val INSERT_MAPS_PASSWORD_REQUEST = 0x01
        const val INSERT_SETTINGS_PASSWORD_REQUEST = 0x02
        private const val COMMENT_DIALOG_REQUEST_CODE = 123
        private const val EXTERNAL_DEVICE_DRIVER_NONE = 0
        const val SCAN_DATA_TYPE_RFID = "RFID"

        private const val ACTION_NAVIGATION_START = 0x05
        private const val ACTION_NAVIGATION_GOOGLE = 0x06
    }
}
