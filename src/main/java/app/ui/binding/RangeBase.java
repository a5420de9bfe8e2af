package app.ui.binding;

/**
 * The common type of the slider states: the single-value form (ValueBinding) and the range form
 * (SliderState2).
 */
public interface RangeBase {
}
