/*
 * Single-value slider contract on RangeBase: actions, a ComponentState, and current and default
 * value sources.
 */
package app.ui.binding;

import androidx.camera.camera2.internal.ComponentState;
import app.binding.ValueSource;

public interface ValueBinding extends RangeBase {
    SliderValueActions getActions();

    ComponentState getState();

    ValueSource getValue();

    ValueSource getDefaultValue();
}
