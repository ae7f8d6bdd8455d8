package at.beltavio.shared.core.toast

import timber.log.Timber

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast

public class ToastManagerImpl(private val context: Context) : ToastManager {

    public companion object {
        public const val LOG_TAG = "ToastManager"
        private const val SHORT_DELAY = 2000L // 2 seconds
        private const val LONG_DELAY = 3500L  // 3.5 seconds
    }

    @Suppress("DEPRECATION")
    override fun showToast(message: String, length: Int, done: () -> Unit) {
        // make sure this is invoked on the main thread
        Handler(Looper.getMainLooper()).post {
            val toast = Toast.makeText(context, message, length)

            // For API 30+, use the official callback API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 the system reports the real hide time, so done fires when the toast
                // actually disappears.
                toast.addCallback(object : Toast.Callback() {
                    override fun onToastHidden() {
                        done()
                    }
                })
            } else {
                // For older APIs, use a timed fallback approach
                val delayMs = if (toast.duration == Toast.LENGTH_LONG) LONG_DELAY else SHORT_DELAY

                Handler(Looper.getMainLooper()).postDelayed({
                    done()
                }, delayMs)
            }

            // Show the toast after setting up the callback/handler
            toast.show()

            Timber.tag(LOG_TAG)
            Timber.i("Showing toast: $message")
        }
    }

    override fun showToast(message: Int, length: Int, done: () -> Unit) {
        // Resolved on the caller's thread before posting; an unknown id throws here, not on the
        // main thread.
        val text = context.getString(message)
        showToast(text, length, done)
    }
}
