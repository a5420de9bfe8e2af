/*
 * Picker contract offering actions, a display binding, a value and a time binding; TimePicker
 * implements both binding types.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface ContainerBinding extends PickerValue {
    PickerViewActionHandler getActionHandler();

    DisplayBinding getDisplay();

    ValueSource getValue();

    TimePickerBinding getTime();
}
