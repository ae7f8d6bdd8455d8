/*
 * Base for use cases that handle items one at a time, in the order they arrive. invoke and
 * sendItem suspend-send into a channel, and trySendItem sends without suspending. A coroutine
 * launched at construction in the class's own scope drains the channel and calls handleItem for
 * each item. One item's failure is logged and the loop moves on to the next.
 */
package at.beltavio.shared.core.usecase

import at.beltavio.shared.core.utils.TimeUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

abstract class ChannelUseCase<in Params>(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val measureTime: Boolean = false,
    private val logTag: String = "ChannelUseCase",
    private val channel: Channel<Params> = Channel(Channel.Factory.UNLIMITED, onUndeliveredElement = { Timber.tag(logTag).w("Undelivered element $it") })
    ) : CoroutineScope by CoroutineScope(dispatcher + SupervisorJob()) {


    suspend operator fun invoke(params: Params) {
        sendItem(params)
    }

    open fun trySendItem(params: Params) {
        val result = channel.trySend(params)
        if (result.isFailure) {
            Timber.tag(logTag).w("Could not send $params to channel because $result")
        }
    }

    open suspend fun sendItem(params: Params) {
        channel.send(params)
    }

    abstract suspend fun handleItem(params: Params)

    init {
        launch {
            for (item in channel) {
                try {
                    val timeStart = TimeUtils.currentMillis
                    handleItem(item)

                    val timeEnd = TimeUtils.currentMillis
                    if (measureTime) {
                        Timber.tag(logTag).d(
                            "Handled item in ${timeEnd - timeStart} ms on thread ${Thread.currentThread().name}"
                        )
                    }
                } catch (e: Throwable) {
                    // Rethrowing cancellation ends the loop when the scope is cancelled. Any other
                    // throwable is logged, and the next item is handled.
                    if (e is CancellationException) throw e
                    Timber.tag(logTag).d(e, "Uncaught error")
                }
            }
        }
    }
}
