/*
 * Seeds the fake server with one route-status entry for vehicle 2 on tour 1, which marks
 * collection point 1 under session key "morning", and switches route status on. It then starts a
 * follow tour through reachTour. The watch lambda runs on every wait step: it presses the
 * guide-mode dialog's secondary button while that dialog is open, and once the sessions dialog
 * lists a row for LKW 2 it selects the row and uses that session. The follow view model should
 * then hold point 1 as processed and points 2 and 3 as open.
 */
package at.beltavio.awm.routestatus

import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.R
import at.beltavio.awm.follow.presentation.follow.FollowFragment
import at.beltavio.awm.follow.presentation.follow.FollowViewModel
import at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogFragment
import at.beltavio.awm.presentationcore.SharedUiTestBase
import at.beltavio.awm.routestatus.presentation.dialog.RouteStatusSessionsDialogFragment
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** With route status on, the guided tour of a tour the server holds a session for lists it; the session used drives follow. */
class RouteStatusAppStartTest : SharedUiTestBase() {
    @Test
    fun theSessionTheDriverUsesCarriesItsDonePointsIntoTheGuidedTour() {
        // lastChange is the current time with nanoseconds zeroed.
        server.add("routeStatusEntries", """{"id": 31, "vehicleId": 2, "tourId": 1, "collectionPointId": 1, "sequence": 1, "status": 2,
            "sessionKey": "morning", "date": 1, "lastChange": "${OffsetDateTime.now().withNano(0)}"}""")
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.use_route_status), true).commit()
        var listed = emptyList<String>()
        // The lambda runs repeatedly while reachTour waits, so firstOrNull and ?. make it do
        // nothing on steps where a dialog isn't showing. listed keeps the rows from the last step
        // that saw the sessions list.
        val (activity) = reachTour(R.id.fragment_home_start_follow, R.id.followFragment) { activity ->
            fragments(activity).filterIsInstance<GuideModeDialogFragment>().firstOrNull()?.view?.findViewById<View>(R.id.secondary_button)?.performClick()
            fragments(activity).filterIsInstance<RouteStatusSessionsDialogFragment>().firstOrNull()?.view?.let { sessions ->
                val list = sessions.findViewById<RecyclerView>(R.id.tour_status_list)
                listed = list.rowTexts()
                if (listed.any { "LKW 2" in it }) {
                    list.clickRowWith("LKW 2")
                    sessions.findViewById<View>(R.id.use_session_button).performClick()
                }
            }
        }
        println("sessions listed $listed")
        assertEquals(true, listed.any { "LKW 2" in it })
        val viewModel = fragment<FollowFragment>(activity).getViewModel<FollowViewModel>()
        // Waits until the session's processed points reach the follow view model.
        idleUntil { viewModel.tableProcessedCollectionPoints.value.isNotEmpty() }
        assertEquals(listOf(1), viewModel.tableProcessedCollectionPoints.value.map { it.point.id })
        assertEquals(listOf(2, 3), viewModel.tableOpenCollectionPoints.value.map { it.point.id })
    }
}
