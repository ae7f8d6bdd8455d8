package at.beltavio.awm.bluetooth

import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.widget.Toolbar
import at.beltavio.awm.AppStartTestBase
import at.beltavio.awm.R
import at.beltavio.awm.bluetooth.presentation.infoScanDialog.InfoScanDialogFragment
import at.beltavio.awm.bluetooth.receivers.AitronicReciever
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * Readers from the app's start: an Aitronic scan broadcast reaches its driver while Home's info-scan dialog is open.
 */
class BluetoothAppStartTest : AppStartTestBase() {
    private val prefs get() = GlobalContext.get().get<SharedPreferences>()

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
