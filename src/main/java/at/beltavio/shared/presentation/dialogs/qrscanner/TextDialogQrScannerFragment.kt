/*
 * Shows a dialog where the user either types a text value or scans it from a QR code with the back
 * camera, and hands the trimmed value back to the caller as a fragment result. The arguments set
 * by newInstance seed the view model's LiveData. Observers then copy view model state onto the
 * views, and every text edit is written back into the view model's input. When the view model's
 * camera flag turns on, camera permission is requested, and once it is granted CameraX binds a
 * preview and a QR analyzer. Turning the flag off unbinds the camera and detaches the PreviewView,
 * which startCamera later re-attaches. Both the submit path (through the view model's Confirm
 * event) and the first scanned code end in confirmValue, which publishes the result and dismisses.
 */
package at.beltavio.shared.presentation.dialogs.qrscanner

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.databinding.DialogFragmentTextQrScannerBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.lifecycle.addLifecycleLogger
import at.beltavio.shared.presentation.viewbinding.ViewBindingDelegate
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext

class TextDialogQrScannerFragment : BaseDialogFragment(R.layout.dialog_fragment_text_qr_scanner) {

    private val binding: DialogFragmentTextQrScannerBinding by ViewBindingDelegate(this) {
        DialogFragmentTextQrScannerBinding.bind(it)
    }
    private val viewModel: TextDialogQrScannerViewModel by viewModel()

    /**
     * PreviewView detached by stopCamera, kept with its parent's size so startCamera can put it
     * back and restore the parent's minimum size; null means nothing is detached.
     */
    private var previewView: PreviewView? = null
    private var previewViewParentHeight: Int? = null
    private var previewViewParentWidth: Int? = null

