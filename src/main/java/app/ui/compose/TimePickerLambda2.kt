/*
 * A composable body that passes the same picker, state, modifier, enabled flag, screen state and
 * color to one of three ItemRenderers time-picker functions. kind selects the function: 0, 1, or
 * any other value.
 */
package app.ui.compose

import com.zoho.desk.platform.proto.ui.item.ZPTimePicker
import app.screen2.ScreenState
import app.ui.binding.ContainerBinding

class TimePickerLambda2(
    private val picker: ZPTimePicker,
    private val pickerState: ContainerBinding,
    private val modifier: G0.r_2,
    private val enabled: Boolean,
    private val actions: ScreenState,
    private val color: Long,
    private val changedFlags: Int,
    private val kind: Int
) : (u0.m_2, Int) -> Unit {
    override fun invoke(composer: u0.m_2, changed: Int) {
        when (kind) {
            // Every branch sets bit 0 of changedFlags before calling u0.d_2.J; for example, 6
            // becomes 7.
            0 -> ItemRenderers.timePickerContent(picker, pickerState, modifier, enabled, actions, color, composer, u0.d_2.J(changedFlags or 1))
            1 -> ItemRenderers.drawTimePicker(picker, pickerState, modifier, enabled, actions, color, composer, u0.d_2.J(changedFlags or 1))
            else -> ItemRenderers.renderTimePicker2(picker, pickerState, modifier, enabled, actions, color, composer, u0.d_2.J(changedFlags or 1))
        }
    }
}
