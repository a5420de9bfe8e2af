/*
 * Forwards platform key events to optional callbacks, wrapping each event in a new
 * ComposeKeyEvent. With no callback set, the event is reported as not consumed (false).
 */
package input

import android.view.KeyEvent
import node.ModifierNodeEntry

class KeyInputNode : ModifierNodeEntry(), ActionEngine {
    /**
     * A callback returning true marks the event as handled.
     */
    var keyEventCallback: ((ComposeKeyEvent) -> Boolean)? = null
    var preKeyEventCallback: ((ComposeKeyEvent) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean =
        keyEventCallback?.invoke(ComposeKeyEvent(event)) ?: false

    override fun onPreKeyEvent(event: KeyEvent): Boolean =
        preKeyEventCallback?.invoke(ComposeKeyEvent(event)) ?: false
}
