/*
 * Four Robolectric tests drive the ARA/LDE screen from the app's start. Each one reaches the
 * screen through reachTour and gives the device a GPS fix, then taps views, menus and dialog
 * bindings as a driver would. After each action the test polls the local database or the server's
 * rows with waitFor, because the writes finish off the main thread. Every test except the first
 * dismisses the loaders' number dialog before it acts.
 */
package at.beltavio.awm.araLde

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.preference.PreferenceManager
import at.beltavio.awm.MainActivity
import at.beltavio.awm.R
import at.beltavio.awm.araLde.data.AraLdeDatabase
import at.beltavio.awm.createPolledService
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.awm.presentationcore.SharedUiTestBase
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBinding
import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeBinding
import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmptyingBinding
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogFragment
import at.beltavio.awm.waitFor
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.number.NumberDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * ARA/LDE from the app's start: Home with LKW 1 → ARA/LDE (no open mapping, so Home's tour selection opens at once) →
 * tour "Restmüll Montag" (start message "Gute Fahrt", end message "Tour beendet", fraction 1), the driver at Hauptstraße 1.
 */
class AraLdeAppStartTest : SharedUiTestBase() {
    /**
     * A getter resolves from the current Koin context at each use, not from one captured when the
     * test instance was built.
     */
    private val local: LocalDataSource get() = GlobalContext.get().get()
    private lateinit var activity: MainActivity
    /**
     * This is read only after reachAraLde has set activity; an earlier read throws for the
     * uninitialised lateinit.
     */
    private val screen get() = activity.window.decorView

    /** The ARA/LDE screen after the start message, with the loaders' dialog open; waypoints get the device's GPS position. */
    private fun reachAraLde() {
        activity = reachTour(R.id.fragment_home_start_ara_lde, R.id.araLdeFragment).first
        giveGpsFix(48.256, 16.399)
    }

    /**
     * Collects depth first in child order, so first() in job4 is the first EditText in the layout
     * order of the employee dialog.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only tag and value pairs are compared, so the waypoints' other fields, such as the position,
     * do not enter the assertions.
     */
    private fun metaWayPoints() = runBlocking { local.getLimitedWaypoints(Long.MAX_VALUE, 100).map { it.metaTag to it.metaValue } }

    @Test
    fun job1_loadersBagsAndBigContainersAreCountedAsWaypoints() {
        reachAraLde()
        // The loaders' dialog is open right after the screen is reached, and fragment() fails
        // unless there is exactly one NumberDialogFragment.
        val loaders = fragment<NumberDialogFragment>(activity).requireView()
        loaders.findViewById<EditText>(at.beltavio.shared.presentation.R.id.numberInput).setText("3")
        loaders.findViewById<View>(at.beltavio.shared.presentation.R.id.confirm_button).performClick()
        idle(8)
        activity.findViewById<View>(R.id.bag_button).performClick() // bag count capture is off: one bag per tap
        activity.findViewById<View>(R.id.container_button).performClick()

        // Three waypoints are expected: one for the loaders count, one for the bag tap and one for
        // the container tap. They are compared as a set, so their order does not matter.
        waitFor { metaWayPoints().size == 3 }
        assertEquals(setOf(WaypointMetaTag.NR_OF_LOADERS.value to "3", WaypointMetaTag.BAG_COUNT.value to "1",
            WaypointMetaTag.BIG_CONTAINER_COUNT.value to "1"), metaWayPoints().toSet())
    }

    @Test
    fun job2_emptyingWeightsCreateWeighingEventsForTheToursFraction() {
        // The preference is committed before the screen starts, and with it on, the dump is
        // expected to create a weighing event.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.ara_create_weighing_events_on_dump), true).commit()
        reachAraLde()
        // Dismissing the loaders' dialog keeps its NumberDialogFragment out of the fragment
        // lookups and clears the screen for the menu.
        fragments(activity).filterIsInstance<NumberDialogFragment>().forEach { it.dismiss() }
        idle(2)
        menu(screen, R.id.bottom_toolbar_left, R.id.emptying)
        val binding = binding<DialogFragmentEmptyingBinding>(fragment<EmptyingDialogFragment>(activity))
        binding.numberInputFirstFraction.setText("1200")
        binding.inputAdditionalData.setText("Waage 2")
        idle(2)
        binding.dialogFragmentNumberInputSave.performClick()

        // The weighing event and the offload waypoint may be stored at different times, so the
        // wait covers both before single() is called.
        waitFor { runBlocking { local.getWeighingEventsToSync() }.isNotEmpty() && metaWayPoints().isNotEmpty() }
        val event = runBlocking { local.getWeighingEventsToSync() }.single()
        // Fraction 1 is the tour's fraction, and the typed "1200" arrives as the net weight
        // 1200.0.
        assertEquals(listOf(1, 1200.0, "Waage 2"), listOf(event.fractionId, event.weightNet, event.comment))
        // The offload waypoint carries its tag with no value.
        assertEquals(listOf(WaypointMetaTag.OFFLOAD.value to null), metaWayPoints())
    }

