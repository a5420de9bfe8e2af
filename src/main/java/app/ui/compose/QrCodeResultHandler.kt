/*
 * Adapts a one-argument result to the two-argument callback. Branch 0 forwards a TextFieldValue
 * with false, and any other branch turns a scan result list into a named success or failure event
 * with a parameter map.
 */
package app.ui.compose

import androidx.compose.ui.text.input.TextFieldValue
import app.params.StringParam
import app.scanner.ScannedCode

class QrCodeResultHandler(
    private val callback: Function2<Any?, Any?, Unit>,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (branch) {
            0 -> callback(p0 as TextFieldValue, false)
            else -> {
                val list = p0 as List<ScannedCode>
                // Only the first scanned code is used; an empty list and a null raw value both
                // produce onQRCodeScanFailure.
                val qrCode = list.firstOrNull()?.let { it.source.rawValue() }
                if (qrCode != null) {
                    val json = StringParam(qrCode)
                    val param = mapOf("code" to json)
                    callback("onQRCodeScanSuccess", param)
                } else {
                    val errorParam = mapOf("errorMessage" to StringParam("No QR code found in the selected image"))
                    callback("onQRCodeScanFailure", errorParam)
                }
            }
        }
    }
}
