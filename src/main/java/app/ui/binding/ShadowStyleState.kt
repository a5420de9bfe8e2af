package app.ui.binding

import app.binding.ColorParam
import app.binding.InputParamBase
import app.binding.ValueParam
import app.binding.ValueSource
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPShadowProperty

/**
 * The shadows of an item's style: the outer [shadow] and the [innerShadow], each with its colour,
 * blur radius, offset and opacity bound to the definition's values.
 */
open class ShadowStyleState(
    innerShadow: ZPShadowProperty?,
    shadow: ZPShadowProperty?,
    getStateVariable: (InputParamBase) -> ValueSource,
) {
    val innerShadow = ShadowValues(innerShadow, getStateVariable)
    val shadow = ShadowValues(shadow, getStateVariable)

    /** One shadow; a missing radius or offset is 0 and a missing opacity is 1. */
    class ShadowValues(property: ZPShadowProperty?, getStateVariable: (InputParamBase) -> ValueSource) {
        val color = getStateVariable(ColorParam(property?.color))
        val radius = getStateVariable(ValueParam(property?.radius, TypedValue(floatValue = 0f)))
        val offsetX = getStateVariable(ValueParam(property?.shadowOffset?.x, TypedValue(floatValue = 0f)))
        val offsetY = getStateVariable(ValueParam(property?.shadowOffset?.y, TypedValue(floatValue = 0f)))
        val opacity = getStateVariable(ValueParam(property?.opacity, TypedValue(floatValue = 1f)))
    }
}
