/*
 * Embeds a HERE SDK MapView in a screen. It ties the map to a LifecycleOwner, waits until the SDK
 * reports INITIALIZED, loads a scene, and then keeps the camera and a vehicle marker in step with
 * the location and bearing LiveData. Custom pan and pinch/rotate handlers replace the built-in
 * gestures and record their progress in shared fields such as zoomStartPoint and panStartPosition;
 * while either field is set, location updates leave the camera where it is. The end of a pan posts
 * the map center and bearing into viewModel.fixedPositionAndOrientation, which stops camera
 * following until that value is cleared again. onMapLifecycleOwnerCreated must run first, and the
 * on... hooks are overridable no-ops.
 */
package at.beltavio.awm.presentationcore.maps

import timber.log.Timber
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.base.BaseMapViewModel
import at.beltavio.awm.presentationcore.base.HasContext
import at.beltavio.shared.geo.AngleUtils
import at.beltavio.shared.geo.extensions.addMapObject
import at.beltavio.shared.geo.extensions.buildingFootprintsVisualization
import at.beltavio.shared.geo.extensions.center
import at.beltavio.shared.geo.extensions.setOrientation
import at.beltavio.shared.geo.extensions.zoomLevel
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.geo.here.CanInitializeHereMaps
import at.beltavio.shared.geo.models.Coordinate

import com.here.sdk.animation.Easing
import com.here.sdk.animation.EasingFunction
import com.here.sdk.core.Angle
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoCoordinatesUpdate
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.LanguageCode
import com.here.sdk.core.Location
import com.here.sdk.core.Point2D
import com.here.sdk.gestures.GestureState
import com.here.sdk.gestures.GestureType
import com.here.sdk.gestures.PanListener
import com.here.sdk.gestures.PinchRotateListener
import com.here.sdk.gestures.TapListener
import com.here.sdk.gestures.TwoFingerPanListener
import com.here.sdk.mapview.JsonStyleFactory
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapCameraAnimationFactory
import com.here.sdk.mapview.MapCameraUpdateFactory
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapLayerBuilder
import com.here.sdk.mapview.MapMarker3D
import com.here.sdk.mapview.MapMarker3DModel
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.RenderSize
import com.here.time.Duration

import androidx.core.graphics.ColorUtils

import kotlin.math.min

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Implementers supply the map view, view model, location and bearing sources and lifecycle owner.
 * The default methods read and write the mutable fields used here: zoomStartPoint,
 * rotatingStartRotation, panStartPosition, previousPanLookAtCoordinate, previousMapScheme and the
 * three vehicle marker references.
 */
interface HasMap<VM : BaseMapViewModel> : HasContext, HasMapValuesHolder {

    val map: MapView

    /**
     * What happens when the fixed position is cleared.
     *
     * With CENTER_ON_VEHICLE the camera is moved back to the current vehicle position and bearing.
     * With DO_NOTHING the camera stays where it is.
     */
    val mapCenterBehavior: MapCenterBehavior
        get() = MapCenterBehavior.CENTER_ON_VEHICLE

    /**
     * Read once per scene load in setupMapGestureListener. A disabled gesture gets no listener,
     * but disableGestureDefaultActions still turns off the built-in pan, double tap and two-finger
     * actions, so with panEnabled false the map cannot be dragged at all.
     */
    val gestureConfig: GestureConfig
        get() = GestureConfig(
            tapEnabled = true,
            panEnabled = true,
            pinchRotateEnabled = true
        )

    data class GestureConfig(
        val tapEnabled: Boolean,
        val panEnabled: Boolean,
        val pinchRotateEnabled: Boolean
    )

    val viewModel: VM

    val locationProvider: LiveData<Location?>

    val bearingProvider: LiveData<Double?>

    val locationManager: LocationManager

    val mapLifecycleOwner: LifecycleOwner

    val tourCache: TourCache

    /**
     * Becomes true only after the scene loaded and all setup steps plus onMapInitialized ran, and
     * goes back to false in the lifecycle onDestroy.
     */
    var isMapInitialized: Boolean

    /**
     * True while a fixed position and orientation is set; the camera then does not follow location updates.
     */
    val isMapFixed: Boolean
        get() = viewModel.fixedPositionAndOrientation.value != null

