/*
 * Shows a dialog that can't be cancelled by the user and asks for one text or whole-number value,
 * then hands that value back to the parent fragment. newInstance packs every setting into the
 * arguments Bundle. onViewCreated reads them back, pushes them into TextDialogViewModel and sets
 * up the edit field for text or numbers. The view model then emits Confirm or Close navigation
 * events. On Confirm the fragment calls the parent's TextDialogSelectedListener.submit with the
 * request code and passed id it was created with, and then dismisses itself.
 */
package at.beltavio.awm.presentationcore.textDialog

import timber.log.Timber
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.databinding.DialogFragmentTextBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.settings.MinMaxFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextDialogFragment : BaseDialogFragment() {

    /**
     * Resolved through Koin; TextDialogViewModel is abstract, so a concrete implementation must be
     * registered for it.
     */
    private val viewModel: TextDialogViewModel by viewModel()
    private lateinit var binding: DialogFragmentTextBinding
    private var isNumber: Boolean = false
    private var requestCode = -1
    private var passedId = -1

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_fragment_text,
                container,
                false
        )

        // Lets the layout's bindings observe the view model's LiveData while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments there is nothing to show or report back to, so the dialog closes at
        // once.
        if (arguments == null) {
            Timber.tag("TextDialogFragment")
            Timber.d("arguments are null, close dialog")
            dismiss()
            return
        }

        arguments?.let {
            requestCode = it.getInt(REQUEST_CODE)
            passedId = it.getInt(PASSED_ID)

            isNumber = it.getBoolean(IS_NUMBER)


            if (isNumber) {
                val numberVal = it.getInt(VALUE_NUMBER)

                // -1 marks 'no preset number', so in that case the field starts empty.
                if (numberVal != NO_VALUE_NUMBER) {
                    viewModel.input.value = numberVal.toString()
                }

                binding.textInputEdit.inputType = InputType.TYPE_CLASS_NUMBER
                // The bounds passed to MinMaxFilter are 0 and Integer.MAX_VALUE / 100, which is
                // 21474836.
                binding.textInputEdit.filters =
                        arrayOf(MinMaxFilter(MIN_FILTER, MAX_FILTER))
            } else {
                viewModel.input.value = it.getString(VALUE_TEXT)
            }

            viewModel.required.value = it.getBoolean(REQUIRED)

            viewModel.title.value = it.getString(TITLE)
            viewModel.description.value = it.getString(DESCRIPTION)
            viewModel.inputTitle.value = it.getString(INPUT_TITLE)

            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            // Copies the prepared value into the field and moves the cursor to its end; an unset
            // value gives an empty field.
            binding.textInputEdit.setText(viewModel.input.value.orEmpty())
            binding.textInputEdit.setSelection(binding.textInputEdit.text?.length ?: 0)

            // Back presses and outside taps don't close the dialog, so the Confirm or Close events
            // below are what end it.
            isCancelable = false
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is TextDialogViewModel.Confirm -> {
                    // If the parent fragment does not implement TextDialogSelectedListener,
                    // nothing is delivered, but the dialog is still dismissed. In number mode an
                    // empty or non-numeric input is reported as 0, for example "12a" gives 0. In
                    // text mode the number is always 0.
                    Timber.tag("TextDialogFragment")
                    Timber.i("confirm")
                    (parentFragment as? TextDialogSelectedListener)?.submit(
                                requestCode,
                                passedId,
                                viewModel.input.value,
                                if (isNumber) (viewModel.input.value?.toIntOrNull() ?: 0) else 0
                        )
                    dismiss()
                }
                is TextDialogViewModel.Close -> {
                    Timber.tag("TextDialogFragment")
                    Timber.i("close")
                    dismiss()
                }
                else -> Unit
            }
        }
    }

    companion object {
        const val TAG = "TextDialogFragment"

        const val VALUE_NUMBER = "valueNumber"
        const val VALUE_TEXT = "valueText"
        const val REQUEST_CODE = "requestCode"
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val INPUT_TITLE = "inputTitle"
        const val PASSED_ID = "passedId"
        const val IS_NUMBER = "isNumber"
        const val REQUIRED = "required"

        const val NO_REQUEST_CODE = -1
        const val NO_VALUE_NUMBER = -1

        private const val NO_TITLE = ""
        private const val NO_DESCRIPTION = ""
        private const val NO_VALUE_TEXT = ""
        private const val NO_PASSED_ID = -1

        private const val MIN_FILTER = 0
        private const val MULTIPLY = 100
        private const val MAX_FILTER = Integer.MAX_VALUE / MULTIPLY

        /**
         * Every argument is written to the Bundle, defaults included, so onViewCreated never reads
         * a missing key. The empty-string and -1 defaults act as 'not set' markers.
         */
        fun newInstance(
                requestCode: Int,
                title: String = NO_TITLE,
                description: String = NO_DESCRIPTION,
                inputTitle: String,
                isNumber: Boolean,
                valueText: String = NO_VALUE_TEXT,
                valueNumber: Int = NO_VALUE_NUMBER,
                passedId: Int = NO_PASSED_ID,
                required: Boolean = false
        ): TextDialogFragment {
            val dialog = TextDialogFragment()
            val args = Bundle()
            args.putInt(REQUEST_CODE, requestCode)
            args.putString(TITLE, title)
            args.putString(DESCRIPTION, description)
            args.putString(INPUT_TITLE, inputTitle)
            args.putBoolean(IS_NUMBER, isNumber)
            args.putString(VALUE_TEXT, valueText)
            args.putInt(VALUE_NUMBER, valueNumber)
            args.putInt(PASSED_ID, passedId)
            args.putBoolean(REQUIRED, required)

            dialog.arguments = args

            return dialog
        }
    }
}
