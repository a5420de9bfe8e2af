/*
 * Kind 0 takes a Context and returns the captured view; any other kind stores the Boolean argument
 * into the view's showDropdown.
 */
package app.webview

import android.content.Context
import web.editor.EditorWebView

class DropdownToggleListener(
    val view: EditorWebView,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as Context
                view
            }
            else -> {
                view.showDropdown.value = p1 as Boolean
                Unit
            }
        }
    }

}
