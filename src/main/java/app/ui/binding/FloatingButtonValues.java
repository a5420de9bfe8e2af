/*
 * Value sources for a floating button's title and enabled state.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface FloatingButtonValues {
    ValueSource getTitle();

    ValueSource isEnabled();
}
