/*
 * Shows a password dialog that checks typed text against a code passed in the arguments and, on a
 * match, reports back through the fragment result API. newInstance packs the title, code, error
 * text and a caller-chosen result code into the arguments, and onViewCreated reads them into the
 * hint, the view model and the error label. Text changes flow into the view model's input, the
 * submit button or keyboard Done runs the check, and the view model's LiveData drives the error
 * label and the confirm-and-dismiss path.
 */
package at.beltavio.shared.presentation.dialogs.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.databinding.DialogFragmentPasswordBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.lifecycle.addLifecycleLogger
import at.beltavio.shared.presentation.view.showKeyboard
import at.beltavio.shared.presentation.viewbinding.ViewBindingDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class PasswordDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_password) {

    // The binding is created through the generated static bind(View) method
    private val binding by ViewBindingDelegate(this) { view: View ->
        DialogFragmentPasswordBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, view) as DialogFragmentPasswordBinding
    }
    private val viewModel: PasswordDialogViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        addLifecycleLogger()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments there is no code to check, so the dialog closes at once and no
        // observers or listeners are attached.
        arguments ?: run {
            Timber.d("arguments are null, close dialog")
            dismiss()
            return
        }

        setupObservers()
        setupButtons()
        setupEditText()

        requireArguments().apply {
            binding.passwordInput.setHint(getString(TITLE))
            // This must be set before any submit, since the view model compares input against this
            // lateinit field; a missing code falls back to an empty string.
            viewModel.code = getString(CODE) ?: ""
            binding.error.text = getString(ERROR_TEXT)
        }
    }

    private fun setupObservers() {
        viewModel.inputError.observe(viewLifecycleOwner) { isError ->
            binding.error.visibility = if (isError) View.VISIBLE else View.GONE
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PasswordDialogViewModel.Confirm -> {
                    // The result bundle carries back only the resultCode given to newInstance, so
                    // a caller listening on REQUEST can tell which dialog confirmed; the password
                    // itself is not returned.
                    setFragmentResult(REQUEST, bundleOf(RESULT_CODE_KEY to requireArguments().getInt(RESULT_CODE_KEY)))
                    dismiss()
                }
            }

        }
    }

    private fun setupButtons() {
        binding.closeButton.setSafeOnClickListener {
            dismiss()
        }
        binding.submitButton.setSafeOnClickListener {
            viewModel.submitClicked()
        }
    }

    private fun setupEditText() {
        binding.passwordInputEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit is forwarded to the view model, whose input source resets the error
                // flag, so the error label hides as soon as the user types again.
                viewModel.input.postValue(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.passwordInputEdittext.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Keyboard Done goes through the submit button's own click listener, so both
                    // paths run the same check; returning true consumes the action.
                    binding.submitButton.performClick()
                    return@setOnEditorActionListener true
                }
                else -> {
                    return@setOnEditorActionListener false
                }
            }
        }
        // This is deferred until the view is attached, so the focus and keyboard requests apply to
        // the dialog's window.
        binding.passwordInputEdittext.post {
            binding.passwordInputEdittext.requestFocus()
            binding.passwordInputEdittext.showKeyboard(dialog?.window)
        }
    }


    companion object {
        const val REQUEST = "PasswordDialogRequestCode"
        const val RESULT_CODE_KEY = "PasswordDialogResultCode"
        private const val TITLE = "title"
        private const val CODE = "code"
        private const val ERROR_TEXT = "errorText"

        fun newInstance(
            title: String,
            code: String,
            errorText: String,
            resultCode: Int = 0
        ): PasswordDialogFragment {
            return PasswordDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(CODE, code)
                    putString(ERROR_TEXT, errorText)
                    putInt(RESULT_CODE_KEY, resultCode)
                }
            }
        }
    }
}
