/*
 * List UI action holding a scroll offset and an animation duration.
 */
package app.viewaction

data class ScrollBy(
    val listViewKey: String,
    val scrollOffset: Float,
    val animationDuration: Float
): UiAction()
