/*
 * Progress bar state extended with a time binding and a URL value source.
 */
package app.ui.binding;

import app.binding.ValueSource;

public interface WebViewerProperties extends ProgressBarState {
    TimeBinding getTimeBinding();

    ValueSource getUrl();
}
