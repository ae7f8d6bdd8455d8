package at.beltavio.awm.presentationcore

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.AppStartTestBase
import at.beltavio.awm.MainActivity
import at.beltavio.awm.R
import at.beltavio.awm.home.presentation.tourListDialog.TourListDialogFragment
import at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogFragment
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog

/** The shared dialogs' tests start the app and go to the screen that opens each dialog. */
abstract class SharedUiTestBase : AppStartTestBase() {

    protected fun reachTracking(home: () -> Unit = {}, watch: (MainActivity) -> Unit = {}) =
        reachTour(R.id.fragment_home_start_tracking, R.id.trackingFragment, home, watch)

    /**
     * Home (then [home] runs) with the vehicle LKW 1, the mode's [button], in the tour dialog all weekdays and the tour "Restmüll Montag",
     * start (calling [watch] while the mode's screen is awaited); then the tour's start message is confirmed.
     */
    protected fun reachTour(button: Int, destination: Int, home: () -> Unit = {}, watch: (MainActivity) -> Unit = {}): Pair<MainActivity, NavController> {
        val (activity, navController) = reachHome()
        home()
        pickVehicle(activity)
        activity.findViewById<View>(button).performClick()
        idle(4)
        val tourDialog = fragment<TourSelectionDialogFragment>(activity).requireView()
        tourDialog.findViewById<View>(R.id.dialog_fragment_tour_weekday_item).performClick()
        idle(4)
        listRows(fragment<ListDialogFragment>(activity)).clickRow(0)
        idle(8)
        tourDialog.findViewById<View>(R.id.dialog_fragment_tour_tour_item).performClick()
        idle(4)
        fragment<TourListDialogFragment>(activity).requireView().findViewById<RecyclerView>(R.id.dialog_fragment_list_list).clickRowWith("Restmüll Montag")
        idle(8)
        tourDialog.findViewById<View>(R.id.dialog_fragment_tour_start).performClick()
        idleUntil { watch(activity); navController.currentDestination?.id == destination }
        assertEquals(destination, navController.currentDestination?.id)
        idle(8)
        answerAlert(DialogInterface.BUTTON_POSITIVE)
        idle(8)
        return activity to navController
    }

    /** Home's vehicle: LKW 1 from the vehicle list. */
    protected fun pickVehicle(activity: MainActivity) {
        activity.findViewById<View>(R.id.fragment_home_selected_vehicle).performClick()
        idle(4)
        listRows(fragment<ListDialogFragment>(activity)).clickRowWith("LKW 1")
        idle(4)
    }

    protected fun idleUntil(steps: Int = 200, done: () -> Boolean) = repeat(steps) { if (!done()) idle() }

    /** The data binding a dialog's view was inflated with. */
    protected fun <T : ViewDataBinding> binding(fragment: Fragment): T = DataBindingUtil.getBinding(fragment.requireView())!!

    protected fun listRows(dialog: ListDialogFragment): RecyclerView =
        dialog.requireView().findViewById(at.beltavio.shared.presentation.R.id.dialog_fragment_list_list)

    /** Taps a row as a driver would: the row, or its first view that takes taps. */
    protected fun RecyclerView.clickRow(position: Int) {
        idleUntil(100) { adapter!!.itemCount > position }
        idle(4)
        rowTexts()
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (tappable(row) ?: row).performClick()
        idle(4)
    }

    /** Taps the first row that shows [text]. */
    protected fun RecyclerView.clickRowWith(text: String) {
        waitFor("a row with $text") { rowTexts().any { text in it } }
        idle(4)
        rowTexts()
        val row = (0 until childCount).map { getChildAt(it) }.first { texts(it).any { shown -> text in shown } }
        (tappable(row) ?: row).performClick()
        idle(4)
    }

    /** The rows' texts, laid out as on a tablet's screen. */
    protected fun RecyclerView.rowTexts(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        return texts(this)
    }

    private fun tappable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tappable(view.getChildAt(it)) }
        else -> null
    }

    /** Picks an item of a screen's toolbar menu. */
    protected fun menu(root: View, toolbarId: Int, itemId: Int) {
        root.findViewById<Toolbar>(toolbarId).menu.performIdentifierAction(itemId, 0)
        idle(4)
    }

    /** Answers the latest plain alert dialog (start message, confirmations). */
    protected fun answerAlert(which: Int) {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return
        if (dialog is AlertDialog && dialog.isShowing) dialog.getButton(which).performClick()
        idle(2)
    }
}
