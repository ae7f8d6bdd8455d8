/*
 * Drives the whole app under Robolectric to check that route guidance starts, runs and ends. The
 * helpers build state in a fixed order: install the offline map, choose and show the demo GPS, run
 * the location service, and play until the tour has two waypoints, then pause. Only after that do
 * the destination dialog's first search suggestion and route exist, and the start button moves the
 * nav graph to the navigation fragment. Each test then resumes or inspects guidance: the maneuver
 * countdown to arrival, the truck restriction warning, vehicle dimensions taken from an incoming
 * intent, and the return to the guided tour. Results are read through Koin's global context,
 * mostly from NavigationCache.
 */
package at.beltavio.awm.navigation

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.MainActivity
import at.beltavio.awm.R
import at.beltavio.awm.follow.presentation.follow.FollowFragment
import at.beltavio.awm.home.presentation.HomeFragment
import at.beltavio.awm.home.presentation.tourListDialog.TourListDialogFragment
import at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogFragment
import at.beltavio.awm.navigation.presentation.NavigationFragment
import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogFragment
import at.beltavio.awm.navigation.presentation.dialog.navigationVehicleOverrideDataDialog.NavigationVehicleOverrideDataDialogFragment
import at.beltavio.awm.navigation.presentation.truckRestrictionsDialog.TruckRestrictionsDialogFragment
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListBinding
import at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogFragment
import at.beltavio.shared.geo.DemoGpsAppStartTestBase
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.offlineMaps.domain.DownloadMapPackage
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import com.here.sdk.maploader.RegionId
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Navigation from the app's start: Home's navigation button or a Rona intent opens the destination dialog, its route
 * starts guidance on the HERE stand-in, and the demo GPS (paused and resumed with its floating controls) drives it;
 * guidance to a place of the guided tour's location list returns to the tour on arrival.
 */
class NavigationAppStartTest : DemoGpsAppStartTestBase() {
    /**
     * Eight points of the demo GPS track, given as rising values from 0.0 to 1.0. It is shared by
     * every test that goes through homeOnTheWayToKarlsplatz, so the route, countdown and
     * restriction checks all depend on it.
     */
    private val toKarlsplatz = towardsKarlsplatz(0.0, 0.1, 0.2, 0.4, 0.6, 0.8, 0.9, 1.0)

    /** Vienna's offline map, installed as the maps screen does (route calculation needs one). */
    private fun installViennaMap() {
        // The flag is set only after `collect {}` returns, which happens once the download flow
        // completes. waitFor keeps polling until then.
        var installed = false
        // The DownloadMapPackage use case from Koin is invoked as a function with the region and
        // returns a flow. Its emitted values are ignored.
        MainScope().launch { GlobalContext.get().get<DownloadMapPackage>()(RegionId(101)).collect {}; installed = true }
        waitFor("the offline map") { installed }
    }

    /** Plays demo GPS until the tour holds [count] waypoints (route calculation starts from the last two), then holds it with the floating pause button. */
    private fun playDemoGpsUntilWaypoints(activity: MainActivity, count: Int) {
        // The check uses `>=` so that points played before it runs cannot make the wait miss an
        // exact count.
        waitFor("$count waypoints") { tourCache.wayPoints.value.size >= count }
        // The same button toggles pause and resume. This click pauses, and job2 and job5 click it
        // again to let the remaining points play.
        activity.findViewById<View>(R.id.demo_gps_pause_resume_button).performClick()
        idle()
    }

    /** Types [text] into the destination search and taps its first suggestion, then waits for the route. */
    private fun pickFirstSuggestion(dialog: View, text: String) {
        val search = dialog.findViewById<AutoCompleteTextView>(R.id.searchComplete)
        search.setText(text)
        waitFor("suggestions for $text") { (search.adapter?.count ?: 0) > 0 }
        // Calls the listener directly with position 0 and null parent and view, as a tap on the
        // first popup row would, without needing a shown popup.
        search.onItemClickListener.onItemClick(null, null, 0, 0)
        // The dialog's action bar becomes visible once a route has been calculated, so it serves
        // as the signal that the route is ready.
        waitFor("the route") { dialog.findViewById<View>(R.id.action_bar).visibility == View.VISIBLE }
    }

