/*
 * Shows one day's bin-change and complaint orders in a refreshable list and turns row taps, dialog
 * results, scanner input and toolbar choices into calls on OrderListViewModel or into screen
 * navigation. onViewCreated wires it all up: view-model LiveData feeds the adapter, the filter and
 * sort chips and the refresh spinner, while its navigation events open the route screen, Google
 * Maps or a location dialog. Action and sort picks come back from ListDialogFragment through a
 * single fragment-result listener, which tells them apart by result code and item id. The password
 * and QR scanner dialogs report through their own listeners. Bluetooth collection events and
 * shared-preference LiveData drive the toolbar's wireless, info-scan and demo GPS items.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogFragment
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.GoogleMapsUtils
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.core.handleQrScannerAitronic
import at.beltavio.awm.core.isAitronicDevice
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.localdatasource.models.BinDepot
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.DumpLocation
import at.beltavio.awm.localdatasource.models.VehicleLocation
import at.beltavio.awm.orderManagement.OrderManagementNavigation
import at.beltavio.awm.orderManagement.R
import at.beltavio.awm.orderManagement.databinding.FragmentOrderListBinding
import at.beltavio.awm.orderManagement.domain.entities.FilterType
import at.beltavio.awm.orderManagement.domain.entities.OrderListItem
import at.beltavio.awm.orderManagement.presentation.orderListChange.OrderListChangeDialogFragment
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogFragment
import at.beltavio.awm.presentationcore.base.BaseFragment
import at.beltavio.awm.presentationcore.data.models.BinDepotsList
import at.beltavio.awm.presentationcore.data.models.DumpLocationsList
import at.beltavio.awm.presentationcore.data.models.VehicleLocationsList
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogFragment
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogSelected
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogSelectedListener
import at.beltavio.awm.presentationcore.navigationEngineDialog.NavigationEngineDialogUtils
import at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogFragment
import at.beltavio.awm.presentationcore.sorting.compactLabel
import at.beltavio.awm.presentationcore.sorting.icon
import at.beltavio.awm.presentationcore.sorting.label
import at.beltavio.awm.presentationcore.startQuicksupport
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.PasswordUtils
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.extensions.isMapMaterialMissing
import at.beltavio.shared.geo.here.CalculateNavigationRouteException
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.fragment.recreate
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

/**
 * Implements LocationListDialogSelectedListener so a location picked in the dialog opened by
 * showLocationListDialog reaches locationListItemSelected.
 */
class OrderListFragment : BaseFragment(), LocationListDialogSelectedListener {

    /**
     * Request codes are only compared against other codes of the same dialog, while the ACTION_
     * values are matched as list item ids in one when block, so the ACTION_ values must stay
     * distinct from each other.
     */
    companion object {
        /**
         * Sent as the result code of the per-item action dialog; the result listener treats any
         * code other than SELECT_SORT_TYPE_REQUEST as an action pick, so this value only has to
         * differ from 5.
         */
        const val SELECT_ORDER_ITEM_ACTION_REQUEST = 1
        const val SELECT_COMPLAINT_ITEM_ACTION_REQUEST = 1

        /**
         * Ids of the entries in the action dialog; the result listener dispatches on these ids,
         * not on the request code.
         */
        const val ACTION_ORDER_NAVIGATION = 1
        const val ACTION_ORDER_MARK_DONE = 2
        const val ACTION_COMPLAINT_NAVIGATION = 3
        const val ACTION_COMPLAINT_MARK_DONE = 4
        const val SELECT_SORT_TYPE_REQUEST = 5
        /**
         * Result codes for the password dialog, read only in the PasswordDialogRequestCode
         * listener, so they are never compared with the ACTION_ ids.
         */
        const val INSERT_MAPS_PASSWORD_REQUEST = 3
        const val INSERT_SETTINGS_PASSWORD_REQUEST = 4
        /**
         * Item ids for the HERE-or-Google choice; they arrive in the same ListDialog listener as
         * the plain action ids and are handled there directly.
         */
        const val ACTION_COMPLAINT_NAVIGATION_WITH_HERE = 5
        const val ACTION_COMPLAINT_NAVIGATION_WITH_GOOGLE = 6
        const val ACTION_ORDER_NAVIGATION_WITH_GOOGLE = 7
        const val ACTION_ORDER_NAVIGATION_WITH_HERE = 8
        const val ACTION_LOCATION_NAVIGATION_WITH_HERE = 9
        const val ACTION_LOCATION_NAVIGATION_WITH_GOOGLE = 10

        const val KEY_VEHICLE_ID = "vehicleId"

        const val KEY_ORDER_DATE = "orderDate"
        /**
         * Matched against CollectionEvent.scanDataType to pick out barcode scans among received
         * collection events.
         */
        const val SCAN_DATA_TYPE_BARCODE: String = "BARCODE"

        /**
         * Driver setting that means no external device; with any other value, or none, a
         * disconnected device shows the red wireless icon.
         */
        const val EXTERNAL_DEVICE_DRIVER_NONE = 0

        /**
         * Passed to LocationListDialogFragment; locationListItemSelected does not check it.
         */
        const val SHOW_LOCATION_LIST_DIALOG_REQUEST = 360
    }

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentOrderListBinding
    private val viewModel: OrderListViewModel by viewModel()
    private val orderManagementNavigation: OrderManagementNavigation by inject()
    internal val bluetoothManager: BluetoothManager by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val ttsManager: TTSManager by inject()
    private val toastManager: ToastManager by inject()
    private val bluetoothCache: BluetoothCache by inject()
    private val appCache: AppCache by inject()

