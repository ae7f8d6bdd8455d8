/*
 * UI tests drive MainActivity from the home screen into bulky waste. Choosing vehicle, tour and
 * fraction opens the order list. The tests cover its sorting, long-press actions, HERE navigation,
 * order detail, signature and photo, and check that the sync service sends the changes to the
 * server's rows. Helpers find list rows by visible text, pick entries of whichever list dialog is
 * open, and run a service only after MainActivity has asked to start it. The expected tour "Zone
 * Nord", fraction "Sperrmüll" and addresses are the data the server serves; some tests add orders
 * through server.add before syncing or navigating.
 */
package at.beltavio.awm.bulkyWaste

import android.app.Service
import android.content.DialogInterface
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.AppStartTestBase
import at.beltavio.awm.MainActivity
import at.beltavio.awm.R
import at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteFragment
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailFragment
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog.DoubleDialogFragment
import at.beltavio.awm.bulkyWaste.services.BulkyWasteSyncService
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.foreground.services.LocationService
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteDialogFragment
import at.beltavio.awm.navigation.presentation.NavigationFragment
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.presentationcore.FollowDialogsTest
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBinding
import at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBinding
import at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogFragment
import at.beltavio.shared.offlineMaps.domain.DownloadMapPackage
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import com.here.sdk.maploader.RegionId
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import at.beltavio.awm.presentationcore.answerCameraWithAPhoto
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Bulky waste from the app's start: Home → bulky waste → the tour dialog's tour and fraction → the order list of the
 * server stand-in's tour, HERE navigation to a long-pressed order, its order detail, and the sync service MainActivity
 * starts.
 */
class BulkyWasteAppStartTest : AppStartTestBase() {
    /**
     * Only the rows the RecyclerView currently holds as child views, in display order, so rows not
     * laid out are not seen.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Matches a substring of any text in the row and takes the first such row; no match throws
     * NoSuchElementException.
     */
    private fun row(list: RecyclerView, text: String): View = rows(list).first { row -> texts(row).any { text in it } }

    /** Picks [text] in the list dialog that is open. */
    private fun pick(activity: MainActivity, text: String) {
        row(fragment<ListDialogFragment>(activity).requireView().findViewById(R.id.dialog_fragment_list_list), text).performClick()
        idle(4)
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(8)
    }

    /** Runs the service that MainActivity's polling started, as the system would. */
    private fun <T : Service> runStartedService(service: Class<T>) {
        // Idles up to 40 times while the start request is absent; if it never appears, first below
        // throws.
        repeat(40) { if (shadowOf(app).allStartedServices.none { it.component?.className == service.name }) idle() }
        val intent = shadowOf(app).allStartedServices.first { it.component?.className == service.name }
        // startCommand(0, 1) calls onStartCommand with no flags and start id 1, as for a first
        // start.
        Robolectric.buildService(service, intent).create().startCommand(0, 1)
    }

    private fun openOrderList(activity: MainActivity): BulkyWasteFragment {
        // A vehicle must be chosen before bulky waste starts; then the tour is picked in its
        // dialog and the fraction in the list dialog that follows.
        activity.findViewById<View>(R.id.fragment_home_selected_vehicle).performClick()
        idle(4)
        pick(activity, "LKW 1")
        activity.findViewById<View>(R.id.fragment_home_start_bulky_waste).performClick()
        idle(4)
        row(fragment<BulkyWasteDialogFragment>(activity).requireView().findViewById(R.id.dialog_fragment_bulky_waste_list), "Zone Nord").performClick()
        idle(4)
        pick(activity, "Sperrmüll")
        idle(20)
        return fragment<BulkyWasteFragment>(activity)
    }

    /** The driver, at Lindengasse, long-presses the order at [address] and starts HERE navigation to it. */
    private fun navigateWithHereTo(activity: MainActivity, address: String): BulkyWasteFragment {
        // The same point the demo GPS gives in the sorting test, so the driver stands at
        // Lindengasse.
        giveGpsFix(48.2586, 16.4036)
        val list = openOrderList(activity)
        row(orderList(list), address).performLongClick()
        idle(4)
        pick(activity, app.getString(R.string.start_navigation))
        // the engine is asked for, as the settings' default says
        pick(activity, app.getString(R.string.start_navigation_with_here))
        return list
    }

    private fun orderList(list: BulkyWasteFragment): RecyclerView = list.requireView().findViewById(R.id.bulky_waste_order_list)

    private fun addresses(list: BulkyWasteFragment) =
        rows(orderList(list)).map { it.findViewById<TextView>(R.id.bulky_waste_order_item_address).text.toString() }

    private fun sortBy(activity: MainActivity, list: BulkyWasteFragment, label: Int) {
        list.requireView().findViewById<View>(R.id.sort_type_chip).performClick()
        idle(4)
        pick(activity, app.getString(label))
    }

    /**
     * single throws unless exactly one server row has this id.
     */
    private fun serverItem(id: Int) = server.rows("bulkyWasteOrderItems").single { it["id"].asInt == id }

