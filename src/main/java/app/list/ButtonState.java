/*
 * Groups value sources for primary, secondary, tertiary and footer buttons with a spacing
 * formatter, list-view action and loader, as returned by MultiState.getLayoutState.
 */
package app.list;

import app.ui.binding.SpacingState;

import app.binding.ValueSource;
import app.ui.binding.ListViewAction;
import app.ui.binding.Loader;

public interface ButtonState  {

    ValueSource getSecondaryButton();

    ValueSource getTertiaryButton();

    ValueSource getFooterButton();

    ValueSource getPrimaryButton();

    SpacingState getFormatter();

    ListViewAction getAdapter();

    Loader getLoader();
}
