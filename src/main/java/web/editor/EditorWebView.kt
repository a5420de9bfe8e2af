/*
 * Hosts a rich-text editor page inside an Android WebView and keeps its native settings and
 * in-page state in step. Each setter records its value in webViewConfig and sends a matching
 * script command only when onPageFinished is true. loadHtml builds the page from caller fragments
 * and skips the reload when the content is unchanged. The shared coroutine scope, the Compose
 * state fields and the scroll-to-caret helper connect the page to the surrounding layout.
 */
package web.editor

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.TypedValue
import android.view.ActionMode
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.widget.NestedScrollView
import app.fab2.OptionalValues.booleanOrFalse
import app.fab2.OptionalValues.launchAfterDelay
import app.webview.DropdownToggleListener
import com.google.android.gms.internal.mlkit_vision_barcode.s6_2
import com.zoho.platform.ui.component.webview.view.util.WebViewCommand
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import web.config.WebViewConfig
import web.listener.EditorListener

class EditorWebView(context: Context) : WebView(context) {
    /**
     * Gates every in-page command; loadHtml clears it before loading a new page, and until the
     * page is marked finished, setters only record values in webViewConfig.
     */
    internal var onPageFinished = false
    internal var webViewListener: EditorListener? = null
    internal var scrollable = false
    var currentItemWidth = 0
    var cacheWidth = false
    var cacheHeight = false
    var webUrl: String? = null

    // Last values passed to loadHtml, used to skip reloading identical content.
    var lastTrailingHtml: String? = null
    var lastStyleContent: String? = null
    var lastHtml: String? = null

