/*
 * Shows a fullscreen map dialog where the user searches for a destination, pages through
 * calculated route alternatives and starts navigation on one of them. Arguments written by
 * newInstance are read in onViewCreated to preset the destination, title and routing options in
 * the view model. Once the map reports it is ready, onMapInitialized positions the camera, wires
 * the search field, starts the observers and sets up the traffic and route line layers. From then
 * on, view model state drives every visible control, and one-off navigationEvents trigger toasts,
 * dialogs or the hand-off of the chosen route to the parent fragment.
 */
package at.beltavio.awm.navigation.presentation.dialog

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import at.beltavio.awm.core.getDimensionPixelSize
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.navigation.NavigationNavigation
import at.beltavio.awm.navigation.R
import at.beltavio.awm.navigation.databinding.DialogFragmentNavigationBinding
import at.beltavio.awm.navigation.presentation.HasRouteLineVisualization
import at.beltavio.awm.navigation.presentation.HasTrafficLineVisualization
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel.ClearSearchInput
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel.Confirm
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel.NoRouteWithoutViolationsFound
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel.RouteCalculationError
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel.RouteDestination
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel.ShowCoordinateAddressMismatchDialog
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel.ShowMapMissingDialog
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel.ShowSearchDropdown
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel.ShowVehicleOverrideDataDialog
import at.beltavio.awm.navigation.presentation.dialog.navigationVehicleOverrideDataDialog.NavigationVehicleOverrideDataDialogFragment
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.presentationcore.base.BaseMapDialogFragment
import at.beltavio.awm.presentationcore.maps.HasMap
import at.beltavio.shared.core.context.dpToPx
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.PasswordUtils
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.geo.extensions.trafficRestrictionsVisualization
import at.beltavio.shared.geo.extensions.vehicleRestrictionsVisualization
import at.beltavio.shared.geo.extensions.zoomLevel
import at.beltavio.shared.geo.here.HereMapPolyline
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.fragment.repeatOnViewLifecycle
import at.beltavio.shared.presentation.view.hideKeyboard
import at.beltavio.shared.presentation.viewbinding.viewBinding
import com.here.sdk.animation.Easing
import com.here.sdk.animation.EasingFunction
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.core.Point2D
import com.here.sdk.core.Rectangle2D
import com.here.sdk.core.Size2D
import com.here.sdk.mapview.JsonStyleFactory
import com.here.sdk.mapview.MapCameraAnimationFactory
import com.here.sdk.mapview.MapCameraUpdateFactory
import com.here.sdk.mapview.MapLayer
import com.here.sdk.mapview.MapLayerBuilder
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.datasource.LineDataBuilder
import com.here.sdk.mapview.datasource.LineDataSource
import com.here.sdk.routing.Route
import com.here.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Dialog that binds the navigation view model to a HERE map. It draws the active route through the
 * route line layer and traffic data through the traffic line layer. Nearly every user action is
 * forwarded to the view model rather than handled here.
 */