    /** Home with the first two demo GPS points played, the rest held by the floating pause button. */
    private fun homeOnTheWayToKarlsplatz(): MainActivity {
        val activity = reachHomeWithVehicle()
        // The map is installed before any GPS is played, because route calculation needs an
        // offline map.
        installViennaMap()
        chooseDemoGpsFile(activity, toKarlsplatz)
        showDemoGpsControls(activity)
        runLocationService()
        playDemoGpsUntilWaypoints(activity, 2)
        return activity
    }

    /**
     * Precondition: [dialog] already shows a route, so its start button can take guidance. Returns
     * the navigation fragment after the nav controller has switched to it.
     */
    private fun startGuidance(activity: MainActivity, dialog: NavigationDialogFragment): NavigationFragment {
        dialog.requireView().findViewById<View>(R.id.start).performClick()
        waitFor("guidance") { activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id == R.id.navigationFragment }
        // Extra idling lets the fragment build its view and navigator before callers read
        // `visualNavigator`.
        idle(4)
        return fragment(activity)
    }

    /**
     * Shared setup of job1–job3: Home, the navigation button, "Karlsplatz" in the destination
     * search, its route, then guidance.
     */
    private fun guidanceToKarlsplatz(): NavigationFragment {
        val activity = homeOnTheWayToKarlsplatz()
        activity.findViewById<View>(R.id.fragment_home_start_navigation).performClick()
        idle(4)
        val dialog = fragment<NavigationDialogFragment>(activity)
        pickFirstSuggestion(dialog.requireView(), "Karlsplatz")
        return startGuidance(activity, dialog)
    }

