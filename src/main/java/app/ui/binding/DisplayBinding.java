/*
 * Display options of a picker as colour, compact-view and time-zone sources.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface DisplayBinding {
    ValueSource getColor();

    ValueSource getCompactView();

    ValueSource getTimeZone();
}
