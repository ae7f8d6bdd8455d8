package at.beltavio.awm.foreground.services

import android.content.SharedPreferences
import androidx.lifecycle.asFlow
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.R
import at.beltavio.awm.foreground.BaseService
import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.shared.geo.gps.GoogleGPSLocationProvider
import at.beltavio.shared.geo.gps.HereGPSLocationProvider
import at.beltavio.shared.geo.gps.LocationManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Follows the position while the app runs: from the GPS provider the gps_provider setting names,
 * or, when a demo GPS CSV file (or its lines) is set, from that file; the same file set again plays
 * it again from its start (the demo GPS restart control). Each update becomes the current location
 * of the tour cache and a waypoint.
 */
class LocationService : BaseService() {

    private val locationManager: LocationManager by inject()
    private val saveWayPointUseCase: SaveWayPointUseCase by inject()
    private val tourCache: TourCache by inject()
    private val appCache: AppCache by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val googleGPSLocationProvider: GoogleGPSLocationProvider by inject()
    private val hereGPSLocationProvider: HereGPSLocationProvider by inject()

    override fun onCreate() {
        super.onCreate()
        launch {
            // Any value other than the HERE value, null included, selects the Google provider.
            observeLocationProviderSetting().collect { provider ->
                locationManager.setLocationProvider(
                    if (provider == getString(R.string.gps_provider_here_value)) hereGPSLocationProvider else googleGPSLocationProvider
                )
            }
        }
        launch { trackLocation() }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun trackLocation() {
        // The file URI wins over the lines, and blank lines are dropped. Each new value of either
        // LiveData, even an equal one, yields a new source, and flatMapLatest then stops the old
        // updates and starts again.
        combine(appCache.demoGPSUri.asFlow(), appCache.demoGPSLines.asFlow()) { uri, lines ->
            when {
                uri != null -> LocationManager.Source.CSV.File(uri)
                lines != null -> LocationManager.Source.CSV.Lines(lines.lines().filter { it.isNotBlank() })
                else -> LocationManager.Source.GPS
            }
        }.flatMapLatest { source -> locationManager.listenForLocationUpdates(source) }
            .collect { update ->
                tourCache.currentLocation.postValue(update.location)
                // This collects on the IO dispatcher, which is why the location above is posted
                // rather than set; each update is also saved as a waypoint.
                saveWayPointUseCase(SaveWayPointParams(location = update, toTourCache = true))
            }
    }

    /** The gps_provider setting, now and on each change. */
    private fun observeLocationProviderSetting(): Flow<String?> = callbackFlow {
        val key = getString(R.string.gps_provider)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
            if (changedKey == key) trySend(preferences.getString(key, null))
        }
        // The current value is sent before the listener is registered, so collectors start with
        // it; distinctUntilChanged drops repeats.
        trySend(sharedPreferences.getString(key, null))
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // Unregisters the listener when collection ends, as when the service scope is cancelled.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()
}
