/*
 * Runs the tour-tracking screen. In onCreate it hands the tour and vehicle ids from the navigation
 * arguments to TrackingViewModel, and in onStart it starts tracking. After that it turns the
 * model's NavigationEvent stream into dialogs or screen changes. Dialog answers come back two
 * ways: through fragment-result listeners on childFragmentManager, keyed by strings and integer
 * codes, and through the listener interfaces this class implements, each filtered by a request
 * code from the companion object. Toolbar item visibility is recomputed from several sources
 * (pause state, preferences, Bluetooth connection), so each observer reads the others' current
 * values. Back presses are swallowed while the view exists.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.complaint.presentation.complaintOrderItemDetailsForTourDialog.ComplaintOrderItemDetailsForTourDialogFragment
import at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog.ComplaintOrderItemsForTourDialogFragment
import at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog.ComplaintOrderItemsForTourDialogListener
import at.beltavio.awm.complaint.presentation.nearComplaintDialog.NearComplaintDialogFragment
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.follow.FollowNavigation
import at.beltavio.awm.follow.R
import at.beltavio.awm.follow.databinding.FragmentTrackingBinding
import at.beltavio.awm.follow.presentation.unsentCollectionEventsDialog.UnsentCollectionEventsDialogFragment
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogFragment
import at.beltavio.awm.presentationcore.base.BaseFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogSelectedListener
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogListener
import at.beltavio.awm.presentationcore.lockedBinsTourDialog.LockedBinsTourDialogFragment
import at.beltavio.awm.presentationcore.lockedBinsTourDialog.LockedBinsTourDialogListener
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem
import at.beltavio.awm.presentationcore.models.QuickCommentItem
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogFragment
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogSelectedListener
import at.beltavio.awm.presentationcore.startQuicksupport
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.utils.PasswordUtils
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.extensions.isMapMaterialMissing
import at.beltavio.shared.geo.here.CalculateNavigationRouteException
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.list.ListDialogSelectedListener
import at.beltavio.shared.presentation.dialogs.list.ListItem
import at.beltavio.shared.presentation.dialogs.number.NumberDialogFragment
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.dialogs.progressDialog.ProgressDialogFragment
import at.beltavio.shared.presentation.dialogs.showMaterialAlertDialog
import at.beltavio.shared.presentation.fragment.recreate
import at.beltavio.shared.presentation.view.showKeyboard
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import at.beltavio.awm.complaint.R as ComplaintResources

/**
 * Each listener method below acts only on the request codes this fragment sends, so any other code
 * passed in is ignored without effect.
 */
