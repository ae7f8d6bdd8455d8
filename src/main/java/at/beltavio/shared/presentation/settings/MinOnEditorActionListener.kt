/*
 * When the keyboard's Done action is pressed, raises the EditText's number to minValue if it is
 * lower. Empty or non-numeric text is parsed as 0.
 */
package at.beltavio.shared.presentation.settings

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

class MinOnEditorActionListener(private val minValue: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }
        val et = v as EditText
        val enteredValue: Long = try {
            et.text.toString().toLong()
        } catch (e: NumberFormatException) {
            0
        }
        if(enteredValue < minValue) {
            et.setText(minValue.toString())
            et.setSelection(et.text.length)
            // Returning true consumes Done only when the text was corrected. When the value was
            // already acceptable, false lets the default Done handling proceed.
            return true

        }
        return false
    }
}
