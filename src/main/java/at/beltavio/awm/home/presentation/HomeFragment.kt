/*
 * Drives the start screen. It observes the HomeViewModel's sync state, errors, loading and
 * navigation events, and turns each one into a dialog, a mode start or a screen change through
 * HomeNavigation. Dependencies and preference LiveData are built lazily by small injector and
 * invoker objects. Most observers and listeners are objects built from this fragment plus an id,
 * and they call the static handlers in the companion object. A button click goes to the view
 * model, whose event comes back to handleNavigationEvent. That method shows the crew confirmation
 * or the mode's dialog, the dialog's listener callback here calls a view model start method, and
 * the resulting Start event moves to the mode's screen.
 */
package at.beltavio.awm.home.presentation

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogFragment
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.RonaIntent
import at.beltavio.awm.core.RonaNavigationData
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.home.R
import at.beltavio.awm.home.databinding.FragmentHomeBinding
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteDialogFragment
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteDialogSelectedListener
import at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogFragment
import at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogSelectedListener
import at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogFragment
import at.beltavio.awm.home.presentation.trackingDialog.TrackingDialogSelectedListener
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogFragment
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogSelectedListener
import at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewDialogFragment
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogFragment
import at.beltavio.awm.presentationcore.base.BaseFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogListener
import at.beltavio.awm.presentationcore.startQuicksupport
import at.beltavio.awm.routestatus.presentation.dialog.RouteStatusSessionsDialogFragment
import at.beltavio.shared.core.utils.PasswordUtils
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.list.ListDialogSelectedListener
import at.beltavio.shared.presentation.dialogs.list.ListItem
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.dialogs.progressDialog.ProgressDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Start screen: synchronises the base data, lets the driver pick a vehicle and starts each mode
 * with the chosen tour. The handlers named by the invokers beside this class (HomeFragment*Invoker,
 * HomeFragmentCallbacks, HomeFragmentObserver) sit in the companion object.
 */
