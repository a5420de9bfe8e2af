/*
 * Slider minimum, maximum and current value sources, with an item binding.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface SliderStateHolder {
    ValueSource getMin();

    ValueSource getMax();

    ValueSource getValue();

    ItemBinding getItemBinding();
}
