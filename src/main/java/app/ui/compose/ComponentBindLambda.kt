/*
 * Wraps a media player render as a (Composer, Int) function, so the captured state, node and
 * binding can be drawn later with whatever composer calls it.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screen2.ViewGenerationData
import app.ui.binding.ActionBinding
import app.ui.compose.Modifier2

class ComponentBindLambda(
    private val state: Modifier2,
    private val node: ViewGenerationData,
    private val root: ActionBinding,
    private val search: Int,
    private val branch: Int
) : (Composer, Int) -> Unit {
    override fun invoke(content: Composer, index: Int) {
        if (branch == 0) {
            // The flags passed on come from the captured search value with its lowest bit set, run
            // through updateChangedFlags. Both branches make the same call.
            Components.renderMediaPlayer(state, node, root, content, updateChangedFlags(search or 1))
        } else {
            Components.renderMediaPlayer(state, node, root, content, updateChangedFlags(search or 1))
        }
    }
}
