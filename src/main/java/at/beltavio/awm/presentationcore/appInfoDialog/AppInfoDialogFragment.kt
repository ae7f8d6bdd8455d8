/*
 * Shows an app info dialog whose layout is data-bound to an AppInfoDialogViewModel obtained
 * through Koin. onCreateView inflates and binds the layout. onViewCreated makes the dialog
 * non-cancelable and observes the view model's navigation events. A Close event logs and dismisses
 * the dialog.
 */
package at.beltavio.awm.presentationcore.appInfoDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.databinding.DialogFragmentAppInfoBinding
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AppInfoDialogFragment : BaseDialogFragment() {

    companion object {
        const val TAG = "AppInfoDialogViewMod"

        fun newInstance() = AppInfoDialogFragment()
    }

    private val viewModel by viewModel<AppInfoDialogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: DialogFragmentAppInfoBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_app_info,
            container,
            false
        )

        // With the view lifecycle as owner, bound observable values update the layout only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps no longer dismiss the dialog, so it closes only through
        // the Close event.
        isCancelable = false

        // Observing with the view lifecycle removes the observer along with the view, so a
        // recreated view does not add a second one.
        viewModel.navigationEvents.observe(viewLifecycleOwner, this::handleNavigationEvent)
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        when (event) {
            is AppInfoDialogViewModel.Close -> {
                Timber.tag(TAG).i("close")
                dismiss()
            }
        }
    }
}
