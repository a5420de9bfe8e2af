/*
 * Dropdown model that supplies its font, layout state, multi-state and plain text.
 */
package app.ui.binding;

import app.list.MultiState;

public interface Dropdown {
    app.screen.FontRegistry getFont();

    ItemLayoutState getLayoutState();

    MultiState getState();

    String getText();
}