class HomeFragment : BaseFragment(),
    TrackingDialogSelectedListener,
    GuideModeDialogSelectedListener,
    BulkyWasteDialogSelectedListener,
    NavigationDialogSelectedListener,
    EmployeeDialogListener,
    ListDialogSelectedListener {

    /**
     * Set in onCreateView. Many companion handlers reach the views through it, so those handlers
     * need a created view.
     */
    lateinit var binding: FragmentHomeBinding

    val viewModel: HomeViewModel by lazy {
        // The cast throws a ClassCastException if the provider yields anything other than a
        // HomeViewModel.
        HomeFragmentViewModelProvider(this, null, HomeFragmentOwnerProducer(this), null, null).invoke() as HomeViewModel
    }
    private val args: HomeFragmentArgs by navArgs()
    /**
     * Each dependency below is resolved by an injector object on first use, not when the fragment
     * is constructed.
     */
    private val homeNavigation: HomeNavigation by lazy(HomeNavigationInjector(this, null, null))
    private val appCache: AppCache by lazy(AppCacheInjector(this, null, null))
    private val sharedPreferences: SharedPreferences by lazy(SharedPreferencesInjector(this, null, null))
    private val toastManager by lazy(ToastManagerInjector(this, null, null))
    private val ttsManager by lazy(TtsManagerInjector(this, null, null))
    internal val bluetoothManager: BluetoothManager by lazy(BluetoothManagerInjector(this, null, null))

    /**
     * Preference-backed LiveData created on first access by a no-arg invoker. It is observed in
     * setupToolbar, so the toolbar follows the setting as it changes.
     */
    internal val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy(HomeFragmentNoArgInvoker(this, 0) as () -> SharedPreferenceLiveData<Int>)
    private val infoScanPreference: SharedPreferenceBooleanLiveData by lazy(HomeFragmentNoArgInvoker(this, 1) as () -> SharedPreferenceBooleanLiveData)

    /**
     * Registered while the fragment is constructed, because the activity result API requires
     * registration before the fragment starts. A cancelled picker delivers a null uri, and then
     * nothing is read.
     */
    private val csvSelector = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { viewModel.readCSVFile(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        binding = FragmentHomeBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per fragment instance: a recreated view does not sync again.
        viewModel.init(args.sync)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar inflates the menu before it registers the observers whose handlers look up
        // menu items.
        setupToolbar()
        setupButtons()
        setupFragmentResultListeners()

        // These three use observer objects. The rest wrap a handler invoker with observer(), which
        // adapts it to an untyped Observer.
        viewModel.navigationEvents.observe(viewLifecycleOwner, HomeFragmentObserver(this, 0))
        viewModel.alertError.observe(viewLifecycleOwner, HomeFragmentObserver(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, HomeFragmentObserver(this, 2))
        viewModel.errors.observe(viewLifecycleOwner, observer(HomeFragmentArgInvoker(this, 0)))
        viewModel.success.observe(viewLifecycleOwner, observer(HomeFragmentArgInvoker(this, 1)))
        // Two separate observers are registered on synchronized, and both run for each new state.
        viewModel.synchronized.observe(viewLifecycleOwner, observer(HomeFragmentArgInvoker(this, 7)))
        viewModel.synchronized.observe(viewLifecycleOwner, observer(HomeFragmentArgInvoker(this, 29)))
        // A Rona intent in the app cache is passed to a handler rather than handled here.
        appCache.ronaIntent.observe(viewLifecycleOwner, observer(HomeFragmentArgInvoker(this, 6)))
        // Kept active for the mediators behind the toolbar and the vehicle text.
        viewModel.selectedTour.observe(viewLifecycleOwner) { }
        viewModel.selectedVehicle.observe(viewLifecycleOwner) { }
    }

    /**
     * This cast checks only that the object is a one-argument function; its argument and return
     * types are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observer(function: Any) =
        HomeFragmentFunctionObserver(function as (Any?) -> Any?)

    /**
     * Every button uses setSafeOnClickListener, and each invoker id selects the handler that runs.
     */
    private fun setupButtons() {
        binding.fragmentHomeStartAraLde.setSafeOnClickListener { HomeFragmentArgInvoker(this, 11).invoke(it) }
        binding.fragmentHomeStartFollow.setSafeOnClickListener { HomeFragmentArgInvoker(this, 12).invoke(it) }
        binding.fragmentHomeStartTracking.setSafeOnClickListener { HomeFragmentArgInvoker(this, 13).invoke(it) }
        binding.fragmentHomeStartNavigation.setSafeOnClickListener { HomeFragmentArgInvoker(this, 14).invoke(it) }
        binding.fragmentHomeStartInventory.setSafeOnClickListener { HomeFragmentArgInvoker(this, 15).invoke(it) }
        binding.fragmentHomeStartJobs.setSafeOnClickListener { HomeFragmentArgInvoker(this, 16).invoke(it) }
        binding.fragmentHomeStartBulkyWaste.setSafeOnClickListener { HomeFragmentArgInvoker(this, 17).invoke(it) }
        binding.retryButton.setSafeOnClickListener { HomeFragmentArgInvoker(this, 26).invoke(it) }
        binding.goToSettings.setSafeOnClickListener { HomeFragmentArgInvoker(this, 27).invoke(it) }
        binding.continueButton.setSafeOnClickListener { HomeFragmentArgInvoker(this, 28).invoke(it) }
        binding.fragmentHomeSelectedVehicle.setSafeOnClickListener { showVehicleDialog() }
        // The same callbacks id 0 is also used as the menu click listener and as the order
        // overview result listener, so that one object answers several listener interfaces.
        binding.refreshLayout.setOnRefreshListener(HomeFragmentCallbacks(this, 0))
    }

    private fun setupToolbar() {
        // Runs once per view, so each recreated view inflates the menu into its new toolbar.
        binding.toolbar.inflateMenu(R.menu.fragment_home_menu)
        binding.toolbar.setOnMenuItemClickListener(HomeFragmentCallbacks(this, 0))

        // repeatOnLifecycle starts collectConnectedDevice each time the view is started and
        // cancels it when the view stops.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectConnectedDevice() }
        }
        externalDeviceDriverPreference.observe(viewLifecycleOwner, observer(HomeFragmentArgInvoker(this, 4)))
        infoScanPreference.observe(viewLifecycleOwner, observer(HomeFragmentArgInvoker(this, 10)))
        viewModel.useEmployeeHistory.observe(viewLifecycleOwner, observer(HomeFragmentArgInvoker(this, 18)))
        appCache.demoGPSUri.observe(viewLifecycleOwner, observer(HomeFragmentArgInvoker(this, 3)))
        appCache.showDemoGPSControl.observe(viewLifecycleOwner, observer(HomeFragmentArgInvoker(this, 5)))
        viewModel.showDemoGPSSelect.observe(viewLifecycleOwner, observer(HomeFragmentBooleanInvoker(this, 1)))
        viewModel.showDemoGPSClear.observe(viewLifecycleOwner, observer(HomeFragmentBooleanInvoker(this, 2)))
    }

    /**
     * Results arrive through the child fragment manager because these dialogs are shown there. A
     * result set while no listener is registered is kept until a new view registers one.
     */
    private fun setupFragmentResultListeners() {
        childFragmentManager.setFragmentResultListener(OrderOverviewDialogFragment.REQUEST_KEY, viewLifecycleOwner, HomeFragmentCallbacks(this, 0))
        childFragmentManager.setFragmentResultListener(RouteStatusSessionsDialogFragment.TAG, viewLifecycleOwner, HomeFragmentCallbacks(this, 1))
        childFragmentManager.setFragmentResultListener(PasswordDialogFragment.REQUEST, viewLifecycleOwner, HomeFragmentCallbacks(this, 2))
    }

    // region Dialogs

    /**
     * Shows the tour selection; its start button reports back through tourItemStart with the
     * same request code.
     */
    fun chooseTour(requestCode: Int) {
        // Passes the current fraction, weekday, tour and vehicle ids, with null for any that is
        // not chosen.
        TourSelectionDialogFragment.newInstance(
            getString(R.string.choose_tour),
            requestCode,
            viewModel.selectedFraction.value?.id,
            viewModel.selectedWeekday.value?.value,
            viewModel.selectedTour.value?.id,
            viewModel.selectedVehicle.value?.id
        ).show(childFragmentManager, "TourSelectionDialogFragment")
    }

    private fun showVehicleDialog() {
        // A null vehicle list gives an empty dialog. Each label comes from the vehicle's toString
        // with the vehicle_selection_mode setting (null when unset). The item id is the vehicle id
        // that listItemSelected passes to selectVehicle.
        val items = viewModel.vehicles.orEmpty().map {
            DefaultListItem(it.toString(sharedPreferences.getString(getString(R.string.vehicle_selection_mode), null)), it.id)
        }
        ListDialogFragment.newInstance(getString(R.string.choose_vehicle), SELECT_VEHICLE_REQUEST, items, searchable = true)
            .show(childFragmentManager, "ListDialogFragment")
    }

    private fun showPasswordDialog(resultCode: Int) {
        // The expected password is derived by PasswordUtils from the app's version name.
        // resultCode comes back in the result bundle and picks the screen in
        // onPasswordDialogResult.
        PasswordDialogFragment.newInstance(
            getString(R.string.enter_password_title),
            PasswordUtils.getPasswordFromVersionName(requireContext()),
            getString(R.string.enter_password_error),
            resultCode
        ).show(childFragmentManager, "PasswordDialogFragment")
    }

    private fun showEmployeeDialog(requestCode: Int) {
        // The request code comes back in confirmEmployee and decides which mode, if any, starts
        // after the crew is stored.
        EmployeeDialogFragment.newInstance(
            requestCode,
            getString(R.string.select_employee_active),
            getString(R.string.select_employee_suggestion)
        ).show(childFragmentManager, "EmployeeDialogFragment")
    }

    /**
     * Before a mode starts with employee history on, the driver confirms the crew or changes it in
     * the employee dialog, which then starts the mode.
     */
    private fun confirmEmployees(invokerId: Int) {
        // Nothing happens without a context. The invoker id decides which handler receives the yes
        // or no, and handleNavigationEvent passes one id per mode.
        context?.showConfirmationDialog(
            getString(R.string.employee_login),
            getString(R.string.employee_confirm_question),
            getString(R.string.yes),
            getString(R.string.no),
            true,
            HomeFragmentArgInvoker(this, invokerId) as (Boolean) -> Unit
        )
    }

    private fun showMessage(title: Int, message: Int) {
        // A single-button dialog with no callback.
        context?.showConfirmationDialog(getString(title), getString(message), getString(R.string.ok))
    }

    // endregion

    // region Mode starts

    private fun selectTourMode(event: NavigationEvent) {
        // Tracking and follow report back through tourItemStart with these request codes. AraLde
        // runs HomeFragmentSelectTourMode in a coroutine, and inventory starts at once.
        when (event) {
            HomeViewModel.SelectTourModeTracking -> chooseTour(TRACKING_REQUEST)
            HomeViewModel.SelectTourModeFollow -> chooseTour(FOLLOW_REQUEST)
            HomeViewModel.SelectTourModeAraLde -> lifecycleScope.launch { HomeFragmentSelectTourMode(this@HomeFragment).selectTourMode() }
            HomeViewModel.SelectTourModeInventory -> viewModel.startInventory()
            // The Rona data is used only when it is a RonaNavigationData and fromIntent is true.
            // Otherwise it is null, and the coordinates, the dangerous goods flag and the address
            // line are all passed as null.
            HomeViewModel.SelectTourModeNavigation -> (appCache.ronaIntent.value as? RonaNavigationData)?.takeIf { viewModel.fromIntent.value }.let {
                NavigationDialogFragment.newInstance(NAVIGATION_REQUEST, viewModel.fromIntent.value, it?.latitude, it?.longitude, it?.dangerousGoods,
                    null, it?.let { rona -> "${rona.streetHousenumber}, ${rona.zipcodeCity}" })
            }.show(childFragmentManager, "NavigationDialogFragment")
            // Without a selected vehicle, no dialog is shown.
            HomeViewModel.SelectTourModeJobs -> viewModel.selectedVehicle.value?.let {
                OrderOverviewDialogFragment.newInstance(it.id).show(childFragmentManager, "OrderOverviewDialogFragment")
            }
            HomeViewModel.SelectTourModeBulkyWaste -> BulkyWasteDialogFragment.newInstance(
                getString(R.string.choose_bulky_waste_tour), BULKY_WASTE_REQUEST, viewModel.fractions
            ).show(childFragmentManager, "BulkyWasteDialogFragment")
        }
    }

    /**
     * Maps each mode event to the employee request code whose confirmEmployee branch starts the
     * same mode. Any other event gives null.
     */
    private fun employeeRequestOf(event: NavigationEvent): Int? = when (event) {
        HomeViewModel.SelectTourModeTracking -> EMPLOYEE_TRACKING_REQUEST
        HomeViewModel.SelectTourModeAraLde -> EMPLOYEE_ARA_LDE_REQUEST
        HomeViewModel.SelectTourModeFollow -> EMPLOYEE_FOLLOW_REQUEST
        HomeViewModel.SelectTourModeNavigation -> EMPLOYEE_NAVIGATION_REQUEST
        HomeViewModel.SelectTourModeInventory -> EMPLOYEE_INVENTORY_REQUEST
        HomeViewModel.SelectTourModeJobs -> EMPLOYEE_JOBS_REQUEST
        HomeViewModel.SelectTourModeBulkyWaste -> EMPLOYEE_BULKY_WASTE_REQUEST
        else -> null
    }

    private fun onModeEmployeeConfirmed(confirmed: Boolean, mode: NavigationEvent) {
        // A no sends the driver to the employee dialog to change the crew. The !! holds because
        // every caller in the companion passes one of the seven mode events.
        if (confirmed) selectTourMode(mode) else showEmployeeDialog(employeeRequestOf(mode)!!)
    }

    override fun weekdayItemSelected(requestCode: Int, id: Int) = viewModel.onWeekdaySelected(id)

    override fun fractionItemSelected(requestCode: Int, id: Int) = viewModel.onFractionSelected(id)

    override fun tourItemSelected(requestCode: Int, id: Int) = viewModel.onTourSelected(id)

    /**
     * Unknown request codes are ignored.
     */
    override fun tourItemStart(requestCode: Int) {
        when (requestCode) {
            TRACKING_REQUEST -> viewModel.startTracking()
            FOLLOW_REQUEST -> viewModel.startFollow()
            ARA_LDE_REQUEST -> viewModel.startAraLde()
        }
    }

    /**
     * The request code is not checked, so any guide mode choice starts follow.
     */
    override fun selectGuideMode(requestCode: Int, guideMode: GuideMode) = viewModel.startFollowMode(guideMode)

    override fun bulkyWasteStart(requestCode: Int, selectedBulkyWasteTourId: Int?, selectedFractionId: Int?) {
        // Nothing starts without a tour, and a missing fraction becomes the no-filter value.
        if (selectedBulkyWasteTourId != null) {
            viewModel.startBulkyWaste(selectedBulkyWasteTourId, selectedFractionId ?: TourSelectionDialogFragment.NO_FRACTION_FILTER)
        }
    }

    override fun navigationStart(requestCode: Int, routeTitle: String, dangerousGoods: Boolean, offline: Boolean) =
        viewModel.startNavigation(routeTitle, dangerousGoods, offline)

    override fun confirmEmployee(requestCode: Int, employeeHistories: List<EmployeeHistory>) {
        // Nothing starts if the histories were not inserted. EMPLOYEE_REQUEST, used by the
        // toolbar's employee entry, matches no branch, so that path only stores the crew.
        viewModel.insertEmployeeHistory(employeeHistories) { inserted ->
            if (!inserted) return@insertEmployeeHistory
            when (requestCode) {
                EMPLOYEE_TRACKING_REQUEST -> selectTourMode(HomeViewModel.SelectTourModeTracking)
                EMPLOYEE_ARA_LDE_REQUEST -> selectTourMode(HomeViewModel.SelectTourModeAraLde)
                EMPLOYEE_FOLLOW_REQUEST -> selectTourMode(HomeViewModel.SelectTourModeFollow)
                EMPLOYEE_NAVIGATION_REQUEST -> selectTourMode(HomeViewModel.SelectTourModeNavigation)
                EMPLOYEE_INVENTORY_REQUEST -> selectTourMode(HomeViewModel.SelectTourModeInventory)
                EMPLOYEE_JOBS_REQUEST -> selectTourMode(HomeViewModel.SelectTourModeJobs)
                EMPLOYEE_BULKY_WASTE_REQUEST -> selectTourMode(HomeViewModel.SelectTourModeBulkyWaste)
            }
        }
    }

    override fun listItemSelected(resultCode: Int, passedId: Int, item: ListItem) {
        // Other result codes are ignored.
        if (resultCode == SELECT_VEHICLE_REQUEST) viewModel.selectVehicle(item.id)
    }

    // endregion

    private fun handleNavigationEvent(event: NavigationEvent) {
        Timber.tag(LOG_TAG).d("navigationEvent = $event")
        // Start events move to a mode screen and Show events open dialogs. Any event not listed is
        // treated as a mode selection by selectTourMode.
        when (event) {
            is HomeViewModel.StartTracking -> homeNavigation.moveToTrackingScreen(event.tourId, event.vehicleId)
            is HomeViewModel.StartFollow -> homeNavigation.moveToFollowScreen(event.tourId, event.vehicleId, event.guideModeIndex)
            is HomeViewModel.StartAraLde -> homeNavigation.moveToAraLdeScreen(event.tourId, event.vehicleId, event.trashCount ?: 0)
            is HomeViewModel.StartInventory -> homeNavigation.moveToInventoryScreen(event.vehicleId)
            is HomeViewModel.StartBulkyWaste -> homeNavigation.moveToBulkyWasteScreen(event.tourId, event.fractionId, -1)
            is HomeViewModel.StartNavigation -> homeNavigation.moveToNavigationScreen(
                event.vehicleId, event.routeTitle, event.dangerousGoods, false, null, event.offline, false, false
            )
            is HomeViewModel.ShowGuideModeDialog -> GuideModeDialogFragment.newInstance(GUIDE_MODE_REQUEST, event.hasPacManData, event.hasRouteData)
                .show(childFragmentManager, GuideModeDialogFragment.TAG)
            // With no selected tour, the dialog gets an empty name.
            HomeViewModel.ShowRouteStatusSessionsDialog -> RouteStatusSessionsDialogFragment.newInstance(viewModel.selectedTour.value?.name ?: "")
                .show(childFragmentManager, RouteStatusSessionsDialogFragment.TAG)
            // Each mode passes its own invoker id, so the answer reaches that mode's confirmation
            // handler.
            HomeViewModel.ShowTourModeTrackingEmployeeDialog -> confirmEmployees(19)
            HomeViewModel.ShowTourModeAraLdeEmployeeDialog -> confirmEmployees(20)
            HomeViewModel.ShowTourModeFollowEmployeeDialog -> confirmEmployees(21)
            HomeViewModel.ShowTourModeNavigationEmployeeDialog -> confirmEmployees(22)
            HomeViewModel.ShowTourModeInventoryEmployeeDialog -> confirmEmployees(23)
            HomeViewModel.ShowTourModeJobsEmployeeDialog -> confirmEmployees(24)
            HomeViewModel.ShowTourModeBulkyWasteEmployeeDialog -> confirmEmployees(25)
            // Opened with EMPLOYEE_REQUEST, so confirming only stores the crew and starts no mode.
            HomeViewModel.ShowEmployeeDialog -> showEmployeeDialog(EMPLOYEE_REQUEST)
            HomeViewModel.ShowNoEmployeeDataDialog -> {
                showMessage(R.string.employee_login, R.string.no_employee_data)
                // The message is both shown and spoken.
                ttsManager.speak(getString(R.string.no_employee_data))
            }
            HomeViewModel.ShowSelectVehicleFirstDialog -> showMessage(R.string.employee_login, R.string.select_vehicle_first)
            HomeViewModel.CheckHasOpenEmployeeHistories ->
                viewModel.checkHasOpenEmployeeHistories(HomeFragmentArgInvoker(this, 2) as (Boolean) -> Unit)
            HomeViewModel.ShowQuickSupportDialog -> context?.showConfirmationDialog(
                getString(R.string.quick_support_title), getString(R.string.quick_support_missing),
                getString(R.string.ok), getString(R.string.dont_show_again), true
            ) { ok -> (if (ok) HomeFragmentNoArgInvoker(this, 3) else HomeFragmentNoArgInvoker(this, 2)).invoke() }
            HomeViewModel.ShowInstallMapsDialog -> context?.showConfirmationDialog(
                getString(R.string.install_maps_title), getString(R.string.install_maps_question),
                getString(R.string.yes), getString(R.string.no), true,
                HomeFragmentBooleanInvoker(this, 0) as (Boolean) -> Unit
            )
            // Restricts the picker to text MIME types. The chosen file reaches readCSVFile through
            // csvSelector.
            HomeViewModel.OpenCSVSelector -> csvSelector.launch(arrayOf("text/*"))
            HomeViewModel.RonaTourError -> showMessage(R.string.rona_error_title, R.string.rona_tour_not_found)
            HomeViewModel.RonaVehicleError -> showMessage(R.string.rona_error_title, R.string.rona_vehicle_not_found)
            else -> selectTourMode(event)
        }
    }

    /**
     * Listeners branch on these request codes, so the codes must stay distinct within each dialog.
     * The two password codes travel in the password dialog's result bundle.
     */
    companion object {
        private const val LOG_TAG = "HomeFragment"
        const val TRACKING_REQUEST = 137
        const val FOLLOW_REQUEST = 138
        const val ARA_LDE_REQUEST = 139
        const val BULKY_WASTE_REQUEST = 140
        const val NAVIGATION_REQUEST = 141
        const val SELECT_VEHICLE_REQUEST = 142
        const val GUIDE_MODE_REQUEST = 143
        const val EMPLOYEE_REQUEST = 150
        const val EMPLOYEE_TRACKING_REQUEST = 151
        const val EMPLOYEE_ARA_LDE_REQUEST = 152
        const val EMPLOYEE_FOLLOW_REQUEST = 153
        const val EMPLOYEE_NAVIGATION_REQUEST = 154
        const val EMPLOYEE_INVENTORY_REQUEST = 155
        const val EMPLOYEE_JOBS_REQUEST = 156
        const val EMPLOYEE_BULKY_WASTE_REQUEST = 157
        const val INSERT_MAPS_PASSWORD_REQUEST = 353
        const val INSERT_SETTINGS_PASSWORD_REQUEST = 354
        /**
         * The external device driver setting value meaning no driver. With this value, a missing
         * connection hides the red icon.
         */
        private const val EXTERNAL_DEVICE_DRIVER_NONE = 0

        // Handlers of HomeFragmentObserver

        @JvmStatic fun onNavigationEvent(fragment: HomeFragment, event: NavigationEvent) = fragment.handleNavigationEvent(event)

        /**
         * Null and empty messages are ignored, so clearing alertError shows nothing.
         */
        @JvmStatic fun onAlertError(fragment: HomeFragment, message: String?) {
            if (message.isNullOrEmpty()) return
            fragment.context?.showConfirmationDialog(
                fragment.getString(R.string.error), message, fragment.getString(R.string.ok), null, false,
                HomeFragmentArgInvoker(fragment, 8) as (Boolean) -> Unit
            )
        }

        @JvmStatic fun onLoadingChanged(fragment: HomeFragment, loading: Boolean) {
            // Looking the dialog up by tag keeps repeated true values from stacking dialogs. It
            // also finds a dialog restored after recreation, so that dialog can still be
            // dismissed.
            val dialog = fragment.childFragmentManager.findFragmentByTag("ProgressDialogFragment") as? ProgressDialogFragment
            if (loading && dialog == null) {
                ProgressDialogFragment.newInstance(fragment.getString(R.string.prepare_data), true)
                    .show(fragment.childFragmentManager, "ProgressDialogFragment")
            } else if (!loading) {
                dialog?.dismiss()
            }
        }

        // Handlers of HomeFragmentArgInvoker

        @JvmStatic fun onShowErrorToast(fragment: HomeFragment, message: Int): Any = fragment.toastManager.showToast(message)

        @JvmStatic fun onShowToast(fragment: HomeFragment, message: Int): Any = fragment.toastManager.showToast(message)

        /**
         * Called on the IO dispatcher by checkHasOpenEmployeeHistories: without an open history the
         * crew is asked for.
         */
        @JvmStatic fun onEmployeeHistoryCheck(fragment: HomeFragment, hasOpenHistories: Boolean): Any =
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                // Launched on lifecycleScope, so the request is dropped if the fragment is
                // destroyed first.
                if (!hasOpenHistories) fragment.viewModel.requestEmployeeDialog()
            }

        @JvmStatic fun onDemoGpsUriChanged(fragment: HomeFragment, uri: Uri?): Any {
            // The controls item is shown only while a demo GPS file is set.
            fragment.binding.toolbar.menu.findItem(R.id.demo_gps_controls).isVisible = uri != null
            return Unit
        }

        @JvmStatic fun onBluetoothStateChanged(fragment: HomeFragment, externalDeviceDriver: Int?): Any {
            // Reads the connected device directly, not the emitted value. wireless_red is shown
            // only when not connected and the driver differs from EXTERNAL_DEVICE_DRIVER_NONE. A
            // null driver counts as different, so no device with a null driver shows red, while no
            // device with driver 0 hides both icons.
            val isConnected = fragment.bluetoothManager.connectedDevice.value != null
            fragment.binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = isConnected
            fragment.binding.toolbar.menu.findItem(R.id.wireless_red).isVisible =
                !isConnected && externalDeviceDriver != EXTERNAL_DEVICE_DRIVER_NONE
            return Unit
        }

        @JvmStatic fun onDemoGpsControlsChanged(fragment: HomeFragment, show: Boolean?): Any {
            // A null value counts as off, so the title offers to turn the controls on.
            fragment.binding.toolbar.menu.findItem(R.id.demo_gps_controls).title = fragment.getString(
                if (show == true) R.string.demo_gps_controls_turn_off else R.string.demo_gps_controls_turn_on
            )
            return Unit
        }

        /**
         * A Rona intent is handled once the base data is synchronised.
         */
        @JvmStatic fun onRonaIntentSynchronized(fragment: HomeFragment, ronaIntent: RonaIntent?): Any {
            // Each non-null intent adds another observer on synchronized, tied to the view
            // lifecycle. Several intents within one view therefore add several observers.
            if (ronaIntent == null) return Unit
            fragment.viewModel.synchronized.observe(
                fragment.viewLifecycleOwner, fragment.observer(HomeFragmentTourInvoker(fragment, ronaIntent))
            )
            return Unit
        }

        @JvmStatic fun onSynchronizedStateForIntent(ronaIntent: RonaIntent, fragment: HomeFragment, state: SynchronizedState?): Any {
            // Handled only when the sync is Done and the intent is still the current one in the
            // app cache, so an intent replaced in the meantime is skipped. The observer stays
            // registered, and each later Done state checks again.
            if (state == SynchronizedState.Done && fragment.appCache.ronaIntent.value == ronaIntent) {
                fragment.viewModel.handleRonaIntent(ronaIntent)
            }
            return Unit
        }

        @JvmStatic fun onSynchronizeStateChanged(fragment: HomeFragment, state: SynchronizedState?): Any {
            // Syncing, Failed and Done each show exactly one of the loading, failed and main
            // containers. A null state hides all three.
            with(fragment.binding) {
                loadingContainer.isVisible = state is SynchronizedState.Syncing
                failedContainer.isVisible = state is SynchronizedState.Failed
                // Continue is offered only for a failure marked ignorable.
                continueButton.isVisible = (state as? SynchronizedState.Failed)?.ignorable == true
                mainContentContainer.isVisible = state is SynchronizedState.Done
                // Stops the pull-to-refresh spinner once syncing is over.
                if (state !is SynchronizedState.Syncing) refreshLayout.isRefreshing = false
            }
            return Unit
        }

        @JvmStatic fun onToolbarSynchronizedState(fragment: HomeFragment, state: SynchronizedState?): Any {
            // Blocks a second sync from the menu while one runs. A null state leaves the item
            // enabled.
            fragment.binding.toolbar.menu.findItem(R.id.synchronize).isEnabled = state !is SynchronizedState.Syncing
            return Unit
        }

        @JvmStatic fun onAlertErrorDismissed(fragment: HomeFragment, confirmed: Boolean): Any {
            // Setting the value to null notifies alertError's observers again.
            fragment.viewModel.alertError.value = null
            return Unit
        }

        @JvmStatic fun onIgnoreSyncErrorConfirmed(fragment: HomeFragment, confirmed: Boolean): Any {
            if (confirmed) fragment.viewModel.ignoreSynchronizationErrorClicked()
            return Unit
        }

        @JvmStatic fun onInfoScanVisible(fragment: HomeFragment, visible: Boolean?): Any {
            // A null value counts as hidden, here and in the visibility handlers below.
            fragment.binding.toolbar.menu.findItem(R.id.info_scan).isVisible = visible == true
            return Unit
        }

        @JvmStatic fun onEmployeeVisible(fragment: HomeFragment, visible: Boolean?): Any {
            fragment.binding.toolbar.menu.findItem(R.id.employee).isVisible = visible == true
            return Unit
        }

        /**
         * Click handlers pass the clicked view on to the view model.
         */
        @JvmStatic fun onAraLdeClick(fragment: HomeFragment, view: View?): Any = fragment.viewModel.selectAraLde(view)
        @JvmStatic fun onFollowClick(fragment: HomeFragment, view: View?): Any = fragment.viewModel.selectFollow(view)
        @JvmStatic fun onTrackingClick(fragment: HomeFragment, view: View?): Any = fragment.viewModel.selectTracking(view)
        @JvmStatic fun onNavigationClick(fragment: HomeFragment, view: View?): Any = fragment.viewModel.selectNavigation(view)
        @JvmStatic fun onInventoryClick(fragment: HomeFragment, view: View?): Any = fragment.viewModel.selectInventory(view)
        @JvmStatic fun onJobsClick(fragment: HomeFragment, view: View?): Any = fragment.viewModel.selectJobs(view)
        @JvmStatic fun onBulkyWasteClick(fragment: HomeFragment, view: View?): Any = fragment.viewModel.selectBulkyWaste(view)

        /**
         * Each confirmation handler fixes its mode, so the dialog answer alone decides between
         * starting the mode and editing the crew.
         */
        @JvmStatic fun onTrackingEmployeeConfirmed(fragment: HomeFragment, ok: Boolean): Any =
            fragment.onModeEmployeeConfirmed(ok, HomeViewModel.SelectTourModeTracking)
        @JvmStatic fun onAraLdeEmployeeConfirmed(fragment: HomeFragment, ok: Boolean): Any =
            fragment.onModeEmployeeConfirmed(ok, HomeViewModel.SelectTourModeAraLde)
        @JvmStatic fun onFollowEmployeeConfirmed(fragment: HomeFragment, ok: Boolean): Any =
            fragment.onModeEmployeeConfirmed(ok, HomeViewModel.SelectTourModeFollow)
        @JvmStatic fun onNavigationEmployeeConfirmed(fragment: HomeFragment, ok: Boolean): Any =
            fragment.onModeEmployeeConfirmed(ok, HomeViewModel.SelectTourModeNavigation)
        @JvmStatic fun onInventoryEmployeeConfirmed(fragment: HomeFragment, ok: Boolean): Any =
            fragment.onModeEmployeeConfirmed(ok, HomeViewModel.SelectTourModeInventory)
        @JvmStatic fun onJobsEmployeeConfirmed(fragment: HomeFragment, ok: Boolean): Any =
            fragment.onModeEmployeeConfirmed(ok, HomeViewModel.SelectTourModeJobs)
        @JvmStatic fun onBulkyWasteEmployeeConfirmed(fragment: HomeFragment, ok: Boolean): Any =
            fragment.onModeEmployeeConfirmed(ok, HomeViewModel.SelectTourModeBulkyWaste)

        @JvmStatic fun onSynchronizeClick(fragment: HomeFragment, view: View?): Any = fragment.viewModel.synchronize(view)

        /**
         * Settings open only through the password dialog, whose result is handled in
         * onPasswordDialogResult.
         */
        @JvmStatic fun onEnterSettingsPassword(fragment: HomeFragment, view: View?): Any =
            fragment.showPasswordDialog(INSERT_SETTINGS_PASSWORD_REQUEST)

        /**
         * Continue after a failed sync, once the driver confirms working with the old data.
         */
        @JvmStatic fun onViewClicked(fragment: HomeFragment, view: View?): Any =
            fragment.context?.showConfirmationDialog(
                fragment.getString(R.string.error), fragment.getString(R.string.ignore_sync_error_question),
                fragment.getString(R.string.yes), fragment.getString(R.string.no), true,
                HomeFragmentArgInvoker(fragment, 9) as (Boolean) -> Unit
            ) ?: Unit

        // Handlers of HomeFragmentBooleanInvoker

        @JvmStatic fun onInstallMapsConfirmed(fragment: HomeFragment, confirmed: Boolean): Any =
            if (confirmed) fragment.showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
            else fragment.viewModel.onInstallMapsDialogDismissed()

        @JvmStatic fun onSelectDemoGpsVisible(fragment: HomeFragment, visible: Boolean?): Any {
            fragment.binding.toolbar.menu.findItem(R.id.select_demo_gps).isVisible = visible == true
            return Unit
        }

        @JvmStatic fun onNoDemoGpsVisible(fragment: HomeFragment, visible: Boolean?): Any {
            fragment.binding.toolbar.menu.findItem(R.id.clear_demo_gps).isVisible = visible == true
            return Unit
        }

        // Handlers of HomeFragmentNoArgInvoker

        @JvmStatic fun createExternalDeviceDriverPreference(fragment: HomeFragment): Any =
            SharedPreferenceIntFromStringLiveData(
                fragment.sharedPreferences,
                fragment.getString(R.string.external_device_driver),
                fragment.resources.getInteger(R.integer.external_device_driver_value)
            )

        /**
         * Falls back to the enable_info_scan_value resource while the preference is unset.
         */
        @JvmStatic fun createInfoScanPreference(fragment: HomeFragment): Any =
            SharedPreferenceBooleanLiveData(
                fragment.sharedPreferences,
                fragment.getString(R.string.enable_info_scan),
                fragment.resources.getBoolean(R.bool.enable_info_scan_value)
            )

        @JvmStatic fun onDontShowQuickSupportAgain(fragment: HomeFragment): Any = fragment.viewModel.onDontShowQuickSupportDialogAgain()

        @JvmStatic fun onQuickSupportDismissed(fragment: HomeFragment): Any = fragment.viewModel.onDismissQuickSupportDialog()

        // Handlers of HomeFragmentCallbacks

        @JvmStatic fun onOrderOverviewResult(fragment: HomeFragment, requestKey: String, bundle: Bundle) {
            // Suppressed because getSerializable(String) is deprecated from API 33. A missing or
            // different result does nothing.
            @Suppress("DEPRECATION")
            val result = bundle.getSerializable(OrderOverviewDialogFragment.RESULT_KEY) as? OrderOverviewDialogFragment.Result
                ?: return
            fragment.homeNavigation.moveToOrderListScreen(result.vehicleId, result.date)
        }

        /**
         * The route status dialog has stored the chosen session; the follow start goes on with the
         * guide mode held back for it.
         */
        @JvmStatic fun onFollowModeRequested(fragment: HomeFragment, requestKey: String, bundle: Bundle) =
            fragment.viewModel.startFollowMode(fragment.viewModel.prevSelectedGuideMode, true)

        @JvmStatic fun onPasswordDialogResult(fragment: HomeFragment, requestKey: String, bundle: Bundle) {
            // Unknown codes, including the 0 that getInt returns for a missing key, are ignored.
            when (bundle.getInt(PasswordDialogFragment.RESULT_CODE_KEY)) {
                INSERT_MAPS_PASSWORD_REQUEST -> fragment.homeNavigation.moveToMapsScreen()
                INSERT_SETTINGS_PASSWORD_REQUEST -> fragment.homeNavigation.moveToSettings()
            }
        }

        /**
         * The spinner is reset through View.post, so it runs on the main thread even if the
         * callback comes from elsewhere.
         */
        @JvmStatic fun onRefresh(fragment: HomeFragment) =
            fragment.viewModel.syncBaseData { fragment.binding.refreshLayout.post { fragment.binding.refreshLayout.isRefreshing = false } }

        /**
         * Returns true for every handled item so the toolbar treats the click as consumed. Unknown
         * ids return false.
         */
        @JvmStatic fun onToolbarItemSelected(fragment: HomeFragment, item: MenuItem): Boolean {
            when (item.itemId) {
                // The menu passes null where buttons pass their view to the same view model
                // methods.
                R.id.synchronize -> fragment.viewModel.synchronize(null)
                R.id.upload_logs -> fragment.viewModel.uploadLogs(null)
                R.id.employee -> fragment.viewModel.requestEmployeeDialog()
                R.id.select_demo_gps -> fragment.viewModel.requestOpenCSVSelector()
                R.id.clear_demo_gps -> fragment.viewModel.requestClearCSV()
                R.id.demo_gps_controls -> fragment.appCache.toggleDemoGpsControlsClicked()
                R.id.info_scan -> InfoScanDialogFragment.newInstance(fragment.getString(R.string.info_scan_hint))
                    .show(fragment.childFragmentManager, "InfoScanDialogFragment")
                // Maps and settings open only behind the password dialog.
                R.id.maps -> fragment.showPasswordDialog(INSERT_MAPS_PASSWORD_REQUEST)
                R.id.settings -> fragment.showPasswordDialog(INSERT_SETTINGS_PASSWORD_REQUEST)
                R.id.app_info -> AppInfoDialogFragment.newInstance().show(fragment.childFragmentManager, "AppInfoDialogFragment")
                R.id.support -> fragment.startQuicksupport()
                else -> return false
            }
            return true
        }
    }
}
