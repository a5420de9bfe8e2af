/*
 * Holds the optional action bound to a grid view's scroll event.
 */
package app.ui.binding

data class GridViewAction(
    val onScroll: ActionHolder?
)
