/*
 * Base for one-shot suspend use cases. invoke switches to the dispatcher (IO unless replaced),
 * runs the subclass's run and returns its Result, logging the elapsed time when measureTime is
 * set.
 */
package at.beltavio.shared.core.usecase

import at.beltavio.shared.core.utils.TimeUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException

abstract class AsyncUseCase<in P, R>(
    private val measureTime: Boolean = false,
    private val logTag: String = "AsyncUseCase",
    var dispatcher: CoroutineDispatcher = Dispatchers.IO
)  {

    suspend operator fun invoke(params: P): Result<R> {
        return withContext(dispatcher) {
            val timeStart = TimeUtils.currentMillis
            val result = run(params)

            // A Result carrying a CancellationException is rethrown, so cancellation propagates
            // instead of being returned as an ordinary failure.
            if (result.exceptionOrNull() is CancellationException) throw result.exceptionOrNull()!!

            val timeEnd = TimeUtils.currentMillis
            if (measureTime) {
                Timber.tag(logTag).d("Handled item in ${timeEnd - timeStart} ms on thread ${Thread.currentThread().name}")
            }

            result
        }
    }

    abstract suspend fun run(params: P): Result<R>
}
