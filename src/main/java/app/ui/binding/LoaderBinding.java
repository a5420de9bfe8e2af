/*
 * Exposes one value source; LoaderItem returns its colour source here.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface LoaderBinding {
    ValueSource getValue();
}