    @Test
    fun theOrderListIsSortedByNameDistanceOrSequenceAndLongPressedToActivateOrMarkDone() {
        val (activity, navController) = reachHome()
        // the demo GPS places the driver at Lindengasse
        runStartedService(LocationService::class.java)
        GlobalContext.get().get<AppCache>().demoGPSLines.value = "48.2586;16.4036"
        val list = openOrderList(activity)
        assertEquals(R.id.bulkyWasteFragment, navController.currentDestination?.id)
        sortBy(activity, list, R.string.sort_sequence_ascending)
        // By sequence Lindengasse comes first; alphabetically H precedes L; by distance
        // Lindengasse is first because the driver stands at its coordinates.
        assertEquals(listOf("Lindengasse 2", "Hauptstraße 1"), addresses(list))
        sortBy(activity, list, R.string.sort_alphabetic_ascending)
        assertEquals(listOf("Hauptstraße 1", "Lindengasse 2"), addresses(list))
        sortBy(activity, list, R.string.sort_distance_ascending)
        assertEquals(listOf("Lindengasse 2", "Hauptstraße 1"), addresses(list))

        // Lindengasse's item has no demand: it can only be activated
        row(orderList(list), "Lindengasse 2").performLongClick()
        idle(4)
        pick(activity, app.getString(R.string.activate_order))
        row(orderList(list), "Hauptstraße 1").performLongClick()
        idle(4)
        pick(activity, app.getString(R.string.mark_order_done))
        // Two orders in the tour with one marked done.
        assertTrue(texts(list.requireView()).contains("Zone Nord (2) Aufträge davon (1) erledigt"))
        // the activated item keeps its description
        row(orderList(list), "Lindengasse 2").performClick()
        idle(8)
        assertTrue(texts(fragment<BulkyWasteDetailFragment>(activity).requireView()).contains("Matratze"))
        // the toolbar's back arrow leads back to the order list
        val toolbar = fragment<BulkyWasteDetailFragment>(activity).requireView().findViewById<Toolbar>(R.id.toolbar)
        // The back arrow is the toolbar's only ImageButton child; single throws if there are none
        // or several.
        tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton })
        idle(8)
        assertEquals(R.id.bulkyWasteFragment, navController.currentDestination?.id)
    }

    @Test
    fun aLongPressedOrderIsNavigatedToWithHere() {
        val (activity, navController) = reachHome()
        // Vienna's offline map, installed as the maps screen does (route calculation needs one)
        var installed = false
        // installed becomes true only when the download flow completes, and waitFor blocks until
        // then.
        MainScope().launch { GlobalContext.get().get<DownloadMapPackage>()(RegionId(101)).collect {}; installed = true }
        waitFor("the offline map") { installed }
        // Hauptstraße 1 is the order to drive to
        navigateWithHereTo(activity, "Hauptstraße 1")
        waitFor("guidance") { navController.currentDestination?.id == R.id.navigationFragment }
        idle(4)
        assertEquals("Hauptstraße 1", fragment<NavigationFragment>(activity).binding.navigationBottomBar.destinationAddress)
        // The test expects the route's last vertex at latitude 48.256, within 1e-6.
        assertEquals(48.256, GlobalContext.get().get<NavigationCache>().currentNavigationRoute.value!!.geometry.vertices.last().latitude, 1e-6)
    }

    @Test
    fun anOrderWithoutCoordinatesLeavesNoRouteProgressOpenWhenNavigatedTo() {
        val (activity) = reachHome()
        // This address has no latitude or longitude, unlike the one added in the sync test.
        server.add("bulkyWasteAddresses", """{"id": 3, "lastChange": 1733000001, "street": "Birkenweg", "housenumber": "5"}""")
        server.add("bulkyWasteOrders", """{"id": 3, "lastChange": 1733000001, "tourId": 1, "addressId": 3}""")
        server.add("bulkyWasteOrderItems", """{"id": 4, "orderId": 3, "lastChange": 1733000001, "state": 0, "fractionId": 3, "description": "Tisch", "sequence": 4, "demand": true}""")
        val list = navigateWithHereTo(activity, "Birkenweg 5")
        idle(8)
        // null means no progress dialog remains among the list's child fragments after navigating
        // to an address without coordinates.
        assertEquals(null, list.childFragmentManager.findFragmentByTag("ProgressDialogFragment"))
    }

    @Test
    fun theOrderDetailTakesVolumeNotPossibleResetAndDoneWhichTheSyncSends() {
        val (activity, navController) = reachHome()
        val list = openOrderList(activity)
        row(orderList(list), "Hauptstraße 1").performClick()
        idle(8)
        assertEquals(R.id.bulkyWasteDetailFragment, navController.currentDestination?.id)
        var detail = fragment<BulkyWasteDetailFragment>(activity).requireView()
        // the order's item of this fraction, and below it the item of the other fraction
        assertTrue(texts(detail).containsAll(listOf("Hauptstraße 1", "Sofa", "Holz: Kasten")))

        detail.findViewById<View>(R.id.order_item_execution_volume).performClick()
        idle(4)
        val volume = fragment<DoubleDialogFragment>(activity).requireView()
        volume.findViewById<TextView>(R.id.text_input_edit).text = "2.5"
        volume.findViewById<View>(R.id.submit).performClick()
        waitFor("the volume") { texts(detail).contains(app.getString(R.string.order_item_execution_volume_text, "2.5")) }

        // not possible, then back on the list
        detail.findViewById<View>(R.id.order_not_possible).performClick()
        waitFor("the list") { navController.currentDestination?.id == R.id.bulkyWasteFragment }
        idle(8)
        // fragment(activity) infers BulkyWasteFragment from orderList's parameter type.
        row(orderList(fragment(activity)), "Hauptstraße 1").performClick()
        idle(8)
        detail = fragment<BulkyWasteDetailFragment>(activity).requireView()
        detail.findViewById<View>(R.id.order_reset).performClick()
        idle(4)
        // The reset asks for confirmation first; confirm presses its positive button.
        confirm()
        detail.findViewById<View>(R.id.order_done).performClick()
        waitFor("the list") { navController.currentDestination?.id == R.id.bulkyWasteFragment }

        runStartedService(BulkyWasteSyncService::class.java)
        // After not possible, reset and done, the server item is expected in state 2 with the
        // volume 2.5 entered earlier, compared exactly.
        waitFor("the sync") { serverItem(1)["state"].asInt == 2 }
        assertEquals(2.5, serverItem(1)["executionVolume"].asDouble, 0.0)
    }

    /** Opens Hauptstraße 1's order detail and picks [item] of its toolbar menu. */
    private fun detailMenu(activity: MainActivity, item: Int): View {
        row(orderList(openOrderList(activity)), "Hauptstraße 1").performClick()
        idle(8)
        val detail = fragment<BulkyWasteDetailFragment>(activity).requireView()
        // Fires the menu item as if it were selected, without opening the menu.
        detail.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
        idle(4)
        return detail
    }

    @Test
    fun theOrderItemIsSignedInTheDetailAndTheSyncSendsTheSignature() {
        val (activity) = reachHome()
        detailMenu(activity, R.id.signature)
        val dialog = DataBindingUtil.getBinding<DialogFragmentSignatureBinding>(fragment<SignatureDialogFragment>(activity).requireView())!!
        val time = SystemClock.uptimeMillis()
        // Five events form one stroke, each 20 ms after the last, at y = x / 2: (20, 10), (60,
        // 30), (100, 50), (140, 70), (180, 90).
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 100f,
            MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_UP to 180f).forEachIndexed { i, (action, x) ->
            dialog.signaturePad.dispatchTouchEvent(MotionEvent.obtain(time, time + 20L * i, action, x, x / 2, 0))
        }
        idle(2)
        // the layout's buttons: resign, submit, close
        (dialog.root as ViewGroup).getChildAt(5).performClick()
        idle(8)
        runStartedService(BulkyWasteSyncService::class.java)
        waitFor("the sync") { serverItem(1)["signature"]?.isJsonPrimitive == true }
        // The first four decoded bytes must be 0x89 'P' 'N' 'G', the start of the PNG file
        // signature.
        val png = Base64.decode(serverItem(1)["signature"].asString, Base64.DEFAULT)
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
    }

    @Test
    fun aPhotoWithACommentIsSavedInTheDetailAndShownInItsImageList() {
        // Registered under MediaStore.AUTHORITY before the activity starts.
        Robolectric.setupContentProvider(FollowDialogsTest.MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val (activity) = reachHome()
        val detail = detailMenu(activity, R.id.comment)
        val dialog = DataBindingUtil.getBinding<DialogFragmentCommentBinding>(fragment<CommentDialogFragment>(activity).requireView())!!
        dialog.dialogFragmentCommentImgs.performClick()
        idle(2)
        answerCameraWithAPhoto(activity)
        idle(4)
        dialog.dialogFragmentCommentTerm.setText("Sofa im Hof")
        dialog.dialogFragmentCommentSave.performClick()
        idle(12)
        // One photo saved with the comment gives one entry in the detail's image list.
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.bulky_waste_detail_fragment_image_list).adapter!!.itemCount)
    }

    @Test
    fun theSyncServiceBringsAnOrderAddedOnTheServerToTheList() {
        val (activity) = reachHome()
        val list = openOrderList(activity)
        // Added after the list is open, so only the sync can bring order 3 into it.
        server.add("bulkyWasteAddresses", """{"id": 3, "lastChange": 1733000001, "street": "Birkenweg", "housenumber": "5", "latitude": 48.25, "longitude": 16.4}""")
        server.add("bulkyWasteOrders", """{"id": 3, "lastChange": 1733000001, "tourId": 1, "addressId": 3}""")
        server.add("bulkyWasteOrderItems", """{"id": 4, "orderId": 3, "lastChange": 1733000001, "state": 0, "fractionId": 3, "description": "Tisch", "sequence": 4, "demand": true}""")
        runStartedService(BulkyWasteSyncService::class.java)
        idle(20)
        assertEquals(listOf("Birkenweg 5", "Hauptstraße 1", "Lindengasse 2"), addresses(list))
        confirm()
    }
}
