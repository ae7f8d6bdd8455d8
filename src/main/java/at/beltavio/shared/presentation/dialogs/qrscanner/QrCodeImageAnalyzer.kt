/*
 * Turns camera frames into QR or Aztec scan results for a caller-supplied listener. For each frame
 * that carries an image, it builds an ML Kit barcode scanner, runs detection with the frame's
 * rotation, and hands the first non-blank, trimmed display value to the listener. The frame and
 * the scanner are both closed in the completion callback, after the success or failure handling.
 */
package at.beltavio.shared.presentation.dialogs.qrscanner

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import timber.log.Timber
class QrCodeImageAnalyzer constructor(
    private val listener: (String) -> Unit
): ImageAnalysis.Analyzer {

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy)
    {
        imageProxy.image?.let { imageToAnalyze ->
            val img = InputImage.fromMediaImage(imageToAnalyze, imageProxy.imageInfo.rotationDegrees)
            // A new client is built for every frame and closed with that frame, so no scanner is
            // kept between calls.
            val scanner = BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder()
                    .setBarcodeFormats( Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC).build())
            scanner.process(img)
                .addOnSuccessListener { handleResult(it) }
                .addOnFailureListener {
                    Timber.tag(LOG_TAG)
                    Timber.e(it, "Failed to scan QR code")
                }
                // The frame has to be released once scanning is done, whatever the result
                .addOnCompleteListener{ imageProxy.close(); scanner.close() }
        }
    }

    override fun getDefaultTargetResolution(): Size? {
       return null
    }

    override fun getTargetCoordinateSystem(): Int {
       return 0
    }

    override fun updateTransform(matrix: Matrix?) {

    }

    /**
     * Only the first detected barcode counts. For example, " ABC " reaches the listener as "ABC",
     * while a missing or all-space value is dropped. A code that stays in view calls the listener
     * again on each analyzed frame.
     */
    private fun handleResult(barcodes: List<Barcode>?) {
        if (!barcodes.isNullOrEmpty()) {
            val cleanedValue = barcodes.firstOrNull()
                ?.displayValue
                ?.trim()

            if (!cleanedValue.isNullOrBlank()) {
                Timber.tag(LOG_TAG)
                Timber.d("QR code scan result: $cleanedValue")
                listener(cleanedValue)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "QrCodeImageAnalyzer"
    }
}
