package app.ui.binding

/** A slider's bound actions: the debounced value change and the change end, each only when the slider sets it. */
data class SliderValueActions(
    val onValueChange: DebounceActionLiveState?,
    val onValueChangeEnd: ActionLiveState?
)
