/*
 * A fade's animation spec and its enabled source.
 */
package app.ui.binding;

import app.animation.AnimationSpecState;
import app.binding.ValueSource;

public interface FadeState {
    AnimationSpecState getSpec();

    ValueSource isEnabled();
}
