/*
 * Shows the installed offline map packages with the free space and a used-space bar, and sends
 * user actions to the view model. Each LiveData from the view model is observed for the view's
 * lifetime and written into the binding, the list adapter or a dialog. Deleting a map goes through
 * the view model first. The deletion itself is only requested from the confirmation dialog that a
 * DeleteConfirmation event opens. One progress dialog, kept under a fixed tag in the child
 * fragment manager, is created or updated as the loading state changes.
 */
package at.beltavio.shared.offlineMaps.presentation.installedMaps

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.offlineMaps.R
import at.beltavio.shared.offlineMaps.data.MapPackageWrapper
import at.beltavio.shared.offlineMaps.databinding.FragmentOfflineMapsBinding
import at.beltavio.shared.offlineMaps.presentation.mapSelection.OfflineMapSelectionDialogFragment
import at.beltavio.shared.presentation.dialogs.progressDialog.ProgressDialogFragment
import at.beltavio.shared.presentation.fragment.showDialogFragment
import at.beltavio.shared.presentation.fragment.showMaterialAlertDialog
import at.beltavio.shared.presentation.viewbinding.viewBinding
import com.here.sdk.maploader.CatalogUpdateInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfflineMapsFragment :
    Fragment(R.layout.fragment_offline_maps) {
    private val viewModel: OfflineMapsViewModel by viewModel()

    private val binding by viewBinding<FragmentOfflineMapsBinding>()
    /**
     * The adapter is built with the fragment, not the view, and each row's delete action is routed
     * to onDeleteMapRequested.
     */
    private val adapter = OfflineMapListAdapter(::onDeleteMapRequested)

    private fun onDeleteMapRequested(mapPackage: MapPackageWrapper) {
        // This only asks the view model. The actual deletion call, deletePackageRequested, is made
        // from showDeleteConfirmationDialog.
        viewModel.tryDeletePackage(mapPackage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupObservers()
        binding.fragmentMapsList.adapter = adapter
    }

    //region observers
    private fun setupObservers() {
        // Binding to viewLifecycleOwner means a re-created view registers fresh observers and
        // stale ones stop with the old view.
        viewModel.installedMaps.observe(viewLifecycleOwner, ::onInstalledMapsChanged)
        viewModel.freeSpace.observe(viewLifecycleOwner, ::onFreeSpaceChanged)
        viewModel.spaceUsedPercent.observe(viewLifecycleOwner, ::onProgressChanged)
        viewModel.updateAvailable.observe(viewLifecycleOwner, ::onUpdateVisibilityChanged)
        viewModel.loadingState.observe(viewLifecycleOwner, ::onLoadingStateChanged)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    private fun onProgressChanged(c: Int?) {
        binding.fragmentMapsProgress.progress = c!!
    }

    private fun onLoadingStateChanged(state: OfflineMapsViewModel.LoadingState?) {
        // The bottom bar is only shown while nothing is loading
        binding.fragmentMapsBottomBar.isVisible = state == null
        // A null state means idle, so any open progress dialog is closed and nothing more is done.
        if (state == null) {
            getExistingProgressDialog()?.dismiss()
            return
        }

        // The dialog is looked up by tag so one already shown for an earlier state, or restored by
        // the fragment manager, is reused instead of stacking a second one.
        val progressDialog = getExistingProgressDialog()
        if (progressDialog == null) {
            // A new dialog is indeterminate when progress is null. No progress value is passed at
            // creation, so the first numeric value only reaches it on a later state.
            ProgressDialogFragment.newInstance(state.text, state.progress == null)
                .show(childFragmentManager, PROGRESS_DIALOG)
        } else {
            progressDialog.updateText(state.text)
            progressDialog.updateIndeterminate(state.progress == null)
            // With a null progress the elvis return leaves after setting text and the
            // indeterminate flag, so the bar keeps its last value. A progress of 42.7 shows as 42.
            progressDialog.updateProgress(state.progress?.toInt() ?: return)
        }
    }

    private fun onFreeSpaceChanged(c: String?) {
        binding.freeSpaceText.text = c
    }

    private fun onUpdateVisibilityChanged(updateAvailable: List<CatalogUpdateInfo>?) {
        // Only null hides the button, so an empty list of updates still shows it.
        binding.updateButton.isVisible = updateAvailable != null
    }

    private fun onInstalledMapsChanged(installed: List<MapPackageWrapper>) {
        adapter.submitList(installed)
    }

    private fun onNavigationEvent(navigationEvent: NavigationEvent) {
        // Each event type opens one dialog. The retry buttons call back into the view model, and
        // the other buttons just close the dialog.
        when (navigationEvent) {
            is OfflineMapsViewModel.DownloadMaps -> showDialogFragment(OfflineMapSelectionDialogFragment.newInstance())
            is OfflineMapsViewModel.DeleteConfirmation -> showDeleteConfirmationDialog(navigationEvent.mapPackage)
            is OfflineMapsViewModel.MapDownloadError -> {
                showMaterialAlertDialog {
                    setTitle(R.string.general_error)
                    setMessage("Region konnte nicht heruntergeladen werden")
                    setPositiveButton(R.string.ok) { _, _ -> }
                }
            }

            is OfflineMapsViewModel.MapUpdateError -> {
                showMaterialAlertDialog {
                    setTitle(R.string.general_error)
                    setMessage("Karten konnten nicht aktualisiert werden")
                    // Retry repeats the same call as the update button.
                    setPositiveButton(R.string.retry) { _, _ -> viewModel.updateRequested() }
                    setNegativeButton(R.string.cancel) { _, _ -> }
                }
            }

            is OfflineMapsViewModel.MapDeleteError -> {
                showMaterialAlertDialog {
                    setTitle(R.string.general_error)
                    setMessage("Region konnte nicht gelöscht werden")
                    setPositiveButton(R.string.ok) { _, _ -> }
                }
            }

            is OfflineMapsViewModel.MapRegionsLoadError -> {
                showMaterialAlertDialog {
                    setTitle(R.string.general_error)
                    setMessage("Regionen konnten nicht geladen werden")
                    setPositiveButton(R.string.retry) { _, _ -> viewModel.retryButtonClicked() }
                    setNegativeButton(R.string.cancel) { _, _ -> }
                }
            }
        }
    }

    private fun showDeleteConfirmationDialog(mapPackage: MapPackageWrapper) {
        showMaterialAlertDialog {
            setTitle(getString(R.string.map_delete, mapPackage.title))
            setMessage(R.string.map_delete_question)
            // Only a "yes" here leads to deletion. Cancel drops the request.
            setPositiveButton(R.string.yes) { _, _ -> viewModel.deletePackageRequested(mapPackage) }
            setNegativeButton(R.string.cancel) { _, _ -> }
        }
    }

    //endregion

    private fun getExistingProgressDialog(): ProgressDialogFragment? {
        // The safe cast yields null when no fragment has the tag or it has another type, and
        // callers then treat the dialog as absent.
        return childFragmentManager.findFragmentByTag(PROGRESS_DIALOG) as? ProgressDialogFragment
    }

    private fun setupClickListeners() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            // Routing through the dispatcher lets registered back callbacks run, as the system
            // back action would.
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        binding.updateButton.setSafeOnClickListener { viewModel.updateRequested() }
        binding.downloadButton.setSafeOnClickListener { viewModel.downloadClicked() }
    }

    companion object {
        /**
         * The same tag is used to show the dialog and to find it again.
         */
        private const val PROGRESS_DIALOG = "progress"
    }
}
