/*
 * Walks the orders mode from Home to the order overview dialog, a day's order list and order
 * details. It checks the list's filters, sorting, refresh and change list, and what the sync
 * service sends to or pulls from the base's server. Every tap helper idles five times before
 * acting, for the debounced buttons, and four times after. Every wait goes through `await`, which
 * idles up to 200 times until a value passes. Each activity controller from `start` is kept in
 * `activities` so the @After method can tear it down before disposing the HERE engine.
 */
package at.beltavio.awm.orderManagement

import android.view.View
import androidx.databinding.DataBindingUtil
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBinding
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.presentation.details.BinChangeOrderDetailsFragment
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.complaint.presentation.details.ComplaintOrderDetailsFragment
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.shared.core.time.Seconds
import android.content.DialogInterface
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.beltavio.awm.AppStartTestBase
import at.beltavio.awm.MainActivity
import at.beltavio.awm.R
import at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment
import at.beltavio.awm.orderManagement.presentation.orderList.OrderListRecyclerAdapter
import at.beltavio.awm.orderManagement.presentation.orderListChange.OrderListChangeDialogFragment
import at.beltavio.awm.orderManagement.presentation.orderListChange.OrderListChangeRecyclerAdapter
import at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewDialogFragment
import at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewRecyclerAdapter
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.After
import androidx.navigation.NavController
import org.robolectric.android.controller.ActivityController
import com.here.sdk.core.engine.SDKNativeEngine
import org.junit.Test

/** The orders mode from the app's start: Home's jobs button, the overview of a date range, the order list of a day. */
class OrdersAppStartTest : AppStartTestBase() {
    /**
     * Evaluated when the test instance is created. It sets the day whose overview row and order
     * list are opened, and the date the added server orders are planned on.
     */
    private val today = LocalDate.now()
    /**
     * Each controller `start` created, kept so `disposeTheHereEngine` can run it through pause,
     * stop and destroy.
     */
    private val activities = mutableListOf<ActivityController<MainActivity>>()

    /**
     * reachHome returns activity, nav controller and activity controller. The controller is kept
     * for teardown, and only the first two go to the test.
     */
    private fun start(): Pair<MainActivity, NavController> = reachHome().let { (activity, navController, controller) ->
        activities += controller
        activity to navController
    }

    /** The HERE engine is one static instance: the next test's app makes its own (else consent and GPS go to this app's context). */
    @After
    fun disposeTheHereEngine() {
        activities.forEach { it.pause().stop().destroy() }
        // `?.` covers a test in which no HERE engine was created.
        SDKNativeEngine.getSharedInstance()?.dispose()
    }

    /** Idles until [read] gives a value that is [ok]. */
    private fun <T> await(read: () -> T?, ok: (T) -> Boolean = { true }): T {
        // Each try idles once and then reads. The first non-null value that passes [ok] is
        // returned at once.
        repeat(200) {
            idle()
            read()?.takeIf(ok)?.let { return it }
        }
        // On timeout the value is read once more, so the failure message shows what was last seen.
        throw AssertionError("timed out, last: ${read()}")
    }

    /** The view a tap lands on: [view] itself or its first clickable descendant. */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /** Taps the row of [list] that shows [text] (a second after the last tap, which the debounced buttons need). */
    private fun tapRow(list: RecyclerView, text: String) = tapRow(list) { row -> texts(row).any { text in it } }

