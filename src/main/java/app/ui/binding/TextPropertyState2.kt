/*
 * Holds an item's eight text properties as MutableStateFlows of input params, each read through a
 * StateValue that the TextTheme getters return. Construction fills each flow from the given
 * ZPTextProperty or a default. updateProperty later writes a newer definition's params into the
 * same flows, so getters keep returning the same objects while their values follow the definition.
 * ButtonItem calls updateProperty from its bindItem. Font and colour are bound through g5_2.e and
 * g5_2.d; the other six share bind, which uses g5_2.f.
 */
package app.ui.binding

import app.binding.StateValue
import app.binding.ValueSource
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The text properties of an item that a newer item definition can change: each property is a flow
 * of input params bound to its state, and [updateProperty] rebinds them.
 */
class TextPropertyState2(
    property: ZPTextProperty?,
    paramEvaluator: Function1<*, Any?>,
    private val coroutineScope: CoroutineScope
) : TextTheme {

    /**
     * Defaults when the property or field is missing: no font, a ZPThemeColor, start alignment, 0
     * line and letter spacing, Int.MAX_VALUE max lines, tail ellipsis truncation and accessible
     * font on.
     */
    val fontState2 = MutableStateFlow(property?.font ?: o0_2.b(ZPScope.Static, null))
    /**
     * The colour default is the only one built with ZPScope.Resource; all the others use
     * ZPScope.Static.
     */
    val colorState4 = MutableStateFlow(property?.color ?: o0_2.b(ZPScope.Resource, ZPThemeColor()))
    val alignmentState2 = MutableStateFlow(
        property?.alignment ?: o0_2.b(ZPScope.Static, ZPTextProperty.ZPTextAlignment.start.value)
    )
    val lineSpacingState2 = MutableStateFlow(property?.lineSpacing ?: o0_2.b(ZPScope.Static, 0f))
    val letterSpacingState2 = MutableStateFlow(property?.letterSpacing ?: o0_2.b(ZPScope.Static, 0f))
    val maxLinesState2 = MutableStateFlow(property?.maxLines ?: o0_2.b(ZPScope.Static, Int.MAX_VALUE))
    val truncateState = MutableStateFlow(
        property?.truncateType ?: o0_2.b(ZPScope.Static, ZPTextProperty.ZPTruncateType.tail_ellipsis.value)
    )
    val accessibleFontState = MutableStateFlow(property?.isAccessibleFont ?: o0_2.b(ZPScope.Static, true))

    /**
     * Each StateValue also gets the param's value_ from the definition, or null when the property
     * or field is absent.
     */
    private val fontValue = StateValue(g5_2.e(fontState2, paramEvaluator, coroutineScope), property?.font?.value_, null)
    private val colorValue = StateValue(g5_2.d(colorState4, paramEvaluator, coroutineScope), property?.color?.value_, null)
    /**
     * bind can run in these initializers because coroutineScope is a constructor property, set
     * before any of them.
     */
    private val alignmentValue = bind(alignmentState2, paramEvaluator, property?.alignment)
    private val lineSpacingValue = bind(lineSpacingState2, paramEvaluator, property?.lineSpacing)
    private val letterSpacingValue = bind(letterSpacingState2, paramEvaluator, property?.letterSpacing)
    private val maxLinesValue = bind(maxLinesState2, paramEvaluator, property?.maxLines)
    private val truncateValue = bind(truncateState, paramEvaluator, property?.truncateType)
    private val accessibleFontValue = bind(accessibleFontState, paramEvaluator, property?.isAccessibleFont)

    /**
     * Shared by the six properties other than font and colour, so each is bound with the same
     * evaluator and coroutineScope.
     */
    private fun bind(flow: MutableStateFlow<ZPInputParam>, paramEvaluator: Function1<*, Any?>, param: ZPInputParam?) =
        StateValue(g5_2.f(flow, paramEvaluator, coroutineScope), param?.value_, null)

    override fun getFont(): ValueSource = fontValue
    override fun getColor(): ValueSource = colorValue
    override fun getAlignment(): ValueSource = alignmentValue
    override fun getLineSpacing(): ValueSource = lineSpacingValue
    override fun getLetterSpacing(): ValueSource = letterSpacingValue
    override fun getMaxLines(): ValueSource = maxLinesValue
    override fun getTruncateType(): ValueSource = truncateValue
    override fun isAccessibleFont(): ValueSource = accessibleFontValue

    /** Rebinds each property the newer [property] gives; the others keep their binding. */
    fun updateProperty(property: ZPTextProperty?) {
        // A null property returns before any flow is touched.
        if (property == null) return
        g5_2.c(fontState2, property.font, coroutineScope)
        g5_2.c(colorState4, property.color, coroutineScope)
        g5_2.c(alignmentState2, property.alignment, coroutineScope)
        g5_2.c(lineSpacingState2, property.lineSpacing, coroutineScope)
        g5_2.c(letterSpacingState2, property.letterSpacing, coroutineScope)
        g5_2.c(maxLinesState2, property.maxLines, coroutineScope)
        g5_2.c(truncateState, property.truncateType, coroutineScope)
        g5_2.c(accessibleFontState, property.isAccessibleFont, coroutineScope)
    }
}
