package at.beltavio.shared.geo.gps

import com.here.sdk.core.Location
import com.here.sdk.core.LocationListener
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.location.CellularPositioningOptions
import com.here.sdk.location.LocationEngine
import com.here.sdk.location.LocationEngineStatus
import com.here.sdk.location.LocationFeature
import com.here.sdk.location.LocationIssueListener
import com.here.sdk.location.LocationIssueType
import com.here.sdk.location.LocationOptions
import com.here.sdk.location.LocationStatusListener
import com.here.sdk.location.NotificationOptions
import com.here.sdk.location.SatellitePositioningOptions
import com.here.sdk.location.SensorOptions
import com.here.sdk.location.WifiPositioningOptions
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * Wraps a HERE LocationEngine supplied by the factory; the factory is called at most once, on the
 * first access to locationEngine.
 */
class HereGPSLocationProvider(
    private val locationEngineFactory: () -> LocationEngine,
) : GPSLocationProvider {
    companion object {
        private const val LOG_TAG = "HereGPSLocationProvider"
    }

    // The LocationEngine is initialized lazily to ensure it is created only when needed.
    private val locationEngine: LocationEngine by lazy {
        locationEngineFactory()
    }

    // Collectors of observeLocation sharing the engine; guarded by this provider's lock.
    private var activeCollectors = 0

    /**
     * Without a shared native engine, touching locationEngine could create an engine before the
     * SDK is ready, so callers check this first.
     */
    private fun isHereSDKInitialized(): Boolean = SDKNativeEngine.getSharedInstance() != null

    /**
     * Retrieves the current GPS location from the Here SDK.
     *
     * @return [Result] containing the [Location] if successful, or an exception if the location
     * cannot be accessed.
     */
    override fun getCurrentLocation(): Result<Location> {
        // Checked before the lazy engine is read, so an uninitialized SDK never triggers the
        // factory here.
        if (!isHereSDKInitialized()) {
            return Result.failure(IllegalStateException("Here SDK not initialized!"))
        }

        // Only the cached last fix is returned; this never waits for a fresh one and fails while
        // none has arrived yet.
        val lastKnownLocation = locationEngine.lastKnownLocation
        return if (lastKnownLocation != null) {
            Result.success(lastKnownLocation)
        } else {
            Result.failure(IllegalStateException("No location received!"))
        }
    }

    /**
     * Observes GPS location updates from the Here SDK as a flow.
     *
     * @return A [Flow] emitting [Location] objects whenever a new location update is available.
     */
    override fun observeLocation(): Flow<Location> = callbackFlow {
        // Forwards location updates to the flow.
        val channelListener =
            LocationListener { trySendBlocking(it) }.also { locationEngine.addLocationListener(it) }
        // Logs reported location issues.
        val issueListener = LocationIssueListener { locationIssueTypes: List<LocationIssueType> ->
            Timber.tag(LOG_TAG).w(
                buildString {
                    appendLine("Location issues detected:")
                    locationIssueTypes.forEach { appendLine(it) }
                }
            )
        }.also { locationEngine.addLocationIssueListener(it) }
        // Status events are only logged; they never close the flow or emit anything.
        val statusListener = object : LocationStatusListener {
            override fun onFeaturesNotAvailable(features: MutableList<LocationFeature>) {
                Timber.tag(LOG_TAG).w("Location features not available: $features")
            }

            override fun onStatusChanged(status: LocationEngineStatus) {
                Timber.tag(LOG_TAG).i("Location engine status changed: $status")
            }
        }.also { locationEngine.addLocationStatusListener(it) }

        // Listeners are registered before start so no update reported right after starting is
        // lost. A second collector's start finds the engine running and leaves it as it is.
        synchronized(this@HereGPSLocationProvider) { activeCollectors++ }
        locationEngine.start(
            LocationOptions().apply {
                sensorOptions = SensorOptions().apply { enabled = true }
                cellularPositioningOptions = CellularPositioningOptions().apply { enabled = true }
                notificationOptions = NotificationOptions().apply {
                    // Both intervals are 1000 ms, asking for roughly one update per second.
                    desiredIntervalMilliseconds = 1_000 // 1 second intervals
                    smallestIntervalMilliseconds = 1_000 // 1 second smallest interval
                }
                satellitePositioningOptions = SatellitePositioningOptions().apply {
                    hdEnabled = true
                    enabled = true
                }
                wifiPositioningOptions = WifiPositioningOptions().apply {
                    enabled = true
                }
            }
        )

        // Runs when the collector cancels; every listener registered above is removed and the
        // shared engine is stopped once its last collector has gone.
        awaitClose {
            Timber.tag(LOG_TAG).i("Stopping location updates for source ${LocationManager.Source.GPS}")
            locationEngine.removeLocationListener(channelListener)
            locationEngine.removeLocationIssueListener(issueListener)
            locationEngine.removeLocationStatusListener(statusListener)
            synchronized(this@HereGPSLocationProvider) { if (--activeCollectors == 0) locationEngine.stop() }
        }
    }.buffer(Channel.UNLIMITED)
}
