/*
 * Pairs a button's text source with its colour animation state.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface ButtonBinding {
    ValueSource getText();

    ColorAnimationState getAnimation();
}
