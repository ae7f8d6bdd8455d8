/*
 * Hosts the screen shown while a tour is followed: it swaps navigation, overview and table child
 * fragments into one container, drives a top and two bottom toolbars, and opens the dialogs the
 * view model asks for. FollowViewModel emits NavigationEvent objects plus view mode, navigation
 * status and hint values through LiveData, and the observers here turn each into a dialog, toast,
 * speech output or screen change. Answers come back through the listener interfaces this class
 * implements or through string-keyed fragment result listeners, and are dispatched by request code
 * to view model calls. Menu item visibility is recomputed from preferences, pause state and the
 * bluetooth connection, so the menus must be inflated before setupObservers runs.
 */
package at.beltavio.awm.follow.presentation.follow

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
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
import at.beltavio.awm.follow.databinding.FragmentFollowBinding
import at.beltavio.awm.follow.presentation.binCollectionEventDialog.BinCollectionEventDialogFragment
import at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogFragment
import at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogListener
import at.beltavio.awm.follow.presentation.models.PointRoutePointMapElements
import at.beltavio.awm.follow.presentation.models.PointRoutePointSegment
import at.beltavio.awm.follow.presentation.navigation.FollowNavigationFragment
import at.beltavio.awm.follow.presentation.overview.OverviewFragment
import at.beltavio.awm.follow.presentation.table.TableFragment
import at.beltavio.awm.follow.presentation.unsentCollectionEventsDialog.UnsentCollectionEventsDialogFragment
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.BinDepot
import at.beltavio.awm.localdatasource.models.DumpLocation
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.awm.localdatasource.models.VehicleLocation
import at.beltavio.awm.localdatasource.views.CollectionPointBinChangeView
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogFragment
import at.beltavio.awm.presentationcore.base.BaseFragment
import at.beltavio.awm.presentationcore.base.BaseMapFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogSelectedListener
import at.beltavio.awm.presentationcore.data.models.BinDepotsList
import at.beltavio.awm.presentationcore.data.models.DumpLocationsList
import at.beltavio.awm.presentationcore.data.models.VehicleLocationsList
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogListener
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogFragment
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogSelected
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogSelectedListener
import at.beltavio.awm.presentationcore.lockedBinsTourDialog.LockedBinsTourDialogFragment
import at.beltavio.awm.presentationcore.lockedBinsTourDialog.LockedBinsTourDialogListener
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem
import at.beltavio.awm.presentationcore.models.QuickCommentItem
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogFragment
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogSelectedListener
import at.beltavio.awm.presentationcore.startQuicksupport
import at.beltavio.shared.core.test.TestUtils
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
import at.beltavio.shared.presentation.fragment.showMaterialAlertDialog

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

import at.beltavio.awm.complaint.R as ComplaintR
import at.beltavio.awm.core.R as CoreR

/**
 * Implements each dialog listener interface so that dialogs shown on childFragmentManager can
 * report back here; every callback first checks the request code it receives before calling into
 * the view model.
 */
