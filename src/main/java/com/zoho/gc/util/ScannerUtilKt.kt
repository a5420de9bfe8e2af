/*
 * Opens a scanned GC link. It parses url, stores the details in the view model with QR_CODE as the
 * source, reports GC_URL, and then clears data for the widget id.
 */
@file:JvmName("ScannerUtilKt")

package com.zoho.gc.util

import android.content.Context
import com.zoho.gc.main.screen.qrContent
import com.zoho.gc.scanner.ScannerViewModel
import java.io.UnsupportedEncodingException

@Throws(UnsupportedEncodingException::class)
internal fun showGC(context: Context, url: String,viewModel: ScannerViewModel,onCommonUrlScanned: (String?, CONTENT_TYPE) -> Unit){
    val segmentDetails = GCUtil.parseDataFromUrl(url)
    viewModel.storeScannedData(segmentDetails,url,GCUtil.Companion.SOURCE.QR_CODE)
    // Reports the shared qrContent rather than url, so the query-less retry still reports the full
    // scanned value.
    onCommonUrlScanned(qrContent, CONTENT_TYPE.GC_URL)
    GCUtil.clearData(context, segmentDetails.segmentParams.widgetId, segmentDetails)
}
