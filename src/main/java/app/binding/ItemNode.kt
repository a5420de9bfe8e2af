package app.binding

import app.ui.binding.ItemDetails

/**
 * The state of one item of a definition as the renderers see it. [getState] gives the item's
 * style state (visibility, colour, animations, insets); null when the item has none.
 */
interface ItemNode {
    fun getState(): ItemDetails?
}