@SuppressWarnings("TooManyFunctions")
class NavigationDialogFragment : BaseMapDialogFragment<NavigationDialogViewModel>(),
    HasTrafficLineVisualization, HasRouteLineVisualization {

    /**
     * Last map-download question dialog, kept so that a repeated ShowMapMissingDialog event
     * dismisses the old one instead of stacking a second dialog on top.
     */
    private var mapMissingAlertDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Only ever removed from the map in removeRoute and never assigned in this class, so drawing a
     * route happens through routeLineDataSource.
     */
    private var mapPolyline: HereMapPolyline? = null
    override var trafficLineDataSource: LineDataSource? = null
    override var trafficLineLayer: MapLayer? = null
    override var routeLineDataSource: LineDataSource? = null
    override var routeLineLayer: MapLayer? = null
    override val viewModel: NavigationDialogViewModel by viewModel()
    private val navigationNavigation: NavigationNavigation by inject()
    private val toastManager: ToastManager by inject()
    private val tts: TTSManager by inject()
    private val sharedPrefs: SharedPreferences by inject()
    private val navigationCache: NavigationCache by inject()

    /**
     * Taken from the arguments in onViewCreated and passed back unchanged to the parent listener
     * when navigation starts.
     */
    private var requestCode: Int = NO_REQUEST_CODE
    override val mapCenterBehavior: HasMap.MapCenterBehavior
        get() = HasMap.MapCenterBehavior.DO_NOTHING

    /**
     * The map counts as fixed while a route result is shown or while the view model holds a fixed
     * position and orientation. The target button clears the fixed position.
     */
    override val isMapFixed: Boolean
        get() = viewModel.activeRouteResult.value != null || viewModel.fixedPositionAndOrientation.value != null

    private val binding: DialogFragmentNavigationBinding by viewBinding()
    /**
     * Built lazily on first use from the labels of the search items present at that moment. Later
     * changes arrive through the searchItems collector in setupObservers, which clears and refills
     * the adapter.
     */
    internal val searchArrayAdapter: ArrayAdapter<String> by lazy {
        SearchSuggestionAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewModel.searchItems.value?.map { it.label } ?: emptyList()
        )
    }

    /**
     * Reports the error both as a long toast and through text-to-speech. It then centres the
     * camera on the last way point of the failed calculation at a fixed zoom of 14.0.
     */
    private fun handleRouteCalculationError(routeCalculationError: RouteCalculationError) {
        toastManager.showToast(routeCalculationError.errorText, Toast.LENGTH_LONG)
        tts.speak(routeCalculationError.errorText)
        val lastWayPointCoordinates = routeCalculationError.lastWayPoint.toGeoCoordinate()
        binding.mapViewElement.camera.lookAt(lastWayPointCoordinates)
        binding.mapViewElement.zoomLevel = 14.0
    }

    /**
     * Centres on the tour's last way point if there is one, but sets the zoom either way. Traffic
     * restriction overlays follow the view model's useTraffic flag, treating null as off. Vehicle
     * restriction overlays follow the truck routing preference, defaulting to the boolean resource
     * when the preference was never saved.
     */
    private fun prepareMap() {
        tourCache.wayPoints.value.lastOrNull()?.let {
            binding.mapViewElement.camera.lookAt(it.geoCoordinate)
        }
        binding.mapViewElement.zoomLevel = 14.0
        val showTrafficRestrictions = viewModel.useTraffic.value ?: false
        binding.mapViewElement.trafficRestrictionsVisualization = showTrafficRestrictions
        val showVehicleRestrictions = sharedPrefs.getBoolean(
            getString(R.string.use_truck_routing), resources.getBoolean(R.bool.use_truck_routing_value)
        )
        binding.mapViewElement.vehicleRestrictionsVisualization = showVehicleRestrictions
    }

    /**
     * Attaches the suggestion adapter and the listeners to the search field. It runs from
     * onMapInitialized, after the view already exists.
     */
    private fun prepareSearch() {
        val isRouteShown = viewModel.activeRouteResult.value != null

        binding.searchComplete.visibility = View.VISIBLE
        binding.searchComplete.setAdapter(searchArrayAdapter)
        // When no route is shown and suggestions exist, for example after the view was recreated,
        // the dropdown is reopened so the user sees the earlier results again.
        if (!isRouteShown && !searchArrayAdapter.isEmpty) {
            searchArrayAdapter.notifyDataSetChanged()
            binding.searchComplete.requestFocus()
            binding.searchComplete.performCompletion()
            binding.searchComplete.showDropDown()
        }
        // The position indexes directly into the view model's current searchItems, which the
        // adapter mirrors label for label. The keyboard is hidden only when the chosen entry
        // carries a place, but onPlaceSelected is called even when place is null.
        binding.searchComplete.setOnItemClickListener { _, _, position, _ ->
            val place = viewModel.searchItems.value!![position]
            if (place.place != null) {
                binding.searchComplete.hideKeyboard(dialog?.window)
                binding.searchComplete.clearFocus()
            }
            viewModel.onPlaceSelected(place.place)
        }
        // For every edit, onTextChanged fires before afterTextChanged. This means onSearchComplete
        // is called before the second watcher stores the new text and requests a search.
        binding.searchComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onSearchComplete()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Stores the text in the view model and starts a search on every edit. The clear button is
        // shown only while the field holds at least one character.
        binding.searchComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                viewModel.searchText.value = text
                viewModel.onSearchRequested(text)
                binding.clear.isVisible = text.isNotEmpty()
            }
        })
    }

    /**
     * Clears both possible route drawings: the polyline, if one exists, and all geometry in the
     * route line data source. The camera is left where it is.
     */
    private fun removeRoute() {
        mapPolyline?.removeFromMap(binding.mapViewElement)
        routeLineDataSource?.removeAll()
    }

    /**
     * Reads the launch arguments once and pushes them into the view model. Each key is removed
     * after use, so recreating the view does not apply them again. Missing or null values fall
     * back to the NO_* defaults from the companion object.
     */
    private fun setupArguments() {
        arguments?.let { arguments ->
            val latitude = arguments.getDouble(NavigationDialogFragment.LATITUDE, NO_LATITUDE)
            val longitude = arguments.getDouble(NavigationDialogFragment.LONGITUDE, NO_LONGITUDE)
            val dangerousGoods =
                arguments.getBoolean(NavigationDialogFragment.DANGEROUS_GOODS, NO_DANGEROUS_GOODS)
            val useTraffic =
                arguments.getBoolean(NavigationDialogFragment.USE_TRAFFIC, NO_USE_TRAFFIC)
            val title = arguments.getString(NavigationDialogFragment.ROUTE_TITLE, NO_ROUTE_TITLE)

            // A coordinate of exactly 0.0 in either latitude or longitude counts as absent. In
            // that case no destination is set from the arguments.
            if (latitude != NO_LATITUDE && longitude != NO_LONGITUDE) {

                // Waits until the tour's way points are available before setting the destination.
                lifecycleScope.launch {
                    // Polls every WAIT_FOR_WAYPOINTS_DELAY ms (1 s) until the tour cache holds at
                    // least one way point. The coroutine runs in the fragment's lifecycleScope and
                    // ends with that scope.
                    while (tourCache.wayPoints.value.isEmpty()) {
                        delay(WAIT_FOR_WAYPOINTS_DELAY)
                    }

                    // Setting the destination hands route calculation over to the view model.
                    // Latitude and longitude are removed only afterwards, so if the view is
                    // recreated before the way points arrive, the wait starts again.
                    viewModel.routeDestination.value = RouteDestination(
                        Coordinate(latitude, longitude),
                        title,
                        dangerousGoods
                    )
                    arguments.remove(NavigationDialogFragment.LATITUDE)
                    arguments.remove(NavigationDialogFragment.LONGITUDE)
                }
            }
            // If any of the option keys is present, the title is written into the search field and
            // the search text. The dangerous goods and traffic flags are also copied, using their
            // defaults when the stored value was null.
            if (arguments.containsKey(NavigationDialogFragment.DANGEROUS_GOODS) ||
                arguments.containsKey(NavigationDialogFragment.USE_TRAFFIC) ||
                arguments.containsKey(NavigationDialogFragment.ROUTE_TITLE)
            ) {
                binding.searchComplete.setText(title)
                viewModel.searchText.value = title
                viewModel.dangerousGoods.value = dangerousGoods
                viewModel.useTraffic.value = useTraffic
            }
            // These keys are removed right away, so after the view is recreated the view model
            // keeps its current values instead of being set again.
            arguments.remove(NavigationDialogFragment.DANGEROUS_GOODS)
            arguments.remove(NavigationDialogFragment.USE_TRAFFIC)
            arguments.remove(NavigationDialogFragment.ROUTE_TITLE)
        }
    }

    /**
     * Each button forwards to a view model action, except the target button, which also moves the
     * camera itself.
     */
    private fun setupClickListeners() {
        binding.target.setSafeOnClickListener {
            // Dropping the fixed position makes isMapFixed depend only on whether a route is
            // shown. postValue applies the change asynchronously on the main thread.
            viewModel.fixedPositionAndOrientation.postValue(null)
            // If a route is shown, move to route. If not, move to center
            viewModel.activeRouteResult.value?.item?.let { route ->
                showRoute(route)
            } ?: run {
                showCenter()
            }
        }

        binding.connectivity.setSafeOnClickListener {
            viewModel.onConnectivityButtonClicked()
        }

        binding.hazardousGoods.setSafeOnClickListener {
            viewModel.onDangerousGoodsToggled()
        }

        binding.clear.setSafeOnClickListener {
            viewModel.clearSearchInput()
        }

        binding.next.setSafeOnClickListener {
            viewModel.showNextActiveRouteResult()
        }

        binding.start.setSafeOnClickListener {
            viewModel.startActiveRouteResult()
        }

        binding.prev.setSafeOnClickListener {
            viewModel.showPrevActiveRouteResult()
        }

        binding.settings.setSafeOnClickListener {
            viewModel.onSettingsButtonClicked()
        }
    }

    /**
     * The listener is registered on childFragmentManager, matching the manager the password dialog
     * is shown with, and is bound to the view lifecycle. The result bundle is ignored: any result
     * for this key opens the maps screen.
     */
    private fun setupFragmentResultListener() {
        // When the password dialog reports a result, move to the maps screen.
        childFragmentManager.setFragmentResultListener(
            "PasswordDialogRequestCode",
            viewLifecycleOwner
        ) { _, _ ->
            navigationNavigation.moveToMapsScreen()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupObservers() {
        // Collected only while the view lifecycle is active. A null list empties the suggestions.
        repeatOnViewLifecycle {
            viewModel.searchItems.collect { items ->
                searchArrayAdapter.clear()
                searchArrayAdapter.addAll(items.orEmpty().map { it.label })
            }
        }
        // While a route is being calculated, the progress overlay is shown and the search field
        // loses focus, closes its dropdown and hides the keyboard, so no new input can start.
        viewModel.routeCalculationActive.observe(viewLifecycleOwner) {
            binding.progressContainer.isVisible = it
            if (it) {
                binding.searchComplete.clearFocus()
                binding.searchComplete.dismissDropDown()
                binding.searchComplete.hideKeyboard(dialog?.window)
            }
        }
        viewModel.searching.observe(viewLifecycleOwner) {
            binding.searchLoadingIndicator.isInvisible = !it
        }
        viewModel.dangerousGoodsTint.observe(viewLifecycleOwner) {
            binding.hazardousGoods.backgroundTintList = ColorStateList.valueOf(it)
        }
        viewModel.useOnlineRoutingTint.observe(viewLifecycleOwner) {
            binding.connectivity.backgroundTintList = ColorStateList.valueOf(it)
        }
        viewModel.hasOverridesTint.observe(viewLifecycleOwner) {
            binding.settings.backgroundTintList = ColorStateList.valueOf(it)
        }
        viewModel.dangerousGoodsDrawable.observe(viewLifecycleOwner) {
            binding.hazardousGoods.setIconResource(it)
        }
        viewModel.useOnlineRoutingDrawable.observe(viewLifecycleOwner) {
            binding.connectivity.setIconResource(it)
        }
        viewModel.prevActiveRouteResultTint.observe(viewLifecycleOwner) {
            binding.prev.backgroundTintList = ColorStateList.valueOf(it)
        }
        viewModel.nextActiveRouteResultTint.observe(viewLifecycleOwner) {
            binding.next.backgroundTintList = ColorStateList.valueOf(it)
        }
        // Shows the action bar with the previous, start and next buttons only while a route result
        // is active.
        viewModel.activeRouteResult.observe(viewLifecycleOwner) {
            binding.actionBar.isVisible = it != null
        }
        viewModel.activeRouteResultDistance.observe(viewLifecycleOwner) {
            binding.activeRouteResultDistanceText.text = it
        }
        viewModel.activeRouteResultMinutes.observe(viewLifecycleOwner) {
            binding.activeRouteResultIsFastestText.text = it
        }
        viewModel.activeRouteResultIsShortest.observe(viewLifecycleOwner) {
            binding.activeRouteResultShortestIndicator.isVisible = it
        }
        viewModel.activeRouteResultIsFastest.observe(viewLifecycleOwner) {
            binding.activeRouteResultIsFastestIndicator.isVisible = it
        }
        // A second observer on the same LiveData handles the drawing. A non-null result draws its
        // route with animation, and null removes any drawn route.
        viewModel.activeRouteResult.observe(viewLifecycleOwner) {
            it?.let {
                showRoute(it.item)
            } ?: run {
                removeRoute()
            }
        }
        // Handles one-off events from the view model. Unlisted event types are ignored by the else
        // branch.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RouteCalculationError -> handleRouteCalculationError(event)
                is Confirm -> {
                    // Confirm does nothing unless both an active route and its title exist.
                    val route = viewModel.activeRouteResult.value?.item ?: return@observe
                    val title = viewModel.activeRouteResultTitle.value ?: return@observe

                    // The route is posted to the shared navigation cache before the parent is
                    // notified. The parent is called only if it implements
                    // NavigationDialogSelectedListener. The last argument is the negation of
                    // useOnlineRouting.
                    navigationCache.currentNavigationRoute.postValue(route)
                    viewModel.saveWayPointComment("Starte Navigation zu '$title'")
                    (parentFragment as? NavigationDialogSelectedListener)?.navigationStart(
                        requestCode,
                        title,
                        viewModel.dangerousGoods.value,
                        !viewModel.useOnlineRouting.value
                    )
                    // The dialog closes only after the route has been cached and the parent
                    // notified.
                    dismiss()
                }

                is NoRouteWithoutViolationsFound -> showNoRouteWithoutViolationsFoundError()
                is ShowMapMissingDialog -> showMapMissingDialog()
                is ShowSearchDropdown -> binding.searchComplete.showDropDown()
                is ClearSearchInput -> binding.searchComplete.setText("")
                is ShowVehicleOverrideDataDialog -> showNavigationVehicleOverrideDataDialog(event)
                is ShowCoordinateAddressMismatchDialog -> toastManager.showToast(
                    R.string.coordinate_address_mismatch,
                    Toast.LENGTH_LONG
                )

                else -> Unit
            }
        }
    }

    /**
     * Returns the camera to the tour's last way point at zoom 14.0 and removes any drawn route.
     * With no way points, only the route removal happens.
     */
    private fun showCenter() {
        tourCache.wayPoints.value.lastOrNull()?.let {
            binding.mapViewElement.camera.lookAt(it.geoCoordinate)
            binding.mapViewElement.zoomLevel = 14.0
        }
        removeRoute()
    }

    /**
     * Only asks while the fragment is resumed, and not while the password dialog is already
     * visible. Any earlier question dialog is dismissed first.
     */
    private fun showMapMissingDialog() {
        if (!isResumed) return

        // The lookup uses the same tag the password dialog is shown with below, so a visible
        // password dialog suppresses a new question.
        val existing = childFragmentManager.findFragmentByTag("PasswordDialogFragment") as? DialogFragment
        if (existing?.isVisible == true) return

        // Dismisses any earlier question dialog before the new one replaces it in the field, so at
        // most one remains referenced.
        mapMissingAlertDialog?.dismiss()
        mapMissingAlertDialog = context?.showConfirmationDialog(
            title = "",
            message = getString(R.string.download_maps_question),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            disableDismissCallback = true
        ) { confirmed ->
            if (isResumed && confirmed) {
                // isResumed is checked again inside the callback because the answer may arrive
                // after the fragment was paused. On yes, the password dialog is opened with a
                // password obtained from PasswordUtils, and its result is handled in
                // setupFragmentResultListener.
                val title = getString(R.string.enter_password_title)
                val password = PasswordUtils.getPasswordFromVersionName(requireContext())
                val errorText = getString(R.string.enter_password_error)
                PasswordDialogFragment.newInstance(title, password, errorText).show(childFragmentManager, "PasswordDialogFragment")
            }
        }
    }

    /**
     * Opens the vehicle override editor with the vehicle id from the view model and the three data
     * sets carried by the event.
     */
    private fun showNavigationVehicleOverrideDataDialog(event: ShowVehicleOverrideDataDialog) {
        NavigationVehicleOverrideDataDialogFragment.newInstance(
            viewModel.getVehicleId(),
            event.currentOverrideData,
            event.tourVehicle,
            event.baseDataVehicle
        ).show(childFragmentManager, "NavigationVehicleOverrideDataDialogFragment")
    }

    /**
     * Asks whether a route with fewer violations should be used. Only a yes reaches the view
     * model, and no answer does nothing.
     */
    private fun showNoRouteWithoutViolationsFoundError() {
        context?.showConfirmationDialog(
            title = "",
            message = getString(R.string.navigation_calculate_route_with_less_violations),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no)
        ) { confirmed ->
            if (confirmed) {
                viewModel.onConfirmUseRouteWithViolations()
            }
        }
    }

    /**
     * Draws the route geometry and then fits the camera to the route's bounding box. The camera
     * either jumps there when instant is true or animates for 1 s with exponential easing.
     */
    private fun showRoute(route: Route, instant: Boolean = false) {
        Timber.tag(TAG).d("showRoute: $route")
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope and stops if the fragment is no longer attached to
            // a context.
            val context = context ?: return@launch
            // Removing everything first keeps only one route drawn when paging between results.
            routeLineDataSource?.removeAll()
            routeLineDataSource?.add(LineDataBuilder().withGeometry(route.geometry).build())
            // Waits RENDER_DELAY_TIME_MS (300 ms) after adding the line before the camera moves.
            delay(RENDER_DELAY_TIME_MS)

            // This will fit camera to route including small buffer:
            val geoBox = route.boundingBox

            val viewport = binding.mapViewElement.viewportSize
            // Target area for the animated fit: it starts at pixel (50, 50) and is shrunk by 40 dp
            // and the bottom navigation offset. Example: with a 1080 × 1920 viewport, dpToPx(40) =
            // 110 and an offset of 200 px, the size is 970 × 1610.
            val screenRectangle = Rectangle2D(
                Point2D(50.0, 50.0),
                Size2D(
                    viewport.width - context.dpToPx(40),
                    viewport.height - context.dpToPx(40) - context.getDimensionPixelSize(
                        R.dimen.bottom_offset_navigation
                    )
                )
            )

            // The instant path fits the box to the whole view and does not use screenRectangle.
            if (instant) {
                binding.mapViewElement.camera.lookAt(
                    geoBox,
                    GeoOrientationUpdate(0.0, 0.0)
                )
            } else {
                // Both branches use GeoOrientationUpdate(0.0, 0.0) to reset bearing and tilt while
                // fitting the box.
                binding.mapViewElement.camera.startAnimation(
                    MapCameraAnimationFactory.createAnimation(
                        MapCameraUpdateFactory.lookAt(
                            geoBox,
                            GeoOrientationUpdate(0.0, 0.0),
                            screenRectangle
                        ),
                        Duration.ofMillis(1000L),
                        Easing(EasingFunction.IN_OUT_EXP)
                    )
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.dialog_fragment_navigation, container, false
        )
    }

    /**
     * Releases the route and traffic line layers after the view is destroyed. The next view starts
     * with fresh layers created in onMapInitialized.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyRouteLine()
        onDestroyTrafficLine()
    }

    override val map: MapView
        get() = binding.mapViewElement

    override val routeLineColor: Int
        get() = requireContext().getColor(R.color.googleMapsBlue)

    /**
     * Runs once the map is ready, in a fixed order: camera and overlays first, then search, then
     * observers, then the line layers. The layer setup can throw the declared HERE instantiation
     * exceptions.
     */
    @Throws(JsonStyleFactory.InstantiationException::class, MapLayerBuilder.InstantiationException::class)
    override fun onMapInitialized() {
        prepareMap()
        prepareSearch()
        setupObservers()
        setupTrafficLineMapLayer(viewModel.trafficPolylineData, viewLifecycleOwner)
        setupRouteLineMapLayer()
    }

    /**
     * Forwards the pause to the HERE MapView so it follows the fragment's lifecycle. onResume
     * below does the same for resuming.
     */
    override fun onPause() {
        super.onPause()
        binding.mapViewElement.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapViewElement.onResume()
    }

    override fun onStart() {
        super.onStart()
        makeFullscreen()
    }

    /**
     * Closes the dialog immediately when it was created without arguments. Otherwise it reads the
     * request code and applies the arguments before the click listeners, the result listener and
     * the view model's start-up call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments == null) {
            Timber.tag(TAG).d("arguments are null, close dialog")
            dismiss()
            return
        }
        // getInt returns 0 when the key is missing, so a bundle without a request code yields 0
        // rather than NO_REQUEST_CODE.
        requestCode = arguments?.getInt(REQUEST_CODE) ?: NO_REQUEST_CODE
        setupArguments()
        setupClickListeners()
        setupFragmentResultListener()
        viewModel.onViewCreated()
    }

    /**
     * Holds the argument keys, their fallback values and the timing constants. The NO_* values
     * double as the markers for "not given" when the arguments are read back.
     */
    companion object {
        const val TAG = "NavigationDialogFragmen"
        const val NO_LONGITUDE = 0.0
        const val NO_LATITUDE = 0.0
        const val NO_ROUTE_TITLE = ""
        const val NO_USE_TRAFFIC = false
        const val NO_DANGEROUS_GOODS = false
        /**
         * The 300 ms pause showRoute waits after adding the route line before moving the camera.
         */
        private const val RENDER_DELAY_TIME_MS = 300L

        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val FROM_INTENT = "fromIntent"
        const val DANGEROUS_GOODS = "dangerousGoods"
        const val USE_TRAFFIC = "useTraffic"
        const val ROUTE_TITLE = "routeTitle"
        const val REQUEST_CODE = "requestCode"
        const val NO_REQUEST_CODE = -1
        /**
         * Poll interval, in ms, for waiting on the tour's way points in setupArguments.
         */
        const val WAIT_FOR_WAYPOINTS_DELAY = 1000L

        /**
         * Every key is always written, even when its value is null. When such a value is read
         * back, getDouble, getBoolean and getString return the given NO_* default. fromIntent is
         * stored but never read in this class.
         */
        fun newInstance(
            requestCode: Int,
            fromIntent: Boolean,
            latitude: Double? = null,
            longitude: Double? = null,
            dangerousGoods: Boolean? = null,
            useTraffic: Boolean? = null,
            routeTitle: String? = null
        ) = NavigationDialogFragment().apply {
            arguments = bundleOf(
                FROM_INTENT to fromIntent,
                LATITUDE to latitude,
                LONGITUDE to longitude,
                DANGEROUS_GOODS to dangerousGoods,
                USE_TRAFFIC to useTraffic,
                ROUTE_TITLE to routeTitle,
                REQUEST_CODE to requestCode
            )
        }
    }
}
