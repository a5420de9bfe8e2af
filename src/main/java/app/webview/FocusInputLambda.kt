/*
 * Kind 0 reports whether the dropdown is shown; any other kind focuses the editor's content and
 * opens the soft keyboard.
 */
package app.webview

import android.view.inputmethod.InputMethodManager
import web.editor.EditorWebView

class FocusInputLambda(
    val view: EditorWebView,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> view.showDropdown.value as Boolean
            else -> {
                view.focusContent()
                view.requestFocus()
                // The keyboard is requested only after requestFocus, because showSoftInput acts on
                // the view that holds focus.
                val imm = view.context
                    .getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(view, 0)
                Unit
            }
        }
    }
}
