package app.ui.binding

import app.binding.InputParamBase
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPShadowProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The shadows of an item's style: the outer [shadow] and the [innerShadow], each with its colour,
 * blur radius, offset and opacity bound to the definition's values.
 */
open class ShadowStyleState(
    innerShadow: ZPShadowProperty?,
    shadow: ZPShadowProperty?,
    getStateVariable: (InputParamBase) -> ValueSource,
    coroutineScope: CoroutineScope,
) {
    val innerShadow = ShadowValues(innerShadow, getStateVariable, coroutineScope)
    val shadow = ShadowValues(shadow, getStateVariable, coroutineScope)

    /** One shadow; a missing radius or offset is 0 and a missing opacity is 1. */
    class ShadowValues(property: ZPShadowProperty?, getStateVariable: (InputParamBase) -> ValueSource, private val scope: CoroutineScope) {
        private val colorParam = MutableStateFlow(property?.color)
        private val radiusParam = MutableStateFlow(property?.radius)
        private val offsetXParam = MutableStateFlow(property?.shadowOffset?.x)
        private val offsetYParam = MutableStateFlow(property?.shadowOffset?.y)
        private val opacityParam = MutableStateFlow(property?.opacity)
        val color: ValueSource = StateValue(g5_2.d(colorParam, getStateVariable, scope), null)
        val radius: ValueSource = StateValue(g5_2.f(radiusParam, getStateVariable, scope), TypedValue(floatValue = 0f))
        val offsetX: ValueSource = StateValue(g5_2.f(offsetXParam, getStateVariable, scope), TypedValue(floatValue = 0f))
        val offsetY: ValueSource = StateValue(g5_2.f(offsetYParam, getStateVariable, scope), TypedValue(floatValue = 0f))
        val opacity: ValueSource = StateValue(g5_2.f(opacityParam, getStateVariable, scope), TypedValue(floatValue = 1f))

        /** A newer shadow rebinds the values it gives; the others keep their binding. */
        fun bind(property: ZPShadowProperty) {
            g5_2.c(colorParam, property.color, scope)
            g5_2.c(radiusParam, property.radius, scope)
            g5_2.c(offsetXParam, property.shadowOffset?.x, scope)
            g5_2.c(offsetYParam, property.shadowOffset?.y, scope)
            g5_2.c(opacityParam, property.opacity, scope)
        }
    }
}
