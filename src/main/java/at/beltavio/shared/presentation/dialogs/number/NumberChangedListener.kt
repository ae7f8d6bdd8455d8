/*
 * Keeps an EditText holding a whole number and reports it through onNumberChanged. Each correction
 * is written back with setText, which calls afterTextChanged again, so onNumberChanged gets a
 * number only once the text is already canonical, while blank or unparsable text reports null.
 */
package at.beltavio.shared.presentation.dialogs.number

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal abstract class NumberChangedListener(
    private val target: EditText,
    private val defaultValue: Int,
    private val minValue: Int? = null,
    private val maxValue: Int? = null
) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        onTextChanged(target, s)
    }

    private fun onTextChanged(target: EditText, s: Editable) {
        val string = s.toString()
        if (string.isBlank()) {
            onNumberChanged(null)
            return
        }
        // Removes every non-digit, so "1a2" becomes "12"; a minus sign is dropped too, so
        // negatives never parse.
        val filtered = string.replace("[^\\d]".toRegex(), "")
        if (filtered.isEmpty()) {
            onNumberChanged(null)
            target.setText(" ")
            target.selectAll()
            return
        }
        if (filtered != string) {
            target.setText(filtered)
            return
        }

        var converted = try {
            filtered.toInt()
        } catch (e: java.lang.NumberFormatException) {
            onNumberChanged(null)
            target.setText(" ")
            return
        }

        if (minValue != null && converted < minValue)
            converted = minValue

        if (maxValue != null && converted > maxValue)
            converted = maxValue

        // Clamping 150 with maxValue 100, or "007" parsing to 7, both differ here and are
        // rewritten instead of reported.
        if (converted.toString() != filtered) {
            target.setText(converted.toString())
            return
        }

        onNumberChanged(converted)
    }

    abstract fun onNumberChanged(value: Int?)

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
