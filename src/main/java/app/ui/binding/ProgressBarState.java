/*
 * Value sources for a progress bar's color, track color and track width.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface ProgressBarState {
    ValueSource getColor();

    ValueSource getTrackColor();

    ValueSource getTrackWidth();
}
