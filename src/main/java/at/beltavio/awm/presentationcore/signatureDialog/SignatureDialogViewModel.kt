/*
 * Defines the view-model contract that the signature dialog's layout and fragment bind to. It
 * exposes LiveData for the texts, signed state, preview image, button colors and view mode, plus
 * submit, resign and close actions. The three NavigationEvent objects are what the fragment reacts
 * to: it dismisses on Close, exports on Confirm and asks before clearing on ClearSignature.
 */
package at.beltavio.awm.presentationcore.signatureDialog

import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData

import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

abstract class SignatureDialogViewModel : BaseViewModel() {
    object Close : NavigationEvent
    object Confirm : NavigationEvent
    object ClearSignature : NavigationEvent

    abstract val title: MutableLiveData<String>
    abstract val description: MutableLiveData<String>
    abstract val hasSignature: MutableLiveData<Boolean>
    abstract val signatureDrawablePreview: MutableLiveData<Drawable?>
    /**
     * MediatorLiveData lets an implementation derive these colors from other LiveData, such as
     * hasSignature.
     */
    abstract val submitColor: MediatorLiveData<Int>
    abstract val resignColor: MediatorLiveData<Int>
    abstract val viewMode: MutableLiveData<SignatureViewMode>

    abstract fun initialize(
        title: String? = null,
        description: String? = null,
        signatureBase64Preview: String? = null,
    )

    abstract fun submit(view: View? = null)
    abstract fun resign(view: View? = null)
    abstract fun close(view: View? = null)
}