class TrackingFragment : BaseFragment(),
    ListDialogSelectedListener,
    EmptyingDialogSelectedListener,
    CommentDialogSelectedListener,
    EmployeeDialogListener,
    ComplaintOrderItemsForTourDialogListener,
    LockedBinsTourDialogListener {

    // region Members

    lateinit var binding: FragmentTrackingBinding

    /**
     * Koin supplies the model scoped to this fragment, so it outlives view recreation while the
     * fragment itself is retained.
     */
    private val trackingViewModel: TrackingViewModel by viewModel()
    /**
     * tourId and vehicleId feed initialize in onCreate and requestTrackingStart; tourId is also
     * used for the locked-bins dialog.
     */
    private val args: TrackingFragmentArgs by navArgs()
    /**
     * Target of every screen change made here: home, maps, settings and the navigation screen for
     * complaint orders.
     */
    private val trackingNavigation: FollowNavigation by inject()
    private val toastManager: ToastManager by inject()
    private val ttsManager: TTSManager by inject()
    private val tourCache: TourCache by inject()
    private val bluetoothManager: BluetoothManager by inject()
    private val appCache: AppCache by inject()
    private val sharedPreferences: SharedPreferences by inject()

    /**
     * Lazy because requireContext throws before the fragment is attached; the first read happens
     * in setupToolbar, after the view exists. The stored value is a string read as an int,
     * defaulting to the integer resource, and is compared with EXTERNAL_DEVICE_DRIVER_NONE.
     */
    private val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy {
        SharedPreferenceIntFromStringLiveData(
            sharedPreferences,
            requireContext().getString(R.string.external_device_driver),
            requireContext().resources.getInteger(R.integer.external_device_driver_value)
        )
    }

    /**
     * Read the same string-to-int way; only a value above 0 lets the unsent collection events
     * toolbar item show.
     */
    private val collectionEventQueueMinutesBeforeSendPreference: SharedPreferenceLiveData<Int> by lazy {
        SharedPreferenceIntFromStringLiveData(
            sharedPreferences,
            requireContext().getString(R.string.collection_event_queue_minutes_before_send),
            requireContext().resources.getInteger(R.integer.collection_event_queue_minutes_before_send_value)
        )
    }

    /**
     * A null value means there is no nearby complaint order; handleRouteCalculationFailedError
     * posts null when the map download is declined, and this guard then skips showing the dialog.
     */
    private val complaintOrderForTourWithinDistanceObserver =
        Observer<ComplaintOrderItemsForTourDialogItem?> { item ->
            if (item == null) {
                return@Observer
            }
            Timber.tag(LOG_TAG).d("complaintOrderForTourWithinDistanceObserver: $item")
            showComplaintOrderForTourNavigationDialog(item)
        }

    /**
     * The dialog is found by its tag, so repeated true values never stack a second progress
     * dialog. A false value dismisses the dialog if one exists and otherwise does nothing. For
     * example, true, true, false shows one dialog and then closes it.
     */
    private val loadingDataObserver = Observer<Boolean> { loading ->
        val progressDialog =
            childFragmentManager.findFragmentByTag("ProgressDialogFragment") as? ProgressDialogFragment
        if (loading) {
            if (progressDialog == null) {
                ProgressDialogFragment.newInstance(getString(R.string.prepare_data), true)
                    .show(childFragmentManager, "ProgressDialogFragment")
            }
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Every NavigationEvent subtype maps to one handler. For NavigateToComplaintOrder,
     * COMPLAINT_ORDER_NAVIGATION_TAG goes to the navigation screen; it is the same key the parent
     * result listener in setupParentFragmentResultListener waits on to learn whether the
     * destination was reached.
     */
    private val navigationObserver = Observer<NavigationEvent> { navigationEvent ->
        when (navigationEvent) {
            is TrackingViewModel.CalculateRouteFailed ->
                handleRouteCalculationFailedError(navigationEvent.exception)

            is TrackingViewModel.RequestTrackingEnd -> requestTrackingEnd()

            is TrackingViewModel.RequestTrackingStart -> requestTrackingStart()

            is TrackingViewModel.ResetTrackingCacheAndMoveToHome -> resetTrackingCacheAndMoveToHome()

            is TrackingViewModel.ShowStartOfTourMessageDialog ->
                showStartOfTourMessageDialog(navigationEvent.message)

            is TrackingViewModel.ShowComplaintOrderItemsDialog ->
                showComplaintOrderItemsDialog(navigationEvent.tour)

            is TrackingViewModel.ShowTourEndOfTourMessageDialog ->
                showTourEndOfTourMessageDialog(navigationEvent.message)

            is TrackingViewModel.ShowTrackStartTimeDialog -> showTrackStartTimeDialog()

            is TrackingViewModel.ShowTrackEndTimeDialog -> showTrackEndTimeDialog()

            is TrackingViewModel.ShowTrackLoaderAmountDialog -> showTrackLoaderAmountDialog()

            is TrackingViewModel.ShowTrackWeatherConditionsDialog -> showTrackWeatherConditionsDialog()

            is TrackingViewModel.ShowBagAmountDialog -> showBagAmountDialog()

            is TrackingViewModel.Show2WheelAmountDialog -> show2WheelAmountDialog()

            is TrackingViewModel.Show4WheelAmountDialog -> show4WheelAmountDialog()

            is TrackingViewModel.ShowCommentDialog -> showCommentDialog()

            is TrackingViewModel.ShowEmployeeDialog -> showEmployeeDialog()

            is TrackingViewModel.ShowNoEmployeeDataDialog -> showNoEmployeeDataDialog()

            is TrackingViewModel.NavigateToComplaintOrder ->
                trackingNavigation.moveToNavigationScreen(
                    navigationEvent.vehicleId,
                    navigationEvent.routeTitle,
                    false,
                    true,
                    COMPLAINT_ORDER_NAVIGATION_TAG,
                    true,
                    false,
                    false
                )

            is TrackingViewModel.ShowLockedBinsDialog -> showLockedBinsTourDialogFragment()
        }
    }

    // endregion

    // region Base-Overrides

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Data binding gets the view model, and viewLifecycleOwner lets bound LiveData expressions
        // refresh only while the view is alive.
        binding = FragmentTrackingBinding.inflate(layoutInflater, container, false)
        binding.viewModel = trackingViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView, so the model has its ids before any observer is
        // attached; requestTrackingStart repeats this same call later.
        trackingViewModel.initialize(args.tourId, args.vehicleId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar menus are inflated inside these setup calls before their observers call
        // findItem on them, so this order must hold.
        setupToolbar()
        setupBottomToolbar()
        setupParentFragmentResultListener()
        setupFragmentResultListener()

        // Empty observers keep these sources active while the view exists
        trackingViewModel.currentVehicle.observe(viewLifecycleOwner) { }

        trackingViewModel.currentTour.observe(viewLifecycleOwner) { }

        // Tied to viewLifecycleOwner, so events lead to dialogs only while a view exists to host
        // them.
        trackingViewModel.navigationEvents.observe(viewLifecycleOwner, navigationObserver)

        trackingViewModel.captureCommentsPreference.observe(viewLifecycleOwner) { }

        trackingViewModel.captureQuickComments.observe(viewLifecycleOwner) { }

        trackingViewModel.capture2WheelBinsPreference.observe(viewLifecycleOwner) { }

        trackingViewModel.capture4WheelContainersPreference.observe(viewLifecycleOwner) { }

        trackingViewModel.captureBagCountPreference.observe(viewLifecycleOwner) { }

        trackingViewModel.captureCollectionSidePreference.observe(viewLifecycleOwner) { }

        trackingViewModel.captureTeardownDurationPreference.observe(viewLifecycleOwner) { }

        trackingViewModel.captureSetupDurationPreference.observe(viewLifecycleOwner) { }

        trackingViewModel.captureLoadersPreference.observe(viewLifecycleOwner) { }

        trackingViewModel.captureWeatherConditionsPreference.observe(viewLifecycleOwner) { }

        trackingViewModel.useEmployeeHistoryPreference.observe(viewLifecycleOwner) { }

        // Each non-null value opens the near-complaint dialog through
        // complaintOrderForTourWithinDistanceObserver.
        trackingViewModel.complaintOrderForTourWithinDistance.observe(viewLifecycleOwner, complaintOrderForTourWithinDistanceObserver)

        // Drives the single "prepare data" progress dialog.
        trackingViewModel.loadingTourData.observe(viewLifecycleOwner, loadingDataObserver)

        // For each saved waypoint parameter, its metaTag is checked against the two-wheel,
        // four-wheel and bag tags, and the matching indicator in the model is switched on; other
        // tags are ignored.
        tourCache.saveWayPointParamsData.observe(viewLifecycleOwner) { params ->
            if (params != null) {
                params.forEach { param ->
                    when (param.metaTag) {
                        WaypointMetaTag.TWO_WHEEL_COUNT.value -> trackingViewModel.showBinActive()
                        WaypointMetaTag.FOUR_WHEEL_COUNT.value -> trackingViewModel.showLargeBinActive()
                        WaypointMetaTag.BAG_COUNT.value -> trackingViewModel.showBagActive()
                    }
                }
                // Clearing the value after handling stops the same list from being applied again
                // on the next emission; postValue delivers the null later, and the null guard
                // above skips it.
                tourCache.saveWayPointParamsData.postValue(null)
            }
        }

        // Handle Back-Event
        this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            // An empty body consumes the back press; the callback is bound to viewLifecycleOwner,
            // so it is removed with the view.
            override fun handleOnBackPressed() {
                // Back presses are consumed while tracking
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rebuilds the fragment so layouts and resources match the new configuration instead of
        // adjusting views in place.
        recreate()
    }

    override fun onStart() {
        super.onStart()

        // Called on every start, including a return from another screen or from the background,
        // not just the first display.
        trackingViewModel.startTracking()
    }

    // endregion

    // region Private Methods

    private fun handleEmptying() {
        // The preference decides between two paths: asking for weighings per fraction, or
        // recording the dump straight away.
        val createWeighingEvents: Boolean = sharedPreferences.getBoolean(
            getString(R.string.create_weighing_events_on_dump),
            requireContext().resources.getBoolean(R.bool.create_weighing_events_on_dump_value)
        )

        if (createWeighingEvents) {
            // A null second fraction name leads showEmptyingAmountDialog to pass a null second
            // title.
            val firstFractionName = trackingViewModel.currentFirstFraction.value?.name
            val secondFractionName = trackingViewModel.currentSecondFraction.value?.name

            showEmptyingAmountDialog(firstFractionName, secondFractionName)
        } else {
            // Without weighing events the dump is captured with no input, and a toast confirms it.
            trackingViewModel.captureEmptyingDump()
            toastManager.showToast(getString(R.string.capture_emptying_dump))
        }
    }

    /**
     * There are three cases. A CalculateNavigationRouteException caused by missing map material
     * asks whether to download maps and also shows the error message. Any other
     * CalculateNavigationRouteException only shows its message. Any other throwable shows the
     * generic route-calculation error.
     */
    private fun handleRouteCalculationFailedError(error: Throwable) {
        if (error is CalculateNavigationRouteException) {
            if (error.routingError.isMapMaterialMissing()) {
                context?.showConfirmationDialog(
                    "",
                    getString(ComplaintResources.string.download_maps_question),
                    getString(ComplaintResources.string.yes),
                    getString(ComplaintResources.string.no),
                    true
                ) { confirm ->
                    if (confirm) {
                        // The password dialog echoes INSERT_MAPS_PASSWORD_REQUEST back, and
                        // setupFragmentResultListener then opens the maps screen.
                        showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
                    } else {
                        // Clearing the nearby complaint stops the failed route from being offered
                        // again; the observer ignores null.
                        trackingViewModel.complaintOrderForTourWithinDistance.postValue(null)
                    }
                }
            }
            // The toast runs whether or not the download question was shown, because it sits
            // outside the map-material check.
            toastManager.showToast(error.message)
        } else {
            toastManager.showToast(ComplaintResources.string.error_calculate_route)
        }
    }

    private fun requestTrackingEnd() {
        // Read when the request is made, with a missing tour or message treated as empty, so the
        // empty check below falls through to the direct confirmation.
        val endOfTourMessage = trackingViewModel.currentTour.value?.endOfTourMessage ?: ""

        context?.showConfirmationDialog(
            getString(R.string.finish_tracking),
            getString(R.string.finish_tracking_question),
            getString(R.string.yes),
            getString(R.string.cancel)
        ) { confirm ->
            if (confirm) {
                // After confirmation, the teardown-duration capture comes first, then the
                // end-of-tour message, and only if neither applies is the end confirmed directly.
                if (trackingViewModel.captureTeardownDurationPreference.value) {
                    showTrackEndTimeDialog()
                } else if (endOfTourMessage.isNotEmpty()) {
                    showTourEndOfTourMessageDialog(endOfTourMessage)
                } else {
                    trackingViewModel.trackingEndConfirmed()
                }
            }
        }
    }

    private fun requestTrackingStart() {
        // Restarting tracking reruns the same initialization as onCreate, with the unchanged
        // argument ids.
        trackingViewModel.initialize(args.tourId, args.vehicleId)
    }

    private fun resetTrackingCacheAndMoveToHome() {
        // The cache is reset before leaving, so the home screen never sees the finished tour's
        // tracking state.
        trackingViewModel.resetTrackingCache()

        trackingNavigation.moveToHome(true)
    }

    private fun setupBottomToolbar() {
        // Both menus must be inflated before the observers below call findItem, which would
        // otherwise find no item.
        binding.bottomToolbarLeft.inflateMenu(R.menu.fragment_tracking_bottom_menu_left)
        binding.bottomToolbarRight.inflateMenu(R.menu.fragment_tracking_bottom_menu_right)

        // Shows or hides the info box to match the model's current flag.
        trackingViewModel.infoBoxVisible.observe(viewLifecycleOwner) { visible ->
            binding.infobox.isVisible = visible
        }

        trackingViewModel.emptyingMenuItemVisible.observe(viewLifecycleOwner) { visible ->
            binding.bottomToolbarLeft.menu.findItem(R.id.emptying).isVisible = visible
        }

        // The pause item is hidden while the tour is interrupted and shown again once the
        // interruption ends.
        trackingViewModel.tourInterruptedPreference.observe(viewLifecycleOwner) { interrupted ->
            binding.bottomToolbarRight.menu.findItem(R.id.pause).isVisible = !interrupted
        }

        // Returning false for unknown ids leaves the click unhandled; true marks exit or pause as
        // consumed.
        binding.bottomToolbarRight.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.exit -> trackingViewModel.endTracking()
                R.id.pause -> trackingViewModel.startPause()
                else -> return@setOnMenuItemClickListener false
            }
            true
        }

        // The left toolbar covers emptying, tour interruption and a free comment.
        binding.bottomToolbarLeft.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.emptying -> handleEmptying()
                R.id.interrupt -> showInterruptionDialog()
                R.id.create_comment -> showCommentDialog()
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }

    /**
     * Both listeners are bound to viewLifecycleOwner, so results arrive only while the view is at
     * least started. Password results pick a destination by the echoed code: 353 opens maps and
     * 354 opens settings.
     */
    private fun setupFragmentResultListener() {
        childFragmentManager.setFragmentResultListener(
            "PasswordDialogRequestCode",
            viewLifecycleOwner
        ) { _, bundle ->
            when (bundle.getInt("PasswordDialogResultCode")) {
                INSERT_MAPS_PASSWORD_REQUEST -> trackingNavigation.moveToMapsScreen()
                INSERT_SETTINGS_PASSWORD_REQUEST -> trackingNavigation.moveToSettings()
            }
        }

        childFragmentManager.setFragmentResultListener(
            "NumberDialogFragmentRequest",
            viewLifecycleOwner
        ) { _, bundle ->
            val resultNumber = bundle.getInt("resultNumber")
            // After a cancel, every DialogFragment still held by childFragmentManager gets its
            // keyboard back, so a number dialog opened over another input dialog does not leave it
            // without one.
            if (bundle.getBoolean("resultCancel")) {
                // Give the keyboard back to dialogs that are still open
                childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { dialogFragment ->
                    dialogFragment.view?.showKeyboard(dialogFragment.dialog?.window)
                }
            } else {
                // The codes are 346 start time, 347 loaders, 349 end time, 350 bags, 351 two-wheel
                // and 352 four-wheel. The time and loader values go to the model as strings, the
                // amounts as ints.
                when (bundle.getInt("resultCode")) {
                    SELECT_TRACK_START_TIME_REQUEST ->
                        trackingViewModel.onConfirmTrackStartTime(resultNumber.toString())

                    SELECT_TRACK_LOADER_AMOUNT_REQUEST ->
                        trackingViewModel.onConfirmTrackLoaderAmount(resultNumber.toString())

                    SELECT_TRACK_END_TIME_REQUEST ->
                        trackingViewModel.onConfirmTrackEndTime(resultNumber.toString())

                    SELECT_BAG_AMOUNT_REQUEST -> trackingViewModel.saveBagAmount(resultNumber)

                    SELECT_2_WHEEL_AMOUNT_REQUEST -> trackingViewModel.saveBinAmount(resultNumber)

                    SELECT_4_WHEEL_AMOUNT_REQUEST -> trackingViewModel.saveLargeBinAmount(resultNumber)
                }
            }
        }
    }

    private fun setupParentFragmentResultListener() {
        // The complaint order id is read before onNavigationToComplaintOrderFinished is called, so
        // the details dialog uses the id that was current when the navigation result arrived.
        // getBoolean gives false when the key is missing, so no details dialog is shown unless the
        // destination was reached.
        setFragmentResultListener(COMPLAINT_ORDER_NAVIGATION_TAG) { _, bundle ->
            val complaintOrderId = trackingViewModel.complaintOrderForNavigation.value
            trackingViewModel.onNavigationToComplaintOrderFinished()
            if (bundle.getBoolean(DESTINATION_REACHED_RESULT_KEY)) {
                complaintOrderId?.let { showComplaintOrderDetailsDialog(it) }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.fragment_tracking_menu)

        // repeatOnLifecycle stops collecting when the view stops and starts again on the next
        // start. The white icon means connected. The red icon means disconnected while a device
        // driver is configured. For example, driver 0 with no device hides both icons.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bluetoothManager.connectedDevice.collect { device ->
                    val isConnected = device != null
                    // The driver preference is read at each emission; changes to the driver itself
                    // are handled by the preference observer further down.
                    val isNoneDriver = externalDeviceDriverPreference.value == EXTERNAL_DEVICE_DRIVER_NONE
                    binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = isConnected
                    binding.toolbar.menu.findItem(R.id.wireless_red).isVisible = !isConnected && !isNoneDriver
                }
            }
        }

        // The complaint list item follows the model's flag.
        trackingViewModel.complaintsMenuItemVisible.observe(viewLifecycleOwner) { visible ->
            binding.toolbar.menu.findItem(R.id.complaint_list).isVisible = visible
        }

        trackingViewModel.lockedBinsMenuItemVisible.observe(viewLifecycleOwner) { visible ->
            binding.toolbar.menu.findItem(R.id.locked_bins_list).isVisible = visible
        }

        // The unsent events item needs all three: a driver other than none, a queue delay above 0
        // minutes, and no pause (a null pause counts as not paused). For example, driver 2, 5
        // minutes and not paused shows it; changing the delay to 0 hides it.
        externalDeviceDriverPreference.observe(viewLifecycleOwner) { externalDeviceDriver ->
            val isConnected = bluetoothManager.connectedDevice.value != null
            val isNoneDriver = externalDeviceDriver == EXTERNAL_DEVICE_DRIVER_NONE
            binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = isConnected
            binding.toolbar.menu.findItem(R.id.wireless_red).isVisible = !isConnected && !isNoneDriver
            binding.toolbar.menu.findItem(R.id.unsent_collection_event_list).isVisible =
                !isNoneDriver &&
                    collectionEventQueueMinutesBeforeSendPreference.value > 0 &&
                    trackingViewModel.pause.value != true
        }

        // Same rule as above, recomputed when the delay changes, reading the current driver and
        // pause values.
        collectionEventQueueMinutesBeforeSendPreference.observe(viewLifecycleOwner) { minutesBeforeSend ->
            val isNoneDriver = externalDeviceDriverPreference.value == EXTERNAL_DEVICE_DRIVER_NONE
            binding.toolbar.menu.findItem(R.id.unsent_collection_event_list).isVisible =
                !isNoneDriver && minutesBeforeSend > 0 && trackingViewModel.pause.value != true
        }

        // The employee item needs the preference on and no pause; pause changes are handled by the
        // pause observer below.
        trackingViewModel.useEmployeeHistoryPreference.observe(viewLifecycleOwner) { visible ->
            binding.toolbar.menu.findItem(R.id.employee).isVisible =
                visible && trackingViewModel.pause.value != true
        }

        // A pause hides both the employee item and the unsent events item; on resume both go back
        // to their preference-based rules.
        trackingViewModel.pause.observe(viewLifecycleOwner) { paused ->
            val isNoneDriver = externalDeviceDriverPreference.value == EXTERNAL_DEVICE_DRIVER_NONE
            binding.toolbar.menu.findItem(R.id.employee).isVisible =
                trackingViewModel.useEmployeeHistoryPreference.value && paused != true
            binding.toolbar.menu.findItem(R.id.unsent_collection_event_list).isVisible =
                !isNoneDriver &&
                    collectionEventQueueMinutesBeforeSendPreference.value > 0 &&
                    paused != true
        }

        // The demo GPS item appears only when a demo GPS source is set.
        appCache.demoGPSUri.observe(viewLifecycleOwner) { uri ->
            binding.toolbar.menu.findItem(R.id.demo_gps_controls).isVisible = uri != null
        }

        // The item's title says whether the next click turns the controls on or off, based on
        // whether they are currently shown.
        appCache.showDemoGPSControl.observe(viewLifecycleOwner) { show ->
            val item = binding.toolbar.menu.findItem(R.id.demo_gps_controls)
            item.title = context?.getString(
                when (show) {
                    true -> R.string.demo_gps_controls_turn_off
                    false -> R.string.demo_gps_controls_turn_on
                }
            )
        }

        // Settings and map download share the password dialog; the request code decides where a
        // correct entry leads.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.app_info -> AppInfoDialogFragment.newInstance()
                    .show(childFragmentManager, "AppInfoDialogFragment")

                R.id.settings -> showPasswordDialog(INSERT_SETTINGS_PASSWORD_REQUEST)

                R.id.complaint_list -> showComplaintListDialog()

                R.id.locked_bins_list -> showLockedBinsTourDialogFragment()

                R.id.unsent_collection_event_list -> showUnsentCollectionEventsListDialogFragment()

                R.id.support -> startQuicksupport()

                // The employee dialog is not opened directly; the model decides and answers with
                // ShowEmployeeDialog or ShowNoEmployeeDataDialog.
                R.id.employee -> trackingViewModel.requestEmployeeDialog()

                R.id.demo_gps_controls -> appCache.toggleDemoGpsControlsClicked()

                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }

    /**
     * The dialog is shown first and its result listener registered second, under the key
     * "NearComplaintDialogFragment". Registering again for the same key replaces the previous
     * listener, so repeated calls keep only one.
     */
    private fun showComplaintOrderForTourNavigationDialog(
        orderData: ComplaintOrderItemsForTourDialogItem
    ) {
        val nearComplaintDialog =
            NearComplaintDialogFragment.newInstance(orderData.id, orderData.title)
        nearComplaintDialog.show(childFragmentManager, "NearComplaintDialogFragment")

        childFragmentManager.setFragmentResultListener(
            "NearComplaintDialogFragment",
            viewLifecycleOwner
        ) { _, bundle ->
            val ignoreComplaintOrderId = bundle.getInt("resultIgnoreComplaintOrderId", -1)
            // -1 is the default meaning no order was ignored; any other id is passed to the model
            // as ignored.
            if (ignoreComplaintOrderId != -1) {
                trackingViewModel.ignoreComplaintOrder(ignoreComplaintOrderId)
            }
            // getInt gives 0 when the key is missing; the value is passed to
            // navigationToComplaintOrder on every result.
            val navigateComplaintOrderId = bundle.getInt("resultNavigateComplaintOrderId")
            trackingViewModel.navigationToComplaintOrder(navigateComplaintOrderId)
        }
    }

    private fun showComplaintOrderItemsDialog(tour: Tour) {
        // While the tour is interrupted, the automatic complaint list is not shown at all.
        if (trackingViewModel.tourInterruptedPreference.value == true) {
            return
        }

        // Request code 357 marks this as the automatic list, as opposed to 358 from the toolbar.
        val dialog =
            ComplaintOrderItemsForTourDialogFragment.newInstance(
                SHOW_COMPLAINT_ORDER_ITEMS_DIALOG_AUTO_REQUEST,
                tour.name,
                tour.id
            )
        dialog.show(childFragmentManager, "ComplaintOrderItemsForTourDialogFragment")
    }

    /**
     * With no current tour, nothing is shown; the empty-name fallback applies only when the tour
     * has no name.
     */
    private fun showComplaintListDialog() {
        val tourName = trackingViewModel.currentTour.value?.name ?: ""

        trackingViewModel.currentTour.value?.let { tour ->
            val dialog =
                ComplaintOrderItemsForTourDialogFragment.newInstance(
                    SHOW_COMPLAINT_ORDER_ITEMS_DIALOG_TOOLBAR_REQUEST,
                    tourName,
                    tour.id
                )
            dialog.show(childFragmentManager, "ComplaintOrderItemsForTourDialogFragment")
        }
    }

    private fun showComplaintOrderDetailsDialog(complaintOrderId: Int) {
        // The vehicle comes from tourCache, not from the arguments; with no current vehicle, no
        // details dialog appears.
        tourCache.currentVehicle.value?.let { vehicle ->
            val dialog =
                ComplaintOrderItemDetailsForTourDialogFragment.newInstance(
                    complaintOrderId,
                    vehicle.id
                )
            dialog.show(
                childFragmentManager,
                "ComplaintOrderItemDetailsForTourDialogFragment"
            )
        }
    }

    private fun showCommentDialog() {
        val title = getString(R.string.enter_comment_title)

        // Notifications are sorted by message, with null messages first, and a null message
        // becomes an empty quick-comment text.
        val sortedDriverNotifications =
            trackingViewModel.driverNotificationListItems.value?.sortedBy { it.message }
                ?: emptyList()
        val quickComments = sortedDriverNotifications.map { currentItem ->
            QuickCommentItem(
                currentItem.message ?: "",
                currentItem.id
            )
        }

        // The saved comment returns through onCommentSave with request code 355.
        CommentDialogFragment.newInstance(
            title,
            quickComments,
            SELECT_COMMENT_DIALOG_REQUEST,
            null,
            null,
            null,
            true,
            true,
            false,
            true,
            true
        ).show(childFragmentManager, "CommentDialogFragment")
    }

    private fun showEmployeeDialog() {
        Timber.tag(LOG_TAG).d("showEmployeeDialog")
        val title = getString(R.string.select_employee_active)
        val message = getString(R.string.select_employee_suggestion)

        EmployeeDialogFragment.newInstance(EMPLOYEE_DIALOG_REQUEST_CODE, title, message)
            .show(childFragmentManager, "EmployeeDialogFragment")
    }

    private fun showEmptyingAmountDialog(firstFraction: String? = null, secondFraction: String? = null) {
        // The same format string is used for both fractions; the second title stays null when
        // there is no second fraction name.
        val title = getString(R.string.emptying_weight_description, firstFraction)
        val secondTitle = if (secondFraction != null) getString(
            R.string.emptying_weight_description, secondFraction
        ) else null

        // Request code 353 returns through confirmedEmptyingDialog.
        EmptyingDialogFragment.newInstance(title, secondTitle, SELECT_EMPTYING_AMOUNT_REQUEST)
            .show(childFragmentManager, "NumberInputDialogFragment")
    }

    private fun showInterruptionDialog() {
        // A null preference counts as not interrupted; the title and message switch between
        // starting and stopping the interruption, and confirming calls the same model method in
        // both states.
        val tourInterrupted: Boolean = trackingViewModel.tourInterruptedPreference.value ?: false
        context?.showConfirmationDialog(
            if (tourInterrupted) getString(R.string.interrupt_stop_tour_dialog_title)
            else getString(R.string.interrupt_tour_dialog_title),
            if (tourInterrupted) getString(R.string.interrupt_stop_tour_dialog_message)
            else getString(R.string.interrupt_tour_dialog_message),
            getString(R.string.yes),
            getString(R.string.no)
        ) { selected -> if (selected) trackingViewModel.interruptionConfirmed() }
    }

    private fun showLockedBinsTourDialogFragment() {
        // Uses the tour id from the arguments, not the model's current tour.
        LockedBinsTourDialogFragment.newInstance(args.tourId)
            .show(childFragmentManager, "LockedBinsTourDialogFragment")
    }

    private fun showNoEmployeeDataDialog() {
        context?.showConfirmationDialog(
            getString(R.string.employee_login),
            getString(R.string.no_employee_data),
            getString(R.string.ok)
        )
        // The missing-data notice is also spoken aloud, alongside the dialog.
        ttsManager.speak(getString(R.string.no_employee_data))
    }

    private fun showPasswordDialog(resultCode: Int) {
        val title = getString(R.string.enter_password_title)
        // The expected password comes from PasswordUtils and is handed to the dialog with the
        // result code it must echo back.
        val password = PasswordUtils.getPasswordFromVersionName(requireContext())
        val errorMessage = getString(R.string.enter_password_error)
        PasswordDialogFragment
            .newInstance(title, password, errorMessage, resultCode)
            .show(childFragmentManager, "PasswordDialogFragment")
    }

    private fun showBagAmountDialog() {
        val title = getString(R.string.capture_bag_amount)

        // Bag count goes out with request code 350; an upper bound of Int.MAX_VALUE means there is
        // no practical cap.
        NumberDialogFragment.newInstance(
            title,
            1,
            MAX_SHOW_BAG_AMOUNT,
            1,
            1,
            true,
            showConfirmIfEspecialValue = true,
            requestCode = SELECT_BAG_AMOUNT_REQUEST
        ).show(childFragmentManager, "NumberDialogFragment")
    }

    private fun show2WheelAmountDialog() {
        val title = getString(R.string.capture_2_wheel_container_amount)

        // Two-wheel bin count goes out with request code 351 and the same unbounded maximum.
        NumberDialogFragment.newInstance(
            title,
            1,
            MAX_SHOW_2_WHEEL_AMOUNT,
            1,
            1,
            true,
            showConfirmIfEspecialValue = true,
            requestCode = SELECT_2_WHEEL_AMOUNT_REQUEST
        ).show(childFragmentManager, "NumberDialogFragment")
    }

    private fun show4WheelAmountDialog() {
        val title = getString(R.string.capture_4_wheel_container_amount)

        // Four-wheel container count goes out with request code 352 and the same unbounded
        // maximum.
        NumberDialogFragment.newInstance(
            title,
            1,
            MAX_SHOW_4_WHEEL_AMOUNT,
            1,
            1,
            true,
            showConfirmIfEspecialValue = true,
            requestCode = SELECT_4_WHEEL_AMOUNT_REQUEST
        ).show(childFragmentManager, "NumberDialogFragment")
    }

    private fun showStartOfTourMessageDialog(startOfTourMessage: String) {
        // With no context, no dialog appears and showInitialDialogs is not called.
        val context = context ?: return
        context.showMaterialAlertDialog {
            setTitle("")
            setMessage(startOfTourMessage)
            // Pressing OK moves the model on to its next initial dialog.
            setPositiveButton(R.string.ok) { _, _ -> trackingViewModel.showInitialDialogs() }
        }
    }

    private fun showTourEndOfTourMessageDialog(endOfTourMessage: String) {
        // Guards against confirming the end of the tour more than once
        var triggeredAction = false
        val context = context ?: return

        context.showConfirmationDialog(
            "",
            endOfTourMessage,
            getString(R.string.ok)
        ) {
            if (!triggeredAction) {
                triggeredAction = true
                trackingViewModel.trackingEndConfirmed()
            }
        }
    }

    private fun showTrackStartTimeDialog() {
        val title = getString(R.string.start_time)
        // The start time returns with code 346; MAX_TRACK_START_TIME (60) is passed with 0 and 1.
        NumberDialogFragment.newInstance(
            title,
            0,
            MAX_TRACK_START_TIME,
            0,
            1,
            true,
            requestCode = SELECT_TRACK_START_TIME_REQUEST
        ).show(childFragmentManager, "NumberDialogFragment")
    }

    private fun showTrackEndTimeDialog() {
        val title = getString(R.string.end_time)
        // The end time returns with code 349, using the same maximum as the start time.
        NumberDialogFragment.newInstance(
            title,
            0,
            MAX_TRACK_END_TIME,
            0,
            1,
            true,
            requestCode = SELECT_TRACK_END_TIME_REQUEST
        ).show(childFragmentManager, "NumberDialogFragment")
    }

    private fun showTrackLoaderAmountDialog() {
        val title = getString(R.string.number_of_loaders)
        // The loader count returns with code 347; MAX_TRACK_LOADER_AMOUNT (5) is passed.
        NumberDialogFragment.newInstance(
            title,
            0,
            MAX_TRACK_LOADER_AMOUNT,
            0,
            1,
            true,
            requestCode = SELECT_TRACK_LOADER_AMOUNT_REQUEST
        ).show(childFragmentManager, "NumberDialogFragment")
    }

    private fun showTrackWeatherConditionsDialog() {
        // The ids 0 to 3 identify the options, but listItemSelected sends the localized label to
        // the model; picking rain sends the text of R.string.rain.
        val listItems = listOf(
            DefaultListItem(
                getString(R.string.no_selection),
                WEATHER_NO_SELECTION
            ),
            DefaultListItem(
                getString(R.string.dry),
                WEATHER_DRY
            ),
            DefaultListItem(
                getString(R.string.rain),
                WEATHER_RAIN
            ),
            DefaultListItem(
                getString(R.string.snow),
                WEATHER_SNOW
            )
        )

        val title = getString(R.string.track_weather_conditions)

        // Request code 348 routes the choice to listItemSelected.
        ListDialogFragment.newInstance(
            title,
            SELECT_TRACK_WEATHER_CONDITIONS_REQUEST,
            listItems
        ).show(childFragmentManager, "ListDialogFragment")
    }

    private fun showUnsentCollectionEventsListDialogFragment() {
        // The list is built the same way as in showCommentDialog: sorted by message, with null
        // messages becoming empty strings.
        val sortedDriverNotifications =
            trackingViewModel.driverNotificationListItems.value?.sortedBy { it.message }
                ?: emptyList()
        val comments = sortedDriverNotifications.map { currentItem ->
            QuickCommentItem(
                currentItem.message ?: "",
                currentItem.id
            )
        }

        UnsentCollectionEventsDialogFragment.newInstance(comments)
            .show(childFragmentManager, "UnsentCollectionEventsDialogFragment")
    }

    // endregion

    // region Interface-Methods

    override fun listItemSelected(resultCode: Int, passedId: Int, item: ListItem) {
        when (resultCode) {
            SELECT_TRACK_WEATHER_CONDITIONS_REQUEST -> {
                // Only the weather request is handled; other list results are dropped.
                trackingViewModel.onConfirmTrackWeatherConditions(item.text)
            }
        }
    }

    override fun confirmedEmptyingDialog(
        requestCode: Int,
        firstFractionAmount: Int?,
        secondFractionAmount: Int?,
        additionalComment: String?
    ) {
        when (requestCode) {
            // Either amount may be null, and both are passed on unchanged.
            SELECT_EMPTYING_AMOUNT_REQUEST -> trackingViewModel.saveEmptyingAmount(
                firstFractionAmount,
                secondFractionAmount,
                additionalComment
            )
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
        when (requestCode) {
            // isBinEmptied is forwarded only when a bin id exists; for example, a null binId with
            // isBinEmptied true passes null.
            SELECT_COMMENT_DIALOG_REQUEST -> trackingViewModel.saveComment(
                comment,
                imgs,
                collectionPointId,
                binId,
                binId?.let { isBinEmptied }
            )
        }
    }

    override fun confirmEmployee(requestCode: Int, employeeHistories: List<EmployeeHistory>) {
        when (requestCode) {
            EMPLOYEE_DIALOG_REQUEST_CODE -> trackingViewModel.insertEmployeeHistory(employeeHistories)
        }
    }

    override fun navigateToComplaintOrderItem(
        requestCode: Int,
        complaintOrderItem: ComplaintOrderItemsForTourDialogItem
    ) {
        // The request code is not checked, so the automatic and toolbar lists navigate the same
        // way.
        trackingViewModel.navigationToComplaintOrder(complaintOrderItem.id)
    }

    override fun onComplaintOrderItemsForTourDialogDismiss() {
        super.onComplaintOrderItemsForTourDialogDismiss()
        // Closing the complaint list lets the model continue with its remaining initial dialogs.
        trackingViewModel.showInitialDialogs()
    }

    override fun onLockedBinsTourDialogDismiss() {
        super.onLockedBinsTourDialogDismiss()
        // Closing the locked-bins list continues the initial dialogs in the same way.
        trackingViewModel.showInitialDialogs()
    }

    fun downloadMaps() {
        // Public entry to the same password-protected maps flow used when a route fails for lack
        // of map material.
        showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
    }

    // endregion

    // region Companion-Object
    companion object {

        private const val LOG_TAG = "TrackingFragment"

        /**
         * Compared with PasswordDialogResultCode to choose settings (354) or maps (353).
         */
        const val INSERT_SETTINGS_PASSWORD_REQUEST = 354
        const val INSERT_MAPS_PASSWORD_REQUEST = 353

        const val SELECT_COMMENT_DIALOG_REQUEST = 355
        const val SELECT_TRACK_START_TIME_REQUEST = 346
        /**
         * Resolves to 349; loaders resolve to 347 and weather to 348 below.
         */
        const val SELECT_TRACK_END_TIME_REQUEST =
            SELECT_TRACK_START_TIME_REQUEST + 3
        const val SELECT_TRACK_LOADER_AMOUNT_REQUEST =
            SELECT_TRACK_START_TIME_REQUEST + 1
        const val SELECT_TRACK_WEATHER_CONDITIONS_REQUEST =
            SELECT_TRACK_START_TIME_REQUEST + 2
        const val SELECT_EMPTYING_AMOUNT_REQUEST = 353
        const val SELECT_BAG_AMOUNT_REQUEST = 350
        const val SELECT_2_WHEEL_AMOUNT_REQUEST = 351
        const val SELECT_4_WHEEL_AMOUNT_REQUEST = 352
        const val EMPLOYEE_DIALOG_REQUEST_CODE = 356

        const val SHOW_COMPLAINT_ORDER_ITEMS_DIALOG_AUTO_REQUEST = 357
        const val SHOW_COMPLAINT_ORDER_ITEMS_DIALOG_TOOLBAR_REQUEST = 358

        private const val DESTINATION_REACHED_RESULT_KEY = "destination_reached"
        private const val COMPLAINT_ORDER_NAVIGATION_TAG = "COMPLAINT_ORDER_NAVIGATION_TAG"

        /**
         * Int.MAX_VALUE leaves the count dialogs effectively unbounded.
         */
        private const val MAX_SHOW_BAG_AMOUNT = Int.MAX_VALUE
        private const val MAX_SHOW_2_WHEEL_AMOUNT = Int.MAX_VALUE
        private const val MAX_SHOW_4_WHEEL_AMOUNT = Int.MAX_VALUE
        private const val MAX_TRACK_START_TIME = 60
        /**
         * End time uses the same maximum of 60 as the start time.
         */
        private const val MAX_TRACK_END_TIME = MAX_TRACK_START_TIME
        private const val MAX_TRACK_LOADER_AMOUNT = 5

        /**
         * Ids of the weather list items; the value sent to the model is the label, not these ids.
         */
        private const val WEATHER_NO_SELECTION = 0
        private const val WEATHER_DRY = 1
        private const val WEATHER_RAIN = 2
        private const val WEATHER_SNOW = 3

        /**
         * A driver preference equal to 0 hides the red disconnected icon and the unsent events
         * item.
         */
        const val EXTERNAL_DEVICE_DRIVER_NONE = 0

    }
    // endregion
}
