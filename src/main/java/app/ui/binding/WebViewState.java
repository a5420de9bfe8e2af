/*
 * Progress bar state extended with draggable state, a font source and a value.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface WebViewState extends ProgressBarState {
    DraggableState getDraggable();

    FontSource getFontSource();

    ValueSource getValue();
}
