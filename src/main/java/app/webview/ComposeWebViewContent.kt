/*
 * Decorates the incoming modifier and hosts the web view on each composition pass that is not
 * skipped. It stacks an ActionBinding and then a WebViewFlagModifier onto the modifier. It builds
 * a WebViewConfigurator from the captured values and passes the modifier, view, configurator,
 * bridge and composer on together.
 */
package app.webview

import G0.a_2
import G0.r_2
import app.screen2.ViewGenerationData
import app.ui.binding.WebViewActions
import app.ui.compose.ActionBinding
import app.ui.focus.KeyboardController
import app.chat.internal.o_2
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import org.json.JSONObject
import u0.a0_2
import u0.m_2
import u0.p_2
import web.editor.EditorWebView

/**
 * Composable content that decorates the modifier and hosts the web view,
 * configured by a [WebViewConfigurator].
 */
class ComposeWebViewContent(
    val modifier: r_2,
    val owner: ViewGenerationData,
    val webView: EditorWebView,
    val allowAccess: Boolean,
    val bridge: KeyboardController,
    val listenerHolder: WebViewActions,
    val url: String,
    val mimeType: String,
    val encoding: String,
    val historyUrl: String,
    val settings: JSONObject,
    val javaScriptEnabled: Boolean,
    val domStorageEnabled: Boolean,
    val cacheEnabled: Boolean,
    val locale: a0_2<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m_2
        // Skip when nothing changed and the composer allows skipping.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).A()) {
            (composer as p_2).N()
        } else {
            // WebViewFlagModifier is added after ActionBinding, so it wraps the already extended
            // chain rather than the bare modifier.
            val withActions = a_2.b(modifier, o_2.k, ActionBinding(2, webView, owner))
            val withFlag = a_2.b(withActions, o_2.k, WebViewFlagModifier(allowAccess, webView))
            // Arguments are positional and follow WebViewConfigurator's parameter order, with
            // allowAccess between domStorageEnabled and cacheEnabled; swapping same-typed booleans
            // would still compile but apply the wrong settings.
            val configurator = WebViewConfigurator(
                bridge, listenerHolder, owner, url, mimeType, encoding, historyUrl, settings,
                javaScriptEnabled, domStorageEnabled, allowAccess, cacheEnabled, locale,
            )
            d6_2.b(withFlag, webView, configurator, bridge, composer, 3136, 0)
        }
        // Both branches end here, so callers always receive Unit.
        return Unit
    }
}
