package at.beltavio.awm.core

import android.content.SharedPreferences

/**
 * Boolean variant that only supplies the typed read. defValue is returned when the key is absent.
 */
class SharedPreferenceBooleanData(sharedPrefs: SharedPreferences, key: String, defValue: Boolean) : SharedPreferenceData<Boolean>(sharedPrefs, key, defValue) {
	override fun getValueFromPreferences(key: String, defValue: Boolean) : Boolean = sharedPrefs.getBoolean(key, defValue)
}
