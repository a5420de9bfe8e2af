package app.events

/**
 * Bottom sheet event holding current and target state values as strings.
 */
data class OnBottomSheetStateChange(val currentValue: String, val targetValue: String) : BottomSheetEvent()
