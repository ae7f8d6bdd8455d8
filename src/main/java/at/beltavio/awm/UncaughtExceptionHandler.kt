/*
 * Reports an uncaught throwable in a fixed order. It records the throwable in Crashlytics and
 * pushes unsent reports out, then writes its stack trace and each suppressed exception to Timber.
 * Last, it restarts the process into ExceptionActivity with the trace as an intent extra. The
 * companion getter reads that extra back under the same key that startExceptionActivity writes.
 */
package at.beltavio.awm

import timber.log.Timber
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.processphoenix.ProcessPhoenix

internal class UncaughtExceptionHandler(private val application: BaseApplication): Thread.UncaughtExceptionHandler {

    companion object {
        private const val LOGGING_TAG = "UncaughtExceptionHandler"
        private const val UNCAUGHT_EXCEPTION = "UncaughtException"

        /**
         * Returns an empty string when the intent carries no such extra.
         */
        fun getUncaughtExceptionMessageFromIntent(intent: Intent): String {
            return intent.getStringExtra(UNCAUGHT_EXCEPTION) ?: ""
        }
    }

    private fun logCrashlytics(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        // Reports are pushed now because the restart in startExceptionActivity replaces the
        // process.
        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }

    private fun logTimber(throwable: Throwable) {
        // tag the next log entry
        Timber.tag(LOGGING_TAG)
        Timber.e("--------------CRASH-START--------------\n" +
                "${throwable.stackTraceToString()}\n" +
                "--------------CRASH-END--------------"
        )
        throwable.suppressedExceptions.forEach {
            // A Timber tag applies only to the next entry, so each suppressed exception is tagged
            // again.
            Timber.tag(LOGGING_TAG)
            Timber.e("Suppressed exception: " + it.stackTraceToString())
        }
    }

    private fun startExceptionActivity(throwable: Throwable) {
        val intent = Intent(application, ExceptionActivity::class.java)
        intent.putExtra(UNCAUGHT_EXCEPTION, throwable.stackTraceToString())
        // Needed because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ProcessPhoenix.triggerRebirth(application, intent)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        logCrashlytics(throwable)
        logTimber(throwable)
        startExceptionActivity(throwable)
    }
}
