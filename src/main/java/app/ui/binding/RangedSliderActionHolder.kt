package app.ui.binding

/** A range slider's bound actions: a debounced change for each thumb, and its change end when the slider sets it. */
data class RangedSliderActionHolder(
    val onLowerValueChange: DebounceActionLiveState,
    val onLowerValueChangeEnd: ActionLiveState?,
    val onUpperValueChange: DebounceActionLiveState,
    val onUpperValueChangeEnd: ActionLiveState?
)
