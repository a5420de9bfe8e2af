package app.ui.compose2

import app.compose.geometry.Size
import app.compose.graphics.ColorFilterTarget
import com.google.android.gms.internal.mlkit_vision_barcode.t5_2

// Scales, fades and shifts a layer by the given fraction.
class ScaleLayerLambda(
    private val start: Float,
    private val target: Float,
    private val end: Float,
    private val spacing: Float,
    private val width: Float,
    private val flag: Boolean,
    private val isStart: Boolean,
) : (ColorFilterTarget) -> Unit {
    fun invoke(p0: ColorFilterTarget) {
        if (flag) {
            val value = t5_2.c(1.0f, start, target)
            p0.setScaleX(value)
            p0.setScaleY(value)
            p0.setAlpha(t5_2.c(1.0f, end, target))
            val dx = (1.0f - value) * spacing / 2.0f
            if (isStart) {
                p0.setTranslationX(dx * Size.width(p0.size))
            } else {
                p0.setTranslationY(dx * Size.height(p0.size))
            }
        } else {
            p0.setScaleX(t5_2.c(1.0f, width, target))
            p0.setClip(true)
        }
    }
}
