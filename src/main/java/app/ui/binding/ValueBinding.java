package app.ui.binding;

import androidx.camera.camera2.internal.d0_2;
import app.binding.ValueSource;

/**
 * Single-value counterpart of SliderState2; the default value is kept apart from the value.
 */
public interface ValueBinding extends RangeBase {
    SliderValueActions getActions();

    d0_2 getState();

    ValueSource getValue();

    ValueSource getDefaultValue();
}
