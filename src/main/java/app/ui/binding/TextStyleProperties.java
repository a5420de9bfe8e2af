/*
 * Value sources for a text style's alignment, color, font, letter spacing, line height and size.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface TextStyleProperties {
    ValueSource getAlignment();

    ValueSource getColor();

    ValueSource getFont();

    ValueSource getLetterSpacing();

    ValueSource getLineHeight();

    ValueSource getSize();
}
