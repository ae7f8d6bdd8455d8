/*
 * A dialog that edits a whole number within optional bounds and reports the result as a fragment
 * result. newInstance stores every input in the arguments Bundle; onViewCreated reads the title,
 * start value, bounds and keyboard flag from there. Typing flows through NumberChangedListener
 * into viewModel.inputValue. Clicks, the Done key and the view model's events and confirm state
 * are wired to handlers in onViewCreated. The view model answers with navigation events, and
 * Confirm or Cancel end in sendResult, which sets the result and dismisses.
 */
package at.beltavio.shared.presentation.dialogs.number

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.databinding.DialogFragmentNumberBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.lifecycle.addLifecycleLogger
import at.beltavio.shared.presentation.view.showKeyboard
import at.beltavio.shared.presentation.viewbinding.ViewBindingDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the user pick a whole number with the +/- buttons or the keyboard. The pick (or the cancel)
 * goes to the caller as the fragment result [REQUEST] with [RESULT_NUMBER], [RESULT_CODE] and
 * [RESULT_CANCEL]. The view model reads minValue, maxValue, steps and value from the arguments.
 */
class NumberDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_number) {

    private val binding by ViewBindingDelegate(this) { view: View -> DialogFragmentNumberBinding.bind(view) }
    private val viewModel: NumberDialogViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        addLifecycleLogger()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.title.text = args.getString(TITLE)
        // The field starts from the view model's current value, which survives recreation; a null
        // value leaves the field empty.
        binding.numberInput.setText(viewModel.inputValue.value?.toString().orEmpty())
        // The start value falls back to 1 when absent. args.get with a nullable cast yields null
        // for a bound that newInstance left out, leaving that side open.
        binding.numberInput.addTextChangedListener(object : NumberChangedListener(
            binding.numberInput,
            args.getInt(VALUE, 1),
            args.get(MIN_VALUE) as Int?,
            args.get(MAX_VALUE) as Int?
        ) {
            override fun onNumberChanged(value: Int?) {
                viewModel.inputValue.value = value
            }
        })
        binding.numberInput.setOnEditorActionListener { textView, actionId, event -> onEditorAction(this, textView, actionId, event) }
        binding.increment.setOnClickListener(NumberDialogClickListener(this, 0))
        binding.decrement.setOnClickListener(NumberDialogClickListener(this, 1))
        val onCancel = NumberDialogDispatcher(this, 0)
        val onConfirm = NumberDialogDispatcher(this, 1)
        val onNavigationEvent = NumberDialogDispatcher(this, 2)
        val onConfirmDisabled = NumberDialogDispatcher(this, 3)
        binding.cancelButton.setSafeOnClickListener { onCancel.invoke(it) }
        binding.confirmButton.setSafeOnClickListener { onConfirm.invoke(it) }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { onNavigationEvent.invoke(it) }
        viewModel.confirmButtonDisabled.observe(viewLifecycleOwner) { onConfirmDisabled.invoke(it) }
        // Back presses and outside touches do not close the dialog; it is closed by the dismiss in
        // sendResult.
        isCancelable = false

        if (args.getBoolean(SHOW_KEYBOARD)) {
            // Posting waits until the view is attached and the dialog window exists, so the focus
            // request and the keyboard take effect.
            binding.numberInput.post {
                binding.numberInput.requestFocus()
                binding.numberInput.showKeyboard(dialog?.window)
            }
        }
    }

    /**
     * A cancel sends 0 as the number, and so does a confirm with a null number, so the receiver
     * must check RESULT_CANCEL before trusting RESULT_NUMBER.
     */
    private fun sendResult(number: Int?, cancel: Boolean) {
        setFragmentResult(
            REQUEST,
            bundleOf(
                RESULT_NUMBER to (number ?: 0),
                RESULT_CODE to requireArguments().getInt(REQUEST_CODE),
                RESULT_CANCEL to cancel
            )
        )
        // The result is set before the dismiss, so it is already queued for the caller when the
        // dialog goes away.
        dismiss()
    }

    companion object {
        const val REQUEST = "NumberDialogFragmentRequest"
        const val RESULT_NUMBER = "resultNumber"
        const val RESULT_CODE = "resultCode"
        const val RESULT_CANCEL = "resultCancel"

        private const val TITLE = "title"
        private const val MIN_VALUE = "minValue"
        private const val MAX_VALUE = "maxValue"
        private const val VALUE = "value"
        private const val STEPS = "steps"
        private const val REQUEST_CODE = "requestCode"
        private const val SHOW_KEYBOARD = "showKeyboard"

        /**
         * A null bound leaves that side open. The spinner colour, the special value and the
         * selector-wheel options of the older number picker are accepted and have no effect here.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            title: String,
            numMin: Int? = null,
            numMax: Int? = null,
            initialValue: Int? = null,
            numIncrement: Int? = null,
            currentNumSpinnerTextColor: Boolean = false,
            especialValue: Int? = null,
            especialValueText: String? = null,
            showConfirmIfEspecialValue: Boolean = false,
            wrapSelectorWheel: Boolean = false,
            showKeyboard: Boolean = false,
            requestCode: Int = 0
        ): NumberDialogFragment = NumberDialogFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                // Absent values are left out of the Bundle instead of being stored as null. That
                // is what makes onViewCreated's nullable casts yield null and getInt(VALUE, 1)
                // fall back to 1.
                numMin?.let { putInt(MIN_VALUE, it) }
                numMax?.let { putInt(MAX_VALUE, it) }
                initialValue?.let { putInt(VALUE, it) }
                numIncrement?.let { putInt(STEPS, it) }
                putBoolean(SHOW_KEYBOARD, showKeyboard)
                // Echoed back as RESULT_CODE, so a caller that opens several number dialogs can
                // tell their results apart.
                putInt(REQUEST_CODE, requestCode)
            }
        }

        @JvmStatic
        fun incrementClick(fragment: NumberDialogFragment, view: View) {
            fragment.viewModel.incrementClicked()
        }

        @JvmStatic
        fun decrementClick(fragment: NumberDialogFragment, view: View) {
            fragment.viewModel.decrementClicked()
        }

        @JvmStatic
        fun cancelClick(fragment: NumberDialogFragment, view: View): Any = fragment.viewModel.cancelClicked()

        @JvmStatic
        fun confirmClick(fragment: NumberDialogFragment, view: View): Any = fragment.viewModel.confirmClicked()

        /**
         * Every branch yields Unit; event types not listed are ignored.
         */
        @JvmStatic
        fun handleNavigationEvent(fragment: NumberDialogFragment, event: NavigationEvent): Any = when (event) {
            is NumberDialogViewModel.Confirm -> fragment.sendResult(event.number, false)
            is NumberDialogViewModel.Cancel -> fragment.sendResult(null, true)
            // The buttons changed the number: the field shows it, with the cursor at the end.
            is NumberDialogViewModel.IncreaseDecrease -> with(fragment.binding.numberInput) {
                setText(event.number?.toString().orEmpty())
                // Puts the cursor after the last digit; for example, "42" gets selection 2.
                setSelection(text.length)
            }
            else -> Unit
        }

        @JvmStatic
        fun updateConfirmButton(fragment: NumberDialogFragment, disabled: Boolean): Any {
            fragment.binding.confirmButton.isEnabled = !disabled
            return Unit
        }

        /**
         * Done on the keyboard confirms like the button does.
         */
        @JvmStatic
        fun onEditorAction(fragment: NumberDialogFragment, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Other actions return false and are left to the default handling.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false
            }
            // Going through the button runs the same click handling as a tap on it.
            fragment.binding.confirmButton.performClick()
            return true
        }
    }
}