    /**
     * Created once per fragment instance and reattached to each new RecyclerView in setupList;
     * taps go to onOrderItemClicked and action requests to onOrderItemActionsRequested.
     */
    private val adapter = OrderListRecyclerAdapter(::onOrderItemClicked, ::onOrderItemActionsRequested)

    /**
     * Only isComplaint == true opens complaint details; false or null opens bin-change details.
     * Both pass the item id and the view model's vehicleId.
     */
    private fun onOrderItemClicked(item: OrderListItem) {
        if (item.isComplaint == true) {
            findNavController().navigate(
                OrderListFragmentDirections.showComplaintOrderDetails(item.id, viewModel.vehicleId))
        } else {
            findNavController().navigate(
                OrderListFragmentDirections.showBinChangeOrderDetails(item.id, viewModel.vehicleId))
        }
    }

    /**
     * Builds a two-entry dialog (navigate, mark done) whose ids depend on the item kind, so the
     * result listener can route a complaint and an order to different view-model calls.
     */
    private fun onOrderItemActionsRequested(item: OrderListItem) {
        val dialogTitle = getString(R.string.select_action)

        val (orderAction, actionText) =
            if (item.isComplaint == true) {
                ACTION_COMPLAINT_NAVIGATION to getString(R.string.start_navigation)
            } else {
                ACTION_ORDER_NAVIGATION to getString(R.string.start_navigation)
            }
        val (markDoneAction, markDoneText) =
            if (item.isComplaint == true) {
                ACTION_COMPLAINT_MARK_DONE to getString(R.string.mark_complaint_done)
            } else {
                ACTION_ORDER_MARK_DONE to getString(R.string.mark_order_done)
            }

        val items = listOf(
            DefaultListItem(actionText, orderAction),
            DefaultListItem(markDoneText, markDoneAction),
        )
        // passedId carries item.id through the dialog and comes back as result.passedId, the only
        // way the listener knows which order the choice applies to.
        val dialog = ListDialogFragment.newInstance(dialogTitle, SELECT_ORDER_ITEM_ACTION_REQUEST, items, passedId = item.id)
        dialog.show(childFragmentManager, "ListDialogFragment")
    }

    /**
     * Lazy because the key and default come from resources through requireContext(), which throws
     * before the fragment is attached; the first read happens in setupToolbar.
     */
    internal val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy {
        SharedPreferenceIntFromStringLiveData(
            sharedPreferences,
            requireContext().getString(R.string.external_device_driver),
            requireContext().resources.getInteger(R.integer.external_device_driver_value)
        )
    }

