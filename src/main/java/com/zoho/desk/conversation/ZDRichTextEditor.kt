/*
 * A WebView that renders message HTML inside a page it builds itself. Call setOnEditListener
 * before setContent, because the colours and text direction are read from the listener only while
 * setContent builds the page; a later listener change shows only on the next setContent. Tapped
 * links go to an ACTION_VIEW intent instead of loading in the view.
 */
package com.zoho.desk.conversation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows the HTML text of a bot message, styled by its row's [ZDEditorUtils.EditorListener]. Links
 * open outside, in the browser.
 */
class ZDRichTextEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var listener: ZDEditorUtils.EditorListener? = null

    init {
        // Transparent, so the bubble colour set in the page CSS, or the row behind it when there
        // is no listener, shows through.
        setBackgroundColor(Color.TRANSPARENT)
        isVerticalScrollBarEnabled = false
        webViewClient = object : WebViewClient() {
            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                // Returning true stops the WebView from loading the link itself, even when no
                // activity handled the intent.
                return true
            }
        }
    }

    fun setOnEditListener(listener: ZDEditorUtils.EditorListener) {
        this.listener = listener
    }

    /** Shows [html] inside a page coloured and aligned as the listener says. */
    fun setContent(html: String?) {
        val style = listener?.let {
            // Any value other than "right", including different casing, gives left-to-right text.
            val direction = if (it.bubbleDirection() == "right") "rtl" else "ltr"
            "body{margin:0;padding:8px;word-wrap:break-word;background:${it.bubbleBackground()};" +
                "color:${it.editorTextColor()};direction:$direction;}a{color:${it.showMoreTextColor()};}"
        } ?: ""
        val page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>img{max-width:100%;}$style</style></head><body>${html.orEmpty()}</body></html>"
        loadDataWithBaseURL(null, page, "text/html", "UTF-8", null)
    }
}
