/*
 * Boolean form of SharedPreferenceData that reads its value with SharedPreferences.getBoolean and
 * returns the default when the key is absent.
 */
package at.beltavio.awm.core

import android.content.SharedPreferences

class SharedPreferenceBooleanData(sharedPreferences: SharedPreferences, key: String, defaultValue: Boolean) : SharedPreferenceData<Boolean>(sharedPreferences, key, defaultValue) {
	override fun getValueFromPreferences(key: String, defValue: Boolean) : Boolean = sharedPrefs.getBoolean(key, defValue)
}
