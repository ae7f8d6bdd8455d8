/*
 * Receives Aitronic scan broadcasts and joins the intent's type, typeExt and data extras into one
 * "@@@"-separated byte message. It passes that message to the injected AitronicBluetoothDriver and
 * hands the driver's result to HandleBluetoothDriverResultUseCase. The work runs in a GlobalScope
 * coroutine, so onReceive returns at once. Broadcasts with other actions, and scans with empty
 * data, are dropped.
 */
package at.beltavio.awm.bluetooth.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import at.beltavio.awm.bluetooth.domain.HandleBluetoothDriverResultUseCase
import at.beltavio.awm.bluetooth.driver.AitronicBluetoothDriver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.io.UnsupportedEncodingException

class AitronicReciever : BroadcastReceiver(), KoinComponent {

    companion object {
        const val TAG = "AitronicReciever"
        const val AITRONIC_INTENT_ACTION = "de.aitronic.SCAN_DATA"

        /**
         * The aitronic barcode reader does not allow writing anything.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun ignoreWrite(scanMessage: ByteArray) {
            Timber.tag(TAG).d("write not allowed for AitronicBluetoothDriver")
        }
    }

    /**
     * Both dependencies are resolved lazily through Koin on first access, which happens inside the
     * coroutine.
     */
    private val aitronicBluetoothDriver by inject<AitronicBluetoothDriver>()
    private val handleBluetoothDriverResultUseCase by inject<HandleBluetoothDriverResultUseCase>()

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or null action matches no branch and is ignored.
        when (intent?.action) {
            AITRONIC_INTENT_ACTION -> {
                handleAiTronicIntent(intent)
            }
        }
    }

    private fun handleAiTronicIntent(intent: Intent) =
        GlobalScope.launch {
            val type = intent.getStringExtra("type")
            val typeExt = intent.getStringExtra("typeExt")
            val data = intent.getStringExtra("data")

            if (data.isNullOrEmpty()) {
                // nothing to handle
                return@launch
            }

            Timber.tag(TAG).d("recieved intent (${intent.action}) - type: $type, typeExt: $typeExt, data: $data")

            // A missing type or typeExt becomes an empty string. For example, type "EAN13",
            // typeExt null and data "123" give "EAN13@@@@@@123", encoded as UTF-8.
            val message = ((type ?: "") + "@@@" + (typeExt ?: "") + "@@@" + data).toByteArray()

            try {
                // ignoreWrite is passed as the driver's write callback, so anything the driver
                // tries to send back is only logged. Exceptions other than
                // UnsupportedEncodingException are not caught here.
                val result = aitronicBluetoothDriver.handleData(message, ::ignoreWrite)
                handleBluetoothDriverResultUseCase(result)
            } catch (e: UnsupportedEncodingException) {
                Timber.tag(TAG).e(e, "failed to handle aitronic message")
            }
        }
}
