/*
 * Shows a dialog with a title and a raw and a formatted number, lets the user switch chip-number
 * and bin-number use, and reports the choice. newInstance packs the request code and the strings
 * into the arguments bundle, and onViewCreated reads them back into requestCode and the view
 * model. The fragment observes the view model's navigation events. Close dismisses the dialog.
 * Confirm passes the values plus requestCode to a parent fragment implementing
 * InventoryBinChipnumberDialogListener, then dismisses. The request code is only echoed back in
 * onSubmit, so the parent can tell which call produced a result.
 */
package at.beltavio.awm.inventory.presentation.binChipnumberDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import at.beltavio.awm.inventory.R
import at.beltavio.awm.inventory.databinding.DialogFragmentInventoryBinChipnumberBinding
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class InventoryBinChipnumberDialogFragment : BaseDialogFragment() {

    private val viewModel by viewModel<InventoryBinChipnumberDialogViewModel>()
    /**
     * Kept here so confirm can hand it back to the listener; overwritten from the arguments in
     * onViewCreated.
     */
    private var requestCode = NO_REQUEST_CODE

    companion object {
        const val NO_REQUEST_CODE = -1
        private const val NO_TITLE = ""
        private const val NO_RAW = ""
        private const val NO_FORMATTED = ""
        const val REQUEST_CODE = "requestCode"
        const val TITLE = "title"
        const val RAW = "raw"
        const val FORMATTED = "formatted"

        /**
         * The empty-string defaults mean the view model gets "" rather than null for omitted
         * values, so onConfirm's null checks still pass for them.
         */
        fun newInstance(
            requestCode: Int,
            title: String = NO_TITLE,
            raw: String = NO_RAW,
            formatted: String = NO_FORMATTED
        ): InventoryBinChipnumberDialogFragment = InventoryBinChipnumberDialogFragment().apply {
            arguments = bundleOf(
                REQUEST_CODE to requestCode,
                TITLE to title,
                RAW to raw,
                FORMATTED to formatted
            )
        }

        const val TAG = "InventoryBinChipnumberD"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<DialogFragmentInventoryBinChipnumberBinding>(
            inflater,
            R.layout.dialog_fragment_inventory_bin_chipnumber,
            container,
            false
        )
        // Ties the layout's LiveData bindings to the view's lifecycle, so they only update while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments there is no request code or text to show, so the dialog closes before
        // any events are observed.
        if (arguments == null) {
            Timber.tag(TAG).d("arguments are null, close dialog")
            dismiss()
            return
        }

        // The check above guarantees arguments here. getInt yields 0, not NO_REQUEST_CODE, if the
        // request code key is missing.
        arguments?.let { b ->
            requestCode = b.getInt(REQUEST_CODE)
            viewModel.initialize(
                b.getString(TITLE), b.getString(RAW), b.getString(FORMATTED)
            )

            // Asks for the soft keyboard only when the dialog window exists; onStart sets a
            // different mode afterwards.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }

        // register viewmodel to observe interaction
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            onNavigationEvent(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs after onViewCreated and again on each restart, so this hidden mode is the
        // one in effect after those calls.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Event types other than Close and Confirm fall through with no effect.
     */
    private fun onNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is InventoryBinChipnumberDialogViewModel.Close -> dismiss()

            is InventoryBinChipnumberDialogViewModel.Confirm -> {
                confirm(
                    navigationEvent.raw,
                    navigationEvent.formatted,
                    navigationEvent.useChipnumber,
                    navigationEvent.useBinnumber
                )
            }
        }
    }

    private fun confirm(
        raw: String,
        formatted: String,
        useChipnumber: Boolean,
        useBinnumber: Boolean
    ) {
        // Only a parent fragment that implements the listener receives the result. With any other
        // host nothing is reported, yet the dialog still dismisses.
        Timber.tag(TAG).i("confirm")

        (parentFragment as? InventoryBinChipnumberDialogListener)?.onSubmit(
            requestCode,
            raw,
            formatted,
            useChipnumber,
            useBinnumber
        )
        dismiss()
    }
}
