/*
 * Reads the default checkbox once at construction and turns each of its four colors, plus the
 * enabled and checked flags, into a ValueSource by calling the supplied u function; the getters
 * then return those stored values unchanged. The colors are wrapped in ColorParam with no
 * fallback, while enabled falls back to true and checked to false. Construction also casts the c
 * member to CheckBoxActionNew.
 */
package app.ui.binding

import app.binding.InputParamBase

import app.binding.ColorParam
import app.binding.ValueParam
import app.binding.ValueSource
import com.google.mlkit.common.sdkinternal.e_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import kotlinx.coroutines.CoroutineScope

class CheckBoxItem(
    item: ZPCheckboxView,
    u: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope
) : e_2(item, u, coroutineScope) {

    private val uncheckedBackgroundColor: ValueSource
    private val checkedBackgroundColor: ValueSource
    private val checkMarkColor: ValueSource
    private val borderColor: ValueSource
    private val enabledState: ValueSource
    private val checkedState: ValueSource
    private val itemState: CheckBoxActionNew

    fun getUncheckedBackgroundColor(): ValueSource {
        return uncheckedBackgroundColor
    }

    fun getCheckedBackgroundColor(): ValueSource {
        return checkedBackgroundColor
    }

    fun getCheckMarkColor(): ValueSource {
        return checkMarkColor
    }

    fun getBorderColor(): ValueSource {
        return borderColor
    }

    fun isEnabled(): ValueSource {
        return enabledState
    }

    override fun isChecked(): ValueSource {
        return checkedState
    }

    fun getItemState(): CheckBoxActionNew {
        return itemState
    }

    /**
     * This block runs after the e_2 constructor, so c can be read here, and it assigns each of the
     * seven private vals above exactly once.
     */
    init {
        // defaultCheckBox may be null; each safe call below then yields null, so the colors get a
        // null param and the fallbacks decide the two flags.
        val defaultItem = item.defaultCheckBox
        uncheckedBackgroundColor = u(
            ColorParam(defaultItem?.property_?.unCheckedBackgroundColor)
        )
        checkedBackgroundColor = u(
            ColorParam(defaultItem?.property_?.checkedBackgroundColor)
        )
        checkMarkColor = u(
            ColorParam(defaultItem?.property_?.checkMarkColor)
        )
        borderColor = u(
            ColorParam(defaultItem?.property_?.borderColor)
        )
        enabledState = u(
            ValueParam(defaultItem?.property_?.isEnabled, TypedValue(boolValue = true))
        )
        checkedState = u(
            ValueParam(defaultItem?.isChecked, TypedValue(boolValue = false))
        )
        // If c is not a CheckBoxActionNew, this throws ClassCastException and the item cannot be
        // built.
        itemState = c as CheckBoxActionNew
    }
}
