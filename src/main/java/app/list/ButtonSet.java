/*
 * Groups a loader, a spacing formatter and value sources for next, primary, retry, help, skip and
 * finish actions, as returned by ScreenContent.getScreen.
 */
package app.list;

import app.ui.binding.SpacingState;

import app.binding.ValueSource;
import app.ui.binding.Loader;

public interface ButtonSet {

    ValueSource getNextAction();

    SpacingState getFormatter();

    ValueSource getPrimaryAction();

    Loader getLoader();

    ValueSource getRetryAction();

    ValueSource getHelpAction();

    ValueSource getSkipAction();

    ValueSource getFinishAction();
}
