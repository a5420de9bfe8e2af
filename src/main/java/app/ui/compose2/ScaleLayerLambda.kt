/*
 * Sets a graphics layer from a fraction in target. With flag set, it scales and fades from 1
 * toward start and end and shifts the layer by half the lost scale times spacing. Without flag, it
 * only stretches the width toward width and clips the content.
 */
package app.ui.compose2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp

// Scales, fades and shifts a layer by the given fraction.
class ScaleLayerLambda(
    private val start: Float,
    private val target: Float,
    private val end: Float,
    private val spacing: Float,
    private val width: Float,
    private val flag: Boolean,
    private val isStart: Boolean,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(p0: GraphicsLayerScope) {
        if (flag) {
            // For example, start 0.8 and target 0.5 give a scale of 0.9, so dx is 0.05 × spacing;
            // isStart picks the x axis and size.width, otherwise the y axis and size.height.
            val value = lerp(1.0f, start, target)
            p0.scaleX = value
            p0.scaleY = value
            p0.alpha = lerp(1.0f, end, target)
            val dx = (1.0f - value) * spacing / 2.0f
            if (isStart) {
                p0.translationX = dx * p0.size.width
            } else {
                p0.translationY = dx * p0.size.height
            }
        } else {
            p0.scaleX = lerp(1.0f, width, target)
            p0.clip = true
        }
    }
}
