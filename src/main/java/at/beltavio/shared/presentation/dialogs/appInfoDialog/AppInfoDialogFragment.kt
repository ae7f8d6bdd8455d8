/*
 * Shows a dialog with the device identifier and version name taken from its view model, with a
 * close button that dismisses it. Both values are read once when the view is created.
 */
package at.beltavio.shared.presentation.dialogs.appInfoDialog

import android.os.Bundle
import android.view.View
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.databinding.DialogFragmentAppInfoBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.viewbinding.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppInfoDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_app_info) {

    private val viewModel by viewModel<AppInfoDialogViewModel>()
    private val binding by viewBinding<DialogFragmentAppInfoBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside the dialog do not dismiss it, so the close button is the
        // only way out.
        isCancelable = false
        binding.closeButton.setSafeOnClickListener { dismiss() }
        // The view model asks the device id provider on each call, and this line calls it once per
        // view creation.
        binding.imei.text = viewModel.getImei()
        binding.versionName.text = viewModel.versionName
    }

    companion object {
        fun newInstance() = AppInfoDialogFragment()
    }
}
