package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPWebViewer
import com.zoho.platform.data.state.property.WebViewSource

/**
 * Synchronizes the WebViewSource (URL vs HTML mode) with the ZPWebViewer proto's
 * URL and HTML fields when a view is bound.
 */
internal suspend fun webViewSourceUpdater2(
    viewer: ZPWebViewer,
    webViewerState: WebViewerState2
) {
    // Branch 1: if the new proto has a URL, ensure mode is URL
    if (viewer.url != null) {
        if (webViewerState.sourceState.value != WebViewSource.URL) {
            webViewerState.sourceState.value = WebViewSource.URL
        }
        // Returning here keeps the HTML branch from overriding URL mode.
        return
    }
    // Branch 2: if the new proto has HTML, ensure mode is HTML
    if (viewer.html != null) {
        // Reached only when url is null.
        if (webViewerState.sourceState.value != WebViewSource.HTML) {
            webViewerState.sourceState.value = WebViewSource.HTML
        }
    }
}
