/*
 * Drives the whole app through Robolectric, starting from AppStartTestBase's reachHome. Each job
 * test first calls openInventory, which picks vehicle LKW 1, gives a GPS fix, opens the inventory
 * and sets activity, on which every other helper depends. The helpers then work on real views:
 * pick taps rows of the open list dialog, rows and names read the inventory list, menu runs
 * toolbar items, choose and confirmBin fill the bin dialog, and scanQr delivers a QR result.
 * Results are checked both on screen and in LocalDataSource, and against the test server's rows
 * where data is synced.
 */
package at.beltavio.awm.inventory

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.AppStartTestBase
import at.beltavio.awm.MainActivity
import at.beltavio.awm.R
import at.beltavio.awm.foreground.services.LocationService
import at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogFragment
import at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogFragment
import at.beltavio.awm.inventory.presentation.inventory.InventoryFragment
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogFragment
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.number.NumberDialogFragment
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Inventory from the app's start: Home with vehicle LKW 1 → inventory, the driver standing at Hauptstraße 1 (the
 * device's GPS, through the HERE location provider setting and the LocationService MainActivity starts; given once the
 * vehicle is picked, the fix is also the vehicle's last waypoint).
 */
class InventoryAppStartTest : AppStartTestBase() {
    /**
     * Resolved on every access, because Koin only exists once reachHome has started the app.
     */
    private val local: LocalDataSource get() = GlobalContext.get().get()
    /**
     * Stays unset until openInventory runs, so screen and the other helpers cannot be used before
     * that.
     */
    private lateinit var activity: MainActivity
    /**
     * Looks the fragment up on every access, so after a navigation or a dialog it reads the
     * current view.
     */
    private val screen get() = fragment<InventoryFragment>(activity).requireView()

    private fun openInventory() {
        val (activity, navController) = reachHome()
        this.activity = activity
        activity.findViewById<View>(R.id.fragment_home_selected_vehicle).performClick()
        // Lets the vehicle list dialog open before pick searches it.
        idle(4)
        pick("LKW 1")
        giveGpsFix(48.256, 16.399)
        activity.findViewById<View>(R.id.fragment_home_start_inventory).performClick()
        idle(8)
        // Fails early if the tap did not navigate to the inventory.
        assertEquals(R.id.inventoryFragment, navController.currentDestination?.id)
    }

    private fun pick(text: String) {
        val list = fragment<ListDialogFragment>(activity).requireView().findViewById<RecyclerView>(R.id.dialog_fragment_list_list)
        // Rows load asynchronously and may carry more text after the name, so a prefix match is
        // used and waitFor retries until one appears.
        waitFor("a row with $text") { texts(list).any { it.startsWith(text) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.startsWith(text) } }.performClick()
        idle(4)
    }

    private fun rows(): List<View> = screen.findViewById<RecyclerView>(R.id.inventory_fragment_list_view).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The bin name is read from the fifth child of each row, so this depends on the row layout's
     * child order.
     */
    private fun names() = rows().map { ((it as ViewGroup).getChildAt(4) as TextView).text.toString() }

    private fun collectionPoint() = screen.findViewById<TextView>(R.id.inventory_fragment_collection_point).text.toString()

    private fun menu(id: Int) {
        // Runs the menu item's action as if it had been chosen from the toolbar.
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        idle(4)
    }

    /**
     * Assumes the layout wraps an EditText, and throws otherwise.
     */
    private fun field(dialog: View, id: Int) = dialog.findViewById<TextInputLayout>(id).editText!!