class FollowFragment : BaseFragment(),
    ListDialogSelectedListener,
    CommentDialogSelectedListener,
    LocationListDialogSelectedListener,
    CollectionPointBinChangeDialogListener,
    EmployeeDialogListener,
    EmptyingDialogSelectedListener,
    ComplaintOrderItemsForTourDialogListener,
    LockedBinsTourDialogListener {

    /**
     * Request codes and tags below are only compared for equality in the dispatch methods, so each
     * one must match the value handed to the dialog that later reports it back.
     */
    companion object {
        private const val LOG_TAG = "FollowFragment"

        /**
         * Upper bound of the loader picker in showTrackLoaderAmountDialog, which offers 0 to 5 in
         * steps of 1.
         */
        const val MAX_TRACK_LOADER_AMOUNT = 5

        /**
         * Preference value meaning no external device driver is set; while it holds, the red
         * wireless icon and the unsent collection event list stay hidden.
         */
        const val EXTERNAL_DEVICE_DRIVER_NONE = 0

        // ParentFragmentManager tags
        private const val OTHER_NAVIGATION_TAG = "OTHER_NAVIGATION_TAG"
        /**
         * Both navigation tags are passed to moveToNavigationScreen and reused as request keys in
         * setupParentFragmentResultListener, which is how the returning navigation screen is told
         * apart.
         */
        private const val COMPLAINT_ORDER_NAVIGATION_TAG = "COMPLAINT_ORDER_NAVIGATION_TAG"

        // ChildFragmentManager tags
        const val NAVIGATION_FRAGMENT_TAG = "NAVIGATION_FRAGMENT_TAG"
        /**
         * Tags given to replace() in the add*Fragment methods for the child container.
         */
        const val OVERVIEW_FRAGMENT_TAG = "OVERVIEW_FRAGMENT_TAG"
        const val TABLE_FRAGMENT_TAG = "TABLE_FRAGMENT_TAG"

        // NumberDialogFragment request codes
        const val SELECT_TRACK_LOADER_AMOUNT_REQUEST = 366
        /**
         * Both number dialog codes arrive through the single "NumberDialogFragmentRequest"
         * listener and are told apart by the "resultCode" entry of the result bundle.
         */
        const val SELECT_SKIPPING_MODE_JUMP_DIALOG_REQUEST = 367

        // PasswordDialogFragment request codes
        const val INSERT_MAPS_PASSWORD_REQUEST = 353
        /**
         * Password dialog codes select the destination after a correct password: maps management
         * or settings.
         */
        const val INSERT_SETTINGS_PASSWORD_REQUEST = 354

        // EmptyingDialogFragment
        const val SELECT_EMPTYING_AMOUNT_REQUEST = 365

        // CommentDialogFragment request codes
        const val SHOW_CLEANING_EVENT_COMMENT_DIALOG_REQUEST = 358
        /**
         * Checked in onCommentSave to route the comment dialog result to saveCleaningEvent without
         * toasts.
         */
        const val CAPTURE_CLEANING_EVENT_COMMENT_DIALOG_REQUEST = 359

        // Saved instance state keys
        const val NAVIGATION_STATUS_OFFTRACK_SHOWN = "NAVIGATION_STATUS_OFFTRACK_SHOWN"
        /**
         * Bundle keys under which the three once-per-status flags survive a configuration change.
         */
        const val NAVIGATION_STATUS_END_SKIPPED_SHOWN = "NAVIGATION_STATUS_END_SKIPPED_SHOWN"
        const val NAVIGATION_STATUS_END_SHOWN = "NAVIGATION_STATUS_END_SHOWN"

        /**
         * Request codes for the long-press action list and the dialogs opened from it.
         */
        const val SHOW_LONGPRESS_DIALOG_REQUEST = 355
        const val SHOW_LONGPRESS_COMMENT_DIALOG_REQUEST = 356
        const val SHOW_LONGPRESS_COLLECTION_EVENT_BIN_DIALOG_REQUEST = 357

        /**
         * Ids of the long-press list entries; listItemSelected maps the chosen id back to the
         * action.
         */
        const val CREATE_LONGPRESS_COMMENT = 10
        const val CREATE_LONGPRESS_COLLECTION_EVENT = 11
        const val CREATE_LONGPRESS_NAVIGATE_TO_COLLECTION_POINT = 12
        const val CREATE_LONGPRESS_CAPTURE_CLEANING_EVENT = 13

        // Selection of Locations
        const val SHOW_LOCATION_LIST_DIALOG_REQUEST = 360

        // Collection Point Bin Change Dialog
        const val SHOW_COLLECTION_POINT_BIN_CHANGE_DIALOG_REQUEST = 362

        // Employee Selection Dialog
        const val EMPLOYEE_DIALOG_REQUEST_CODE = 364

        // Complaint Order Items For Tour Dialog Request
        const val SHOW_COMPLAINT_ORDER_ITEMS_DIALOG_TOOLBAR_REQUEST = 364

        /**
         * Boolean entry in the complaint order navigation result telling whether the destination
         * was reached.
         */
        private const val DESTINATION_REACHED_RESULT_KEY = "destination_reached"
    }

    /**
     * Assigned in onCreateView; touching it before that throws because it is lateinit.
     */
    lateinit var binding: FragmentFollowBinding

    /**
     * Koin view model; it holds the tour state and emits every event this fragment reacts to.
     */
    private val viewModel: FollowViewModel by viewModel()

    /**
     * Navigation arguments; tourId, vehicleId and guideModeIndex feed viewModel.initialize in
     * onCreate.
     */
    private val args: FollowFragmentArgs by navArgs()

    private val followNavigation: FollowNavigation by inject()
    private val tts: TTSManager by inject()
    private val toastManager: ToastManager by inject()
    private val bluetoothManager: BluetoothManager by inject()
    /**
     * Shared preferences read directly by getShowTourChangesPreference and wrapped by the two lazy
     * LiveData fields below.
     */
    private val sharedPreferences by inject<SharedPreferences>()
    private val appCache by inject<AppCache>()
    private val tourCache by inject<TourCache>()
    private val navigationCache by inject<NavigationCache>()

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access
     * happens in setupToolbar, after the view exists. The value is stored as a string and exposed
     * as Int, falling back to the resource default.
     */
    private val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy {
        SharedPreferenceIntFromStringLiveData(
            sharedPreferences,
            requireContext().getString(R.string.external_device_driver),
            requireContext().resources.getInteger(R.integer.external_device_driver_value)
        )
    }
    /**
     * Number of minutes collection events wait in the queue before sending; a value above 0 is one
     * condition for showing the unsent collection event list.
     */
    private val collectionEventQueueMinutesBeforeSendPreference: SharedPreferenceLiveData<Int> by lazy {
        SharedPreferenceIntFromStringLiveData(
            sharedPreferences,
            requireContext().getString(R.string.collection_event_queue_minutes_before_send),
            requireContext().resources.getInteger(R.integer.collection_event_queue_minutes_before_send_value)
        )
    }

    /**
     * Once-per-status guards used by navigationStatusObserver; a null status resets all three, and
     * they are saved and restored across recreation.
     */
    private var navigationStatusOfftrackShown = false
    private var navigationStatusEndSkippedShown = false
    private var navigationStatusEndShown = false

    /**
     * Set the first time the end-of-tour message is shown, so later ShowTourEndOfTourMessageDialog
     * events for this fragment instance are ignored.
     */
    private var shownTourEndOfTourMessageDialog = false

    /**
     * Opens the near-complaint dialog whenever the view model reports a complaint order within
     * distance; null means none is near and is skipped.
     */
    private val complaintOrderForTourWithinDistanceObserver =
        Observer<ComplaintOrderItemsForTourDialogItem?> { complaintOrder ->
            if(complaintOrder == null) return@Observer
            showComplaintOrderForTourNavigationDialog(complaintOrder)
        }

    /**
     * Shows a progress dialog tagged "ProgressDialogFragment" while loading and dismisses it by
     * looking up that same tag; if none is found on false, nothing happens.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) {
            ProgressDialogFragment.newInstance(
                getString(R.string.prepare_data),
                true
            ).show(childFragmentManager, "ProgressDialogFragment")
        } else {
            (childFragmentManager.findFragmentByTag("ProgressDialogFragment") as? ProgressDialogFragment)?.dismiss()
        }
    }

    /**
     * Central dispatcher for one-shot events from the view model; each event type maps to exactly
     * one dialog, screen change or toast, and the view model is the only source of these events.
     */
    private val navigationObserver = Observer<NavigationEvent> { event ->
        Timber.tag(LOG_TAG).d("Got new navigation event $event")

        // Every branch only forwards event fields; adding a new event type needs a branch here or
        // it is silently ignored.
        when (event) {
            is ShowLongPressDialog -> showLongPressDialog(event.passedId, event.tab)
            is ShowCleaningEventDialog -> showCleaningEventCommentDialog(event.localCollectionPointId)
            is ShowCollectionEventDialogAndConfirmCollectionPoint -> showLongPressCollectionEventBinDialog(
                event.passedId,
                true
            )
            is ShowCreateCommentDialog -> showCreateCommentDialog()
            is CalculateRouteFailed -> handleRouteCalculationFailedError(event.exception)
            is ExitFollowAndMoveToHome -> followNavigation.moveToHome(false)
            is ShowLocationListDialog -> showLocationListDialog(
                event.dumpLocations,
                event.vehicleLocations,
                event.binDepots
            )
            is ShowStartOfTourMessageDialog -> showStartOfTourMessageDialog(event.message)
            is ShowTourEndOfTourMessageDialog -> showTourEndOfTourMessageDialog(
                event.message,
                event.closeAction
            )
            is ToggleSkippingModeAllDone -> showSkippingModeAllDoneHint()
            is SkippingModeSkipConfirm -> showSkippingModeSkipConfirmDialog(
                event.itemsOpen,
                event.currentItem
            )
            is SkippingModeBackConfirm -> showSkippingModeBackConfirmDalog(event.currentItem)
            is SkippingModeForwardConfirm -> showSkippingModeForwardConfirmDalog(event.currentItem)
            is ShowSkipCollectionPointsAndNavigateDialog -> showSkipCollectionPointsAndNavigateDialog(
                event.target,
                event.fromIndex,
                event.toIndex,
                event.lastCollectionPoint
            )
            is ShowCollectionPointBinChangesDialog -> showCollectionPointBinChangesDialog(
                event.tourName,
                event.items,
                event.runAction
            )
            is ShowEmployeeDialog -> showEmployeeDialog()
            is ShowNoEmployeeDataDialog -> showNoEmployeeDataDialog()
            is NavigateToComplaintOrder -> followNavigation.moveToNavigationScreen(
                event.vehicleId,
                event.routeTitle,
                false,
                true,
                COMPLAINT_ORDER_NAVIGATION_TAG,
                true,
                false,
                true
            )
            is ShowLockedBinsDialog -> showLockedBinsTourDialogFragment()
            is ShowExitTourDialog -> showExitTourDialog(event.openComplaintsCount)
            is ShowComplaintOrderItemsDialog -> showComplaintListDialog()
            is ShowTrackLoaderAmountDialog -> showTrackLoaderAmountDialog()
            is MoveToNavigation -> {
                // Map elements for the route to the selected point are converted and cached before
                // leaving for the navigation screen.
                handleMoveToNavigationEvent(
                    event.vehicleId,
                    event.routeTitle,
                    event.pointRoutePointMapElements
                )
            }
            is ShowSkippingModeJumpDialog -> {
                // Opens a number picker bounded by the view model's index range, with the next
                // index preselected.
                showSkippingModeJumpDialog(event.minIndex, event.maxIndex, event.nextIndex)
            }
        }
    }

    /**
     * Presents a hint as text (popup dialog or toast) and speech at once, and tells the view model
     * the hint is finished only when both outputs have completed.
     */
    private val navigationPointRoutePointSegmentHintShowingObserver =
        Observer<FollowViewModel.HintResult?> { current ->
            if (current == null) return@Observer

            Timber.tag(LOG_TAG).d("current = $current")

            // Two local flags track the outputs; whichever callback runs second sees both true and
            // calls onHintShowFinished. For example, if speech ends first, only the later toast or
            // dialog callback triggers the call.
            var textOutputDone = false
            var voiceOutputDone = false

            // Reported before any output starts, so the view model knows this hint is already
            // being presented.
            viewModel.onHintShown(current)

            // Popup hints use a dialog whose dismiss callback is disabled, so only the OK button
            // counts as text output done.
            if (current.isPopup) {
                context?.showConfirmationDialog(
                    title = "",
                    message = current.text,
                    positiveButton = getString(R.string.ok),
                    disableDismissCallback = true,
                ) {
                    textOutputDone = true
                    Timber.tag("newHintToAnnounce").d("dialog done")
                    if (textOutputDone && voiceOutputDone) viewModel.onHintShowFinished(current)
                }
            } else {
                // Non-popup hints use a toast; the completion callback plays the same role as the
                // dialog's OK button.
                toastManager.showToast(current.text, 1) {
                    textOutputDone = true
                    Timber.tag("newHintToAnnounce").d("toast done")
                    if (textOutputDone && voiceOutputDone) viewModel.onHintShowFinished(current)
                }
            }

            // Speech runs in parallel with the text output rather than after it.
            tts.speak(current.text) {
                voiceOutputDone = true
                Timber.tag("newHintToAnnounce").d("tts done")
                if (textOutputDone && voiceOutputDone) viewModel.onHintShowFinished(current)
            }
        }

    /**
     * The new Boolean value is ignored; any change just prompts the view model to re-evaluate hint
     * showing.
     */
    private val allowNavigationPointRoutePointSegmentHintShowingObserver = Observer<Boolean> {
        viewModel.onAllowNavigationPointRoutePointSegmentHintShowingChanged()
    }

    /**
     * Switches the child fragment for the selected mode; a null mode leaves the container as it
     * is.
     */
    private val viewModeObserver = Observer<FollowViewModel.ViewMode?> { viewMode ->
        when (viewMode) {
            FollowViewModel.ViewMode.ModeNavigation -> addNavigationFragment()
            FollowViewModel.ViewMode.ModeOverview -> addOverviewFragment()
            FollowViewModel.ViewMode.ModeTable -> addTableFragment()
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Announces each navigation status at most once until the status becomes null again.
     * distinctUntilChanged only drops consecutive repeats, so for Offtrack, End, Offtrack the
     * guard flag is what keeps the second Offtrack silent.
     */
    private val navigationStatusObserver = Observer<FollowViewModel.NavigationStatus?> { status ->
        if (status == null) {
            navigationStatusOfftrackShown = false
            navigationStatusEndSkippedShown = false
            navigationStatusEndShown = false
        } else {
            when (status) {
                FollowViewModel.NavigationStatus.Offtrack -> {
                    // Off-track is announced by speech only, with no dialog.
                    if (navigationStatusOfftrackShown) return@Observer

                    tts.speak(getString(R.string.off_track_message))

                    navigationStatusOfftrackShown = true
                }
                FollowViewModel.NavigationStatus.EndSkipped -> {
                    if (navigationStatusEndSkippedShown) return@Observer

                    showFollowStatusEndSkippedDialogTTS()

                    navigationStatusEndSkippedShown = true
                }
                FollowViewModel.NavigationStatus.End -> {
                    if (navigationStatusEndShown) return@Observer

                    showFollowStatusEndDialogTTS()

                    navigationStatusEndShown = true
                }
            }
        }
    }

    /**
     * Updates the toolbar for navigation mode, then replaces the child container only if no
     * FollowNavigationFragment is present, so repeated or restored mode values do not recreate the
     * map.
     */
    private fun addNavigationFragment() {
        showNavigationToolbar()
        // The type check rather than the tag keeps a fragment restored by the framework after
        // recreation from being replaced by a fresh one.
        if (childFragmentManager.fragments.none { it is FollowNavigationFragment }) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.child_fragment_container,
                    FollowNavigationFragment(),
                    NAVIGATION_FRAGMENT_TAG
                ).commit()
        }
    }

    /**
     * Same guard as addNavigationFragment; overview mode leaves the toolbar items as they were.
     */
    private fun addOverviewFragment() {
        if (childFragmentManager.fragments.none { it is OverviewFragment }) {
            childFragmentManager.beginTransaction()
                .replace(R.id.child_fragment_container, OverviewFragment(), OVERVIEW_FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * Table mode uses the same toolbar item rules as navigation mode, applied before the fragment
     * swap.
     */
    private fun addTableFragment() {
        showTableToolbar()
        if (childFragmentManager.fragments.none { it is TableFragment }) {
            childFragmentManager.beginTransaction()
                .replace(R.id.child_fragment_container, TableFragment(), TABLE_FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * The callback is enabled from the start and bound to viewLifecycleOwner, so it consumes back
     * presses only while this fragment's view exists and is removed with it.
     */
    private fun blockBack() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is blocked while following a tour
            }
        })
    }

    /**
     * Runs in the fragment's lifecycleScope, so the cleaning event handling is cancelled if the
     * fragment is destroyed; the id comes from a long-press selection.
     */
    private fun captureCleaningEvent(passedId: Int? = null) = lifecycleScope.launch {
        viewModel.handleCleaningEvent(passedId)
    }

    /**
     * Fraction names may be null when the view model has no fraction yet; a null second fraction
     * leaves out the second input.
     */
    private fun handleEmptying() {
        showEmptyingAmountDialog(viewModel.firstFraction.value?.name, viewModel.secondFraction.value?.name)
    }

    /**
     * Builds the extra map overlays for the target, stores them in NavigationCache and opens the
     * navigation screen with OTHER_NAVIGATION_TAG, whose result later recenters the map.
     */
    private fun handleMoveToNavigationEvent(
        vehicleId: Int,
        routeTitle: String,
        pointRoutePointMapElements: PointRoutePointMapElements?
    ) {
        // Arrows and circles are converted with FollowNavigationFragment companion helpers using
        // the current guide line width and skipping mode, so the navigation screen draws them in
        // the same style.
        val arrows = pointRoutePointMapElements?.arrows?.let { arrows ->
            with(FollowNavigationFragment) { arrows.mapToHereObject(
                lineWidth = viewModel.guideLineWidth,
                skippingMode = viewModel.skippingMode.value
            ) }
        }

        val circles = pointRoutePointMapElements?.circles?.let { circles ->
            with(FollowNavigationFragment) { circles.mapToHereObject(
                context = requireContext(),
                lineWidth = viewModel.guideLineWidth,
                skippingMode = viewModel.skippingMode.value
            ) }
        }
        // Missing parts count as empty: with 3 arrows and no circles the cache receives the 3
        // arrow objects. postValue delivers asynchronously on the main thread.
        navigationCache.additionalMapObjects.postValue((arrows ?: emptyList()) + (circles ?: emptyList()))
        // The positional flags match those used for complaint order navigation; only the request
        // tag differs.
        followNavigation.moveToNavigationScreen(
            vehicleId,
            routeTitle,
            false,
            true,
            OTHER_NAVIGATION_TAG,
            true,
            false,
            true
        )
    }

    /**
     * Route failures of CalculateNavigationRouteException always produce a toast with the
     * exception message; other errors show a generic route error toast.
     */
    private fun handleRouteCalculationFailedError(error: Throwable) {
        if (error is CalculateNavigationRouteException) {
            // Missing map material offers a map download, reached through the maps password
            // dialog; this prompt is skipped under instrumentation tests.
            if (error.routingError.isMapMaterialMissing() && !TestUtils.isRunningInstrumentationTests()) {
                context?.showConfirmationDialog(
                    "",
                    getString(ComplaintR.string.download_maps_question),
                    getString(ComplaintR.string.yes),
                    getString(ComplaintR.string.no),
                    true
                ) { confirmed ->
                    if (confirmed) {
                        showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
                    }
                }
            }
            // Shown even when the download question is open, so the driver sees the routing error
            // text in both cases.
            toastManager.showToast(error.message)
        } else {
            toastManager.showToast(ComplaintR.string.error_calculate_route)
        }
    }

    /**
     * Looks up the long-pressed collection point by point id in the tour cache and asks the view
     * model to start navigation to it; a null id does nothing.
     */
    private fun navigateToCollectionPoint(passedId: Int? = null) {
        if (passedId == null)
            return

        tourCache.tableAllCollectionPoints.value.firstOrNull {
            it.point.id == passedId
        }.let {
            viewModel.onNavigationStartRequested(it)
        }
    }

    /**
     * Inflates both bottom menus and routes clicks to the view model; each listener returns true
     * for items it handled and false otherwise.
     */
    private fun setupBottomToolbar() {
        binding.bottomToolbarLeft.inflateMenu(R.menu.fragment_follow_bottom_menu_left)
        binding.bottomToolbarRight.inflateMenu(R.menu.fragment_follow_bottom_menu_right)

        // Right menu holds tour exit and pause; both go through the view model, which decides on
        // any confirmation.
        binding.bottomToolbarRight.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.exit -> viewModel.onExitTourClicked()
                R.id.pause -> viewModel.startPause()
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
        binding.bottomToolbarLeft.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.emptying -> handleEmptying()
                R.id.interrupt -> showInterruptionDialog()
                R.id.location_list -> viewModel.showLocationListDialog()
                R.id.create_comment -> viewModel.showCreateCommentDialog()
                R.id.navigation -> viewModel.setViewMode(FollowViewModel.ViewMode.ModeNavigation)
                R.id.table -> viewModel.setViewMode(FollowViewModel.ViewMode.ModeTable)
                R.id.skipping_mode -> viewModel.toggleSkippingMode()
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }

        // Each left menu item's visibility follows its own view model LiveData, so these observers
        // require the menu inflated above.
        viewModel.skipMenuItemVisible.observe(viewLifecycleOwner) {
            binding.bottomToolbarLeft.menu.findItem(R.id.skipping_mode).isVisible = it
        }

        viewModel.commentMenuItemVisible.observe(viewLifecycleOwner) {
            binding.bottomToolbarLeft.menu.findItem(R.id.create_comment).isVisible = it
        }

        viewModel.emptyingMenuItemVisible.observe(viewLifecycleOwner) {
            binding.bottomToolbarLeft.menu.findItem(R.id.emptying).isVisible = it
        }

        viewModel.navigationMenuItemVisible.observe(viewLifecycleOwner) {
            binding.bottomToolbarLeft.menu.findItem(R.id.navigation).isVisible = it
        }

        viewModel.tableMenuItemVisible.observe(viewLifecycleOwner) {
            binding.bottomToolbarLeft.menu.findItem(R.id.table).isVisible = it
        }

        viewModel.locationListMenuItemVisible.observe(viewLifecycleOwner) {
            binding.bottomToolbarLeft.menu.findItem(R.id.location_list).isVisible = it
        }
    }

    /**
     * Results from child dialogs arrive under fixed request keys; the bundle keys read here must
     * match what the dialogs put into their results.
     */
    private fun setupChildFragmentResultListener() {
        // A correct password opens maps management or settings depending on which request code
        // opened the dialog.
        childFragmentManager.setFragmentResultListener(
            "PasswordDialogRequestCode",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val requestCode = bundle.getInt("PasswordDialogResultCode")
            when (requestCode) {
                INSERT_MAPS_PASSWORD_REQUEST -> followNavigation.moveToMapsScreen()
                INSERT_SETTINGS_PASSWORD_REQUEST -> followNavigation.moveToSettings()
            }
        }

        // One listener serves both number dialogs; the request code inside the bundle picks the
        // action.
        childFragmentManager.setFragmentResultListener(
            "NumberDialogFragmentRequest",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val selectedNumber = bundle.getInt("resultNumber")
            when (bundle.getInt("resultCode")) {
                // The loader count is passed on as a string, e.g. picking 3 sends "3".
                SELECT_TRACK_LOADER_AMOUNT_REQUEST -> viewModel.onConfirmTrackLoaderAmount(selectedNumber.toString())
                SELECT_SKIPPING_MODE_JUMP_DIALOG_REQUEST -> viewModel.skippingModeSkipToIndex(selectedNumber)
            }
        }

        // After saving a collection event from the bin dialog, the collection point is confirmed
        // only if the dialog returned an id.
        childFragmentManager.setFragmentResultListener(
            "BinCollectionEventDialogFragmentRequest",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val resultCode = bundle.getInt("resultCode")
            if (resultCode == SHOW_LONGPRESS_COLLECTION_EVENT_BIN_DIALOG_REQUEST) {
                val collectionPointId = bundle.getInt(
                    "collectionPointId",
                    -1
                )
                // -1 marks an absent id; this fragment gives the dialog an id only when
                // confirmAfterSave was true, so plain long-press saves do not confirm the point.
                if (collectionPointId != -1) viewModel.tableCollectionPointConfirm(collectionPointId)
            }
        }
    }

    /**
     * Must run after setupToolbar and setupBottomToolbar because several observers look up menu
     * items, which only exist once the menus are inflated.
     */
    private fun setupObservers() {
        with(viewModel) {
            loading.observe(viewLifecycleOwner, loadingObserver)
            navigationEvents.observe(viewLifecycleOwner, navigationObserver)
            viewMode.observe(viewLifecycleOwner, viewModeObserver)
            // Repeated identical statuses are filtered before the once-per-status guards in
            // navigationStatusObserver.
            navigationStatus.distinctUntilChanged().observe(
                viewLifecycleOwner,
                navigationStatusObserver
            )
            navigationPointRoutePointSegmentHintShowing.observe(
                viewLifecycleOwner,
                navigationPointRoutePointSegmentHintShowingObserver
            )
            allowNavigationPointRoutePointSegmentHintShowing.observe(
                viewLifecycleOwner,
                allowNavigationPointRoutePointSegmentHintShowingObserver
            )
            // While the tour is interrupted the pause item is hidden.
            tourInterruptedPreferenceLiveData.observe(viewLifecycleOwner) {
                binding.bottomToolbarRight.menu.findItem(R.id.pause).isVisible = !it
            }
            complaintOrderForTourWithinDistance.observe(viewLifecycleOwner,
                complaintOrderForTourWithinDistanceObserver)
        }
    }

    /**
     * Sets up FragmentResultListeners for the results of the navigation screens started with
     * [OTHER_NAVIGATION_TAG] and [COMPLAINT_ORDER_NAVIGATION_TAG].
     */
    private fun setupParentFragmentResultListener() {
        // Registered with the fragment as lifecycle owner in onCreate, so the listener outlives
        // view recreation while the navigation screen is on top.
        parentFragmentManager.setFragmentResultListener(
            OTHER_NAVIGATION_TAG,
            this
        ) { requestKey, result ->
            viewModel.centerMap()
        }

        // Complaint order navigation ends by clearing the view model's navigation state and, when
        // the destination was reached, opening the complaint order details.
        parentFragmentManager.setFragmentResultListener(
            COMPLAINT_ORDER_NAVIGATION_TAG,
            this
        ) { requestKey, result ->
            val complaintOrderId = viewModel.complaintOrderForNavigation.value
            // The order id was read before this call, so the details dialog uses the value held
            // during navigation.
            viewModel.onNavigationToComplaintOrderFinished()
            // A missing key reads as false, so details only open for an explicit reached result.
            if (result.getBoolean(DESTINATION_REACHED_RESULT_KEY)) {
                if (complaintOrderId != null) {
                    showComplaintOrderDetailsDialog(complaintOrderId)
                }
            }
        }
    }

    /**
     * Inflates the top menu and keeps every item's visibility in line with its inputs; several
     * items depend on more than one source, so each source's observer recomputes the full
     * condition.
     */
    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.fragment_follow_menu)

        // Keeps the wireless indicators in sync with the connected bluetooth device.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops below it, so menu
            // updates never touch a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bluetoothManager.connectedDevice.collect { device ->
                    binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = device != null
                    // Red means a driver is configured but no device is connected; with driver
                    // none both icons stay hidden when disconnected.
                    binding.toolbar.menu.findItem(R.id.wireless_red).isVisible =
                        device == null && externalDeviceDriverPreference.value != EXTERNAL_DEVICE_DRIVER_NONE
                }
            }
        }

        viewModel.overviewMenuItemVisible.observe(viewLifecycleOwner) {
            binding.toolbar.menu.findItem(R.id.overview).isVisible = it
        }

        viewModel.complaintsMenuItemVisible.observe(viewLifecycleOwner) {
            binding.toolbar.menu.findItem(R.id.complaint_list).isVisible = it
        }

        viewModel.lockedBinsMenuItemVisible.observe(viewLifecycleOwner) {
            binding.toolbar.menu.findItem(R.id.locked_bins_list).isVisible = it
        }

        // Recomputes the same icon rule when the driver preference changes, reading the current
        // device from the flow's value.
        externalDeviceDriverPreference.observe(viewLifecycleOwner) { driver ->
            val isDeviceConnected = bluetoothManager.connectedDevice.value != null
            binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = isDeviceConnected
            binding.toolbar.menu.findItem(R.id.wireless_red).isVisible =
                !isDeviceConnected && driver != EXTERNAL_DEVICE_DRIVER_NONE
            // The unsent list needs a driver, a queue delay above 0 and no pause; e.g. driver set,
            // 5 minutes, paused gives hidden. The same rule appears in four places and must stay
            // identical.
            binding.toolbar.menu.findItem(R.id.unsent_collection_event_list).isVisible =
                driver != EXTERNAL_DEVICE_DRIVER_NONE
                        && collectionEventQueueMinutesBeforeSendPreference.value > 0
                        && viewModel.pause.value != true
        }

        collectionEventQueueMinutesBeforeSendPreference.observe(
            viewLifecycleOwner
        ) { minutes ->
            binding.toolbar.menu.findItem(R.id.unsent_collection_event_list).isVisible =
                externalDeviceDriverPreference.value != EXTERNAL_DEVICE_DRIVER_NONE
                        && minutes > 0
                        && viewModel.pause.value != true
        }

        // Employee selection appears only when employee history is used and the tour is not
        // paused; a null pause value counts as not paused.
        viewModel.useEmployeeHistoryLiveData.observe(viewLifecycleOwner) { useEmployeeHistory ->
            if (useEmployeeHistory) {
                binding.toolbar.menu.findItem(R.id.employee).isVisible =
                    viewModel.pause.value != true
            } else {
                binding.toolbar.menu.findItem(R.id.employee).isVisible = false
            }
        }

        // Pause hides the employee, change list and unsent list items; on resume each returns only
        // if its own condition holds.
        viewModel.pause.observe(viewLifecycleOwner) { isPaused ->
            binding.toolbar.menu.findItem(R.id.employee).isVisible =
                viewModel.useEmployeeHistory && isPaused != true
            binding.toolbar.menu.findItem(R.id.change_list).isVisible =
                getShowTourChangesPreference() > 0 && isPaused != true
            binding.toolbar.menu.findItem(R.id.unsent_collection_event_list).isVisible =
                externalDeviceDriverPreference.value != EXTERNAL_DEVICE_DRIVER_NONE
                        && collectionEventQueueMinutesBeforeSendPreference.value > 0
                        && isPaused != true
        }

        // Demo GPS controls appear only while a demo GPS source is set.
        appCache.demoGPSUri.observe(viewLifecycleOwner) {
            binding.toolbar.menu.findItem(R.id.demo_gps_controls).isVisible =
                it != null
        }

        appCache.showDemoGPSControl.observe(viewLifecycleOwner) {
            binding.toolbar.menu.findItem(R.id.demo_gps_controls).title = context?.getString(
                when (it) {
                    true -> R.string.demo_gps_controls_turn_off
                    false -> R.string.demo_gps_controls_turn_on
                }
            )
        }

        // Menu clicks either open a dialog directly or go through the view model; unknown items
        // return false.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.app_info -> AppInfoDialogFragment.newInstance()
                    .show(childFragmentManager, "AppInfoDialogFragment")

                R.id.settings -> showPasswordDialog(INSERT_SETTINGS_PASSWORD_REQUEST)

                R.id.support -> startQuicksupport()

                R.id.change_list -> viewModel.showCollectionPointBinChangesDialog()
                R.id.complaint_list -> showComplaintListDialog()
                R.id.locked_bins_list -> showLockedBinsTourDialogFragment()
                R.id.unsent_collection_event_list -> showUnsentCollectionEventsListDialogFragment()
                R.id.overview -> {
                    // The overview is only blocked when the first child is a map fragment whose
                    // map is not initialized; any other first child, or none, lets the switch
                    // happen because the comparison is against false.
                    if((childFragmentManager.fragments.firstOrNull() as? BaseMapFragment<*>)?.isMapInitialized != false) {
                        viewModel.setViewMode(FollowViewModel.ViewMode.ModeOverview)
                    } else {
                        Timber.tag(LOG_TAG).w("Map is not initialized, skipping OverviewFragment")
                    }
                }
                R.id.manage_maps -> showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
                R.id.employee -> viewModel.requestEmployeeDialog()
                R.id.demo_gps_controls -> appCache.toggleDemoGpsControlsClicked()
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Opens the cleaning comment dialog with camera enabled; quick comments are sorted by message,
     * with a null message treated as empty so it sorts first.
     */
    private fun showCleaningEventCommentDialog(localCollectionPointId: Int?) {
        CommentDialogFragment.newInstance(
            title = getString(R.string.enter_cleanliness_title),
            data = viewModel.driverNotificationListItemsReinigung.value
                .sortedBy { it.message ?: "" }.map { QuickCommentItem(it.message ?: "", it.id) },
            requestCode = SHOW_CLEANING_EVENT_COMMENT_DIALOG_REQUEST,
            localCollectionPointId = localCollectionPointId,
            useCamera = true,
        ).show(childFragmentManager, "CommentDialogFragment")
    }

    /**
     * Wraps the view model's bin change list in its dialog; the dialog's dismiss callback
     * continues the initial dialog sequence.
     */
    private fun showCollectionPointBinChangesDialog(
        tourName: String,
        items: List<CollectionPointBinChangeView>,
        runAction: Boolean
    ) {
        CollectionPointBinChangeDialogFragment.newInstance(
            requestCode = SHOW_COLLECTION_POINT_BIN_CHANGE_DIALOG_REQUEST,
            tourName = tourName,
            items = items,
            runAction = runAction
        ).show(childFragmentManager, "CollectionPointBinChangeDialogFragment")
    }

    /**
     * Needs the current tour id; without one the method returns before any dialog is created,
     * while a missing name only becomes an empty string.
     */
    private fun showComplaintListDialog() {
        Timber.tag(LOG_TAG).d("Showing complaint list dialog")
        // The request code is the same number as EMPLOYEE_DIALOG_REQUEST_CODE; the complaint
        // dialog reports through its own listener methods.
        ComplaintOrderItemsForTourDialogFragment.newInstance(
            requestCode = SHOW_COMPLAINT_ORDER_ITEMS_DIALOG_TOOLBAR_REQUEST,
            tourName = viewModel.currentTour.value?.name ?: "",
            tourId =  viewModel.currentTour.value?.id ?: return
        ).show(childFragmentManager, "ComplaintOrderItemsForTourDialogFragment")
    }

    /**
     * Needs the vehicle id for the details lookup; without a vehicle nothing is shown.
     */
    private fun showComplaintOrderDetailsDialog(complaintOrderId: Int) {
        val v = viewModel.vehicle.value ?: return
        ComplaintOrderItemDetailsForTourDialogFragment.newInstance(
            complaintOrderId,
            v.id
        ).show(childFragmentManager, "ComplaintOrderItemDetailsForTourDialogFragment")
    }

    /**
     * Shows the near-complaint prompt and, on each call, registers the listener for its result,
     * replacing any earlier listener under the same key.
     */
    private fun showComplaintOrderForTourNavigationDialog(item: ComplaintOrderItemsForTourDialogItem) {
        NearComplaintDialogFragment.newInstance(
            complaintOrderId = item.id,
            complaintOrderAddress = item.title
        ).show(childFragmentManager, "NearComplaintDialogFragment")

        // The result may carry an ignore id, a navigate id, or both; each is handled
        // independently.
        childFragmentManager.setFragmentResultListener("NearComplaintDialogFragment", viewLifecycleOwner) { requestKey, bundle ->
            Timber.tag(LOG_TAG).d("NearComplaintDialogFragment result received: $bundle")

            // -1 is the absent marker for both entries.
            bundle.getInt("resultIgnoreComplaintOrderId", -1).let {
                if (it != -1) {
                    viewModel.ignoreComplaintOrder(it)
                }
            }

            // Navigating goes through the view model, which later emits NavigateToComplaintOrder.
            bundle.getInt("resultNavigateComplaintOrderId", -1).let {
                if (it != -1) {
                    viewModel.navigationToComplaintOrder(it)
                }
            }
        }
    }

    /**
     * Free comment dialog from the bottom toolbar; unlike the long-press variant it offers the bin
     * emptied checkbox and preselects no collection point, but shares the same request code for
     * saving.
     */
    private fun showCreateCommentDialog() {
        CommentDialogFragment.newInstance(
            title = getString(R.string.enter_comment_title),
            data = viewModel.driverNotificationListItemsNachfahren.value
                .sortedBy { it.message ?: "" }.map { QuickCommentItem(it.message ?: "", it.id) },
            requestCode = SHOW_LONGPRESS_COMMENT_DIALOG_REQUEST,
            useBinsDropdown = true,
            useBinIsEmptiedCheckbox = true,
            useCollectionPointsDropdown = true,
            useQuickComments = true
        ).show(childFragmentManager, "CommentDialogFragment")
    }

    /**
     * Employee choices come back through confirmEmployee with EMPLOYEE_DIALOG_REQUEST_CODE.
     */
    private fun showEmployeeDialog() {
        Timber.tag(LOG_TAG).i("showEmployeeDialog")
        EmployeeDialogFragment.newInstance(
            EMPLOYEE_DIALOG_REQUEST_CODE, getString(R.string.select_employee_active), getString(R.string.select_employee_suggestion)
        ).show(childFragmentManager, "EmployeeDialogFragment")
    }

    /**
     * The second description is built only when a second fraction name exists; the amounts return
     * through confirmedEmptyingDialog.
     */
    private fun showEmptyingAmountDialog(firstFraction: String? = null, secondFraction: String? = null) {
        EmptyingDialogFragment.newInstance(
            firstFractionDescription = getString(R.string.emptying_weight_description, firstFraction),
            secondFractionDescription = secondFraction?.let{ getString(R.string.emptying_weight_description, it) },
            requestCode = SELECT_EMPTYING_AMOUNT_REQUEST
        ).show(childFragmentManager, "NumberInputDialogFragment")
    }

    /**
     * Exit confirmation; with open complaints the plural message includes the count, e.g. 2 gives
     * the plural form with 2.
     */
    private fun showExitTourDialog(openComplaintsCount: Int) {
        val title = ""
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        val message = if (openComplaintsCount > 0)
            resources.getQuantityString(R.plurals.exit_tour_open_complaints, openComplaintsCount, openComplaintsCount)
        else
            getString(R.string.exit_follow_question)

        // Confirming exits through the view model; declining or cancelling only reports a denial
        // when complaints are open, so with 0 open complaints both do nothing.
        showMaterialAlertDialog {
            setTitle(title)
            setMessage(message)
            setPositiveButton(getString(R.string.yes)) { dialogInterface, result ->
                viewModel.onExitTourConfirmed()
            }
            // Cancel and the cancel listener both report the denial, covering the button and back
            // or outside taps.
            setNegativeButton(getString(R.string.cancel)) { dialogInterface, result ->
                if (openComplaintsCount > 0) {
                    viewModel.onExitTourWithOpenComplaintsDenied()
                }
            }
            // Triggered by back press or an outside touch on the dialog.
            setOnCancelListener {
                if (openComplaintsCount > 0) {
                    viewModel.onExitTourWithOpenComplaintsDenied()
                }
            }
        }
    }

    // Message Dialog informing the driver that he has reached the end of the tour without skipped items
    private fun showFollowStatusEndDialogTTS() {
        // The flag makes sure onEndOfTourReachedDialogShown runs only once even if the
        // confirmation callback fires more than once.
        var blockMulti = false
        val messageId = R.string.reached_end_no_skipped
        tts.speak(getString(messageId))
        context?.showConfirmationDialog(
            "",
            getString(messageId), getString(R.string.ok)
        ) {
            // The first callback sets the guard and notifies the view model; later callbacks
            // return early.
            if (blockMulti) return@showConfirmationDialog;blockMulti = true;viewModel.onEndOfTourReachedDialogShown()
        }
    }

    // Message Dialog informing the driver that he has reached the end of the tour but there are skipped items
    private fun showFollowStatusEndSkippedDialogTTS() {
        // Same once-only guard as the end dialog; only the message differs.
        var blockMulti = false
        val messageId = R.string.reached_end_skipped

        tts.speak(getString(messageId))
        context?.showConfirmationDialog(
            "",
            getString(messageId), getString(R.string.ok)
        ) {
            if (blockMulti) return@showConfirmationDialog;blockMulti = true;viewModel.onEndOfTourReachedDialogShown()
        }
    }

    /**
     * The current interrupted state selects whether the dialog offers to interrupt or to stop the
     * interruption; confirming lets the view model toggle it.
     */
    private fun showInterruptionDialog() {
        Timber.tag(LOG_TAG).d("Showing interruption dialog")
        // Read without a null check, so the preference LiveData is expected to hold a value here.
        val currentTourInterrupted = viewModel.tourInterruptedPreferenceLiveData.value
        context?.showConfirmationDialog(
            title = if (currentTourInterrupted)
                getString(R.string.interrupt_stop_tour_dialog_title)
            else
                getString(R.string.interrupt_tour_dialog_title),
            message = if (currentTourInterrupted)
                getString(R.string.interrupt_stop_tour_dialog_message)
            else
                getString(R.string.interrupt_tour_dialog_message),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no)
        ) { confirmed ->
            Timber.tag(LOG_TAG).d("Interruption dialog action. Confirmed: $confirmed")
            if (confirmed) {
                viewModel.interruptionConfirmed()
            }
        }
    }

    /**
     * The plain lists are wrapped in the list holder types that the location dialog takes; the
     * choice returns through locationListItemSelected.
     */
    private fun showLocationListDialog(
        dumpLocations: List<DumpLocation>,
        vehicleLocations: List<VehicleLocation>,
        binDepots: List<BinDepot>
    ) {
        LocationListDialogFragment.newInstance(
            requestCode = SHOW_LOCATION_LIST_DIALOG_REQUEST,
            dumpLocations = DumpLocationsList(dumpLocations),
            vehicleLocations = VehicleLocationsList(vehicleLocations),
            binDepots = BinDepotsList(binDepots)
        ).show(childFragmentManager, "LocationListDialogFragment")
    }

    /**
     * Uses the tour id from the navigation arguments rather than the view model's current tour.
     */
    private fun showLockedBinsTourDialogFragment() {
        LockedBinsTourDialogFragment.newInstance(
            args.tourId
        ).show(childFragmentManager, "LockedBinsTourDialogFragment")
    }

    /**
     * Lists the bins of one collection point for a collection event; with no matching bins or a
     * null id the driver gets a spoken and shown message instead.
     */
    private fun showLongPressCollectionEventBinDialog(passedId: Int? = null, confirmAfterSave: Boolean) {
        // Filtering on a null id matches only items with a null point id, which the following
        // check then rejects anyway.
        val items = viewModel.collectionEventBinListItems.value.filter { it.collectionPointId == passedId }
        // Only when confirmAfterSave is true does the dialog get the id back, which later triggers
        // tableCollectionPointConfirm.
        if(items.isNotEmpty() && passedId != null) {
            BinCollectionEventDialogFragment.newInstance(
                getString(R.string.create_collection_event),
                if(confirmAfterSave) passedId else null,
                items,
                SHOW_LONGPRESS_COLLECTION_EVENT_BIN_DIALOG_REQUEST
            ).show(childFragmentManager, "BinCollectionEventDialogFragment")
        } else {
            // The same text goes to speech and toast so the driver notices it while driving.
            val message = getString(R.string.create_collection_event_not_possible)
            Timber.tag(LOG_TAG).w("showLongPressCollectionEventBinDialog: items is empty or passedId is null")
            tts.speak(message)
            toastManager.showToast(message)
        }
    }

    /**
     * Long-press comment dialog with the pressed collection point preselected by its distance
     * entry from the view model.
     */
    private fun showLongPressCommentDialog(collectionPointId: Int? = null) {
        CommentDialogFragment.newInstance(
            title = getString(R.string.enter_comment_title),
            data = viewModel.driverNotificationListItemsNachfahren.value
                .sortedBy { it.message ?: "" }.map { QuickCommentItem(it.message ?: "", it.id) },
            requestCode = SHOW_LONGPRESS_COMMENT_DIALOG_REQUEST,
            useBinsDropdown = true,
            useCollectionPointsDropdown = true,
            useQuickComments = true,
            selectedCollectionPoint = viewModel.getCollectionPointDistanceForCollectionPointId(
                collectionPointId
            )
        ).show(childFragmentManager, "CommentDialogFragment")
    }

    /**
     * Builds the long-press action list for the current table tab: OpenList gets comment,
     * collection event, cleaning and navigate; ProcessedList lacks navigate; RangeList lacks
     * cleaning; SkippedList offers comment and navigate; other tabs only comment.
     */
    private fun showLongPressDialog(passedId: Int, tab: FollowViewModel.TableTab) {
        // Always show Comment dialog
        val items = mutableListOf(
            DefaultListItem(
                text = getString(R.string.create_comment),
                id = CREATE_LONGPRESS_COMMENT
            )
        )

        // Collection events are offered on open, processed and range tabs.
        if(tab == FollowViewModel.TableTab.OpenList || tab == FollowViewModel.TableTab.ProcessedList || tab == FollowViewModel.TableTab.RangeList) {
            items.add(
                DefaultListItem(
                    text = getString(R.string.create_collection_event),
                    id = CREATE_LONGPRESS_COLLECTION_EVENT
                )
            )
        }

        // Cleaning capture is limited to open and processed tabs.
        if(tab == FollowViewModel.TableTab.OpenList || tab == FollowViewModel.TableTab.ProcessedList) {
            items.add(
                DefaultListItem(
                    text = getString(R.string.capture_cleaning_event),
                    id = CREATE_LONGPRESS_CAPTURE_CLEANING_EVENT
                )
            )
        }

        // Navigation is offered where the point can still be visited: open, skipped and range
        // tabs.
        if(tab == FollowViewModel.TableTab.OpenList || tab == FollowViewModel.TableTab.SkippedList || tab == FollowViewModel.TableTab.RangeList) {
            items.add(
                DefaultListItem(
                    text = getString(R.string.navigate_to_collection_point),
                    id = CREATE_LONGPRESS_NAVIGATE_TO_COLLECTION_POINT
                )
            )
        }

        // passedId travels through the dialog and comes back in listItemSelected with the chosen
        // item id.
        ListDialogFragment.newInstance(
            title = getString(R.string.select_action),
            resultCode = SHOW_LONGPRESS_DIALOG_REQUEST,
            data = items.toList(),
            passedId = passedId
        ).show(childFragmentManager, "ListDialogFragment")
    }

    /**
     * Navigation mode toolbar: interrupt becomes visible and the change and unsent list items are
     * recomputed from preferences and pause state.
     */
    private fun showNavigationToolbar() {
        binding.bottomToolbarLeft.menu.findItem(R.id.interrupt).isVisible = true
        binding.toolbar.menu.findItem(R.id.change_list).isVisible = getShowTourChangesPreference() > 0
        // Same rule as in setupToolbar, repeated because mode switches happen independently of the
        // observed sources.
        binding.toolbar.menu.findItem(R.id.unsent_collection_event_list).isVisible =
            externalDeviceDriverPreference.value != EXTERNAL_DEVICE_DRIVER_NONE
                    && collectionEventQueueMinutesBeforeSendPreference.value > 0
                    && viewModel.pause.value != true
    }

    /**
     * Shows and speaks the missing employee data notice; the dialog needs no callback.
     */
    private fun showNoEmployeeDataDialog() {
        context?.showConfirmationDialog(getString(R.string.employee_login), getString(R.string.no_employee_data), getString(R.string.ok))
        tts.speak(getString(R.string.no_employee_data))
    }

    /**
     * The expected password is derived from the app version name; the result arrives in the
     * "PasswordDialogRequestCode" listener with the given result code.
     */
    private fun showPasswordDialog(resultCode: Int) { PasswordDialogFragment.newInstance(title = getString(R.string.enter_password_title),
        code = PasswordUtils.getPasswordFromVersionName(requireContext()),
        errorText = getString(R.string.enter_password_error),
        resultCode = resultCode).show(childFragmentManager, "PasswordDialogFragment") }

    /**
     * Asks before skipping several points to reach a target; the message shows the index range,
     * e.g. 4 and 7.
     */
    private fun showSkipCollectionPointsAndNavigateDialog(
        target: TableCollectionPoint,
        fromIndex: Int, toIndex: Int,
        lastCollectionPoint: TableCollectionPoint
    ) {
        context?.showConfirmationDialog(
            "",
            getString(R.string.skip_collection_points_and_navigate, fromIndex, toIndex),
            getString(R.string.ok),
            getString(R.string.cancel),
        ) { confirmed ->
            if (confirmed) {
                // Skipping first marks everything up to the last point, then navigation to the
                // target starts, so the target is next in the list when navigation begins.
                viewModel.skipToTableItem(lastCollectionPoint)
                viewModel.onNavigationConfirmed(target)
            }
        }
    }

    /**
     * Speech plus toast telling the driver skipping mode has nothing left.
     */
    private fun showSkippingModeAllDoneHint() {
        val msg = getString(R.string.skipping_mode_all_done)
        tts.speak(msg)
        toastManager.showToast(msg)
    }

    /**
     * Backward skip confirmation; yes leads to the navigation question, no leaves skipping mode
     * without keeping the previous state.
     */
    private fun showSkippingModeBackConfirmDalog(currentItem: PointRoutePointSegment) {
        context?.showConfirmationDialog(
            title = getString(R.string.skip_collection_point_back_title),
            message = getString(R.string.skip_collection_point_back_question),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            disableDismissCallback = true
        ) { confirmed ->
            if (confirmed) {
                // The move back and leaving skipping mode happen only after the navigation
                // question is answered either way.
                showSkippingModeConfirmNavigationDialog(currentItem) {
                    viewModel.skippingModeBackConfirm(currentItem)
                    viewModel.disableSkippingMode(keepPrevious = true)
                }
            } else {
                // Declining still ends skipping mode, but without keepPrevious.
                viewModel.disableSkippingMode()
            }
        }
    }

    /**
     * Asks whether to navigate to the item; on yes navigation is requested first, then cb runs for
     * either answer, so the skip action always completes once this dialog closes.
     */
    private fun showSkippingModeConfirmNavigationDialog(currentItem: PointRoutePointSegment, cb: () -> Unit ) {
        context?.showConfirmationDialog(
                getString(R.string.skip_collection_point_navigation_title),
                getString(R.string.skip_collection_point_navigation_question),
                getString(R.string.yes),
                getString(R.string.no),
                true
            ) { confirmed ->
            if (confirmed) {
                // ignoreSkipConfirmation is set because the skip was already confirmed in the
                // preceding dialog.
                viewModel.onNavigationStartRequested(pointRoutePointElement = currentItem, ignoreSkipConfirmation = true)
            }
            // Runs after the optional navigation request regardless of the answer.
            cb()
        }
    }

    /**
     * Forward variant of the back confirmation with the same yes and no handling.
     */
    private fun showSkippingModeForwardConfirmDalog(currentItem: PointRoutePointSegment) {
        context?.showConfirmationDialog(
            title = getString(R.string.skip_collection_point_forward_title),
            message = getString(R.string.skip_collection_point_forward_question),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            disableDismissCallback = true,
        ) { confirmed ->
            if (confirmed) {
                showSkippingModeConfirmNavigationDialog(currentItem) {
                    viewModel.skippingModeForwardConfirm(currentItem)
                    viewModel.disableSkippingMode(keepPrevious = true)
                }
            } else {
                viewModel.disableSkippingMode()
            }
        }
    }

    /**
     * Jump target picker wrapping around at both ends; the chosen index goes to
     * skippingModeSkipToIndex.
     */
    private fun showSkippingModeJumpDialog(
        minIndex: Int, maxIndex: Int, nextIndex: Int
    ) {
        NumberDialogFragment.newInstance(
            title = getString(R.string.jump_collection_point_title),
            numMin = minIndex,
            numMax = maxIndex,
            initialValue = nextIndex,
            numIncrement = 1,
            currentNumSpinnerTextColor = true,
            wrapSelectorWheel = true,
            requestCode = SELECT_SKIPPING_MODE_JUMP_DIALOG_REQUEST
        ).show(childFragmentManager, "NumberDialogFragment")
    }

    /**
     * Confirms skipping the open items before the current item, then asks about navigation, with
     * the same structure as the back and forward dialogs.
     */
    private fun showSkippingModeSkipConfirmDialog(
        itemsOpen: List<PointRoutePointSegment>,
        currentItem: PointRoutePointSegment
    ) {
        Timber.tag(LOG_TAG).d("showSkippingModeSkipConfirmDalog")

        // The singular text is used only for exactly one open item; 0 or 2 or more use the plural
        // text.
        context?.showConfirmationDialog(
            title = getString(R.string.skip_collection_point_title),
            message = if(itemsOpen.size == 1)
                    getString(R.string.skip_collection_point_message_singular, itemsOpen.size)
                else
                    getString(R.string.skip_collection_point_message_plural, itemsOpen.size),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            disableDismissCallback = true,
        ) { confirmed ->
            Timber.tag(LOG_TAG).d("showSkippingModeSkipConfirmDialog action. Confirmed: $confirmed")
            if (confirmed) {
                Timber.tag(LOG_TAG).d("showSkippingModeSkipConfirmDialog confirmed")
                showSkippingModeConfirmNavigationDialog(currentItem) {
                    Timber.tag(LOG_TAG).d("showSkippingModeSkipConfirmDialog callback called")
                    viewModel.skippingModeSkipConfirmItems(
                        itemsOpen,
                        currentItem
                    )
                    viewModel.disableSkippingMode(keepPrevious = true)
                }
            } else {
                Timber.tag(LOG_TAG).d("showSkippingModeSkipConfirmDialog cancelled")
                viewModel.disableSkippingMode()
            }
        }
    }

    /**
     * Start of tour message; OK continues the chain of initial dialogs through the view model.
     */
    private fun showStartOfTourMessageDialog(message: String) {
        context?.showMaterialAlertDialog {
            setTitle("")
            setMessage(message)
            // The bin change, complaint list and locked bins dismiss callbacks also call
            // showInitialDialogs, so each initial dialog hands over to the next.
            setPositiveButton(R.string.ok) { dialogInterface, result ->
                viewModel.showInitialDialogs()
            }
        }
    }

    /**
     * Table mode applies the same toolbar rules as navigation mode.
     */
    private fun showTableToolbar() {
        binding.bottomToolbarLeft.menu.findItem(R.id.interrupt).isVisible = true
        binding.toolbar.menu.findItem(R.id.change_list).isVisible = getShowTourChangesPreference() > 0
        binding.toolbar.menu.findItem(R.id.unsent_collection_event_list).isVisible =
            externalDeviceDriverPreference.value != EXTERNAL_DEVICE_DRIVER_NONE
                    && collectionEventQueueMinutesBeforeSendPreference.value > 0
                    && viewModel.pause.value != true
    }

    /**
     * Shows the end-of-tour message once per fragment instance and, if closeAction is set, exits
     * the tour after OK.
     */
    private fun showTourEndOfTourMessageDialog(message: String, closeAction: Boolean) {
        if (shownTourEndOfTourMessageDialog) {
            // Prevents showing the dialog twice.
            return
        }

        var blockMulti = false
        // Without a context the method returns before setting the flag, so a later event can still
        // show the dialog.
        val context = context ?: return

        // Set before showing, so an event arriving while the dialog is open is ignored.
        shownTourEndOfTourMessageDialog = true

        context.showConfirmationDialog(
            "",
            message,
            getString(R.string.ok)) { shouldClose ->
            if (blockMulti) return@showConfirmationDialog
            blockMulti = true

            // Only messages that close the tour call exit; others just dismiss.
            if (!closeAction) return@showConfirmationDialog

            viewModel.exit()
        }
    }

    /**
     * Loader count picker from 0 to MAX_TRACK_LOADER_AMOUNT; the choice arrives in the number
     * dialog result listener.
     */
    private fun showTrackLoaderAmountDialog() {
        NumberDialogFragment.newInstance(
            title = getString(R.string.number_of_loaders),
            numMin = 0,
            numMax = MAX_TRACK_LOADER_AMOUNT,
            initialValue = 0,
            numIncrement = 1,
            currentNumSpinnerTextColor = true,
            requestCode = SELECT_TRACK_LOADER_AMOUNT_REQUEST
        ).show(childFragmentManager, "NumberDialogFragment")
    }

    /**
     * Passes the sorted quick comment list to the unsent events dialog, in the same order as the
     * comment dialogs.
     */
    private fun showUnsentCollectionEventsListDialogFragment() {
        UnsentCollectionEventsDialogFragment.newInstance(
            viewModel.driverNotificationListItemsNachfahren.value
                .sortedBy { it.message ?: "" }.map { QuickCommentItem(it.message ?: "", it.id) }
        ).show(childFragmentManager, "UnsentCollectionEventsDialogFragment")
    }

    /**
     * Reads the tour changes setting as an Int with a resource default; a value above 0 makes the
     * change list item visible.
     */
    private fun getShowTourChangesPreference(): Int {
        val sharedPreferences = sharedPreferences
        val key = requireContext().getString(CoreR.string.show_tour_changes)
        val default = requireContext().resources.getInteger(CoreR.integer.show_tour_changes_value)
        return sharedPreferences.getInt(key, default)
    }

    /**
     * Employee selections are stored only for the employee request code.
     */
    override fun confirmEmployee(requestCode: Int, employeeHistories: List<EmployeeHistory>) {
        when (requestCode) {
            EMPLOYEE_DIALOG_REQUEST_CODE -> viewModel.insertEmployeeHistory(employeeHistories)
        }
    }

    /**
     * Saves the emptying amounts; either amount and the comment may be null and are passed on
     * unchanged.
     */
    override fun confirmedEmptyingDialog(
        requestCode: Int,
        firstFractionAmount: Int?,
        secondFractionAmount: Int?,
        additionalComment: String?
    ) {
        when (requestCode) {
            SELECT_EMPTYING_AMOUNT_REQUEST -> viewModel.saveEmptyingAmount(
                firstFractionAmount, secondFractionAmount, additionalComment
            )

        }
    }

    /**
     * Public entry that starts the password-protected maps management flow.
     */
    fun downloadMaps() {
        showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
    }

    /**
     * Handles the long-press action list; passedId is the collection point id given to
     * showLongPressDialog.
     */
    override fun listItemSelected(resultCode: Int, passedId: Int, item: ListItem) {
        when (resultCode) {
            SHOW_LONGPRESS_DIALOG_REQUEST -> {
                when (item.id) {
                    CREATE_LONGPRESS_COMMENT -> showLongPressCommentDialog(passedId)
                    CREATE_LONGPRESS_COLLECTION_EVENT -> showLongPressCollectionEventBinDialog(passedId, false)
                    CREATE_LONGPRESS_NAVIGATE_TO_COLLECTION_POINT -> navigateToCollectionPoint(passedId)
                    CREATE_LONGPRESS_CAPTURE_CLEANING_EVENT -> captureCleaningEvent(passedId)
                }
            }
        }
    }

    /**
     * Choosing a location ends skipping mode first so navigation starts from normal mode.
     */
    override fun locationListItemSelected(
        requestCode: Int,
        selected: LocationListDialogSelected
    ) {
        when (requestCode) {
            SHOW_LOCATION_LIST_DIALOG_REQUEST -> {
                // Plain .value access, so the skipping mode LiveData holds a non-null Boolean.
                if(viewModel.skippingMode.value) {
                    viewModel.disableSkippingMode()
                }

                viewModel.onNavigationStartRequested(selected)
            }
        }
    }

    /**
     * Complaint list entries start navigation without checking the request code.
     */
    override fun navigateToComplaintOrderItem(
        requestCode: Int,
        complaintOrderItem: ComplaintOrderItemsForTourDialogItem
    ) {
        viewModel.navigationToComplaintOrder(complaintOrderItem.id)
    }

    /**
     * Continues the initial dialog chain after the bin change dialog closes.
     */
    override fun onCollectionPointBinChangeDialogDismiss() {
        super.onCollectionPointBinChangeDialogDismiss()
        viewModel.showInitialDialogs()
    }

    /**
     * Routes a saved comment by request code; the long-press and toolbar comment dialogs share one
     * code, while the cleaning dialogs save cleaning events.
     */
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
            // isBinEmptied is only filled by the toolbar comment dialog, which has the checkbox.
            SHOW_LONGPRESS_COMMENT_DIALOG_REQUEST -> viewModel.saveComment(
                collectionPointId, binId, isBinEmptied, comment, imgs
            )
            // Cleaning events from the view model request show toasts; the capture variant below
            // also passes the selected bin and shows none.
            SHOW_CLEANING_EVENT_COMMENT_DIALOG_REQUEST -> viewModel.saveCleaningEvent(
                localCollectionPointId = localCollectionPointId,
                rating = rating,
                images = imgs,
                comment = comment,
                showToasts = true
            )
            CAPTURE_CLEANING_EVENT_COMMENT_DIALOG_REQUEST -> viewModel.saveCleaningEvent(
                selectedBinId = binId,
                localCollectionPointId = localCollectionPointId,
                rating = rating,
                images = imgs,
                comment = comment,
                showToasts = false
            )
        }
    }

    /**
     * Continues the initial dialog chain after the complaint list closes.
     */
    override fun onComplaintOrderItemsForTourDialogDismiss() {
        viewModel.showInitialDialogs()
    }

    /**
     * The view model is initialized here, before any view exists, so observers set up later
     * already see the tour state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(args.tourId, args.vehicleId, args.guideModeIndex)
        // Registered in onCreate rather than with the view, so navigation results are received
        // across view recreation.
        setupParentFragmentResultListener()
    }

    /**
     * Binds the view model into the layout and makes the view lifecycle drive data binding
     * updates.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFollowBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Continues the initial dialog chain after the locked bins dialog closes.
     */
    override fun onLockedBinsTourDialogDismiss() {
        super.onLockedBinsTourDialogDismiss()
        viewModel.showInitialDialogs()
    }

    /**
     * Saves the once-per-status flags so a recreated fragment does not announce the same status
     * again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(NAVIGATION_STATUS_OFFTRACK_SHOWN, navigationStatusOfftrackShown)
        outState.putBoolean(NAVIGATION_STATUS_END_SKIPPED_SHOWN, navigationStatusEndSkippedShown)
        outState.putBoolean(NAVIGATION_STATUS_END_SHOWN, navigationStatusEndShown)
    }

    /**
     * Restores the flags first, then sets up listeners, menus, back blocking and finally
     * observers, since observers need inflated menus and restored flags.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a first creation the flags keep their false defaults.
        if (savedInstanceState != null) {
            navigationStatusOfftrackShown =
                savedInstanceState.getBoolean(NAVIGATION_STATUS_OFFTRACK_SHOWN)
            navigationStatusEndSkippedShown =
                savedInstanceState.getBoolean(NAVIGATION_STATUS_END_SKIPPED_SHOWN)
            navigationStatusEndShown =
                savedInstanceState.getBoolean(NAVIGATION_STATUS_END_SHOWN)
        }

        // Child result listeners are bound to viewLifecycleOwner, so they are registered again for
        // each new view.
        setupChildFragmentResultListener()
        setupToolbar()
        setupBottomToolbar()
        blockBack()
        setupObservers()
    }

}
