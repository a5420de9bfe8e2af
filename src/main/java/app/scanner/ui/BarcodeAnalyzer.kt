package app.scanner.ui

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.ui.geometry.Rect
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/** A barcode found in a camera frame, with its outline in the frame's upright coordinates. */
data class DetectedBarcode(val barcode: Barcode, val boundingBox: Rect)

/**
 * Reads barcodes from camera frames with ML Kit. The first barcode of a frame is reported to
 * [onDetected]; a failed detection is reported to [onError]. While a frame is being read, later
 * frames are dropped (the analysis keeps only the latest one).
 */
class BarcodeAnalyzer(
    private val onDetected: (DetectedBarcode) -> Unit,
    private val onError: (String) -> Unit
) : ImageAnalysis.Analyzer {
    private val scanner = BarcodeScanning.getClient()

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return imageProxy.close()
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                barcodes.firstOrNull()?.let { barcode ->
                    val box = barcode.boundingBox
                    val bounds = if (box == null) Rect.Zero
                    else Rect(box.left.toFloat(), box.top.toFloat(), box.right.toFloat(), box.bottom.toFloat())
                    onDetected(DetectedBarcode(barcode, bounds))
                }
            }
            .addOnFailureListener { error -> onError(error.message ?: error.toString()) }
            .addOnCompleteListener { imageProxy.close() }
    }
}
