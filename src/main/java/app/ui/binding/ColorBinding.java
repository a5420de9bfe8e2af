/*
 * Exposes one value source, for a colour binding.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface ColorBinding {
    ValueSource getValue();
}
