/*
 * Tests AraLdeViewModel without any screen. Koin is started with the app's modules, and the local
 * database is filled from the server's vehicles, tours and fractions as Home's sync stores them.
 * Then the current vehicle, the use case and a GPS position are set, and the view model is created
 * with a new tour's parameters. Server and Koin start in field initialisers, so JUnit's fresh
 * instance per test starts both anew, and tearDown must stop them.
 */
package at.beltavio.awm.araLde

import android.content.SharedPreferences
import at.beltavio.awm.araLde.di.araLdeModule
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.R as CoreR
import at.beltavio.awm.core.di.coreModule
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.awm.presentation.AraLdeViewModel
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.di.sharedGeoModule
import at.beltavio.shared.geo.gps.LocationManager
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer

/** The ARA/LDE tour as Home starts it (tour 1 on vehicle 1, no mapping yet): the branches AraLdeAppStartTest does not take. */
@RunWith(RobolectricTestRunner::class)
class AraLdeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server starts when the test instance is built and is stopped in tearDown.
     */
    private val server = StandInServer.start(File("stubs/server/data.json"))
    /**
     * Koin allows only one started context at a time, so the next instance's startKoin relies on
     * the stopKoin in tearDown.
     */
    private val koin = startKoin {
        androidContext(app)
        modules(networkingModule, localDataSourceModule, foregroundModule, coreModule, sharedCoreModule, sharedGeoModule, araLdeModule)
    }.koin
    private val local get() = koin.get<LocalDataSource>()
    /**
     * Filled by the observer that startFromHome registers; settle reads it from the main thread.
     */
    private val events = mutableListOf<NavigationEvent>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** Runs the main looper until [done] holds (use cases and waypoints finish off the main thread). */
    private fun settle(done: suspend () -> Boolean) {
        // Each round idles the main looper first, then checks done, then sleeps 20 ms; after 200
        // rounds, at least 4 s of real time, the test fails.
        repeat(200) { ShadowLooper.idleMainLooper(); if (runBlocking { done() }) return; Thread.sleep(20) }
        throw AssertionError("not reached")
    }

    private fun startFromHome(): AraLdeViewModel = runBlocking {
        val gson = koin.get<Gson>()
        // The webservice URL points at the test server before any module reads it from the
        // preferences.
        koin.get<SharedPreferences>().edit().putString(app.getString(CoreR.string.webservice_url), server.webserviceUrl).commit()
        // the base data Home's sync stored, the vehicle it picked and the mode it set
        local.insertVehicles(server.rows("vehicles").map { gson.fromJson(it, Vehicle::class.java) })
        local.insertTours(server.rows("tours").map { gson.fromJson(it, Tour::class.java) })
        local.insertFractions(server.rows("fractions").map { gson.fromJson(it, Fraction::class.java) })
        // The view model's vehicle comes from TourCache, so vehicle 1 must be loaded here.
        koin.get<TourCache>().currentVehicle.value = local.getVehicle(1)
        koin.get<AppCache>().useCase.value = DeviceInfoUseCase.Ara
        // toList collects the one CSV line, so the location manager already has a position when
        // the view model starts; the line reads latitude;longitude;time.
        koin.get<LocationManager>().listenForLocationUpdates(LocationManager.Source.CSV.Lines(listOf("48.2560;16.3990;12.12.2026 08:00:00"))).toList()
        // HomeViewModel.StartAraLde(tourId, vehicleId): a new tour has no mapping (-1)
        koin.get<AraLdeViewModel> { parametersOf(AraLdeViewModel.Params(1, 1, -1)) }.also {
            it.navigationEvents.observeForever { e -> events.add(e) }
            // The wait ends when tour data is no longer loading and at least one navigation event,
            // such as the start message, has arrived.
            settle { it.getLoadingTourData().value == false && events.isNotEmpty() }
        }
    }

    /** The employee menu with no employees stored tells so instead of opening the employee dialog. */
    @Test
    fun employeeMenuWithoutEmployeeDataShowsTheNoDataDialog() {
        val vm = startFromHome()
        vm.requestEmployeeDialog()
        // settle keeps idling until the newest event is the no-data dialog, so events sent before
        // it do not matter.
        settle { events.last() == AraLdeViewModel.ShowNoEmployeeDataDialog }
    }
}
