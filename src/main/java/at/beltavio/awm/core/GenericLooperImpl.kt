package at.beltavio.awm.core

import I4.F_2
import I4.Q_2
import X5.c_2
import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@Keep
class GenericLooperImpl : GenericLooper, CoroutineScope {
    private val job: Job = F_2.c()
    override val coroutineContext: CoroutineContext = Q_2.a + job

    private var genericLoopJob: Job? = null
    private var genericJob: Job? = null

    fun finalize() {
        c_2.a.c(TAG)
        c_2.a.d("finalize looper")
        if (!job.isCompleted) {
            job.cancel()
        }
    }

    override fun destroy() {
        c_2.a.c(TAG)
        c_2.a.d("destory looper")
        if (!job.isCompleted) {
            job.cancel()
        }
    }

    override fun start(interval: Long, cb: suspend () -> Unit) {
        c_2.a.c(TAG)
        c_2.a.d("start looper")
        // Cancel any earlier loop first, so that each looper only ever drives one loop, even when
        // start is called again.
        if (genericLoopJob?.isCompleted != true) {
            genericLoopJob?.cancel()
        }

        // the first run happens after one interval; a run is skipped while the previous one is still active
        genericLoopJob = launch {
            delay(interval)
            while (true) {
                if (genericJob?.isActive == true) {
                    c_2.a.c(TAG)
                    c_2.a.d("loop still running, aborting!")
                } else {
                    genericJob = launch {
                        // A thrown callback is only logged, so one failing run does not end the
                        // loop and the next tick still fires.
                        try {
                            cb()
                        } catch (t: Throwable) {
                            c_2.a.c(TAG)
                            c_2.a.e(t, "loop failed")
                        }
                    }
                }
                // The wait is counted from when the run is launched, not from when it ends,
                // because the callback runs in its own child job.
                delay(interval)
            }
        }
    }

    override fun stop() {
        c_2.a.c(TAG)
        c_2.a.d("stop looper")
        // stop only cancels the loop. Whatever callback run is in flight is left to finish.
        if (genericLoopJob?.isCompleted != true) {
            genericLoopJob?.cancel()
        }
    }

    companion object {
        private const val TAG = "GenericLooper"
    }
}
