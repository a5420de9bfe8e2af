/*
 * Picker contract giving actions, a property binding and a date value source.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface DatePickerData extends PickerValue {
    PickerViewActionHandler getActionHandler();

    PropertyBinding getProperty();

    ValueSource getDateValue();
}
