/*
 * When the page finishes loading, one script is built from the editor's direction and from each
 * non-null setting in its WebViewConfig, and that script is run in the page. Only then is the
 * editor marked finished and the listener told. Link loading is decided on each request from the
 * same config, so a change to that flag applies from the next link on.
 */
package web.editor

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.gms.internal.mlkit_vision_barcode.s6_2
import com.zoho.platform.ui.component.webview.view.util.WebViewCommand
import org.json.JSONObject

/**
 * Applies the settings kept while the editor page loaded, then tells the listener the page is
 * ready. With single-page navigation on, links do not load in the editor.
 */
class EditorWebViewClient(private val editor: EditorWebView) : WebViewClient() {

    /**
     * Returning true cancels the navigation, so while singlePageNavigation is on, no link the page
     * follows loads in the editor.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        editor.webViewConfig.singlePageNavigation

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        val config = editor.webViewConfig
        val script = StringBuilder()
        // The direction is always sent first. String arguments pass through JSONObject.quote, so
        // quotes and backslashes in them stay inside a script string literal.
        script.append(s6_2.b(WebViewCommand.SET_DIRECTION, JSONObject.quote(editor.direction)))
        config.baseUrl?.let { script.append(s6_2.b(WebViewCommand.APPEND_BASE_NODE, JSONObject.quote(it))) }
        config.hint?.let { script.append(s6_2.b(WebViewCommand.SET_HINT, JSONObject.quote(it))) }
        config.hintWithStyles?.let { (hint, options) ->
            script.append(s6_2.b(WebViewCommand.SET_HINT_WITH_STYLES, JSONObject.quote(hint), options.toString()))
        }
        // The color Ints go through s6_2.a and are then quoted like the other strings.
        config.bgColor?.let { script.append(s6_2.b(WebViewCommand.SET_BACKGROUND_COLOR, JSONObject.quote(s6_2.a(it)))) }
        config.textColor?.let { script.append(s6_2.b(WebViewCommand.SET_COLOR, JSONObject.quote(s6_2.a(it)))) }
        config.textSize?.let { script.append(s6_2.b(WebViewCommand.SET_FONT_SIZE, it)) }
        config.lineHeight?.let { script.append(s6_2.b(WebViewCommand.SET_LINE_HEIGHT, it)) }
        // Editable and auto-complete have no null state, so they are sent on every load, false
        // included.
        script.append(s6_2.b(WebViewCommand.SET_EDITABLE, config.isEditable))
        script.append(s6_2.b(WebViewCommand.SET_AUTO_COMPLETE, config.autoComplete))
        // A single evaluateJavascript call runs every piece together, and the null callback drops
        // any result.
        editor.evaluateJavascript(script.toString(), null)
        // The flag is set only after the script is queued, and the listener hears of the page
        // afterwards.
        editor.onPageFinished = true
        editor.webViewListener?.onPageFinished(editor)
    }
}
