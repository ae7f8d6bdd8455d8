package at.beltavio.awm.foreground


import android.content.Intent
import android.content.SharedPreferences
import at.beltavio.awm.core.R
import at.beltavio.awm.foreground.data.NotificationCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * A service in the foreground (with the app's notification) that owns a coroutine scope. A looping
 * service runs [executeLoopingWork] every sync_interval seconds while it lives, and once more with
 * lastTime = true when it is stopped; [finishedLastSync] tells when that last run is done.
 */
abstract class BaseService(private val looping: Boolean = false) : UnboundService(), CoroutineScope {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the scope or its siblings.
     */
    private val job = SupervisorJob()
    override val coroutineContext = Dispatchers.IO + job

    private val notificationCreator: NotificationCreator by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private var loopJob: Job? = null

    /** False from the start of the last sync (on stop) until it has finished. */
    @Volatile
    var finishedLastSync = true
        private set

    /** The sync interval setting, in milliseconds. */
    protected val syncIntervalMillis: Long
        get() = sharedPreferences.getInt(
            getString(R.string.sync_interval), resources.getInteger(R.integer.sync_interval_value)
        ).coerceAtLeast(1) * 1000L

    open suspend fun executeLoopingWork(lastTime: Boolean) = Unit

    override fun onCreate() {
        super.onCreate()
        startForeground(notificationCreator.notificationId, notificationCreator.notification)
        if (looping) {
            loopJob = launch {
                while (isActive) {
                    // A failing run is logged and the loop goes on to the next round.
                    runCatching { executeLoopingWork(false) }.onFailure { Timber.tag(LOG_TAG).e(it, "looping work failed") }
                    // The interval is read again each round, so a changed setting applies from the
                    // next wait; a setting of 0 or less waits 1 s, and 30 waits 30000 ms.
                    delay(syncIntervalMillis)
                }
            }
        }
    }

    /**
     * START_STICKY: if the system kills the service, it recreates it later.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        loopJob?.cancel()
        if (looping) {
            // Set before the launch so a caller polling finishedLastSync sees false at once.
            finishedLastSync = false
            launch {
                withContext(NonCancellable) {
                    runCatching { executeLoopingWork(true) }.onFailure { Timber.tag(LOG_TAG).e(it, "last looping work failed") }
                }
                finishedLastSync = true
                // The scope is cancelled only after the last run has ended, so that run is not cut
                // short.
                cancel()
            }
        } else {
            cancel()
        }
        super.onDestroy()
    }

    /** Leaves the foreground and stops this service. */
    fun stopServiceSelf() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    companion object {
        private const val LOG_TAG = "BaseService"
    }
}
