/*
 * Reads the stored device id from shared preferences, keyed by a string resource. The short form
 * is its last four characters, the whole id if it is shorter, and null if none is stored.
 */
package at.beltavio.awm.networkingcore.hash

import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.core.R

class ImeiProvider(private val context: Context, private val sharedPreferences: SharedPreferences) :
    DeviceIdProvider {

    companion object {
        private const val SHORT_ID = 4
    }

    override fun getUniqueDeviceId(): String? {
        return sharedPreferences.getString(context.getString(R.string.deviceId), null)
    }

    override fun getUniqueDeviceIdLast(): String? = getUniqueDeviceId()?.takeLast(SHORT_ID)
}
