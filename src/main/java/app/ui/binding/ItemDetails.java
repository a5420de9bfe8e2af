package app.ui.binding;

import androidx.work.r_2;
import app.binding.ValueSource;
import app.security.pinning.ItemSizeInfo;

/**
 * Enter and exit animations are separate states; navigation comes from a SlotSource.
 */
public interface ItemDetails {
    ValueSource getTitle();

    ValueSource getSubtitle();

    ColorAnimationState getEnterAnimation();

    ButtonBinding getButton();

    r_2 getWorkRequest();

    GradientHolder getGradient();

    ColorAnimationState getExitAnimation();

    ItemSizeInfo getSize();

    ValueSource isEnabled();

    SlotSource getNavigation();
}
