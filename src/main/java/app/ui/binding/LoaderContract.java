/*
 * Loader binding extended with speed and stroke value sources.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface LoaderContract extends LoaderBinding {
    ValueSource getSpeed();

    ValueSource getStroke();
}
