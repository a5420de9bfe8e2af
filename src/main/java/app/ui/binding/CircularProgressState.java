/*
 * Adds stroke cap, track color and track width value sources to Components.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface CircularProgressState extends Components {
    ValueSource getStrokeCap();

    ValueSource getTrackColor();

    ValueSource getTrackWidth();
}
