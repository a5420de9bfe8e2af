/*
 * A slider's label source and its state holder.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface SliderBinding {
    ValueSource getLabel();

    SliderStateHolder getState();
}
