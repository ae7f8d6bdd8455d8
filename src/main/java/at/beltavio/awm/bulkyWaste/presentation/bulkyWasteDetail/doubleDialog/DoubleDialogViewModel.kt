package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog

import android.app.Application
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.presentationcore.R
import at.beltavio.shared.core.context.getCompatColor
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

/**
 * Viewmodel responsible for getting a double input from the user
 */
class DoubleDialogViewModel(private val context: Application) : BaseViewModel() {

    object Close : NavigationEvent
    object Confirm : NavigationEvent

    // Public properties
    val required = MutableLiveData<Boolean>()
    val selected = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val inputTitle = MutableLiveData<String>()
    val input = MutableLiveData<String>()

    // Public calculated properties

    // Update the validity of this input whenever either the input or the requirement changes.
    val valid = MediatorLiveData<Boolean>().apply {
        addSource(required) {
            // valid stays unset until required or input emits once; before that submit does
            // nothing.
            value = if (it) {
                                    val inputValue = input.value ?: ""
                                    inputValue.isNotEmpty()
                                }
                                else {
                                    true
                                }
        }
        addSource(input) {
            // Only an explicit false skips the check, so an unset required still demands non-empty
            // input.
            value = if (required.value == false) {
                                    true
                                }
                                else {
                                    // Any non-empty text counts as valid, even if it does not
                                    // parse as a double.
                                    it.isNotEmpty()
                                }
        }
    }

    // Submit color displayed in the UI, depending on the validity.
    val submitColor = MediatorLiveData<Int>().apply {
        addSource(valid) {
            value = context.getCompatColor(if (it) R.color.colorPrimary else R.color.colorGray)
        }
    }

    fun close(view: View? = null) {
        navigationEvents.value = Close
    }

    // Only confirms when the input is valid.
    fun submit(view: View? = null) {
        // An unset valid counts as invalid, so nothing is confirmed before the first emission.
        if (valid.value == true) {
            navigationEvents.value = Confirm
        }
    }
}
