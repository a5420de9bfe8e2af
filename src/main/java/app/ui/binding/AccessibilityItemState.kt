package app.ui.binding

import app.binding.InputParamBase

import kotlinx.coroutines.flow.MutableStateFlow

import androidx.camera.camera2.internal.ComponentState as d0_2
import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAccessibilityProperty
import kotlinx.coroutines.CoroutineScope as G_2
class AccessibilityItemState(
    property: ZPAccessibilityProperty,
    dispatch: (InputParamBase) -> ValueSource,
    private val scope: G_2
) : d0_2(property, dispatch, scope) {

    /**
     * Missing text fields default to an empty Static string and missing flags to false, so every
     * flow starts with a value.
     */
    private val contentDescriptionValue = MutableStateFlow(
        property.contentDescription ?: o0_2.b(ZPScope.Static, "")
    )
    private val valueDescriptionValue = MutableStateFlow(
        property.valueDescription ?: o0_2.b(ZPScope.Static, "")
    )
    private val actionHintValue = MutableStateFlow(
        property.actionHint ?: o0_2.b(ZPScope.Static, "")
    )
    private val accessibilityElementValue = MutableStateFlow(
        property.isAccessibilityElement ?: o0_2.b(ZPScope.Static, false)
    )
    private val elementsHiddenValue = MutableStateFlow(
        property.accessibilityElementsHidden ?: o0_2.b(ZPScope.Static, false)
    )
    private val headingValue = MutableStateFlow(
        property.isHeading ?: o0_2.b(ZPScope.Static, false)
    )

    /**
     * raw holds the field's own value, so it is null when the property lacks the field even though
     * the flow holds the default.
     */
    private val contentDescriptionBinding = StateValue(
        g5_2.f(contentDescriptionValue, dispatch, scope),
        property.contentDescription?.value_,
        null
    )
    private val valueDescriptionBinding = StateValue(
        g5_2.f(valueDescriptionValue, dispatch, scope),
        property.valueDescription?.value_,
        null
    )
    private val actionHintBinding = StateValue(
        g5_2.f(actionHintValue, dispatch, scope),
        property.actionHint?.value_,
        null
    )
    private val accessibilityElementBinding = StateValue(
        g5_2.f(accessibilityElementValue, dispatch, scope),
        property.isAccessibilityElement?.value_,
        null
    )
    private val elementsHiddenBinding = StateValue(
        g5_2.f(elementsHiddenValue, dispatch, scope),
        property.accessibilityElementsHidden?.value_,
        null
    )
    private val headingBinding = StateValue(
        g5_2.f(headingValue, dispatch, scope),
        property.isHeading?.value_,
        null
    )

    fun b0(): ValueSource = contentDescriptionBinding
    fun l0(): ValueSource = valueDescriptionBinding
    fun Z(): ValueSource = actionHintBinding
    fun o0(): ValueSource = accessibilityElementBinding
    fun Y(): ValueSource = elementsHiddenBinding
    fun p0(): ValueSource = headingBinding

    /**
     * A null property leaves all six values as they were. Otherwise every field is pushed into its
     * matching value holder within the same scope.
     */
    fun w0(property: ZPAccessibilityProperty?) {
        property ?: return
        val updateScope = scope
        g5_2.c(contentDescriptionValue, property.contentDescription, updateScope)
        g5_2.c(valueDescriptionValue, property.valueDescription, updateScope)
        g5_2.c(actionHintValue, property.actionHint, updateScope)
        g5_2.c(accessibilityElementValue, property.isAccessibilityElement, updateScope)
        g5_2.c(elementsHiddenValue, property.accessibilityElementsHidden, updateScope)
        g5_2.c(headingValue, property.isHeading, updateScope)
    }
}
