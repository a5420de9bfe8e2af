/*
 * Groups the optional input bindings for a list's scroll and item swipes.
 */
package app.ui.binding

data class ListViewAction(
    val onScroll: InputBinding?,
    val onItemLeftSwipe: InputBinding?,
    val onItemRightSwipe: InputBinding?
)
