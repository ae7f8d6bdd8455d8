/*
 * Runs the app from its start under Robolectric and follows Bluetooth data from a device to the
 * screen and to storage. Each test writes its preferences with commit and then calls reachHome.
 * startReading runs BluetoothService as the app's polling would, and returns the client's message
 * flow once the service collects from it, so frames can be pushed in without a real link. The
 * pairing test instead lets discovery broadcasts reach the app, answers its prompts and writes
 * into the connected socket's input stream. Results are read back from BluetoothCache,
 * LocalDataSource and the dialogs' views, while waitFor and idle give the asynchronous parts time
 * to finish.
 */
package at.beltavio.awm.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import at.beltavio.awm.AppStartTestBase
import at.beltavio.awm.R
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog.BluetoothCollectionEventDialogFragment
import at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogFragment
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogFragment
import at.beltavio.awm.bluetooth.receivers.AitronicReciever
import at.beltavio.awm.createPolledService
import at.beltavio.awm.foreground.services.LocationService
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.presentationcore.getFormattedCollectionEventChipnumber
import at.beltavio.awm.waitFor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog

/**
 * Readers from the app's start: an Aitronic scan broadcast reaches its driver while Home's info-scan dialog is open;
 * frames read by the service MainActivity's polling starts become collection and weighing events in MainActivity's dialogs;
 * MainActivity's pairing prompt defers or accepts a found scale.
 */
class BluetoothAppStartTest : AppStartTestBase() {
    /**
     * A getter rather than a stored value, so each access looks up SharedPreferences in whatever
     * Koin context is running at that moment.
     */
    private val prefs get() = GlobalContext.get().get<SharedPreferences>()

    /** The Bluetooth service as MainActivity's polling starts it, and the classic client's messages it reads. */
    private fun startReading(): MutableSharedFlow<ByteArray> {
        createPolledService(app, BluetoothService::class.java)
        // Reaches through the implementation to its client's mutable message flow. The cast throws
        // if Koin binds some other BluetoothManager.
        val messages = (GlobalContext.get().get<BluetoothManager>() as BluetoothManagerImpl).bluetoothClient._messageRead
        // A frame emitted before any collector is attached may never reach the service, so this
        // holds until at least one subscriber exists.
        waitFor { messages.subscriptionCount.value > 0 }
        return messages
    }

    /** The socket the app opened to the scale (the device's side of it is fed by the test). */
    private fun socketOf(manager: BluetoothManagerImpl): BluetoothSocket? {
        // Reads the private connectedThread field by reflection. It is null until a connection
        // thread exists, so callers inside waitFor simply get null and poll again.
        val thread = manager.bluetoothClient.javaClass.getDeclaredField("connectedThread")
            .apply { isAccessible = true }.get(manager.bluetoothClient) ?: return null
        // The thread's private socket. Its Robolectric shadow exposes the input stream that the
        // test writes the scale's bytes into.
        return thread.javaClass.getDeclaredField("bluetoothSocket").apply { isAccessible = true }.get(thread) as BluetoothSocket
    }