    val webViewConfig = WebViewConfig()
    /**
     * getLayoutDirectionFromLocale returns 1 for right-to-left, so locales such as Arabic start as
     * "rtl"; setLocale recomputes this.
     */
    var direction = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) "rtl" else "ltr"
    /**
     * Written by onSizeChanged only when cacheHeight is set, so it keeps its last value otherwise.
     */
    val measuredContentHeight: MutableIntState = mutableIntStateOf(0)
    val showDropdown: MutableState<Boolean> = mutableStateOf(false)
    internal val setDropdownExpanded: (Any?) -> Any? = DropdownToggleListener(this, 1)
    val textLeftOffset = mutableFloatStateOf(0.0f)
    val textTopOffset = mutableFloatStateOf(0.0f)
    /**
     * Main-thread scope used by loadHtml so that page loads touch the WebView on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * By default the wrapped action runs at once with nothing added.
     */
    internal var documentScrollListener: (() -> Unit) -> Unit = { it() }

    init {
        setupEditorWebView()
    }

    private fun setupEditorWebView() {
        // scrollable is still false during construction, so both scrollbars start disabled until
        // setScrollableWebView or setupWebViewLocalAccess change them.
        setHorizontalScrollBarEnabled(scrollable)
        setVerticalScrollBarEnabled(scrollable)
        // 0 is SCROLLBARS_INSIDE_OVERLAY, so any scrollbars draw over the content without taking
        // width from it.
        setScrollBarStyle(0)
        val webSettings = settings
        webSettings.setLoadWithOverviewMode(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setLoadsImagesAutomatically(true)
        WebView.setWebContentsDebuggingEnabled(false)
        webSettings.setDefaultTextEncodingName("UTF-8")
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.setDisplayZoomControls(false)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)
        webSettings.setTextZoom(100)
        // 1 = LOAD_CACHE_ELSE_NETWORK, -1 = LOAD_DEFAULT
        webSettings.setCacheMode(if (webViewConfig.cacheEnabled) 1 else -1)
        webSettings.setDomStorageEnabled(webViewConfig.localStorageEnabled)
        // Colour 0 is fully transparent, so the host background shows through until setBgColor
        // sets a colour.
        setBackgroundColor(0)
        // Layer type 1 is LAYER_TYPE_SOFTWARE, so the view renders without hardware acceleration.
        setLayerType(1, null)
        // The page scripts reach native code through this name; setJavascriptEnabled adds or
        // removes it with the same name.
        addJavascriptInterface(AdapterProvider(this), JAVA_SCRIPT_INTERFACE_NAME)
        setWebViewClient(EditorWebViewClient(this))
    }

    /**
     * Scrolls the enclosing NestedScrollView so the caret, given in dp from the top of the page,
     * is in view; it scrolls up when the caret is above the viewport and down only when the
     * caret's computed bottom reaches the viewport height.
     */
    fun scrollToCaret(caretTop: Float) {
        val point = Point()
        onFocusChangeListener?.onFocusChange(this, true)
        // point starts at (0,0) and comes back holding this view's offset inside the scroll view's
        // content.
        val scrollView = findScrollView(this, point)
        if (scrollView != null) {
            val height = scrollView.height
            val scrollY = scrollView.scrollY
            // Unit 1 is dp; the fraction is dropped before conversion, so 20.7 at density 2 gives
            // 40 px.
            val caretOffset = TypedValue.applyDimension(1, caretTop.toInt().toFloat(), context.resources.displayMetrics).toInt()
            val caretY = point.y + caretOffset
            if (scrollY > caretY) {
                // The target equals caretY, so the caret lands on the top edge; for example,
                // scrollY 400 and caretY 340 scroll to 340.
                scrollView.smoothScrollTo(0, scrollY - (scrollY - caretY))
            } else {
                val caretBottom = settings.textZoom + (caretY - scrollY)
                if (height <= caretBottom) {
                    scrollView.smoothScrollTo(0, caretBottom - height + scrollY)
                }
            }
        }
    }

    private fun setCacheMode(cacheEnabled: Boolean) {
        webViewConfig.cacheEnabled = cacheEnabled
        settings.setCacheMode(if (cacheEnabled) 1 else -1)
    }

    private fun setJavascriptEnabled(enable: Boolean) {
        settings.setJavaScriptEnabled(enable)
        if (enable) {
            addJavascriptInterface(AdapterProvider(this), JAVA_SCRIPT_INTERFACE_NAME)
        } else {
            removeJavascriptInterface(JAVA_SCRIPT_INTERFACE_NAME)
        }
    }

    private fun setLocalStorageEnabled(enable: Boolean) {
        webViewConfig.localStorageEnabled = enable
        settings.setDomStorageEnabled(enable)
        settings.setDatabaseEnabled(enable)
    }

    private fun setScrollIndicatorEnabled(enable: Boolean) {
        setHorizontalScrollBarEnabled(enable)
        setVerticalScrollBarEnabled(enable)
    }

    private fun setSinglePageNavigation(enable: Boolean) {
        webViewConfig.singlePageNavigation = enable
    }

    /**
     * Focus listeners are notified even before the page is finished, but the page command is only
     * sent once it is.
     */
    fun focusContent() {
        onFocusChangeListener?.onFocusChange(this, true)
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.SET_FOCUS_TO_CONTENT), null)
        }
    }

    fun loadHtml(trailingHtml: String?, styleContent: String?, html: String?) {
        // Main.immediate runs the block at once when the caller is already on the main thread
        // instead of posting it.
        scope.launch(Dispatchers.Main.immediate) {
            // With a webUrl set, no HTML is loaded and the last-content fields are left untouched.
            if (webUrl != null) {
                return@launch
            }
            // null and "" compare as different, so switching html from null to "" reloads even
            // though the page text is the same.
            if (trailingHtml != lastTrailingHtml || styleContent != lastStyleContent || html != lastHtml) {
                onPageFinished = false
                // The asset stylesheet is linked after styleContent, so at equal specificity its
                // rules override the caller's inline styles.
                val page = """
        <html>
            <head>
                <script src="file:///android_asset/js/ZDCWebView.js"></script>
                <script src="file:///android_asset/js/ZDCWebEditor.js"></script>
                ${styleContent ?: ""}
                <link type="text/css" rel="stylesheet" href="file:///android_asset/css/ZDCWebView.css"/>
                <meta name="viewport" content="width=device-width, initial-scale=1.0"/>
            </head>
            <body>
                <div 
                    id="content"
                    style="
                        width: 100%;
                        max-width: 100%;
                        box-sizing: border-box;
                        overflow-wrap: break-word;
                        word-wrap: break-word;
                        word-break: break-word;
                    ">
                        ${html ?: ""}
                </div>
                ${trailingHtml ?: ""}
            </body>
        </html>
    """.trimIndent()
                loadDataWithBaseURL("file:///android_asset", page, "text/html; charset=utf-8", "UTF-8", null)
            }
            // Recorded even when nothing was reloaded, so the next call compares against these
            // values.
            lastTrailingHtml = trailingHtml
            lastStyleContent = styleContent
            lastHtml = html
        }
    }

    fun setHintWithStyles(hint: String?, options: JSONObject) {
        val pair = Pair(hint ?: "", options)
        // Stored even when the page is not finished, so the hint is kept in webViewConfig for
        // later use.
        webViewConfig.hintWithStyles = pair
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.SET_HINT_WITH_STYLES, JSONObject.quote(hint), options.toString(4)), null)
        }
    }

    /**
     * Focus is requested 500 ms later on its own, so the setters below run first; local storage is
     * always applied, while the other two are applied only on change.
     */
    fun setupWebEditor(focusOnLoad: Boolean, autoComplete: Boolean, isEditable: Boolean, localStorage: Boolean) {
        launchAfterDelay(500L) {
            if (focusOnLoad) {
                // WebView calls must run on the main thread; the delay runs on a background one.
                withContext(Dispatchers.Main) { focusContent() }
            }
        }
        if (webViewConfig.autoComplete != autoComplete) {
            setAutoComplete(autoComplete)
        }
        if (webViewConfig.isEditable != isEditable) {
            setIsEditable(isEditable)
        }
        setLocalStorageEnabled(localStorage)
    }

    /**
     * Most settings are applied only when they differ from the stored value, but JavaScript is
     * always reapplied, which re-adds or removes the interface each time.
     */
    fun setupWebViewLocalAccess(cacheMode: Boolean, localStorage: Boolean, singlePageNavigation: Boolean, javaScriptEnabled: Boolean, enableZoom: Boolean, scrollable: Boolean, scrollIndicator: Boolean) {
        if (webViewConfig.cacheEnabled != cacheMode) {
            setCacheMode(cacheMode)
        }
        if (webViewConfig.localStorageEnabled != localStorage) {
            setLocalStorageEnabled(localStorage)
        }
        if (webViewConfig.singlePageNavigation != singlePageNavigation) {
            setSinglePageNavigation(singlePageNavigation)
        }
        setJavascriptEnabled(javaScriptEnabled)
        if (webViewConfig.zoomEnabled != enableZoom) {
            setZoomEnable(enableZoom)
        }
        if (this.scrollable != scrollable) {
            setScrollableWebView(scrollable)
        }
        // Runs after setScrollableWebView because that call also toggles both scrollbars; checking
        // here lets scrollIndicator have the final say.
        if (isHorizontalScrollBarEnabled() != scrollIndicator || isVerticalScrollBarEnabled() != scrollIndicator) {
            setScrollIndicatorEnabled(scrollIndicator)
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Zero heights during layout are ignored, so a collapsed pass does not reset the stored
        // height to 0.
        if (cacheHeight && h > 0) {
            measuredContentHeight.intValue = h
        }
    }

    fun setAutoComplete(enable: Boolean) {
        webViewConfig.autoComplete = enable
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.SET_AUTO_COMPLETE, enable), null)
        }
    }

    /**
     * Unlike the other setters, the value is stored only while the page is not finished; once
     * finished it is only sent to the page.
     */
    fun setBaseUrl(url: String) {
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.APPEND_BASE_NODE, JSONObject.quote(url)), null)
        } else {
            webViewConfig.baseUrl = url
        }
    }

    fun setBgColor(color: Int) {
        webViewConfig.bgColor = color
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.SET_BACKGROUND_COLOR, JSONObject.quote(s6_2.a(color))), null)
        }
        // Sets the native view background as well, so the colour shows both behind and inside the
        // page.
        setBackgroundColor(color)
    }

    fun setClipboardDisabled(disable: Boolean) {
        webViewConfig.clipboardDisabled = disable
    }

    fun setHint(text: String?) {
        webViewConfig.hint = text
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.SET_HINT, JSONObject.quote(text)), null)
        }
    }

    fun setIsEditable(isEditable: Boolean) {
        webViewConfig.isEditable = isEditable
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.SET_EDITABLE, isEditable), null)
        }
    }

    fun setLineHeight(lineHeight: Float) {
        webViewConfig.lineHeight = lineHeight
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.SET_LINE_HEIGHT, lineHeight), null)
        }
    }

    fun setLocale(locale: Locale?) {
        val str = if (TextUtils.getLayoutDirectionFromLocale(locale ?: Locale.getDefault()) == 1) "rtl" else "ltr"
        direction = str
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.SET_DIRECTION, JSONObject.quote(str)), null)
        }
    }

    fun setScrollableWebView(isScrollable: Boolean) {
        scrollable = isScrollable
        setHorizontalScrollBarEnabled(isScrollable)
        setVerticalScrollBarEnabled(isScrollable)
    }

    fun setTextColor(color: Int) {
        webViewConfig.textColor = color
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.SET_COLOR, JSONObject.quote(s6_2.a(color))), null)
        }
    }

    fun setTextSize(textSize: Int) {
        webViewConfig.textSize = textSize
        if (onPageFinished) {
            evaluateJavascript(s6_2.b(WebViewCommand.SET_FONT_SIZE, textSize), null)
        }
    }

    /**
     * Does the same as the private setCacheMode and is publicly reachable.
     */
    fun setWebSettings(cacheMode: Boolean) {
        webViewConfig.cacheEnabled = cacheMode
        settings.setCacheMode(if (cacheMode) 1 else -1)
    }

    /**
     * If the page has already finished, PAGE_FINISHED is sent to this listener straight away so a
     * late listener still gets it.
     */
    fun setWebViewListener(webViewListener: EditorListener) {
        if (onPageFinished) {
            webViewListener.onPageFinished(this)
        }
        this.webViewListener = webViewListener
    }

    /**
     * The same booleanOrFalse result drives both zoom support and the stored flag.
     */
    fun setZoomEnable(enable: Boolean?) {
        val webSettings = settings
        webSettings.setSupportZoom(booleanOrFalse(enable))
        webViewConfig.zoomEnabled = booleanOrFalse(enable)
        webSettings.setBuiltInZoomControls(booleanOrFalse(enable))
        // Always false, so pinch zoom can be on without on-screen zoom buttons.
        webSettings.setDisplayZoomControls(false)
    }

    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        // When the clipboard is disabled, the caller's callback is replaced by
        // DisabledClipboardCallback for every text selection action mode.
        return super.startActionMode(if (webViewConfig.clipboardDisabled) DisabledClipboardCallback(this) else callback, type)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
        private const val JAVA_SCRIPT_INTERFACE_NAME = "ZDWebViewNativeHandler"

        // Walks up the parents, adding each offset to point, until a NestedScrollView is found.
        @JvmStatic
        fun findScrollView(group: ViewGroup, point: Point): NestedScrollView? {
            point.x = group.left + point.x
            point.y = group.top + point.y
            val parent = group.parent as? ViewGroup ?: return null
            return if (parent is NestedScrollView) parent else findScrollView(parent, point)
        }
    }
}
