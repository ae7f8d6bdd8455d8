package at.beltavio.shared.core.eventbus

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GlobalEventBus {
    sealed interface Event {
        /**
         * This event will be emitted whenever a setting is changed that requires an app restart to be applied
         */
        data object RequireAppRestartAfterSettingChanged : Event
    }

    /**
     * No replay and no buffer, so emit suspends until every current collector takes the event, and
     * events sent while nobody collects are dropped.
     */
    private val _flow: MutableSharedFlow<Event> = MutableSharedFlow()

    suspend fun emitEvent(event: Event) = _flow.emit(event)

    val flow: SharedFlow<Event>
        get() = _flow.asSharedFlow()

    fun tryEmitEvent(event: Event) {
        // Each call starts a coroutine that outlives any caller, so events from separate calls are
        // not guaranteed to arrive in call order.
        GlobalScope.launch { emitEvent(event) }
    }
}
