package at.beltavio.awm.navigation

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import at.beltavio.awm.bluetooth.di.bluetoothModule
import at.beltavio.awm.core.di.coreModule
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.awm.navigation.di.navigationModule
import at.beltavio.awm.navigation.presentation.NavigationFragment
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogViewModel
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.navigationcore.di.navigationCoreModule
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.awm.presentationcore.di.presentationModule
import at.beltavio.shared.core.di.sharedCoreModule
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.domain.di.sharedDomainModule
import at.beltavio.shared.geo.di.sharedGeoModule
import at.beltavio.shared.geo.here.CanInitializeHereMaps
import at.beltavio.shared.offlineMaps.di.sharedOfflineMapsModule
import at.beltavio.shared.offlineMaps.domain.DownloadMapPackage
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Location
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import com.here.sdk.maploader.RegionId
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Guidance started by the follow mode returns to it on arrival (the other jobs run from the app's start: NavigationAppStartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = NavigationJobsTest.MapsReadyApp::class)
class NavigationJobsTest {
    /** The app's maps are initialised (BaseApplication does this once an activity runs). */
    class MapsReadyApp : Application(), CanInitializeHereMaps {
        override val hereMapsStatus = MutableStateFlow(CanInitializeHereMaps.HereMapsStatus.INITIALIZED)
    }

    private val app = RuntimeEnvironment.getApplication()
    private var movedBack = 0
    private val koin = startKoin {
        androidContext(app)
        modules(networkingModule, localDataSourceModule, foregroundModule, bluetoothModule, coreModule, sharedCoreModule, sharedDomainModule,
            sharedGeoModule, sharedOfflineMapsModule, presentationModule, navigationCoreModule, navigationModule,
            module { single<NavigationNavigation> { object : NavigationNavigation {
                override fun moveToMapsScreen() = Unit
                override fun moveBack() { movedBack++ }
            } } })
    }.koin
    private val tourCache: TourCache = koin.get()
    private val karlsplatz = GeoCoordinates(48.19889, 16.36972)

    init {
        SDKNativeEngine.makeSharedInstance(app, SDKOptions("id", "secret"))
        var installed = false
        MainScope().launch { koin.get<DownloadMapPackage>()(RegionId(101)).collect {}; installed = true }
        idle { installed }
        tourCache.currentVehicle.value = Vehicle(7, Seconds(1), "Truck 7", "W-7", null, null, null, null, null, null,
            2, 8000.0, 18000f, 900f, 250f, 380f, null)
        tourCache.wayPoints.value = listOf(WayPoint(48.2090, 16.3725, Seconds(1)), WayPoint(48.20849, 16.37208, Seconds(2)))
    }

    @After
    fun stop() = stopKoin()

    /** Runs the main looper (after [millis] of debounce) until [done]; use cases answer from Dispatchers.IO. */
    private fun idle(millis: Long = 0, done: () -> Boolean = { true }) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        var turns = 0
        do {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!done() && ++turns < 300)
    }

    private fun drive(to: GeoCoordinates) {
        tourCache.currentLocation.value = Location(to)
        idle()
    }

    /** Opens guidance on the route in the navigation cache, as the navigation graph does. */
    private fun startGuidance(vararg args: Pair<String, Any?>): NavigationFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NavigationFragment().apply { arguments = bundleOf("vehicleId" to 7, "routeTitle" to "Karlsplatz 13", *args) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun searchAndChooseKarlsplatz(): NavigationDialogViewModel {
        val viewModel = koin.get<NavigationDialogViewModel> { parametersOf(SavedStateHandle()) }
        viewModel.onSearchRequested("Karlsplatz")
        idle(600) { viewModel.searchItems.value.isNotEmpty() }
        val suggestion = viewModel.searchItems.value.first()
        viewModel.onPlaceSelected(suggestion.place)
        idle(600) { viewModel.activeRouteResult.value != null }
        return viewModel
    }

    @Test
    fun job5_guidanceStartedByTheFollowModeReturnsToItOnArrival() {
        koin.get<NavigationCache>().currentNavigationRoute.value = searchAndChooseKarlsplatz().activeRouteResult.value!!.item
        val fragment = startGuidance("returnOnFinish" to true, "requestCode" to "followNavigation")
        var reached: Boolean? = null
        fragment.parentFragmentManager.setFragmentResultListener("followNavigation", fragment.requireActivity()) { _, result ->
            reached = result.getBoolean(NavigationFragment.DESTINATION_REACHED_RESULT_KEY)
        }

        drive(karlsplatz)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(true, reached)
        assertTrue(movedBack > 0)
        assertEquals(null, koin.get<NavigationCache>().currentNavigationRoute.value)
    }
}
