package app.state

/** Whether the content around an item scrolls horizontally and/or vertically. */
data class ScrollableData(
    val horizontally: Boolean,
    val vertically: Boolean
)
