/*
 * Holds a web viewer's url, html, CSS style and script as input param flows, each with a
 * StateValue built through g5_2.f. It also keeps a ListBindingState for the viewer's property
 * flags and a flow saying whether the source is a URL or HTML. Binding a ZPWebView pushes its
 * values into those same flows, then launches WebViewSourceUpdater on coroutineScope with the
 * viewer and this state. The url and html default to a Static null param, and CSS and script to a
 * Static empty string.
 */
package app.ui.binding

import app.binding.ValueSource

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPWebView
import com.zoho.desk.platform.proto.ui.item.ZPWebViewer
import com.zoho.platform.data.state.property.WebViewSource
import kotlinx.coroutines.CoroutineScope
/**
 * Reactive state of a [ZPWebViewer].
 */
class WebViewerState(
    viewer: ZPWebViewer?,
    private val getStateVariable: Function1<*, Any?>,
    private val coroutineScope: CoroutineScope
) : WebViewerSource {

    /**
     * Binding goes through updateFromView, so a bound view with no viewer changes nothing.
     */
    override fun onBind(zPWebView: ZPWebView) = updateFromView(zPWebView)

    private val urlState =
        MutableStateFlow(viewer?.url?.url ?: o0_2.b(ZPScope.Static, null))
    private val urlValue: StateValue =
        StateValue(g5_2.f(urlState, getStateVariable, coroutineScope), viewer?.url?.url?.value_, null)

    private val htmlState =
        MutableStateFlow(viewer?.html ?: o0_2.b(ZPScope.Static, null))
    private val htmlValue: StateValue =
        StateValue(g5_2.f(htmlState, getStateVariable, coroutineScope), viewer?.html?.value_, null)

    /**
     * This is chosen once at construction: URL when the viewer has a url, otherwise HTML, which
     * includes a null viewer. updateFromView does not set it directly; it only hands this state to
     * WebViewSourceUpdater.
     */
    val sourceState =
        MutableStateFlow(if (viewer?.url != null) WebViewSource.URL else WebViewSource.HTML)

    private val cssStyleState =
        MutableStateFlow(viewer?.cssStyle ?: o0_2.b(ZPScope.Static, ""))

    private val cssStyleValue: StateValue =
        StateValue(g5_2.f(cssStyleState, getStateVariable, coroutineScope), viewer?.cssStyle?.value_, null)

    private val jsScriptState =
        MutableStateFlow(viewer?.jsScript ?: o0_2.b(ZPScope.Static, ""))

    private val jsScriptValue: StateValue =
        StateValue(g5_2.f(jsScriptState, getStateVariable, coroutineScope), viewer?.jsScript?.value_, null)

    private val viewerPropertyState: ListBindingState =
        ListBindingState(viewer?.property_, getStateVariable, coroutineScope)

    val viewerProperties: ListBindingState = viewerPropertyState
    fun getUrlValue(): ValueSource = urlValue
    fun getHtmlValue(): ValueSource = htmlValue
    fun getCssStyleValue(): ValueSource = cssStyleValue
    fun getJsScriptValue(): ValueSource = jsScriptValue

    /**
     * Updates the four primary property states and the viewer property states,
     * then re-launches the source updater.
     */
    fun updateFromView(view: ZPWebView) {
        // This returns at once when the view has no viewer, leaving all flows and the source as
        // they were and launching no updater.
        val vw = view.viewer ?: return
        // Update primary property states
        g5_2.c(urlState, vw.url?.url, coroutineScope)
        g5_2.c(htmlState, vw.html, coroutineScope)
        g5_2.c(cssStyleState, vw.cssStyle, coroutineScope)
        g5_2.c(jsScriptState, vw.jsScript, coroutineScope)

        // Update viewer property states
        val wp = vw.property_
        // Without a property block, the flags keep their earlier params. Each flag is written with
        // the ListBindingState's own coroutine scope, not this state's.
        if (wp != null) {
            val vps = viewerPropertyState
            // The flags are stored in list-binding states: zoom in draggableState, scroll in
            // alignmentState, cache in directionState, scroll indicator in lazyLoadedState,
            // JavaScript in reversedState, local storage in stickyHeaderState and single-page
            // navigation in listInset. A reader of viewerProperties finds them under those names.
            g5_2.c(vps.draggableState, wp.isZoomEnabled, vps.coroutineScope)
            g5_2.c(vps.alignmentState, wp.isScrollEnabled, vps.coroutineScope)
            g5_2.c(vps.directionState, wp.isCacheEnabled, vps.coroutineScope)
            g5_2.c(vps.lazyLoadedState, wp.isScrollIndicatorEnabled, vps.coroutineScope)
            g5_2.c(vps.reversedState, wp.isJavaScriptEnabled, vps.coroutineScope)
            g5_2.c(vps.stickyHeaderState, wp.isLocalStorageEnabled, vps.coroutineScope)
            // The cast only fixes listInset's generic type for this call; type arguments are
            // erased, so that part is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            g5_2.c(vps.listInset as MutableStateFlow<ZPInputParam>, wp.isSinglePageNavigation, vps.coroutineScope)
        }

        // Re-launch source updater
        coroutineScope.launch { WebViewSourceUpdater(vw, this@WebViewerState).update() }
    }
}
