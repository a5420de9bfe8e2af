/*
 * Hour, minute and meridiem sources; TimePicker implements it.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface TimePickerBinding {
    ValueSource getMeridiem();

    ValueSource getHour();

    ValueSource getMinute();
}
