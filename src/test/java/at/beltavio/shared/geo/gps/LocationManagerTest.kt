/*
 * Tests LocationManager with the HERE-based GPS provider and with CSV playback. For GPS, the tests
 * set up the shared HERE engine and the location permission, start collecting without dispatch,
 * and wait until the engine built by the provider's factory lambda reports started. Only then do
 * they push a location through Robolectric's shadow of the Android location manager and idle the
 * main looper so it is delivered. getCurrentPosition is expected to return the last update, and a
 * disabled manager is expected to emit nothing and fail.
 */
package at.beltavio.shared.geo.gps

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import at.beltavio.shared.core.toast.ToastManagerFake
import at.beltavio.shared.geo.extensions.headingTo
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import com.here.sdk.location.LocationEngine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationManagerTest {

  private val app = RuntimeEnvironment.getApplication()

  private fun locationManager(provider: GPSLocationProvider) = LocationManager(provider, app.contentResolver, ToastManagerFake())

  @Test
  fun gpsLocationsFromTheHereEngineAreHandedOn() = runBlocking {
    SDKNativeEngine.makeSharedInstance(app, SDKOptions("id", "secret"))
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    var engine: LocationEngine? = null
    // The factory records the engine it creates, so the test can wait until the provider has
    // started it.
    val manager = locationManager(HereGPSLocationProvider { LocationEngine().also { engine = it } })

    // UNDISPATCHED runs the collection up to its first suspension right away, so the provider is
    // listening before the location is simulated.
    val update = async(start = CoroutineStart.UNDISPATCHED) {
      manager.listenForLocationUpdates(LocationManager.Source.GPS).first()
    }
    // yield hands the thread to the collector until the engine reports started.
    while (engine?.isStarted != true) yield()
    val androidLocationManager = app.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    shadowOf(androidLocationManager).simulateLocation(android.location.Location("gps").apply {
      latitude = 48.2082; longitude = 16.3738; bearing = 90f; time = System.currentTimeMillis()
    })
    // Idling the main looper delivers the simulated location to the engine's listener.
    shadowOf(Looper.getMainLooper()).idle()

    val received = update.await()
    assertEquals(LocationManager.LocationUpdate.Source.GPS, received.source)
    assertEquals(48.2082, received.coordinate.latitude, 1e-6)
    assertEquals(90.0, received.location.bearingInDegrees!!, 1e-6)
    // The current position is the update just received.
    assertEquals(48.2082, manager.getCurrentPosition().getOrThrow().coordinate.latitude, 1e-6)
  }

  @Test
  fun aSecondCollectorKeepsGettingHereLocationsAfterTheFirstStops() = runBlocking {
    SDKNativeEngine.makeSharedInstance(app, SDKOptions("id", "secret"))
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    var engine: LocationEngine? = null
    val provider = HereGPSLocationProvider { LocationEngine().also { engine = it } }

    // Two collectors share one provider; cancelling the first must not stop the engine the second
    // still needs.
    val firstCollector = launch(start = CoroutineStart.UNDISPATCHED) { provider.observeLocation().collect { } }
    val secondCollector = async(start = CoroutineStart.UNDISPATCHED) { provider.observeLocation().first() }
    while (engine?.isStarted != true) yield()
    // Gives both collectors one more turn before the first is cancelled.
    yield()
    firstCollector.cancelAndJoin()
    assertTrue(engine!!.isStarted)
    val androidLocationManager = app.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    shadowOf(androidLocationManager).simulateLocation(android.location.Location("gps").apply {
      latitude = 48.2082; longitude = 16.3738; time = System.currentTimeMillis()
    })
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(48.2082, secondCollector.await().coordinates.latitude, 1e-6)
  }

  @Test
  fun demoGpsCsvPlaysBackAsLocationUpdates() = runBlocking {
    val manager = locationManager(HereGPSLocationProvider { LocationEngine() })
    // The smallest interval keeps playback of the lines short.
    manager.csvUpdateInterval = LocationManager.MIN_CSV_UPDATE_INTERVAL
    // The lines cover a comma decimal with bearing 45 and speed 8.5, a line with no bearing
    // column, an unreadable line, and an empty bearing with speed 3.
    val lines = listOf(
      "48,2082;16,3738;12.12.2026 08:00:00;45;8.5",
      "48.2090;16.3750;12.12.2026 08:00:05",
      "not a coordinate",
      "48.2100;16.3760;12.12.2026 08:00:10;;3",
    )

    val updates = manager.listenForLocationUpdates(LocationManager.Source.CSV.Lines(lines)).toList()

    // Three updates from four lines: the unreadable one is dropped.
    assertEquals(3, updates.size)
    assertTrue(updates.all { it.source == LocationManager.LocationUpdate.Source.CSV })
    assertEquals(48.2082, updates[0].coordinate.latitude, 1e-9)
    assertEquals(45.0, updates[0].location.bearingInDegrees!!, 1e-9)
    assertEquals(8.5, updates[0].location.speedInMetersPerSecond!!, 1e-9)
    // Without a bearing column the heading from the previous point is used.
    assertEquals(updates[0].location.coordinates.headingTo(updates[1].location.coordinates), updates[1].location.bearingInDegrees!!, 1e-9)
    // Timestamps 5 s apart in the CSV give 5000 between the updates' time values, so time comes
    // from the file's column.
    assertEquals(5_000L, updates[1].time.value - updates[0].time.value)
    // After playback, the current position is the last line's coordinate.
    assertEquals(updates[2].coordinate, manager.getCurrentPosition().getOrThrow().coordinate)
  }

  @Test
  fun aDisabledManagerEmitsNothing() = runBlocking {
    val manager = locationManager(HereGPSLocationProvider { LocationEngine() })
    // Disabled before any call, so playback emits nothing and no position exists.
    manager.isEnabled = false

    assertTrue(manager.listenForLocationUpdates(LocationManager.Source.CSV.Lines(listOf("48.2;16.3"))).toList().isEmpty())
    assertTrue(manager.getCurrentPosition().isFailure)
  }
}
