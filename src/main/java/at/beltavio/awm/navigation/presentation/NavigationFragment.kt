/*
 * Runs turn-by-turn navigation on a HERE MapView. The fragment watches
 * NavigationCache.currentNavigationRoute, builds one VisualNavigator with its listeners when the
 * first route arrives, and feeds it positions from tourCache.currentLocation. Navigator callbacks
 * are sent to the header and bottom bar views, to text-to-speech and to NavigationViewModel.
 * View-model events open the stop, employee, better-route and map-missing dialogs, or exit.
 * onViewCreated wires the observers that need only the view, and onMapInitialized adds the
 * map-dependent ones. visualNavigator and locationIndicator are shared state that stopNavigation
 * tears down, and onDestroyView calls it before the base class destroys the view.
 */
package at.beltavio.awm.navigation.presentation

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.RonaIntent
import at.beltavio.awm.core.RonaNavigationData
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.navigation.NavigationNavigation
import at.beltavio.awm.navigation.R
import at.beltavio.awm.navigation.databinding.FragmentNavigationModuleBinding
import at.beltavio.awm.navigation.presentation.truckRestrictionsDialog.TruckRestrictionsDialogFragment
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.presentationcore.base.BaseMapFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogListener
import at.beltavio.awm.presentationcore.maps.HasMap
import at.beltavio.awm.presentationcore.showOptInConfirmationDialog
import at.beltavio.awm.presentationcore.startPackage
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.PasswordUtils
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.extensions.toReadableString
import at.beltavio.shared.geo.here.HereMapObject
import at.beltavio.shared.geo.here.NavigationUtils
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.viewbinding.viewBinding
import com.here.sdk.core.LanguageCode
import com.here.sdk.core.Location
import com.here.sdk.core.UnitSystem
import com.here.sdk.mapview.JsonStyleFactory
import com.here.sdk.mapview.LocationIndicator
import com.here.sdk.mapview.MapLayer
import com.here.sdk.mapview.MapLayerBuilder
import com.here.sdk.mapview.MapMarker3DModel
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.datasource.LineDataSource
import com.here.sdk.navigation.DestinationReachedListener
import com.here.sdk.navigation.EventText
import com.here.sdk.navigation.EventTextListener
import com.here.sdk.navigation.FixedCameraBehavior
import com.here.sdk.navigation.JunctionViewLaneAssistance
import com.here.sdk.navigation.JunctionViewLaneAssistanceListener
import com.here.sdk.navigation.Lane
import com.here.sdk.navigation.ManeuverNotificationOptions
import com.here.sdk.navigation.ManeuverViewLaneAssistance
import com.here.sdk.navigation.ManeuverViewLaneAssistanceListener
import com.here.sdk.navigation.NavigableLocation
import com.here.sdk.navigation.NavigableLocationListener
import com.here.sdk.navigation.RouteDeviation
import com.here.sdk.navigation.RouteDeviationListener
import com.here.sdk.navigation.RouteProgress
import com.here.sdk.navigation.RouteProgressListener
import com.here.sdk.navigation.TruckRestrictionWarning
import com.here.sdk.navigation.TruckRestrictionsWarningListener
import com.here.sdk.navigation.VisualNavigator
import com.here.sdk.routing.Route
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Also implements HasTrafficLineVisualization, which supplies the traffic polyline layer, and
 * EmployeeDialogListener, which receives confirmEmployee from the employee dialog.
 */
