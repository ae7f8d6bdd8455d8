/*
 * Declares the state and actions that TextDialogFragment and its layout bind to, and leaves the
 * logic to a subclass. submit and close take an optional View, so they can also be called with no
 * argument. Confirm and Close are the events the fragment answers by submitting or dismissing.
 */
package at.beltavio.awm.presentationcore.textDialog

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

abstract class TextDialogViewModel : BaseViewModel() {
    abstract val title: MutableLiveData<String>
    abstract val description: MutableLiveData<String>
    abstract val inputTitle: MutableLiveData<String>
    abstract val input: MutableLiveData<String>
    abstract val required: MutableLiveData<Boolean>
    abstract val valid: MediatorLiveData<Boolean>
    abstract val submitColor: MediatorLiveData<Int>

    abstract fun submit(view: View? = null)
    abstract fun close(view: View? = null)

    object Confirm : NavigationEvent
    object Close : NavigationEvent
}
