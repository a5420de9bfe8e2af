/*
 * Pairs a checkbox action with the value source of its checked state.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface CheckBoxDelegate {
    CheckBoxActionNew getAction();

    ValueSource isChecked();
}
