/*
 * Backs a dialog where the user picks one of the cached route status sessions or declines them
 * all. The state is seeded once from the cache's session list and afterwards changes only through
 * selection toggles. Confirming writes the selected session and its key back to the cache, while
 * declining stores a fresh random key instead. Either path queues a Finish side effect for the UI.
 */
package at.beltavio.awm.routestatus.presentation.dialog

import androidx.lifecycle.viewModelScope
import at.beltavio.awm.routestatus.data.RouteStatusCache
import at.beltavio.awm.routestatus.domain.ApplyRouteStatusSessionUseCase
import at.beltavio.awm.routestatus.domain.entity.RouteStatusSession
import at.beltavio.shared.core.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class RouteStatusDialogViewModel(
    private val routeStatusCache: RouteStatusCache,
    private val applyRouteStatusSessionUseCase: ApplyRouteStatusSessionUseCase,
) : BaseViewModel() {

    //region Types

    data class State(
        val routeStatusSessionList: List<RouteStatusSession> = emptyList()
    )

    sealed interface SideEffect {
        data object Finish : SideEffect
    }

    //endregion

    //region Variables & Constants

    private val _sideEffects = Channel<SideEffect>(Channel.UNLIMITED)
    /**
     * The unlimited channel never suspends on send, and receiveAsFlow hands each effect to only
     * one collector.
     */
    val sideEffects = _sideEffects.receiveAsFlow()

    /**
     * This reads the cache value once, so later cache changes do not reach this state.
     */
    private val _state = MutableStateFlow(
        State(routeStatusSessionList = routeStatusCache.routeStatusSessions.value)
    )
    val state = _state.asStateFlow()

    //endregion

    //region Public Functions

    fun onConfirmedSession() {
        // If no session is selected, confirming does nothing and no Finish is sent.
        val selectedSession = state.value.routeStatusSessionList.firstOrNull { it.selected } ?: return
        Timber.tag(LOG_TAG).d("Selected session: ${selectedSession.sessionKey}")
        routeStatusCache.sessionKey.postValue(selectedSession.sessionKey)
        routeStatusCache.selectedRouteStatusSession.postValue(selectedSession)
        viewModelScope.launch { _sideEffects.send(SideEffect.Finish) }
    }

    @OptIn(ExperimentalUuidApi::class)
    fun onDeniedSession() {
        // Only the key changes; the cached selected session keeps its previous value.
        routeStatusCache.sessionKey.postValue(Uuid.random().toString())
        viewModelScope.launch { _sideEffects.send(SideEffect.Finish) }
    }

    /** Toggles the given session and deselects all others. */
    fun onRouteStatusSelected(routeStatusSessionList: RouteStatusSession) {
        _state.update { currentState ->
            currentState.copy(
                routeStatusSessionList = currentState.routeStatusSessionList.map {
                    // With A selected, tapping B gives A=false and B=true; tapping B again leaves
                    // nothing selected.
                    it.copy(selected = it.sessionKey == routeStatusSessionList.sessionKey && !it.selected)
                }
            )
        }
    }

    //endregion

    companion object {
        private const val LOG_TAG = "RouteStatusDialogViewModel"
    }
}
