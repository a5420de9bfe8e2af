/*
 * Receiver that TextDrawableState invalidates and then hands its own state after a drawable
 * change.
 */
package ui.widget;

public interface StateCallback {


    void invalidateState();

    int[] getState();

    boolean onStateChange(int[] state);

}
