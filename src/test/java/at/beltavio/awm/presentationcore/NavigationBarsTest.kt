/*
 * Installs an offline map package, plays a demo GPS track from Stephansplatz toward Karlsplatz,
 * asks the navigation dialog for a route to Karlsplatz and starts guidance. It then reads the
 * guidance screen's header and bottom bar, stops guidance through its confirmation alert and
 * expects Home again. The order matters: the map package must be installed and the LocationService
 * must be producing waypoints before the navigation button is pressed. The demo GPS pause/resume
 * button is pressed before that, and the header is then expected to show the departure maneuver.
 */
package at.beltavio.awm.presentationcore

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import at.beltavio.awm.R
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogFragment
import at.beltavio.shared.geo.DemoGpsAppStartTestBase
import at.beltavio.shared.offlineMaps.domain.DownloadMapPackage
import com.here.sdk.maploader.RegionId
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** The guidance screen's header (next maneuver) and bottom bar (destination, ETA, stop) after Home's navigation button. */
class NavigationBarsTest : DemoGpsAppStartTestBase() {
    @Test
    fun headerShowsTheFirstManeuverAndTheBottomBarTheEtaAndStopsTheGuidance() {
        val activity = reachHomeWithVehicle()
        var installed = false
        // The download flow is collected to completion in a MainScope coroutine, and the flag is
        // set only after that. waitFor idles until the flag is true.
        MainScope().launch { GlobalContext.get().get<DownloadMapPackage>()(RegionId(101)).collect {}; installed = true }
        waitFor("the offline map") { installed }
        // Fractions 0.0, 0.1 and 0.2 give three CSV lines one second apart. For example, 0.1 gives
        // latitude 48.20849 + (48.19889 − 48.20849) × 0.1 = 48.20753.
        chooseDemoGpsFile(activity, towardsKarlsplatz(0.0, 0.1, 0.2))
        showDemoGpsControls(activity)
        runLocationService()
        // At least two waypoints must exist before navigation starts.
        waitFor("two waypoints") { tourCache.wayPoints.value.size >= 2 }
        activity.findViewById<View>(R.id.demo_gps_pause_resume_button).performClick()
        activity.findViewById<View>(R.id.fragment_home_start_navigation).performClick()
        idle(4)
        val dialog = fragment<NavigationDialogFragment>(activity).requireView()
        val search = dialog.findViewById<AutoCompleteTextView>(R.id.searchComplete)
        search.setText("Karlsplatz")
        waitFor("suggestions") { (search.adapter?.count ?: 0) > 0 }
        // Calling the listener directly with position 0 picks the first suggestion without tapping
        // the dropdown.
        search.onItemClickListener.onItemClick(null, null, 0, 0)
        // The dialog's action bar becoming visible is taken as the sign that a route was computed.
        waitFor("the route") { dialog.findViewById<View>(R.id.action_bar).visibility == View.VISIBLE }
        dialog.findViewById<View>(R.id.start).performClick()
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        waitFor("guidance") { navController.currentDestination?.id == R.id.navigationFragment }
        idle(4)

        val screen = activity.window.decorView
        // shown() returns "" for a view that is not visible, so hidden text counts as empty.
        fun shown(id: Int) = screen.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
        assertTrue(shown(R.id.maneuverInfo1).startsWith("In Richtung")) // the departure, before any progress
        assertNotNull(screen.findViewById<ImageView>(R.id.maneuverIcon).drawable)
        assertEquals("Karlsplatz 13, Wien", shown(R.id.eta_destination_text))
        assertTrue(shown(R.id.eta_distance_text).isNotBlank() && shown(R.id.eta_duration_text).isNotBlank() && shown(R.id.eta_arrival_time_text).isNotBlank())
        assertEquals("", shown(R.id.eta_hint_text))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.report_problem_button).visibility)

        screen.findViewById<View>(R.id.stop_navigation_button).performClick()
        idle(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("Home") { navController.currentDestination?.id == R.id.homeFragment }
    }
}
