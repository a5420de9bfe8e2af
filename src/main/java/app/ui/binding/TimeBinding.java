/*
 * Time parts as sources: hour, minute, meridiem, their display forms and the time format.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface TimeBinding {
    ValueSource getHour();

    ValueSource getMinute();

    ValueSource getMeridiem();

    ValueSource getDisplayHour();

    ValueSource getDisplayMinute();

    ValueSource getDisplayMeridiem();

    ValueSource getTimeFormat();
}