    /**
     * Finds the first adapter position whose bound row passes [match]. Each position is scrolled
     * to and idled so its view holder is bound, and positions without a holder are skipped.
     * `await` repeats the whole scan until a row is found.
     */
    private fun tapRow(list: RecyclerView, match: (View) -> Boolean) {
        idle(5)
        val row = await({
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                idle()
                list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf(match)
            }
        })
        // `!!` fails the test if the matched row has no clickable view.
        clickable(row)!!.performClick()
        idle(4)
    }

    private fun tap(activity: MainActivity, id: Int) {
        idle(5)
        activity.findViewById<View>(id).performClick()
        idle(4)
    }

    /** Home: vehicle "LKW 1", then the jobs button opens the order overview of that vehicle. */
    private fun openOverview(activity: MainActivity): OrderOverviewDialogFragment {
        tap(activity, R.id.fragment_home_selected_vehicle)
        tapRow(fragment<ListDialogFragment>(activity).requireView().findViewById(R.id.dialog_fragment_list_list), "LKW 1")
        tap(activity, R.id.fragment_home_start_jobs)
        return fragment<OrderOverviewDialogFragment>(activity)
    }

    /** Home → jobs → the overview's row of today (the range starts at today) → the order list of vehicle 1 and today. */
    private fun openOrderListOfToday(activity: MainActivity): RecyclerView {
        // The overview lists days from today, so the row reading "2 Aufträge" is today's.
        val days = openOverview(activity).requireView().findViewById<RecyclerView>(R.id.orders_list)
        tapRow(days, "2 Aufträge")
        val list = orderList(activity)
        // Today's list holds three orders: B1, B2 and C1.
        await({ ids(list) }) { it.size == 3 }
        return list
    }

    /** Taps the order [id] ("C1" complaint 1, "B2" bin change order 2) in the order list: its details open. */
    private fun openOrder(activity: MainActivity, id: String) {
        val list = orderList(activity)
        // Matches a row through its adapter position in `ids`. A row that is not bound to a
        // position gives -1, which `getOrNull` turns into no match.
        tapRow(list) { row -> ids(list).getOrNull(list.getChildAdapterPosition(row)) == id }
    }

    private fun menu(fragment: Fragment, id: Int) {
        idle(5)
        // Runs the toolbar menu item directly, as a tap on it would.
        fragment.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        idle(4)
    }

    /** The feedback a driver types into the comment dialog the details screen opened, then saves. */
    private fun giveFeedback(activity: MainActivity, text: String) {
        // Waits until the comment dialog the details screen opened has its view.
        val dialog = await({ fragments(activity).filterIsInstance<CommentDialogFragment>().firstOrNull()?.view })
        val binding = DataBindingUtil.getBinding<DialogFragmentCommentBinding>(dialog)!!
        binding.dialogFragmentCommentTerm.setText(text)
        // The pause after typing lets the debounced save button accept the click.
        idle(5)
        binding.dialogFragmentCommentSave.performClick()
        idle(4)
    }

    /** The order sync service as MainActivity's service polling started it (Robolectric only records the start). */
    private fun startOrderSync(): ServiceController<OrderManagementSyncService> {
        // Robolectric only records service starts, so the intent MainActivity used is taken from
        // that record. A real service is then built with it, and `create()` runs its onCreate.
        // Callers destroy it at the end.
        val intent = await({ shadowOf(app).allStartedServices.lastOrNull { it.component?.className == OrderManagementSyncService::class.java.name } })
        return Robolectric.buildService(OrderManagementSyncService::class.java, intent).create()
    }

    /**
     * `single` fails the test unless exactly one server row has that id.
     */
    private fun serverRow(table: String, id: Int) = server.rows(table).single { it["id"].asInt == id }

    private fun orderList(activity: MainActivity): RecyclerView = fragment<OrderListFragment>(activity).requireView().findViewById(R.id.order_list)

    /**
     * Orders are labelled "C" plus the id when `isComplaint` is true and "B" plus the id
     * otherwise, so null counts as a bin change order.
     */
    private fun ids(list: RecyclerView) = (list.adapter as OrderListRecyclerAdapter).currentList.map { (if (it.isComplaint == true) "C" else "B") + it.id }

    /**
     * Midnight of [day] in UTC as epoch milliseconds, the form in which MaterialDatePicker's day
     * grid holds its days.
     */
    private fun utcMillis(day: LocalDate) = day.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()

    /** Picks [from]..[to] in the overview's range picker, as a driver taps the two days and saves. */
    private fun pickRange(overview: OrderOverviewDialogFragment, from: LocalDate, to: LocalDate) {
        tap(overview.requireView(), R.id.from_value)
        // The picker is shown as a child fragment of the overview, not of the activity.
        val picker = await({ overview.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()?.view })
        for (day in listOf(from, to)) {
            // Finds the month grid that contains the day. When from and to fall in different
            // months, each day can be in a different grid.
            val grid = await({ grids(picker).firstOrNull { grid -> (0 until grid.adapter.count).any { grid.adapter.getItem(it) == utcMillis(day) } } })
            val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == utcMillis(day) }
            // The first click picks the start of the range and the second picks its end.
            grid.performItemClick(grid, position, 0)
            idle()
        }
        picker.findViewById<View>(R.id.confirm_button).performClick()
        idle(4)
    }

    private fun tap(root: View, id: Int) {
        idle(5)
        root.findViewById<View>(id).performClick()
        idle(4)
    }

    /**
     * Collects every GridView in the subtree, depth-first.
     */
    private fun grids(view: View): List<GridView> = when (view) {
        is GridView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun job1_overviewByDateRangeThenTheOrderListOfADayWithFiltersSortingRefreshAndChangeList() {
        val (activity, navController) = start()
        val overview = openOverview(activity)
        val days = overview.requireView().findViewById<RecyclerView>(R.id.orders_list)
        // Today and tomorrow give exactly two day rows, with the subtitles checked next.
        pickRange(overview, today, today.plusDays(1))
        await({ days.adapter?.itemCount }) { it == 2 }
        assertEquals(listOf("2 Aufträge, 1 Reklamation", "1 Reklamation"), (days.adapter as OrderOverviewRecyclerAdapter).currentList.map { it.subTitle })

        tapRow(days, "2 Aufträge")
        assertEquals(R.id.orderListFragment, navController.currentDestination?.id)
        val list = orderList(activity)
        await({ ids(list) }) { it.size == 3 }
        // The complaint filter chip hides C1, which leaves B1 and B2.
        tap(activity, R.id.filter_complaint_orders_chip)
        assertEquals(listOf("B1", "B2"), await({ ids(list) }) { it.size == 2 }.sorted())
        tap(activity, R.id.sort_type_chip)
        tapRow(fragment<ListDialogFragment>(activity).requireView().findViewById(R.id.dialog_fragment_list_list), app.getString(R.string.sort_alphabetic_descending))
        // Alphabetic descending sorting puts B2 before B1.
        assertEquals(listOf("B2", "B1"), await({ ids(list) }) { it == listOf("B2", "B1") })

        // a new order for today on the server comes in with a pull to refresh
        server.add("binChangeOrders", """{"id": 3, "volume": 240, "action": 2, "status": 10, "sequence": 3, "plannedVehicleId": 1, "fractionId": 2,
            "street": "Parkweg", "housenumber": "9", "plannedDate": "${today}T10:00:00", "lastChange": 1733000000, "isImportant": false}""")
        val refresh = fragment<OrderListFragment>(activity).requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // Reads SwipeRefreshLayout's private listener and calls onRefresh, as a pull gesture
        // would. `setRefreshing(true)` alone does not notify the listener. This breaks if the
        // field is renamed.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            .let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // The complaint filter is still on after refresh, so the new B3 joins B1 and B2 and C1
        // stays hidden.
        assertEquals(listOf("B1", "B2", "B3"), await({ ids(list) }) { it.size == 3 }.sorted())

        // the change list of that day: 240 l bins added once and removed once, a 120 l bin replaced
        idle(5)
        menu(fragment<OrderListFragment>(activity), R.id.change_list)
        val changes = await({ fragments(activity).filterIsInstance<OrderListChangeDialogFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.orders_list) })
        val rows = await({ (changes.adapter as OrderListChangeRecyclerAdapter).currentList }) { it.size == 2 }
        // Titles end with a space. Each pair is (addCount, removeCount) of a row.
        assertEquals(listOf("240L Altpapier " to (1 to -1), "120L Restmüll " to (1 to -1)), rows.map { it.title to (it.addCount to it.removeCount) })
    }

    @Test
    fun job2_aComplaintDoneWithFeedbackIsSentToTheServer() {
        val (activity, navController) = start()
        openOrderListOfToday(activity)
        openOrder(activity, "C1")
        assertEquals(R.id.complaintOrderDetailsFragment, navController.currentDestination?.id)
        val details = fragment<ComplaintOrderDetailsFragment>(activity)
        // The feedback menu item opens the comment dialog that giveFeedback fills in.
        menu(details, R.id.complaint_feedback)
        giveFeedback(activity, "Tonne nachgeleert")
        tap(details.requireView(), R.id.complaint_done_button)

        val sync = startOrderSync()
        // The sync must upload the complaint until the server row's complaintState is 1. The
        // feedback is read only after that.
        await({ serverRow("complaints", 1) }) { it["complaintState"].asInt == 1 }
        assertEquals("Tonne nachgeleert", serverRow("complaints", 1)["feedback"].asString)
        sync.destroy()
    }

    @Test
    fun job3_binChangeOrdersWithAScannedChipNumberDoneOrNotPossibleAreSent() {
        val (activity, navController) = start()
        openOrderListOfToday(activity)
        // order 1 adds a bin: the reader scans the new bin's chip, the driver confirms it and marks the order done
        openOrder(activity, "B1")
        assertEquals(R.id.binChangeOrderDetailsFragment, navController.currentDestination?.id)
        // Posts a scanned chip to BluetoothCache, as the reader would. postValue delivers on the
        // main looper, hence the idling.
        GlobalContext.get().get<BluetoothCache>().collectionEventsRecievedList
            .postValue(listOf(CollectionEvent(lastChange = Seconds(0), chipnumber = "900000000009", scanDataType = "RFID")))
        idle(2)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tap(fragment<BinChangeOrderDetailsFragment>(activity).requireView(), R.id.order_done_button)
        // order 2 replaces a bin: not possible, with the driver's feedback
        activity.onBackPressedDispatcher.onBackPressed()
        idle(4)
        openOrder(activity, "B2")
        val replace = fragment<BinChangeOrderDetailsFragment>(activity)
        menu(replace, R.id.comment)
        giveFeedback(activity, "Behälter nicht zugänglich")
        tap(replace.requireView(), R.id.order_not_possible_button)

        val sync = startOrderSync()
        // Waits for the sync to send B2 as DENIED. The same sync must also have sent B1 as
        // executed with the scanned chip.
        await({ serverRow("binChangeOrders", 2) }) { it["status"].asInt == BinChangeOrder.Status.DENIED.value }
        assertEquals("Behälter nicht zugänglich", serverRow("binChangeOrders", 2)["feedback"].asString)
        assertEquals(BinChangeOrder.Status.EXECUTED.value, serverRow("binChangeOrders", 1)["status"].asInt)
        assertEquals("900000000009", serverRow("binChangeOrders", 1)["chipnumber"].asString)
        sync.destroy()
    }

    @Test
    fun job5_theSyncServicePullsNewOrdersOfTheShownDayIntoTheOrderList() {
        val (activity, _) = start()
        val list = openOrderListOfToday(activity)
        server.add("binChangeOrders", """{"id": 3, "volume": 240, "action": 2, "status": 10, "sequence": 3, "plannedVehicleId": 1,
            "street": "Parkweg", "housenumber": "9", "plannedDate": "${today}T10:00:00", "lastChange": 1733000000, "isImportant": false}""")
        val sync = startOrderSync()
        // No filter is set in this test, so the pulled B3 joins all three earlier orders, C1
        // included.
        assertEquals(listOf("B1", "B2", "B3", "C1"), await({ ids(list) }) { it.size == 4 }.sorted())
        assertEquals(app.getString(R.string.orders_refreshed), await({ ShadowToast.getTextOfLatestToast() }) { it == app.getString(R.string.orders_refreshed) })
        sync.destroy()
    }
}
