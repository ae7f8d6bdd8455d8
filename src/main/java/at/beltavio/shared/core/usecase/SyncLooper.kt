/*
 * Calls a suspend callback on a timer: after an interval from intervalProvider, and again after
 * each later interval. A tick is skipped while the previous call is still active. stop ends the
 * loop, and destroy cancels the whole scope.
 */
package at.beltavio.shared.core.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import timber.log.Timber

class SyncLooper(
    private val coroutineScope: CoroutineScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())
) {
    private var syncLoopJob: Job? = null
    private var syncJob: Job? = null

    fun destroy() {
        Timber.d("Destroying sync looper")
        // Cancelling the scope's own job also cancels anything launched in it later, so the looper
        // cannot be started again after this.
        if (!coroutineScope.coroutineContext.job.isCancelled) {
            coroutineScope.coroutineContext.job.cancel()
        }
    }

    fun finalize() {
        Timber.d("Finalizing sync looper")
        if (!coroutineScope.coroutineContext.job.isCancelled) {
            coroutineScope.coroutineContext.job.cancel()
        }
    }

    fun start(
        intervalProvider: () -> Long,
        cb: suspend () -> Unit,
    ) {
        Timber.d("Start syncing...")

        // Cancelling the previous loop keeps repeated start calls from stacking loops, and a
        // restart waits a full interval again.
        if (syncLoopJob != null && !syncLoopJob!!.isCancelled) {
            syncLoopJob?.cancel()
        }

        syncLoopJob = coroutineScope.launch {
            delay(intervalProvider())

            while (true) {
                // A new sync is only started once the previous one has finished
                if (syncJob != null && syncJob?.isActive == true) {
                    Timber.d("Sync still running, aborting!")
                } else {
                    // This runs inside the loop's coroutine, so each sync is a child of
                    // syncLoopJob and stop cancels it too. With a 5000 ms interval and a 7 s
                    // callback, the ticks at 5 s and 15 s run and the one at 10 s is skipped.
                    syncJob = launch {
                        try {
                            cb()
                        } catch (exception: Throwable) {
                            Timber.d("Sync failed $exception")
                        }
                    }
                }
                delay(intervalProvider())
            }
        }
    }

    fun stop() {
        Timber.d("Stopping sync looper")
        if (syncLoopJob != null && !syncLoopJob!!.isCancelled) {
            syncLoopJob?.cancel()
        }
    }
}
