/*
 * Copies a layout's measured size into two float states, width and height, every time it is called
 * with new coordinates. Both branch values do the same.
 */
package app.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

class SizeCaptureLambda(
    private val widthState: MutableFloatState,
    private val heightState: MutableFloatState,
    private val branch: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (branch) {
            0 -> {
                // Size is in integer pixels and is converted to Float, so a 320 by 48 layout
                // stores 320f and 48f.
                widthState.floatValue = coordinates.size.width.toFloat()
                heightState.floatValue = coordinates.size.height.toFloat()
            }
            else -> {
                widthState.floatValue = coordinates.size.width.toFloat()
                heightState.floatValue = coordinates.size.height.toFloat()
            }
        }
    }
}
