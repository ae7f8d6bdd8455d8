/*
 * Writes Timber log calls into the local database as rows with a random id, the current time and
 * the device position when one is available. Each accepted call launches its own coroutine on the
 * IO dispatcher, so log() returns at once and separate writes may finish in any order. A
 * SupervisorJob keeps one failed child from cancelling the scope.
 */
package at.beltavio.awm.logging

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Log
import at.beltavio.shared.core.test.TestUtils
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Saves logs into the local database.
 *
 * Log entries of priority 2 (verbose) and 3 (debug) are not saved
 */
internal class LoggingTree(
    private val localDataSource: LocalDataSource,
    private val locationManager: LocationManager
) : Timber.Tree(), CoroutineScope by kotlinx.coroutines.CoroutineScope(Dispatchers.IO + SupervisorJob()) {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Nothing is stored while instrumentation tests run.
        if (!TestUtils.isRunningInstrumentationTests() && priority != 2 && priority != 3) {
            // The throwable is appended through toString, so no stack trace is kept: message "Sync
            // failed" with IOException("timeout") becomes "Sync failed java.io.IOException:
            // timeout".
            val msg = if (t != null) "$message $t" else message
            launch {
                // The position lookup finishes before the write starts; without a position,
                // longitude, latitude and accuracy stay null.
                val coordinate = locationManager.getCurrentPosition().getOrNull()
                try {
                    localDataSource.log(
                        Log(
                            id = UUID.randomUUID().toString(),
                            timestamp = TimeUtils.currentMillis,
                            level = priority,
                            tag = tag,
                            message = msg,
                            longitude = coordinate?.coordinate?.longitude,
                            latitude = coordinate?.coordinate?.latitude,
                            accuracy = coordinate?.location?.horizontalAccuracyInMeters?.toInt(),
                        )
                    )
                } catch (e: Exception) {
                    // A failed write is reported instead of thrown, so the breadcrumb step below
                    // still runs.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // Only the listed UI-event tags become Crashlytics breadcrumbs; a null tag never
                // matches.
                if (tag in CRASHLYTICS_TAGS) {
                    FirebaseCrashlytics.getInstance().log("$tag: $msg")
                }
            }
        }
    }

    companion object {
        private val CRASHLYTICS_TAGS = listOf(
            "ScreenView",
            "ButtonClick",
            "ToolbarButtonClick",
            "ListItemClick",
        )
    }
}
