/*
 * Value sources for a slider's minimum, maximum, step and current value.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface SliderProperty {
    ValueSource getMax();

    ValueSource getMin();

    ValueSource getStep();

    ValueSource getValue();
}
