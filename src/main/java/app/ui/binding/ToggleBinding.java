/*
 * Toggle state on CheckBoxDelegate: checked, label, description, icon, enabled, colour and size
 * sources.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface ToggleBinding extends CheckBoxDelegate {
    ValueSource getChecked();

    ValueSource getLabel();

    ValueSource getDescription();

    ValueSource getIcon();

    ValueSource isEnabled();

    ValueSource getColor();

    ValueSource getSize();
}
