package ui.timepicker

import android.view.KeyEvent
import android.view.View

/**
 * Key listener of the time picker dialog: digits and the AM/PM keys type a time, Tab ends
 * typing, Enter confirms and Escape cancels.
 */
class ActionEngine(private val dialog: IconPropertyHolder) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_UP) return false
        return when {
            keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_BACK -> {
                dialog.cancel()
                true
            }
            keyCode == KeyEvent.KEYCODE_TAB -> {
                if (dialog.isInitializing) dialog.finishKeyboardMode(true)
                true
            }
            keyCode == KeyEvent.KEYCODE_ENTER -> {
                ActionHolder.confirm(dialog)
                true
            }
            keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 ||
                keyCode == dialog.getAmPmKeyCode(0) || keyCode == dialog.getAmPmKeyCode(1) -> {
                dialog.onTypedInput(keyCode)
                true
            }
            else -> false
        }
    }
}
