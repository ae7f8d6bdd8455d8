/*
 * Debounces clicks by dropping any that arrive within interval milliseconds of the last accepted
 * one.
 */
package at.beltavio.shared.core.utils

import android.os.SystemClock
import android.view.View

class SafeOnClickListener @JvmOverloads constructor(
    private val interval: Long = DEFAULT_CLICK_INTERVAL,
    private val realOnClickListener: View.OnClickListener,
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // enabled is shared by every instance; while it is false, every click passes and
        // lastTimeClicked stays unchanged.
        if (enabled) {
            // With 1000 ms, a click at 5600 after one at 5000 is dropped without resetting the
            // timer, so a click at 6000 passes.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < interval) {
                return
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
        }

        realOnClickListener.onClick(v)
    }

    companion object {
        const val DEFAULT_CLICK_INTERVAL = 1000L

        var enabled = true
    }
}
