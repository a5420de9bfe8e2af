package app.ui.binding;

import androidx.camera.camera2.internal.d0_2;
import app.image.ImageResolver;

/**
 * Adds a state and an image resolver to PagerData.
 */
public interface StateProperty extends PagerData {
    d0_2 getState();

    ImageResolver getImageResolver();
}
