package at.beltavio.awm.bluetooth.driver

import android.content.Context
import android.content.SharedPreferences
import timber.log.Timber

/**
 * Driver for external_device_driver value 7 (GetBluetoothDriverUseCase). Nothing in the app tells
 * this device's frame format, so received frames are logged and produce no event.
 */
class Koco2BluetoothDriver(
    context: Context,
    sharedPreferences: SharedPreferences
) : BluetoothDriver("Koco2BluetoothDriver", context = context, sharedPreferences = sharedPreferences) {

    override suspend fun handleData(read: ByteArray, write: (ByteArray) -> Unit): Result? {
        // Logged as UTF-8 text, where bytes that are not valid UTF-8 show as replacement
        // characters; the frame is then dropped.
        Timber.tag(name).i("recieved, raw = ${String(read, Charsets.UTF_8)}, frame format unknown, ignored")
        return null
    }
}
