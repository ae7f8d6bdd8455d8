/*
 * Validates new text for the preference with the given key, passing every other key through.
 */
package at.beltavio.shared.presentation.settings

import androidx.preference.EditTextPreference
import androidx.preference.Preference

class MinOnPreferenceChangeListener(private val key: String, private val minValue: Int): Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        if (preference.key != key) {
            return true
        }
        val enteredValue: Long = try {
            (newValue as String).toLong()
        } catch (e: NumberFormatException) {
            0
        }
        // Worked example with minValue 5: "7" returns true and is saved. For "5", the text is set
        // directly and false is returned. "3" and "abc" (read as 0) return false, so the old text
        // stays.
        if(enteredValue == minValue.toLong()) {
            val pref = preference as EditTextPreference
            pref.setText("$enteredValue")
        } else if(enteredValue > minValue) {
            return true
        }
        return false
    }
}
