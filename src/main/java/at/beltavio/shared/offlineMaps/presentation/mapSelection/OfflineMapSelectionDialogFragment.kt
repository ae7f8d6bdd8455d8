/*
 * Shows a fullscreen dialog where the user picks an installable map package to download.
 * Installable packages from the shared map view model feed this dialog's own view model, whose
 * list drives the adapter, and taps go back to it through selectPackage. Its navigation events
 * either just dismiss the dialog, or first pass the chosen package to the shared view model's
 * download request and then dismiss.
 */
package at.beltavio.shared.offlineMaps.presentation.mapSelection

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.offlineMaps.R
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper
import at.beltavio.shared.offlineMaps.databinding.DialogFragmentOfflineMapsSelectionBinding
import at.beltavio.shared.offlineMaps.presentation.installedMaps.OfflineMapsViewModel
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.viewbinding.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfflineMapSelectionDialogFragment :
  BaseDialogFragment(R.layout.dialog_fragment_offline_maps_selection) {

  companion object {
    fun newInstance() = OfflineMapSelectionDialogFragment()
  }

  // Shared with the parent fragment, or with the activity when there is no parent fragment
  private val mapViewModel: OfflineMapsViewModel by viewModel(
    ownerProducer = { parentFragment ?: activity as ViewModelStoreOwner }
  )

  /**
   * Scoped to this dialog only, unlike mapViewModel.
   */
  private val viewModel: OfflineMapSelectionDialogViewModel by viewModel()

  /**
   * Built with the fragment, before any view exists; it is attached to the list in onViewCreated.
   */
  private val adapter = OfflineMapSelectionAdapter(::onPackageSelected)
  private val binding: DialogFragmentOfflineMapsSelectionBinding by viewBinding()

  private fun onPackageSelected(mapPackage: MapPackageWrapper, isSelected: Boolean) {
    viewModel.selectPackage(mapPackage, isSelected)
  }

  private fun setupObservers() {
    viewModel.packages.observe(viewLifecycleOwner) { packages ->
      adapter.submitList(packages)
    }

    // A null list becomes empty, so packagesChanged always receives a list.
    mapViewModel.installableMapPackages.observe(viewLifecycleOwner) { packages ->
      viewModel.packagesChanged(packages ?: emptyList())
    }
    viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
      if (event is NavigationEvent.Back) {
        dismiss()
      } else if (event is OfflineMapSelectionDialogViewModel.DownloadPackage) {
        // The download request goes to the view model scoped to the parent or activity, so it
        // outlives this dialog once dismissed.
        mapViewModel.downloadPackageRequested(event.packageWrapper)
        dismiss()
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Back presses are routed to the view model instead of closing the dialog, so closing takes
    // the same navigation event path as other exits.
    return object : Dialog(requireContext(), theme) {
      override fun onBackPressed() {
        viewModel.goBack()
      }
    }
  }

  override fun onStart() {
    super.onStart()
    makeFullscreen()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.installableMapsList.apply {
      adapter = this@OfflineMapSelectionDialogFragment.adapter
      setHasFixedSize(true)
    }
    // Observers use viewLifecycleOwner, so they stop when the dialog's view is destroyed.
    setupObservers()
  }

}
