/*
 * Supplies the value sources for the primary, secondary and tertiary actions.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface ButtonActionsState {
    ValueSource getPrimaryAction();

    ValueSource getSecondaryAction();

    ValueSource getTertiaryAction();
}
