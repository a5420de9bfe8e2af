/*
 * List UI action holding an item index, an offset and an animation flag.
 */
package app.viewaction

data class ScrollTo(
    val listViewKey: String,
    val itemIndex: Int,
    val scrollOffset: Float,
    val isAnimated: Boolean
): UiAction()
