/*
 * Groups a loader, a spacing formatter and value sources for primary, open, retry, skip and cancel
 * actions behind read-only getters.
 */
package app.list;

import app.ui.binding.SpacingState;

import app.binding.ValueSource;
import app.ui.binding.Loader;

public interface ActionSet {

    Loader getLoader();

    SpacingState getFormatter();

    ValueSource getPrimaryAction();

    ValueSource getOpenAction();

    ValueSource getRetryAction();

    ValueSource getSkipAction();

    ValueSource getCancelAction();
}
