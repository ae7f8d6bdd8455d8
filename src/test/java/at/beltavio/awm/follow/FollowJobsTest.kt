/*
 * Builds the app's Koin graph with the follow module and its dependencies, and registers one
 * shared LocationManager and a fake ToastManager as the location and toast services. Before each
 * test, vehicle 7 becomes the current vehicle and a single GPS line is played back. Each test then
 * drives BinCollectionEventDialogViewModel through the same calls the dialog makes and reads back
 * what reached LocalDataSource. View models post their state from other threads, so every check
 * goes through await, which steps the Robolectric main looper until a value appears. Koin is
 * stopped after each test so that the next startKoin can run.
 */
package at.beltavio.awm.follow

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import at.beltavio.awm.complaint.di.complaintModule
import at.beltavio.awm.core.di.coreModule
import at.beltavio.awm.follow.di.followModule
import at.beltavio.awm.follow.presentation.binCollectionEventDialog.BinCollectionEventDialogViewModel
import at.beltavio.awm.follow.presentation.binCollectionEventDialog.CollectionEventBinListItem
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.navigationcore.di.navigationCoreModule
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.awm.presentationcore.di.presentationModule
import at.beltavio.awm.routestatus.di.routeStatusModule
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.toast.ToastManagerFake
import at.beltavio.shared.geo.gps.HereGPSLocationProvider
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.offlineMaps.di.sharedOfflineMapsModule
import com.here.sdk.location.LocationEngine
import java.time.Duration
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The follow part's view models as the follow module wires them, on Room and a demo GPS position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built outside Koin so that start can feed it a position, and the same instance is then
     * registered as a single.
     */
    private val locationManager = LocationManager(HereGPSLocationProvider { LocationEngine() }, app.contentResolver, ToastManagerFake())
    /**
     * Set by start and read by every test, so no test may use it before start has run.
     */
    private lateinit var koin: Koin

    @Before
    fun start() {
        koin = startKoin {
            androidContext(app)
            // The last, inline module comes after the app's modules so the test's location manager
            // and fake toast manager are the ones that get resolved.
            modules(coreModule, networkingModule, localDataSourceModule, foregroundModule, routeStatusModule, navigationCoreModule,
                sharedOfflineMapsModule, complaintModule, presentationModule, followModule,
                module { single { locationManager }; single<ToastManager> { ToastManagerFake() } })
        }.koin
        // Vehicle id 7 is the value job3_fillLevelPerBinBecomesTodaysCollectionEvents later
        // expects on every stored event.
        koin.get<TourCache>().currentVehicle.value = Vehicle(7, Seconds(1), "Truck 7", "W-7", null, null, null, null, null, null, null, null, null, null, null, null, null)
        // toList collects the flow to its end, so the one CSV line has been played back before any
        // view model is created.
        runBlocking { locationManager.listenForLocationUpdates(LocationManager.Source.CSV.Lines(listOf("48.2560;16.3990;12.12.2026 08:00:00"))).toList() }
    }

    @After
    fun stop() = stopKoin()

    /** Runs the main looper until [value] gives something (view models post from IO threads). */
    private fun <T> await(value: () -> T?): T {
        // Allows at most 400 rounds of 50 ms of looper time plus 10 ms of real sleep each, about
        // 24 s of wall clock, before giving up.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The first non-null value ends the wait and becomes the result.
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun job3_fillLevelPerBinBecomesTodaysCollectionEvents() {
        // The two items are the same except for bin id 201 or 202 and the name B201 or B202.
        val bins = listOf(201, 202).map { CollectionEventBinListItem(10, "Restmüll", "120", "26", "", "B$it", "", it) }
        // The dialog's bins reach the view model through the SavedStateHandle key binListItems.
        val viewModel = koin.get<BinCollectionEventDialogViewModel> { parametersOf(SavedStateHandle(mapOf("binListItems" to bins))) }
        // The dialog first restores today's fill levels, then selects the first bin.
        await { viewModel.collectionEventBinListItems.value.firstOrNull { it.selected } }

        // This applies to the selected first bin, 201, which the assertion below expects to hold
        // exactly one step.
        viewModel.incrementClicked()
        // Moves on to bin 202, which then receives the fill level of 75.
        viewModel.onForwardClicked()
        // The badge's list dialog sets a fill level directly.
        viewModel.onSetPercentageToValueRequested(75)
        viewModel.confirmClicked()

        val local = koin.get<LocalDataSource>()
        // Polls until events exist for both bins, because the confirm writes them asynchronously.
        val events = await { runBlocking { local.getLatestCollectionEventsForBins(listOf(201, 202)) }.takeIf { it.size == 2 } }
        val step = viewModel.stepSize
        // With a step size of 25, for example, one increment stores 25 for bin 201, while bin 202
        // stores the 75 that was set directly.
        assertEquals(mapOf(201 to step, 202 to 75), events.associate { it.binId to it.fillLevel })
        // Each event carries the current vehicle set in start.
        assertEquals(setOf(7), events.map { it.vehicleId }.toSet())
    }

    @Test
    fun job3_aFillLevelStaysQueuedForTheSyncWhenTheDialogIsReopenedAndCancelled() {
        val bins = listOf(CollectionEventBinListItem(10, "Restmüll", "120", "26", "", "B201", "", 201))
        // Each call builds a new view model and only returns once it has selected a bin.
        fun dialog() = koin.get<BinCollectionEventDialogViewModel> { parametersOf(SavedStateHandle(mapOf("binListItems" to bins))) }
            .also { viewModel -> await<Any> { viewModel.collectionEventBinListItems.value.firstOrNull { it.selected } } }
        // One increment followed by a confirm queues one collection event for bin 201.
        dialog().apply { incrementClicked(); confirmClicked() }
        val local = koin.get<LocalDataSource>()
        // Waits until exactly one event is waiting to sync.
        await { runBlocking { local.getCollectionEventsToSync(true) }.singleOrNull() }

        val reopened = dialog().apply { onCancelRequested() }
        // Waits until the cancel has produced its Finish navigation event, so the check below runs
        // after the cancel.
        await { reopened.navigationEvents.value as? BinCollectionEventDialogViewModel.Finish }
        // The event queued by the first dialog is still the only one left to sync after the
        // cancel.
        assertEquals(listOf(201), runBlocking { local.getCollectionEventsToSync(true) }.map { it.binId })
    }
}
