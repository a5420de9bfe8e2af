package app.list;

import imaging.ImageResolver;

import app.binding.ValueSource;
import app.ui.binding.Loader;

/**
 * Detail actions from DetailState, together with a loader and an image formatter.
 */
public interface ActionSet {

    Loader getLoader();

    ImageResolver getFormatter();

    ValueSource getPrimaryAction();

    ValueSource getOpenAction();

    ValueSource getRetryAction();

    ValueSource getSkipAction();

    ValueSource getCancelAction();
}
