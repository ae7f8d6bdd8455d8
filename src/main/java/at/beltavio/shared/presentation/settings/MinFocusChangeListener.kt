/*
 * When an EditText loses focus, raises its number to minValue if it is lower. Empty or non-numeric
 * text counts as 0, so with a positive minValue it becomes minValue.
 */
package at.beltavio.shared.presentation.settings

import android.view.View
import android.widget.EditText

class MinFocusChangeListener(private val minValue: Int): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            return
        }
        val et = v as EditText
        val enteredValue: Long = try {
            et.text.toString().toLong()
        } catch (e: NumberFormatException) {
            0
        }
        if(enteredValue < minValue) {
            et.setText(minValue.toString())
            // Puts the cursor after the replaced text.
            et.setSelection(et.text.length)
        }
    }
}
