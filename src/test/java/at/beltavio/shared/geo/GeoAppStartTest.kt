/*
 * Checks the demo GPS flow from app start. A CSV chosen through Home's menu becomes the app
 * cache's demo GPS URI. The location service plays its rows back as current locations and stored
 * waypoints, and clearing it through the menu resets the URI and swaps the two menu items back.
 * The second test drives the floating controls: faster changes the shown interval, pause freezes
 * the waypoint count, and restart plays the file a second time. Both tests read stored waypoints
 * through the Koin-registered LocalDataSource and wait on them.
 */
package at.beltavio.shared.geo

import android.view.View
import android.widget.TextView
import at.beltavio.awm.R
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.localdatasource.LocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * Demo GPS from the app's start: CSV files chosen and cleared on Home, played back by the LocationService as location
 * updates and waypoints, and steered with the floating demo GPS controls.
 */
class GeoAppStartTest : DemoGpsAppStartTestBase() {
    /**
     * Resolved from Koin's global context on every read, so it always reaches the instance the
     * running app registered.
     */
    private val appCache: AppCache get() = GlobalContext.get().get()

    /**
     * Blocks on the suspend query, keeps only vehicle 1's waypoints and returns their latitudes in
     * the order the query gives, so the asserts compare plain numbers.
     */
    private fun storedLatitudes() = runBlocking { GlobalContext.get().get<LocalDataSource>().getLimitedWaypoints(Long.MAX_VALUE, 100) }
        .filter { it.vehicleId == 1 }.map { it.latitude }

    @Test
    fun aDemoGpsCsvChosenOnHomePlaysBackAsLocationUpdatesAndWaypointsUntilCleared() {
        val activity = reachHomeWithVehicle()
        val menu = homeMenu(activity)
        assertTrue(menu.findItem(R.id.select_demo_gps).isVisible)
        assertFalse(menu.findItem(R.id.clear_demo_gps).isVisible)

        // The trailing "not a coordinate" row must be skipped: the asserts below expect exactly
        // three latitudes, one per fraction. For example, 0.5 lands halfway between 48.20849 and
        // 48.19889, at 48.20369.
        val uri = chooseDemoGpsFile(activity, towardsKarlsplatz(0.0, 0.5, 1.0) + "not a coordinate")
        runLocationService()
        // Waits on both the stored rows and the current location reaching the last row, so neither
        // the waypoint asserts nor the location assert race the playback.
        waitFor("3 waypoints") { storedLatitudes().size >= 3 && tourCache.currentLocation.value?.coordinates?.latitude == 48.19889 }

        assertEquals(uri, appCache.demoGPSUri.value)
        assertFalse(menu.findItem(R.id.select_demo_gps).isVisible)
        assertTrue(menu.findItem(R.id.clear_demo_gps).isVisible)
        assertEquals(listOf(48.20849, 48.20369, 48.19889), storedLatitudes())
        assertEquals(48.19889, tourCache.currentLocation.value!!.coordinates.latitude, 1e-9)

        menu.performIdentifierAction(R.id.clear_demo_gps, 0)
        idle(2)
        assertNull(appCache.demoGPSUri.value)
        assertTrue(menu.findItem(R.id.select_demo_gps).isVisible)
        assertFalse(menu.findItem(R.id.clear_demo_gps).isVisible)
    }

    @Test
    fun theFloatingDemoGpsControlsPauseSpeedUpAndRestartThePlayback() {
        val activity = reachHomeWithVehicle()
        chooseDemoGpsFile(activity, towardsKarlsplatz(0.0, 0.25, 0.5, 0.75, 1.0))
        showDemoGpsControls(activity)
        activity.findViewById<View>(R.id.demo_gps_faster_button).performClick()
        idle()
        // One press of faster must already show up in the speed label.
        assertEquals("450ms", activity.findViewById<TextView>(R.id.demo_gps_speed_text).text.toString())

        runLocationService()
        waitFor("2 waypoints") { storedLatitudes().size >= 2 }
        activity.findViewById<View>(R.id.demo_gps_pause_resume_button).performClick()
        // The count is sampled after the pause click. The 1.5 s sleep covers more than three 450ms
        // steps (1500 / 450 ≈ 3.3), so any playback still running would add rows.
        val played = storedLatitudes().size
        Thread.sleep(1500)
        idle(2)
        assertEquals(played, storedLatitudes().size)

        activity.findViewById<View>(R.id.demo_gps_pause_resume_button).performClick()
        // After resuming, the five-row file must finish. Restart then has to store it again,
        // reaching ten rows.
        waitFor("the whole file") { storedLatitudes().size == 5 }
        activity.findViewById<View>(R.id.demo_gps_restart_button).performClick()
        waitFor("the file again") { storedLatitudes().size == 10 }
        // Expects each of the five distinct latitudes exactly twice, with both copies adjacent in
        // the returned order: a, a, b, b, … e, e.
        assertEquals(storedLatitudes().distinct().flatMap { listOf(it, it) }, storedLatitudes())
    }
}
