/*
 * Shows a signature-capture dialog whose title, description and optional preview come from the
 * arguments bundle built by newInstance and are passed to a view model in onViewCreated. The
 * layout binds to that view model, which emits Confirm, Close or ClearSignature navigation events.
 * The fragment observes those events, and on Confirm it renders the pad onto a white PNG,
 * Base64-encodes it and reports it to the parent fragment through SignatureDialogSelectedListener.
 * Pad callbacks keep hasSignature in step with the drawing, and clearing asks for confirmation
 * first.
 */
package at.beltavio.awm.presentationcore.signatureDialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import timber.log.Timber
import com.github.gcacace.signaturepad.views.SignaturePad

import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBinding
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.ByteArrayOutputStream

class SignatureDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentSignatureBinding
    private val viewModel by viewModel<SignatureDialogViewModel>()
    /**
     * Both are passed back unchanged to the listener in submit, so the caller can match a
     * signature to its request and item.
     */
    private var requestCode = NO_REQUEST_CODE
    private var passedId = NO_PASSED_ID

    /**
     * The empty title gives a message-only dialog; the user's answer goes to
     * onClearSignatureConfirmed, which does the actual clearing.
     */
    private fun clearSignaturePadRequest() {
        context?.showConfirmationDialog(
            title = "",
            message = getString(R.string.reset_signature_question_message),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            disableDismissCallback = true,
            onAction = ::onClearSignatureConfirmed
        )
    }

    private fun onClearSignatureConfirmed(confirmed: Boolean) {
        if (confirmed) {
            // Switches back to SIGN if another mode is showing; the check avoids setting an equal
            // value, which LiveData would still dispatch to observers.
            if (viewModel.viewMode.value != SignatureViewMode.SIGN) {
                viewModel.viewMode.value = SignatureViewMode.SIGN
            }
            binding.signaturePad.clear()
        }
    }

    /**
     * PNG is lossless, so the quality argument does not change the output; Base64.DEFAULT also
     * wraps the encoded text with line breaks.
     */
    private fun getBase64(myBitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        myBitmap.compress(
            Bitmap.CompressFormat.PNG,
            BASE64_IMAGE_QUALITY,
            byteArrayOutputStream
        )
        val imageBytes: ByteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        when (event) {
            is SignatureDialogViewModel.Confirm -> {
                // Timber.tag applies only to the next log call, so each log site sets it again.
                Timber.tag(TAG)
                Timber.i("confirm")

                // Stays null when the pad is empty, so the listener receives null rather than a
                // picture of a blank white box.
                var signatureBase64String: String? = null
                with(binding.signaturePad) {
                    // The copy keeps the exact width and height of the pad's bitmap, so the
                    // drawing lands at offset 0,0 without scaling.
                    val jobBitmap = getTransparentSignatureBitmap()
                    val bmp = Bitmap.createBitmap(
                        jobBitmap.width, jobBitmap.height,
                        Bitmap.Config.ARGB_8888
                    )
                    // Flatten the transparent signature onto a white background
                    val canvas = Canvas(bmp)
                    canvas.drawColor(Color.WHITE)
                    canvas.drawBitmap(jobBitmap, 0f, 0f, null)
                    // The result is delivered only when the parent fragment implements
                    // SignatureDialogSelectedListener; the dialog is dismissed either way.
                    parentFragment.let {
                        if (it is SignatureDialogSelectedListener) {
                            if (!binding.signaturePad.isEmpty) {
                                signatureBase64String =
                                    getBase64(bmp)
                            }
                            it.submit(
                                requestCode = requestCode,
                                passedId = passedId,
                                signature = signatureBase64String
                            )
                        }
                    }
                }
                dismiss()
            }
            is SignatureDialogViewModel.Close -> {
                Timber.tag(TAG)
                Timber.i("close")
                // Close dismisses without calling the listener. A Confirm with an empty pad still
                // calls submit, with null.
                dismiss()
            }
            is SignatureDialogViewModel.ClearSignature -> {
                // This only opens the confirmation; the pad is untouched until the user answers
                // yes.
                clearSignaturePadRequest()
            }
        }
    }

    /**
     * Mirrors the pad's drawn or empty state into hasSignature; the inequality checks stop
     * LiveData from re-dispatching an unchanged value.
     */
    private fun setupSignaturePad() {
        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                Timber.tag(TAG)
                Timber.d("onStartSigning")
            }

            override fun onSigned() {
                Timber.tag(TAG)
                Timber.d("onSigned")
                if (viewModel.hasSignature.value != true) {
                    viewModel.hasSignature.value = true
                }
            }

            override fun onClear() {
                Timber.tag(TAG)
                Timber.d("onClear")
                if (viewModel.hasSignature.value != false) {
                    viewModel.hasSignature.value = false
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentSignatureBinding.inflate(layoutInflater, container, false).apply {
            // Tying bound LiveData to the view lifecycle stops layout updates once the view is
            // destroyed, even while the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SignatureDialogFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments there is nothing to initialize, so the dialog closes at once and skips
        // pad setup and event observation.
        if (arguments == null) {
            Timber.tag(TAG)
            Timber.d("arguments are null, close dialog")
            dismiss()
            return
        }

        arguments?.let { args ->
            requestCode = args.getInt(REQUEST_CODE)
            // newInstance always writes these keys; a bundle without them yields getInt's default
            // of 0, not -1.
            passedId = args.getInt(PASSED_ID)
            viewModel.initialize(
                title = args.getString(TITLE),
                description = args.getString(DESCRIPTION),
                signatureBase64Preview = args.getString(SIGNATURE_BASE64_PREVIEW).let {
                    // newInstance stores an empty string when no preview is given, and it is
                    // mapped to null here. Example: newInstance(requestCode = 7) stores "", so
                    // initialize receives signatureBase64Preview = null.
                    if (it == NO_SIGNATURE_BASE64_PREVIEW) {
                        null
                    } else {
                        it
                    }
                }
            )
            // Back presses and outside taps cannot close the dialog; only the Close or Confirm
            // events can.
            isCancelable = false
        }

        setupSignaturePad()

        // Using viewLifecycleOwner removes the observer with the view, so events never reach a
        // destroyed binding.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::handleNavigationEvent)
    }

    companion object {
        const val TAG = "SignatureDialogFragment"

        const val REQUEST_CODE = "requestCode"
        const val PASSED_ID = "passedId"
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val SIGNATURE_BASE64_PREVIEW = "signatureBase64Preview"

        const val NO_REQUEST_CODE = -1
        private const val NO_PASSED_ID = -1
        private const val NO_TITLE = ""
        private const val NO_DESCRIPTION = ""
        private const val NO_SIGNATURE_BASE64_PREVIEW = ""
        private const val BASE64_IMAGE_QUALITY = 100

        /**
         * Parameters go into the arguments bundle rather than fields because the framework
         * restores arguments when it recreates the fragment.
         */
        fun newInstance(
            requestCode: Int,
            title: String = NO_TITLE,
            description: String = NO_DESCRIPTION,
            passedId: Int = NO_PASSED_ID,
            signatureBase64Preview: String? = NO_SIGNATURE_BASE64_PREVIEW
        ): SignatureDialogFragment {
            return SignatureDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(REQUEST_CODE, requestCode)
                    putString(TITLE, title)
                    putString(DESCRIPTION, description)
                    putInt(PASSED_ID, passedId)
                    putString(SIGNATURE_BASE64_PREVIEW, signatureBase64Preview)
                }
            }
        }
    }
}
