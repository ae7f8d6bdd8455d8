package at.beltavio.awm.core

import android.content.SharedPreferences
import at.beltavio.shared.core.livedata.NonNullLiveData

/**
 * A preference as LiveData: observers get the stored value when they become active and again on
 * every change of [key]. Reading [getValue] always gives the stored value, observed or not.
 */
abstract class SharedPreferenceLiveData<T : Any>(val sharedPrefs: SharedPreferences, val key: String, val defValue: T) : NonNullLiveData<T>(defValue) {

	// Held here: the preferences keep their listeners only weakly.
	private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
		if (changedKey == key) value = getValueFromPreferences(key, defValue)
	}

	abstract fun getValueFromPreferences(key: String, defValue: T): T

	/**
	 * A read while inactive, with no listener registered, still sees the current preference.
	 */
	override fun getValue(): T = getValueFromPreferences(key, defValue)

	override fun onActive() {
		super.onActive()
		// Refreshed before registering, because changes made while inactive were not heard.
		setValue(getValueFromPreferences(key, defValue))
		// The platform calls this listener on the main thread, where value may be set directly.
		sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
	}

	override fun onInactive() {
		// Removed when the last observer goes, so an unobserved instance stays unregistered.
		sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
		super.onInactive()
	}
}

class SharedPreferenceBooleanLiveData(sharedPreferences: SharedPreferences, key: String, defaultValue: Boolean) : SharedPreferenceLiveData<Boolean>(sharedPreferences, key, defaultValue) {
	override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean = sharedPrefs.getBoolean(key, defValue)
}

class SharedPreferenceIntLiveData(sharedPreferences: SharedPreferences, key: String, defaultValue: Int) : SharedPreferenceLiveData<Int>(sharedPreferences, key, defaultValue) {
	override fun getValueFromPreferences(key: String, defValue: Int): Int = sharedPrefs.getInt(key, defValue)
}

class SharedPreferenceStringLiveData(sharedPreferences: SharedPreferences, key: String, defaultValue: String) : SharedPreferenceLiveData<String>(sharedPreferences, key, defaultValue) {
	override fun getValueFromPreferences(key: String, defValue: String): String = sharedPrefs.getString(key, defValue) ?: defValue
}

/**
 * An Int kept as a string (list preferences store their entry values as strings).
 */
class SharedPreferenceIntFromStringLiveData(sharedPreferences: SharedPreferences, key: String, defaultValue: Int) : SharedPreferenceLiveData<Int>(sharedPreferences, key, defaultValue) {
	/**
	 * Text that is not a number gives defValue, the same as a missing key.
	 */
	override fun getValueFromPreferences(key: String, defValue: Int): Int = sharedPrefs.getString(key, null)?.toIntOrNull() ?: defValue
}
