package at.beltavio.shared.core.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast

public class ToastManagerFake : ToastManager {

    public companion object {
        private const val SHORT_DELAY = 2000L // 2 seconds
        private const val LONG_DELAY = 3500L  // 3.5 seconds
    }

    /**
     * Read these lists only on the main thread; entries are added inside a posted main-looper
     * task, not at call time.
     */
    public val shownStringResources: MutableList<Int> = mutableListOf()
    public val shownStrings: MutableList<String> = mutableListOf()

    override fun showToast(message: String, length: Int, done: () -> Unit) {
        // make sure this is invoked on the main thread
        Handler(Looper.getMainLooper()).post {
            // Add the message to the list of shown strings
            shownStrings.add(message)
            // Any length other than Toast.LENGTH_LONG, including unknown values, gets the 2000 ms
            // short delay.
            val delayMs = if (length == Toast.LENGTH_LONG) LONG_DELAY else SHORT_DELAY

            // Calls done-callback after a simulated delay
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs on the main thread, 2000 or 3500 ms after the message is recorded, so tests
                // must advance the main looper that far.
                done()
            }, delayMs)
        }
    }

    override fun showToast(message: Int, length: Int, done: () -> Unit) {
        // make sure this is invoked on the main thread
        Handler(Looper.getMainLooper()).post {
            // Add the message to the list of shown string resources
            shownStringResources.add(message)
            val delayMs = if (length == Toast.LENGTH_LONG) LONG_DELAY else SHORT_DELAY

            // Calls done-callback after a simulated delay
            Handler(Looper.getMainLooper()).postDelayed({
                done()
            }, delayMs)
        }
    }
}
