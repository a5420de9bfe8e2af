/*
 * Applies the captured values to an EditorWebView in a fixed order. The keyboard bridge is
 * prepared first. A ScreenStateListener bound to the owner's scope is then attached before any
 * content loads. Then the HTML, hint, settings and locale follow.
 */
package app.webview

import app.screen2.ViewGenerationData
import app.sdk.LocaleManager
import app.ui.binding.WebViewActions
import app.ui.focus.KeyboardController
import org.json.JSONObject
import u0.a0_2
import web.editor.EditorWebView

// Sets up a newly created EditorWebView: listener, content, hint, settings and locale.
class WebViewConfigurator(
    val bridge: KeyboardController,
    val listenerHolder: WebViewActions,
    val owner: ViewGenerationData,
    val url: String,
    val mimeType: String,
    val encoding: String,
    val historyUrl: String,
    val settings: JSONObject,
    val javaScriptEnabled: Boolean,
    val domStorageEnabled: Boolean,
    val allowAccess: Boolean,
    val cacheEnabled: Boolean,
    val locale: a0_2<*>,
) : (EditorWebView) -> Unit {
    override fun invoke(view: EditorWebView) {
        bridge.prepare()
        view.setWebViewListener(ScreenStateListener(listenerHolder, owner.scope))
        view.loadHtml(url, mimeType, encoding)
        // historyUrl is passed as the hint text and settings as its styles.
        view.setHintWithStyles(historyUrl, settings)
        view.applyConfig(javaScriptEnabled, domStorageEnabled, allowAccess, cacheEnabled)
        // locale.value must be a String and the scope's chatLocale manager a LocaleManager; either
        // cast failing throws ClassCastException.
        view.setLocale((owner.scope.chatLocale.manager as LocaleManager).toLocale(locale.value as String))
    }
}
