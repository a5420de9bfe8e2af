/*
 * Resolves a switch-styled checkbox's colors, enabled flag and checked flag into ValueSources
 * through getStateVariable, once at construction, and exposes them with plain getters. Every value
 * comes from the view's optional switchButton, read through its property_ for colors and enabled
 * and directly for the checked flag.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.binding.ValueParam
import app.binding.ValueSource
import app.binding.ColorParam
import com.google.mlkit.common.sdkinternal.e_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import com.zoho.desk.platform.proto.ui.item.ZPSwitchButton
import kotlinx.coroutines.CoroutineScope

class SwitchCheckboxItem(
    view: ZPCheckboxView,
    getStateVariable: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope
) : e_2(view, getStateVariable, coroutineScope) {
    /**
     * switchState is the base action c cast at construction; any other type makes
     * construction throw ClassCastException.
     */
    fun getSwitchState(): CheckBoxActionNew {
        return switchState;
    }


    fun getUncheckedThumbColor(): ValueSource {
        return unCheckedThumbColor;
    }

    fun getCheckedThumbColor(): ValueSource {
        return checkedThumbColor;
    }

    fun getUncheckedBorderColor(): ValueSource {
        return unCheckedBorderColor;
    }

    fun getUncheckedTrackColor(): ValueSource {
        return unCheckedTrackColor;
    }

    /**
     * Unlike the other getters here, this one overrides a member of the base class.
     */
    override fun isChecked(): ValueSource {
        return checked;
    }

    fun isEnabled(): ValueSource {
        return enabled;
    }

    fun getCheckedBorderColor(): ValueSource {
        return checkedBorderColor;
    }

    fun getCheckedTrackColor(): ValueSource {
        return checkedTrackColor;
    }

    /**
     * Null when the view has no switch button; every parameter below then carries null data, and
     * only enabled and checked still pass an explicit default.
     */
    private val switchButton: ZPSwitchButton? = view.switchButton;

    /**
     * Each color goes through ColorParam with no default of its own, one for the checked and one
     * for the unchecked state of track, thumb and border.
     */
    private val checkedTrackColor: ValueSource = getStateVariable(ColorParam(switchButton?.property_?.checkedTrackColor))
    private val unCheckedTrackColor: ValueSource = getStateVariable(ColorParam(switchButton?.property_?.unCheckedTrackColor))
    private val checkedThumbColor: ValueSource = getStateVariable(ColorParam(switchButton?.property_?.checkedThumbColor))
    private val unCheckedThumbColor: ValueSource = getStateVariable(ColorParam(switchButton?.property_?.unCheckedThumbColor))
    private val checkedBorderColor: ValueSource = getStateVariable(ColorParam(switchButton?.property_?.checkedBorderColor))
    private val unCheckedBorderColor: ValueSource = getStateVariable(ColorParam(switchButton?.property_?.unCheckedBorderColor))
    /**
     * The defaults passed are TypedValue(null, null, true) for enabled and TypedValue(null, null,
     * false) for checked, so the two flags differ only in that last argument.
     */
    private val enabled: ValueSource = getStateVariable(ValueParam(switchButton?.property_?.isEnabled, TypedValue(null, null, true)))

    private val checked: ValueSource = getStateVariable(ValueParam(switchButton?.isChecked, TypedValue(null, null, false)))

    // The base checkbox action, typed as the switch state
    private val switchState: CheckBoxActionNew = c as CheckBoxActionNew

}
