/*
 * Supplies location updates either from a swappable GPS provider or by replaying
 * semicolon-separated CSV rows as if they were live fixes. listenForLocationUpdates picks a stream
 * by Source and ends it once isEnabled is false. Each GPS emission clears the last replayed CSV
 * position, while each CSV emission stores it, so getCurrentPosition prefers the replayed position
 * over a GPS query. CSV pacing comes from mutable fields (interval, pause flag, real-interval
 * flag) that are read on every row and mirrored into LiveData for observers. The companion parses
 * single CSV rows and builds a diagnostic text about the device's location providers and
 * permissions.
 */
package at.beltavio.shared.geo.gps

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.utils.FileUtils
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.extensions.headingTo
import at.beltavio.shared.geo.extensions.toCoordinate
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Location
import com.here.sdk.core.LocationTechnology
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.withIndex
import timber.log.Timber

/**
 * Holds the current GPS provider and the CSV replay settings, and hands out position queries and
 * update streams over them.
 */
class LocationManager(
    private val defaultGPSLocationProvider: GPSLocationProvider,
    private val contentResolver: ContentResolver,
    private val toastManager: ToastManager,
) {

    /**
     * Represents a location update with timestamp
     *
     * @param location The location update itself containing coordinates and other metadata
     * @param time The time of the update, in milliseconds since epoch
     */

    data class LocationUpdate(
        val location: Location,
        val time: MilliSeconds,
        val source: Source = Source.GPS,
    ) {
        /**
         * Marks where a single update came from, unlike the outer sealed Source, which selects the
         * stream to subscribe to.
         */
        enum class Source {
            GPS, CSV
        }

        /**
         * Computed in the initializer, so copy() recomputes it from the copied location.
         */
        val coordinate = location.coordinates.toCoordinate()
    }

    /**
     * Chooses the stream listenForLocationUpdates builds: live GPS, a CSV file read through the
     * content resolver, or CSV rows already in memory.
     */
    sealed class Source {
        data object GPS : Source()
        sealed class CSV : Source() {
            data class File(val uri: Uri) : CSV()
            data class Lines(val lines: List<String>) : CSV()
        }
    }

    /**
     * Kept in a StateFlow so listenForGPSUpdates can switch to a newly set provider without the
     * caller resubscribing.
     */
    private val gpsLocationProvider = MutableStateFlow(defaultGPSLocationProvider)

    /**
     * Last replayed CSV update; written by the CSV flow and cleared by every GPS emission, so it
     * only wins in getCurrentPosition while a replay is the most recent source.
     */
    private var currentCSVLocation: LocationUpdate? = null

    var isEnabled: Boolean = true

    /**
     * Returns failure when disabled; otherwise a replayed CSV position restamped with the current
     * time so it looks fresh, or else a one-shot query to the current GPS provider.
     */
    fun getCurrentPosition(): Result<LocationUpdate> {
        if (!isEnabled) return Result.failure(Exception("LocationManager is disabled"))
        currentCSVLocation?.let { locationUpdate ->
            // If we have a CSV location, return it immediately
            return Result.success(locationUpdate.copy(time = TimeUtils.currentMillis))
        }
        return getCurrentGPSPosition()
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentGPSPosition(): Result<LocationUpdate> {
        // A success is stamped with the current time, not the fix's own time; a failure is passed
        // through unchanged.
        return gpsLocationProvider.value.getCurrentLocation().fold(
            onSuccess = { Result.success(LocationUpdate(it, TimeUtils.currentMillis)) },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * Created lazily from the current interval, so the first setter call creates it with the
     * already assigned value and then posts it again.
     */
    val csvUpdateIntervalLiveData: NonNullLiveData<Long> by lazy {
        NonNullLiveData(csvUpdateInterval)
    }

    /**
     * Milliseconds between replayed CSV rows when useRealCsvInterval is false.
     */
    var csvUpdateInterval: Long = 500L
        set(value) {
            field = value
            csvUpdateIntervalLiveData.postValue(value)
        }

    val isCsvEmissionPausedLiveData: NonNullLiveData<Boolean> by lazy {
        NonNullLiveData(isCsvEmissionPaused)
    }

    fun increaseCsvSpeed() {
        // Steps down by 50 ms with a floor of 100 ms, e.g. 500 becomes 450, and 120 becomes 100
        // instead of 70.
        csvUpdateInterval = (csvUpdateInterval - CSV_UPDATE_INTERVAL_STEP_SIZE).coerceAtLeast(MIN_CSV_UPDATE_INTERVAL)
    }

    fun decreaseCsvSpeed() {
        // Grows by 50 ms per call with no upper bound.
        csvUpdateInterval += CSV_UPDATE_INTERVAL_STEP_SIZE
    }

    /**
     * Polled every 100 ms by the CSV flow, which holds the next row while this is true.
     */
    var isCsvEmissionPaused: Boolean = false
        set(value) {
            field = value
            isCsvEmissionPausedLiveData.postValue((value))
        }

    val useRealCsvIntervalLiveData: NonNullLiveData<Boolean> by lazy {
        NonNullLiveData(useRealCsvInterval)
    }

    /**
     * When true, the wait between rows follows the difference between their timestamps instead of
     * csvUpdateInterval.
     */
    var useRealCsvInterval: Boolean = false
        set(value) {
            field = value
            useRealCsvIntervalLiveData.postValue(value)
        }

    @SuppressLint("MissingPermission")
    private fun listenForGPSUpdates(): Flow<LocationUpdate> {
        Timber.tag(LOG_TAG).i("Location updates were requested from source ${Source.GPS}")
        // flatMapLatest cancels collection from the previous provider whenever setLocationProvider
        // stores a different one.
        return gpsLocationProvider.flatMapLatest { locationProvider ->
            Timber.tag(LOG_TAG).i("Listening for location updates from GPS provider: $locationProvider")
            locationProvider.observeLocation().map { location ->
                // reset CSV location
                currentCSVLocation = null
                LocationUpdate(location, TimeUtils.currentMillis)
            }
        }
    }

    fun listenForLocationUpdates(source: Source) : Flow<LocationUpdate> {
        Timber.tag(LOG_TAG).d("Listening for location updates from $source")
        val flow = when (source) {
            is Source.GPS -> listenForGPSUpdates()
            is Source.CSV.File -> listenForCSVUpdates(source.uri)
            is Source.CSV.Lines -> listenForCSVUpdates(source.lines)
        }
        // isEnabled is checked only when an update arrives, so after disabling, the flow completes
        // on the next update without emitting it.
        return flow.takeWhile { isEnabled }
    }


    /**
     * Set the GPS location provider. This is used to switch between different location providers.
     * @param gpsLocationProvider The GPS location provider to set.
     */
    fun setLocationProvider(gpsLocationProvider: GPSLocationProvider) {
        Timber.tag(LOG_TAG).i("Setting GPS location provider to $gpsLocationProvider")
        if(this.gpsLocationProvider.value == gpsLocationProvider) {
            // no need to change the location provider
            return
        }
        this.gpsLocationProvider.value = gpsLocationProvider
    }

    private fun listenForCSVUpdates(uri: Uri) : Flow<LocationUpdate> {
        // A null result from the file reader gives an empty flow that completes at once.
        val linesFlow = FileUtils.readFileLinesFlow(uri, contentResolver)
        if(linesFlow == null) {
            return emptyArray<LocationUpdate>().asFlow()
        }

        return listenForCSVUpdates(linesFlow)
    }

    private fun listenForCSVUpdates(lines: Flow<String>) : Flow<LocationUpdate> {
        // These locals are shared by every collection of the returned flow and are not reset
        // between collections.
        var previousTime: MilliSeconds? = null
        var previousLocationUpdate: LocationUpdate? = null

        return lines.map {
            // Passing the previous update lets a row without a bearing column get its heading from
            // the last parsed position.
            parseCSVLine(it, previousLocationUpdate = previousLocationUpdate)
        }.withIndex().onEach {
            // Unparseable rows skip the delay and leave the previous update unchanged, but still
            // pass through the pause check before being filtered out.
            val locationUpdate = it.value ?: return@onEach
            previousLocationUpdate = locationUpdate
            // The index counts every row, parsed or not, so rows 0 and 1 are emitted without
            // waiting; a failing header row at 0 means the first data row is also immediate.
            if(it.index <= 1) return@onEach
            if(!useRealCsvInterval) {
                delay(csvUpdateInterval)
                // Clearing previousTime means that after switching to real intervals, the first
                // wait uses csvUpdateInterval before timestamps take over.
                previousTime = null
                return@onEach
            }
            // For rows stamped 10:00:00 and 10:00:03 the wait is 3000 ms; at index 2 previousTime
            // is still null, so the fixed interval applies, and a row earlier than its predecessor
            // gives a negative delay that returns immediately.
            val delay = previousTime?.let { lastTime ->
                locationUpdate.time.minus(lastTime).value
            } ?: csvUpdateInterval
            delay(delay)
            previousTime = locationUpdate.time
        }.onEach {
            // The pause is checked after the pacing delay, so a row that was already waited for is
            // held until unpaused.
            while (isCsvEmissionPaused) {
                delay(100) // Wait until unpaused
            }
        }.map {
            it.value
        }.filterNotNull().onEach {
            // Stored so getCurrentPosition returns the replayed position until a GPS update clears
            // it.
            currentCSVLocation = it
        }.catch {
            previousTime = null
        }
    }

    private fun listenForCSVUpdates(lines: List<String>) : Flow<LocationUpdate> {
        return listenForCSVUpdates(lines.asFlow())
    }

    companion object {

        const val MIN_CSV_UPDATE_INTERVAL = 100L
        private const val CSV_UPDATE_INTERVAL_STEP_SIZE = 50L
        private const val LOG_TAG = "LocationManager"

        /**
         * Expects latitude;longitude;date;bearing;speed;horizontal accuracy;vertical
         * accuracy;bearing accuracy;speed accuracy;technology code;pitch, with decimal commas
         * allowed, e.g. "48,2;16,37" gives 48.2/16.37, the current time and 10 m accuracies. It
         * returns null when latitude or longitude is missing or not numeric.
         */
        fun parseCSVLine(line: String, previousLocationUpdate: LocationUpdate? = null): LocationUpdate? {

            try{
                with(line.split(";")) {
                    val latitude = this[0].replace(",", ".").toDouble()
                    val longitude = this[1].replace(",", ".").toDouble()
                    // A missing or malformed date becomes null instead of failing the row, and the
                    // current time is then used for both location.time and the timestamp.
                    val date = this.getOrNull(2)?.let {
                        try {
                            LocalDateTime.parse(
                                this[2],
                                DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
                            )
                                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        } catch (e: Exception) {
                            null
                        }
                    }
                    val geoCoordinates = GeoCoordinates(latitude, longitude)
                    val location = Location(geoCoordinates)
                    location.time = date?.let { java.util.Date(it) } ?: java.util.Date()


                    // Uses the bearing column if numeric, else the heading from the previous
                    // update's coordinates, else null.
                    location.bearingInDegrees =
                        this.getOrNull(3)?.toDoubleOrNull() ?: previousLocationUpdate?.location?.coordinates?.headingTo(
                            location.coordinates
                        )
                    location.speedInMetersPerSecond = this.getOrNull(4)?.toDoubleOrNull()
                    location.horizontalAccuracyInMeters = this.getOrNull(5)?.toDoubleOrNull() ?: 10.0
                    location.verticalAccuracyInMeters = this.getOrNull(6)?.toDoubleOrNull() ?: 10.0
                    location.bearingAccuracyInDegrees = this.getOrNull(7)?.toDoubleOrNull()
                    location.speedAccuracyInMetersPerSecond = this.getOrNull(8)?.toDoubleOrNull()
                    // The numeric code is matched against LocationTechnology values, and an
                    // unknown code leaves the technology null.
                    location.locationTechnology = this.getOrNull(9)?.toIntOrNull()?.let {
                        LocationTechnology.entries.firstOrNull { tech -> tech.value == it }
                    }
                    location.pitchInDegrees = this.getOrNull(10)?.toDoubleOrNull()

                    // Epoch milliseconds from the parsed date in the system time zone, or now when
                    // there is no date.
                    val timestamp =
                        date?.toMillis() ?: TimeUtils.currentMillis

                    return LocationUpdate(location, timestamp, LocationUpdate.Source.CSV)
                }
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).d("Could not parse CSV line: $line", e)
            }

            return null
        }

        /**
         * Builds a multi-line report of every provider's state and capabilities, the fine and
         * coarse location permission state, and the location mode. Any failure returns an empty
         * string instead.
         */
        fun getLocationCapabilitiesLogString(context: Context) : String {
            return try {
                // Get the LocationManager
                val logBuilder = StringBuilder()
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

                // Get all available providers
                val providers = locationManager.allProviders
                logBuilder.append("Available Location Providers: $providers")
                logBuilder.appendLine()

                // Print the capabilities of each provider
                for (provider in providers) {
                    val location = locationManager.getProvider(provider)
                    val isEnabled = locationManager.isProviderEnabled(provider)

                    logBuilder.appendLine()
                    logBuilder.append("Provider: $provider, Enabled: $isEnabled")
                    logBuilder.appendLine()

                    // getProvider can return null, and then a placeholder line is written instead
                    // of capabilities.
                    location?.let {
                        logBuilder.append("Requires Network: ${it.requiresNetwork()}")
                        logBuilder.appendLine()
                        logBuilder.append("Requires Satellite: ${it.requiresSatellite()}")
                        logBuilder.appendLine()
                        logBuilder.append("Requires Cell: ${it.requiresCell()}")
                        logBuilder.appendLine()
                        logBuilder.append("Supports Altitude: ${it.supportsAltitude()}")
                        logBuilder.appendLine()
                        logBuilder.append("Supports Speed: ${it.supportsSpeed()}")
                        logBuilder.appendLine()
                        logBuilder.append("Supports Bearing: ${it.supportsBearing()}")
                        logBuilder.appendLine()
                    } ?: run {
                        logBuilder.append("Provider information is not available")
                        logBuilder.appendLine()
                    }
                }

                logBuilder.appendLine()
                val fineLocationPermissionGranted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                val coarseLocationPermissionGranted = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                logBuilder.append("Fine Location Permission Granted: $fineLocationPermissionGranted")
                logBuilder.appendLine()
                logBuilder.append("Coarse Location Permission Granted: $coarseLocationPermissionGranted")
                logBuilder.appendLine()

                // Reading the setting separately means a missing value only replaces this line and
                // keeps the rest of the report.
                try {
                    // Check system settings for GPS accuracy
                    val highAccuracyEnabled = android.provider.Settings.Secure.getInt(
                        context.contentResolver,
                        android.provider.Settings.Secure.LOCATION_MODE
                    ) == android.provider.Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
                    logBuilder.append("High Accuracy Location Mode Enabled: $highAccuracyEnabled")
                    logBuilder.appendLine()
                } catch (e: Throwable) {
                    logBuilder.append("Location Mode Setting Not Found")
                    logBuilder.appendLine()
                }

                logBuilder.toString()
            } catch (ignored: Throwable) {
                ""
            }
        }
    }

}
