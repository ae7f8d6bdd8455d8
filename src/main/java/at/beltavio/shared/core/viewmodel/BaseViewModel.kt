/*
 * Base for view models that expose navigation events, error and success codes and a loading flag.
 * emitNavigationEvent hands each event to both the LiveData and an unbounded channel read as a
 * Flow, on the view model's own scope.
 */
package at.beltavio.shared.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.beltavio.shared.core.livedata.SingleLiveData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    val navigationEvents = SingleLiveData<NavigationEvent>()
    /**
     * With UNLIMITED capacity, send never suspends, and receiveAsFlow gives each event to just one
     * collector.
     */
    private val _navigationEventsFlow = Channel<NavigationEvent>(Channel.UNLIMITED)
    val navigationEventsFlow = _navigationEventsFlow.receiveAsFlow()
    val errors = SingleLiveData<Int>()
    val success = SingleLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    fun emitNavigationEvent(event: NavigationEvent) {
        viewModelScope.launch {
            navigationEvents.value = event
            _navigationEventsFlow.send(event)
        }
    }
}
