/*
 * Binds a web viewer's URL, HTML, CSS, JS and seven property flags to ValueSources through
 * getStateVariable once at construction, and keeps a MutableStateFlow that says whether the source
 * is URL or HTML. The only later change comes from onBind, which launches webViewSourceUpdater2 on
 * the given scope to switch sourceState to match a newly bound ZPWebViewer. The ValueSources
 * themselves are not rebuilt. A null viewer still yields every binding, with null data and a
 * TypedValue() default.
 */
package app.ui.binding

import app.binding.ValueParam
import app.binding.ValueSource
import app.screen.FontRegistry
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPWebView
import com.zoho.desk.platform.proto.ui.item.ZPWebViewer
import com.zoho.platform.data.state.property.WebViewSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the bound state of a webview item: URL, HTML, CSS, JS, WebViewSource (URL/HTML),
 * and property flags (zoom, scroll, cache, JS enable, etc.).
 *
 * onBind() updates sourceState from the bound view's ZPWebViewer.
 */
public class WebViewerState2(
    viewer: ZPWebViewer?,
    private val getStateVariable: (Any) -> ValueSource,
    private val coroutineScope: CoroutineScope
) : WebViewerProperties, WebViewerSource {
    // 1. URL binding
    private val urlState: ValueSource = getStateVariable.invoke(
        ValueParam(data = viewer?.url, default = TypedValue())
    )
    /**
     * Each of the four content bindings passes an empty TypedValue() default, so a field missing
     * from the viewer is still bound.
     */
    override fun getUrl(): ValueSource = urlState

    // 2. HTML binding
    private val htmlState: ValueSource = getStateVariable.invoke(
        ValueParam(data = viewer?.html, default = TypedValue())
    )
    /**
     * sourceState, declared next, starts as URL only when viewer.url is non-null; a null viewer,
     * or one with only HTML or neither, starts as HTML.
     */
    override fun getHtml(): ValueSource = htmlState

    // 3. Source-state flow (URL or HTML mode), initialized based on viewer's url presence
    val sourceState: MutableStateFlow<WebViewSource> = MutableStateFlow(
        if (viewer?.url != null) WebViewSource.URL else WebViewSource.HTML
    )

    // 4. CSS and JS bindings
    private val cssState: ValueSource = getStateVariable.invoke(
        ValueParam(data = viewer?.cssStyle, default = TypedValue())
    )
    override fun getCssStyle(): ValueSource = cssState

    private val jsState: ValueSource = getStateVariable.invoke(
        ValueParam(data = viewer?.jsScript, default = TypedValue())
    )
    override fun getJsScript(): ValueSource = jsState

    // 5. Property flags (zoomable, scrollable, cacheable, scrollbar, JS enable,
    // local storage, single-page) – bound individually with TypedValue() default
    private val settings: TimeBinding = viewer?.property_?.let { ps ->
        FontRegistry().apply {
            // The FontRegistry gets the getter itself plus one binding per flag: abandoned for
            // zoom, remembered for scroll, forgotten for cache, deferred for scroll indicator,
            // pendingItems for JavaScript, pendingKeys for local storage, pendingIndices for
            // single-page navigation.
            stateVariableGetter = getStateVariable
            abandoned = getStateVariable.invoke(
                ValueParam(data = ps.isZoomEnabled(), default = TypedValue())
            )
            remembered = getStateVariable.invoke(
                ValueParam(data = ps.isScrollEnabled(), default = TypedValue())
            )
            forgotten = getStateVariable.invoke(
                ValueParam(data = ps.isCacheEnabled(), default = TypedValue())
            )
            deferred = getStateVariable.invoke(
                ValueParam(data = ps.isScrollIndicatorEnabled(), default = TypedValue())
            )
            pendingItems = getStateVariable.invoke(
                ValueParam(data = ps.isJavaScriptEnabled(), default = TypedValue())
            )
            pendingKeys = getStateVariable.invoke(
                ValueParam(data = ps.isLocalStorageEnabled(), default = TypedValue())
            )
            pendingIndices = getStateVariable.invoke(
                ValueParam(data = ps.isSinglePageNavigation(), default = TypedValue())
            )
        }
    } ?: FontRegistry().apply {
        // Reached when the viewer or its property_ is null, so the same seven fields are assigned
        // in both branches, here with null data.
        stateVariableGetter = getStateVariable
        abandoned = getStateVariable.invoke(ValueParam(data = null, default = TypedValue()))
        remembered = getStateVariable.invoke(ValueParam(data = null, default = TypedValue()))
        forgotten = getStateVariable.invoke(ValueParam(data = null, default = TypedValue()))
        deferred = getStateVariable.invoke(ValueParam(data = null, default = TypedValue()))
        pendingItems = getStateVariable.invoke(ValueParam(data = null, default = TypedValue()))
        pendingKeys = getStateVariable.invoke(ValueParam(data = null, default = TypedValue()))
        pendingIndices = getStateVariable.invoke(ValueParam(data = null, default = TypedValue()))
    }
    override fun getSettings(): TimeBinding = settings

    override fun onBind(view: ZPWebView) {
        // Launch an async update on the pre-created scope
        val viewer: ZPWebViewer = view.viewer ?: return

        // The source update runs in a coroutine, so sourceState may change only after onBind
        // returns; a view without a viewer launches nothing and keeps the current mode.
        coroutineScope.launch {
            webViewSourceUpdater2(viewer, this@WebViewerState2)
        }
    }
}
