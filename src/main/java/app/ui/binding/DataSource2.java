/*
 * Picker contract giving actions, a property binding and a data value source.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface DataSource2 extends PickerValue {
    PickerViewActionHandler getActionHandler();

    PropertyBinding getProperty();

    ValueSource getDataValue();
}
