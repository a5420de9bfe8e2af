/*
 * Pairs the optional focus-change and text-change actions of a text input.
 */
package app.ui.binding

data class TextInputActionNew(
    val focusChange: ActionHolder?,
    val textChange: ActionHolder?
)