    /**
     * Lazy for the same reason; its value decides whether the info-scan menu item is visible.
     */
    private val enableInfoScanCollectionEventPreference: SharedPreferenceLiveData<Boolean> by lazy {
        SharedPreferenceBooleanLiveData(
            sharedPreferences,
            requireContext().getString(R.string.enable_info_scan_collection_event_switch),
            requireContext().resources.getBoolean(R.bool.enable_info_scan_collection_event_switch_value)
        )
    }

    /**
     * A CalculateNavigationRouteException always produces a toast with its message; if the map
     * material is missing, a download prompt also appears. Any other throwable gets a generic
     * route error toast.
     */
    private fun handleRouteCalculationFailedError(error: Throwable) {
        if (error is CalculateNavigationRouteException) {
            if (error.routingError.isMapMaterialMissing()) {
                // When the fragment is detached, context is null and the prompt is skipped, but
                // the toast below still runs.
                context?.let {
                    it.showConfirmationDialog(
                        "",
                        getString(R.string.download_maps_question),
                        getString(R.string.yes),
                        getString(R.string.no),
                        true
                    ) { confirmed ->
                        if (confirmed) {
                            // Confirming does not open maps directly: it opens the password
                            // dialog, and only its INSERT_MAPS_PASSWORD_REQUEST result moves to
                            // the maps screen.
                            showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
                        }
                    }

                }
            }
            // Runs whether or not the download prompt was shown.
            toastManager.showToast(error.message)
        } else {
            toastManager.showToast(R.string.error_calculate_route)
        }
    }

    /**
     * Any exception thrown while starting Google Maps becomes spoken and toast feedback instead of
     * escaping the fragment.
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
     * Bound to viewLifecycleOwner, so each new view registers a fresh observer and the old one is
     * dropped with the old view.
     */
    private fun setupBluetoothObservers() {
        bluetoothCache.collectionEventsRecievedList.observe(viewLifecycleOwner) {
            onCollectionEventsReceived(it)
        }
    }

    private fun onCollectionEventsReceived(list: List<CollectionEvent>) {
        if (list.isEmpty()) {
            return  // List got cleared and no new collection event received
        }
        val isAitronicDevice = context?.isAitronicDevice() ?: false
        // Only the most recent event is examined; any earlier events in the list are thrown away
        // by the clear below.
        val isBarcode = list.lastOrNull()?.scanDataType == SCAN_DATA_TYPE_BARCODE
        val chipnumber = list.lastOrNull()?.chipnumber
        if (isAitronicDevice && isBarcode && chipnumber != null) {
            val result = viewModel.searchBinName(chipnumber)
            // Cleared before the result is acted on, so the same scan is not handled again,
            // whether or not a bin matches.
            bluetoothCache.clearCollectionEventsRecievedList()
            if (result == null) {
                val errorMessage = getString(R.string.no_bin_found)
                ttsManager.speak(errorMessage)
                toastManager.showToast(errorMessage)
                return
            }
            findNavController().navigate(
                OrderListFragmentDirections.showBinChangeOrderDetails(result.id, viewModel.vehicleId))
            return
        }
        // Events that are not barcode scans from an isAitronicDevice device are discarded too, not
        // kept in the cache.
        bluetoothCache.clearCollectionEventsRecievedList()
    }

