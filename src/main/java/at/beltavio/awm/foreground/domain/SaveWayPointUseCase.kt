/*
 * Handles each queued SaveWayPointParams item by building a WayPoint from the given or current
 * location and the tour cache's current tour, vehicle and collection side. It stores the waypoint
 * locally when it carries a tag, value or comment, or when GPS capture is switched on for the
 * active use case. On request it also keeps a short rolling list of the tour's newest waypoints in
 * the tour cache. From that list it updates travelled distance, lifter event timestamps and
 * heading. Heading state carries over between items in previousHeading.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.R
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.shared.core.usecase.ChannelUseCase
import at.beltavio.shared.geo.AngleUtils
import at.beltavio.shared.geo.gps.LocationManager

class SaveWayPointUseCase(
    private val locationManager: LocationManager,
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache,
    private val appCache: AppCache,
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) : ChannelUseCase<SaveWayPointParams>() {

    companion object {
        private const val LOG_TAG = "SaveWayPointUseCase"
        /**
         * Caps the rolling list in the tour cache, counting the new waypoint: 25 earlier waypoints
         * of the tour become the newest 19 plus the new one, 20 in total.
         */
        private const val MAX_WAYPOINTS_SAVED = 20
    }

    /**
     * Last heading posted by this instance, reused when the heading cannot be computed from the
     * list. It is null until the first item, so the fallback starts at 0.0.
     */
    private var previousHeading: Double? = null

    /**
     * Each captureEnabledIsIn check is true only when the active use case matches and that use
     * case's capture preference is on. At most one can hold at a time, since they compare one use
     * case value.
     */
    private fun captureEnabledIsInBulkyWaste() =
        appCache.useCase.value == DeviceInfoUseCase.BulkyWaste && getCaptureGPSDataForBulkyWaste()

    /**
     * Guide capture has a single preference that covers both the arrow and the list route guide
     * use cases.
     */
    private fun captureEnabledIsInGuide() =
        (appCache.useCase.value == DeviceInfoUseCase.RouteGuideArrow
                || appCache.useCase.value == DeviceInfoUseCase.RouteGuideList)
                && getCaptureGPSDataForGuide()

    /**
     * The Unknown use case is checked against the home capture preference.
     */
    private fun captureEnabledIsInHome() =
        appCache.useCase.value == DeviceInfoUseCase.Unknown && getCaptureGPSDataForHome()

    private fun captureEnabledIsInInventory() =
        appCache.useCase.value == DeviceInfoUseCase.Inventory && getCaptureGPSDataForInventory()

    private fun captureEnabledIsInNavigation() =
        appCache.useCase.value == DeviceInfoUseCase.Navigation && getCaptureGPSDataForNavigation()

    private fun captureEnabledIsInOrders() =
        appCache.useCase.value == DeviceInfoUseCase.Orders && getCaptureGPSDataForOrders()

    private fun captureEnabledIsInRecording() =
        appCache.useCase.value == DeviceInfoUseCase.Recording && getCaptureGPSDataForRecording()

    /**
     * Each preference getter reads a boolean stored under a key taken from a string resource. When
     * nothing is stored, it falls back to the matching bool resource.
     */
    private fun getCaptureGPSDataForBulkyWaste(): Boolean {
        return sharedPreferences.getBoolean(
            context.getString(R.string.capture_gps_data_for_bulky_waste),
            context.resources.getBoolean(R.bool.capture_gps_data_for_bulky_waste_value)
        )
    }

    private fun getCaptureGPSDataForGuide(): Boolean {
        return sharedPreferences.getBoolean(
            context.getString(R.string.capture_gps_data_for_guide),
            context.resources.getBoolean(R.bool.capture_gps_data_for_guide_value)
        )
    }

    private fun getCaptureGPSDataForHome(): Boolean {
        return sharedPreferences.getBoolean(
            context.getString(R.string.capture_gps_data_for_home),
            context.resources.getBoolean(R.bool.capture_gps_data_for_home_value)
        )
    }

    private fun getCaptureGPSDataForInventory(): Boolean {
        return sharedPreferences.getBoolean(
            context.getString(R.string.capture_gps_data_for_inventory),
            context.resources.getBoolean(R.bool.capture_gps_data_for_inventory_value)
        )
    }

    private fun getCaptureGPSDataForNavigation(): Boolean {
        return sharedPreferences.getBoolean(
            context.getString(R.string.capture_gps_data_for_navigation),
            context.resources.getBoolean(R.bool.capture_gps_data_for_navigation_value)
        )
    }

    private fun getCaptureGPSDataForOrders(): Boolean {
        return sharedPreferences.getBoolean(
            context.getString(R.string.capture_gps_data_for_orders),
            context.resources.getBoolean(R.bool.capture_gps_data_for_orders_value)
        )
    }

    private fun getCaptureGPSDataForRecording(): Boolean {
        return sharedPreferences.getBoolean(
            context.getString(R.string.capture_gps_data_for_recording),
            context.resources.getBoolean(R.bool.capture_gps_data_for_recording_value)
        )
    }

    /**
     * A tag, value or comment forces a save whatever the preferences say. Because of
     * short-circuiting, the preference lookups run only for waypoints without any of these.
     */
    private fun shouldSaveWaypoint(wayPoint: WayPoint): Boolean {
        return wayPoint.metaTag != null || wayPoint.metaValue != null || wayPoint.comment != null
                || captureEnabledIsInHome()
                || captureEnabledIsInRecording()
                || captureEnabledIsInGuide()
                || captureEnabledIsInNavigation()
                || captureEnabledIsInInventory()
                || captureEnabledIsInBulkyWaste()
                || captureEnabledIsInOrders()
    }

    override suspend fun handleItem(params: SaveWayPointParams) {
        // An explicit location takes priority. Otherwise a failed position lookup becomes null and
        // the item is dropped below.
        val location = params.location ?: locationManager.getCurrentPosition().getOrNull()

        val wayPoint = if (location != null) {
            // The time is stored in seconds, and startTime ties the waypoint to the current tour.
            // The type falls back to WAYPOINT and the collection side to BOTH_SIDE when none is
            // given.
            WayPoint(
                latitude = location.coordinate.latitude,
                longitude = location.coordinate.longitude,
                time = location.time.toSeconds(),
                startTime = tourCache.currentTourStartTime.value,
                type = params.type ?: WayPointType.WAYPOINT.value,
                comment = params.comment,
                vehicleId = tourCache.currentVehicle.value?.id,
                tourId = tourCache.currentTourId.value,
                collectionSide = tourCache.currentCollectionSide.value ?: WayPointType.BOTH_SIDE.value,
                metaTag = params.metaTag,
                metaValue = params.metaValue
            )
        } else {
            Timber.tag(LOG_TAG)
            Timber.w("Not inserting waypoint because current location is null")
            return
        }

        // Without a vehicle the item is dropped completely: neither the local insert nor the tour
        // cache update runs.
        if (wayPoint.vehicleId == null) {
            Timber.tag(LOG_TAG)
            Timber.d("Not inserting waypoint $wayPoint because vehicleId is null")
            return
        }

        if (shouldSaveWaypoint(wayPoint)) {
            localDataSource.insertWayPoint(wayPoint)
        } else {
            Timber.tag(LOG_TAG)
            Timber.d("Not inserting waypoint $wayPoint")
        }

        // The cache update runs even when the insert above was skipped. It stops when history is
        // paused or toTourCache is not exactly true, so a null counts as false.
        if (appCache.pauseEmployeeHistory.value == true || params.toTourCache != true) return

        // Only waypoints of the current tour, matched by startTime, are kept. Those from earlier
        // tours disappear from the cache once the new list is posted.
        val currentWayPoints = tourCache.wayPoints.value
        val wayPointsOfCurrentTour = currentWayPoints.filter {
            it.startTime == tourCache.currentTourStartTime.value
        }
        // Keep the newest waypoints so that, with the new one, at most MAX_WAYPOINTS_SAVED remain
        val lastWayPoints = wayPointsOfCurrentTour
            .sortedBy { it.time.value }
            .takeLast(MAX_WAYPOINTS_SAVED - 1)

        // In Recording mode, the distance from the newest cached waypoint to the new one is added.
        // The first waypoint of a tour has nothing before it, so it adds nothing.
        if (appCache.useCase.value == DeviceInfoUseCase.Recording) {
            lastWayPoints.lastOrNull()?.let { lastWaypoint ->
                tourCache.travelledDistance.postValue(
                    tourCache.travelledDistance.value + lastWaypoint.distanceTo(wayPoint)
                )
            }
        }
        if (appCache.useCase.value == DeviceInfoUseCase.RouteGuideList
            || appCache.useCase.value == DeviceInfoUseCase.RouteGuideArrow) {
            // Only the three count tags record a lifter event timestamp. Any other tag, or none,
            // leaves the timestamps unchanged.
            when(wayPoint.metaTag) {
                WaypointMetaTag.BAG_COUNT.value,
                WaypointMetaTag.FOUR_WHEEL_COUNT.value,
                WaypointMetaTag.TWO_WHEEL_COUNT.value -> {
                    tourCache.lifterEventsTimestamps.postValue(
                        tourCache.lifterEventsTimestamps.value + wayPoint.time
                    )
                }
            }
        }

        // The sorted, trimmed list gets the new waypoint appended last, so the list stays in time
        // order when the new one is the latest.
        val newWayPoints = lastWayPoints + wayPoint
        tourCache.wayPoints.postValue(newWayPoints)
        // The heading is computed from the list's coordinates. When that yields null, the previous
        // heading is used, and before any heading exists it is 0.0.
        val heading = AngleUtils.getHeadingFromCoordinates(
            newWayPoints.map { it.coordinate },
            6.0
        ) ?: previousHeading ?: 0.0
        previousHeading = heading
        tourCache.waypointsHeading.postValue(heading)
    }
}
