package app.ui.compose

import androidx.compose.runtime.MutableFloatState

// Returns either the full value of the state or half of it depending on mode.
class DimensionLambda(val size: MutableFloatState, val mode: Int) : () -> Float {
    override fun invoke(): Float {
        // Mode 0 gives the full value and any other mode gives half, e.g. 48 becomes 24.
        return when (mode) {
            0 -> size.floatValue
            else -> size.floatValue / 2
        }
    }
}
