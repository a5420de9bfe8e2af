/*
 * Forwards a two-Boolean change callback to onChange, but only for the checkbox variant picked by
 * branch and only when that variant defines an onCheckChange action. Branch 0 reads the radio
 * button, branch 1 the switch button and any other value the default checkbox, each from
 * viewHolder.zpItem.checkbox. The two Booleans pass through unchanged.
 */
package app.ui.compose

import app.screen2.ZPViewGenerationData as ViewGenerationData
import com.zoho.desk.platform.proto.ui.item.ZPCheckBoxAction

class CheckBoxChangeHandler(
    private val viewHolder: ViewGenerationData,
    private val hasAction: Boolean,
    private val onChange: Function3<ZPCheckBoxAction?, Boolean, Boolean, Unit>,
    private val branch: Int,
) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(
        p0: Boolean,
        p1: Boolean,
    ) {
        // The call does nothing if hasAction is false, or if the chosen variant, its action or its
        // onCheckChange is null. When it does fire, onChange receives the whole action object, not
        // only onCheckChange.
        when (branch) {
            0 -> {
                val viewHolder1 = viewHolder
                val radioButton = viewHolder1.zpItem.checkbox?.radioButton
                if (hasAction) {
                    val onCheckChange = radioButton?.action?.onCheckChange
                    if (onCheckChange != null) {
                        val action1 = radioButton?.action
                        onChange(action1, p0, p1)
                    }
                }
            }
            1 -> {
                val viewHolder1 = viewHolder
                val switchButton = viewHolder1.zpItem.checkbox?.switchButton
                if (hasAction) {
                    val onCheckChange = switchButton?.action?.onCheckChange
                    if (onCheckChange != null) {
                        val action1 = switchButton?.action
                        onChange(action1, p0, p1)
                    }
                }
            }
            else -> {
                val viewHolder1 = viewHolder
                val defaultCheckBox = viewHolder1.zpItem.checkbox?.defaultCheckBox
                if (hasAction) {
                    val onCheckChange = defaultCheckBox?.action?.onCheckChange
                    if (onCheckChange != null) {
                        val action1 = defaultCheckBox?.action
                        onChange(action1, p0, p1)
                    }
                }
            }
        }
    }
}
