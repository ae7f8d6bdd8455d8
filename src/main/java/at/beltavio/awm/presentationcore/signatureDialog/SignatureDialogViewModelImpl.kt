/*
 * Holds the LiveData state for a signature dialog: title, description, preview image, mode,
 * signature flag and the colors of the resign and submit buttons. initialize is meant to run
 * first. It fills the texts, decodes an optional Base64 preview into a drawable, and picks PREVIEW
 * mode when a preview string is given, SIGN otherwise. The init block wires MediatorLiveData
 * sources so the two button colors are recomputed whenever the mode, the preview or hasSignature
 * changes; hasSignature is never set in this class. The resign and submit handlers check the same
 * conditions as the colors before emitting a navigation event.
 */
package at.beltavio.awm.presentationcore.signatureDialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.presentationcore.R
import at.beltavio.shared.core.context.getCompatColor
import timber.log.Timber
class SignatureDialogViewModelImpl(
    private val context: Context
) :
    SignatureDialogViewModel() {

        override val viewMode: MutableLiveData<SignatureViewMode> = MutableLiveData()
        override val signatureDrawablePreview: MutableLiveData<Drawable?> = MutableLiveData()
        override val resignColor: MediatorLiveData<Int>
        override val submitColor: MediatorLiveData<Int>
        override val title: MutableLiveData<String> = MutableLiveData()
        override val description: MutableLiveData<String> = MutableLiveData()
        override val hasSignature: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Any exception while decoding is logged and turns into a null result instead of propagating
     * to the caller.
     */
    private fun getDrawable(base64String: String?): Drawable? {
        try {
            val bytes: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            return BitmapDrawable(context.resources, bitmap)
        } catch (e: Exception) {
            Timber.tag(TAG)
            Timber.e(e, "getDrawable failed")
        }
        return null
    }

    /**
     * Emits Close with no state checks, unlike resign and submit.
     */
    override fun close(view: View?) {
        navigationEvents.value = Close
    }

    override fun initialize(title: String?, description: String?, signatureBase64Preview: String?) {
        try {
            // LiveData.setValue must be called on the main thread, so initialize has to run there
            // too.
            title?.let { this.title.setValue(it) }
            description?.let { this.description.setValue(it) }
            signatureBase64Preview
                ?.let { signatureDrawablePreview.setValue(getDrawable(it)) }

            // A non-null preview string selects PREVIEW even if decoding failed, so the mode can
            // be PREVIEW while signatureDrawablePreview holds null.
            val mode = when (signatureBase64Preview) { null -> SignatureViewMode.SIGN; else -> SignatureViewMode.PREVIEW }
            viewMode.setValue(mode)
        } catch (e: Exception) {
            Timber.tag(SignatureDialogViewModelImpl.TAG)
            Timber.e(e, "initialize failed")
        }
    }

    override fun resign(view: View?) {
        // Only an explicit false blocks the event. If hasSignature was never set (null) and there
        // is no preview, ClearSignature is still emitted.
        if (signatureDrawablePreview.value == null && hasSignature.value == false)
            return
        navigationEvents.value = ClearSignature
    }

    override fun submit(view: View?) {
        // Before initialize has set a mode, viewMode is null, so the call returns here.
        if (viewMode.value != SignatureViewMode.SIGN)
            return
        if (hasSignature.value != true && signatureDrawablePreview.value == null)
            return
        navigationEvents.value = Confirm
    }

    init {
        val colorGray = R.color.colorGray
        val colorPrimary = R.color.colorPrimary

        // Resign is highlighted unless there is neither a preview nor a drawn signature
        resignColor = MediatorLiveData()
        resignColor.setValue(context.getCompatColor(colorGray))

        // MediatorLiveData calls these sources only while resignColor is observed, so the gray
        // start value stands until then.
        resignColor.addSource(signatureDrawablePreview, fun (drawable: Drawable?) {
            when (drawable) {
                // Each source reads the other input's current value. A null hasSignature is
                // treated like a drawn signature and gives the primary color.
                null -> if (hasSignature.value == false) resignColor.setValue(context.getCompatColor(colorGray)) else resignColor.setValue(context.getCompatColor(colorPrimary))
                else -> resignColor.setValue(context.getCompatColor(colorPrimary))
            }
        })

        resignColor.addSource(hasSignature, fun (hasSignature: Boolean?) {
            when (hasSignature) {
                // A null flag falls into the else branch and highlights the button, matching
                // resign(), which blocks only on an explicit false.
                false -> if (signatureDrawablePreview.value == null) resignColor.setValue(context.getCompatColor(colorGray)) else resignColor.setValue(context.getCompatColor(colorPrimary))
                else -> resignColor.setValue(context.getCompatColor(colorPrimary))
            }
        })

        // Submit is highlighted only in sign mode with a drawn signature or a preview
        submitColor = MediatorLiveData()
        submitColor.setValue(context.getCompatColor(colorGray))

        // All three submit sources apply one rule, each using its fresh argument in place of the
        // stored value. For example, PREVIEW mode with hasSignature true still yields gray.
        submitColor.addSource(viewMode, fun (viewMode: SignatureViewMode?) {
            when (viewMode) {
                SignatureViewMode.SIGN -> if (hasSignature.value == true || signatureDrawablePreview.value != null) submitColor.setValue(context.getCompatColor(colorPrimary)) else submitColor.setValue(context.getCompatColor(colorGray))
                else -> submitColor.setValue(context.getCompatColor(colorGray))
            }
        })

        submitColor.addSource(hasSignature, fun (hasSignature: Boolean?) {
            when (viewMode.value) {
                SignatureViewMode.SIGN -> if (hasSignature == true || signatureDrawablePreview.value != null) submitColor.setValue(context.getCompatColor(colorPrimary)) else submitColor.setValue(context.getCompatColor(colorGray))
                else -> submitColor.setValue(context.getCompatColor(colorGray))
            }
        })

        submitColor.addSource(signatureDrawablePreview, fun (drawable: Drawable?) {
            when (viewMode.value) {
                SignatureViewMode.SIGN -> if (hasSignature.value == true || drawable != null) submitColor.setValue(context.getCompatColor(colorPrimary)) else submitColor.setValue(context.getCompatColor(colorGray))
                else -> submitColor.setValue(context.getCompatColor(colorGray))
            }
        })
    }

    companion object {
        private const val TAG = "SignatureDialogViewMode"
    }
}
