package web.config

import org.json.JSONObject

/**
 * The editor settings an EditorWebView keeps; those set before its page has loaded are applied to
 * the page when it finishes (web.editor.EditorWebViewClient).
 */
class WebViewConfig {
    var cacheEnabled = false
    var localStorageEnabled = false
    var singlePageNavigation = false
    var zoomEnabled = false
    var autoComplete = false
    var isEditable = false
    var clipboardDisabled = false
    var hint: String? = null
    var hintWithStyles: Pair<String, JSONObject>? = null
    var baseUrl: String? = null
    var bgColor: Int? = null
    var textColor: Int? = null
    var textSize: Int? = null
    var lineHeight: Float? = null
}