    /** Taps the pick-only field [id] of [dialog] and then the row [text] of the list that opens under it. */
    private fun choose(dialog: View, id: Int, text: String) {
        val input = field(dialog, id) as AutoCompleteTextView
        tap(input)
        // Tapping a pick-only field must open its dropdown, and the failure message names the row
        // that was wanted.
        assertTrue("no list under $text", input.isPopupShowing)
        // The dropdown is the most recent list popup the app has shown.
        val list = shadowOf(app).latestListPopupWindow.listView!!
        // The row must contain exactly the one text, not merely start with it.
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it) == listOf(text) })
    }

    /** Fills the open bin dialog: [name], the [binType] (which brings its volume) and the fraction Restmüll, then taps Übernehmen. */
    private fun confirmBin(name: String, binType: String? = null) {
        val dialog = fragment<InventoryBinDialogFragment>(activity).requireView()
        field(dialog, R.id.name_input).setText(name)
        // Without a bin type only the name changes, which is how the edit tests reuse this helper.
        binType?.let {
            choose(dialog, R.id.bin_type_input, it)
            choose(dialog, R.id.fraction_input, "Restmüll")
        }
        tap(dialog.findViewById(R.id.confirm))
        idle(6)
    }

    /** The QR scanner hands on the text it read. */
    private fun scanQr(text: String) {
        menu(R.id.inventory_scan_bin)
        fragment<QrScannerDialogFragment>(activity).run {
            // The request key and result key must match the ones the inventory screen listens for,
            // or the scan is ignored.
            setFragmentResult("QrScannerDialogRequestCode", bundleOf("QrScannerDialogResultKey" to text))
            dismiss()
        }
    }

    /**
     * Confirms the most recent AlertDialog, such as the confirmation that follows a delete
     * request.
     */
    private fun confirmLatestAlert() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle(6)
    }

    @Test
    fun job1_collectionPointsNearTheDriverAndTheirBins() {
        openInventory()
        // The fix at Hauptstraße 1 makes that point the current one.
        assertTrue(collectionPoint(), collectionPoint().startsWith("Hauptstraße 1,"))
        assertEquals(listOf("B1", "B2"), names())
        screen.findViewById<View>(R.id.inventory_fragment_collection_point).performClick()
        idle(4)
        val near = texts(fragment<ListDialogFragment>(activity).requireView())
        // The point list offers Hauptstraße 7 but leaves Parkweg out.
        assertTrue(near.toString(), near.any { it.startsWith("Hauptstraße 7,") } && near.none { it.startsWith("Parkweg") })
        pick("Hauptstraße 7")
        assertEquals(listOf("B3"), names())
    }

    @Test
    fun job2_binsAddEditAndDelete() {
        openInventory()
        screen.findViewById<View>(R.id.request_add_list_items).performClick()
        idle(4)
        confirmBin("B9", binType = "MGB 240")
        // The new bin is added to the end of the list.
        assertEquals(listOf("B1", "B2", "B9"), names())
        rows()[2].performClick() // edit
        idle(4)
        confirmBin("B9a")
        // The name typed as B9a is shown as B9A.
        assertEquals(listOf("B1", "B2", "B9A"), names())
        // A long click selects the row, while a plain click opens it for editing.
        rows()[2].performLongClick() // select
        screen.findViewById<View>(R.id.request_delete_list_items).performClick()
        idle(2)
        confirmLatestAlert()
        assertEquals(listOf("B1", "B2"), names())
    }

    @Test
    fun job2_aBinDuplicated() {
        openInventory()
        rows()[0].performLongClick() // select B1
        screen.findViewById<View>(R.id.request_duplicate_list_items).performClick()
        idle(4)
        val amount = fragment<NumberDialogFragment>(activity).requireView()
        // One increment raises the amount to 2, matching the two copies checked below.
        amount.findViewById<View>(R.id.increment).performClick()
        amount.findViewById<View>(R.id.confirm_button).performClick()
        idle(8)
        // B1 and B2 plus the two copies give 4 rows.
        assertEquals(4, screen.findViewById<RecyclerView>(R.id.inventory_fragment_list_view).adapter!!.itemCount)
        val copies = runBlocking { local.getBinsToSync() }.map { listOf(it.name, it.chipnumber, it.collectionPointId, it.volume) }
        // Both copies keep B1's chip number, point 1 and volume 120, and they are the only bins
        // waiting to sync.
        assertEquals(List(2) { listOf(null, "900000000001", 1, 120) }, copies) // copies carry no name
    }

    @Test
    fun job2_aCollectionPointAtTheReverseGeocodedAddress() {
        openInventory()
        menu(R.id.inventory_add_collection_point) // the dialog takes the driver's last waypoint and asks the HERE search for its address
        val dialog = fragment<CollectionPointDialogFragment>(activity).requireView()
        // The street field is already filled from the reverse geocoding before anything is typed.
        assertEquals("Wagramer Straße", field(dialog, R.id.street_input).text.toString())
        dialog.findViewById<View>(R.id.submit_collection_point).performClick()
        idle(8)
        assertTrue(collectionPoint(), collectionPoint().startsWith("Wagramer Straße 94, Wien"))
        val added = runBlocking { local.getCollectionPointsToSync() }.single()
        // The point is stored at the GPS fix's coordinates and flagged for sync.
        assertEquals(listOf(48.256, 16.399, true), listOf(added.latitude, added.longitude, added.needSync))
    }

    @Test
    fun job2_aBinWithItsCollectionsPerYearClearedIsSavedWithNone() {
        openInventory()
        rows()[0].performClick() // edit B1
        idle(4)
        // The collections-per-year field is emptied before confirmBin sets the name and taps
        // Übernehmen.
        field(fragment<InventoryBinDialogFragment>(activity).requireView(), R.id.collections_per_year_input).setText("")
        confirmBin("B1")
        // An empty field is saved as 0.
        assertEquals(0, runBlocking { local.getBins(0, 1000) }.single { it.name == "B1" }.collectionsPerYear)
    }

    @Test
    fun job2_anEditedCollectionPointKeepsItsOwner() {
        openInventory()
        menu(R.id.inventory_edit_collection_point)
        fragment<CollectionPointDialogFragment>(activity).requireView().findViewById<View>(R.id.submit_collection_point).performClick()
        idle(8)
        // The dialog is submitted unchanged, and the stored owner name must survive the save.
        assertEquals("Maier", runBlocking { local.getCollectionPointRemoteId(1) }!!.ownerName)
    }

    @Test
    fun job3_anAitronicScanOpensItsBin() {
        // Installs the scanner app's package so the app treats that scanner as present.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "de.aitronic.aisetup" })
        openInventory()
        // the reader's RFID chip number of B5 in hex, as the scanner app broadcasts it
        app.sendBroadcast(Intent("de.aitronic.SCAN_DATA").putExtra("type", "#RFID").putExtra("data", "D18C2E2805"))
        waitFor("bin B5 opened") { fragments(activity).filterIsInstance<InventoryBinDialogFragment>().isNotEmpty() }
        assertEquals("B5", field(fragment<InventoryBinDialogFragment>(activity).requireView(), R.id.name_input).text.toString())
    }

    @Test
    fun job3_aScannedCodeOpensItsBinAtItsCollectionPoint() {
        openInventory()
        scanQr("123")
        // An unknown code shows a toast instead of opening a dialog.
        waitFor("not found") { ShadowToast.getTextOfLatestToast() == "Behälter 123 nicht gefunden" }
        scanQr("900000000005")
        waitFor("bin B5 opened") { fragments(activity).filterIsInstance<InventoryBinDialogFragment>().isNotEmpty() }
        assertEquals("B5", field(fragment<InventoryBinDialogFragment>(activity).requireView(), R.id.name_input).text.toString())
        // Opening the scanned bin also switches the screen to B5's collection point at Parkweg 9.
        assertTrue(collectionPoint(), collectionPoint().startsWith("Parkweg 9"))
    }

    @Test
    fun job4_manualSyncSendsNewBinsAndLoadsTheServersInventory() {
        openInventory()
        screen.findViewById<View>(R.id.request_add_list_items).performClick()
        idle(4)
        confirmBin("NEU", binType = "MGB 120")
        // B6 exists only on the server until the manual sync loads it.
        server.add("bins", """{"id": 6, "lastChange": 1733100000, "collectionPointId": 1, "name": "B6", "fractionId": 1, "volume": 120, "collectionsPerYear": 52}""")

        menu(R.id.sync_inventory_data)
        // The sync must both upload NEU and leave no bins waiting locally.
        waitFor("sync") { server.rows("bins").any { it["name"]?.asString == "NEU" } && runBlocking { local.getBinsToSync().isEmpty() } }
        waitFor("B6 from the server") { runBlocking { local.getBins(0, 1000) }.any { it.name == "B6" } }
    }

    @Test
    fun job5_theAppSyncsTheInventoryOnceTheBaseUrlIsSetAndWhenItChanges() {
        reachHome()
        // After start, the app holds the seeded inventory of 4 collection points and 5 bins.
        assertEquals(4 to 5, runBlocking { local.getCollectionPoints(0, 1000).size to local.getBins(0, 1000).size })
        server.add("collectionPoints", """{"id": 9, "lastChange": 1733100000, "street": "Neugasse", "housenumber": "3", "latitude": 48.2565, "longitude": 16.3995}""")
        val settings = PreferenceManager.getDefaultSharedPreferences(app)
        // The base URL is first blanked and then set to the server, and the idle lets the app
        // register the blank value first.
        settings.edit().putString(app.getString(R.string.preference_base_url_key), "").commit()
        idle(2)
        settings.edit().putString(app.getString(R.string.preference_base_url_key), server.webserviceUrl).commit()
        // Gives the automatic sync up to 30 s of real time to bring in the fifth collection point.
        val end = System.currentTimeMillis() + 30_000
        while (runBlocking { local.getCollectionPoints(0, 1000).size } < 5 && System.currentTimeMillis() < end) idle()
        assertEquals("Neugasse", runBlocking { local.getCollectionPoints(0, 1000) }.single { it.id == 9 }.street)
    }
}
