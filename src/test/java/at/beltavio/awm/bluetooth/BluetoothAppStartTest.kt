package at.beltavio.awm.bluetooth

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.beltavio.awm.AppStartTestBase
import at.beltavio.awm.R
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog.BluetoothCollectionEventDialogFragment
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogFragment
import at.beltavio.awm.bluetooth.receivers.AitronicReciever
import at.beltavio.awm.createPolledService
import at.beltavio.awm.destroyPolledServices
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.presentationcore.getFormattedCollectionEventChipnumber
import at.beltavio.awm.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * Readers from the app's start: an Aitronic scan broadcast reaches its driver while Home's info-scan dialog is open;
 * frames read by the service MainActivity's polling starts become collection events in MainActivity's dialog.
 */
class BluetoothAppStartTest : AppStartTestBase() {
    private val prefs get() = GlobalContext.get().get<SharedPreferences>()

    @After
    fun destroyServices() = destroyPolledServices()

    @Test
    fun readerFramesBecomeCollectionEventsThatMainActivitysDialogConfirmsOrIgnores() {
        // the KWS ident reader; the dialog stays open until the driver decides
        prefs.edit().putString(app.getString(R.string.external_device_driver), "2")
            .putBoolean(app.getString(R.string.collection_event_window_auto_close), false).commit()
        val (activity) = reachHome()
        createPolledService(app, BluetoothService::class.java)
        val messages = (GlobalContext.get().get<BluetoothManager>() as BluetoothManagerImpl).bluetoothClient._messageRead
        waitFor { messages.subscriptionCount.value > 0 }
        val cache = GlobalContext.get().get<BluetoothCache>()
        messages.tryEmit("1A004000000123\u0003".toByteArray())
        waitFor { cache.collectionEventsRecievedList.value?.size == 1 }
        messages.tryEmit("1A004000000456\u0003".toByteArray())
        waitFor { cache.collectionEventsRecievedList.value?.size == 2 }
        val (first, second) = cache.collectionEventsRecievedList.value!!.map { app.getFormattedCollectionEventChipnumber(prefs, it.chipnumber, it.isHex) }

        waitFor { fragments(activity).any { it is BluetoothCollectionEventDialogFragment } }
        val dialog = fragment<BluetoothCollectionEventDialogFragment>(activity)
        val view = dialog.requireView()
        val chipnumber = { view.findViewById<TextView>(R.id.chipnumber_value).text.toString() }
        val db = GlobalContext.get().get<LocalDataSource>()
        waitFor { chipnumber() == first }
        view.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { runBlocking { db.getAllCollectionEvents() }.size == 1 }
        waitFor { chipnumber() == second }
        view.findViewById<View>(R.id.ignore_button).performClick()
        waitFor { dialog.dialog == null }
        assertEquals(listOf(true), runBlocking { db.getAllCollectionEvents() }.map { it.chipnumber!!.endsWith("123") })
    }

    @Test
    fun anAitronicScanReachesItsDriverAndTheInfoScanShowsTheScannedBin() {
        prefs.edit().putBoolean(app.getString(R.string.enable_info_scan), true).commit()
        val (activity) = reachHome()
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.info_scan, 0)
        idle(4)
        val infoScan = fragment<InfoScanDialogFragment>(activity).requireView()
        app.sendBroadcast(Intent(AitronicReciever.AITRONIC_INTENT_ACTION).putExtra("type", "#RFID").putExtra("typeExt", "").putExtra("data", "900000000001"))
        idle(12)
        assertTrue(texts(infoScan).contains("B1"))
    }
}
