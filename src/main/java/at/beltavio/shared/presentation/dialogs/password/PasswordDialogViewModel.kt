/*
 * Holds the expected code and the typed input for the password dialog. submitClicked compares them
 * and either emits Confirm or raises the error flag, which the next input change clears.
 */
package at.beltavio.shared.presentation.dialogs.password

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

class PasswordDialogViewModel : BaseViewModel() {
    lateinit var code: String
    val input = MutableLiveData<String>()
    val inputError = MediatorLiveData<Boolean>()

    init {
        // Any new input clears the error
        inputError.addSource(input) {
            inputError.value = false
        }
    }

    fun submitClicked() {
        // This is an exact string match; before any typing, input.value is null and never equals
        // the code.
        if (input.value == code) {
            navigationEvents.value = Confirm
        } else {
            inputError.value = true
        }
    }

    object Confirm : NavigationEvent
}
