/*
 * Turns ML Kit QR detections into app actions. A live-camera analyzer and a gallery-bitmap scan
 * both hand a Barcode to a caller callback, and barcodeDataParser then sends URL-bookmark codes
 * either to showGC or to the callback as invalid or non-URL content. barcodeDataParser shares
 * state through the package-level qrContent and isGCOpened. isGCOpened is set before showGC runs
 * and is cleared only when both showGC attempts fail. While it stays true, later URL-bookmark
 * scans return early. The flash helper switches the controller's torch based on its current torch
 * state and the button's State.
 */
package com.zoho.gc.util

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.TorchState
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.core.util.Consumer
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.zoho.gc.R
import com.zoho.gc.flashbutton.State
import com.zoho.gc.main.screen.isGCOpened
import com.zoho.gc.main.screen.qrContent
import com.zoho.gc.scanner.QrCodeInfoView
import com.zoho.gc.scanner.ScannerViewModel
import java.util.concurrent.Executor

class ScannerUtil {
    companion object {
        /**
         * The early return and a showGC call that finishes both skip the final callback. Every
         * other path ends in one onCommonUrlScanned call.
         */
        fun barcodeDataParser(
            barcode: Barcode,
            context: Context,
            viewModel: ScannerViewModel,
            onCommonUrlScanned: (String?, CONTENT_TYPE) -> Unit
        ) {
            val url: String
            val type: CONTENT_TYPE
            // url2 holds ML Kit's value type for the code, not a URL.
            val url2 = barcode.valueType
            // Value type 8: URL bookmark
            if (url2 == 8) {
                // Returns without calling the callback while a GC flow is already marked open.
                if (isGCOpened) return

                val fullUrl = barcode.url
                // Throws if the bookmark or its url is null.
                qrContent = fullUrl!!.url!!
                if (UrlUtil.isValidGCUrl(qrContent) && !isGCOpened) {
                    // Set before showGC runs, so a scan that arrives during the attempt returns
                    // early. After a successful attempt the flag stays true.
                    isGCOpened = true
                    try {
                        showGC(context,qrContent,viewModel,onCommonUrlScanned)
                        return
                    } catch (_: Exception) {
                        try {
                            // Retries with the query string dropped. For a value like A?b=1, only
                            // A is passed to showGC.
                            showGC(context,qrContent.split("?")[0],viewModel,onCommonUrlScanned)
                            return
                        } catch (_: Exception) {
                            // Both attempts threw, so the flag is cleared and the value falls
                            // through as INVALID_URL.
                            isGCOpened = false
                        }
                    }
                }
                // Reached for URLs that fail isValidGCUrl and for GC URLs whose showGC attempts
                // both threw.
                url = qrContent
                type = CONTENT_TYPE.INVALID_URL
            } else {
                // For a code that is not a URL bookmark, qrContent becomes the invalid_qr string
                // resource, and that text is also sent as the url.
                qrContent = context.resources.getString(R.string.invalid_qr)
                url = qrContent
                type = CONTENT_TYPE.NOT_AN_URL
            }
            onCommonUrlScanned(url, type)
        }

        /**
         * Returns without calling setBarcodeData when uri is null or the bitmap fails to decode.
         * Otherwise setBarcodeData receives the first detected QR code, or null when none is
         * found.
         */
        fun bitmapProcessor(context: Context, uri: Uri?, setBarcodeData:(task: Barcode?)-> Unit) {
            uri?.let {
                val imageBitmap = GCUtil.decodeBitmapUri(context, it)

                imageBitmap?.let { bitmap ->
                    val imageTimestampMs = SystemClock.elapsedRealtime()

                    // Rotation 0, so the bitmap is scanned in the orientation it was decoded in.
                    val imageAnalysis = InputImage.fromBitmap(bitmap, 0)

                    // Restrict scanning to QR codes (format 256)
                    val options = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()

                    val client = BarcodeScanning.getClient(options)

                    client.process(imageAnalysis)
                        .addOnCompleteListener { task ->
                            val barcodeData = if (task.isSuccessful) task.result else emptyList()

                            val barcode: Barcode? = if (barcodeData.size > 0) {
                                barcodeData[0]
                            } else {
                                null
                            }
                            setBarcodeData(barcode)
                            // A new client is created on each call and closed in the listener,
                            // after the result is delivered.
                            client.close()
                        }
                }
            }
        }

        /**
         * The torch turns on only when it is off and the button shows FlashOff; every other case
         * turns it off. A null camera control makes this a no-op.
         */
        fun onFlashClickListener(
            flashState: State,
            cameraController: CameraController
        ){
            val cameraControl = cameraController.cameraControl
            if (cameraController.torchState.value == TorchState.OFF && flashState == State.FlashOff) {
                cameraControl?.enableTorch(true)
            } else {
                cameraControl?.enableTorch(false)
            }
        }

        /**
         * Nothing is attached to a camera here; the caller installs the returned analyzer. For
         * each frame, the first QR code found goes to setBarcodeData and its QrCodeInfoView
         * replaces the overlay. A frame with no code clears the overlay.
         */
        fun setGCImageAnalysisAnalyzer(
            previewView: PreviewView,
            executor: Executor,
            setBarcodeData: (task: Barcode) -> Unit
        ): MlKitAnalyzer {
            // Restrict scanning to QR codes
            val options = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()

            val barcodeScanner = BarcodeScanning.getClient(options)
            // View-referenced coordinates put detection positions in PreviewView coordinates,
            // which lines up the overlay drawn on previewView.
            val cameraPic2 = MlKitAnalyzer(
                listOf(barcodeScanner), ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED, executor, object : Consumer<MlKitAnalyzer.Result> {
                    override fun accept(cameraXResult: MlKitAnalyzer.Result) {
                        // A failed detection yields null, treated as no detection.
                        val results: List<Barcode>? = cameraXResult.getValue(barcodeScanner)
                        // This branch runs on every frame that contains a code, so the same code
                        // can reach setBarcodeData many times. barcodeDataParser's isGCOpened
                        // check limits repeat handling.
                        if (results != null && !results.isEmpty() && null != results.firstOrNull()) {
                            setBarcodeData(results[0])
                            //Overlay with the detected QR code's info
                            val drawable = QrCodeInfoView(results[0])

                            //Remove any existing overlays before creating a new one
                            previewView.overlay?.clear()
                            previewView.overlay?.add(drawable)
                        } else {
                            //Remove overlays when no QR Code is detected
                            previewView.overlay?.clear()
                            // The listener returns false, so touches on the preview are not
                            // consumed.
                            previewView.setOnTouchListener { _, _ -> false }
                        }
                    }
                }
            )
            return cameraPic2
        }
    }
}
