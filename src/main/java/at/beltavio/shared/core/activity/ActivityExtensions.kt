package at.beltavio.shared.core.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import androidx.appcompat.app.AppCompatActivity

import timber.log.Timber

import at.beltavio.shared.core.application.CanTrackApplicationForegroundState

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * While the host is at least started, periodically starts the given services if the application
 * is in foreground and [additionalCondition] holds; otherwise only logs that no start is attempted.
 */
fun AppCompatActivity.safePollStartForegroundServices(
    serviceClasses: List<Class<*>>,
    additionalCondition: () -> Boolean = { true },
    delay: Long = 5000,
    logTag: String = this::class.java.simpleName
) = lifecycleScope.launch {
    // The loop is cancelled when the host drops below STARTED and restarts from the top when it is
    // started again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (isActive) {
            // A non-tracking application counts as not in foreground, so no services are ever
            // started for it. The additional condition is checked only when the application is in
            // foreground.
            if ((application as? CanTrackApplicationForegroundState)?.isApplicationInForeground() != true || !additionalCondition()) {
                Timber.apply {
                    tag(logTag)
                    d("Not trying to start services, application is not in foreground")
                }
            } else {
                serviceClasses.forEach {
                    // Services are started again on every poll while the conditions hold, every
                    // 5000 ms by default.
                    startService(Intent(application, it))
                }

            }
            delay(delay)
        }
    }
}

/**
 * Stops the given services, logging a failure for a service instead of throwing
 */
fun Context.safeStopForegroundServices(
    serviceClasses: List<Class<*>>,
    logTag: String = this::class.java.simpleName
) {
    serviceClasses.forEach {
        // Each service is stopped in its own try, so one failure does not keep the rest from
        // stopping.
        try {
            stopService(Intent(this, it))
        } catch (e : Exception) {
            Timber.apply {
                tag(logTag)
                e(e, "Failed to stop service $it")
            }
        }
    }
}
