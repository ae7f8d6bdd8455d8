/*
 * Collects a decimal number in a dialog: newInstance packs the settings into the argument bundle,
 * onViewCreated copies them into the view model and prefills the text field, and the view model's
 * navigation events then either hand the parsed number to the parent fragment or just close. All
 * input state lives in the view model's LiveData, which the layout reads through the binding set
 * up in onCreateView. The number reaches the parent only if that fragment implements
 * DoubleDialogSelectedListener; otherwise confirming just dismisses.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import at.beltavio.awm.bulkyWaste.databinding.DialogFragmentDoubleBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * This dialog can be used, when an input of type double is needed.
 */
class DoubleDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogFragmentDoubleBinding

    private val viewModel: DoubleDialogViewModel by viewModel()

    /**
     * Echoed back in submit so the parent can tell which request this answer belongs to.
     */
    private var requestCode: Int = NO_REQUEST_CODE

    private var passedId: Int = NO_PASSED_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentDoubleBinding.inflate(layoutInflater, container, false)

        // Without a lifecycle owner, LiveData-bound views in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments nothing can be set up, so the dialog closes before any observer is
        // registered.
        val args = arguments ?: run {
            Timber.tag(TAG)
            Timber.d("arguments are null, close dialog")
            dismiss()
            return
        }

        // Get requestCode, which came from the creator.
        requestCode = args.getInt(REQUEST_CODE)
        passedId = args.getInt(PASSED_ID)
        val passedValue = args.getDouble(VALUE)
        // NO_VALUE marks an absent value, so 2.5 prefills "2.5" while a missing or null value
        // leaves the input empty.
        if (passedValue != NO_VALUE) {
            viewModel.input.value = passedValue.toString()
        }

        viewModel.required.value = args.getBoolean(REQUIRED)
        viewModel.selected.value = args.getBoolean(SELECTED)
        viewModel.title.value = args.getString(TITLE)
        viewModel.description.value = args.getString(DESCRIPTION)
        viewModel.inputTitle.value = args.getString(INPUT_TITLE)

        // Show the keyboard and fill the input field with the current input.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        val input = viewModel.input.value ?: ""
        binding.textInputEdit.setText(input)
        // When selected is true, focusing the field highlights the prefilled text so typing
        // replaces it.
        binding.textInputEdit.setSelectAllOnFocus(viewModel.selected.value ?: false)

        binding.textInput.requestFocus()

        // Back press and outside touches are ignored, so only the Confirm or Close event ends the
        // dialog.
        isCancelable = false

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is DoubleDialogViewModel.Confirm -> {
                    Timber.tag(TAG)
                    Timber.i("confirm")

                    (parentFragment as? DoubleDialogSelectedListener)?.run {
                        // Text that does not parse, including an empty input allowed when not
                        // required, is submitted as 0.0; parentFragment is set only when the
                        // dialog was added through a child fragment manager.
                        submit(requestCode, passedId, viewModel.input.value?.toDoubleOrNull() ?: 0.0)
                    }

                    dismiss()
                }
                is DoubleDialogViewModel.Close -> {
                    Timber.tag(TAG)
                    Timber.i("close")

                    dismiss()
                }
            }
        }
    }

    companion object {

        const val TAG: String = "DoubleDialogFragment"

        const val REQUEST_CODE = "requestCode"

        const val PASSED_ID = "passedId"

        const val VALUE = "value"

        const val REQUIRED = "required"

        const val SELECTED = "selected"

        const val TITLE = "title"

        const val DESCRIPTION = "description"

        const val INPUT_TITLE = "inputTitle"

        const val NO_REQUEST_CODE = -1

        private const val NO_PASSED_ID = -1

        private const val NO_DESCRIPTION = ""

        private const val NO_TITLE = ""

        const val NO_VALUE = -1.0

        // This can be used instead of the default constructor to pass parameters to the dialog.
        fun newInstance(requestCode: Int, title: String = NO_TITLE, description: String = NO_DESCRIPTION, inputTitle: String, value: Double?, passedId: Int = NO_PASSED_ID, required: Boolean = false, selected: Boolean = false): DoubleDialogFragment {
            val doubleDialogFragment = DoubleDialogFragment()

            // Supply inputs as an argument.
            val args = Bundle()
            args.putInt(REQUEST_CODE, requestCode)
            args.putString(TITLE, title)
            args.putString(DESCRIPTION, description)
            args.putString(INPUT_TITLE, inputTitle)
            // Null is stored as NO_VALUE because a Bundle double cannot hold null.
            args.putDouble(VALUE, value ?: NO_VALUE)
            args.putInt(PASSED_ID, passedId)
            args.putBoolean(REQUIRED, required)
            args.putBoolean(SELECTED, selected)
            doubleDialogFragment.arguments = args

            return doubleDialogFragment
        }

    }
}
