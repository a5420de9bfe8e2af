/*
 * Re-invokes a captured item renderer for a given Composer, ignoring the incoming Int and reusing
 * the captured arguments and flags; kind picks the switch or checkbox renderer.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.binding.CheckBoxDelegate
import model.CheckboxContract
import app.ui.binding.SwitchBinding

class ComponentContentLambda(val item: CheckBoxDelegate, val content: Function2<Any?, Any?, Any?>, val modifier: Modifier, val selected: Boolean, val enabled: Boolean, val changedFlags: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // Kind 0 casts item to SwitchBinding and any other kind to CheckboxContract, so a
            // mismatched item throws ClassCastException; bit 0 is set on the flags before
            // updateChangedFlags.
            0 -> ItemRenderers.SwitchItem(item as SwitchBinding, content, modifier, selected, enabled, p1, updateChangedFlags(changedFlags or 1))
            else -> ItemRenderers.CheckboxItem(item as CheckboxContract, content, modifier, selected, enabled, p1, updateChangedFlags(changedFlags or 1))
        }
    }
}
