package app.ui.binding

/**
 * The actions of a text input: the focus-change action (null when the input defines none) and the
 * debounced text-change action, which is always bound.
 */
data class TextInputActionPair(
    val onFocusChange: ActionHolder?,
    val onTextChange: ActionHolder
)