    /**
     * A fresh executor is created by each setupCamera call; stopCamera and onDestroy shut it down.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * The analyzer can report the same code on many frames, so this flag lets only the first scan
     * confirm. It is never reset, so one instance confirms a scanned value at most once.
     */
    private var scanConfirmed = false

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires. Only a grant starts the camera.
     */
    private val getPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            hidePermissionError()
            startCamera()
        } else {
            showPermissionError()
        }
    }

    /**
     * Returns null while the fragment has no activity; the nullable cast keeps that null instead
     * of throwing.
     */
    private fun getInputManager(): InputMethodManager? {
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
        return inputManager as InputMethodManager?
    }

    /**
     * Runs before the camera is shown so the keyboard and cursor don't stay over the viewfinder.
     * hideSoftInputFromWindow needs a window token, so nothing is hidden while the view is not
     * attached.
     */
    private fun clearFocusInput() {
        binding.textInputEdit.clearFocus()
        binding.textInputEdit.isCursorVisible = false
        getInputManager()?.let {
            val token = view?.rootView?.windowToken
            if (token != null) {
                it.hideSoftInputFromWindow(token, 0)
            }
        }
    }

    /**
     * Shared by the submit path and the scan path. A scan result is posted to the main thread and
     * can arrive after the fragment was removed, so it is dropped when not added. The value is
     * trimmed, so "  AB12 \n" becomes "AB12"; null stays null.
     */
    private fun confirmValue(value: String?) {
        if (!isAdded) {
            Timber.tag(LOG_TAG).w("Fragment was not added, cannot confirm")
            return
        }
        Timber.tag(LOG_TAG).i("confirm")
        val data = Bundle().apply {
            putString(RESULT, value?.trim())
        }
        setFragmentResult(REQUEST, data)
        dismiss()
    }

    private fun hidePermissionError() {
        viewModel.cameraPermissionDenied.value = false
    }

    private fun showPermissionError() {
        viewModel.cameraPermissionDenied.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        addLifecycleLogger()
        super.onCreate(savedInstanceState)
    }

    /**
     * Does nothing if the camera was never started, because the executor is then still null.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // Without arguments, which only newInstance supplies here, there is nothing to show, so
        // the dialog closes at once.
        if (arguments == null) {
            Timber.tag(LOG_TAG).d("arguments are null, close dialog")
            dismiss()
            return
        }
        arguments?.let { bundle ->
            viewModel.input.value = bundle.getString(VALUE)
            viewModel.required.value = bundle.getBoolean(REQUIRED)
            viewModel.title.value = bundle.getString(TITLE)
            viewModel.titleScan.value = bundle.getString(TITLE_SCAN)
            viewModel.inputTitle.value = bundle.getString(INPUT_TITLE)
        }
        dialog?.let { dialog ->
            dialog.window?.let {
                // Asks for the keyboard to be visible as soon as the dialog opens, so typing is
                // the default mode.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }
        binding.textInputEdit.setText(viewModel.input.value ?: "")
        // Puts the cursor after the preset text, e.g. at index 4 for "1234"; an empty field gives
        // 0.
        binding.textInputEdit.setSelection(binding.textInputEdit.text?.length ?: 0)
        // Back press and outside touches no longer close the dialog, so it ends only through
        // confirmValue or another explicit dismiss.
        setCancelable(false)

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is TextDialogQrScannerViewModel.Confirm -> {
                    // Confirms the view model's current input rather than reading the field, which
                    // holds the same text because afterTextChanged copies every edit into input.
                    confirmValue(viewModel.input.value)
                }
            }
        }

        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        binding.submit.setSafeOnClickListener {
            viewModel.submitClicked()
        }
        binding.keyboardButton.setSafeOnClickListener {
            viewModel.closeCameraClicked()
        }
        binding.openCameraButton.setSafeOnClickListener {
            viewModel.openCameraClicked()
        }
    }

    private fun setupObservers() {
        viewModel.cameraPermissionHintVisible.observe(viewLifecycleOwner) { show ->
            binding.viewFinderParent.visibility = if (show) View.GONE else View.VISIBLE
            binding.noPermissionText.visibility = if (show) View.VISIBLE else View.GONE
        }

        viewModel.hideTitle.observe(viewLifecycleOwner) { hide ->
            binding.title.visibility = if (hide) View.GONE else View.VISIBLE
        }

        viewModel.hideScanTitle.observe(viewLifecycleOwner) { hide ->
            binding.titleScan.visibility = if (hide) View.GONE else View.VISIBLE
        }

        viewModel.title.observe(viewLifecycleOwner) { title ->
            binding.title.text = title
        }

        viewModel.titleScan.observe(viewLifecycleOwner) { title ->
            binding.titleScan.text = title
        }

        viewModel.inputTitle.observe(viewLifecycleOwner) { title ->
            binding.textInput.setHint(title)
        }

        viewModel.input.observe(viewLifecycleOwner) { input ->
            if (input != binding.textInputEdit.text.toString()) {
                binding.textInputEdit.setText(input)
            }
        }

        binding.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.input.value = s.toString()
            }
        })
        viewModel.valid.observe(viewLifecycleOwner) { valid ->
            binding.submit.isEnabled = valid
        }

        // If the view model already holds false when this observer is attached, stopCamera also
        // runs on first display.
        viewModel.cameraVisible.observe(viewLifecycleOwner) { cameraVisible ->
            binding.inputContainer.visibility = if (cameraVisible) View.GONE else View.VISIBLE
            binding.openCameraButton.visibility = if (cameraVisible) View.GONE else View.VISIBLE
            binding.keyboardButton.visibility = if (cameraVisible) View.VISIBLE else View.GONE
            binding.submit.visibility = if (cameraVisible) View.GONE else View.VISIBLE
            if (cameraVisible) {
                clearFocusInput()
                // Permission is requested on every switch to the camera; the launcher callback
                // then starts the camera or flags the denial.
                getPermission.launch(Manifest.permission.CAMERA)
            } else {
                stopCamera()
            }
        }
    }

    private fun createAnalyzer(cameraExecutor: ExecutorService): ImageAnalysis {
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so scanning
        // works on the newest image instead of a backlog.
        return ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build().also { analysis ->
                val mainExecutor = ContextCompat.getMainExecutor(requireContext())
                analysis.setAnalyzer(cameraExecutor, QrCodeImageAnalyzer { value: String ->
                    Timber.tag(LOG_TAG).i("scanned qr-code with value $value")
                    // The analyzer runs on the camera executor, so the result is handed to the
                    // main thread; only the first scan is confirmed, later scans are ignored.
                    mainExecutor.execute {
                        if (!scanConfirmed) {
                            scanConfirmed = true
                            confirmValue(value)
                        }
                    }
                })
            }
    }

    private fun createImagePreview(): Preview {
        return Preview.Builder().build().also {
            // Looks the view up at bind time, so a PreviewView re-attached by startCamera is the
            // one that gets the surface. requireView throws once the view is gone.
            val previewView = requireView().findViewById<PreviewView>(R.id.view_finder)
            it.setSurfaceProvider(previewView.surfaceProvider)
        }
    }

    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        cameraExecutor: ExecutorService
    ) {
        // Called from the future's listener, so get() returns at once instead of blocking.
        val cameraProvider = cameraProviderFuture.get()

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Clears earlier bindings so starting the camera again does not try to bind the use
            // cases a second time.
            cameraProvider.unbindAll()
            // Binding to the view lifecycle releases the camera when the dialog's view is
            // destroyed.
            cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                createImagePreview(),
                createAnalyzer(cameraExecutor)
            )
        } catch (e: Exception) {
            // A failed bind is only logged; the viewfinder then stays empty and scanning never
            // fires.
            Timber.tag(LOG_TAG).e("failed to bind camera")
        }
    }

    private fun setupCamera() {
        val cameraExecutor = Executors.newSingleThreadExecutor()
        this.cameraExecutor = cameraExecutor

        val cameraProviderFuture =
            ProcessCameraProvider.getInstance(requireContext())

        // The listener runs on the main executor because CameraX binding has to happen on the main
        // thread.
        cameraProviderFuture.addListener({
            bindCamera(cameraProviderFuture, cameraExecutor)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun startCamera() {
        var previewView = binding.viewFinderParent.findViewById<PreviewView>(R.id.view_finder)
        previewView?.let {
            it.visibility = View.VISIBLE
        }
        // True only after stopCamera removed the view: a saved reference exists but the parent no
        // longer contains view_finder.
        if (this.previewView != null && previewView == null) {
            // Restores the parent's former size as a minimum so the dialog keeps its size when the
            // view is re-added.
            previewViewParentHeight?.let {
                binding.viewFinderParent.minimumHeight = it
                previewViewParentHeight = null
            }
            previewViewParentWidth?.let {
                binding.viewFinderParent.minimumWidth = it
                previewViewParentWidth = null
            }
            this.previewView?.let {
                it.visibility = View.GONE
            }
            binding.viewFinderParent.addView(this.previewView)
            // The re-added view stays hidden for 200 ms before it is shown. The saved reference is
            // then cleared so a later start does not add it twice.
            runBlocking(EmptyCoroutineContext) {
                delay(200)
                this@TextDialogQrScannerFragment.previewView?.let {
                    it.visibility = View.VISIBLE
                }
                this@TextDialogQrScannerFragment.previewView = null
            }
        }

        setupCamera()
    }

    /**
     * Everything except the executor shutdown is skipped when the fragment has no context. get()
     * waits for the provider if it is not ready yet.
     */
    private fun stopCamera() {
        cameraExecutor?.shutdown()
        context?.let {
            val processCameraProvider = ProcessCameraProvider.getInstance(it).get()
            processCameraProvider.unbindAll()
            previewView = binding.viewFinderParent.findViewById(R.id.view_finder)
            // Records the parent's current size for startCamera. The minimums are then set to zero
            // so the parent can shrink while the preview is out.
            previewViewParentHeight = binding.viewFinderParent.height
            previewViewParentWidth = binding.viewFinderParent.width
            binding.viewFinderParent.minimumHeight = 0
            binding.viewFinderParent.minimumWidth = 0
            binding.viewFinderParent.removeView(previewView)
        }
    }


    companion object {

        /**
         * Packs the arguments under the keys that onViewCreated reads back; required defaults to
         * false.
         */
        fun newInstance(
            title: String,
            titleScan: String,
            inputTitle: String,
            value: String,
            required: Boolean = false
        ): TextDialogQrScannerFragment {
            return TextDialogQrScannerFragment().also {
                it.arguments = bundleOf(
                    TITLE to title,
                    TITLE_SCAN to titleScan,
                    INPUT_TITLE to inputTitle,
                    VALUE to value,
                    REQUIRED to required
                )
            }
        }

        private const val LOG_TAG = "TextDialogQrScannerFragment"

        const val TAG = "TextDialogFragment"
        /**
         * Callers listen for REQUEST and read the scanned or typed string from RESULT, which can
         * be null if the input was null.
         */
        const val RESULT = "qrScannerResult"
        const val REQUEST = "qrScannerRequest"
        const val VALUE = "value"
        const val REQUIRED = "required"
        const val TITLE = "title"
        const val TITLE_SCAN = "titleScan"
        const val INPUT_TITLE = "inputTitle"

    }

}
