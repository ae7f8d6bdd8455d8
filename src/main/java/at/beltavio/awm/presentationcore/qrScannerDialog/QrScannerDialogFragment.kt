/*
 * Shows a dialog with a live camera preview that decodes QR codes, hands the first decoded string
 * to the caller through the fragment result API under REQUEST_CODE and RESULT_KEY, and then
 * dismisses itself. onViewCreated picks the lens, then either starts the camera or asks for camera
 * permission, and the permission callback starts it once granted. Lens switches arrive as
 * view-model navigation events; they flip lensFacing and rebind preview and analysis through
 * startCamera.
 */
package at.beltavio.awm.presentationcore.qrScannerDialog

import android.Manifest
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import at.beltavio.awm.core.SharedPreferenceData
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.core.isAitronicDevice
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.databinding.DialogFragmentQrScannerBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class QrScannerDialogFragment : BaseDialogFragment() {

    companion object {
        const val TAG = "QrScannerDialog"
        const val TITLE = "title"
        const val LENS_FACING = "lensFacing"
        private const val NO_TITLE = ""

        const val REQUEST_CODE = "QrScannerDialogRequestCode"
        const val RESULT_KEY = "QrScannerDialogResultKey"

        private const val REQUEST_CODE_PERMISSIONS = 10
        private const val REQUIRED_PERMISSION = Manifest.permission.CAMERA

        /**
         * The title defaults to the empty string, and arguments are always set here, so the
         * null-arguments exit in onViewCreated only triggers when the fragment is built some other
         * way.
         */
        fun newInstance(title: String = NO_TITLE): QrScannerDialogFragment =
            QrScannerDialogFragment().apply {
                arguments = bundleOf(TITLE to title)
            }
    }

    private lateinit var binding: DialogFragmentQrScannerBinding
    private val viewModel: QrScannerDialogViewModel by viewModel()
    private val sharedPrefs: SharedPreferences by inject()
    /**
     * Replaced by a new single-thread executor on every startCamera call, and shut down on dismiss
     * and on destroy.
     */
    private var cameraExecutor: ExecutorService? = null
    /**
     * Null until onViewCreated picks a lens, and startCamera does nothing while it stays null.
     */
    private var lensFacing: Int? = null
    /**
     * Guards confirmValue so the result is set and dismiss is called at most once, because image
     * analysis is scheduled on a background executor rather than the main thread.
     */
    private val valueConfirmed = AtomicBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentQrScannerBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments == null) {
            Timber.tag(TAG).d("arguments are null, close dialog")
            dismiss()
            return
        }

        // Lens switching is offered only when the device check from core returns false; otherwise
        // the lens below is forced to back.
        viewModel.hasFrontCamera.value = !requireContext().isAitronicDevice()

        viewModel.title.value = arguments?.getString(TITLE)

        // onStart runs after this and replaces the mode with SOFT_INPUT_STATE_ALWAYS_HIDDEN, so
        // the keyboard ends up hidden.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // every navigation event of this dialog switches the camera
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer {
            toggleCamera()
        })

        val key = getString(R.string.scan_lens_facing)
        val def = requireContext().resources.getInteger(R.integer.scan_lens_facing_value)
        val lensFacingPreference: SharedPreferenceData<Int> = SharedPreferenceIntFromStringData(
            sharedPrefs, key, def
        )
        // With a front camera, whenever savedInstanceState is non-null its LENS_FACING int is
        // used; the stored preference, which defaults to the scan_lens_facing_value resource, is
        // read only when there is no saved state.
        lensFacing = when (viewModel.hasFrontCamera.value) {
            true -> savedInstanceState?.getInt(LENS_FACING) ?: lensFacingPreference.value
            else -> CameraSelector.LENS_FACING_BACK
        }


        if (permissionGranted()) {
            startCamera()
        } else {
            requestPermission()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lensFacing?.let {
            outState.putInt(LENS_FACING, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calling shutdown again on an already shut down ExecutorService has no effect, so dismiss
        // followed by destroy does not fail.
        cameraExecutor?.shutdown()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        stopCamera()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the request made by requestPermission is handled: a granted CAMERA clears the error
        // and starts the camera, and a denied one sets cameraPermissionDenied for the layout.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            permissions.forEachIndexed { index, permission ->
                val granted = grantResults[index] == PERMISSION_GRANTED
                when (permission) {
                    REQUIRED_PERMISSION -> {
                        if (granted) {
                            hidePermissionError()
                            startCamera()
                        } else {
                            showPermissionError()
                        }
                    }
                }
            }
        }
    }

    private fun showPermissionError() {
        viewModel.cameraPermissionDenied.value = true
    }

    private fun hidePermissionError() {
        viewModel.cameraPermissionDenied.value = false
    }

    private fun requestPermission() {
        requestPermissions(arrayOf(REQUIRED_PERMISSION), REQUEST_CODE_PERMISSIONS)
    }

    private fun permissionGranted(): Boolean {
        val context = context ?: return false
        return ContextCompat.checkSelfPermission(
            context,
            REQUIRED_PERMISSION
        ) == PERMISSION_GRANTED
    }


    private fun startCamera() {
        if (lensFacing == null) {
            return
        }

        val context = context ?: return
        // Each call creates its own executor and passes it to the analyzer, so frames for this
        // binding are analysed off the main thread.
        val processThread = Executors.newSingleThreadExecutor()
        cameraExecutor = processThread
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // CameraSelector for the currently chosen lens
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing!!)
            .build()

        // The listener runs on the main executor once the provider is ready, and binding to
        // viewLifecycleOwner ties preview and analysis to the dialog's view lifecycle.
        cameraProviderFuture.addListener(Runnable {
            // CameraProvider
            val cameraProvider = cameraProviderFuture.get()

            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    cameraSelector,
                    createImagePreview(),
                    createAnalyzer(processThread)
                )

            } catch (e: Exception) {
                // Failures, such as no camera matching the requested lens, are only logged, and
                // nothing stays bound.
                Timber.tag(TAG).e("failed to bind camera")
            }

        }, ContextCompat.getMainExecutor(context))
    }

    private fun stopCamera() {
        cameraExecutor?.shutdown()
    }

    /**
     * Anything other than FRONT, including null, becomes FRONT, so BACK goes to FRONT and FRONT
     * goes to BACK; startCamera then rebinds with the new selector.
     */
    private fun toggleCamera() {
        if (viewModel.hasFrontCamera.value != true) {
            return
        }
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        startCamera()
    }

    private fun createAnalyzer(processThread: ExecutorService): ImageAnalysis {
        val qrCodeAnalyzer = QrCodeImageAnalyzer { qr ->
            Timber.tag(TAG).i("scanned qr-code with value $qr")

            // Only the first decoded result is delivered; later decodes before dismiss are
            // ignored.
            confirmValue(qr)
        }
        val imageAnalyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build().also {
                it.setAnalyzer(processThread, qrCodeAnalyzer)
            }
        return imageAnalyzer
    }

    private fun createImagePreview(): Preview {
        val viewFinder = binding.viewFinder
        return Preview.Builder().build().also {
            it.setSurfaceProvider(viewFinder.surfaceProvider)
        }
    }

    private fun confirmValue(value: String) {
        // compareAndSet lets only the first caller through, and every later call returns here
        // without setting a result.
        if (!valueConfirmed.compareAndSet(false, true)) {
            return
        }
        Timber.tag(TAG).i("confirm")
        // Listeners registered for REQUEST_CODE receive the decoded text under RESULT_KEY.
        setFragmentResult(
            REQUEST_CODE,
            bundleOf(RESULT_KEY to value)
        )
        dismiss()
    }
}
