/*
 * Pager data that also exposes a camera2 ComponentState as its state.
 */
package app.ui.binding;

public interface TabContract extends PagerData {
    androidx.camera.camera2.internal.ComponentState getState();
}
