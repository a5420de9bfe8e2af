/*
 * Property values as sources (name, colour, size, style and alignment), plus one StaticValue.
 */
package app.ui.binding;

import app.binding.StaticValue;
import app.binding.ValueSource;

public interface PropertyBinding {
    ValueSource getName();

    StaticValue getStaticValue();

    ValueSource getColor();

    ValueSource getSize();

    ValueSource getStyle();

    ValueSource getAlignment();
}
