/*
 * Holds the number for a dialog whose value, bounds and step size come from the SavedStateHandle
 * keys "value", "minValue", "maxValue" and "steps". The increment and decrement handlers move
 * inputValue by the step and emit IncreaseDecrease, confirmClicked emits Confirm only for an
 * in-range value, and confirmButtonDisabled recomputes from inputValue whenever it changes.
 */
package at.beltavio.shared.presentation.dialogs.number

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

internal class NumberDialogViewModel(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val maxValue: Int? by lazy { savedStateHandle.get<Int>("maxValue") }
    private val minValue: Int? by lazy { savedStateHandle.get<Int>("minValue") }
    private val steps: Int? by lazy { savedStateHandle.get<Int>("steps") }
    val inputValue: MutableLiveData<Int?> by lazy {
        MutableLiveData<Int?>(savedStateHandle.get<Int>("value") ?: 1)
    }
    val confirmButtonDisabled: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(inputValue) {
                // Disabled when the value is null or outside whichever bounds are set; with no
                // bounds, any non-null value enables it.
                value = if (it == null || (minValue != null && it < minValue!!) || (maxValue != null && it > maxValue!!)) {
                    true
                } else {
                    false
                }
            }
        }
    }

    fun incrementClicked() {
        // Empty input with minValue 5 and steps 2 gives 7; without a maxValue the ceiling is 9999,
        // and a step past it is ignored rather than clamped.
        val value = (inputValue.value ?: minValue ?: 1) + (this.steps ?: 1)
        if (value > (maxValue ?: 9999)) {
            return
        }
        inputValue.value = value
        navigationEvents.value = IncreaseDecrease(value)
    }

    fun decrementClicked() {
        val value = (inputValue.value ?: minValue ?: 1) - (this.steps ?: 1)
        // Without a minValue the floor is 0.
        if (value < (minValue ?: 0)) {
            return
        }
        inputValue.value = value
        navigationEvents.value = IncreaseDecrease(value)
    }

    fun confirmClicked() {
        val inputValue = inputValue.value
        val minValue = minValue
        val maxValue = maxValue
        // Confirm is emitted only when the input is set and lies inside whichever bounds were
        // supplied.
        if(inputValue != null && (minValue == null || inputValue >= minValue) && (maxValue == null || inputValue <= maxValue))
        navigationEvents.value = Confirm(this.inputValue.value)
    }

    fun cancelClicked() {
        navigationEvents.value = Cancel
    }

    data class Confirm(val number: Int?): NavigationEvent
    data class IncreaseDecrease(val number: Int?): NavigationEvent
    object Cancel: NavigationEvent
}
