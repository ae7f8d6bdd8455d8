/*
 * Backs a text-entry dialog: title, description and input are plain LiveData, validity is derived
 * from whether input is required and whether any text was entered, and the submit colour is
 * derived in turn from validity. Submit raises a confirm navigation event only while valid; close
 * always raises one.
 */
package at.beltavio.awm.presentationcore.textDialog

import android.content.Context
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.presentationcore.R
import at.beltavio.shared.core.context.getCompatColor

class TextDialogViewModelImpl(private val context: Context) : TextDialogViewModel() {
    override val required = MutableLiveData<Boolean>()

    override val title = MutableLiveData<String>()

    override val description = MutableLiveData<String>()

    override val inputTitle = MutableLiveData<String>()

    override val input = MutableLiveData<String>()

    /**
     * Declared after required and input and before submitColor, because property initializers run
     * top to bottom and each mediator registers the earlier LiveData as a source.
     */
    override val valid = inputValid()

    override val submitColor: MediatorLiveData<Int> = submitColor()

    private fun submitColor(): MediatorLiveData<Int> {
        val submitHolder = MediatorLiveData<Int>()
        submitHolder.addSource(valid) { isValid -> onValidChanged(submitHolder, isValid) }
        return submitHolder
    }

    private fun onValidChanged(submitHolder: MediatorLiveData<Int>, isValid: Boolean) {
        val colorResource = if (isValid) {
            R.color.colorPrimary
        } else {
            R.color.colorGray
        }
        submitHolder.value = context.getCompatColor(colorResource)
    }

    private fun inputValid(): MediatorLiveData<Boolean> {
        val validHolder = MediatorLiveData<Boolean>()
        validHolder.addSource(required) { onRequiredChanged(validHolder, it) }
        validHolder.addSource(input) { onInputChanged(validHolder, it) }

        return validHolder
    }

    private fun onRequiredChanged(validHolder: MediatorLiveData<Boolean>, required: Boolean) {
        validHolder.value = requiredValidity(required)
    }

    private fun onInputChanged(validHolder: MediatorLiveData<Boolean>, input: String?) {
        validHolder.value = inputValidity(input)
    }

    /**
     * Re-checks the current input when required changes, e.g. required true with input "ab" gives
     * true.
     */
    private fun requiredValidity(required: Boolean) = !required || (input.value?.length ?: 0) > 0

    /**
     * A required value that was never set counts as required here, so empty input then gives
     * false.
     */
    private fun inputValidity(input: String?) = required.value == false || !input.isNullOrEmpty()

    override fun close(view: View?) {
        navigationEvents.value = Close
    }

    override fun submit(view: View?) {
        // A null validity, before any source has emitted, also blocks confirming.
        if (valid.value == true) {
            navigationEvents.value = Confirm
        }
    }
}
