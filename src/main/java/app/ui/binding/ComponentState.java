/*
 * Progress state with an added track-width value source; CircularProgressBinding implements it.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface ComponentState extends ProgressState {
    ValueSource getTrackWidth();
}
