/*
 * Switch state on CheckBoxDelegate: track, enabled and on-colour sources.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface SwitchBinding extends CheckBoxDelegate {
    ValueSource getTrack();

    ValueSource isEnabled();

    ValueSource getOnColor();
}
