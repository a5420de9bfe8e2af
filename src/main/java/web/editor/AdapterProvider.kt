package web.editor

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.webkit.JavascriptInterface

/**
 * The editor page's way back into the app (registered as "ZDWebViewNativeHandler"): content
 * changes, the content height and the caret position. The page calls it off the main thread, so
 * each call is posted to the view.
 */
class AdapterProvider(private val editor: EditorWebView) {
    private val main = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun onContentChanged(html: String) {
        main.post { editor.webViewListener?.onContentChanged(editor, html) }
    }

    /** [height] is in CSS pixels (dp). */
    @JavascriptInterface
    fun onContentHeightChanged(height: Float) {
        main.post {
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, editor.resources.displayMetrics)
            editor.measuredContentHeight.intValue = px.toInt()
        }
    }

    /** [left] and [top] are the caret's offsets in dp from the top-left corner of the page. */
    @JavascriptInterface
    fun onCaretMoved(left: Float, top: Float) {
        main.post {
            editor.textLeftOffset.floatValue = left
            editor.textTopOffset.floatValue = top
            editor.documentScrollListener { editor.scrollToCaret(top) }
        }
    }
}
