/*
 * Shows a dialog that cannot be cancelled by the user. It displays a description passed in its
 * arguments, and its views are data-bound to an InfoScanDialogViewModel obtained through Koin.
 * newInstance stores the description. onCreateView inflates the layout and attaches the view
 * model. onViewCreated initializes the view model, copies the description into its LiveData,
 * falling back to an empty string, and starts observing navigation events. The dialog dismisses
 * itself when the view model emits Close.
 */
package at.beltavio.awm.bluetooth.presentation.infoScanDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import at.beltavio.awm.bluetooth.R
import at.beltavio.awm.bluetooth.databinding.DialogFragmentInfoScanBinding
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class InfoScanDialogFragment : BaseDialogFragment() {

    companion object {
        private const val DESCRIPTION = "description"

        private const val LOG_TAG = "InfoScanDialogFragment"
        const val TAG = LOG_TAG

        /**
         * The description goes into the arguments bundle so it survives fragment recreation, which
         * a constructor parameter would not.
         */
        fun newInstance(description: String) = InfoScanDialogFragment().apply {
            arguments = bundleOf(
                DESCRIPTION to description
            )
        }

        /**
         * Any event other than Close falls through the when and is ignored.
         */
        private fun InfoScanDialogFragment.dispatchNavigationEvent(event: NavigationEvent) {
            when (event) {
                is InfoScanDialogViewModel.Close -> {
                    Timber.tag(LOG_TAG).i("close")
                    dismiss()
                }
            }
        }
    }

    private val viewModel: InfoScanDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return DataBindingUtil.inflate<DialogFragmentInfoScanBinding>(
            inflater,
            R.layout.dialog_fragment_info_scan,
            container,
            false
        ).apply {
            // Using the view lifecycle stops LiveData updates to the binding once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@InfoScanDialogFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()
        // Back presses and outside touches no longer dismiss the dialog, so closing goes through
        // the Close event.
        isCancelable = false
        (viewModel.description as MutableLiveData<String>).value = arguments?.getString(DESCRIPTION) ?: ""
        viewModel.navigationEvents.observe(viewLifecycleOwner) { dispatchNavigationEvent(it) }
    }
}
