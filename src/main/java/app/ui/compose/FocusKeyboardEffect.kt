/*
 * Moves input focus onto the editor view and opens the soft keyboard when shouldFocus is true, and
 * does nothing otherwise. First the view loses focus and has touch-mode focus disabled while the
 * keyboard controller is reset. Then touch-mode focus is turned back on before focus is requested
 * and the editor content is focused.
 */
package app.ui.compose

import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import app.ui.focus.KeyboardController
import web.editor.EditorWebView
import app.security.pinning.FocusCompat

internal class FocusKeyboardEffect(
    private val shouldFocus: Boolean,
    private val nestedComposableChild: EditorWebView,
    private val keyboardController: KeyboardController
) {
    suspend fun run() {
        if (shouldFocus) {
            nestedComposableChild.clearFocus()
            if (Build.VERSION.SDK_INT >= 26) FocusCompat.prepareFocus(nestedComposableChild)
            nestedComposableChild.isFocusableInTouchMode = false
            keyboardController.reset()
            if (Build.VERSION.SDK_INT >= 26) FocusCompat.finishFocus(nestedComposableChild)
            nestedComposableChild.isFocusableInTouchMode = true
            nestedComposableChild.requestFocus()
            nestedComposableChild.requestFocusFromTouch()
            nestedComposableChild.focusContent()
            nestedComposableChild.focusContent()
            nestedComposableChild.requestFocus()
            (nestedComposableChild.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(nestedComposableChild, 0)
            keyboardController.reset()
        }
    }
}
