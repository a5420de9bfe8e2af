package app.ui.binding;

import androidx.camera.camera2.internal.d0_2;
import app.binding.ValueSource;

/**
 * Range variant with separate min and max value and state getters, plus step and range.
 */
public interface SliderState2 extends RangeBase {
    RangeSliderAction getActions();

    ValueSource getMinValue();

    ValueSource getMaxValue();

    d0_2 getMinState();

    ValueSource getStep();

    d0_2 getMaxState();

    ValueSource getRange();
}
