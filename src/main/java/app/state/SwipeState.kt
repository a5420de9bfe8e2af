package app.state

import app.bridge.AnimatedValue
import app.bridge.AnimationSpecs
import app.runtime.FloatState
import app.runtime.floatState

/**
 * Menu width and offset both start at zero.
 */
data class SwipeState(
    val menuWidth: FloatState = floatState(0f),
    val offset: AnimatedValue = AnimationSpecs.animatedValue(0f)
) {

    override fun toString(): String {
        return "ZPSwipeState(menuWidth=$menuWidth, offset=$offset)"
    }
}
