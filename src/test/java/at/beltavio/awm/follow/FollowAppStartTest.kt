package at.beltavio.awm.follow

import android.content.DialogInterface
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.MainActivity
import at.beltavio.awm.R
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.createPolledService
import at.beltavio.awm.foreground.services.LocationService
import at.beltavio.awm.follow.presentation.binCollectionEventDialog.BinCollectionEventDialogFragment
import at.beltavio.awm.follow.presentation.follow.FollowFragment
import at.beltavio.awm.follow.presentation.follow.FollowViewModel
import at.beltavio.awm.follow.presentation.follow.FollowViewModel.TableTab
import at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogFragment
import at.beltavio.awm.follow.presentation.overview.OverviewFragment
import at.beltavio.awm.follow.presentation.unsentCollectionEventsDialog.UnsentCollectionEventsDialogFragment
import at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogFragment
import at.beltavio.awm.localdatasource.GuideMode
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.awm.presentationcore.SharedUiTestBase
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBinding
import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeBinding
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.awm.presentationcore.lockedBinsTourDialog.LockedBinsTourDialogFragment
import at.beltavio.shared.geo.gps.LocationManager
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech

/** The guided tour and the tour recording from the app's start (Home, vehicle, tour dialog, start). */
class FollowAppStartTest : SharedUiTestBase() {

    /** Demo GPS lines at the tour's first collection point. */
    private fun driveToTheFirstPoint() = drive("48.2559;16.3989;13.12.2026 08:00:10", "48.2560;16.3990;13.12.2026 08:00:11")

    /**
     * Blocks until the CSV source's flow completes, since toList collects every emitted location,
     * so all lines have been replayed when this returns; the collected list is discarded by every
     * caller.
     */
    private fun drive(vararg lines: String) = runBlocking {
        GlobalContext.get().get<LocationManager>().listenForLocationUpdates(LocationManager.Source.CSV.Lines(lines.toList())).toList()
    }

    /**
     * Waits (idleUntil, limit 100) until some row text contains the given text, then searches only
     * the currently attached child views, not the whole adapter; matching is by substring, so the
     * first child whose text merely contains the given text wins, and first throws if no attached
     * child matches.
     */
    private fun RecyclerView.row(text: String): View {
        idleUntil(100) { rowTexts().any { text in it } }
        return (0 until childCount).map { getChildAt(it) }.first { texts(it).any { shown -> text in shown } }
    }