    /**
     * Builds a Robolectric device with this address and name, marks it classic, and announces it
     * through an ACTION_FOUND broadcast the way discovery would. The device is returned for
     * reference.
     */
    private fun scale(address: String, name: String): BluetoothDevice = ShadowBluetoothDevice.newInstance(address).also {
        shadowOf(it).setName(name)
        shadowOf(it).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, it))
    }

    @Test
    fun mainActivitysPairingPromptDefersOrAcceptsAScaleAndTheAcceptedScalesFramesAreRead() {
        // commit writes synchronously, so the driver value is already stored when reachHome starts
        // the app.
        prefs.edit().putString(app.getString(R.string.external_device_driver), "2").commit()
        // Both permissions and an enabled adapter are set before the app starts, so it can
        // discover devices and connect to them.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        reachHome()
        startReading()
        val manager = GlobalContext.get().get<BluetoothManager>() as BluetoothManagerImpl
        // A lambda, not a value: each call fetches the newest dialog, so after the second device
        // it is the newer prompt that gets checked.
        val prompt = { ShadowDialog.getLatestDialog() as? AlertDialog }

        scale("00:11:22:33:44:55", "SD1000-A")
        waitFor { prompt()?.isShowing == true && texts(prompt()!!.window!!.decorView).any { it.contains("SD1000-A") } }
        // The first scale is declined. The test then expects a fresh prompt for the next device
        // rather than a connection.
        prompt()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(2)

        scale("66:77:88:99:AA:BB", "SD1100-B")
        waitFor { prompt()?.isShowing == true && texts(prompt()!!.window!!.decorView).any { it.contains("SD1100-B") } }
        // The second scale is accepted, which makes the app open a socket to it.
        prompt()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Connecting is asynchronous. socketOf returns null until the thread exists, and the loop
        // keeps polling until the socket reports connected.
        waitFor { socketOf(manager)?.isConnected == true }
        // These bytes arrive as if the scale had sent them. It is the same frame the reader test
        // emits, so one cached collection event shows that the accepted scale's data is read.
        shadowOf(socketOf(manager)).inputStreamFeeder.write("1A004000000123\u0003".toByteArray())
        val cache = GlobalContext.get().get<BluetoothCache>()
        waitFor { cache.collectionEventsRecievedList.value?.size == 1 }
    }

    @Test
    fun aWeighingFrameIsConfirmedInMainActivitysDialogAndSaved() {
        // A different driver value. With it, the frame below is expected to open a weighing dialog
        // instead of a collection-event dialog.
        prefs.edit().putString(app.getString(R.string.external_device_driver), "14").commit()
        val (activity) = reachHome()
        // the phone's GPS fix where the scale stands, as the LocationService MainActivity starts reads it
        giveGpsFix(48.2, 16.37)
        // Pushed straight into the client's flow, so no socket is involved. The same frame in
        // BluetoothDriversTest yields net weight 120.5, which is what the dialog and the saved
        // event are checked for.
        startReading().tryEmit("A1,v,x,01-02-24,13:45:00,120.5,150.5,ok,30,h,PKG,p,kg,s,c,g,gb,gl,gh,c2".toByteArray())
        waitFor { fragments(activity).any { it is BluetoothWeighingEventDialogFragment } }
        val view = fragment<BluetoothWeighingEventDialogFragment>(activity).requireView()
        // The weight and its unit appear together in one text view, as "120.5 kg".
        waitFor { texts(view).contains("120.5 kg") }
        val db = GlobalContext.get().get<LocalDataSource>()
        // fraction, community and tariff are required before it is saved
        view.findViewById<View>(R.id.submit).performClick()
        idle(2)
        // After idling, nothing is waiting for sync, so the incomplete form was not saved.
        assertEquals(emptyList<Any>(), runBlocking { db.getWeighingEventsToSync() })
        for (id in listOf(R.id.fraction_autocomplete, R.id.community_auto_complete_text_view, R.id.community_tariff_auto_complete_text_view)) {
            val input = view.findViewById<AutoCompleteTextView>(id)
            // Each autocomplete gets its items asynchronously. The loop waits for a non-empty
            // adapter before choosing anything.
            waitFor { (input.adapter?.count ?: 0) > 0 }
            // Calls the item-click listener directly with null views at position 0, which picks
            // the first entry just as a tap would.
            input.onItemClickListener.onItemClick(null, null, 0, 0)
            idle()
        }
        view.findViewById<View>(R.id.submit).performClick()
        // Saving happens off the main thread, so the database is polled until the event appears.
        waitFor { runBlocking { db.getWeighingEventsToSync() }.isNotEmpty() }
        // The stored net weight equals the frame's 120.5, and exactly one event is waiting for
        // sync.
        assertEquals(listOf(120.5), runBlocking { db.getWeighingEventsToSync() }.map { it.weightNet })
    }

    @Test
    fun readerFramesBecomeCollectionEventsThatMainActivitysDialogConfirmsOrIgnores() {
        // the KWS ident reader; the dialog stays open until the driver decides
        prefs.edit().putString(app.getString(R.string.external_device_driver), "2")
            .putBoolean(app.getString(R.string.collection_event_window_auto_close), false).commit()
        val (activity) = reachHome()
        val messages = startReading()
        val cache = GlobalContext.get().get<BluetoothCache>()
        // The two frames differ only in their final digits. Waiting for each one to land before
        // sending the next fixes their order in the cache as 1 and then 2.
        messages.tryEmit("1A004000000123\u0003".toByteArray())
        waitFor { cache.collectionEventsRecievedList.value?.size == 1 }
        messages.tryEmit("1A004000000456\u0003".toByteArray())
        waitFor { cache.collectionEventsRecievedList.value?.size == 2 }
        // Formats both chip numbers with the current preferences exactly as the app displays them,
        // so the dialog's text can be compared as-is. The destructuring needs at least two cached
        // events.
        val (first, second) = cache.collectionEventsRecievedList.value!!.map { app.getFormattedCollectionEventChipnumber(prefs, it.chipnumber, it.isHex) }

        waitFor { fragments(activity).any { it is BluetoothCollectionEventDialogFragment } }
        val dialog = fragment<BluetoothCollectionEventDialogFragment>(activity)
        val view = dialog.requireView()
        val chipnumber = { view.findViewById<TextView>(R.id.chipnumber_value).text.toString() }
        val db = GlobalContext.get().get<LocalDataSource>()
        // The dialog shows the first event first. Confirming it stores one event, and the dialog
        // then moves on to the second.
        waitFor { chipnumber() == first }
        view.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { runBlocking { db.getAllCollectionEvents() }.size == 1 }
        waitFor { chipnumber() == second }
        // With auto-close off, only the driver's choice ends the dialog. Ignoring the second event
        // closes it, and the wait is for its dialog to become null.
        view.findViewById<View>(R.id.ignore_button).performClick()
        waitFor { dialog.dialog == null }
        // Only the confirmed event, the one ending in 123, was stored; the ignored one was not.
        assertEquals(listOf(true), runBlocking { db.getAllCollectionEvents() }.map { it.chipnumber!!.endsWith("123") })
    }

    @Test
    fun anAitronicScanReachesItsDriverAndTheInfoScanShowsTheScannedBin() {
        prefs.edit().putBoolean(app.getString(R.string.enable_info_scan), true).commit()
        // a collection point whose server id (50) is not the local id it gets
        server.add("collectionPoints", """{"id": 50, "lastChange": 1733000000, "street": "Ameisgasse", "housenumber": "12", "latitude": 48.25, "longitude": 16.4, "country": 1}""")
        // The bin points at collection point 50 by its server id, and its chip number is exactly
        // what the scan broadcast below carries.
        server.add("bins", """{"id": 60, "lastChange": 1733000000, "collectionPointId": 50, "name": "Bio60", "typeId": 1, "fractionId": 1, "chipnumber": "900000000060", "collectionsPerYear": 52}""")
        val (activity) = reachHome()
        // Opens the info-scan dialog through the toolbar's menu item, as a tap would. Idling lets
        // the fragment attach its view.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.info_scan, 0)
        idle(4)
        val infoScan = fragment<InfoScanDialogFragment>(activity).requireView()
        // A broadcast with AitronicReciever's action and the extras type, typeExt and data. The
        // data equals bin 60's chip number, so the scan should resolve to that bin.
        app.sendBroadcast(Intent(AitronicReciever.AITRONIC_INTENT_ACTION).putExtra("type", "#RFID").putExtra("typeExt", "").putExtra("data", "900000000060"))
        idle(12)
        // The bin's name "Bio60" is expected in upper case, and the address as street plus house
        // number.
        assertTrue(texts(infoScan).containsAll(listOf("BIO60", "Ameisgasse 12")))
    }
}
