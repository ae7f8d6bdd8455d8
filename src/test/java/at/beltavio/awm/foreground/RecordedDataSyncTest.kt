/*
 * Starts the app, broadcasts an RFID read in the form the scanner sends it, and confirms the
 * collection-event dialog that the read opens. It then checks that the event was stored locally,
 * that BackgroundSyncService uploads it to the test server, and that the local sync queue empties
 * afterwards.
 */
package at.beltavio.awm.foreground

import android.content.Intent
import android.view.View
import android.widget.TextView
import at.beltavio.awm.AppStartTestBase
import at.beltavio.awm.R
import at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog.BluetoothCollectionEventDialogFragment
import at.beltavio.awm.createPolledService
import at.beltavio.awm.foreground.services.BackgroundSyncService
import at.beltavio.awm.installStartupProvider
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.core.context.GlobalContext

class RecordedDataSyncTest : AppStartTestBase() {

    @Test
    fun aBinScanTheDriverConfirmsIsKeptAndTheBackgroundSyncUploadsIt() {
        installStartupProvider()
        val (activity) = reachHome()
        app.sendBroadcast(Intent("de.aitronic.SCAN_DATA").putExtra("type", "#RFID").putExtra("typeExt", "").putExtra("data", "E200341201"))
        waitFor { fragments(activity).any { it is BluetoothCollectionEventDialogFragment && it.view != null } }
        val dialog = fragment<BluetoothCollectionEventDialogFragment>(activity).requireView()
        // Waits until the dialog shows a chip number, so the confirmed event carries the number
        // the server check matches on.
        waitFor { dialog.findViewById<TextView>(R.id.chipnumber_value).text.isNotBlank() }
        dialog.findViewById<View>(R.id.confirm_button).performClick()

        val localDataSource = GlobalContext.get().get<LocalDataSource>()
        waitFor { runBlocking { localDataSource.getAllCollectionEvents() }.isNotEmpty() }
        // The confirmation must have stored exactly one event.
        val recorded = runBlocking { localDataSource.getAllCollectionEvents() }.single()
        createPolledService(app, BackgroundSyncService::class.java)
        // The uploaded row is found by the chip number of the locally stored event.
        waitFor { server.rows("collectionEvents").any { it["chipnumber"]?.asString == recorded.chipnumber } }
        // Once the upload is done, nothing should be left waiting to sync.
        waitFor { runBlocking { localDataSource.getCollectionEventsToSync(true) }.isEmpty() }
    }
}
