/*
 * Turns an optional text input property into one bindable value per setting: font, colors,
 * spacing, line and length limits, input type and flags. Each setting follows the same path. A
 * MutableStateFlow is seeded with the property's own param or with a fallback built by o0_2.b.
 * That flow goes with getStateVariable and coroutineScope to a g5_2 helper, and the result is
 * wrapped in a StateValue alongside the param's raw value_. The one-letter getters expose these
 * values, and the hint text is a nested TextPropertyState2 built from the same lambda and scope.
 */
package app.ui.binding

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import app.binding.ValueParam
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPInputProperty
import kotlinx.coroutines.CoroutineScope
class TextInputState(
    property: ZPInputProperty?,
    getStateVariable: (ValueParam) -> Any?,
    val coroutineScope: CoroutineScope
) {

    /**
     * When property or its font is null, the flow starts from a Static-scoped param with a null
     * value, and fontValue gets null as its second argument.
     */
    private val fontFlow = MutableStateFlow(property?.font ?: o0_2.b(ZPScope.Static, null))
    private val fontValue = StateValue(g5_2.e(fontFlow, getStateVariable, coroutineScope), property?.font?.value_, null)

    /**
     * Colors use g5_2.d instead of g5_2.f and fall back to a Resource-scoped param holding a
     * default ZPThemeColor; cursorColor below does the same.
     */
    private val colorFlow = MutableStateFlow(property?.color ?: o0_2.b(ZPScope.Resource, ZPThemeColor()))
    private val colorValue = StateValue(g5_2.d(colorFlow, getStateVariable, coroutineScope), property?.color?.value_, null)

    val hintTextProperty = TextPropertyState2(
        property?.hintTextProperty, getStateVariable, coroutineScope
    )
    /**
     * Same instance as hintTextProperty, and j returns it.
     */
    private val hintText = hintTextProperty

    /**
     * Built by e6_2.a from the alignment value, or from DEFAULT_TEXT_ALIGNMENT when it is absent,
     * and its StateValue carries null instead of a raw value.
     */
    val alignmentFlow = e6_2.a(
        property?.alignment?.value ?: TextPropertyFactory.DEFAULT_TEXT_ALIGNMENT, ZPScope.Static)
    private val alignmentValue = StateValue(g5_2.f(alignmentFlow, getStateVariable, coroutineScope), null, null)

    private val lineSpacingFlow = MutableStateFlow(property?.lineSpacing ?: o0_2.b(ZPScope.Static, null))
    private val lineSpacingValue = StateValue(g5_2.f(lineSpacingFlow, getStateVariable, coroutineScope), property?.lineSpacing?.value_, null)

    private val letterSpacingFlow = MutableStateFlow(property?.letterSpacing ?: o0_2.b(ZPScope.Static, null))
    private val letterSpacingValue = StateValue(g5_2.f(letterSpacingFlow, getStateVariable, coroutineScope), property?.letterSpacing?.value_, null)

    /**
     * With no maxLines set, the fallback is Int.MAX_VALUE; maxCharacterLength below falls back to
     * 0 and isSecureText to false.
     */
    private val maxLinesFlow = MutableStateFlow(property?.maxLines ?: o0_2.b(ZPScope.Static, Int.MAX_VALUE))
    private val maxLinesValue = StateValue(g5_2.f(maxLinesFlow, getStateVariable, coroutineScope), property?.maxLines?.value_, null)

    /**
     * Unlike the others, this flow always starts Static-scoped and holds only the input type's
     * value. It defaults to the text type and never reuses the param that property supplies.
     */
    val inputTypeFlow = MutableStateFlow(o0_2.b(ZPScope.Static, property?.inputType?.value ?: ZPInputProperty.ZPTextInputType.text.value))
    private val inputTypeValue = StateValue(g5_2.f(inputTypeFlow, getStateVariable, coroutineScope), null, null)

    /**
     * Editable, text copy, auto-correct and accessible font all fall back to true.
     */
    private val editableFlow = MutableStateFlow(property?.isEditable ?: o0_2.b(ZPScope.Static, true))
    private val editableValue = StateValue(g5_2.f(editableFlow, getStateVariable, coroutineScope), property?.isEditable?.value_, null)

    private val textCopyFlow = MutableStateFlow(property?.enableTextCopy ?: o0_2.b(ZPScope.Static, true))
    private val textCopyValue = StateValue(g5_2.f(textCopyFlow, getStateVariable, coroutineScope), property?.enableTextCopy?.value_, null)

    private val autoCorrectFlow = MutableStateFlow(property?.enableAutoCorrect ?: o0_2.b(ZPScope.Static, true))
    private val autoCorrectValue = StateValue(g5_2.f(autoCorrectFlow, getStateVariable, coroutineScope), property?.enableAutoCorrect?.value_, null)

    private val accessibleFontFlow = MutableStateFlow(property?.isAccessibleFont ?: o0_2.b(ZPScope.Static, true))
    private val accessibleFontValue = StateValue(g5_2.f(
        accessibleFontFlow, getStateVariable, coroutineScope), property?.isAccessibleFont?.value_, null)

    private val cursorColorFlow = MutableStateFlow(property?.cursorColor ?: o0_2.b(ZPScope.Resource, ZPThemeColor()))
    private val cursorColorValue = StateValue(g5_2.d(cursorColorFlow, getStateVariable, coroutineScope), property?.cursorColor?.value_, null)

    private val maxCharLengthFlow = MutableStateFlow(property?.maxCharacterLength ?: o0_2.b(ZPScope.Static, 0))
    private val maxCharLengthValue = StateValue(g5_2.f(maxCharLengthFlow, getStateVariable, coroutineScope), property?.maxCharacterLength?.value_, null)

    private val secureTextFlow = MutableStateFlow(property?.isSecureText ?: o0_2.b(ZPScope.Static, false))
    private val secureTextValue = StateValue(g5_2.f(secureTextFlow, getStateVariable, coroutineScope), property?.isSecureText?.value_, null)

    /**
     * Getters d through r each return the same stored instance on every call.
     */
    fun d(): ValueSource {
        return alignmentValue
    }

    fun e(): ValueSource {
        return autoCorrectValue
    }

    fun f(): ValueSource {
        return colorValue
    }

    fun g(): ValueSource {
        return cursorColorValue
    }

    fun h(): ValueSource {
        return textCopyValue
    }

    fun i(): ValueSource {
        return fontValue
    }

    fun j(): TextPropertyState2 {
        return hintText
    }

    fun k(): ValueSource {
        return inputTypeValue
    }

    fun l(): ValueSource {
        return letterSpacingValue
    }

    fun m(): ValueSource {
        return lineSpacingValue
    }

    fun n(): ValueSource {
        return maxCharLengthValue
    }

    fun o(): ValueSource {
        return maxLinesValue
    }

    fun p(): ValueSource {
        return accessibleFontValue
    }

    fun q(): ValueSource {
        return editableValue
    }

    fun r(): ValueSource {
        return secureTextValue
    }
}
