/*
 * Pager data with a ComponentState and an image resolver.
 */
package app.ui.binding;

import androidx.camera.camera2.internal.ComponentState;
import app.resources.ImageResolver;

public interface StateProperty extends PagerData {
    ComponentState getState();

    ImageResolver getImageResolver();
}
