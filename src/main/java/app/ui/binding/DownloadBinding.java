/*
 * Download view state: four r_2 states (pending, success, failure, cancelled) plus progress,
 * title, subtitle, icon, tint and animation.
 */
package app.ui.binding;

import androidx.work.r_2;
import app.binding.ValueSource;

public interface DownloadBinding {
    r_2 getPending();

    ValueSource getProgress();

    r_2 getSuccess();

    r_2 getFailure();

    ValueSource getTitle();

    ColorAnimationState getAnimation();

    ValueSource getSubtitle();

    r_2 getCancelled();

    ValueSource getIcon();

    ValueSource getTint();
}
