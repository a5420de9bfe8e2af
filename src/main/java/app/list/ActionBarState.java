package app.list;

import imaging.ImageResolver;

import app.binding.ValueSource;
import app.ui.binding.CardViewAction;

/**
 * Layout for LayoutState: fallback style, formatter, card style and six action sources.
 */
public interface ActionBarState {

    LayoutStyle getFallbackState();

    ImageResolver getFormatter();

    ValueSource getLeftAction();

    ValueSource getPrimaryAction();

    CardViewAction getStyle();

    ValueSource getHeaderAction();

    ValueSource getFooterAction();

    ValueSource getRightAction();
}
