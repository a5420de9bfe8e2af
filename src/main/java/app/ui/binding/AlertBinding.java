/*
 * Supplies an alert's title, message, font, and positive and negative value sources.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface AlertBinding {
    ValueSource getTitle();

    ValueSource getMessage();

    FontSource getFont();

    ValueSource getPositive();

    ValueSource getNegative();
}
