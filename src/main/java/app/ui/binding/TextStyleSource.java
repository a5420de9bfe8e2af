/*
 * Supplies default and hover text styles together with one value source.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface TextStyleSource {
    TextStyleProperties getDefaultStyle();

    TextStyleProperties getHoverStyle();

    ValueSource getValueSource();
}