    /**
     * Only handlePinchRotate sets and clears zoomStartPoint, so this is true from a pinch/rotate
     * BEGIN until its END or CANCEL.
     */
    val rotatingZooming: Boolean
        get() = zoomStartPoint != null

    /**
     * panStartPosition is set on a pan BEGIN that did not start during a pinch, and cleared on END
     * or CANCEL.
     */
    val panning: Boolean
        get() = panStartPosition != null

    /**
     * While the map is not fixed, every pinch UPDATE re-centers the camera on the vehicle, so
     * zooming happens around the vehicle instead of around the fingers.
     */
    val lookAtVehicleDuringZoom: Boolean
        get() = !isMapFixed

    /**
     * Marker used for the vehicle position, null shows no marker.
     */
    val vehicleMarkerConfig: VehicleMarkerConfig?
        get() = VehicleMarkerConfig.LocationIndicator()

    /**
     * When true, handleLocationUpdate animates the camera to each new location instead of jumping
     * there.
     */
    val animateLocationChanges: Boolean
        get() = false

    val cameraTilt: Double
        get() = 0.0

    val camera: MapCamera
        get() = map.camera

    /**
     * Called once per scene load, after position observing, default values and gesture listeners
     * are set up and before isMapInitialized is set. An exception thrown here skips setting that
     * flag.
     */
    @Throws(JsonStyleFactory.InstantiationException::class, MapLayerBuilder.InstantiationException::class)
    fun onMapInitialized() {

    }

    fun onMapRotationStart(startCoordinate: Coordinate, startBearing: Double) {

    }

    fun onMapRotationEnd(endCoordinate: Coordinate, endBearing: Double) {

    }

    /**
     * Called when a rotation changed the bearing by at most 10 degrees.
     * @return true to keep the current orientation instead of restoring the start bearing
     */
    fun onMapRotationIgnored(endCoordinate: Coordinate, endBearing: Double): Boolean {
        // The default false makes handlePinchRotate snap the camera back to the bearing it had
        // when the gesture began.
        return false
    }

    fun onMapZoomEnd(zoomLevel: Double) {

    }

    fun onMapPanStart(startCoordinate: Coordinate) {

    }

    fun onMapPan(panCoordinate: Coordinate) {

    }

    fun onMapTapped(tapPoint2D: Point2D) {

    }

    fun onMapPanEnd(endCoordinate: Coordinate) {

    }

