package app.list;

import imaging.ImageResolver;

import app.binding.ValueSource;
import app.ui.binding.Loader;

/**
 * Screen-level actions returned by ScreenContent.getScreen, plus loader and formatter.
 */
public interface ButtonSet {

    ValueSource getNextAction();

    ImageResolver getFormatter();

    ValueSource getPrimaryAction();

    Loader getLoader();

    ValueSource getRetryAction();

    ValueSource getHelpAction();

    ValueSource getSkipAction();

    ValueSource getFinishAction();
}
