/*
 * Runs a suspend callback over and over on Dispatchers.IO, inside a scope owned by one parent Job.
 * start launches a loop coroutine, and each tick of that loop launches the callback as its own
 * child job, kept in genericJob so the next tick can see whether it is still running. stop cancels
 * only the loop. destroy and finalize cancel the parent Job, which ends the loop and any callback
 * still running.
 */
package at.beltavio.awm.core

import timber.log.Timber
import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@Keep
class GenericLooperImpl : GenericLooper, CoroutineScope {
    private val job: Job = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.IO + job

    private var genericLoopJob: Job? = null
    private var genericJob: Job? = null

    fun finalize() {
        Timber.tag(TAG)
        Timber.d("finalize looper")
        if (!job.isCompleted) {
            job.cancel()
        }
    }

    override fun destroy() {
        Timber.tag(TAG)
        Timber.d("destory looper")
        if (!job.isCompleted) {
            job.cancel()
        }
    }

    override fun start(interval: Long, cb: suspend () -> Unit) {
        Timber.tag(TAG)
        Timber.d("start looper")
        // Calling start again cancels the earlier loop first. Once destroy has cancelled the
        // parent Job, new launches are cancelled at once and never run.
        if (genericLoopJob?.isCompleted != true) {
            genericLoopJob?.cancel()
        }

        // the first run happens after one interval; a run is skipped while the previous one is still active
        genericLoopJob = launch {
            delay(interval)
            while (true) {
                if (genericJob?.isActive == true) {
                    Timber.tag(TAG)
                    Timber.d("loop still running, aborting!")
                } else {
                    genericJob = launch {
                        try {
                            cb()
                        } catch (t: Throwable) {
                            Timber.tag(TAG)
                            Timber.e(t, "loop failed")
                        }
                    }
                }
                delay(interval)
            }
        }
    }

    /**
     * A callback run already in progress keeps going, and only the ticks after it stop.
     */
    override fun stop() {
        Timber.tag(TAG)
        Timber.d("stop looper")
        if (genericLoopJob?.isCompleted != true) {
            genericLoopJob?.cancel()
        }
    }

    companion object {
        private const val TAG = "GenericLooper"
    }
}
