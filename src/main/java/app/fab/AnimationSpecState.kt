package app.fab

import app.binding.ValueSource
import app.ui.binding.ItemDetails
import app.ui.binding.ItemLayoutState

/**
 * The bound values of a floating action button group (its position, margin, spacing between
 * buttons and anchor distance), or of one button (its style, size, enabled and hidden flags).
 */
class AnimationSpecState {
    var position: ValueSource? = null
    var fabMargin: ValueSource? = null
    var fabSpacing: ValueSource? = null
    var anchorDistance: ValueSource? = null
    var styleState: ItemDetails? = null
    var layoutState: ItemLayoutState? = null
    var enabledState: ValueSource? = null
    var hideFabState: ValueSource? = null
}
