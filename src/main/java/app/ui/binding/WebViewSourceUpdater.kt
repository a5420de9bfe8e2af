package app.ui.binding

import com.zoho.desk.platform.proto.ui.item.ZPWebViewer
import com.zoho.platform.data.state.property.WebViewSource

class WebViewSourceUpdater(private val viewer: ZPWebViewer, private val owner: WebViewerState) {
    /**
     * sourceState is written only when it differs. A URL wins: with one, html is not checked.
     */
    suspend fun update() {
        viewer.url?.let {
            if (owner.sourceState.value != WebViewSource.URL) {
                owner.sourceState.value = WebViewSource.URL
            }
            return
        }
        viewer.html?.let {
            if (owner.sourceState.value != WebViewSource.HTML) {
                owner.sourceState.value = WebViewSource.HTML
            }
        }
    }
}