    /**
     * Must be called once per lifecycle owner before the map is used. onCreate gets no saved
     * state, and the observer added below drives the map's resume, pause and destroy from the
     * owner's lifecycle.
     */
    fun onMapLifecycleOwnerCreated() {
        map.onCreate(null)

        mapLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Gesture listeners are detached before the map view is destroyed.
                map.gestures.panListener = null
                map.gestures.pinchRotateListener = null
                map.gestures.tapListener = null
                map.onDestroy()
                mapLifecycleOwner.lifecycle.removeObserver(this)

                // The marker references are dropped because updateVehicleMarkerPosition only
                // creates a marker when both vehicleMapMarker and vehicleMapIndicator are null.
                // The next scene load therefore builds a fresh one for the new map.
                vehicleMapMarker = null
                vehicleMapMarkerAccuracyIndicator = null
                vehicleMapIndicator = null
                isMapInitialized = false
                super.onDestroy(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                map.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                map.onPause()
            }
        })

        // Runs in the owner's lifecycleScope, so waiting for SDK initialization is cancelled if
        // the owner is destroyed first.
        mapLifecycleOwner.lifecycleScope.launch {

            // Requires the activity's Application to implement CanInitializeHereMaps; any other
            // application makes this cast throw ClassCastException.
            val application = requireActivity().application as CanInitializeHereMaps
            val hereMapsStatus = application.hereMapsStatus
            // first suspends until the status flow emits INITIALIZED, skipping every other status,
            // so the scene is never loaded before the SDK is ready.
            hereMapsStatus.first { it == CanInitializeHereMaps.HereMapsStatus.INITIALIZED }

            // Load the map scene using a map scheme to render the map with.
            map.mapScene.loadScene(previousMapScheme) { _ ->
                observePosition()
                // Order inside the load callback: observing starts first, then defaults place the
                // camera, gestures are wired, the hook sees a fully configured map, and only then
                // is the flag raised. The map error passed to the callback is ignored.
                setupMapDefaultValues()
                setupMapGestureListener()
                onMapInitialized()
                isMapInitialized = true
            }
        }
    }

    /**
     * The scheme is stored before loading so the next onMapLifecycleOwnerCreated reloads with it
     * and toggleMapScheme compares against it. A load error is only logged.
     */
    fun setMapScheme(mapScheme: MapScheme) {
        previousMapScheme = mapScheme
        map.mapScene.loadScene(mapScheme) { mapError ->
            Timber.tag(LOG_TAG).d("Map scheme changed to $mapScheme with error: $mapError")
        }
    }

    /**
     * Any scheme other than NORMAL_DAY, including HYBRID_DAY, switches back to NORMAL_DAY; only
     * NORMAL_DAY switches to HYBRID_DAY.
     */
    fun toggleMapScheme() {
        if (previousMapScheme == MapScheme.NORMAL_DAY) {
            setMapScheme(MapScheme.HYBRID_DAY)
        } else {
            setMapScheme(MapScheme.NORMAL_DAY)
        }
    }

    /**
     * Creates the vehicle marker on the first call and moves it on later calls. Which of the two
     * kinds is created or moved depends on vehicleMarkerConfig at call time.
     */
    fun updateVehicleMarkerPosition(location: Location) {
        if (vehicleMarkerConfig == null) return
        // Copied into a local because a property with a custom getter cannot be smart-cast in the
        // when and if branches below.
        val vehicleMarkerConfig = this.vehicleMarkerConfig
        // Creation happens only while both references are null; the add... helpers repeat their
        // own null check before building anything.
        if (vehicleMapMarker == null && vehicleMapIndicator == null) {
            when (vehicleMarkerConfig) {
                is VehicleMarkerConfig.LocationIndicator -> {
                    addVehicleLocationIndicatorIfRequired(
                        location,
                        vehicleMarkerConfig
                    )
                }
                is VehicleMarkerConfig.Marker -> {
                    addVehicleMarkerIfRequired(location, vehicleMarkerConfig)
                }
                null -> {}
            }
        } else {
            // location marker already exists, update its position
            if (vehicleMarkerConfig is VehicleMarkerConfig.LocationIndicator) {
                vehicleMapIndicator?.let {
                    // Mutates the caller's Location: the bearing becomes the latest
                    // bearingProvider value (0.0 when none) and the altitude is forced to 0.0
                    // before the indicator is updated.
                    location.bearingInDegrees = bearingProvider.value ?: 0.0
                    val coordinates = location.coordinates
                    location.coordinates = GeoCoordinates(coordinates.latitude, coordinates.longitude, 0.0)
                    it.updateLocation(location)
                }

            } else if (vehicleMarkerConfig is VehicleMarkerConfig.Marker) {
                val coordinates = location.coordinates
                val geoCoordinates = GeoCoordinates(coordinates.latitude, coordinates.longitude, 0.0)

                // Rebuilds the accuracy circle at the new position. The radius is
                // horizontalAccuracyInMeters, or 0.0 when unknown; an accuracy of 12.5 gives a
                // 12.5 m circle.
                vehicleMapMarkerAccuracyIndicator?.let {
                    val geoCircle = GeoCircle(
                        geoCoordinates,
                        location.horizontalAccuracyInMeters ?: 0.0
                    )
                    it.geometry = GeoPolygon(geoCircle)
                }

                // The bearing falls back to 0.0 when no bearing is known, unlike at creation,
                // where an unknown bearing is left unset.
                vehicleMapMarker?.setBearing(bearingProvider.value ?: 0.0)
                vehicleMapMarker?.coordinates = geoCoordinates
            }

        }
    }

    /**
     * Builds the SDK's LocationIndicator with a 3D model at scale 20.0 and NAVIGATION marker type.
     * It sets the initial heading and accuracy display, stores the reference, and then enables it
     * on the map.
     */
    private fun addVehicleLocationIndicatorIfRequired(
        location: Location,
        vehicleMarkerConfig: VehicleMarkerConfig.LocationIndicator
    ) {
        // Guards against a second indicator when called while one is already attached.
        if (vehicleMapIndicator != null) {
            Timber.tag(LOG_TAG)
                .d("addVehicleLocationIndicatorIfRequired: vehicleMapIndicator already exists")
            return
        }
        Timber.tag(LOG_TAG).d("addVehicleLocationIndicatorIfRequired")
        try {
            val locationIndicator = com.here.sdk.mapview.LocationIndicator().apply {
                this.setMarker3dModel(
                    MapMarker3DModel(
                        "marker.obj",
                        "streamline_device_marker.png"
                    ),
                    20.0,
                    com.here.sdk.mapview.LocationIndicator.MarkerType.NAVIGATION
                )
            }
            // The heading is set before the first updateLocation so the indicator starts out
            // pointing the right way; this mutates the caller's Location too.
            location.bearingInDegrees = bearingProvider.value ?: 0.0
            locationIndicator.updateLocation(location)
            locationIndicator.isAccuracyVisualized = vehicleMarkerConfig.withAccuracyIndicator
            vehicleMapIndicator = locationIndicator
            locationIndicator.enable(map)

        } catch (e: Exception) {
            // Any failure is logged and swallowed, so the map keeps working without a vehicle
            // indicator.
            Timber.tag(LOG_TAG).e("error = ${e.message}")
        }
    }


    /**
     * Builds a MapMarker3D from an image resource, flattened to altitude 0.0. It optionally adds a
     * translucent circle showing horizontal accuracy and stores both references for later position
     * updates.
     */
    private fun addVehicleMarkerIfRequired(location: Location, config: VehicleMarkerConfig.Marker) {
        if (vehicleMapMarker != null) {
            Timber.tag(LOG_TAG).d("addVehicleMarkerIfRequired: vehicleMapMarker already exists")
            return
        }
        Timber.tag(LOG_TAG).d("addVehicleMarkerIfRequired")
        try {
            val mapImage = MapImageFactory.fromResource(requireContext().resources, config.imageResource)
            val coordinates = location.coordinates
            val geoCoordinates = GeoCoordinates(coordinates.latitude, coordinates.longitude, 0.0)
            // config.scale is interpreted in density-independent pixels; the default Marker config
            // uses 0.3.
            val mapMarker = MapMarker3D(geoCoordinates, mapImage, config.scale, RenderSize.Unit.DENSITY_INDEPENDENT_PIXELS).apply {
                // With no bearing known yet, the marker keeps its default orientation.
                if (bearingProvider.value != null) {
                    this.setBearing(bearingProvider.value ?: 0.0)
                }
            }
            vehicleMapMarker = mapMarker

            map.addMapObject(mapMarker)

            // The accuracy polygon exists only when the config asks for it, so
            // vehicleMapMarkerAccuracyIndicator stays null otherwise and later updates skip it.
            if (config.withAccuracyIndicator) {
                Timber.tag(LOG_TAG)
                    .d("addVehicleMarkerIfRequired: adding vehicle accuracy indicator")
                // Blue with alpha 30 out of 255, about 12 percent opacity, so map detail stays
                // visible inside the circle.
                val innerCircleFillColor = Color.valueOf(ColorUtils.setAlphaComponent(android.graphics.Color.BLUE, 30))
                val mapPolygonAccuracyIndicator = MapPolygon(
                    GeoPolygon(
                        GeoCircle(
                            geoCoordinates,
                            (location.horizontalAccuracyInMeters ?: 0.0)
                        )
                    ), innerCircleFillColor
                )
                vehicleMapMarkerAccuracyIndicator = mapPolygonAccuracyIndicator
                map.addMapObject(vehicleMapMarkerAccuracyIndicator)
            }

            Timber.tag(LOG_TAG).d("addVehicleMarkerIfRequired: added vehicle marker")

        } catch (e: Exception) {
            // Any failure is logged and swallowed, so the map keeps working without the vehicle
            // marker.
            Timber.tag(LOG_TAG).e("error = ${e.message}")
        }
    }

    /**
     * Runs regardless of gestureConfig, so pan and two-finger movement of the map happen only
     * through the handlers registered below.
     */
    private fun disableGestureDefaultActions() {
        map.gestures.disableDefaultAction(GestureType.PAN)
        map.gestures.disableDefaultAction(GestureType.DOUBLE_TAP)
        map.gestures.disableDefaultAction(GestureType.TWO_FINGER_PAN)
        map.gestures.disableDefaultAction(GestureType.TWO_FINGER_TAP)
    }

    /**
     * Both observers are bound to mapLifecycleOwner, so LiveData stops delivering to them when
     * that owner is destroyed.
     */
    private fun observePosition() {
        // Do something when location updates
        locationProvider.observe(mapLifecycleOwner)
        {
            handleLocationUpdate(it)
        }

        viewModel.fixedPositionAndOrientation.observe(mapLifecycleOwner) {
            handleFixedPositionChange(it)
        }
    }

    /**
     * Handles updated location:
     * - moves the camera to it, unless the map is fixed or a gesture is active
     * - updates the vehicle marker
     */
    private fun handleLocationUpdate(it: Location?) {
        // Null locations are ignored entirely; neither the camera nor the marker changes.
        it ?: return

        // The camera follows the vehicle only while no fixed position is set and no pinch or pan
        // is in progress.
        if (!isMapFixed && !rotatingZooming && !panning) {
            if (animateLocationChanges) {
                val bearing: Double = bearingProvider.value ?: 0.0
                // The animation lasts min(csvUpdateInterval, 1000) ms at zero tilt: an interval of
                // 2000 gives 1000 ms, and 500 gives 500 ms, so one move should finish before the
                // next update starts.
                map.camera.startAnimation(MapCameraAnimationFactory.createAnimation(
                    MapCameraUpdateFactory.lookAt(GeoCoordinatesUpdate(it.coordinates),
                        GeoOrientationUpdate(
                            bearing,
                            0.0
                        )
                    ),
                    Duration.ofMillis(min(locationManager.csvUpdateInterval, 1000L)),
                    Easing(EasingFunction.LINEAR)))
            } else {
                // Without animation the camera jumps to the location and then takes the current
                // bearing, or 0.0 when there is none.
                map.camera.lookAt(it.coordinates)
                map.camera.setOrientation(bearingProvider.value ?: 0.0, 0.0)
            }
        }

        // The marker moves even while the camera is fixed or a gesture is active.
        if (vehicleMarkerConfig != null) {
            updateVehicleMarkerPosition(it)
        }
    }


    /**
     * Sets map language, initial zoom, orientation and target, and which scene features are shown.
     */
    private fun setupMapDefaultValues() {
        // Configure the map.
        MapView.setPrimaryLanguage(LanguageCode.DE_DE)

        // Initial position: saved fixed position, else current location, else current map center
        val savedPositionAndOrientation = viewModel.fixedPositionAndOrientation.value
        val currPosition = locationProvider.value?.coordinates?.toCoordinate()
        // Priority is saved fixed position, then current location, then current map center. A
        // saved pair (p, null) puts the camera on p with the orientation taken from
        // viewModel.orientation.
        val currPos = savedPositionAndOrientation?.first ?: currPosition ?: map.center.toCoordinate()
        val currOrientation = savedPositionAndOrientation?.second ?: viewModel.orientation

        // viewModel.zoomLevel is written at the end of each pinch, so the zoom survives scene
        // reloads.
        map.zoomLevel = viewModel.zoomLevel.value
        map.camera.setOrientation(currOrientation, 0.0)
        map.camera.lookAt(currPos.toGeoCoordinate())
        Timber.tag(LOG_TAG).d("Setting initial position to $currPos and orientation to $currOrientation")

        // Hide traffic, safety cameras, vehicle restrictions, extruded buildings and landmarks
        map.mapScene.disableFeatures(
            listOf(
                "traffic flow",
                "traffic incidents",
                "safety cameras",
                "vehicle restrictions",
                "building extruded",
                "building landmarks",
            )
        )
        // Flat building footprints stay visible while extruded buildings and landmarks are
        // disabled above.
        map.buildingFootprintsVisualization = true


    }

    /**
     * Default actions are disabled before any listener is registered, and each listener is added
     * only when its gesture is enabled in gestureConfig.
     */
    private fun setupMapGestureListener() {

        disableGestureDefaultActions()

        if (gestureConfig.tapEnabled) {
            setupTapListener()
        }
        if (gestureConfig.panEnabled) {
            setupPanListener()
        }
        if (gestureConfig.pinchRotateEnabled) {
            setupPinchRotateListener()
        }
    }

    private fun setupTapListener() {
        // Register tap listener.
        map.gestures.tapListener = TapListener { touchPoint: Point2D ->
            handleTap(touchPoint)
        }
    }

    private fun setupPanListener() {
        // disable the two finger pan gesture
        map.gestures.twoFingerPanListener = TwoFingerPanListener { _, _, _, _ -> }

        map.gestures.panListener = PanListener { gestureState: GestureState, origin: Point2D, translation: Point2D, velocity: Double ->
            handlePan(gestureState, origin, translation, velocity)
        }
    }

    private fun setupPinchRotateListener() {
        map.gestures.pinchRotateListener = PinchRotateListener { gestureState: GestureState, point1: Point2D, point2: Point2D, scale: Double, angle: Angle ->
            handlePinchRotate(gestureState, point1, point2, scale, angle)
        }
    }


    companion object {


        /**
         * In degrees
         */
        const val DEFAULT_MAP_ORIENTATION = 0.0

        const val DEFAULT_MAP_ZOOM_LEVEL = 17.0

        private const val LOG_TAG = "HasMap"

        /**
         * BEGIN saves the camera target and bearing. UPDATE keeps the camera on the vehicle when
         * allowed. END or CANCEL decides whether the rotation counts, saves the zoom and clears
         * the start state.
         */
        private fun HasMap<*>.handlePinchRotate(gestureState: GestureState, point1: Point2D, point2: Point2D, scale: Double, angle: Angle) {
            when (gestureState) {
                GestureState.BEGIN -> {
                    Timber.tag(LOG_TAG).d("Pinch/Rotate gesture started")
                    // zoomStartPoint being non-null is what makes rotatingZooming true, which
                    // blocks pans and location-driven camera moves.
                    zoomStartPoint = map.camera.state.targetCoordinates
                    rotatingStartRotation =
                        map.camera.state.orientationAtTarget.bearing
                    // The not-null assertion holds here because the bearing was assigned on the
                    // line above.
                    onMapRotationStart(map.camera.state.targetCoordinates.toCoordinate(), rotatingStartRotation!!)
                }

                GestureState.UPDATE -> {
                    // Targets the vehicle location, or the gesture's start target when there is
                    // none. If both are null, the update is skipped.
                    if (lookAtVehicleDuringZoom) {
                        map.camera.lookAt(locationProvider.value?.coordinates ?: zoomStartPoint ?: return)
                    }
                }

                GestureState.CANCEL, GestureState.END -> {
                    // Only a bearing change above 10 degrees, as measured by
                    // AngleUtils.getHeadingDiff, is stored in viewModel.orientation. Smaller
                    // changes restore the start bearing unless onMapRotationIgnored returns true.
                    Timber.tag(LOG_TAG).d("Pinch/Rotate gesture ended or cancelled, with zoom ${map.zoomLevel}")
                    // check that the orientation did at least change by 10 degrees, then we assume the orientation is a result of input by the gesture and not the underlying navigation
                    if (AngleUtils.getHeadingDiff(map.camera.state.orientationAtTarget.bearing, rotatingStartRotation!!) > 10.0) {
                        viewModel.orientation = map.camera.state.orientationAtTarget.bearing
                        onMapRotationEnd(map.camera.state.targetCoordinates.toCoordinate(), map.camera.state.orientationAtTarget.bearing)
                    } else if (!onMapRotationIgnored(map.camera.state.targetCoordinates.toCoordinate(), map.camera.state.orientationAtTarget.bearing)) {
                        // input orientation is too small, ignore it
                        map.camera.setOrientationAtTarget(GeoOrientationUpdate(rotatingStartRotation, 0.0))
                    }
                    // The zoom is saved whatever the rotation outcome. The start fields are
                    // cleared so location updates move the camera again, and then onMapZoomEnd is
                    // called.
                    viewModel.zoomLevel.value = map.zoomLevel
                    zoomStartPoint = null
                    rotatingStartRotation = null
                    onMapZoomEnd(map.zoomLevel)
                }
            }
        }

        /**
         * Moves the camera by the finger translation on each UPDATE and fixes the map at the final
         * center on END or CANCEL. A pan is ignored while a pinch/rotate is in progress.
         */
        private fun HasMap<*>.handlePan(gestureState: GestureState, origin: Point2D, translation: Point2D, velocity: Double) {

            when (gestureState) {
                GestureState.BEGIN -> {
                    Timber.tag(LOG_TAG).d("Pan gesture started: ${Thread.currentThread().name}")
                    if (rotatingZooming) {
                        Timber.tag(LOG_TAG).d("Pan gesture started while rotating/zooming, ignoring")
                        return
                    }
                    // Only the null or non-null state of the screen origin is used, as the panning
                    // flag.
                    panStartPosition = origin
                    onMapPanStart(map.center.toCoordinate())
                }

                GestureState.UPDATE -> {
                    if (rotatingZooming) {
                        Timber.tag(LOG_TAG).d("Pan gesture update while rotating/zooming, ignoring")
                        return
                    }

                    // The new center is computed in screen space: the previous look-at point, or
                    // the current center on the first update, is projected to the view and shifted
                    // by minus the translation. A point at (500, 800) with translation (30, -20)
                    // becomes (470, 820) and is converted back to geo coordinates.
                    val pointInViewPort = map.geoToViewCoordinates(previousPanLookAtCoordinate ?: map.center) ?: return
                    val newCenter = map.viewToGeoCoordinates(Point2D(pointInViewPort.x + -1 * translation.x, pointInViewPort.y + -1 * translation.y))

                    if (newCenter != null) {
                        map.camera.lookAt(newCenter)
                        onMapPan(newCenter.toCoordinate())
                        // Stored so the next update starts from where this one left the camera. If
                        // the view-to-geo conversion fails, the update is skipped and the old
                        // point kept.
                        previousPanLookAtCoordinate = newCenter
                    }

                }

                GestureState.CANCEL, GestureState.END -> {
                    // A pan that overlaps a pinch only clears its own state, posts no fixed
                    // position and does not call onMapPanEnd.
                    if (rotatingZooming) {
                        Timber.tag(LOG_TAG).d("Pan gesture ended while rotating/zooming, ignoring")
                        panStartPosition = null
                        previousPanLookAtCoordinate = null
                        return
                    }
                    // An END without a matching accepted BEGIN, such as a pan that began during a
                    // pinch, is ignored.
                    if (panStartPosition == null) {
                        Timber.tag(LOG_TAG).d("Pan gesture ended while panStartPosition is null, ignoring")
                        return
                    }
                    Timber.tag(LOG_TAG).d("Pan gesture ended or cancelled")
                    panStartPosition = null
                    previousPanLookAtCoordinate = null

                    // Posting a non-null pair makes isMapFixed true once it is delivered, so
                    // location updates stop moving the camera until the pair is cleared.
                    viewModel.fixedPositionAndOrientation.postValue(Pair(map.center.toCoordinate(), map.camera.state.orientationAtTarget.bearing))
                    onMapPanEnd(map.center.toCoordinate())
                }
            }
        }

        /**
         * Reacts only when the pair becomes null under CENTER_ON_VEHICLE. A non-null pair needs no
         * camera move here, and DO_NOTHING leaves the camera where it is.
         */
        private fun HasMap<*>.handleFixedPositionChange(pair: Pair<Coordinate, Double?>?) {
            if (pair == null && mapCenterBehavior == MapCenterBehavior.CENTER_ON_VEHICLE) {
                // With no known location, the camera stays where it is.
                val position = this.locationProvider.value ?: return
                Timber.tag(LOG_TAG).d("fixedPositionAndOrientation was null, setting position and heading to current position")
                map.camera.lookAt(position.coordinates)
                map.camera.setOrientation(this.bearingProvider.value ?: 0.0, 0.0)
            }
        }

        private fun HasMap<*>.handleTap(tapPoint: Point2D) {
            onMapTapped(tapPoint)
        }
    }

    /**
     * Chosen through mapCenterBehavior and read only when the fixed position is cleared.
     */
    enum class MapCenterBehavior {
        CENTER_ON_VEHICLE,
        DO_NOTHING
    }

    /**
     * Picks the vehicle marker kind; updateVehicleMarkerPosition branches on the subclass.
     */
    sealed class VehicleMarkerConfig {

        /**
         * Defaults to the bundled device marker image at scale 0.3 with no accuracy circle.
         */
        data class Marker(val imageResource: Int = R.drawable.streamline_device_marker, val scale: Double = 0.3, val withAccuracyIndicator: Boolean = false) : VehicleMarkerConfig()
        /**
         * Shows accuracy by default through the indicator's built-in accuracy display.
         */
        data class LocationIndicator(val type: com.here.sdk.mapview.LocationIndicator.IndicatorStyle = com.here.sdk.mapview.LocationIndicator.IndicatorStyle.NAVIGATION, val withAccuracyIndicator: Boolean = true) : VehicleMarkerConfig()
    }


}
