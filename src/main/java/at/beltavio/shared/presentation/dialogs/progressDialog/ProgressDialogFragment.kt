/*
 * Shows a non-cancelable, full-width progress dialog whose title and indeterminate mode come from
 * the arguments that newInstance stores. onCreate copies those arguments into the view model's
 * LiveData. onViewCreated observes the LiveData to update the title, the bar and the percentage
 * label. The public update methods post new values that the observers then apply.
 */
package at.beltavio.shared.presentation.dialogs.progressDialog

import android.os.Bundle
import android.view.View

import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.databinding.DialogFragmentProgressBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullWidth
import at.beltavio.shared.presentation.viewbinding.ViewBindingDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProgressDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_progress) {

    companion object {
        const val TAG: String = "ProgressDialogFragment"

        fun newInstance(title: String, indeterminate: Boolean = false) : ProgressDialogFragment {
            return ProgressDialogFragment().apply {
                val bundle = Bundle().also {
                    it.putString("title", title)
                    it.putBoolean("indeterminate", indeterminate)

                }
                arguments = bundle
            }
        }
    }

    private val viewModel: ProgressDialogViewModel by viewModel()
    private val binding: DialogFragmentProgressBinding by ViewBindingDelegate(
        this
    ) { DialogFragmentProgressBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when the fragment was created without arguments, so the LiveData
        // never receives null here.
        viewModel.indeterminate.postValue(arguments?.getBoolean("indeterminate", false)?:false)
        viewModel.title.postValue(arguments?.getString("title"))
        // Back presses and outside taps do not dismiss the dialog, so the caller must dismiss it.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        makeFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        // Observers are bound to viewLifecycleOwner so they stop once the view is destroyed and
        // never touch a stale binding.
        viewModel.title.observe(viewLifecycleOwner) { title ->
            binding.progressDialogTitle.text = title
        }
        viewModel.indeterminate.observe(
            viewLifecycleOwner
        ) { indeterminate ->
            binding.progressDialogBar.isIndeterminate = indeterminate
            // Indeterminate mode hides the percentage label, because a numeric value has no
            // meaning there.
            binding.progressDialogProgress.visibility = if (indeterminate) View.GONE else View.VISIBLE
        }
        viewModel.progress.observe(
            viewLifecycleOwner
        ) { progress ->
            binding.progressDialogBar.progress = progress
            // For example, a progress of 42 shows as "42 %".
            binding.progressDialogProgress.text = "$progress %"
        }
    }

    fun updateText(text: String) {
        viewModel.title.postValue(text)
    }

    fun updateIndeterminate(indeterminate: Boolean) {
        viewModel.indeterminate.postValue(indeterminate)
    }

    /**
     * postValue may be called from a background thread, and the value is passed on without
     * clamping.
     */
    fun updateProgress(progress: Int) {
        viewModel.progress.postValue(progress)
    }
}
