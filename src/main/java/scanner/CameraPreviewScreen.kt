package scanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.params.StringParam

/**
 * The QR scanner of the MLKitScanner custom view: the camera preview with its optional flash,
 * gallery and scan-action controls, reporting each result as a custom-view action
 * ("onQRCodeScanSuccess" with the code, "onQRCodeScanFailure" with the error).
 */
@Composable
fun CameraPreviewScreen(
    modifier: Modifier,
    showFlashLight: Boolean,
    showSelectFromGallery: Boolean,
    showScanActionPopup: Boolean,
    onAction: (String, Map<String, Any?>) -> Unit,
) {
    app.scanner.ui.CameraPreviewScreen(modifier, showFlashLight, showSelectFromGallery, showScanActionPopup) { barcode, error ->
        val code = barcode?.rawValue
        if (code != null) {
            onAction("onQRCodeScanSuccess", mapOf("code" to StringParam(code)))
        } else {
            onAction("onQRCodeScanFailure", mapOf("errorMessage" to StringParam(error ?: "No QR code found")))
        }
    }
}
