/*
 * Places a dropdown popup below its anchor when the anchor's top is in the window's upper half,
 * and above it otherwise. It stores the room left on that side in availableHeight while that value
 * is still NaN.
 */
package app.ui.compose

import androidx.compose.ui.unit.LayoutDirection
import app.popup.PopupPlacer
import app.runtime.MutableValue
import app.units.AnchorBounds
import app.units.Distance
import app.units.PixelDensity
import com.google.android.gms.internal.mlkit_vision_barcode.R4_2

class DropdownPositioner(
    val availableHeight: MutableValue<Distance>,
    val density: PixelDensity,
    val containerHeight: Float
) : PopupPlacer {
    override fun calculatePosition(
        anchorBounds: AnchorBounds,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupSize: Long
    ): Long {
        val anchoredY = anchorBounds.top
        val left = anchorBounds.left
        // Anchor in the upper half of the window: place the popup below it
        if (anchoredY < (windowSize and 0xFFFFFFFFL).toInt() / 2.0f) {
            val position = R4_2.a(left, anchorBounds.bottom)
            // y adds the anchor height to the low 32 bits of position. With containerHeight 1800
            // and y 700, 1100 pixels are stored as a Distance.
            val y = anchorBounds.height() + (0xFFFFFFFFL and position).toInt()
            // The available height is recorded only once
            if (Distance.valuesEqual(availableHeight.value.amount, Float.NaN)) {
                availableHeight.value = Distance(density.pixelsToDistance(containerHeight - y))
            }
            return position
        }
        // An anchor top of 1400 and popup height bits of 300 give a y of 1100.
        val position = R4_2.a(left, anchoredY - (popupSize and 0xFFFFFFFFL).toInt())
        if (Distance.valuesEqual(availableHeight.value.amount, Float.NaN)) {
            availableHeight.value = Distance(density.intPixelsToDistance(anchoredY - anchorBounds.height()))
        }
        return position
    }
}
