/*
 * Starts a system print job of the WebView given to the constructor each time a page in it
 * finishes loading.
 */
package com.zoho.desk.conversation.util

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

internal class PdfPrintWebViewClient(val context: Context, val webView: WebView) : WebViewClient() {

    /**
     * Prints the stored webView rather than the callback's view. Each finished load starts a new
     * job with default print attributes.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        val printId = "Chat_Export"
        val printManager: PrintManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val printAdapter: PrintDocumentAdapter = webView.createPrintDocumentAdapter(printId)
        printManager.print("Chat PDF Export", printAdapter, PrintAttributes.Builder().build())
    }
}
