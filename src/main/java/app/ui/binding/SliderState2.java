/*
 * Range slider contract built on RangeBase: actions, minimum, maximum, step and range sources,
 * plus a ComponentState for each end.
 */
package app.ui.binding;

import androidx.camera.camera2.internal.ComponentState;
import app.binding.ValueSource;

public interface SliderState2 extends RangeBase {
    RangedSliderActionHolder getActions();

    ValueSource getMinValue();

    ValueSource getMaxValue();

    ComponentState getMinState();

    ValueSource getStep();

    ComponentState getMaxState();

    ValueSource getRange();
}
