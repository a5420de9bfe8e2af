/*
 * Keeps each text style property of a ZPStateTextProperty as a MutableStateFlow of its input
 * param, paired with a StateValue built from that flow. The getters hand out the StateValues,
 * while updateFromProperty writes a new property's params into the same flows through g5_2.c, so
 * later updates reach what the getters already returned. Font and text color fall back to a
 * Resource param of an empty string, and the other properties fall back to Static params.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.type.ZPInputParam
import app.binding.ValueSource

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow

import app.binding.StateValue
import com.google.android.gms.internal.mlkit_vision_barcode.e6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPStateTextProperty
import kotlinx.coroutines.CoroutineScope
/**
 * Reactive text property values of a [ZPStateTextProperty].
 */

// ── FontSource implementation (reactive property provider) ──────────────────

class TextStyleState(
    property: ZPStateTextProperty?,
    getStateVariable: Function1<*, Any?>,
    private val scope: CoroutineScope
) {

    // Create all 6 binding mechanics for root-level properties
    val fontState = MutableStateFlow(property?.font ?: o0_2.b(ZPScope.Resource, ""))
    /**
     * Font is built with g5_2.e and text color with g5_2.d, while the other four use g5_2.f; keep
     * each property with its builder when moving code. Each StateValue must stay below its flow,
     * because initializers run in declaration order.
     */
    val fontValue: StateValue = StateValue(g5_2.e(fontState, getStateVariable, scope), property?.font?.value_, null)

    val lineSpacingState = MutableStateFlow(property?.lineSpacing ?: o0_2.b(ZPScope.Static, 0f))
    private val lineSpacingValue: StateValue = StateValue(g5_2.f(lineSpacingState, getStateVariable, scope), property?.lineSpacing?.value_, null)

    val letterSpacingState = MutableStateFlow(property?.letterSpacing ?: o0_2.b(ZPScope.Static, 0f))
    private val letterSpacingValue: StateValue = StateValue(g5_2.f(letterSpacingState, getStateVariable, scope), property?.letterSpacing?.value_, null)

    /**
     * With no maxLines given, the flow starts from a Static Int.MAX_VALUE rather than the 0f used
     * by the spacing properties.
     */
    val maxLinesState = MutableStateFlow(property?.maxLines ?: o0_2.b(ZPScope.Static, Int.MAX_VALUE))
    private val maxLinesValue: StateValue = StateValue(g5_2.f(maxLinesState, getStateVariable, scope), property?.maxLines?.value_, null)

    /**
     * The truncate type's param, a Static 0 (tail ellipsis) when absent.
     */
    val truncateTypeState = MutableStateFlow<ZPInputParam?>(property?.truncateType ?: o0_2.b(ZPScope.Static, 0))
    /**
     * Unlike the other StateValues, this one gets null as its second argument rather than the
     * property's raw value, even when truncateType is set.
     */
    private val truncateTypeValue: StateValue = StateValue(g5_2.f(truncateTypeState, getStateVariable, scope), null, null)

    val textColorState = MutableStateFlow(property?.textColor ?: o0_2.b(ZPScope.Resource, ""))
    private val textColorValue: StateValue = StateValue(g5_2.d(textColorState, getStateVariable, scope), property?.textColor?.value_, null)

    fun getFont(): ValueSource = fontValue
    fun getLineSpacingValue(): ValueSource = lineSpacingValue
    fun getLetterSpacingValue(): ValueSource = letterSpacingValue
    fun getMaxLinesValue(): ValueSource = maxLinesValue
    fun getTruncateTypeValue(): ValueSource = truncateTypeValue
    fun getTextColorValue(): ValueSource = textColorValue

    /**
     * Applies updated root-level properties and re-launches the truncateType updater.
     */
    fun updateFromProperty(property: ZPStateTextProperty?) {
        // A null property leaves every flow holding its current param.
        if (property == null) return
        // Fields are passed as they are, so a null field of a non-null property is handed on, not
        // skipped.
        g5_2.c(fontState, property.font, scope)
        g5_2.c(lineSpacingState, property.lineSpacing, scope)
        g5_2.c(letterSpacingState, property.letterSpacing, scope)
        g5_2.c(maxLinesState, property.maxLines, scope)
        g5_2.c(textColorState, property.textColor, scope)

        g5_2.c(truncateTypeState, property.truncateType, scope)
    }
}
