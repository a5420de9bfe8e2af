/*
 * Supplies the single value source of a picker's current value.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface PickerValue {
    ValueSource getValue();
}
