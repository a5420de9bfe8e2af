package com.zoho.gc.util

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.camera.camera2.internal.i1_2
import com.zoho.gc.R
import com.zoho.gc.flashbutton.State
import com.zoho.gc.main.screen.isGCOpened
import com.zoho.gc.main.screen.qrContent
import com.zoho.gc.scanner.QrCodeInfoView
import com.zoho.gc.scanner.ScannerViewModel
import j0.e_2
import j0.n_2
import java.util.concurrent.Executor
import na.j_2
import w7.eb_2
import w7.f7_2
import w7.n8_2
import w7.va_2

class ScannerUtil {
    companion object {
        /**
         * The callback is skipped when a GC screen is already open, or when showGC succeeds, since
         * showGC reports GC_URL itself. Otherwise it fires once, with INVALID_URL or NOT_AN_URL.
         */
        fun barcodeDataParser(
            barcode: la.a_2,
            context: Context,
            viewModel: ScannerViewModel,
            onCommonUrlScanned: (String?, CONTENT_TYPE) -> Unit
        ) {
            val url: String
            val type: CONTENT_TYPE
            val source = barcode.a as j_2
            val format = source.a
            // When source.a is 0 the value type is in va_2.f; any other format keeps it in eb_2.d.
            val url2 = if (format == 0) {
                (source.b as va_2).f
            } else {
                (source.b as eb_2).d
            }
            // Value type 8: URL bookmark
            if (url2 == 8) {
                // A GC screen is already open, so this scan is dropped and the caller is not
                // notified.
                if (isGCOpened) return

                val fullUrl = if (format == 0) {
                    (source.b as va_2).k?.let {
                        l7.g_2(
                            it.a, 1, it.b
                        )
                    }
                } else {
                    (source.b as eb_2).j?.let {
                        l7.g_2(
                            it.a, 1, it.b
                        )
                    }
                }
                // Throws if the bookmark part or its b is null.
                qrContent = fullUrl!!.b!!
                if (UrlUtil.isValidGCUrl(qrContent) && !isGCOpened) {
                    // This is set before showGC, so scans arriving meanwhile return at the check
                    // above.
                    isGCOpened = true
                    try {
                        showGC(context,qrContent,viewModel,onCommonUrlScanned)
                        return
                    } catch (_: Exception) {
                        try {
                            // Retry without the query string, e.g. "x/y?a=1" becomes "x/y".
                            showGC(context,qrContent.split("?")[0],viewModel,onCommonUrlScanned)
                            return
                        } catch (_: Exception) {
                            // Both attempts threw; clear the flag so a later scan can open GC
                            // again.
                            isGCOpened = false
                        }
                    }
                }
                // Reached for a non-GC URL or after both showGC attempts failed.
                url = qrContent
                type = CONTENT_TYPE.INVALID_URL
            } else {
                // For non-URL codes, qrContent is overwritten with the localized invalid-QR text.
                qrContent = context.resources.getString(R.string.invalid_qr)
                url = qrContent
                type = CONTENT_TYPE.NOT_AN_URL
            }
            onCommonUrlScanned(url, type)
        }

        /**
         * A null uri or an undecodable bitmap means setBarcodeData is never called.
         */
        fun bitmapProcessor(context: Context, uri: Uri?, setBarcodeData:(task:la.a_2?)-> Unit) {
            uri?.let {
                val imageBitmap = GCUtil.decodeBitmapUri(context, it)

                imageBitmap?.let { bitmap ->
                    val imageTimestampMs = SystemClock.elapsedRealtime()

                    val imageAnalysis =
                        oa.a_2(
                            bitmap,
                        )

                    oa.a_2.b(
                        -1,
                        1,
                        bitmap.height,
                        bitmap.width,
                        bitmap.allocationByteCount,
                        0, imageTimestampMs
                    )

                    // Restrict scanning to QR codes (format 256)
                    val builder = i1_2(10)
                    builder.a = 256
                    val options = ja.b_2(256, builder.b as Executor?)

                    val client = u3.c_2.l(options)

                    client.i(imageAnalysis)
                        .a { task ->
                            val barcodeData = task.e()

                            // Only the first detected code is used; an empty result reports null.
                            val barcode: la.a_2? = if (barcodeData.size > 0) {
                                barcodeData[0]
                            } else {
                                null
                            }
                            setBarcodeData(barcode)
                        }
                }
            }
        }

        /**
         * The torch turns on only when s.d() is 0 and the button shows FlashOff; every other case
         * turns it off. A null camera control makes this a no-op.
         */
        fun onFlashClickListener(
            flashState: State,
            cameraController: e_2
        ){
            ha.a_2.g()
            val cameraControl = cameraController.i?.c?.i()
            ha.a_2.g()
            if (cameraController.s.d() == 0 && flashState == State.FlashOff) {
                cameraControl?.i(true)
            } else {
                cameraControl?.i(false)
            }
            cameraControl?.f()
        }

        /**
         * Returns the analyzer for the caller to attach; each frame's QR result drives the
         * callback and the overlay.
         */
        fun setGCImageAnalysisAnalyzer(
            previewView: n_2,
            executor: Executor,
            setBarcodeData: (task: la.a_2) -> Unit
        ): i0.c_2 {
            // Restrict scanning to QR codes (format 256)
            val builder = i1_2(10)
            builder.a = 256
            val options = ja.b_2(256, builder.b as Executor?)

            val barcodeScanner = u3.c_2.l(options)
            val cameraPic2 = i0.c_2(
                f7_2.k(barcodeScanner), executor, object : x3.a_2<i0.b_2> {
                    override fun accept(cameraXResult: i0.b_2?) {
                        val results: List<la.a_2>? =
                            cameraXResult?.let { cameraXResult ->
                                val cameraXHandle = cameraXResult.a
                                // Checks, with the given message, that barcodeScanner is a key in
                                // map a or map b.
                                n8_2.b(
                                    "The detector does not exist",
                                    cameraXHandle.containsKey(barcodeScanner) || cameraXResult.b.containsKey(
                                        barcodeScanner
                                    )
                                )
                                // Results are read only from a; a scanner found only in b yields
                                // null, treated as no detection.
                                cameraXHandle[barcodeScanner] as List<la.a_2>?
                            }
                        // firstOrNull also rejects a non-empty list whose first entry is null.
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
                            // Returning false leaves touches unconsumed by this view.
                            previewView.setOnTouchListener { _, _ -> false }
                        }
                    }
                }
            )
            return cameraPic2
        }
    }
}
