/*
 * Holds the dialog's state as LiveData fields for two fractions and a free-text comment, and turns
 * the two button actions into navigation events. A cancel posts the shared Cancel object. A
 * confirm takes a snapshot of the current amounts and comment and posts it as a Confirm event.
 */
package at.beltavio.awm.presentationcore.numberInputDialog

import androidx.lifecycle.MutableLiveData

import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

class EmptyingDialogViewModel(): BaseViewModel()
{
    val title      = MutableLiveData<Any>()

    val firstFractionDescription = MutableLiveData<Any>()
    val firstFractionUnit        = MutableLiveData<Any>()
    val firstFractionAmount      = MutableLiveData<Int>()


    val secondFractionDescription = MutableLiveData<Any>()
    val secondFractionUnit        = MutableLiveData<Any>()
    val secondFractionAmount      = MutableLiveData<Int>()
    val showSecondFraction       = MutableLiveData<Any>()

    val additionalComment = MutableLiveData<String>()


    object Cancel : NavigationEvent

    /**
     * Each field is null if its LiveData was never set before confirm was called.
     */
    data class Confirm(val firstFractionAmount: Int?,
                       val secondFractionAmount: Int?,
                       val additionalComment: String?) : NavigationEvent




    /**
     * The optional view argument is never used, so this can be called with or without the clicked
     * view.
     */
    fun cancel(view: Any? = null) {
        navigationEvents.value = Cancel
    }

    /**
     * Values are read at call time, so later edits to the fields do not change an event that was
     * already posted.
     */
    fun confirm(view: Any? = null) {
        navigationEvents.value =
            Confirm(
                firstFractionAmount.value,
                secondFractionAmount.value,
                additionalComment.value
            )
    }
}
