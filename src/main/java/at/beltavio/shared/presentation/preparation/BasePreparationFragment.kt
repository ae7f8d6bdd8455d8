/*
 * Carries out the preparation steps that the view model decides. The view model emits navigation
 * events; this fragment acts on each one with dialogs, permission requests, map initialization or
 * the HERE consent request, and reports the outcome back through the view model's callbacks.
 * currentStep drives the status text and progress bar, and Finished hands over to startHome.
 * Subclasses supply the view model, extra permissions, the map initialization and the sync stop.
 * The binding exists only between onViewCreated and onDestroyView.
 */
package at.beltavio.shared.presentation.preparation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.databinding.FragmentPreparationBinding
import at.beltavio.shared.presentation.dialogs.qrscanner.TextDialogQrScannerFragment
import at.beltavio.shared.presentation.dialogs.showMaterialAlertDialog
import at.beltavio.shared.presentation.dialogs.showUpdateNeededDialog
import com.here.sdk.consent.Consent
import com.here.sdk.consent.ConsentEngine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Runs the preparation steps of [BasePreparationViewModel] on screen: update check, map
 * initialization, permissions, HERE consent, device id and remote settings, then [startHome].
 */
abstract class BasePreparationFragment<VM : BasePreparationViewModel<*>> : Fragment(R.layout.fragment_preparation) {

    abstract val viewModel: VM
    /**
     * Requested together with the base permissions.
     */
    abstract val specialPermissions: Set<String>

    abstract fun stopSyncServices()
    abstract suspend fun initializeMap(): Boolean
    abstract fun startHome()

    private val consentEngine: ConsentEngine by inject()
    private var binding: FragmentPreparationBinding? = null

    /**
     * Rebuilt on each read: fine location and camera, plus POST_NOTIFICATIONS from API 33, merged
     * with specialPermissions; duplicates collapse in the set.
     */
    private val permissions: Set<String>
        get() {
            val set = mutableSetOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                set.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            return set + specialPermissions
        }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. The grant map is ignored, and the permissions are checked
     * again instead.
     */
    private val requestPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionsAnswered()
    }

    /**
     * A denial is reported to the view model first; the recheck that follows decides the next
     * step.
     */
    private val requestBackgroundLocation = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) {
            viewModel.onBackgroundLocationDenied()
        }
        onPermissionsAnswered()
    }

    /**
     * Keeps only the permissions not granted yet; an empty set means everything is granted.
     */
    private fun missing(permissions: Set<String>): Set<String> =
        permissions.filter { ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }.toSet()

    private fun askForPermissions() {
        val missingPermissions = missing(permissions)
        // When nothing is missing, no system dialog is shown and the answer is handled at once.
        if (missingPermissions.isNotEmpty()) {
            requestPermissions.launch(missingPermissions.toTypedArray())
        } else {
            onPermissionsAnswered()
        }
    }

    private fun onPermissionsAnswered() {
        val missingPermissions = missing(permissions)
        // Any foreground permission still missing stops the flow here, and the view model receives
        // exactly the missing set.
        if (missingPermissions.isNotEmpty()) {
            viewModel.onPermissionsDenied(missingPermissions)
            return
        }
        val background = Manifest.permission.ACCESS_BACKGROUND_LOCATION
        // Background location is asked for separately, after the foreground permissions, and only
        // from API 29. It is asked only when the view model wants it, has not recorded a denial,
        // and the permission is not yet granted.
        if (viewModel.shouldAskForBackgroundLocationPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !viewModel.backgroundLocationDenied && missing(setOf(background)).isNotEmpty()
        ) {
            viewModel.onBackgroundLocationRequested()
            requestBackgroundLocation.launch(background)
            return
        }
        viewModel.onPermissionsGranted()
    }

    private fun askForHereLocationConsent() {
        when (consentEngine.userConsentState) {
            Consent.UserReply.GRANTED -> viewModel.onHereLocationConsentGranted()
            Consent.UserReply.DENIED -> viewModel.onHereLocationConsentDenied()
            else -> consentEngine.requestUserConsent()
        }
    }

    private fun askForDeviceId() {
        // The answer arrives through the result listener registered on childFragmentManager in
        // onViewCreated.
        TextDialogQrScannerFragment.newInstance(
            getString(R.string.deviceId_enter_title),
            getString(R.string.deviceId_scan_title),
            getString(R.string.deviceId_enter_input_title),
            "",
            true
        ).show(childFragmentManager, "TextDialogQrScannerFragment")
    }

    private fun askForPersistRemoteSettings() {
        requireContext().showMaterialAlertDialog {
            setTitle(getString(R.string.remote_settings_title))
            setMessage(getString(R.string.remote_settings_message))
            // Not cancellable, so the dialog ends through one of its two buttons and the view
            // model gets an answer.
            setCancellable(false)
            setPositiveButton(getString(R.string.ok)) { _, _ -> viewModel.onConfirmedPersistRemoteSettings() }
            setNegativeButton(getString(R.string.cancel)) { _, _ -> viewModel.onDeniedPersistRemoteSettings() }
        }
    }

    private fun handleNavigationEvent(event: NavigationEvent?) {
        Timber.tag(LOG_TAG).i("Navigation event $event")
        // A null event and event types not listed here fall through without action.
        when (event) {
            is BasePreparationViewModel.AskForUpdate ->
                showUpdateNeededDialog(event.updateInfoResponseData) { viewModel.onUpdateConfirmedOrDismissed() }
            // Runs in the view's lifecycle scope, so if the view is destroyed first the
            // initialization is cancelled and neither callback fires.
            BasePreparationViewModel.InitializeMap -> viewLifecycleOwner.lifecycleScope.launch {
                if (initializeMap()) viewModel.onMapInitialized() else viewModel.onMapInitializationFailed()
            }
            BasePreparationViewModel.AskForPermissions -> askForPermissions()
            BasePreparationViewModel.AskForHereLocationConsent -> askForHereLocationConsent()
            BasePreparationViewModel.AskForDeviceId -> askForDeviceId()
            BasePreparationViewModel.AskForPersistRemoteSettings -> askForPersistRemoteSettings()
        }
    }

    private fun showStep(step: BasePreparationViewModel.PreparationSteps) {
        val text = when (step) {
            is BasePreparationViewModel.PreparationSteps.Error -> step.text
            // Starts home and returns before any view is touched.
            BasePreparationViewModel.PreparationSteps.Finished -> {
                startHome()
                return
            }
            else -> getString(R.string.preparation_running)
        }
        binding?.preparationText?.text = text
        // The progress bar hides on an error and shows for every running step.
        binding?.progressBar?.visibility =
            if (step is BasePreparationViewModel.PreparationSteps.Error) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPreparationBinding.bind(view)
        stopSyncServices()
        // A result without RESULT gives a null device id.
        childFragmentManager.setFragmentResultListener(TextDialogQrScannerFragment.REQUEST, viewLifecycleOwner) { _, bundle ->
            viewModel.onDeviceIdEntered(bundle.getString(TextDialogQrScannerFragment.RESULT))
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::handleNavigationEvent)
        viewModel.currentStep.observe(viewLifecycleOwner, ::showStep)
        viewModel.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, which includes coming back from the system permission dialogs.
        viewModel.onViewResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that showStep's null-safe calls skip the views until the next onViewCreated.
        binding = null
    }

    companion object {
        private const val LOG_TAG = "BasePreparationFragment"
    }
}
