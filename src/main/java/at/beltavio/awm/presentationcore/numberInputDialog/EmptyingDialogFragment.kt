package at.beltavio.awm.presentationcore.numberInputDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmptyingBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * [EmptyingDialogFragment] is a [DialogFragment] that presents the user with a dialog to enter the number of emptied fractions.
 * The interactions of the user with the dialog and its entered data are handled by
 * the [EmptyingDialogViewModel].
 */

class EmptyingDialogFragment : BaseDialogFragment() {
    /**
     * By using the [by viewModel()] delegate from Koin this instance of the [EmptyingDialogViewModel] will always be the same after a configuration (e.g. orientation) change.
     */
    private val viewModel: EmptyingDialogViewModel by viewModel()
    private lateinit var binding : DialogFragmentEmptyingBinding
    /**
     * Stays at NO_REQUEST_CODE until read from the arguments in onViewCreated.
     */
    private var requestCode = NO_REQUEST_CODE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentEmptyingBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        makeFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make sure argument bundle is not null.
        if (arguments == null) {
            Timber.tag("NumberInputDialog")
            Timber.d("arguments are null, close dialog")
            // Without arguments there is no request code or title to work with, so the dialog
            // closes before any observer or listener is attached.
            dismiss()
            return
        }

        // Observe LiveData navigation events from ViewModel.
        observeNavigationEvents()

        // Extract arguments from argument bundle.
        arguments?.let { args ->
            // Save the request code for later use.
            requestCode = args.getInt(REQUEST_CODE)

            // Set the values received to LiveData objects in the ViewModel.
            viewModel.title.value = args.getString(TITLE)
            viewModel.firstFractionDescription.value = args.getString(FIRST_FRACTION_DESCRIPTION)
            viewModel.firstFractionUnit.value = args.getString(FIRST_FRACTION_UNIT)
            viewModel.secondFractionDescription.value = args.getString(SECOND_FRACTION_DESCRIPTION)
            viewModel.secondFractionUnit.value = args.getString(SECOND_FRACTION_UNIT)
            // The second input is shown only when a description was passed; newInstance stores
            // null for a null description, which hides it.
            viewModel.showSecondFraction.value = args.getString(SECOND_FRACTION_DESCRIPTION) != null
            // Cancelling by back press or outside touch is disabled, so the dialog closes only
            // through the Confirm or Cancel events.
            isCancelable = false
        }
        binding.numberInputFirstFraction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                // Text that does not parse as an Int, including values beyond the Int range, resets
                // the amount in the ViewModel to null.
                if (text.isNullOrEmpty() || text.toIntOrNull() == null) {
                    viewModel.firstFractionAmount.value = null
                    return
                }
                // Only a parsed number reaches this line.
                viewModel.firstFractionAmount.value = text.toInt()
            }
        })

        binding.numberInputSecondFraction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                if (text.isNullOrEmpty() || text.toIntOrNull() == null) {
                    viewModel.secondFractionAmount.value = null
                    return
                }
                viewModel.secondFractionAmount.value = text.toInt()
            }
        })

        binding.inputAdditionalData.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                // Deleting the whole comment stores the empty text in the ViewModel, so a cleared
                // field is confirmed without old text.
                if (text == null) return
                viewModel.additionalComment.value = text
            }
        })
    }

    /**
     * [observeNavigationEvents] observes [EmptyingDialogViewModel.navigationEvents] [LiveData]
     * and uses the retrieved value to determine the next steps.
     */
    @SuppressLint("BinaryOperationInTimber")
    private fun observeNavigationEvents() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so a
        // pending event cannot act on a dismissed dialog.
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer { navigationEvent ->
            when (navigationEvent) {
                is EmptyingDialogViewModel.Confirm -> {
                    Timber.tag("NumberInputDialog")
                    Timber.i("Selected item from number dialog with firstFractionAmount ${navigationEvent.firstFractionAmount}, " +
                            "secondFractionAmount ${navigationEvent.secondFractionAmount}")
                    (parentFragment as? EmptyingDialogSelectedListener)?.confirmedEmptyingDialog(
                            requestCode,
                            navigationEvent.firstFractionAmount,
                            navigationEvent.secondFractionAmount,
                            navigationEvent.additionalComment)

                    dismiss()
                }
                is EmptyingDialogViewModel.Cancel -> dismiss()
            }
        })
    }

    companion object {

        /**
         * The TITLE constant represents the argument key for the title of the dialog.
         */
        const val TITLE = "title"

        /**
         * The FIRST_FRACTION_DESCRIPTION constant represents the argument key for the first fraction's description.
         */
        const val FIRST_FRACTION_DESCRIPTION = "firstFractionDescription"

        /**
         * The SECOND_FRACTION_DESCRIPTION constant represents the argument key for the second fraction's description.
         * The second fraction is only shown when this argument is set.
         */
        const val SECOND_FRACTION_DESCRIPTION = "secondFractionDescription"

        /**
         * The FIRST_FRACTION_UNIT constant represents the argument key for the first fraction's unit.
         */
        const val FIRST_FRACTION_UNIT = "firstFractionUnit"

        /**
         * The SECOND_FRACTION_UNIT constant represents the argument key for the second fraction's unit.
         */
        const val SECOND_FRACTION_UNIT = "secondFractionUnit"


        /**
         * The REQUEST_CODE constant represents the key for the requestCode argument.
         * It is returned in the callback [EmptyingDialogSelectedListener.confirmedEmptyingDialog]
         */
        const val REQUEST_CODE = "requestCode"

        /**
         * The NO_REQUEST_CODE constant is used when no request code was given.
         */
        const val NO_REQUEST_CODE = -1

        /**
         * The [newInstance] method returns a new [EmptyingDialogFragment] instance
         * carrying with it the passed fraction descriptions and [requestCode].
         *
         * @param firstFractionDescription The description of the first fraction
         * @param secondFractionDescription The description of the second fraction, or null to hide the second fraction
         * @param requestCode The request code for fragment communication. It will be returned as the requestCode parameter of [EmptyingDialogSelectedListener.confirmedEmptyingDialog]
         */
        fun newInstance(firstFractionDescription: String ,
                        secondFractionDescription: String?,
                        requestCode: Int): EmptyingDialogFragment {
            // Only the descriptions and request code are set here, so the title and unit arguments
            // read later stay null unless a caller adds them to the bundle.
            return EmptyingDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(FIRST_FRACTION_DESCRIPTION, firstFractionDescription)
                    putString(SECOND_FRACTION_DESCRIPTION, secondFractionDescription)
                    putInt(REQUEST_CODE, requestCode)
                }
            }
        }
    }
}
