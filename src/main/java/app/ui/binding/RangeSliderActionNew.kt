/*
 * Groups the optional actions for each range-slider thumb's value change and change end.
 */
package app.ui.binding

data class RangeSliderActionNew(
    val onLowerValueChange: ActionHolder?,
    val onUpperValueChange: ActionHolder?,
    val onLowerValueChangeEnd: ActionHolder?,
    val onUpperValueChangeEnd: ActionHolder?
)
