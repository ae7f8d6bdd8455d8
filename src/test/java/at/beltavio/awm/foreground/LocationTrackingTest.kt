package at.beltavio.awm.foreground

import android.os.Looper
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.foreground.services.LocationService
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.toast.ToastManagerFake
import at.beltavio.shared.geo.di.sharedGeoModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationTrackingTest {
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(localDataSourceModule, foregroundModule, sharedGeoModule, module {
            single<ToastManager> { ToastManagerFake() }
            single { AppCache(get(), get(), get()) }
        })
    }.koin

    @After
    fun tearDown() = stopKoin()

    @Test
    fun demoGpsPlaybackBecomesWaypointsOfTheVehicle() = runBlocking {
        koin.get<TourCache>().currentVehicle.value = Vehicle(7, Seconds(1), "Truck 7", "W-7", null, null, null, null, null, null, null, null, null, null, null, null, null)
        koin.get<AppCache>().demoGPSLines.value = "48.2;16.3\n48.21;16.31\n48.22;16.32"

        val service = Robolectric.buildService(LocationService::class.java).create()
        val localDataSource = koin.get<LocalDataSource>()
        var waypoints = localDataSource.getLimitedWaypoints(Long.MAX_VALUE, 10)
        repeat(100) {
            if (waypoints.size < 3) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(50)
                waypoints = localDataSource.getLimitedWaypoints(Long.MAX_VALUE, 10)
            }
        }
        service.destroy()

        assertEquals(listOf(48.2, 48.21, 48.22), waypoints.map { it.latitude })
        assertEquals(setOf(7), waypoints.map { it.vehicleId }.toSet())
        assertEquals(48.22, koin.get<TourCache>().currentLocation.value?.coordinates?.latitude)
    }
}
