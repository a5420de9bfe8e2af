/*
 * Builds FontRegistry objects from text style values, taken either from a TextStyleState's getters
 * or passed in directly. It also holds the default alignment, which TextInputState uses, and the
 * default truncate type.
 */
package app.ui.binding

import app.binding.StaticValue
import app.binding.ValueSource
import app.screen.FontRegistry
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty

object TextPropertyFactory {

    val DEFAULT_TEXT_ALIGNMENT = ZPTextProperty.ZPTextAlignment.start.value
    val DEFAULT_TRUNCATE_TYPE = ZPTextProperty.ZPTruncateType.tail_ellipsis.value

    fun fromStateTextProperty(stateTextProperty: TextStyleState): FontRegistry {

        // isAccessibleFont is not passed here, so it gets the empty default.
        return build(
            fontId = stateTextProperty.getFont(),
            textColor = stateTextProperty.getTextColorValue(),
            lineSpacing = stateTextProperty.getLineSpacingValue(),
            letterSpacing = stateTextProperty.getLetterSpacingValue(),
            maxLines = stateTextProperty.getMaxLinesValue(),
            truncateType = stateTextProperty.getTruncateTypeValue()
        )
    }

    /**
     * Only fontId and textColor are required. Each omitted setting gets its own new StaticValue of
     * nulls, since Kotlin evaluates default arguments on every call.
     */
    fun build(
        fontId: ValueSource,
        textColor: ValueSource,
        lineSpacing: ValueSource = StaticValue(null, null, null),
        letterSpacing: ValueSource = StaticValue(null, null, null),
        maxLines: ValueSource = StaticValue(null, null, null),
        truncateType: ValueSource = StaticValue(null, null, null),
        isAccessibleFont: ValueSource =StaticValue(null, null, null)) : FontRegistry {
        return FontRegistry().apply {
            this.abandoned = fontId
            remembered = textColor
            // forgotten has no parameter and is always set to a StaticValue of nulls, whatever the
            // caller passes.
            forgotten = StaticValue(null, null, null)
            deferred = lineSpacing
            retainObserver = letterSpacing
            pendingItems = maxLines
            this.pendingKeys = truncateType
            pendingIndices = isAccessibleFont
        }
    }
}
