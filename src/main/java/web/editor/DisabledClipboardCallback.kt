package web.editor

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Stands in for the text selection menu while the clipboard is disabled: no menu, so no copy, cut or paste. */
class DisabledClipboardCallback(@Suppress("unused") private val editor: EditorWebView) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.clear()
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {}
}
