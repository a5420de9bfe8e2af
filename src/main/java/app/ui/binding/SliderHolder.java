/*
 * Supplies a slider's property, current value source and maximum value source.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface SliderHolder {
    SliderProperty getSliderProperty();

    ValueSource getValue();

    ValueSource getMax();
}