    /** Ends the mode from its bottom bar, answering its confirmations, until Home is back. */
    private fun exitToHome(activity: MainActivity, navController: androidx.navigation.NavController) {
        // Picks "exit" from the overflow menu of the right bottom toolbar.
        menu(activity.window.decorView, R.id.bottom_toolbar_right, R.id.exit)
        // Each round answers the latest alert positively, because leaving may ask several
        // confirmations one after another; the loop stops as soon as Home is the current
        // destination.
        idleUntil(60) { answerAlert(DialogInterface.BUTTON_POSITIVE); navController.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }

    /**
     * The tour's route with its points collecting on both sides (type 34), each at its collection point, the second with
     * a hint; then the guided tour in route mode.
     */
    private fun reachRouteTour(): Pair<MainActivity, androidx.navigation.NavController> {
        // Builds three points with ids 1 to 3, taking coordinates by index it - 1, so point 2 gets
        // 48.257/16.401; sequence equals the id and collectionPointIds is [id]. Only point 2 gets
        // a comment field, which ends in its own comma so the following collectionPointIds keeps
        // the JSON valid.
        server.add("routes", """{"id": 1, "tourId": 1, "name": "Route Restmüll Montag", "lastChange": 1733000000, "points": [""" +
            (1..3).joinToString { """{"id": $it, "lat": ${listOf(48.256, 48.257, 48.2585)[it - 1]}, "lon": ${listOf(16.399, 16.401, 16.4035)[it - 1]},
                "sequence": $it, "type": 34, "routeId": 1, "isPopup": false, ${if (it == 2) "\"comment\": \"Tonne hinter dem Tor\"," else ""} "collectionPointIds": [$it]}""" } + "]}")
        // Starts from Home's follow button and expects the follow fragment; the guide mode
        // dialog's primary button is the choice that yields GuideMode.Route (checked in the first
        // test), and the safe calls click nothing if no dialog is shown.
        return reachTour(R.id.fragment_home_start_follow, R.id.followFragment) {
            fragments(it).filterIsInstance<GuideModeDialogFragment>().firstOrNull()?.view?.findViewById<View>(R.id.primary_button)?.performClick()
        }
    }

    @Test
    fun guidedTourShowsTheNextPointConfirmsAndSkipsInTheTableAndEndsOnHome() {
        val (activity, navController) = reachRouteTour()
        val follow = fragment<FollowFragment>(activity)
        val viewModel = follow.getViewModel<FollowViewModel>()
        // Confirms that the primary button chose route mode before any driving.
        assertEquals(GuideMode.Route, viewModel.guideMode.value)
        driveToTheFirstPoint()
        // The next-point number stays blank until a location fix arrives; "#1" is expected because
        // point 1 has sequence 1.
        idleUntil { viewModel.navigationNextPointRoutePointSegmentInfoNumber.value.orEmpty().isNotBlank() }
        assertEquals("#1", viewModel.navigationNextPointRoutePointSegmentInfoNumber.value)

        menu(follow.requireView(), R.id.bottom_toolbar_left, R.id.table)
        // A locked-bins dialog may sit over the table; forEach dismisses none, one or several.
        fragments(activity).filterIsInstance<LockedBinsTourDialogFragment>().forEach { it.dismiss() }
        val open = follow.requireView().findViewById<RecyclerView>(R.id.collection_point_open_list)
        // The row is clicked first, and only after idling is the confirm button looked up inside
        // it; row() is called again instead of reusing the earlier view.
        open.row("Hauptstraße 1").performClick()
        idle(4)
        open.row("Hauptstraße 1").findViewById<View>(R.id.table_item_confirm_button).performClick()
        idle(8)
        // Confirms the collection event dialog only if one opened; the safe-call chain does
        // nothing otherwise.
        fragments(activity).filterIsInstance<BinCollectionEventDialogFragment>().firstOrNull()?.requireView()?.findViewById<View>(R.id.confirm_button)?.performClick()
        idle(8)
        open.row("Hauptstraße 7").performClick()
        idle(4)
        open.row("Hauptstraße 7").findViewById<View>(R.id.table_item_skip_button).performClick()
        idle(8)
        // Switching tabs is checked in the view model and by finding the confirmed row in the
        // processed list and the skipped row in the skipped list.
        follow.requireView().findViewById<View>(R.id.table_tab_processed_list).performClick()
        idle(4)
        assertEquals(TableTab.ProcessedList, viewModel.activeTableTab.value)
        follow.requireView().findViewById<RecyclerView>(R.id.collection_point_processed_list).row("Hauptstraße 1")
        follow.requireView().findViewById<View>(R.id.table_tab_skipped_list).performClick()
        idle(4)
        follow.requireView().findViewById<RecyclerView>(R.id.collection_point_skipped_list).row("Hauptstraße 7")
        // Point 1 was confirmed and point 2 skipped, so only id 3 stays open.
        assertEquals(listOf(3), viewModel.tableOpenCollectionPoints.value.map { it.point.id })

        // The last point skipped: the end of the tour and its end message, each answered OK; then "End tour" ends it.
        follow.requireView().findViewById<View>(R.id.table_tab_open_list).performClick()
        idle(4)
        // Skipping point 3 leaves no open point, which triggers the end-of-tour alerts below.
        open.row("Lindengasse 2").performClick()
        idle(4)
        open.row("Lindengasse 2").findViewById<View>(R.id.table_item_skip_button).performClick()
        idle(8)
        // The two alerts come in this order; each one is checked as the latest dialog and then
        // answered, which brings up the next.
        for (message in listOf(app.getString(R.string.reached_end_skipped), "Tour beendet")) {
            assertEquals(message, ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
            answerAlert(DialogInterface.BUTTON_POSITIVE)
        }
        exitToHome(activity, navController)
        // After leaving to Home no tour is current in the TourCache.
        assertEquals(null, GlobalContext.get().get<TourCache>().currentTourId.value)
    }

    @Test
    fun theHintOfTheNextRoutePointIsSpokenWhenTheVehicleReachesIt() {
        reachRouteTour()
        // The speech engine reports that it is ready (Robolectric's engine never does by itself).
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Calls the init listener by hand with SUCCESS so that speaking can start.
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The demo GPS drives past the second point towards the third.
        createPolledService(app, LocationService::class.java)
        // Three newline-separated lines without timestamps, running from near point 2
        // (48.257/16.401) towards point 3 (48.2585/16.4035).
        GlobalContext.get().get<AppCache>().demoGPSLines.value = "48.2572;16.4013\n48.2573;16.4015\n48.25745;16.40175"
        // Polls until anything is spoken; the assert then requires that the first spoken text is
        // point 2's comment.
        waitFor("the hint spoken") { speech.lastSpokenText != null }
        assertEquals("Tonne hinter dem Tor", speech.lastSpokenText)
    }

    @Test
    fun skippingModePicksALaterPointAndSkipsTheOpenOnesBefore() {
        val (activity) = reachRouteTour()
        val follow = fragment<FollowFragment>(activity)
        val viewModel = follow.getViewModel<FollowViewModel>()
        driveToTheFirstPoint()
        idleUntil { viewModel.navigationNextPointRoutePointSegmentInfoNumber.value.orEmpty().isNotBlank() }
        // Turns skipping mode on from the left bottom toolbar; the info view must then be visible.
        menu(follow.requireView(), R.id.bottom_toolbar_left, R.id.skipping_mode)
        assertTrue(viewModel.skippingMode.value)
        assertEquals(View.VISIBLE, follow.requireView().findViewById<View>(R.id.skipping_mode_current_info).visibility)
        // "Next" moves the picked point from the current one to the one numbered "#2".
        follow.requireView().findViewById<View>(R.id.skipping_mode_next).performClick()
        idle(4)
        assertEquals("#2", viewModel.skippingModeSkipConfirmTextNumber.value)
        // Confirming asks two questions in turn, answered positive then negative below; the order
        // of the answers matters.
        follow.requireView().findViewById<View>(R.id.skipping_mode_confirm).performClick()
        idle(4)
        // Skip the open points before it: yes; navigate there: no.
        answerAlert(DialogInterface.BUTTON_POSITIVE)
        answerAlert(DialogInterface.BUTTON_NEGATIVE)
        idle(8)
        assertEquals(false, viewModel.skippingMode.value)
        // Skipping mode ends, and only point 1, the open point before the picked one, is skipped;
        // point 2 itself is not.
        assertEquals(listOf(1), viewModel.tableSkippedCollectionPoints.value.map { it.point.id })
    }

    @Test
    fun tourInterruptionShowsTheOverlayUntilItsStopButton() {
        // The guide mode dialog's secondary button starts the tour outside route mode; several
        // tests below use the same start.
        val (activity) = reachTour(R.id.fragment_home_start_follow, R.id.followFragment) {
            fragments(it).filterIsInstance<GuideModeDialogFragment>().firstOrNull()?.view?.findViewById<View>(R.id.secondary_button)?.performClick()
        }
        fragments(activity).filterIsInstance<LockedBinsTourDialogFragment>().forEach { it.dismiss() }
        val follow = fragment<FollowFragment>(activity)
        driveToTheFirstPoint()
        menu(follow.requireView(), R.id.bottom_toolbar_left, R.id.interrupt)
        // Accepts the interruption's confirmation.
        answerAlert(DialogInterface.BUTTON_POSITIVE)
        idle(8)
        val overlay = follow.requireView().findViewById<View>(R.id.tour_interruption_overlay)
        assertEquals(View.VISIBLE, overlay.visibility)
        overlay.findViewById<View>(R.id.tour_interruption_stop_button).performClick()
        idle(8)
        assertEquals(View.GONE, overlay.visibility)
        val local = GlobalContext.get().get<LocalDataSource>()
        // Reads stored waypoints (up to 10, bounded by Long.MAX_VALUE) and keeps only interruption
        // marks, in returned order.
        val marks = runBlocking { local.getLimitedWaypoints(Long.MAX_VALUE, 10) }.filter { it.metaTag == WaypointMetaTag.INTERRUPTION.value }
        // Two marks, in the order of the actions: "1" from starting the interruption and "0" from
        // its stop button.
        assertEquals(listOf("1", "0"), marks.map { it.metaValue })
    }

    /** Opens the guided tour's table and long-presses the open point Hauptstraße 1. */
    private fun longPressOpenRow(): MainActivity {
        // Same non-route start as the interruption test; the table is opened and the first open
        // point's row is long-pressed, leaving its action list dialog shown.
        val (activity) = reachTour(R.id.fragment_home_start_follow, R.id.followFragment) {
            fragments(it).filterIsInstance<GuideModeDialogFragment>().firstOrNull()?.view?.findViewById<View>(R.id.secondary_button)?.performClick()
        }
        val follow = fragment<FollowFragment>(activity)
        menu(follow.requireView(), R.id.bottom_toolbar_left, R.id.table)
        fragments(activity).filterIsInstance<LockedBinsTourDialogFragment>().forEach { it.dismiss() }
        follow.requireView().findViewById<RecyclerView>(R.id.collection_point_open_list).row("Hauptstraße 1").performLongClick()
        idle(4)
        return activity
    }

    @Test
    fun longPressMenuOfATableRowSavesACommentForItsPoint() {
        val activity = longPressOpenRow()
        val actions = listRows(fragment<ListDialogFragment>(activity))
        // The long-press list must show exactly these four actions in this order.
        assertEquals(listOf(R.string.create_comment, R.string.create_collection_event, R.string.capture_cleaning_event,
            R.string.navigate_to_collection_point).map { app.getString(it) }, actions.rowTexts())
        actions.clickRowWith(app.getString(R.string.create_comment))
        idle(8)
        val comment = binding<DialogFragmentCommentBinding>(fragment<CommentDialogFragment>(activity))
        // A quick comment button fills the text before save is pressed.
        comment.quickCommentButtonBinLocked.performClick()
        idle(2)
        comment.dialogFragmentCommentSave.performClick()
        idle(8)
        val local = GlobalContext.get().get<LocalDataSource>()
        // Comments stored locally and comments posted to the server are joined into one list. The
        // exact match below therefore requires the comment in exactly one of the two places: a
        // comment both stored and posted would give two entries and fail.
        val saved = runBlocking { local.getAllDriverComments() }.map { it.comment to it.cpId } +
            server.posted("driver-notification").map { it.asJsonObject }.map { it["comment"].asString to it["cpId"].asInt }
        assertEquals(listOf(app.getString(R.string.quick_comment_bin_locked) to 1), saved)
    }

    /** In the employee dialog the driver adds "Wagner Eva" as a loader to the vehicle's default crew and confirms; the employees then on shift. */
    private fun confirmCrewInTheEmployeeDialog(activity: MainActivity): Set<Int> {
        // Waits for the loader item, opens the single list dialog (single() throws unless exactly
        // one is shown), picks the employee row and confirms.
        val dialog = binding<DialogFragmentEmployeeBinding>(fragment<EmployeeDialogFragment>(activity))
        waitFor("the employee dialog ready") { dialog.chooseLoaderItem.root.isShown }
        tap(dialog.chooseLoaderItem.root)
        idle(4)
        listRows(fragments(activity).filterIsInstance<ListDialogFragment>().single()).clickRowWith("Wagner Eva")
        tap(dialog.confirmButton)
        val local = GlobalContext.get().get<LocalDataSource>()
        // Polls until open employee histories exist; the result becomes a set, so neither their
        // order nor duplicates matter.
        idleUntil { runBlocking { local.getAllOpenEmployeeHistories() }.isNotEmpty() }
        return runBlocking { local.getAllOpenEmployeeHistories() }.map { it.employeeId }.toSet()
    }

    @Test
    fun theCrewConfirmedInTheGuidedToursEmployeeDialogIsStored() {
        val (activity) = reachTour(R.id.fragment_home_start_follow, R.id.followFragment) {
            fragments(it).filterIsInstance<GuideModeDialogFragment>().firstOrNull()?.view?.findViewById<View>(R.id.secondary_button)?.performClick()
        }
        fragments(activity).filterIsInstance<LockedBinsTourDialogFragment>().forEach { it.dismiss() }
        // With the employee history on, the screen's menu opens the employee dialog.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.use_employee_history), true).commit()
        menu(fragment<FollowFragment>(activity).requireView(), R.id.toolbar, R.id.employee)
        // The confirmed crew must be exactly employees 1, 2 and 3.
        assertEquals(setOf(1, 2, 3), confirmCrewInTheEmployeeDialog(activity))
    }

    @Test
    fun theCrewConfirmedInTheEmployeeDialogAtTheTrackingsStartIsStored() {
        // Here the employee dialog comes up at tracking's start, without any menu action.
        val (activity) = reachTracking()
        fragments(activity).filterIsInstance<LockedBinsTourDialogFragment>().forEach { it.dismiss() }
        assertEquals(setOf(1, 2, 3), confirmCrewInTheEmployeeDialog(activity))
    }

    @Test
    fun trackingRecordsABinABagAndAContainerAsWaypointsAndEndsOnHome() {
        val (activity, navController) = reachTracking()
        fragments(activity).filterIsInstance<LockedBinsTourDialogFragment>().forEach { it.dismiss() }
        driveToTheFirstPoint()
        idle(4)
        // Clicks bin, bag and big container in turn, idling after each so that every click is
        // processed.
        for (button in listOf(R.id.bin, R.id.bag, R.id.big_container)) {
            activity.findViewById<View>(button).performClick()
            idle(4)
        }
        val local = GlobalContext.get().get<LocalDataSource>()
        // Waits for at least three waypoints; containsAll ignores their order and any extra
        // waypoints, and the bin button's waypoint carries TWO_WHEEL_COUNT.
        idleUntil { runBlocking { local.getLimitedWaypoints(Long.MAX_VALUE, 10) }.size >= 3 }
        val waypoints = runBlocking { local.getLimitedWaypoints(Long.MAX_VALUE, 10) }
        println("waypoints " + waypoints.map { it.metaTag to it.metaValue } + " posted " + server.posted("waypoints"))
        assertTrue(waypoints.map { it.metaTag }.containsAll(listOf(WaypointMetaTag.TWO_WHEEL_COUNT.value, WaypointMetaTag.BAG_COUNT.value,
            WaypointMetaTag.BIG_CONTAINER_COUNT.value)))

        exitToHome(activity, navController)
    }

    @Test
    fun trackingRecordsTheWeatherAndAPauseAsWaypoints() {
        // Capture preferences are committed before tracking starts, and the weather choice list is
        // expected as soon as tracking begins.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.capture_weather_conditions), true)
            .putBoolean(app.getString(R.string.capture_collection_actions), true).putBoolean(app.getString(R.string.capture_quick_comments), true).commit()
        val (activity) = reachTracking()
        driveToTheFirstPoint()
        // Picks rain in the weather list; it is stored later as a WEATHER_CONDITION waypoint with
        // the rain string as value.
        listRows(fragment<ListDialogFragment>(activity)).clickRowWith(app.getString(R.string.rain))
        idle(8)
        fragments(activity).filterIsInstance<LockedBinsTourDialogFragment>().forEach { it.dismiss() }
        menu(activity.window.decorView, R.id.bottom_toolbar_right, R.id.pause)
        idle(8)
        val stop = activity.findViewById<View>(R.id.stop_pause_button)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pause_layout).visibility)
        val bin = activity.findViewById<View>(R.id.bin)
        // While the pause layout is visible, the bin and bin-missing buttons must not be shown.
        assertFalse("capture buttons show during the pause", listOf(bin, activity.findViewById(R.id.bin_missing_button)).any { it.isShown })
        tap(stop)
        idle(8)
        tap(bin)
        val local = GlobalContext.get().get<LocalDataSource>()
        // Four waypoints are expected at least: weather, pause start, pause end and the bin count
        // recorded after the pause.
        idleUntil { runBlocking { local.getLimitedWaypoints(Long.MAX_VALUE, 10) }.size >= 4 }
        val waypoints = runBlocking { local.getLimitedWaypoints(Long.MAX_VALUE, 10) }
        assertEquals(listOf(WaypointMetaTag.WEATHER_CONDITION.value to app.getString(R.string.rain)),
            waypoints.filter { it.metaTag == WaypointMetaTag.WEATHER_CONDITION.value }.map { it.metaTag to it.metaValue })
        // Filtering keeps the stored order, so pause start must come before pause end.
        assertEquals(listOf(WayPointType.PAUSE_START.value, WayPointType.PAUSE_END.value),
            waypoints.map { it.type }.filter { it == WayPointType.PAUSE_START.value || it == WayPointType.PAUSE_END.value })
        assertTrue(waypoints.any { it.metaTag == WaypointMetaTag.TWO_WHEEL_COUNT.value })
    }

