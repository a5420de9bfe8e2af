/*
 * Caps one axis of a single child's measurement at maxSize and leaves the other axis as given,
 * then places the child at the origin. Height is capped when isStarSized is false, and width when
 * it is true.
 */
package app.screen2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

class MaxSizeLayoutMeasure(
    private val maxSize: Int,
    private val isStarSized: Boolean
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
        if (!isStarSized) {
            // A limit of 400 against an incoming max of 1000 and a min of 0 gives 400.
            // coerceAtLeast stops the result from dropping under the incoming minimum.
            val maxHeight = min(constraints.maxHeight, maxSize).coerceAtLeast(constraints.minHeight)
            val maxSize = measurable.measure(constraints.copy(maxHeight = maxHeight))
            measureScope.layout(maxSize.width, maxSize.height, emptyMap()) { maxSize.place(0, 0) }
        } else {
            val maxWidth = min(constraints.maxWidth, maxSize).coerceAtLeast(constraints.minWidth)
            val maxSize = measurable.measure(constraints.copy(maxWidth = maxWidth))
            measureScope.layout(maxSize.width, maxSize.height, emptyMap()) { maxSize.place(0, 0) }
        }
}
