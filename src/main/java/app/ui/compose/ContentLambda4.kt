/*
 * Re-invokes ItemRenderers.PickerItem for a given Composer with the captured modifier, picker data
 * and value. It ignores the incoming Int and passes the captured flags, with bit 0 set, through
 * updateChangedFlags.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.binding.PickerValue
import app.ui.binding.PickerData

class ContentLambda4(val modifier: Modifier, val handler: PickerData, val model: PickerValue, val changedFlags: Int, val mode: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // All four branches make the same call, so mode has no effect on the result.
        when (mode) {
            0 -> ItemRenderers.PickerItem(modifier, handler, model, p1, updateChangedFlags(changedFlags or 1))
            1 -> ItemRenderers.PickerItem(modifier, handler, model, p1, updateChangedFlags(changedFlags or 1))
            2 -> ItemRenderers.PickerItem(modifier, handler, model, p1, updateChangedFlags(changedFlags or 1))
            else -> ItemRenderers.PickerItem(modifier, handler, model, p1, updateChangedFlags(changedFlags or 1))
        }
    }
}
