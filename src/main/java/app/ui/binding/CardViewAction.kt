/*
 * Carries an optional input binding for a card view's scroll-end event, defaulting to null.
 */
package app.ui.binding

data class CardViewAction(
    val onScrollEnd: InputBinding? = null
)
