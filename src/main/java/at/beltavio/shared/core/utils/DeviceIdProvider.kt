/*
 * Reads a stored device id from SharedPreferences under the key deviceId, with a fixed text as
 * fallback.
 */
package at.beltavio.shared.core.utils

import android.content.SharedPreferences
import timber.log.Timber

class DeviceIdProvider(private val sharedPreferences: SharedPreferences) {


    fun getUniqueDeviceId(): String {
        val imei = sharedPreferences.getString("deviceId", NO_DEVICE_ID)
        Timber.apply {
            tag(TAG)
            i("imei = $imei")
        }
        // The elvis turns a null from getString into the same fallback.
        return imei ?: NO_DEVICE_ID
    }

    companion object {
        private const val NO_DEVICE_ID = "Unbekanntes Gerät"
        private const val TAG = "ImeiProvider"
    }
}
