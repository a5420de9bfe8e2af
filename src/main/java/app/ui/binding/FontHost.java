/*
 * Groups label and value sources with a layout state and a slot source.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface FontHost {
    ValueSource getLabel();

    ItemLayoutState getLayoutState();

    SlotSource getSlot();

    ValueSource getValue();
}