class NavigationFragment : BaseMapFragment<NavigationViewModel>(), EmployeeDialogListener,
	HasTrafficLineVisualization {

	override val viewModel: NavigationViewModel by viewModel()

	/**
	 * Held so that showBetterRouteDialog can dismiss the previous traffic dialog, leaving at most
	 * one open.
	 */
	private var currentTrafficAlertDialog: AlertDialog? = null
	/**
	 * Held so that showMapMissingDialog replaces any earlier map-missing dialog instead of
	 * stacking a second one.
	 */
	private var mapMissingAlertDialog: AlertDialog? = null

	private val navigation: NavigationNavigation by inject()

	/**
	 * Stays null until the first non-null route reaches onNavigationRouteChange. stopNavigation
	 * sets it back to null, so the next route builds a new navigator.
	 */
	var visualNavigator: VisualNavigator? = null
	/**
	 * Built once and reused across route changes within one navigator session. stopNavigation
	 * disables it and clears it.
	 */
	var locationIndicator: LocationIndicator? = null

	private val ttsManager: TTSManager by inject()
	private val toastManager: ToastManager by inject()

	private val appCache: AppCache by inject()
	private val navigationCache: NavigationCache by inject()
	internal val bluetoothManager: BluetoothManager by inject()
	private val sharedPreferences: SharedPreferences by inject()
	internal val binding by viewBinding<FragmentNavigationModuleBinding>()

	/**
	 * drawAdditionalMapObjects checks this before drawing, and onDestroyView resets it to false.
	 */
	private var additionalMapObjectsDrawn = false

	/**
	 * Starts empty. It receives the last tour location each time a route starts, then map-matched
	 * positions from handleNavigableLocation.
	 */
	override val locationProvider: MutableLiveData<Location?> = MutableLiveData(null)

	/**
	 * Lazy because it needs requireContext(), which works only once the fragment is attached. The
	 * key and the default value come from resources.
	 */
	internal val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy {
		SharedPreferenceIntFromStringLiveData(
			sharedPreferences,
			requireContext().getString(R.string.external_device_driver),
			requireContext().resources.getInteger(R.integer.external_device_driver_value)
		)
	}

	override val vehicleMarkerConfig: HasMap.VehicleMarkerConfig? = null

	/**
	 * Falls back to false when the fragment has no arguments or the key is missing.
	 */
	private val showReportProblemButton: Boolean
		get() {
			return arguments?.getBoolean(ARGUMENT_SHOW_REPORT_PROBLEM) ?: false
		}

	/**
	 * The callback is tied to viewLifecycleOwner and enabled from the start, so Back never pops
	 * the fragment directly. Once the destination is reached it asks the view model to exit;
	 * otherwise the user must confirm in the stop dialog. This matches the StopNavigationDialog
	 * branch in handleNavigationEvent.
	 */
	private fun blockBackButton() {
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					val allowExit = viewModel.destinationReached.value ?: false
					if (allowExit) {
						viewModel.onExitRequested()
					} else {
						showStopNavigationDialog()
					}
				}
			})
	}

	/**
	 * Forwards each tour location to the navigator through handleWaypointLocation. Updates that
	 * arrive before a navigator exists are dropped.
	 */
	private val waypointsObserver = Observer<Location?> {
		handleWaypointLocation(it)
	}

	/**
	 * Both fields are required by HasTrafficLineVisualization. setupTrafficLineMapLayer fills them
	 * and onDestroyTrafficLine releases them.
	 */
	override var trafficLineDataSource: LineDataSource? = null
	override var trafficLineLayer: MapLayer? = null

	/**
	 * Called from onViewCreated. It registers only the observers that need the view binding, not
	 * the map.
	 */
	private fun setupObservers() {
		viewLifecycleOwner.lifecycleScope.launch {
			// The flow is collected only while the view is at least STARTED. Collection is
			// cancelled on stop and restarted on the next start.
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.truckRestrictionsWarningVisible.collect { visible ->
					binding.warning.visibility = if (visible) View.VISIBLE else View.GONE
				}
			}
		}

		viewModel.title.observe(viewLifecycleOwner) { title ->
			binding.navigationBottomBar.destinationAddress = title
		}

		tourCache.currentLocation.observe(viewLifecycleOwner, waypointsObserver)

		viewModel.mapShowCenterButton.observe(viewLifecycleOwner) {
			setPositionButtonVisibility(it)
		}

		viewModel.destinationReached.observe(viewLifecycleOwner) {
			binding.navigationBottomBar.destinationReached = it
		}

		// No action on change
		viewModel.navigationStopped.observe(viewLifecycleOwner) { }

		// Each NavigationEvent from the view model is turned into a dialog or an exit by
		// handleNavigationEvent.
		viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
			handleNavigationEvent(event)
		}

	}

	/**
	 * Runs once the map is ready. The traffic line layer is set up first, and then the
	 * map-dependent observers are registered, including the one that starts navigation.
	 */
	@Throws(JsonStyleFactory.InstantiationException::class, MapLayerBuilder.InstantiationException::class)
	override fun onMapInitialized() {
		super<BaseMapFragment>.onMapInitialized()

		setupTrafficLineMapLayer(
			viewModel.trafficPolylineData,
			viewLifecycleOwner
		)

		setupMapRelatedObservers()
	}

	/**
	 * The camera first looks at the last known tour location, if there is one. observeRoute then
	 * starts navigation. Whenever fixedPositionAndOrientation turns null, the navigator's follow
	 * camera is restored.
	 */
	private fun setupMapRelatedObservers() {
		navigationCache.additionalMapObjects.observe(viewLifecycleOwner) { drawAdditionalMapObjects(it) }

		tourCache.currentLocation.value?.coordinates?.let { map.camera.lookAt(it) }

		observeRoute()

		viewModel.fixedPositionAndOrientation.observe(viewLifecycleOwner) { result ->
			if (result == null) {
				visualNavigator?.cameraBehavior = createCameraBehavior()
			}
		}
	}

	/**
	 * Tilts the camera to 35 degrees and keeps the current target distance, so switching back to
	 * the follow camera does not jump the zoom level.
	 */
	private fun createCameraBehavior(): FixedCameraBehavior {
		return FixedCameraBehavior().apply {
			this.setCameraTiltInDegrees(35.0)
			this.setCameraDistanceInMeters(map.camera.state.distanceToTargetInMeters)
		}
	}

	/**
	 * Adds each HereMapObject to the map unless the drawn flag is set. An empty list draws
	 * nothing.
	 */
	private fun drawAdditionalMapObjects(additionalMapObjects: List<HereMapObject>) {
		if (additionalMapObjectsDrawn) {
			Timber.tag(LOG_TAG).i("Additional map objects already drawn")
			return
		}

		additionalMapObjects.forEach {
			it.addToMap(map)
		}
	}

	/**
	 * Looks the view up on every access, so using it while the fragment has no view throws from
	 * requireView().
	 */
	override val map: MapView
		get() = requireView().findViewById(R.id.map_view)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = inflater.inflate(R.layout.fragment_navigation_module, container, false)

	/**
	 * Back handling, observers, toolbar and result listener are set up before the click handlers.
	 * Map-dependent setup waits for onMapInitialized.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		blockBackButton()

		setupObservers()
		setupToolbar()
		setupFragmentResultListener()

		binding.navigationBottomBar.showReportProblemButton = showReportProblemButton
		binding.navigationBottomBar.setOnStopNavigationButtonClickListener { handleStopNavigationClick(it) }

		binding.warning.setSafeOnClickListener {
			TruckRestrictionsDialogFragment().show(childFragmentManager, null)
		}

		// setSafeOnClickListener is used for these buttons instead of a plain click listener.
		binding.toggleMapScheme.setSafeOnClickListener { toggleMapScheme() }

		binding.positionButton.setSafeOnClickListener {
			viewModel.onCenterMapClicked()
		}

		binding.navigationBottomBar.setOnReportProblemButtonClickListener { onReportProblemClicked() }
	}

	/**
	 * The menu is inflated first, because handleWirelessState and setEmployeeMenuVisible look up
	 * its items.
	 */
	private fun setupToolbar() {
		binding.toolbar.inflateMenu(R.menu.fragment_navigation_menu)

		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				// Each change of the connected device re-evaluates the wireless icons using the
				// current preference value.
				bluetoothManager.connectedDevice.collect {
					handleWirelessState(externalDeviceDriverPreference.value)
				}
			}
		}

		// A change of the preference re-evaluates the same icons.
		externalDeviceDriverPreference.observe(viewLifecycleOwner, this::handleWirelessState)

		viewModel.useEmployeeHistory.observe(viewLifecycleOwner, ::setEmployeeMenuVisible)
		binding.toolbar.setOnMenuItemClickListener {
			handleToolbarItemClick(it)
		}
	}

	/**
	 * The white icon shows only while a device is connected. The red icon shows only when none is
	 * connected and the preference is not EXTERNAL_DEVICE_DRIVER_NONE. For example, with value 2
	 * and no device, red shows and white hides; with value 0 and no device, both hide; with a
	 * device connected, white shows and red hides whatever the value. A null value counts as
	 * non-zero.
	 */
	private fun handleWirelessState(value: Int?) {
		val isConnected =
			bluetoothManager.connectedDevice.value != null
		val isPreferenceZero =
			value == EXTERNAL_DEVICE_DRIVER_NONE
		binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = isConnected
		binding.toolbar.menu
			.findItem(R.id.wireless_red)
			.isVisible = !isConnected && !isPreferenceZero
	}

	private fun setEmployeeMenuVisible(visible: Boolean) {
		binding.toolbar.menu.findItem(R.id.employee).isVisible = visible
	}

	/**
	 * Returns true, meaning the click was handled, only for the employee item. Every other item is
	 * left unhandled.
	 */
	private fun handleToolbarItemClick(menuItem: MenuItem): Boolean {
		// Handle item selection.
		return when (menuItem.itemId) {
			R.id.employee -> {
				viewModel.requestEmployeeDialog()
				true
			}

			else -> {
				false
			}
		}
	}

	/**
	 * Listens on childFragmentManager under "PasswordDialogRequestCode" for the
	 * PasswordDialogFragment opened by showMapMissingDialog. Any result moves to the maps screen,
	 * and the result bundle is ignored.
	 */
	private fun setupFragmentResultListener() {
		childFragmentManager.setFragmentResultListener(
			"PasswordDialogRequestCode",
			viewLifecycleOwner,
		) { _, _ ->

			navigation.moveToMapsScreen()
		}
	}

	override val useZoomLevelDependentMeasure: Boolean
		get() = true

	/**
	 * Once the user has fixed the map position, zooming no longer recentres on the vehicle.
	 */
	override val lookAtVehicleDuringZoom: Boolean
		get() = viewModel.fixedPositionAndOrientation.value == null

	override val isMapFixed: Boolean
		get() = true

	/**
	 * Detaches the navigator camera so it does not fight the rotation gesture. onMapRotationEnd
	 * then pins the map.
	 */
	override fun onMapRotationStart(
		startCoordinate: Coordinate, startBearing: Double,
	) {
		visualNavigator?.cameraBehavior = null
	}

	/**
	 * Fixes the map at the current position and rotation
	 */
	override fun onMapRotationEnd(
		endCoordinate: Coordinate, endBearing: Double,
	) {
		// Stays set until something writes null to it. At that point the observer in
		// setupMapRelatedObservers restores the follow camera.
		viewModel.fixedPositionAndOrientation.value =
			endCoordinate to endBearing
	}

	/**
	 * Restores the navigation camera unless the map is fixed
	 */
	override fun onMapZoomEnd(zoomLevel: Double) {
		// Base zoom handling runs first. The follow camera is then restored only when the map is
		// not pinned.
		super<BaseMapFragment>.onMapZoomEnd(zoomLevel)

		if (viewModel.fixedPositionAndOrientation.value == null) {
			visualNavigator?.cameraBehavior = createCameraBehavior()
		}
	}

	private fun setPositionButtonVisibility(visible: Boolean) {
		binding.positionButton.visibility = if (visible) View.VISIBLE else View.GONE
	}

	/**
	 * Panning also detaches the navigator camera. It stays detached until a zoom end or a null
	 * fixed position restores it.
	 */
	override fun onMapPanStart(startCoordinate: Coordinate) {
		visualNavigator?.cameraBehavior = null
	}

	/**
	 * StopNavigationDialog uses the same exit-or-confirm rule as the Back button.
	 */
	private fun handleNavigationEvent(event: NavigationEvent) {
		when (event) {
			is NavigationViewModel.StopNavigationDialog -> {
				val allowExit = viewModel.destinationReached.value ?: false
				if (allowExit) {
					viewModel.onExitRequested()
				} else {
					showStopNavigationDialog()
				}
			}
			is NavigationViewModel.ShowEmployeeDialog -> showEmployeeDialog()
			is NavigationViewModel.ShowNoEmployeeDataDialog -> showNoEmployeeDataDialog()
			is NavigationViewModel.BetterRouteFound -> showBetterRouteDialog(event.route)
			is NavigationViewModel.Exit -> exit()
			is NavigationViewModel.InstallMaps -> showMapMissingDialog()
		}
	}

	/**
	 * Does nothing when there is no navigator or the location is null.
	 */
	private fun handleWaypointLocation(location: Location?) {
		visualNavigator?.onLocationUpdated(location ?: return)
	}

	companion object {
		/**
		 * Key of the Boolean that exit() sends back in its fragment result.
		 */
		const val DESTINATION_REACHED_RESULT_KEY = "destination_reached"
		const val LOG_TAG = "NavigationFragment"
		/**
		 * Passed to EmployeeDialogFragment and checked again in confirmEmployee, so only results
		 * from that dialog are stored.
		 */
		private const val EMPLOYEE_DIALOG_REQUEST_CODE = 400
		/**
		 * Preference value at which no red wireless icon is shown.
		 */
		const val EXTERNAL_DEVICE_DRIVER_NONE = 0

		/**
		 * Argument keys for this fragment's Bundle. This class reads ARGUMENT_SHOW_REPORT_PROBLEM
		 * through showReportProblemButton.
		 */
		const val ARGUMENT_OFFLINE = "offline"
		const val ARGUMENT_ALLOW_VIOLATIONS = "allowViolations"
		const val ARGUMENT_DANGEROUS_GOODS = "dangerousGoods"
		const val ARGUMENT_SHOW_REPORT_PROBLEM = "showReportProblem"
		const val ARGUMENT_ROUTE_TITLE = "routeTitle"
	}

	/**
	 * Navigation is stopped before the base class tears down the view and map. The drawn flag is
	 * then reset and the traffic line layer released.
	 */
	override fun onDestroyView() {
		stopNavigation()

		super.onDestroyView()
		additionalMapObjectsDrawn = false

		onDestroyTrafficLine()
	}

	/**
	 * If the arguments carry a requestCode, destinationReached is sent under that key, with false
	 * when unset. The shared route is cleared, navigation stops, and the fragment navigates back.
	 */
	private fun exit() {
		arguments?.getString("requestCode")?.let {
			setFragmentResult(
				it,
				bundleOf(DESTINATION_REACHED_RESULT_KEY to (viewModel.destinationReached.value ?: false))
			)
		}

		// postValue delivers the null asynchronously on the main thread, so other observers of the
		// shared route see that navigation ended.
		navigationCache.currentNavigationRoute.postValue(null)

		stopNavigation()

		navigation.moveBack()

		(appCache.previousRonaIntent.value as? RonaIntent)?.let { rona ->
			if (rona is RonaNavigationData) {
				startPackage(rona.appPackageName, rona.appFriendlyName)
				appCache.clearPreviousRonaIntent()
			}
		}
	}

	/**
	 * Does nothing unless the fragment is resumed and no password dialog is visible. The callback
	 * checks isResumed again because it may fire after the fragment was paused.
	 */
	private fun showMapMissingDialog() {
		if (!isResumed) return
		if ((childFragmentManager.findFragmentByTag("PasswordDialogFragment") as? DialogFragment)?.isVisible == true) return

		mapMissingAlertDialog?.dismiss()
		mapMissingAlertDialog = context?.showConfirmationDialog(
			"",
			getString(R.string.download_maps_question),
			getString(R.string.yes),
			getString(R.string.no),
			true
		) { mapFileCouldBeDeleted ->
			if (!isResumed) return@showConfirmationDialog
			// When the callback flag is true, a password dialog opens, and its expected password
			// comes from PasswordUtils.getPasswordFromVersionName. Its result is handled by
			// setupFragmentResultListener.
			if (mapFileCouldBeDeleted) {
				val title =
					getString(R.string.enter_password_title)
				val password = PasswordUtils.getPasswordFromVersionName(requireContext())
				val errorMessage = getString(R.string.enter_password_error)

				val dialog = PasswordDialogFragment.newInstance(
					title,
					password,
					errorMessage
				)
				dialog.show(childFragmentManager, "PasswordDialogFragment")
			}
		}
	}

	/**
	 * Exit is requested only when the user confirms. Cancelling leaves navigation running.
	 */
	private fun showStopNavigationDialog() {
		context?.showConfirmationDialog(
			requireContext().getString(R.string.finish_navigation),
			requireContext().getString(R.string.finish_navigation_question),
			requireContext().getString(R.string.yes),
			requireContext().getString(R.string.cancel)
		) { stopNavigation ->
			if (stopNavigation) {
				viewModel.onExitRequested()
			}
		}
	}

	/**
	 * The selection comes back through confirmEmployee with EMPLOYEE_DIALOG_REQUEST_CODE.
	 */
	private fun showEmployeeDialog() {
		Timber.tag(LOG_TAG).d("showEmployeeDialog")
		EmployeeDialogFragment.newInstance(
			EMPLOYEE_DIALOG_REQUEST_CODE,
			getString(R.string.select_employee_active),
			getString(R.string.select_employee_suggestion)
		).show(childFragmentManager, "EmployeeDialogFragment")
	}

	/**
	 * Shows the message and also speaks it through text-to-speech.
	 */
	private fun showNoEmployeeDataDialog() {
		context?.showConfirmationDialog(
			getString(R.string.employee_login),
			getString(R.string.no_employee_data),
			getString(R.string.ok)
		)
		ttsManager.speak(getString(R.string.no_employee_data))
	}

	/**
	 * Returns at once when the fragment is detached. Otherwise it speaks the reroute message,
	 * closes any earlier traffic dialog and asks again. Only a positive answer hands newRoute to
	 * the view model.
	 */
	private fun showBetterRouteDialog(newRoute: Route) {
		Timber.tag(LOG_TAG).i("Found better route, showing dialog")
		val context = context ?: return

		ttsManager.speak(requireContext().getString(R.string.traffic_rerouted_message))
		currentTrafficAlertDialog?.dismiss()
		currentTrafficAlertDialog = context.showOptInConfirmationDialog(
			requireContext().getString(R.string.traffic_rerouted_title),
			requireContext().getString(R.string.traffic_rerouted_message),
			requireContext().getString(R.string.ok),
			requireContext().getString(R.string.cancel),
			15
		) {
			if (it) {
				viewModel.onNewRouteConfirmed(newRoute)
			}
		}
	}

	override fun confirmEmployee(requestCode: Int, employeeHistories: List<EmployeeHistory>) {
		if (requestCode == EMPLOYEE_DIALOG_REQUEST_CODE) {
			viewModel.insertEmployeeHistory(employeeHistories)
		}
	}

	/**
	 * True between onPause and onResume.
	 */
	private var paused = false

	override fun onPause() {
		super.onPause()
		paused = true
	}

	override fun onResume() {
		super.onResume()
		paused = false
	}

	/**
	 * The listeners are kept as fields so the same instances are registered in
	 * onNavigationRouteChange and cleared in stopNavigation. Each one forwards to a handler
	 * further down.
	 */
	private val laneInformationListener =
		ManeuverViewLaneAssistanceListener { handleManeuverLaneInformation(it) }
	private val routeDeviationListener =
		RouteDeviationListener { handleRouteDeviation(it) }
	private val junctionLaneInformationListener =
		JunctionViewLaneAssistanceListener { handleJunctionLaneInformation(it) }
	private val eventTextListener =
		EventTextListener { handleEventText(it) }
	private val routeProgressListener =
		RouteProgressListener { handleRouteProgress(it) }
	private val truckRestrictionsWarningListener =
		TruckRestrictionsWarningListener { handleTruckRestrictionsWarnings(it) }
	private val navigateableLocationListener =
		NavigableLocationListener { handleNavigableLocation(it) }
	private val destinationReachedListener =
		DestinationReachedListener { handleDestinationReachedListener() }

	/**
	 * A route that arrives after the destination was reached stops navigation instead of starting
	 * it again. Any other value, including null, goes to onNavigationRouteChange.
	 */
	private fun observeRoute() {
		navigationCache.currentNavigationRoute.observe(viewLifecycleOwner) { route ->
			Timber.tag(LOG_TAG).i("Current navigation route changed")
			if (viewModel.destinationReached.value == true) {
				Timber.tag(LOG_TAG).i("Destination already reached, ignoring new route")
				stopNavigation()
			} else {
				onNavigationRouteChange(route)
			}
		}
	}

	private fun handleDestinationReachedListener() {
		Timber.tag(LOG_TAG).i("Reached destination")
		onDestinationReached()
	}

	/**
	 * Called both by the SDK listener and by the distance threshold in handleRouteProgress. The
	 * guard on destinationReached and navigationStopped makes the dialog appear only once. The
	 * flag is set before the context check, so it is recorded even when the fragment is detached.
	 * The "returnOnFinish" argument makes OK exit.
	 */
	private fun onDestinationReached() {
		if (viewModel.destinationReached.value != true && viewModel.navigationStopped.value != true) {
			viewModel.destinationReached.value = true

			val context = context ?: return
			context.showConfirmationDialog(
				"",
				requireContext().getString(R.string.navigation_end_reached),
				requireContext().getString(R.string.ok)
			) {
				if (arguments?.getBoolean("returnOnFinish") == true) {
					viewModel.onExitRequested()
				}
			}
		}
	}

	/**
	 * A null route stops navigation, with a toast only if the navigator was rendering. A non-null
	 * route reuses or builds the navigator, sets the route and starts rendering, then primes the
	 * UI with the last location and the first maneuver.
	 */
	private fun onNavigationRouteChange(route: Route?) {
		Timber.tag(LOG_TAG).i("onNavigationRouteChange")

		route ?: run {
			Timber.tag(LOG_TAG).i("Route is null, stopping navigation")
			val visualNavigator = visualNavigator
			if (visualNavigator?.isRendering == true) {
				toastManager.showToast(requireContext().getString(R.string.finished_navigation))

				stopNavigation()
			}
			return
		}

		// The navigator is built only once per session, so later routes only swap the route on the
		// existing instance.
		if (visualNavigator == null) {
			visualNavigator = VisualNavigator()

			// Maneuver notifications are set to German with metric units.
			val maneuverOptions =
				ManeuverNotificationOptions(LanguageCode.DE_DE, UnitSystem.METRIC)

			with(visualNavigator!!) {
				setManeuverNotificationOptions(maneuverOptions)
				cameraBehavior = createCameraBehavior()
				// Debug mode comes from a shared preference, with a boolean resource as the
				// fallback.
				isDebugModeEnabled = sharedPreferences
					.getBoolean(
						getString(R.string.here_navigation_debug_mode),
						resources.getBoolean(R.bool.here_navigation_debug_mode_value)
					)
				setExtrapolationEnabled(true)
				setDestinationReachedListener(destinationReachedListener)
				setRouteDeviationListener(routeDeviationListener)
				setManeuverViewLaneAssistanceListener(laneInformationListener)
				setJunctionViewLaneAssistanceListener(junctionLaneInformationListener)
				setEventTextListener(eventTextListener)
				setRouteProgressListener(routeProgressListener)
				setTruckRestrictionsWarningListener(truckRestrictionsWarningListener)
				setNavigableLocationListener(navigateableLocationListener)

				// The route line color is read from the googleMapsBlue color resource and applied
				// through NavigationUtils.
				val textColor =
					ContextCompat.getColor(requireContext(), R.color.googleMapsBlue)
				with(NavigationUtils) { setLineColor(textColor) }

				// Sets the route line width for each zoom level from 0 to 24. The widths never
				// decrease as the zoom level rises.
				setMeasureDependentWidth(
					mapOf(
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 0.0) to 3.27,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 5.0) to 3.27,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 6.0) to 3.72,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 7.0) to 4.17,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 10.0) to 4.17,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 11.0) to 4.65,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 15.0) to 4.65,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 16.0) to 4.725,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 17.0) to 5.025,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 18.0) to 5.67,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 19.0) to 9.75,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 20.0) to 15.3,
						MapMeasure(MapMeasure.Kind.ZOOM_LEVEL, 24.0) to 116.25,
					)
				)
			}
		}

		// The indicator is built only on the first route. It uses the 3D model and texture assets
		// named below as a NAVIGATION marker.
		locationIndicator = locationIndicator ?: LocationIndicator().apply {

			val modelId = "marker.obj"
			val textureId = "streamline_device_marker.png"

			setMarker3dModel(
				MapMarker3DModel(modelId, textureId),
				20.0,
				LocationIndicator.MarkerType.NAVIGATION
			)
		}

		// visualNavigator is non-null here because the block above creates it whenever it was
		// missing.
		visualNavigator!!.customLocationIndicator = locationIndicator

		locationIndicator?.enable(binding.mapView)

		// The route must be set before startRendering, so that rendering draws this route.
		visualNavigator?.route = route
		visualNavigator?.startRendering(map)

		binding.navigationBottomBar.routeChanged(route)

		// Replays the last tour location so the navigator and locationProvider have a position at
		// once, instead of waiting for the next update.
		tourCache.currentLocation.value?.let { lastLocation ->
			visualNavigator?.onLocationUpdated(lastLocation)
			(locationProvider as MutableLiveData<Location?>).postValue(lastLocation)
		}

		// Clears lane hints left over from a previous route.
		binding.navigationHeaderView.onLaneInformationChanged(emptyList())

		// Shows the first maneuver of the first section before any progress arrives. A route
		// without sections or maneuvers leaves the header unchanged.
		val nextManeuver = route.sections
			.firstOrNull()
			?.maneuvers
			?.firstOrNull()

		if (nextManeuver != null) {
			binding.navigationHeaderView.onNextManeuverChanged(nextManeuver, null)
		}

		viewModel.onNewRouteSet()
		Timber.tag(LOG_TAG).i("Navigation started")
	}

	/**
	 * The popup is anchored to the report button. The chosen item's title is sent to the view
	 * model, and the click is marked handled.
	 */
	private fun onReportProblemClicked() {
		Timber.tag(LOG_TAG).d("Report problem clicked")
		val popup = PopupMenu(
			requireContext(),
			binding.navigationBottomBar.findViewById<View>(R.id.report_problem_button)
		)
		popup.menuInflater.inflate(R.menu.report_problem_menu, popup.menu)
		popup.setOnMenuItemClickListener {
			viewModel.onReportProblemButtonClicked(it.title.toString())

			return@setOnMenuItemClickListener true
		}
		popup.show()
	}

	/**
	 * Uses the last section's remaining distance. For example, with a threshold of 30 m and 25 m
	 * remaining, onDestinationReached runs, and its guard stops repeats. When visualNavigator is
	 * null, the return also skips viewModel.onRouteProgressChanged.
	 */
	private fun handleRouteProgress(routeProgress: RouteProgress) {

		if (routeProgress.sectionProgress.last().remainingDistanceInMeters <= viewModel.destinationReachedThreshold) {
			Timber.tag(LOG_TAG).i("reached destination by threshold")
			onDestinationReached()
		}

		binding.navigationBottomBar.routeSectionProgressChanged(routeProgress.sectionProgress.last())
		binding.navigationHeaderView.onRouteProgressChanged(routeProgress, visualNavigator ?: return)
		viewModel.onRouteProgressChanged(routeProgress)
	}

	/**
	 * Each maneuver text is spoken as it arrives.
	 */
	private fun handleEventText(eventText: EventText) {
		Timber.tag(LOG_TAG).d("Got maneuver notification: $eventText")
		ttsManager.speak(eventText.text)
	}

	/**
	 * Junction lane data and maneuver lane data both replace the lanes shown in the header.
	 */
	private fun handleJunctionLaneInformation(junctionView: JunctionViewLaneAssistance) {
		Timber.tag(LOG_TAG).i("Got new junction lane assistance information: $junctionView")
		binding.navigationHeaderView.onLaneInformationChanged(junctionView.lanesForNextJunction)
	}

	private fun handleManeuverLaneInformation(laneInformation: ManeuverViewLaneAssistance) {
		Timber.tag(LOG_TAG).i(
			"Got new lane assistance information with ${laneInformation.lanesForNextManeuver.size} lanes:\n" +
					laneInformation.lanesForNextManeuver.joinToString("\n", transform = ::describeLane)
		)
		binding.navigationHeaderView.onLaneInformationChanged(laneInformation.lanesForNextManeuver)
	}

	/**
	 * Used only to build the lane log message.
	 */
	private fun describeLane(lane: Lane) =
		"${lane.type.toReadableString()} - ${lane.recommendationState} - ${lane.directionCategory.toReadableString()}"

	private fun handleTruckRestrictionsWarnings(warnings: List<TruckRestrictionWarning>) {
		viewModel.onTruckRestrictionsWarningsReceived(warnings)
	}

	/**
	 * Publishes only map-matched positions. The accuracy is copied from the last tour location
	 * (0.0 if there is none), and the time is copied from the original fix.
	 */
	private fun handleNavigableLocation(navigableLocation: NavigableLocation) {
		navigableLocation.mapMatchedLocation?.coordinates?.let {
			(locationProvider as MutableLiveData<Location?>).postValue(
				Location(it).apply {
					horizontalAccuracyInMeters =
						tourCache.currentLocation.value?.horizontalAccuracyInMeters ?: 0.0
					time = navigableLocation.originalLocation.time
				}
			)
		}
	}

	/**
	 * Prefers map-matched coordinates and falls back to the raw ones. The last on-route position
	 * may be null when none is known.
	 */
	private fun handleRouteDeviation(routeDeviation: RouteDeviation) {
		viewModel.deviatedFromNavigationRoute(
			routeDeviation.currentLocation.mapMatchedLocation?.coordinates?.toCoordinate()
				?: routeDeviation.currentLocation.originalLocation.coordinates.toCoordinate(),
			routeDeviation.lastLocationOnRoute?.mapMatchedLocation?.coordinates?.toCoordinate()
				?: routeDeviation.lastLocationOnRoute?.originalLocation?.coordinates?.toCoordinate()
		)
	}

	/**
	 * Returns at once when no navigator exists, so the indicator is cleaned up only together with
	 * a navigator. The route is detached, rendering stops, and each of the eight listeners set in
	 * onNavigationRouteChange is cleared before both references are dropped.
	 */
	private fun stopNavigation() {
		visualNavigator?.let {
			it.route = null
			it.stopRendering()

			it.setRouteDeviationListener(null)
			it.setManeuverViewLaneAssistanceListener(null)
			it.setJunctionViewLaneAssistanceListener(null)
			it.setEventTextListener(null)
			it.setRouteProgressListener(null)
			it.setDestinationReachedListener(null)
			it.setNavigableLocationListener(null)
			it.setTruckRestrictionsWarningListener(null)
		} ?: return

		visualNavigator = null

		locationIndicator?.disable()
		locationIndicator = null

	}

	/**
	 * Leaves the decision to the view model. The clicked view is not used.
	 */
	private fun handleStopNavigationClick(view: View) {
		viewModel.onStopNavigationClicked()
	}
}
