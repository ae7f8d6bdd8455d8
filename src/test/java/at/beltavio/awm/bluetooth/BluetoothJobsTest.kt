package at.beltavio.awm.bluetooth

import android.os.Looper
import at.beltavio.awm.R
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.bluetooth.di.bluetoothModule
import at.beltavio.awm.bluetooth.domain.HandleBluetoothDriverResultUseCase
import at.beltavio.awm.bluetooth.driver.KwsIt3000ScaleBluetoothDriver
import at.beltavio.awm.bluetooth.driver.TogaBluetoothDriver
import at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel
import at.beltavio.awm.core.di.coreModule
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.geo.di.sharedGeoModule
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.android.ext.koin.androidContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Frames and scans as the devices send them, through the app's Bluetooth use cases into its dialogs and database. */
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
    private val cache = koin.get<BluetoothCache>()
    private val db = koin.get<LocalDataSource>()

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun awaitThat(condition: () -> Boolean) {
        repeat(200) { if (condition()) return; idle(); Thread.sleep(50) }
        throw AssertionError("condition not reached")
    }

    /** The service's path: the chosen driver reads the frame, the result use case hands it on. */
    private fun receive(driver: at.beltavio.awm.bluetooth.driver.BluetoothDriver, frame: String) = runBlocking {
        koin.get<HandleBluetoothDriverResultUseCase>()(driver.handleData(frame.toByteArray()) {}).getOrThrow()
    }

    @Test
    fun aWeighingFrameIsConfirmedInItsDialogAndSaved() {
        receive(koin.get<TogaBluetoothDriver>(), "A1,v,x,01-02-24,13:45:00,120.5,150.5,ok,30,h,PKG,p,kg,s,c,g,gb,gl,gh,c2")
        awaitThat { cache.weighingEventsRecievedList.value?.size == 1 }

        // the weighing dialog's view model, as MainActivity's dialog gets it
        val dialog = koin.get<BluetoothWeighingEventDialogViewModel>()
        dialog.init()
        awaitThat { dialog.selectedItem.value != null }
        assertEquals("120.5 kg", dialog.selectedItem.value!!.item.weightNetText)
        dialog.submit(null)
        idle()
        // fraction, community and tariff are required before it is saved
        assertEquals(emptyList<Any>(), runBlocking { db.getWeighingEventsToSync() })
        dialog.selectedItem.value!!.item.apply { fractionId = 4; communityId = 1; communityTariffId = 1 }
        dialog.submit(null)
        awaitThat { runBlocking { db.getWeighingEventsToSync() }.isNotEmpty() }
        assertEquals(listOf(120.5 to 4), runBlocking { db.getWeighingEventsToSync() }.map { it.weightNet to it.fractionId })
        awaitThat { cache.weighingEventsRecievedList.value!!.isEmpty() }
    }

    @Test
    fun kwsIt3000ScaleFrameNamesItsFractionByProductCodeAndBadFramesAreDropped() {
        runBlocking { db.insertFractions(listOf(Fraction(4, Seconds(0), "Altpapier", externalId = "#77@kws;"))) }
        val driver = koin.get<KwsIt3000ScaleBluetoothDriver>()
        val frame = "yy/1/05.03.24/14:30/x/SLIP9/77/150.5 kg/30 kg/-120.5 kg"
        val event = runBlocking { driver.handleData(frame.toByteArray()) {} }!!.collectionEvents!!.single()
        assertEquals(Triple("SLIP9", 120.5, 4), Triple(event.slipnumber, event.weight, event.middlewareFractionId))
        assertNull(runBlocking { driver.handleData("xx/1/05.03.24".toByteArray()) {} })
    }
}
