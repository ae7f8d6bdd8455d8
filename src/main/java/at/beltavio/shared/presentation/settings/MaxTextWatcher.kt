/*
 * Caps the number typed into an editable text at maxValue: after each edit the whole text is
 * parsed and, if larger, replaced by maxValue's digits.
 */
package at.beltavio.shared.presentation.settings

import android.text.Editable
import android.text.TextWatcher

class MaxTextWatcher(private val maxValue: Int): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Parsing as Long lets inputs beyond Int range still compare. Empty or non-numeric text
        // counts as 0 and is left unchanged.
        val enteredValue: Long = try {
            s.toString().toLong()
        } catch (e: NumberFormatException) {
            0
        }
        if(enteredValue > maxValue) {
            val replacement = maxValue.toString()
            // The replacement fires this watcher again. The second pass sees exactly maxValue,
            // which is not larger, and stops.
            s.replace(0, s.length, replacement, 0, replacement.length)
        }
    }
}
