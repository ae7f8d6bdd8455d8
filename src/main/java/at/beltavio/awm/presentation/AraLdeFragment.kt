/*
 * Runs a tour-tracking screen whose `AraLdeViewModel` is built from the tour, vehicle and mapping
 * ids in the navigation arguments, and whose layout binds straight to that ViewModel. The fragment
 * sets up the top and bottom toolbars, then reacts to the ViewModel's LiveData and navigation
 * events, mostly by opening dialogs on `childFragmentManager`. Dialog results come back two ways:
 * fragment result listeners keyed by request strings, or the three listener interfaces. Each
 * result is checked against a request code from the companion object before being handed to a
 * ViewModel save method. The wireless icons combine the Bluetooth connection flow with a shared
 * preference.
 */
package at.beltavio.awm.presentation

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import at.beltavio.awm.araLde.AraLdeNavigation
import at.beltavio.awm.araLde.R
import at.beltavio.awm.araLde.databinding.FragmentAraLdeBinding
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogFragment
import at.beltavio.awm.presentationcore.base.BaseFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogSelectedListener
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogListener
import at.beltavio.awm.presentationcore.models.QuickCommentItem
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogFragment
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogSelectedListener
import at.beltavio.awm.presentationcore.startQuicksupport
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.utils.PasswordUtils
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.number.NumberDialogFragment
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.dialogs.progressDialog.ProgressDialogFragment
import at.beltavio.shared.presentation.dialogs.showMaterialAlertDialog
import at.beltavio.shared.presentation.view.showKeyboard
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Dialogs opened on `childFragmentManager` report back through the three implemented listener
 * interfaces. Each callback acts only when its request code matches one of the codes in the
 * companion object.
 */
