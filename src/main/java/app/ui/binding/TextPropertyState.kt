package app.ui.binding

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import app.binding.InputParamBase
import app.binding.ValueSource
import app.binding.ValueParam
import app.binding.FontParam
import app.binding.ColorParam
import kotlinx.coroutines.CoroutineScope

/**
 * Exposes each text property as a ValueSource. A null property yields bindings that hold only
 * their defaults.
 */
open class TextPropertyState(
    property: ZPTextProperty?,
    private val getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope
) : TextTheme {

    private val fontState: ValueSource = getStateVariable(FontParam(property?.font))
    private val colorState: ValueSource = getStateVariable(ColorParam(property?.color))
    /**
     * The alignment enum value, with 0 as the fallback.
     */
    private val alignmentState: ValueSource = getStateVariable(
        ValueParam(property?.alignment, TypedValue(null, 0))
    )
    private val lineSpacingState: ValueSource = getStateVariable(
        ValueParam(property?.lineSpacing, TypedValue(null, null, null, 0f))
    )
    private val letterSpacingState: ValueSource = getStateVariable(
        ValueParam(property?.letterSpacing, TypedValue(null, null, null, 0f))
    )
    /**
     * Int.MAX_VALUE as the default leaves line count effectively unlimited.
     */
    private val maxLinesState: ValueSource = getStateVariable(
        ValueParam(property?.maxLines, TypedValue(null, Int.MAX_VALUE))
    )
    /**
     * Unlike the other properties, no default TypedValue is supplied here.
     */
    private val truncateTypeState: ValueSource = getStateVariable(
        ValueParam(property?.truncateType)
    )
    /**
     * Accessible font defaults to true when unspecified.
     */
    private val accessibleFontState: ValueSource = getStateVariable(
        ValueParam(property?.isAccessibleFont, TypedValue(null, null, true))
    )

    override fun getFont(): ValueSource = fontState
    override fun getColor(): ValueSource = colorState
    override fun getAlignment(): ValueSource = alignmentState
    override fun getLineSpacing(): ValueSource = lineSpacingState
    override fun getLetterSpacing(): ValueSource = letterSpacingState
    override fun getMaxLines(): ValueSource = maxLinesState
    override fun getTruncateType(): ValueSource = truncateTypeState
    override fun isAccessibleFont(): ValueSource = accessibleFontState

    /**
     * Both hooks do nothing here; subclasses override them.
     */
    open fun updateProperty(property: ZPTextProperty?) {}
    open fun applyProperty(property: FontSource) {}
}
