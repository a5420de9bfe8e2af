/*
 * Exposes a bar's fallback layout style, spacing formatter, card-view style and value sources for
 * its left, right, primary, header and footer actions.
 */
package app.list;

import app.ui.binding.SpacingState;

import app.binding.ValueSource;
import app.ui.binding.CardViewAction;

public interface ActionBarState {

    LayoutStyle getFallbackState();

    SpacingState getFormatter();

    ValueSource getLeftAction();

    ValueSource getPrimaryAction();

    CardViewAction getStyle();

    ValueSource getHeaderAction();

    ValueSource getFooterAction();

    ValueSource getRightAction();
}
