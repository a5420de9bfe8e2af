package app.webview

import android.view.View

/** Long-click listener of the editor: with [consume] set, long presses are swallowed (no text selection menu). */
class ActionHolder(private val consume: Boolean) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = consume
}
