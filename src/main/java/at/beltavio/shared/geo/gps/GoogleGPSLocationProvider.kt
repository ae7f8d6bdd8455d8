/*
 * Bridges the Google fused location client to HERE SDK Location objects. observeLocation registers
 * a callback that converts the newest Android location in each result through a reflectively found
 * HERE converter and sends it into a flow. Collecting that flow caches each emitted value, and
 * getCurrentLocation reports that cached value. The shared locationRequest drives both the live
 * updates and checkDeviceSettings. checkDeviceSettings asks the settings client whether the device
 * meets that request and returns a resolvable exception when the user can fix the settings.
 */
package at.beltavio.shared.geo.gps

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.TaskExecutors
import com.here.sdk.core.Location
import com.here.sdk.location.LocationEngine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import at.beltavio.shared.core.test.TestUtils
import timber.log.Timber
import kotlin.coroutines.resume

class GoogleGPSLocationProvider(
    private val locationProviderClient: FusedLocationProviderClient,
) : GPSLocationProvider {
    /**
     * This is written only by a collector of observeLocation, so it stays null until some
     * collection has emitted a location.
     */
    private var currentGPSLocation: Location? = null

    // The HERE SDK's converter from Android locations is not public, so it is called reflectively.
    private val locationConverterMethod by lazy {
        // Because this is lazy, the reflective lookup runs once, on the first conversion, and a
        // missing method surfaces there as NoSuchMethodException.
        LocationEngine::class.java.getDeclaredMethod(
            "locationFromAndroidLocation",
            android.location.Location::class.java
        ).apply {
            // Without this, invoking the non-public method throws IllegalAccessException.
            isAccessible = true
        }
    }

    private fun android.location.Location.toHereLocation(): Location {
        // The receiver is null because the converter is called as a static method, and the cast
        // assumes it returns a HERE Location.
        return locationConverterMethod.invoke(null, this) as Location
    }

    /**
     * Lint is silenced here, so callers must already hold a location permission before collecting.
     */
    @SuppressLint("MissingPermission")
    override fun observeLocation(): Flow<Location> {
        return callbackFlow {
            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // While the test flag is set, every result is dropped, so the flow emits
                    // nothing.
                    if (TestUtils.isRunningInstrumentationTests) return
                    // A result can carry a batch of fixes, and only the last, newest one is sent.
                    val location = locationResult.locations.lastOrNull()
                    if (location != null) {
                        // trySend never suspends the callback, and because of the unlimited buffer
                        // below it is not refused for lack of capacity.
                        this@callbackFlow.trySend(location.toHereLocation())
                    } else {
                        Timber.tag(LOG_TAG).i("No location received from source GPS")
                    }
                }

                override fun onLocationAvailability(availability: LocationAvailability) {
                    Timber.tag(LOG_TAG).i(
                        "GPS availability changed, available: ${availability.isLocationAvailable}"
                    )
                }
            }
            locationProviderClient.locationAvailability
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { availability ->
                    Timber.tag(LOG_TAG).i("GPS availability: ${availability.isLocationAvailable}")
                }

            // Callbacks arrive on the main looper, so conversion and sending run on the main
            // thread.
            locationProviderClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
                .addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                    Timber.e(
                        exception,
                        "Failed to request location updates from source ${LocationManager.LocationUpdate.Source.GPS}"
                    )
                    // Closing without a cause completes the flow normally, so the collector sees
                    // an end rather than an exception.
                    close()
                }
                .addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
                    Timber.w(
                        "Requesting location updates from source ${LocationManager.LocationUpdate.Source.GPS} was cancelled"
                    )
                    close()
                }
            // This keeps the producer alive until the collector cancels or close is called, then
            // unregisters the callback so updates stop with the flow.
            awaitClose {
                Timber.tag(LOG_TAG).i(
                    "Stopping location updates for source ${LocationManager.LocationUpdate.Source.GPS}"
                )
                locationProviderClient.removeLocationUpdates(callback)
            }
        }
            .buffer(Channel.UNLIMITED)
            .onEach { location ->
                currentGPSLocation = location
            }
    }

    override fun getCurrentLocation(): Result<Location> {
        // Returns the last location seen by any collection, however old, and requests no fresh
        // fix.
        return currentGPSLocation?.let {
            Result.success(it)
        } ?: Result.failure(IllegalStateException("No last location found!"))
    }

    companion object {
        private const val LOG_TAG = "GoogleGPSLocationProvider"
        /**
         * Asks for high-accuracy fixes about every 1000 ms, never closer than 1000 ms apart, at
         * the accuracy the granted permission allows.
         */
        val locationRequest: LocationRequest = LocationRequest.Builder(1000)
            .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
            .setMinUpdateIntervalMillis(1000)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .build()

        /**
         * Resolves to null when the settings satisfy locationRequest, when the check fails in a
         * way that cannot be resolved, or when the task is cancelled; only a RESOLUTION_REQUIRED
         * failure yields an exception.
         */
        suspend fun checkDeviceSettings(context: Context): ResolvableApiException? {
            return suspendCancellableCoroutine { continuation ->
                Timber.tag(LOG_TAG).i("Checking device settings...")

                val locationRequests =
                    LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setNeedBle(true)
                        .build()

                LocationServices.getSettingsClient(context)
                    .checkLocationSettings(locationRequests)
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                        Timber.tag(LOG_TAG).i("Device fulfills location provider requirements")
                        // The isActive guard skips resuming once the coroutine has been cancelled,
                        // since a listener can still fire afterwards.
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }
                    .addOnFailureListener(TaskExecutors.MAIN_THREAD) { error ->
                        Timber.tag(LOG_TAG).w(error, "Device does not fulfill location provider requirements")
                        if (continuation.isActive) {
                            // A resolvable failure is handed back so the caller can let the user fix the settings.
                            if (
                                error is ApiException &&
                                error.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED
                            ) {
                                continuation.resume(error as ResolvableApiException)
                            } else {
                                continuation.resume(null)
                            }
                        }
                    }
                    .addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
                        Timber.tag(LOG_TAG).w("Device check was cancelled, continuing without check...")
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }
            }
        }
    }
}
