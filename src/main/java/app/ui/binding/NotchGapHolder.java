package app.ui.binding;

/**
 * How a bottom-bar FAB group meets the bar: notched with a gap (NotchGapBinding) or with no notch
 * (NoOpItem).
 */
public interface NotchGapHolder {
}
