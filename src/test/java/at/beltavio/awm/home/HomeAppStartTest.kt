/*
 * Checks Home's jobs after a full app start, each built on reachHome or reachTracking from
 * SharedUiTestBase: vehicle choice, base data sync and its retry, route cleanup and the crew
 * check. Local helpers poll the looper with a fixed limit and click dialog rows by their visible
 * text.
 */
package at.beltavio.awm.home

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import at.beltavio.awm.MainActivity
import at.beltavio.awm.R
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.PointRoute
import at.beltavio.awm.presentationcore.SharedUiTestBase
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.shared.core.time.Seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.io.File

/** Home's jobs from the app's start (the log upload is in StartJobsTest, the demo GPS file in GeoAppStartTest, each mode in its part's tests). */
class HomeAppStartTest : SharedUiTestBase() {

    /**
     * Checks the condition up to 600 times, idling between tries, then returns a final check; it
     * never fails by itself, so callers wrap it in assertTrue.
     */
    private fun until(condition: () -> Boolean): Boolean {
        repeat(600) { if (condition()) return true; idle() }
        return condition()
    }

    /**
     * Depth-first search that skips any view which is not VISIBLE together with its whole subtree,
     * and returns the first match in pre-order.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** Clicks the row showing [text] (its nearest clickable parent) in the topmost dialog. */
    private fun clickText(activity: MainActivity, text: String) {
        // The topmost dialog is the last dialog fragment whose dialog is showing; last throws if
        // none is showing.
        val dialog = fragments(activity).filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
        val root = dialog.dialog!!.window!!.decorView
        var view: View = find(root) { it is TextView && it.text.toString() == text } ?: error("no '$text' in ${texts(root)}")
        // Climbs from the matched text to its nearest clickable ancestor, because row text views
        // are often not clickable themselves.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle(4)
    }

    private fun vehicleText(activity: MainActivity) = activity.findViewById<TextView>(R.id.fragment_home_selected_vehicle).text.toString()

    @Test
    fun job2_thePickedVehicleIsKeptWhenHomeIsEnteredAgain() {
        val (activity, _, controller) = reachHome()
        assertEquals(app.getString(R.string.choose_vehicle), vehicleText(activity))
        activity.findViewById<View>(R.id.fragment_home_selected_vehicle).performClick()
        idle(4)
        clickText(activity, "LKW 2")
        assertTrue(until { vehicleText(activity) == "LKW 2" })

        // Destroys the activity and builds a new one, so the vehicle shown afterwards can only
        // come from state kept outside the activity.
        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(until { again.findViewById<TextView?>(R.id.fragment_home_selected_vehicle)?.let { vehicleText(again) } == "LKW 2" })
    }

    @Test
    fun job1_aFailedSyncShowsItsErrorAndTheRetryLoadsTheBaseData() {
        server.stop()
        // The server is restarted with port 0 for the webservice, which makes the sync fail.
        server = StandInServer.start(File("stubs/server/data.json"), 0, 8081) // the webservice at :8080 doesn't answer
        val (activity) = reachHome()
        assertTrue(until { activity.findViewById<View>(R.id.failed_container).visibility == View.VISIBLE })

        server.stop()
        // Restarts with the webservice on 8080 before retry is pressed, so the retry can succeed;
        // both the content and the error container are then checked.
        server = StandInServer.start(File("stubs/server/data.json"), 8080, 8081)
        activity.findViewById<View>(R.id.retry_button).performClick()
        assertTrue(until { activity.findViewById<View>(R.id.main_content_container).visibility == View.VISIBLE })
        assertTrue(until { activity.findViewById<View>(R.id.failed_container).visibility != View.VISIBLE })
    }

    @Test
    fun job1_theSyncLoadsTheBinDepots() {
        reachHome()
        assertEquals(listOf("Behälterlager"), runBlocking { GlobalContext.get().get<LocalDataSource>().getAllBinDepots() }.map { it.name })
    }

    @Test
    fun job3_aStoredRouteThatTheServerNoLongerHasIsGoneAfterTheToursSync() {
        val local = GlobalContext.get().get<LocalDataSource>()
        server.add("routes", """{"id": 1, "tourId": 0}""") // tour 1 has no route any more: the server answers 404
        reachTracking(home = { // the base sync stored tour 1, the route's tour
            runBlocking { local.insertPointRoute(PointRoute(1, "Route Restmüll Montag", tourId = 1, lastChange = Seconds(1733000000)), emptyList(), emptyList()) }
        })
        assertNull(runBlocking { local.getPointRouteForTour(1) })
    }

    @Test
    fun job4_withEmployeeHistoryOnTheCrewIsConfirmedOrChangedBeforeAMode() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.use_employee_history), true).commit()
        val (activity) = reachHome()
        activity.findViewById<View>(R.id.fragment_home_selected_vehicle).performClick()
        idle(4)
        clickText(activity, "LKW 1")
        activity.findViewById<View>(R.id.fragment_home_start_tracking).performClick()
        idle(4)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(4)
        // No assert follows; the test relies on this lookup finding the employee dialog.
        fragment<EmployeeDialogFragment>(activity)
    }
}
