/*
 * Builds a shape with straight sides whose top and bottom edges curve inward by curveDepth; layout
 * direction is ignored.
 */
package app.ui.compose2

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import kotlin.jvm.internal.Lambda

class CurvedEdgeShapeLambda(val curveDepth: Float) : (Path, Size, LayoutDirection) -> Unit {
  override fun invoke(shapePath: Path, size: Size, direction: LayoutDirection) {
    val w = size.width
    val h = size.height
    val p = shapePath
    p.moveTo(0.0f, 0.0f)
    // Both control points sit at curveDepth, so at mid-width the edge reaches 0.75 of it: a depth
    // of 20 gives 15.
    p.cubicTo(w * 0.3f, curveDepth, w * 0.7f, curveDepth, w, 0.0f)
    p.lineTo(w, h)
    p.cubicTo(w * 0.7f, h - curveDepth, w * 0.3f, h - curveDepth, 0.0f, h)
    p.close()
  }
}
