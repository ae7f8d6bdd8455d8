package at.beltavio.shared.presentation.settings

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only if the resulting text is a number between minValue and maxValue
 * (inclusive); any other edit is rejected.
 */
class MinMaxFilter(private val minValue: Int, private val maxValue: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The text as it would read after the edit: the part of dest before dstart, the inserted
        // source, then the part of dest from dend on.
        val result = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend)
        // Clearing the field stays possible.
        if (result.isEmpty()) {
            return null
        }
        // Parsed as Long so a number beyond Int still parses and then fails the range test; text
        // that is not a number at all rejects the edit.
        val value = result.toLongOrNull() ?: return ""
        return if (value in minValue..maxValue) null else ""
    }
}