    private fun setupClickListeners() {
        // onFilterTypesChanged writes isChecked back from the view model; CompoundButton calls
        // this listener only on an actual state change, so the echo does not loop.
        binding.filterBinChangeOrdersChip.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onFilterTypeToggled(FilterType.Order, isChecked)
        }
        binding.filterComplaintOrdersChip.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onFilterTypeToggled(FilterType.Complaint, isChecked)
        }
        binding.sortTypeChip.setOnClickListener {
            val dialogTitle = getString(R.string.select_sort_type)
            // Each option's id is SortType.id, which the result listener turns back into a
            // SortType with SortType.fromId.
            val sorts = listOf(
                SortType.AlphabeticAscending,
                SortType.AlphabeticDescending,
                SortType.DistanceAscending,
                SortType.SequenceAscending,
            ).map {
                DefaultListItem(
                    text = getString(it.label),
                    id = it.id,
                    icon = it.icon,
                )
            }
            val dialog = ListDialogFragment.newInstance(dialogTitle, SELECT_SORT_TYPE_REQUEST, sorts)
            dialog.show(childFragmentManager, "ListDialogFragment")
        }
    }

    /**
     * All three listeners are tied to viewLifecycleOwner, so they are registered again for every
     * new view.
     */
    private fun setupFragmentResultListeners() {
        childFragmentManager.setFragmentResultListener("ListDialogRequestCode", viewLifecycleOwner) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("ListDialogResult", ListDialogFragment.Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("ListDialogResult") as? ListDialogFragment.Result
            } ?: return@setFragmentResultListener

            // Sort picks are recognised by result code; every other code counts as an action pick,
            // dispatched by item id. Example: "mark order done" on order 42 arrives as code 1 with
            // id 2 and passedId 42, so markOrderAsDoneClicked(42) runs.
            val code = bundle.getInt("ListDialogResultCode")
            if (code == SELECT_SORT_TYPE_REQUEST) {
                val sortType = SortType.fromId(result.selectedListItem.id)
                viewModel.onSortTypeSelected(sortType)
            } else {
                when (result.selectedListItem.id) {
                    ACTION_ORDER_NAVIGATION -> {
                        // shouldAskForNavigationEngine either calls one of the direct callbacks or
                        // shows the choice dialog, whose HERE and Google items carry the
                        // _WITH_HERE and _WITH_GOOGLE ids and the same passedId handled below.
                        NavigationEngineDialogUtils.shouldAskForNavigationEngine(this,
                            onDirectNavigateWithHere = { viewModel.navigationToOrderRequested(result.passedId) },
                            onDirectNavigateWithGoogle = { viewModel.googleNavigationToOrderRequested(result.passedId) },
                            onAskForNavigationEngine = {
                                NavigationEngineDialogUtils.showNavigationEngineDialog(
                                    this,
                                    ACTION_ORDER_NAVIGATION_WITH_HERE,
                                    ACTION_ORDER_NAVIGATION_WITH_GOOGLE,
                                    result.passedId
                                )
                            })
                    }
                    ACTION_ORDER_NAVIGATION_WITH_HERE -> { viewModel.navigationToOrderRequested(result.passedId) }
                    ACTION_ORDER_NAVIGATION_WITH_GOOGLE -> { viewModel.googleNavigationToOrderRequested(result.passedId) }
                    ACTION_ORDER_MARK_DONE -> {
                        viewModel.markOrderAsDoneClicked(result.passedId)
                    }
                    ACTION_COMPLAINT_NAVIGATION -> {
                        NavigationEngineDialogUtils.shouldAskForNavigationEngine(this,
                            onDirectNavigateWithHere = { viewModel.navigationToComplaintRequested(result.passedId) },
                            onDirectNavigateWithGoogle = {viewModel.googleNavigationToComplaintRequested(result.passedId) },
                            onAskForNavigationEngine = {
                                NavigationEngineDialogUtils.showNavigationEngineDialog(
                                    this,
                                    ACTION_COMPLAINT_NAVIGATION_WITH_HERE,
                                    ACTION_COMPLAINT_NAVIGATION_WITH_GOOGLE,
                                    result.passedId
                                )
                            })
                    }
                    ACTION_COMPLAINT_NAVIGATION_WITH_HERE -> { viewModel.navigationToComplaintRequested(result.passedId) }
                    ACTION_COMPLAINT_NAVIGATION_WITH_GOOGLE -> { viewModel.googleNavigationToComplaintRequested(result.passedId) }
                    ACTION_COMPLAINT_MARK_DONE -> {
                        viewModel.markComplaintAsDoneClicked(result.passedId)
                    }
                    // Location navigation takes no id; the chosen location has already reached the
                    // view model through onLocationSelected in locationListItemSelected.
                    ACTION_LOCATION_NAVIGATION_WITH_HERE -> { viewModel.navigationToLocationRequested() }
                    ACTION_LOCATION_NAVIGATION_WITH_GOOGLE -> { viewModel.googleNavigationToLocationRequested() }
                }
            }
        }
        // Only the result code is read; it tells whether the dialog was opened for maps or for
        // settings.
        childFragmentManager.setFragmentResultListener("PasswordDialogRequestCode", viewLifecycleOwner) { _, bundle ->
            val requestCode = bundle.getInt("PasswordDialogResultCode")
            when (requestCode) {
                INSERT_MAPS_PASSWORD_REQUEST -> {
                    orderManagementNavigation.moveToMapsScreen()
                }
                INSERT_SETTINGS_PASSWORD_REQUEST -> {
                    orderManagementNavigation.moveToSettings()
                }
            }
        }
        // The scanned text is looked up as a bin name; with no match the user gets speech and a
        // toast and stays on the list.
        childFragmentManager.setFragmentResultListener("QrScannerDialogRequestCode", viewLifecycleOwner) { _, bundle ->
            val result = bundle.getString("QrScannerDialogResultKey")
                ?: return@setFragmentResultListener
            val searchResult = viewModel.searchBinName(result)
            if (searchResult == null) {
                val errorMessage = getString(R.string.no_bin_found)
                ttsManager.speak(errorMessage)
                toastManager.showToast(errorMessage)
                return@setFragmentResultListener
            } else {
                findNavController().navigate(
                    OrderListFragmentDirections.showBinChangeOrderDetails(searchResult.id,
                        viewModel.vehicleId)
                )
            }
        }
    }

    /**
     * Called for every new view, so each RecyclerView gets exactly one divider: a gray shape 2
     * pixels tall.
     */
    private fun setupList() {
        binding.orderList.adapter = adapter
        binding.orderList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ShapeDrawable().apply {
                intrinsicHeight = 2
                paint.color = Color.GRAY
            })
        })
    }

    private fun setupObservers() {
        // Pull-to-refresh only asks the view model; the spinner stops only when loading emits
        // false.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            onRefreshingChanged(it)
        }
        viewModel.items.observe(viewLifecycleOwner) {
            onItemsChanged(it)
        }
        viewModel.errors.observe(viewLifecycleOwner) {
            showErrorToast(it)
        }
        viewModel.sortType.observe(viewLifecycleOwner) {
            onSortTypeChanged(it)
        }
        viewModel.filterTypes.observe(viewLifecycleOwner) {
            onFilterTypesChanged(it)
        }
        // Each emitted event goes to onNavigationEvent, which ignores event types it does not
        // list.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            onNavigationEvent(it)
        }
    }

    private fun onRefreshingChanged(isRefreshing: Boolean) {
        binding.refreshLayout.isRefreshing = isRefreshing
    }

    private fun onItemsChanged(items: List<OrderListItem>) {
        adapter.submitList(items)
    }

    private fun showErrorToast(stringId: Int) {
        toastManager.showToast(stringId)
    }

    private fun onSortTypeChanged(sortType: SortType) {
        binding.sortTypeChip.text = getString(sortType.compactLabel)
        // Every sort type that reaches here needs a non-null icon, because !! throws otherwise.
        binding.sortTypeChip.chipIcon = ContextCompat.getDrawable(requireContext(), sortType.icon!!)
    }

    private fun onFilterTypesChanged(filterType: Set<FilterType>) {
        // Chip states always mirror the view model's filter set, whichever side changed it.
        binding.filterBinChangeOrdersChip.isChecked = filterType.contains(FilterType.Order)
        binding.filterComplaintOrdersChip.isChecked = filterType.contains(FilterType.Complaint)
    }

    private fun onNavigationEvent(navigationEvent: NavigationEvent) {
        when(navigationEvent) {
            is OrderListViewModel.NavigateWithRoute -> {
                // vehicleId and routeTitle come from the event; the remaining arguments are fixed
                // for every route started from this list.
                orderManagementNavigation.moveToNavigationScreen(
                    navigationEvent.vehicleId,
                    navigationEvent.routeTitle,
                    false,
                    true,
                    null,
                    true,
                    false,
                    false)
            }
            is OrderListViewModel.NavigateWithGoogle -> {
                navigateWithGoogleMaps(navigationEvent.target)
            }
            is OrderListViewModel.CalculateRouteFailed -> {
                handleRouteCalculationFailedError(navigationEvent.exception)
            }
            is OrderListViewModel.StartGoogleMapsFailed -> {
                ttsManager.speak(R.string.navigation_with_google_error)
                toastManager.showToast(R.string.navigation_with_google_error)
            }
            is OrderListViewModel.ShowLocationListDialog -> {
                showLocationListDialog(
                    navigationEvent.dumpLocations,
                    navigationEvent.vehicleLocations,
                    navigationEvent.binDepots)
            }
            else -> Unit
        }
    }

    /**
     * The menu is inflated first because every handler below looks up menu items by id.
     */
    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.order_management_menu)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so the icons catch up after the screen comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Update the wireless icons whenever the connected device changes
                bluetoothManager.connectedDevice.collect {
                    // The flow only signals device changes, so the current driver preference is
                    // read here to feed the same check.
                    onConnectionStateChanged(externalDeviceDriverPreference.value)
                }
            }
        }

        // A change of driver preference reruns the icon check with the new value.
        externalDeviceDriverPreference.observe(viewLifecycleOwner) {
            onConnectionStateChanged(it)
        }
        enableInfoScanCollectionEventPreference.observe(viewLifecycleOwner) {
            onInfoScanPreferenceChanged(it)
        }
        appCache.demoGPSUri.observe(viewLifecycleOwner) {
            onDemoGpsUriChanged(it)
        }
        appCache.showDemoGPSControl.observe(viewLifecycleOwner) {
            onDemoGpsToggleChanged(it)
        }
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            onToolbarItemSelected(menuItem)
        }
    }

    /**
     * Example: with a device connected, only the white icon shows. With none connected, driver 0
     * hides both icons, while driver 2 or a null value shows the red icon.
     */
    private fun onConnectionStateChanged(driver: Int?) {
        val isConnected = bluetoothManager.connectedDevice.value != null
        val showRedWireless =  driver == null || driver != EXTERNAL_DEVICE_DRIVER_NONE

        binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = isConnected
        binding.toolbar.menu.findItem(R.id.wireless_red).isVisible = !isConnected && showRedWireless
    }

    private fun onInfoScanPreferenceChanged(enableInfoScan: Boolean) {
        // A detached fragment counts as not isAitronicDevice, so the item is hidden.
        val isInfoScan = enableInfoScan && (this.context?.isAitronicDevice() ?: false)
        binding.toolbar.menu.findItem(R.id.info_scan).isVisible = isInfoScan
    }

    private fun onDemoGpsUriChanged(demoUri: Uri?) {
        // The demo GPS item appears only while a demo URI is set; its title is handled separately
        // in onDemoGpsToggleChanged.
        binding.toolbar.menu.findItem(R.id.demo_gps_controls).isVisible = demoUri != null
    }

    private fun onDemoGpsToggleChanged(showDemoGpsControl: Boolean) {
        // The title offers the opposite of the current state; when context is null the title
        // becomes null.
        binding.toolbar.menu.findItem(R.id.demo_gps_controls).title = context?.getString(
            when (showDemoGpsControl) {
                true -> R.string.demo_gps_controls_turn_off
                false -> R.string.demo_gps_controls_turn_on
            }
        )
    }

    /**
     * Returns true for the ids handled here and false otherwise, so unhandled items are left to
     * the toolbar's default handling. Settings and map management both go through the password
     * dialog first.
     */
    private fun onToolbarItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.change_list -> showChangeList()
            R.id.scan_bin -> showQrScanner()
            R.id.app_info -> AppInfoDialogFragment.newInstance().show(childFragmentManager, "AppInfoDialogFragment")
            R.id.settings -> showPasswordDialog(INSERT_SETTINGS_PASSWORD_REQUEST)
            R.id.support -> startQuicksupport()
            R.id.info_scan -> showInfoScanDialog()
            R.id.manage_maps -> showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
            R.id.demo_gps_controls -> appCache.toggleDemoGpsControlsClicked()
            R.id.location_list -> viewModel.showLocationListDialog()
            else -> return false
        }
        return true
    }

    private fun showChangeList() {
        // The dialog gets the same vehicleId and orderDate that this list was loaded for.
        val dialog = OrderListChangeDialogFragment.newInstance(viewModel.vehicleId, viewModel.orderDate)
        dialog.show(childFragmentManager, "OrderListChangeDialogFragment")
    }

    private fun showInfoScanDialog() {
        val dialog = InfoScanDialogFragment.newInstance(getString(R.string.info_scan_hint_bin_change))
        dialog.show(childFragmentManager, "InfoScanDialogFragment")
    }

    private fun showLocationListDialog(
        dumpLocations: List<DumpLocation>,
        vehicleLocations: List<VehicleLocation>,
        binDepots: List<BinDepot>
    ) {
        // The plain lists are wrapped in the presentation-core list types before being handed to
        // the dialog's factory.
        val dialog = LocationListDialogFragment.newInstance(
            DumpLocationsList(dumpLocations),
            VehicleLocationsList(vehicleLocations),
            BinDepotsList(binDepots),
            SHOW_LOCATION_LIST_DIALOG_REQUEST,
        )
        dialog.show(childFragmentManager, "LocationListDialogFragment")
    }

    private fun showPasswordDialog(requestCode: Int) {
        // The expected password comes from PasswordUtils.getPasswordFromVersionName; requestCode
        // comes back through the PasswordDialogRequestCode listener to pick maps or settings.
        val dialog = PasswordDialogFragment.newInstance(
            getString(R.string.enter_password_title),
            PasswordUtils.getPasswordFromVersionName(requireContext()),
            getString(R.string.enter_password_error),
            requestCode)
        dialog.show(childFragmentManager, "PasswordDialogFragment")
    }

    private fun showQrScanner() {
        val isAitronicDevice = requireContext().isAitronicDevice()

        // On isAitronicDevice devices, scanning is handed to handleQrScannerAitronic in the
        // fragment's lifecycleScope and no dialog is shown; other devices get the QR dialog, whose
        // result reaches the QrScannerDialogRequestCode listener.
        if (isAitronicDevice) {
            lifecycleScope.launch {
                requireActivity().handleQrScannerAitronic(sharedPreferences)
            }
            return
        }
        val dialog = QrScannerDialogFragment.newInstance(getString(R.string.scan_bin))
        dialog.show(childFragmentManager, "QrScannerDialogFragment")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every configuration change delivered here is followed by recreate(); since all setup in
        // onViewCreated binds to the view lifecycle, a rebuilt view registers its observers and
        // listeners again.
        recreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks orders as the current use case in the shared app cache each time the view is
        // created.
        appCache.useCase.value = DeviceInfoUseCase.Orders
        // orderDate is parsed with the API format and shown in the display format; a string that
        // does not match the API format throws DateTimeParseException here.
        binding.toolbar.title = LocalDate.parse(viewModel.orderDate, TimeUtils.apiDateFormatter)
            .format(TimeUtils.displayDateFormatter)
        // LiveData registered on viewLifecycleOwner delivers values only once the view is started,
        // after all of these setup calls have run.
        setupObservers()
        setupBluetoothObservers()
        setupClickListeners()
        setupList()
        setupToolbar()
        setupFragmentResultListeners()
    }

    /**
     * The chosen location is stored in the view model before the engine decision, because both the
     * direct callbacks and the later choice-dialog ids call navigation methods that take no
     * location argument.
     */
    override fun locationListItemSelected(requestCode: Int, selected: LocationListDialogSelected) {
        viewModel.onLocationSelected(selected)

        NavigationEngineDialogUtils.shouldAskForNavigationEngine(this,
            onDirectNavigateWithHere = { viewModel.navigationToLocationRequested() },
            onDirectNavigateWithGoogle = { viewModel.googleNavigationToLocationRequested() },
            onAskForNavigationEngine = {
                NavigationEngineDialogUtils.showNavigationEngineDialog(
                    this,
                    ACTION_LOCATION_NAVIGATION_WITH_HERE,
                    ACTION_LOCATION_NAVIGATION_WITH_GOOGLE)
            })
    }
}
