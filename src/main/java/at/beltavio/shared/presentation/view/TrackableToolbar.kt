/*
 * Drops menu-item clicks that arrive within one second of the last accepted click. Each accepted
 * item is logged under the ToolbarButtonClick tag, after the caller's listener has run.
 */
package at.beltavio.shared.presentation.view

import timber.log.Timber
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.appbar.MaterialToolbar

class TrackableToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialToolbar(context, attrs) {
    private var lastTimeClicked = 0L

    private fun handleMenuItemClick(menuItem: MenuItem) {
        val buttonName = when {
            // On API 26 and later, a blank title falls back to the content description, or null if
            // there is none, and a null title gives null. On older versions a null title becomes
            // the text "null".
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                menuItem.title?.toString()?.ifBlank { if (menuItem.contentDescription != null) menuItem.contentDescription!!.toString() else null }
            else -> menuItem.title.toString()
        }


        Timber.tag("ToolbarButtonClick")
        Timber.i(buttonName)
    }

    override fun setOnMenuItemClickListener(listener: OnMenuItemClickListener?) {
        if (listener == null) {
            super.setOnMenuItemClickListener(null)
        } else {
            super.setOnMenuItemClickListener { menuItem ->
                // Ignore a click if there was one in the last second.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                    // A dropped click is reported as handled without calling the listener. With an
                    // accepted click at 0 ms, a tap at 700 ms is dropped and one at 1200 ms runs.
                    true
                } else {
                    lastTimeClicked = SystemClock.elapsedRealtime()
                    val result = listener.onMenuItemClick(menuItem)
                    handleMenuItemClick(menuItem)
                    result
                }

            }
        }
    }
}
