package web.listener

import web.editor.EditorWebView

/** Hears the web editor: its page finished loading, or the user changed its content. */
interface EditorListener {
    fun onPageFinished(view: EditorWebView)
    fun onContentChanged(view: EditorWebView, html: String)
}
