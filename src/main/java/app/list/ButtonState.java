package app.list;

import imaging.ImageResolver;

import app.binding.ValueSource;
import app.ui.binding.ListViewActions;
import app.ui.binding.Loader;

/**
 * Returned by MultiState.getLayoutState; four button sources plus formatter, adapter and loader.
 */
public interface ButtonState  {

    ValueSource getSecondaryButton();

    ValueSource getTertiaryButton();

    ValueSource getFooterButton();

    ValueSource getPrimaryButton();

    ImageResolver getFormatter();

    ListViewActions getAdapter();

    Loader getLoader();
}
