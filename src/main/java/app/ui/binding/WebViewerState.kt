package app.ui.binding

import app.binding.StateValue
import app.binding.StateValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPWebView
import com.zoho.desk.platform.proto.ui.item.ZPWebViewer
import com.zoho.platform.data.state.property.WebViewSource
import k8.G_2
import n8.c0_2

/**
 * Reactive state of a [ZPWebViewer].
 */
class WebViewerState(
    viewer: ZPWebViewer?,
    private val getStateVariable: Function1<*, *>,
    private val coroutineScope: G_2
) : WebViewerProperties, WebViewerSource {

    /**
     * url and html fall back to a Static null param, while cssStyle and jsScript fall back to an
     * empty string.
     */
    private val urlState =
        c0_2.c(viewer?.url ?: o0_2.b(ZPScope.Static, null))
    private val urlValue: StateValue =
        StateValue(g5_2.f(urlState, getStateVariable, coroutineScope), viewer?.url?.value_, null)

    private val htmlState =
        c0_2.c(viewer?.html ?: o0_2.b(ZPScope.Static, null))
    private val htmlValue: StateValue =
        StateValue(g5_2.f(htmlState, getStateVariable, coroutineScope), viewer?.html?.value_, null)

    /**
     * The source is fixed here: URL when viewer has a url, otherwise HTML, which also covers a
     * null viewer.
     */
    val sourceState =
        c0_2.c(if (viewer?.url != null) WebViewSource.URL else WebViewSource.HTML)

    private val cssStyleState =
        c0_2.c(viewer?.cssStyle ?: o0_2.b(ZPScope.Static, ""))

    private val cssStyleValue: StateValue =
        StateValue(g5_2.f(cssStyleState, getStateVariable, coroutineScope), viewer?.cssStyle?.value_, null)

    private val jsScriptState =
        c0_2.c(viewer?.jsScript ?: o0_2.b(ZPScope.Static, ""))

    private val jsScriptValue: StateValue =
        StateValue(g5_2.f(jsScriptState, getStateVariable, coroutineScope), viewer?.jsScript?.value_, null)

    /**
     * viewer?.property_ may be null and is passed through unchanged.
     */
    private val viewerPropertyState: ListBindingState =
        ListBindingState(viewer?.property_, getStateVariable, coroutineScope)

    override val viewerProperties: ListBindingState = viewerPropertyState
    override fun getUrlValue(): StateValueSource = urlValue
    override fun getHtmlValue(): StateValueSource = htmlValue
    override fun getCssStyleValue(): StateValueSource = cssStyleValue
    override fun getJsScriptValue(): StateValueSource = jsScriptValue

    /**
     * Updates the four primary property states and the viewer property states,
     * then re-launches the source updater.
     */
    override fun updateFromView(view: ZPWebView) {
        // A view without a viewer changes nothing, and the source updater is not relaunched.
        val vw = view.viewer ?: return
        // Update primary property states
        g5_2.c(urlState, vw.url, coroutineScope)
        g5_2.c(htmlState, vw.html, coroutineScope)
        g5_2.c(cssStyleState, vw.cssStyle, coroutineScope)
        g5_2.c(jsScriptState, vw.jsScript, coroutineScope)

        // Update viewer property states
        val wp = vw.property_
        // Without property_, all seven viewer property states keep their previous values.
        if (wp != null) {
            val vps = viewerPropertyState
            // Each flag is written to one list state field by position, for example isZoomEnabled
            // to draggableState. Reordering these lines changes which flag each field carries.
            g5_2.c(vps.draggableState, wp.isZoomEnabled, vps.scope)
            g5_2.c(vps.alignmentState, wp.isScrollEnabled, vps.scope)
            g5_2.c(vps.directionState, wp.isCacheEnabled, vps.scope)
            g5_2.c(vps.lazyLoadedState, wp.isScrollIndicatorEnabled, vps.scope)
            g5_2.c(vps.reversedState, wp.isJavaScriptEnabled, vps.scope)
            g5_2.c(vps.stickyHeaderState, wp.isLocalStorageEnabled, vps.scope)
            // listInset is cast unchecked so that the seventh flag, isSinglePageNavigation, can be
            // written through it.
            @Suppress("UNCHECKED_CAST")
            g5_2.c(vps.listInset as n8.p0<ZPInputParam>, wp.isSinglePageNavigation, vps.scope)
        }

        // Re-launch source updater
        k8.K_2.m(coroutineScope, null, null, WebViewSourceUpdater(vw, this, null), 3)
    }
}
