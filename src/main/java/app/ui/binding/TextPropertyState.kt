/*
 * Turns a ZPTextProperty into eight ValueSource bindings, each resolved through the state-variable
 * getter in the shared scope from a MutableStateFlow seeded with the property's param.
 * updateProperty writes newer params into those same flows, so the getters keep returning the
 * bindings made at construction.
 */
package app.ui.binding

import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import app.binding.InputParamBase
import app.binding.ValueSource
import app.binding.ValueParam
import app.binding.FontParam
import app.binding.ColorParam
import kotlinx.coroutines.CoroutineScope
import app.binding.StateValue
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Exposes each text property as a ValueSource. A null property yields bindings that hold only
 * their defaults.
 */
open class TextPropertyState(
    property: ZPTextProperty?,
    private val getStateVariable: (InputParamBase) -> ValueSource,
    private val coroutineScope: CoroutineScope
) : TextTheme {

    // Each property's input param, as a flow that updateProperty rebinds.
    private val fontParam = MutableStateFlow(property?.font)
    /**
     * Declared before the states below, which read these flows while initializing.
     */
    private val colorParam = MutableStateFlow(property?.color)
    private val alignmentParam = MutableStateFlow(property?.alignment)
    private val lineSpacingParam = MutableStateFlow(property?.lineSpacing)
    private val letterSpacingParam = MutableStateFlow(property?.letterSpacing)
    private val maxLinesParam = MutableStateFlow(property?.maxLines)
    private val truncateTypeParam = MutableStateFlow(property?.truncateType)
    private val accessibleFontParam = MutableStateFlow(property?.isAccessibleFont)

    /**
     * Used for every property except font and color, pairing the flow's binding with a fallback
     * value.
     */
    private fun bind(param: MutableStateFlow<ZPInputParam?>, default: TypedValue?): ValueSource =
        StateValue(g5_2.f(param, getStateVariable, coroutineScope), default)

    /**
     * Font and color go through their own g5_2 builders and carry no fallback.
     */
    private val fontState: ValueSource = StateValue(g5_2.e(fontParam, getStateVariable, coroutineScope), null)
    private val colorState: ValueSource = StateValue(g5_2.d(colorParam, getStateVariable, coroutineScope), null)
    /**
     * The alignment enum value, with 0 as the fallback.
     */
    private val alignmentState: ValueSource = bind(alignmentParam,
        TypedValue(null, 0)
    )
    /**
     * Line and letter spacing both fall back to 0f.
     */
    private val lineSpacingState: ValueSource = bind(lineSpacingParam,
        TypedValue(null, null, null, 0f)
    )
    private val letterSpacingState: ValueSource = bind(letterSpacingParam,
        TypedValue(null, null, null, 0f)
    )
    /**
     * An unset line limit falls back to Int.MAX_VALUE, the largest Int.
     */
    private val maxLinesState: ValueSource = bind(maxLinesParam,
        TypedValue(null, Int.MAX_VALUE)
    )
    /**
     * Truncate type has no fallback.
     */
    private val truncateTypeState: ValueSource = bind(truncateTypeParam,
        null
    )
    /**
     * The accessible-font flag falls back to true.
     */
    private val accessibleFontState: ValueSource = bind(accessibleFontParam,
        TypedValue(null, null, true)
    )

    /**
     * Each getter returns the one binding built at construction.
     */
    override fun getFont(): ValueSource = fontState
    override fun getColor(): ValueSource = colorState
    override fun getAlignment(): ValueSource = alignmentState
    override fun getLineSpacing(): ValueSource = lineSpacingState
    override fun getLetterSpacing(): ValueSource = letterSpacingState
    override fun getMaxLines(): ValueSource = maxLinesState
    override fun getTruncateType(): ValueSource = truncateTypeState
    override fun isAccessibleFont(): ValueSource = accessibleFontState

    /** A newer text property rebinds each property it gives; the others keep their binding. */
    open fun updateProperty(property: ZPTextProperty?) {
        // A null property changes nothing, unlike a property whose fields are null, which is still
        // passed to each update call below.
        if (property == null) return
        // Each field goes to the flow its binding was built from, so the getters need no rebuild.
        g5_2.c(fontParam, property.font, coroutineScope)
        g5_2.c(colorParam, property.color, coroutineScope)
        g5_2.c(alignmentParam, property.alignment, coroutineScope)
        g5_2.c(lineSpacingParam, property.lineSpacing, coroutineScope)
        g5_2.c(letterSpacingParam, property.letterSpacing, coroutineScope)
        g5_2.c(maxLinesParam, property.maxLines, coroutineScope)
        g5_2.c(truncateTypeParam, property.truncateType, coroutineScope)
        g5_2.c(accessibleFontParam, property.isAccessibleFont, coroutineScope)
    }
    /** Does nothing here; subclasses override it. */
    open fun applyProperty(property: FontSource) {}
}
