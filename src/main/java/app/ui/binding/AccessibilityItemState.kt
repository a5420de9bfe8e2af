/*
 * Holds the accessibility settings of one UI item as six observable values: content description,
 * value description, action hint, whether it is an accessibility element, whether its elements are
 * hidden, and whether it is a heading. Each setting is first passed through c0_2.c and then, with
 * dispatch and scope, through g5_2.f into a StateValue that the overridden getters return. Later
 * property objects go through w0, which feeds each new setting into the same holder created at
 * construction.
 */
package app.ui.binding

import androidx.camera.camera2.internal.ComponentState
import app.binding.StateValue
import app.binding.ValueSource
import app.resolve.DispatchLambda
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAccessibilityProperty
import k8.G_2
import n8.c0_2

class AccessibilityItemState(
    property: ZPAccessibilityProperty,
    dispatch: DispatchLambda,
    private val scope: G_2
) : ComponentState(property, dispatch, scope) {

    /**
     * When the property omits a setting, its holder starts from a Static-scoped default: empty
     * text for the three text settings and false for the three flags.
     */
    private val contentDescriptionValue = c0_2.c(
        property.contentDescription ?: o0_2.b(ZPScope.Static, "")
    )
    private val valueDescriptionValue = c0_2.c(
        property.valueDescription ?: o0_2.b(ZPScope.Static, "")
    )
    private val actionHintValue = c0_2.c(
        property.actionHint ?: o0_2.b(ZPScope.Static, "")
    )
    private val accessibilityElementValue = c0_2.c(
        property.isAccessibilityElement ?: o0_2.b(ZPScope.Static, false)
    )
    private val elementsHiddenValue = c0_2.c(
        property.accessibilityElementsHidden ?: o0_2.b(ZPScope.Static, false)
    )
    private val headingValue = c0_2.c(
        property.isHeading ?: o0_2.b(ZPScope.Static, false)
    )

    /**
     * raw keeps the property's own value_, so it stays null when the setting was omitted, even
     * though the flow side starts from the default.
     */
    private val contentDescriptionBinding = StateValue(
        flowValue = g5_2.f(contentDescriptionValue, dispatch, scope),
        raw = property.contentDescription?.value_,
        downstreamFlow = null
    )
    private val valueDescriptionBinding = StateValue(
        flowValue = g5_2.f(valueDescriptionValue, dispatch, scope),
        raw = property.valueDescription?.value_,
        downstreamFlow = null
    )
    private val actionHintBinding = StateValue(
        flowValue = g5_2.f(actionHintValue, dispatch, scope),
        raw = property.actionHint?.value_,
        downstreamFlow = null
    )
    private val accessibilityElementBinding = StateValue(
        flowValue = g5_2.f(accessibilityElementValue, dispatch, scope),
        raw = property.isAccessibilityElement?.value_,
        downstreamFlow = null
    )
    private val elementsHiddenBinding = StateValue(
        flowValue = g5_2.f(elementsHiddenValue, dispatch, scope),
        raw = property.accessibilityElementsHidden?.value_,
        downstreamFlow = null
    )
    private val headingBinding = StateValue(
        flowValue = g5_2.f(headingValue, dispatch, scope),
        raw = property.isHeading?.value_,
        downstreamFlow = null
    )

    /**
     * Each getter returns the binding built once in the constructor, so repeated calls yield the
     * same object.
     */
    override fun b0(): ValueSource = contentDescriptionBinding
    override fun l0(): ValueSource = valueDescriptionBinding
    override fun Z(): ValueSource = actionHintBinding
    override fun o0(): ValueSource = accessibilityElementBinding
    override fun Y(): ValueSource = elementsHiddenBinding
    override fun p0(): ValueSource = headingBinding

    /**
     * Updates go into the holders created at construction, and no new bindings are made, so the
     * getters keep returning the same objects.
     */
    override fun w0(property: ZPAccessibilityProperty?) {
        // A null property leaves every setting as it was.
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
