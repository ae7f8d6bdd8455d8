/*
 * Shows a dialog for picking a guide mode. newInstance packs a request code and two
 * data-availability flags into the arguments. onViewCreated copies the flags into the view model,
 * whose LiveData the bound layout reads, and then observes the view model's navigation events. A
 * Confirm event sends the request code and chosen mode to the parent fragment when it implements
 * GuideModeDialogSelectedListener, then closes the dialog.
 */
package at.beltavio.awm.home.presentation.guideModeDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import at.beltavio.awm.home.R
import at.beltavio.awm.home.databinding.DialogFragmentGuideModeBinding
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class GuideModeDialogFragment : BaseDialogFragment() {

    private val viewModel: GuideModeDialogViewModel by viewModel()

    /**
     * The selection is returned with this code unchanged, so the parent can match the answer to
     * its request.
     */
    private var requestCode = NO_REQUEST_CODE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<DialogFragmentGuideModeBinding>(
            inflater,
            R.layout.dialog_fragment_guide_mode,
            container,
            false
        )
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment created without newInstance has no arguments and closes at once.
        if (arguments == null) {
            Timber.tag(TAG).d("arguments are null, close dialog")
            dismiss()
            return
        }

        arguments?.let { args ->
            requestCode = args.getInt(REQUEST_CODE)
            viewModel.hasPacManData.value = args.getBoolean(HAS_PACMAN_DATA)
            viewModel.hasRouteData.value = args.getBoolean(HAS_ROUTE_DATA)
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        when (event) {
            is GuideModeDialogViewModel.Confirm -> {
                Timber.tag(TAG).i("confirm")
                (parentFragment as? GuideModeDialogSelectedListener)?.let {
                    it.selectGuideMode(requestCode, event.guideMode)
                }
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "GuideModeDialogFragment"

        const val REQUEST_CODE = "requestCode"
        const val NO_REQUEST_CODE = -1

        const val HAS_PACMAN_DATA = "hasPacManData"
        const val HAS_ROUTE_DATA = "hasRouteData"

        fun newInstance(requestCode: Int,
                        hasPacManData: Boolean,
                        hasRouteData: Boolean
        ): GuideModeDialogFragment {
            val fragment = GuideModeDialogFragment()
            val args = Bundle()
            args.putInt(REQUEST_CODE, requestCode)
            args.putBoolean(HAS_PACMAN_DATA, hasPacManData)
            args.putBoolean(HAS_ROUTE_DATA, hasRouteData)
            fragment.arguments = args
            return fragment
        }
    }
}
