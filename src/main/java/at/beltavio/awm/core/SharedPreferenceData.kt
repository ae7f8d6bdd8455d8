package at.beltavio.awm.core

import android.content.SharedPreferences

/**
 * A typed preference read on demand: [value] is read from the preferences on every access, so a
 * changed setting is seen at once. defValue is returned when the key is absent.
 */
abstract class SharedPreferenceData<T>(val sharedPrefs: SharedPreferences, val key: String, val defValue: T) {

	/**
	 * No caching here; SharedPreferences keeps its values in memory once loaded.
	 */
	val value: T
		get() = getValueFromPreferences(key, defValue)

	abstract fun getValueFromPreferences(key: String, defValue: T): T
}

class SharedPreferenceIntData(sharedPreferences: SharedPreferences, key: String, defaultValue: Int) : SharedPreferenceData<Int>(sharedPreferences, key, defaultValue) {
	/**
	 * getInt throws ClassCastException if the key holds another type.
	 */
	override fun getValueFromPreferences(key: String, defValue: Int): Int = sharedPrefs.getInt(key, defValue)
}

class SharedPreferenceStringData(sharedPreferences: SharedPreferences, key: String, defaultValue: String) : SharedPreferenceData<String>(sharedPreferences, key, defaultValue) {
	/**
	 * The ?: covers the platform's nullable return, so callers always get a String.
	 */
	override fun getValueFromPreferences(key: String, defValue: String): String = sharedPrefs.getString(key, defValue) ?: defValue
}

/**
 * An Int kept as a string (list preferences store their entry values as strings).
 */
class SharedPreferenceIntFromStringData(sharedPreferences: SharedPreferences, key: String, defaultValue: Int) : SharedPreferenceData<Int>(sharedPreferences, key, defaultValue) {
	/**
	 * A missing key, or text that is not a number such as "abc", gives defValue.
	 */
	override fun getValueFromPreferences(key: String, defValue: Int): Int = sharedPrefs.getString(key, null)?.toIntOrNull() ?: defValue
}
