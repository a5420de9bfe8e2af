/*
 * Value sources for a progress indicator's color, stroke cap and track color.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface ProgressState {
    ValueSource getColor();

    ValueSource getStrokeCap();

    ValueSource getTrackColor();
}
