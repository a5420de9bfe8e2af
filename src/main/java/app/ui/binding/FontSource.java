/*
 * Font attributes as separate value sources: family, weight, style, size, letter spacing, line
 * height, colour and decoration.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface FontSource {
    ValueSource getFamily();

    ValueSource getWeight();

    ValueSource getStyle();

    ValueSource getSize();

    ValueSource getLetterSpacing();

    ValueSource getLineHeight();

    ValueSource getColor();

    ValueSource getDecoration();
}
