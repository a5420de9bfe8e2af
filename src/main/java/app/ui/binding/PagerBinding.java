package app.ui.binding;

/**
 * Adds a PagerState to PagerData.
 */
public interface PagerBinding extends PagerData {
    PagerState getState();
}
