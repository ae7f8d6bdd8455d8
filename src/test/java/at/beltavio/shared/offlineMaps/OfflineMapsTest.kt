/*
 * Walks the offline maps screen from Home. The toolbar's maps entry, followed by the password
 * prompt, must open it. The screen has to show free space in MB and let the user click through
 * Europa, Österreich and Wien in the selection dialog. Wien must then appear in the installed
 * list, and an update button must appear and become GONE after being pressed.
 */
package at.beltavio.shared.offlineMaps

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.R
import at.beltavio.awm.presentationcore.SharedUiTestBase
import at.beltavio.shared.offlineMaps.presentation.mapSelection.OfflineMapSelectionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The offline maps screen behind Home's maps entry, on the HERE stand-in's map downloader and updater. */
class OfflineMapsTest : SharedUiTestBase() {
    @Test
    fun offlineMapsShowFreeSpaceDownloadARegionAndUpdateTheInstalledMaps() {
        val (activity, navController) = reachHome()
        menu(activity.window.decorView, R.id.toolbar, R.id.maps)
        enterPassword(activity)
        assertEquals(R.id.offlineMapsFragment, navController.currentDestination?.id)
        val screen = activity.window.decorView
        // Only the "MB frei" suffix is checked; any number in front of it passes.
        assertTrue(screen.findViewById<TextView>(R.id.free_space_text).text.endsWith("MB frei"))

        screen.findViewById<View>(R.id.download_button).performClick()
        idle(4)
        val regions = fragment<OfflineMapSelectionDialogFragment>(activity).requireView().findViewById<RecyclerView>(R.id.installable_maps_list)
        // The rows are clicked one after another with no idling in between, each on the list as it
        // stands after the previous click.
        listOf("Europa", "Österreich", "Wien").forEach { regions.clickRowWith(it) }
        idle(4)
        val installed = screen.findViewById<RecyclerView>(R.id.fragment_maps_list)
        // Download and update complete asynchronously, so bounded waits come before the plain
        // asserts, which fail if the state never arrives.
        idleUntil(100) { "Wien" in installed.rowTexts() }
        assertTrue("Wien" in installed.rowTexts())

        val update = screen.findViewById<View>(R.id.update_button)
        idleUntil(100) { update.visibility == View.VISIBLE }
        update.performClick()
        idleUntil(100) { update.visibility != View.VISIBLE }
        // The button must end up GONE, not just INVISIBLE.
        assertEquals(View.GONE, update.visibility)
    }
}
