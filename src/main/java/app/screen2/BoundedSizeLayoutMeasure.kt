/*
 * Measures a single child with both maximum constraints capped at fixed pixel limits, then places
 * it at the origin. It serves as the block that ScreenSizeModifier passes to Modifier.layout.
 */
package app.screen2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

class BoundedSizeLayoutMeasure(
    private val maxHeight: Int,
    private val maxWidth: Int
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // The cap never falls below the minimum. With minWidth 300 and a limit of 200, the result
        // is 300, so the constraints stay valid.
        val maxWidth = min(constraints.maxWidth, this.maxWidth).coerceAtLeast(constraints.minWidth)
        val maxHeight = min(constraints.maxHeight, this.maxHeight).coerceAtLeast(constraints.minHeight)
        val maxSize = measurable.measure(constraints.copy(maxWidth = maxWidth, maxHeight = maxHeight))
        return measureScope.layout(maxSize.width, maxSize.height, emptyMap()) { maxSize.place(0, 0) }
    }
}
