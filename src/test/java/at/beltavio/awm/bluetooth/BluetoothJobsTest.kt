/*
 * Robolectric tests of the Bluetooth layer run on the app's Koin modules. A scale frame is parsed
 * by its driver, and batches of chip reads pass through the save use case into the cache lists or
 * the database. The manager's discovery must run again after a stop. Each test instance starts its
 * own Koin context in a field initializer, and stopKoin ends it after the test, so no container
 * state carries over between tests.
 */
package at.beltavio.awm.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.SharedPreferences
import android.os.Looper
import at.beltavio.awm.R
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.bluetooth.di.bluetoothModule
import at.beltavio.awm.bluetooth.domain.SaveBluetoothDriverResultCollectionEventsUseCase
import at.beltavio.awm.bluetooth.driver.KwsIt3000ScaleBluetoothDriver
import at.beltavio.awm.core.di.coreModule
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.awm.waitFor
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.di.sharedGeoModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.emptyFlow
import at.beltavio.shared.geo.gps.GPSLocationProvider
import at.beltavio.shared.geo.gps.LocationManager
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Location
import org.koin.dsl.module
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.android.ext.koin.androidContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A scale frame as the device sends it, read by its driver. */
@RunWith(RobolectricTestRunner::class)
class BluetoothJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = startKoin {
        androidContext(app)
        modules(networkingModule, localDataSourceModule, sharedCoreModule, sharedGeoModule, coreModule, foregroundModule, bluetoothModule,
            // the phone's GPS fix where the scale stands
            module { single { LocationManager(object : GPSLocationProvider {
                override fun observeLocation() = emptyFlow<Location>()
                override fun getCurrentLocation() = Result.success(Location(GeoCoordinates(48.2, 16.37)))
            }, app.contentResolver, get()) } })
    }.koin
    private val db = koin.get<LocalDataSource>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun kwsIt3000ScaleFrameNamesItsFractionByProductCodeAndBadFramesAreDropped() {
        // Fraction 4 must exist first: the test expects the frame's product code 77 to resolve to
        // it through its externalId.
        runBlocking { db.insertFractions(listOf(Fraction(4, Seconds(0), "Altpapier", externalId = "#77@kws;"))) }
        val driver = koin.get<KwsIt3000ScaleBluetoothDriver>()
        // Fields are separated by '/'; the expected weight is 120.5 although the last field reads
        // -120.5 kg.
        val frame = "yy/1/05.03.24/14:30/x/SLIP9/77/150.5 kg/30 kg/-120.5 kg"
        // The empty lambda ignores the driver's callback; !! and single() fail the test unless
        // exactly one event comes back.
        val event = runBlocking { driver.handleData(frame.toByteArray()) {} }!!.collectionEvents!!.single()
        assertEquals(Triple("SLIP9", 120.5, 4), Triple(event.slipnumber, event.weight, event.middlewareFractionId))
        // A frame cut short after its date must give null, not an event.
        assertNull(runBlocking { driver.handleData("xx/1/05.03.24".toByteArray()) {} })
    }

    /** Saves one batch of reader events from a background thread, as the Bluetooth service does, while the main thread runs on. */
    private fun saveBatch(vararg chipnumbers: String) {
        val now = TimeUtils.getCurrentSeconds()
        val events = chipnumbers.map { CollectionEvent(lastChange = now, chipnumber = it) }
        // getOrThrow turns a failed Result into an exception, which await below rethrows on the
        // test thread.
        val run = CoroutineScope(Dispatchers.IO).async { koin.get<SaveBluetoothDriverResultCollectionEventsUseCase>()(events).getOrThrow() }
        waitFor { run.isCompleted }
        // Runs the work the save posted to the main thread, so the cache values are set before the
        // assertions; await comes after this only to surface a failure.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { run.await() }
    }

    @Test
    fun aBatchOfTwoChipsPutsBothIntoTheReceivedList() {
        saveBatch("900000000001", "900000000002")
        assertEquals(listOf("900000000001", "900000000002"), koin.get<BluetoothCache>().collectionEventsRecievedList.value?.map { it.chipnumber })
    }

    @Test
    fun aBatchOfTwoChipsPutsBothIntoTheInputWindowsList() {
        // the input window is shown by default
        saveBatch("900000000001", "900000000002")
        assertEquals(listOf("900000000001", "900000000002"), koin.get<BluetoothCache>().collectionEventsProcessList.value?.map { it.chipnumber })
    }

    @Test
    fun theSameChipTwiceInOneBatchIsSavedOnce() {
        // without the input window each accepted event goes straight to the database
        koin.get<SharedPreferences>().edit().putBoolean(app.getString(R.string.collection_event_window_show), false).commit()
        saveBatch("900000000001", "900000000001")
        assertEquals(listOf("900000000001"), runBlocking { db.getAllCollectionEvents() }.map { it.chipnumber })
    }

    @Test
    fun discoveryRunsAgainWhenTheManagerIsStartedRightAfterItWasStopped() {
        // Discovery needs these runtime permissions and an enabled adapter.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        val adapter = BluetoothAdapter.getDefaultAdapter().also { shadowOf(it).setEnabled(true) }
        val manager = koin.get<BluetoothManager>()
        manager.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        // Stop and start run back to back with no idling between; the following idle lets the
        // second start's queued work run before the check.
        manager.onStop()
        manager.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(adapter.isDiscovering)
    }
}