    /** Taps the row of [list] that shows [text] (its first view that takes taps, as a driver's finger would). */
    private fun tapRow(list: RecyclerView, text: String) {
        // Depth-first search for the first view with a click listener. It returns null when no
        // view in the subtree has one, and the caller then clicks the row itself.
        fun tappable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it)) } }
        // Lays the list out at 1000×2000 on every poll so its rows exist as children even without
        // a real layout pass. Only rows that fit in that height are searched.
        waitFor("a row $text") { list.layout(0, 0, 1000, 2000); (0 until list.childCount).any { texts(list.getChildAt(it)).any { shown -> text in shown } } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { shown -> text in shown } }
        (tappable(row) ?: row).performClick()
        idle(4)
    }

    /** Home's tour as a driver picks it in the tour dialog of the mode's [button]: Monday, "Restmüll Montag". */
    private fun pickTour(activity: MainActivity, button: Int): TourSelectionDialogFragment {
        // The mode button (tracking or follow) opens the tour selection dialog. The weekday and
        // tour items below each open their own list dialog.
        activity.findViewById<View>(button).performClick()
        idle(4)
        val tourDialog = fragment<TourSelectionDialogFragment>(activity)
        tourDialog.requireView().findViewById<View>(R.id.dialog_fragment_tour_weekday_item).performClick()
        idle(4)
        tapRow(fragment<ListDialogFragment>(activity).requireView().findViewById(R.id.dialog_fragment_list_list), "Montag")
        tourDialog.requireView().findViewById<View>(R.id.dialog_fragment_tour_tour_item).performClick()
        idle(4)
        tapRow(fragment<TourListDialogFragment>(activity).requireView().findViewById(R.id.dialog_fragment_list_list), "Restmüll Montag")
        assertEquals("Restmüll Montag", fragment<HomeFragment>(activity).viewModel.selectedTour.value?.name)
        // The selection dialog is returned so each caller decides how to leave it: job4 cancels
        // it, job5 presses its start.
        return tourDialog
    }

    /**
     * Reads a text view of the guidance screen as a plain string.
     */
    private fun text(fragment: NavigationFragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun job1_fromHomeSearchADestinationGetItsRouteAndStartGuidance() {
        val guidance = guidanceToKarlsplatz()

        // `!!` fails the test if guidance has no visual navigator. `isRendering` shows it is
        // drawing the route.
        assertTrue(guidance.visualNavigator!!.isRendering)
        assertEquals("Karlsplatz 13, Wien", guidance.binding.navigationBottomBar.destinationAddress)
        // The route's last vertex must lie within 1e-6 of latitude 48.19889, the same latitude the
        // job4 intent sends for Karlsplatz.
        assertEquals(48.19889, GlobalContext.get().get<NavigationCache>().currentNavigationRoute.value!!.geometry.vertices.last().latitude, 1e-6)
    }

    @Test
    fun job2_guidanceFollowsTheLocationUpdatesUntilTheDestinationIsReached() {
        val guidance = guidanceToKarlsplatz()
        // Collects each distinct value the maneuver distance shows, in the order shown.
        val remaining = mutableListOf<String>()
        // Resumes the demo GPS that playDemoGpsUntilWaypoints paused.
        guidance.requireActivity().findViewById<View>(R.id.demo_gps_pause_resume_button).performClick()

        waitFor("arrival") {
            // A value is appended only when it is not blank and differs from the last one. A
            // distance that stays on screen for many polls is therefore recorded once.
            text(guidance, R.id.maneuverDistance).let { if (it.isNotBlank() && it != remaining.lastOrNull()) remaining += it }
            guidance.viewModel.destinationReached.value == true
        }

        assertTrue("the maneuver panel counts down: $remaining", remaining.size >= 3)
        // The leading number of each distance must never rise. For example, "300 m", "150 m", "20
        // m" gives [300, 150, 20], which equals its descending sort.
        assertEquals(remaining.map { it.substringBefore(" ").toInt() }.sortedDescending(), remaining.map { it.substringBefore(" ").toInt() })
        // After arrival the ETA panel is hidden.
        assertEquals(View.GONE, guidance.requireView().findViewById<View>(R.id.eta_container).visibility)
        // The arrival message is read from the latest dialog, cast to the AppCompat AlertDialog.
        val arrived = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.navigation_end_reached), arrived.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun job3_aTruckRestrictionAheadShowsItsWarning() {
        val guidance = guidanceToKarlsplatz()

        // The warning is already visible when guidance starts, because the restriction lies on the
        // Karlsplatz route.
        assertEquals(View.VISIBLE, guidance.binding.warning.visibility)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Gewichtsbeschränkung: 7.5 Tonnen"))
        // Tapping the warning opens the list of restrictions, whose texts must include "7.5 t".
        guidance.binding.warning.performClick()
        idle(2)
        val list = fragment<TruckRestrictionsDialogFragment>(guidance.requireActivity() as MainActivity).requireView()
        assertTrue(texts(list).toString(), texts(list).any { it.contains("7.5 t") })
    }

    @Test
    fun job4_aRonaNavigationIntentStartsGuidanceWithTheIntentsVehicleDimensionsAfterAskingAboutTheRestrictionItExceeds() {
        val activity = homeOnTheWayToKarlsplatz()
        // Picks a tour (pickTour asserts Home's selection) and then closes the selection dialog by
        // cancelling it instead of pressing its start.
        pickTour(activity, R.id.fragment_home_start_tracking).requireDialog().cancel()
        idle(4)

        // `newIntent` delivers the view intent to the running activity. It carries the destination
        // and the vehicle data in metres and tonnes.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("awm://rona?action=NAVIGATION&latitude=48.19889&longitude=16.36972" +
            "&street-housenumber=Karlsplatz%2013&zipcode-city=1040%20Wien&vehicle-number=1&vehicle-width=2.5&vehicle-height=3.75" +
            "&vehicle-length=12&vehicle-max-weight=32&vehicle-axes=4&vehicle-axes-max-weight=11.5&dangerous-goods=0" +
            "&app-package-name=org.example.rona&app-friendly-name=Rona")))
        // The vehicle data dialog must appear before anything is confirmed.
        waitFor("the vehicle data dialog") { fragments(activity).any { it is NavigationVehicleOverrideDataDialogFragment } }
        fragment<NavigationVehicleOverrideDataDialogFragment>(activity).requireView().findViewById<View>(R.id.confirm_button).performClick()
        // The 32 t truck exceeds the 7.5 t restriction on the way: the route is filtered out and the driver asked.
        waitFor("the question for a route with violations") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)
            ?.text?.toString() == app.getString(R.string.navigation_calculate_route_with_less_violations) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The destination dialog opened for the intent shows its route once the driver has
        // accepted the question.
        val dialog = fragment<NavigationDialogFragment>(activity)
        waitFor("the route") { dialog.requireView().findViewById<View>(R.id.action_bar).visibility == View.VISIBLE }
        val guidance = startGuidance(activity, dialog)

        assertTrue(guidance.visualNavigator!!.isRendering)
        val truck = GlobalContext.get().get<NavigationCache>().currentTruckOptions.value!!.truckSpecifications
        // Intent values are converted to whole units: height 3.75 m → 375 cm, width 2.5 → 250,
        // length 12 → 1200, weight 32 t → 32000 kg, axle weight 11.5 → 11500, and 4 axes.
        assertEquals(listOf(375, 250, 1200, 32000, 11500, 4), listOf(truck.heightInCentimeters, truck.widthInCentimeters,
            truck.lengthInCentimeters, truck.grossWeightInKilograms, truck.weightPerAxleInKilograms, truck.axleCount))
    }

    @Test
    fun job5_guidanceStartedFromTheGuidedTourReturnsToItOnArrival() {
        // `commit()` writes the guide mode synchronously, before the app reads it on the way to
        // Home.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.guide_mode), app.getString(R.string.guide_mode_route_value)).commit()
        val activity = reachHomeWithVehicle()
        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        installViennaMap()
        // The track runs along a straight line between two points instead of toward Karlsplatz, so
        // that arrival lands at the dump picked below.
        chooseDemoGpsFile(activity, straightLine(Coordinate(48.2559, 16.3989), Coordinate(48.2601, 16.4102), 0.0, 0.1, 0.2, 0.4, 0.6, 0.8, 0.9, 1.0))
        showDemoGpsControls(activity)
        runLocationService()
        playDemoGpsUntilWaypoints(activity, 2)
        // The follow mode's tour dialog starts the guided tour with its start button.
        pickTour(activity, R.id.fragment_home_start_follow).requireView().findViewById<View>(R.id.dialog_fragment_tour_start).performClick()
        waitFor("the guided tour") { navController.currentDestination?.id == R.id.followFragment }
        // The tour may open a dialog. The next line accepts it only if one is shown.
        idle(8)
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()

        // Triggers the location list item of the guided tour's bottom toolbar, as a tap on it
        // would.
        fragment<FollowFragment>(activity).binding.bottomToolbarLeft.menu.performIdentifierAction(R.id.location_list, 0)
        idle(4)
        val locations = DataBindingUtil.getBinding<DialogFragmentLocationListBinding>(fragment<LocationListDialogFragment>(activity).requireView())!!
        tapRow(locations.recyclerViewDumpLocations, "Deponie Nord")
        // Confirming a picked location starts guidance to it.
        locations.confirmButton.performClick()
        waitFor("guidance to the dump") { navController.currentDestination?.id == R.id.navigationFragment }
        idle(4)
        // Resumes the demo GPS paused during setup, so the track can reach the dump.
        activity.findViewById<View>(R.id.demo_gps_pause_resume_button).performClick()
        waitFor("arrival") { fragment<NavigationFragment>(activity).viewModel.destinationReached.value == true }
        // The arrival dialog's positive button is what returns the app to the guided tour.
        idle(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor("the guided tour again") { navController.currentDestination?.id == R.id.followFragment }
        // Returning to the tour clears the current route from NavigationCache.
        assertEquals(null, GlobalContext.get().get<NavigationCache>().currentNavigationRoute.value)
    }
}