    @Test
    fun job3_interruptionAndEndSendTheVehicleTourMappingsToTheServer() {
        reachAraLde()
        fragments(activity).filterIsInstance<NumberDialogFragment>().forEach { it.dismiss() }
        idle(2)
        menu(screen, R.id.bottom_toolbar_left, R.id.interrupt)
        answerAlert(DialogInterface.BUTTON_POSITIVE) // interrupt: the first mapping ends
        idle(8)
        activity.findViewById<View>(R.id.tour_interruption_stop_button).performClick() // resume: a second mapping begins
        idle(8)
        answerAlert(DialogInterface.BUTTON_POSITIVE) // the start message again
        menu(screen, R.id.bottom_toolbar_right, R.id.exit)
        answerAlert(DialogInterface.BUTTON_POSITIVE) // finish the tour
        idle(4)
        answerAlert(DialogInterface.BUTTON_POSITIVE) // "Tour beendet"
        // The sync service is created only after the fragment is gone, so both mappings are
        // already ended.
        waitFor { fragments(activity).none { it is at.beltavio.awm.presentation.AraLdeFragment } }
        createPolledService(app, AraLdeSyncService::class.java)

        // One mapping runs up to the interruption and a second runs from the resume to the end of
        // the tour, so two rows must reach the server, each with a begin and an end.
        waitFor { server.rows("vehicleHistoryTourMappings").size == 2 }
        val sent = server.rows("vehicleHistoryTourMappings")
        assertTrue(sent.all { it["vehicleId"].asInt == 1 && it["tourId"].asInt == 1 && it.has("begin") && it.has("end") })
        // completed mappings are not kept once the server has them
        waitFor { runBlocking(Dispatchers.IO) { GlobalContext.get().get<AraLdeDatabase>().dao().getVehicleHistoryTourMappingsOnce() }.isEmpty() }
    }

    @Test
    fun job4_commentsAndTheEmployeeDialog() {
        reachAraLde()
        fragments(activity).filterIsInstance<NumberDialogFragment>().forEach { it.dismiss() }
        idle(2)
        activity.findViewById<View>(R.id.create_comment).performClick()
        idle(4)
        val comment = binding<DialogFragmentCommentBinding>(fragment<CommentDialogFragment>(activity))
        comment.quickCommentButtonBinLocked.performClick()
        comment.dialogFragmentCommentSave.performClick()
        idle(8)
        waitFor { runBlocking { local.getAllDriverComments() }.isNotEmpty() }
        assertEquals(app.getString(R.string.quick_comment_bin_locked), runBlocking { local.getAllDriverComments() }.single().comment)

        menu(screen, R.id.toolbar, R.id.employee)
        idle(4)
        val binding = binding<DialogFragmentEmployeeBinding>(fragment<EmployeeDialogFragment>(activity))
        // The driver choice is shown only in some states. When it is, the first row of the list
        // dialog is picked before the mileage is entered.
        if (binding.chooseDriverItem.root.visibility == View.VISIBLE) {
            binding.chooseDriverItem.root.performClick()
            idle(4)
            listRows(fragments(activity).filterIsInstance<ListDialogFragment>().single()).clickRow(0)
        }
        // The first EditText of the dialog takes the mileage; "12.5" must be stored as mileageInKm
        // 12.5 in an open employee history.
        editTexts(binding.root).first().setText("12.5")
        idle(2)
        binding.confirmButton.performClick()
        idle(8)
        waitFor { runBlocking { local.getAllOpenEmployeeHistories() }.isNotEmpty() }
        assertEquals(12.5, runBlocking { local.getAllOpenEmployeeHistories() }.first().mileageInKm)
    }
}
