/*
 * Check-box state on top of CheckBoxDelegate: checked, enabled, label, hint and colour sources.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface CheckBoxStateContract extends CheckBoxDelegate {
    ValueSource getChecked();

    ValueSource isEnabled();

    ValueSource getLabel();

    ValueSource getHint();

    ValueSource getColor();
}