    @Test
    fun overviewShowsTheTourProgressAndTheToolbarOpensBinChangesAndUnsentEvents() {
        val (activity) = reachTour(R.id.fragment_home_start_follow, R.id.followFragment) {
            fragments(it).filterIsInstance<GuideModeDialogFragment>().firstOrNull()?.view?.findViewById<View>(R.id.secondary_button)?.performClick()
        }
        val follow = fragment<FollowFragment>(activity)
        val viewModel = follow.getViewModel<FollowViewModel>()
        menu(follow.requireView(), R.id.toolbar, R.id.overview)
        // Waits until the progress text is filled before checking the view mode and the overview
        // fragment.
        idleUntil { viewModel.overviewProgressText.value.orEmpty().isNotBlank() }
        println("overview " + viewModel.overviewProgressText.value + " " + fragments(activity).map { it.javaClass.simpleName })
        assertEquals(FollowViewModel.ViewMode.ModeOverview, viewModel.viewMode.value)
        assertTrue(fragments(activity).any { it is OverviewFragment })
        // Compared as the whole formatted string, with the arguments 0, 3 and 0.
        assertEquals(app.getString(R.string.overview_progress_text, 0, 3, 0), viewModel.overviewProgressText.value)

        menu(follow.requireView(), R.id.toolbar, R.id.change_list)
        idle(8)
        println("bin changes " + fragments(activity).map { it.javaClass.simpleName })
        val binChanges = fragments(activity).filterIsInstance<CollectionPointBinChangeDialogFragment>()
        assertTrue(binChanges.isNotEmpty())
        // The bin change dialogs are dismissed so they do not cover the toolbar before the next
        // menu opens.
        binChanges.forEach { it.dismiss() }
        menu(follow.requireView(), R.id.toolbar, R.id.unsent_collection_event_list)
        idle(8)
        assertTrue(fragments(activity).any { it is UnsentCollectionEventsDialogFragment })
    }

    @Test
    fun binCollectionEventDialogFromATableRowsLongPressKeepsTheBinsFillLevel() {
        val activity = longPressOpenRow()
        listRows(fragment<ListDialogFragment>(activity)).clickRowWith(app.getString(R.string.create_collection_event))
        idle(8)
        val dialog = fragment<BinCollectionEventDialogFragment>(activity).requireView()
        // Presses "full" before confirming; the stored fill level for bin 1 must then be 100.
        dialog.findViewById<View>(R.id.full_button).performClick()
        idle(2)
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        val local = GlobalContext.get().get<LocalDataSource>()
        // Queries bins 1 and 2, but exactly one entry is expected, so bin 2 must have no
        // collection event.
        idleUntil { runBlocking { local.getLatestCollectionEventsForBins(listOf(1, 2)) }.isNotEmpty() }
        val levels = runBlocking { local.getLatestCollectionEventsForBins(listOf(1, 2)) }.associate { it.binId to it.fillLevel }
        println("fill levels $levels")
        assertEquals(mapOf(1 to 100), levels)
    }
}
