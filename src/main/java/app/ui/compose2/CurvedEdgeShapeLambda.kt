package app.ui.compose2

import androidx.compose.ui.unit.LayoutDirection
import geometry.Size
import graphics.AndroidShapePath
import graphics.ShapePath
import kotlin.jvm.internal.Lambda

class CurvedEdgeShapeLambda(val curveDepth: Float) : Lambda<Unit>(3), Function3<ShapePath, Size, LayoutDirection, Unit> {
  override fun invoke(shapePath: ShapePath, size: Size, direction: LayoutDirection) {
    val w = Size.width(size.packedValue)
    val h = Size.height(size.packedValue)
    val p = shapePath as AndroidShapePath
    p.moveTo(0.0f, 0.0f)
    // The top edge dips by `curveDepth` with control points at 30% and 70% of the width; for width
    // 100 these are x = 30 and 70. The bottom edge mirrors it upward from `h`.
    p.path.cubicTo(w * 0.3f, curveDepth, w * 0.7f, curveDepth, w, 0.0f)
    p.lineTo(w, h)
    p.path.cubicTo(w * 0.7f, h - curveDepth, w * 0.3f, h - curveDepth, 0.0f, h)
    p.path.close()
  }
}