class AraLdeFragment : BaseFragment(), EmptyingDialogSelectedListener,
    EmployeeDialogListener, CommentDialogSelectedListener {

    /**
     * Read lazily from the fragment's arguments. The first access to `trackingViewModel` reads it,
     * so the arguments must be present by then.
     */
    private val args: AraLdeFragmentArgs by navArgs()
    private lateinit var binding: FragmentAraLdeBinding
    /**
     * Koin builds the ViewModel on first access and passes the three argument ids in `Params`.
     * Later accesses return that same instance.
     */
    private val trackingViewModel by viewModel<AraLdeViewModel> {
        parametersOf(
            AraLdeViewModel.Params(
                args.tourId,
                args.vehicleId,
                args.vehicleHistoryTourMappingId
            )
        )
    }
    private val araLdeNavigation by inject<AraLdeNavigation>()
    private val ttsManager by inject<TTSManager>()
    private val bluetoothManager by inject<BluetoothManager>()
    private val appCache by inject<AppCache>()
    private val sharedPreferences by inject<SharedPreferences>()
    private val toastManager by inject<ToastManager>()
    /**
     * Lazy because `requireContext()` throws before the fragment is attached. The preference key
     * comes from a string resource and the default from an integer resource. The stored string is
     * read as an Int and compared with `EXTERNAL_DEVICE_DRIVER_NONE`.
     */
    private val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy {
        SharedPreferenceIntFromStringLiveData(
            sharedPreferences,
            requireContext().getString(R.string.external_device_driver),
            requireContext().resources.getInteger(R.integer.external_device_driver_value),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentAraLdeBinding.inflate(
            layoutInflater,
            container,
            false
        )

        binding.viewModel = trackingViewModel
        // Setting the lifecycle owner lets data-binding expressions observe the ViewModel's
        // LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    private fun exit() {
        araLdeNavigation.moveToHome(true)
    }

    /**
     * Does nothing if the fragment is detached. The initial dialogs are requested only once the
     * user presses OK, so they appear after this message rather than at the same time.
     */
    private fun showStartOfTourMessageDialog(message: String) {
        val ctx = context ?: return
        ctx.showMaterialAlertDialog {
            setTitle("")
            setMessage(message)
            setPositiveButton(R.string.ok) {
                    dialog, _ ->
                trackingViewModel.showInitialDialogs()
            }
        }
    }

    private fun showTourEndOfTourMessageDialog(message: String) {
        // A new flag is created for each dialog, so the guard below only stops repeated callbacks
        // from the same dialog.
        var triggeredAction = false
        val ctx = context ?: return
        ctx.showConfirmationDialog(
            "",
            message,
            getString(R.string.ok)
        ) {
            // Handle only the first callback.
            if (!triggeredAction) {
                triggeredAction = true
                trackingViewModel.closeTourEndOfTourMessageDialog()
            }
        }
    }

    /**
     * The result returns through the "NumberDialogFragmentRequest" listener in
     * `setupFragmentResultListener`. There it is matched by `SELECT_NUMBER_OF_LOADERS_REQUEST` and
     * saved with `saveNumberOfLoaders`.
     */
    private fun showNumberOfLoadersDialog() {
        val numberDialogFragment = NumberDialogFragment.newInstance(
            getString(R.string.number_of_loaders),
            0,
            MAX_NUMBER_OF_LOADERS,
            0,
            1,
            true,
            requestCode = SELECT_NUMBER_OF_LOADERS_REQUEST
        )
        numberDialogFragment.show(childFragmentManager, "NumberDialogFragment")
    }

    /**
     * Passes 1 and `MAX_SHOW_BAG_AMOUNT` (`Int.MAX_VALUE`) where the loaders dialog passes 0 and
     * `MAX_NUMBER_OF_LOADERS`. It shares the same result key and is told apart by
     * `SELECT_BAG_AMOUNT_REQUEST`.
     */
    private fun showBagAmountDialog() {
        val numberDialogFragment = NumberDialogFragment.newInstance(
            getString(R.string.capture_bag_amount),
            1,
            MAX_SHOW_BAG_AMOUNT,
            1,
            1,
            true,
            null,
            null,
            true,
            requestCode = SELECT_BAG_AMOUNT_REQUEST
        )
        numberDialogFragment.show(childFragmentManager, "NumberDialogFragment")
    }

    /**
     * A boolean preference chooses the branch, and a resource supplies its default. A fraction
     * name is null when that fraction LiveData has no value yet.
     */
    private fun handleEmptying() {
        if (sharedPreferences.getBoolean(
                getString(R.string.ara_create_weighing_events_on_dump),
                requireContext().resources.getBoolean(R.bool.ara_create_weighing_events_on_dump_value)
            )
        ) {
            // Ask for the emptying amounts.
            showEmptyingAmountDialog(
                trackingViewModel.getFirstFraction().value?.name,
                trackingViewModel.getSecondFraction().value?.name
            )
        } else {
            // Just capture the emptying dump.
            trackingViewModel.captureEmptyingDump()
            toastManager.showToast(getString(R.string.capture_emptying_dump))
        }
    }

    /**
     * The menus must be inflated before `findItem` is called below, otherwise the emptying item
     * would not exist when the observer first fires.
     */
    private fun setupBottomToolbar() {
        // Setup menu.
        binding.bottomToolbarLeft.inflateMenu(R.menu.fragment_ara_lde_bottom_menu_left)
        binding.bottomToolbarRight.inflateMenu(R.menu.fragment_ara_lde_bottom_menu_right)

        binding.bottomToolbarRight.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener when (menuItem.itemId) {
                // Only routed through the ViewModel here. The confirmation dialog opens when
                // `navigationObserver` receives `RequestExit`.
                R.id.exit -> {
                    // Request finishing the tour.
                    trackingViewModel.requestExit()
                    true
                }
                else -> false
            }
        }

        binding.bottomToolbarLeft.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener when (menuItem.itemId) {
                R.id.interrupt -> {
                    showInterruptionDialog()
                    true
                }
                R.id.emptying -> {
                    handleEmptying()
                    true
                }
                else -> false
            }
        }

        // Fires right away if the LiveData already holds a value, and again on every change while
        // the view is alive.
        trackingViewModel.emptyingMenuItemVisible.observe(viewLifecycleOwner) {
            binding.bottomToolbarLeft.menu.findItem(R.id.emptying).setVisible(it)
        }
    }

    /**
     * Registered on `childFragmentManager` because every dialog here is shown there. Tying the
     * listeners to `viewLifecycleOwner` removes them when the view is destroyed.
     */
    private fun setupFragmentResultListener() {
        // Listen for PasswordDialogFragment result.
        childFragmentManager.setFragmentResultListener(
            "PasswordDialogRequestCode",
            viewLifecycleOwner,
            { _, _ ->
                araLdeNavigation.moveToSettings()
            }
        )

        // Listen for NumberDialogFragment result.
        childFragmentManager.setFragmentResultListener(
            "NumberDialogFragmentRequest",
            viewLifecycleOwner,
            { _, bundle ->
                val result = bundle.getInt("resultNumber")

                // On cancel, the keyboard is re-shown in every dialog still open. The early return
                // keeps a cancelled result from being saved; `getInt` returns 0 for a missing
                // "resultNumber" anyway.
                if (bundle.getBoolean("resultCancel")) {
                    // Show the keyboard again in the open dialogs.
                    childFragmentManager.fragments.filterIsInstance(DialogFragment::class.java)
                        .forEach { fragment ->
                            fragment.view?.showKeyboard(fragment.dialog?.window)
                        }
                    return@setFragmentResultListener
                }

                // Any result code other than the two below is ignored.
                when (bundle.getInt("resultCode")) {
                    SELECT_NUMBER_OF_LOADERS_REQUEST -> {
                        trackingViewModel.saveNumberOfLoaders(result)
                    }

                    SELECT_BAG_AMOUNT_REQUEST -> {
                        trackingViewModel.saveBagAmount(result)
                    }
                }
            }
        )
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.fragment_ara_lde_menu)

        // Change toolbar icon depending on wireless connection (red vs white).
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view reaches STARTED and is cancelled on stop. This keeps
            // toolbar updates out of stopped states.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bluetoothManager.connectedDevice.collect { device ->
                    val deviceConnected = device != null
                    // White shows when a device is connected. Red shows when none is connected but
                    // a driver is configured. Example: device null and driver 0 hides both icons,
                    // while device null and driver 2 shows only red.
                    val externalDeviceDriverSet =
                        externalDeviceDriverPreference.value != EXTERNAL_DEVICE_DRIVER_NONE

                    binding.toolbar.menu.findItem(R.id.wireless_white)
                        .setVisible(deviceConnected)
                    binding.toolbar.menu.findItem(R.id.wireless_red)
                        .setVisible(deviceConnected.not() && externalDeviceDriverSet)
                }
            }
        }

        // Update the wireless icons when the external device driver changes.
        externalDeviceDriverPreference.observe(viewLifecycleOwner) { externalDeviceDriver ->
            val deviceConnected = bluetoothManager.connectedDevice.value != null
            val externalDeviceDriverSet = externalDeviceDriver != EXTERNAL_DEVICE_DRIVER_NONE

            binding.toolbar.menu.findItem(R.id.wireless_white)
                .setVisible(deviceConnected)
            binding.toolbar.menu.findItem(R.id.wireless_red)
                .setVisible(deviceConnected.not() && externalDeviceDriverSet)
        }

        // Make employee menu visible only if the employee history is used and the tour is not paused.
        trackingViewModel.getUseEmployeeHistory().observe(viewLifecycleOwner) { useEmployeeHistory ->
            binding.toolbar.menu.findItem(R.id.employee)
                .setVisible(
                    useEmployeeHistory == true && trackingViewModel.getPause().value != true
                )
        }

        trackingViewModel.getPause().observe(viewLifecycleOwner) { pause ->
            binding.toolbar.menu.findItem(R.id.employee)
                .setVisible(
                    trackingViewModel.getUseEmployeeHistory().value == true && pause != true
                )
        }

        // Show item "demo gps controls" only if the demo gps uris exist.
        appCache.demoGPSUri.observe(viewLifecycleOwner) {
            // The item is visible only while the cache holds a non-null URI.
            binding.toolbar.menu.findItem(R.id.demo_gps_controls).setVisible(
                it != null
            )
        }

        // Show correct DemoGPSControls text.
        appCache.showDemoGPSControl.observe(viewLifecycleOwner) {
            // The title becomes null if the context is gone at the time of the update.
            binding.toolbar.menu.findItem(R.id.demo_gps_controls).title = context?.getString(
                if (it) R.string.demo_gps_controls_turn_off else R.string.demo_gps_controls_turn_on
            )
        }

        // Handle menu item click.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.app_info -> {
                    AppInfoDialogFragment.newInstance()
                        .show(childFragmentManager, "AppInfoDialogFragment")
                }
                R.id.settings -> {
                    // Settings can only be reached through the password dialog. Its
                    // "PasswordDialogRequestCode" result calls `moveToSettings`.
                    showPasswordDialog()
                }
                R.id.support -> {
                    startQuicksupport()
                }
                R.id.employee -> {
                    // The fragment shows nothing here directly. A dialog appears only when
                    // `navigationObserver` receives `ShowEmployeeDialog` or
                    // `ShowNoEmployeeDataDialog`.
                    trackingViewModel.requestEmployeeDialog()
                }
                R.id.demo_gps_controls -> {
                    appCache.toggleDemoGpsControlsClicked()
                }
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbars and result listeners are set up before navigation events are observed,
        // because the event handlers open dialogs whose results need those listeners.
        setupToolbar()
        setupBottomToolbar()
        setupFragmentResultListener()

        trackingViewModel.navigationEvents.observe(
            viewLifecycleOwner,
            navigationObserver
        )

        // Shows or dismisses the progress dialog as the loading flag changes (see
        // `loadingDataObserver`).
        trackingViewModel.getLoadingTourData().observe(viewLifecycleOwner, loadingDataObserver)

        trackingViewModel.getUseEmployeeHistory().observe(viewLifecycleOwner) {
        }

        trackingViewModel.getCaptureBagCountPreference().observe(viewLifecycleOwner) {
        }

        trackingViewModel.getCaptureBigContainersPreference().observe(viewLifecycleOwner) {
        }

        trackingViewModel.getCaptureCommentsPreference().observe(viewLifecycleOwner) {
        }

        // Back navigation is disabled on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            },
        )
    }

    /**
     * The message is read once, before the dialog opens. A missing tour or a null message becomes
     * "", which leads to exiting directly after confirmation.
     */
    private fun requestExit() {
        val tourEndOfTourMessage = trackingViewModel.getTour().value?.endOfTourMessage ?: ""

        context?.showConfirmationDialog(
            getString(R.string.finish_ara_lde),
            getString(R.string.finish_ara_lde_question),
            getString(R.string.yes),
            getString(R.string.cancel)
        ) {
            // `it` is false when the user cancels; in that case nothing happens.
            if (it) {
                if (tourEndOfTourMessage.isNotEmpty()) {
                    showTourEndOfTourMessageDialog(tourEndOfTourMessage)
                } else {
                    trackingViewModel.exit()
                }
            }
        }
    }

    /**
     * The first title is always built from `firstFraction`. The second stays null when there is no
     * second fraction. The amounts come back through `confirmedEmptyingDialog` with
     * `SELECT_EMPTYING_AMOUNT_REQUEST`.
     */
    private fun showEmptyingAmountDialog(firstFraction: String? = null, secondFraction: String? = null) {
        val firstFractionTitle = getString(
            R.string.emptying_weight_description,
            firstFraction
        )

        var secondFractionTitle: String? = null
        secondFraction?.let {
            secondFractionTitle = getString(
                R.string.emptying_weight_description,
                it
            )
        }

        val numberDialogFragment = EmptyingDialogFragment.newInstance(
            firstFractionTitle,
            secondFractionTitle,
            SELECT_EMPTYING_AMOUNT_REQUEST
        )
        numberDialogFragment.show(childFragmentManager, "NumberInputDialogFragment")
    }

    private fun showPasswordDialog() {
        val context = requireContext()
        // The dialog receives the expected password as a value produced by `PasswordUtils` from
        // the app context.
        val password = PasswordUtils.getPasswordFromVersionName(context)
        val passwordDialog = PasswordDialogFragment.newInstance(
            getString(R.string.enter_password_title),
            password,
            getString(R.string.enter_password_error)
        )
        passwordDialog.show(childFragmentManager, "PasswordDialogFragment")
    }

    private fun showEmployeeDialog() {
        Timber.tag(LOG_TAG).d("showEmployeeDialog")
        val dialog = EmployeeDialogFragment.newInstance(
            EMPLOYEE_DIALOG_REQUEST_CODE,
            getString(R.string.select_employee_active),
            getString(R.string.select_employee_suggestion)
        )

        dialog.show(childFragmentManager, "EmployeeDialogFragment")
    }

    /**
     * The same text is shown in a dialog and spoken aloud. The spoken message plays whether or not
     * the dialog could be shown, since only the dialog depends on `context`.
     */
    private fun showNoEmployeeDataDialog() {
        context?.showConfirmationDialog(
            getString(R.string.employee_login),
            getString(
                R.string.no_employee_data
            ),
            getString(
                R.string.ok
            )
        )
        ttsManager.speak(
            getString(
                R.string.no_employee_data
            )
        )
    }

    private fun showInterruptionDialog() {
        // The current preference value picks one of two title and message pairs. Confirming calls
        // `interruptionConfirmed`, and answering no does nothing.
        val stopTour = trackingViewModel.getTourInterruptedPreference().value

        context?.showConfirmationDialog(
            if (stopTour) {
                getString(R.string.interrupt_stop_tour_dialog_title)
            } else {
                getString(R.string.interrupt_tour_dialog_title)
            },
            if (stopTour) {
                getString(R.string.interrupt_stop_tour_dialog_message)
            } else {
                getString(R.string.interrupt_tour_dialog_message)
            },
            getString(R.string.yes),
            getString(R.string.no)
        ) {
            if (it) {
                trackingViewModel.interruptionConfirmed()
            }
        }
    }

    private fun showCommentDialog() {
        val title = getString(R.string.enter_comment_title)
        // Order by sequence field.
        val driverMessages =
            trackingViewModel.getDriverNotificationListItems().value ?: listOf()
        // Sorted by `sequence` before being wrapped, so for example sequences 3, 1, 2 become quick
        // comments in the order 1, 2, 3. A null message becomes an empty string.
        val quickComments =
            ArrayList(driverMessages.sortedBy { it.sequence }.map {
                QuickCommentItem(
                    it.message ?: "",
                    it.id
                )
            })
        // This dialog reports through `onCommentSave`, not through a fragment result. It offers
        // quick comments, a bin-emptied checkbox and the camera.
        val actionComment = CommentDialogFragment.newInstance(
            title = title,
            data = quickComments,
            useQuickComments = true,
            requestCode = SELECT_COMMENT_DIALOG_REQUEST,
            useBinIsEmptiedCheckbox = true,
            useCamera = true
        )

        actionComment.show(childFragmentManager, "CommentDialogFragment")
    }

    override fun confirmedEmptyingDialog(
        requestCode: Int,
        firstFractionAmount: Int?,
        secondFractionAmount: Int?,
        additionalComment: String?
    ) {
        // Results from other request codes are ignored.
        if (requestCode == SELECT_EMPTYING_AMOUNT_REQUEST) {
            trackingViewModel.saveEmptyingAmount(
                firstFractionAmount,
                secondFractionAmount,
                additionalComment
            )
        }
    }

    /**
     * The whole list of histories returned by the dialog is inserted in one call.
     */
    override fun confirmEmployee(requestCode: Int, employeeHistories: List<EmployeeHistory>) {
        if (requestCode == EMPLOYEE_DIALOG_REQUEST_CODE) {
            trackingViewModel.insertEmployeeHistory(employeeHistories)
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
        passedId: Int?
    ) {
        // Most of the parameters are not used here. Only the comment, images, collection point,
        // bin id and emptied flag are forwarded.
        if (requestCode == SELECT_COMMENT_DIALOG_REQUEST) {
            // Add comment.
            trackingViewModel.addComment(
                comment,
                imgs,
                collectionPointId,
                binId,
                isBinEmptied.takeIf { binId != null }
            )
        }
    }

    /**
     * The tag lookup keeps a second progress dialog from being added while one is already shown.
     * When loading stops, the dialog is dismissed if present; otherwise nothing happens.
     */
    private val loadingDataObserver = Observer<Boolean> { isLoading ->
        val progressDialog =
            childFragmentManager.findFragmentByTag("ProgressDialogFragment") as? ProgressDialogFragment
        if (isLoading) {
            if (progressDialog == null) {
                ProgressDialogFragment.newInstance(getString(R.string.prepare_data), true)
                    .show(childFragmentManager, "ProgressDialogFragment")
            }
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Each ViewModel event type maps to one fragment method. Because the `when` is used as a
     * statement, any other event type is ignored.
     */
    private val navigationObserver = Observer<NavigationEvent> { navigationEvent ->
        when (navigationEvent) {
            is AraLdeViewModel.RequestExit -> {
                requestExit()
            }
            is AraLdeViewModel.Exit -> {
                exit()
            }
            is AraLdeViewModel.ShowStartOfTourMessageDialog -> {
                showStartOfTourMessageDialog(navigationEvent.message)
            }
            is AraLdeViewModel.ShowTourEndOfTourMessageDialog -> {
                showTourEndOfTourMessageDialog(navigationEvent.message)
            }
            is AraLdeViewModel.ShowNumberOfLoadersDialog -> {
                showNumberOfLoadersDialog()
            }
            is AraLdeViewModel.ShowEmployeeDialog -> {
                showEmployeeDialog()
            }
            is AraLdeViewModel.ShowNoEmployeeDataDialog -> {
                showNoEmployeeDataDialog()
            }
            is AraLdeViewModel.ShowCommentDialog -> {
                showCommentDialog()
            }
            is AraLdeViewModel.ShowBagAmountDialog -> {
                showBagAmountDialog()
            }
        }
    }

    /**
     * The request codes tell apart results that share a listener or a result key. The fragment
     * compares `EXTERNAL_DEVICE_DRIVER_NONE` with the driver preference to decide whether a driver
     * is configured.
     */
    companion object {
        private const val LOG_TAG = "AraLdeFragment"
        private const val MAX_NUMBER_OF_LOADERS = 5
        private const val MAX_SHOW_BAG_AMOUNT = Int.MAX_VALUE
        const val EMPLOYEE_DIALOG_REQUEST_CODE = 356
        const val SELECT_EMPTYING_AMOUNT_REQUEST = 353
        const val SELECT_NUMBER_OF_LOADERS_REQUEST = 347
        const val SELECT_BAG_AMOUNT_REQUEST = 357
        const val SELECT_COMMENT_DIALOG_REQUEST = 358
        const val EXTERNAL_DEVICE_DRIVER_NONE = 0
    }
}
