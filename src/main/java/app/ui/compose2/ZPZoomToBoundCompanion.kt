/*
 * Stores each reported int, as a float, in state.menuWidth.value.
 */
package app.ui.compose2

import app.state.SwipeState

class ZPZoomToBoundCompanion(val state: SwipeState, val kind: Int) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        state.menuWidth.value = value.toFloat()
    }
}
