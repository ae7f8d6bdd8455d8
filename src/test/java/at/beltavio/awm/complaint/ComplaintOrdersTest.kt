/*
 * Checks which complaint order GetComplaintOrderForTourWithinDistanceToComplaintUseCase picks for
 * a given position, and the result NearComplaintDialogFragment sends back. Before each test a
 * server is started from stubs/server/data.json, Koin is started with the app modules plus a
 * LocationManager on the HERE location engine, and the webservice URL is stored. The test first
 * refreshes today's complaint orders, then asks the use case at several positions. It then shows
 * the dialog in a plain activity and taps its navigate button.
 */
package at.beltavio.awm.complaint

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import at.beltavio.awm.binChangeManagement.di.binChangeManagementModule
import at.beltavio.awm.complaint.di.complaintModule
import at.beltavio.awm.complaint.domain.GetComplaintOrderForTourWithinDistanceToComplaintUseCase
import at.beltavio.awm.complaint.domain.RefreshComplaintOrdersUseCase
import at.beltavio.awm.complaint.presentation.nearComplaintDialog.NearComplaintDialogFragment
import at.beltavio.awm.core.R as CoreR
import at.beltavio.awm.foreground.di.foregroundModule
import at.beltavio.awm.localdatasource.di.localDataSourceModule
import at.beltavio.awm.navigationcore.di.navigationCoreModule
import at.beltavio.awm.networkingcore.di.networkingModule
import at.beltavio.shared.core.toast.ToastManagerFake
import at.beltavio.shared.geo.gps.HereGPSLocationProvider
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.offlineMaps.di.sharedOfflineMapsModule
import com.here.sdk.location.LocationEngine
import java.io.File
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** The near-complaint alert's distance rules and its dialog's answer (the tour's complaints and the alert run from the app's start in ComplaintsAppStartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComplaintOrdersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * LocalDate.toString gives an ISO date string; it is used as both ends of the refresh range.
     */
    private val today = LocalDate.now().toString()
    /**
     * Given to Koin through the last module, so every component that resolves LocationManager gets
     * this instance.
     */
    private val locationManager = LocationManager(HereGPSLocationProvider { LocationEngine() }, app.contentResolver, ToastManagerFake())
    private lateinit var server: StandInServer
    private lateinit var koin: Koin

    @Before
    fun start() {
        server = StandInServer.start(File("stubs/server/data.json"))
        koin = startKoin {
            androidContext(app)
            modules(networkingModule, localDataSourceModule, foregroundModule, navigationCoreModule, sharedOfflineMapsModule,
                complaintModule, binChangeManagementModule, module { single { locationManager } })
        }.koin
        // Stored before the refresh, so the use cases' requests go to the server started above.
        koin.get<android.content.SharedPreferences>().edit().putString(app.getString(CoreR.string.webservice_url), server.webserviceUrl).commit()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** Runs the main looper until [value] gives something (view models post from IO threads). */
    private fun <T> await(value: () -> T?): T {
        // Up to 400 rounds, each with 50 ms of looper time plus 10 ms of real sleep. IO threads
        // need real time to post, and the looper has to run to deliver. The call throws once the
        // rounds are used up.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun nearComplaintDistanceRulesAndDialogAnswer() = runBlocking {
        // Loads today's complaint orders. getOrThrow fails the test if the refresh fails.
        koin.get<RefreshComplaintOrdersUseCase>()(RefreshComplaintOrdersUseCase.Params(today, today, null)).getOrThrow()
        // The driver passes 20 m from the complaint's collection point.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val near = koin.get<GetComplaintOrderForTourWithinDistanceToComplaintUseCase>()
        // Tour 1, nothing excluded, at a point 20 m from the collection point: complaint 1 is
        // returned.
        val item = near(GetComplaintOrderForTourWithinDistanceToComplaintUseCase.Param(1, emptyList(), Coordinate(48.2571, 16.4012))).getOrThrow()
        assertEquals(1, item.id)
        // The same position with id 1 in the list gives a failure; ids in that list are not
        // offered again.
        assertTrue(near(GetComplaintOrderForTourWithinDistanceToComplaintUseCase.Param(1, listOf(1), Coordinate(48.2571, 16.4012))).isFailure)
        // 50 m is the default threshold: 200 m away no alert is raised.
        assertTrue(near(GetComplaintOrderForTourWithinDistanceToComplaintUseCase.Param(1, emptyList(), Coordinate(48.2588, 16.4010))).isFailure)

        var result: Bundle? = null
        // Registered before the dialog is shown, with the tag as the request key. It keeps the
        // bundle for await to pick up.
        activity.supportFragmentManager.setFragmentResultListener(NearComplaintDialogFragment.TAG, activity) { _, bundle -> result = bundle }
        NearComplaintDialogFragment.newInstance(item.id, item.title).show(activity.supportFragmentManager, NearComplaintDialogFragment.TAG)
        // await returns once the fragment's view exists and is not null.
        val dialog = await { activity.supportFragmentManager.findFragmentByTag(NearComplaintDialogFragment.TAG)?.view }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the buttons ignore taps within a second
        dialog.findViewById<View>(R.id.navigateButton).performClick()
        // The tap delivers the complaint's id under RESULT_NAVIGATE_COMPLAINT_ORDER_ID.
        assertEquals(1, await { result }.getInt(NearComplaintDialogFragment.RESULT_NAVIGATE_COMPLAINT_ORDER_ID))
    }
}
