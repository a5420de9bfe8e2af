/*
 * Sets a layer's transform from a swipe offset. A non-negative offset resets scale, alpha and
 * translation on the active axis. A negative offset shrinks and fades the layer by its magnitude,
 * capped at limit, and moves it back along x when flag is set or along y otherwise.
 */
package app.ui.compose2

import app.compose.geometry.Size
import app.compose.graphics.ColorFilterTarget

// Scale, fade and shift applied to a card layer while it is swiped back.
class SwipeOffsetLambda(
    private val offset: Float,
    private val flag: Boolean,
    private val limit: Float,
    private val scaleStep: Float,
    private val alphaStep: Float,
    private val shift: Float,
    private val gap: Float,
) : (ColorFilterTarget) -> Unit {
    override fun invoke(p0: ColorFilterTarget) {
        if (offset >= 0.0f) {
            p0.setScaleY(1.0f)
            p0.setScaleX(1.0f)
            p0.setAlpha(1.0f)
            if (flag) {
                p0.setTranslationX(0.0f)
            } else {
                p0.setTranslationY(0.0f)
            }
        } else {
            val abs = kotlin.math.abs(offset)
            val clamped = abs.coerceAtMost(limit)
            val scale = 1.0f - scaleStep * clamped
            p0.setScaleY(scale)
            p0.setScaleX(scale)
            p0.setAlpha(1.0f - alphaStep * clamped)
            val shiftPx =
                p0.density.getDensity() * shift
            val gapPx =
                p0.density.getDensity() * gap
            // The full magnitude moves the layer by its size plus the gap, and only the capped
            // part is offset by shift. For example, with a width of 100, gapPx 10, shiftPx 40,
            // offset −0.5 and limit 1, dx is −(110×0.5 − 0.5×40) = −35.
            val dx = -(((if (flag) Size.width(p0.size) else Size.height(p0.size)) + gapPx) * abs - clamped * shiftPx)
            if (flag) {
                p0.setTranslationX(dx)
            } else {
                p0.setTranslationY(dx)
            }
        }
    }
}
