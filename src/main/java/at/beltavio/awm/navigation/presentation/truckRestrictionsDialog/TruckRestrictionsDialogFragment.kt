/*
 * Shows the truck restriction warnings ahead in a fullscreen dialog, taken from the parent
 * fragment's NavigationViewModel. The list adapter is attached when the view is created. A
 * coroutine tied to the view lifecycle then collects the warnings while the view is started,
 * submits each list to the adapter and switches between the list and a no-restrictions text.
 */
package at.beltavio.awm.navigation.presentation.truckRestrictionsDialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import at.beltavio.awm.navigation.R
import at.beltavio.awm.navigation.databinding.DialogFragmentNavigationTruckRestrictionsBinding
import at.beltavio.awm.navigation.presentation.NavigationViewModel
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.viewbinding.viewBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TruckRestrictionsDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_navigation_truck_restrictions) {

    // Shares the view model of the parent fragment
    private val viewModel: NavigationViewModel by viewModel(ownerProducer = { requireParentFragment() })

    private val binding: DialogFragmentNavigationTruckRestrictionsBinding by viewBinding()

    /**
     * Created with the fragment rather than the view, so the same adapter is set on each new
     * RecyclerView when the view is recreated.
     */
    private val adapter = TruckRestrictionsRecyclerAdapter()

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart on every start, so it is applied again each time the dialog
        // comes back to the foreground.
        makeFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        // invalidateItemDecorations is called only after the adapter is attached.
        binding.recyclerView.invalidateItemDecorations()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled below that
            // state and starts again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.aheadTruckRestrictionsWarnings.collect {
                    adapter.submitList(it)
                    // Example: an empty list hides the RecyclerView and shows noRestrictionsText,
                    // and a list of two warnings does the reverse; the two checks are opposites,
                    // so exactly one of the views is visible.
                    binding.recyclerView.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.noRestrictionsText.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
