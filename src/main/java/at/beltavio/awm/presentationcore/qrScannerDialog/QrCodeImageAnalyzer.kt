/*
 * Feeds CameraX analysis frames to ML Kit barcode scanning and passes the raw text of the first
 * barcode found to the listener. Each frame gets its own scanner client, restricted to the listed
 * formats. When scanning of that frame completes, whether it succeeded or failed, both the client
 * and the frame are closed. A code that stays in view can reach the listener once per analysed
 * frame.
 */
package at.beltavio.awm.presentationcore.qrScannerDialog

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.util.Size

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class QrCodeImageAnalyzer(private val listener: (String) -> Unit) : ImageAnalysis.Analyzer {

    /**
     * The analyzer requests no default resolution, reports coordinate system 0, and ignores
     * transform matrices.
     */
    override fun getDefaultTargetResolution(): Size? = null
    override fun getTargetCoordinateSystem(): Int = 0
    override fun updateTransform(matrix: Matrix?) {}


    /**
     * ImageProxy.image is an opt-in experimental CameraX API, hence the lint suppression.
     */
    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // Passing the frame's rotation lets ML Kit read the barcode upright whatever the
            // sensor orientation.
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            // Pass image to an ML Kit Vision API
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_QR_CODE,
                    Barcode.FORMAT_AZTEC,
                    Barcode.FORMAT_EAN_13,
                    Barcode.FORMAT_EAN_8,
                    Barcode.FORMAT_CODE_93,
                    Barcode.FORMAT_CODE_39,
                    Barcode.FORMAT_CODE_128
                )
                .build()

            // A new client is built for every frame, so it must be closed for every frame too,
            // which the complete listener does.
            val scanner = BarcodeScanning.getClient(options)
            scanner.process(image)
                .addOnSuccessListener { handleResult(it) }
                .addOnFailureListener {
                    // Scan failures are ignored.
                }
                .addOnCompleteListener {
                    // Closing happens here rather than after process() returns, because scanning
                    // runs asynchronously and needs the image until it completes.
                    imageProxy.close()
                    scanner.close()
                }

        }
    }

    /**
     * Only the first detected barcode counts: with two codes in view, just the first one's raw
     * value is passed on, and a null raw value sends nothing.
     */
    private fun handleResult(result: List<Barcode>?) {
        if (!result.isNullOrEmpty()) {
            result.firstOrNull()?.rawValue?.let { value ->
                listener(value)
            }
        }
    }
}
