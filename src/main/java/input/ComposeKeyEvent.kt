/*
 * Delegates equality, hashing and text to the wrapped KeyEvent, so two wrappers of equal events
 * compare equal and hash alike.
 */
package input

import android.view.KeyEvent

/** Wraps the platform KeyEvent. */
class ComposeKeyEvent(val nativeKeyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean =
        other is ComposeKeyEvent && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
