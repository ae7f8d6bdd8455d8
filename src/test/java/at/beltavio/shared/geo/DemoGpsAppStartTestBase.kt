package at.beltavio.shared.geo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.AppStartTestBase
import at.beltavio.awm.MainActivity
import at.beltavio.awm.R
import at.beltavio.awm.foreground.services.LocationService
import at.beltavio.awm.home.presentation.HomeFragment
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

/**
 * The app's start ([AppStartTestBase]) driven by demo GPS as a tester does it: demo GPS switched on in the settings,
 * a vehicle picked on Home, a CSV file chosen through Home's menu and played back by the LocationService that
 * MainActivity starts (Robolectric records the start; the service is run here from that intent).
 */
abstract class DemoGpsAppStartTestBase : AppStartTestBase() {
    /**
     * Set only by runLocationService; stays null otherwise, so teardown skips it.
     */
    private var locationService: ServiceController<LocationService>? = null
    protected lateinit var controller: ActivityController<MainActivity>
    protected val tourCache: TourCache get() = GlobalContext.get().get()

    @After
    fun stopLocationServiceAndActivity() {
        locationService?.destroy()
        // Activity torn down after the service; runCatching keeps a failing teardown step from
        // failing the test.
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
    }

    /** Demo GPS lines a second apart on the straight line [from] → [to] (the stand-in routes straight legs), at the given fractions of the way. */
    protected fun straightLine(from: Coordinate, to: Coordinate, vararg fractions: Double) = fractions.mapIndexed { second, it ->
        "%.6f;%.6f;12.12.2026 08:00:%02d".format(Locale.US, from.latitude + (to.latitude - from.latitude) * it,
            from.longitude + (to.longitude - from.longitude) * it, second)
    }

    /** From Stephansplatz to Karlsplatz 13 (addresses of the HERE stand-in's search). */
    protected fun towardsKarlsplatz(vararg fractions: Double) = straightLine(Coordinate(48.20849, 16.37208), Coordinate(48.19889, 16.36972), *fractions)

    /** Home with demo GPS allowed in the settings and the first vehicle of the server picked. */
    protected fun reachHomeWithVehicle(): MainActivity {
        // Committed before reachHome so the setting is already on at start.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.use_demo_gps), true).commit()
        val (activity, _, controller) = reachHome()
        // Kept for teardown.
        this.controller = controller
        waitFor("the vehicles") { fragment<HomeFragment>(activity).viewModel.vehicles.orEmpty().isNotEmpty() }
        activity.findViewById<View>(R.id.fragment_home_selected_vehicle).performClick()
        idle(4)
        val list = fragment<ListDialogFragment>(activity).requireView().findViewById<RecyclerView>(R.id.dialog_fragment_list_list)
        // The list binds after the click, so wait for its first view holder before tapping it.
        waitFor("the vehicle list") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first row is vehicle 1.
        waitFor("vehicle 1") { tourCache.currentVehicle.value?.id == 1 }
        return activity
    }

    protected fun homeMenu(activity: MainActivity) =
        fragment<HomeFragment>(activity).requireView().findViewById<Toolbar>(R.id.toolbar).menu

    /** Home's menu "select demo GPS", answered by the document picker with a CSV file of [lines]. */
    protected fun chooseDemoGpsFile(activity: MainActivity, lines: List<String>): Uri {
        // Lines joined by "\n" with no trailing newline; the file is deleted when the JVM exits.
        val file = File.createTempFile("demo-gps", ".csv").apply { writeText(lines.joinToString("\n")); deleteOnExit() }
        homeMenu(activity).performIdentifierAction(R.id.select_demo_gps, 0)
        idle()
        // Drains recorded started activities until the document picker request; first() throws if
        // there is none.
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        val uri = Uri.fromFile(file)
        // Answers that request as if the file had been picked.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle(2)
        return uri
    }

    /** Runs the LocationService that MainActivity started. */
    protected fun runLocationService() {
        // Robolectric only records the start; the service is built from that recorded intent so it
        // gets what MainActivity put in. startCommand with flags 0 and start id 1.
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == LocationService::class.java.name }
        locationService = Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1)
    }

    /** Shows the floating demo GPS controls through Home's menu (its toolbar ignores a second click within a second). */
    protected fun showDemoGpsControls(activity: MainActivity) {
        idle(4)
        homeMenu(activity).performIdentifierAction(R.id.demo_gps_controls, 0)
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.floating_demo_gps_controls_view).visibility)
    }
}
