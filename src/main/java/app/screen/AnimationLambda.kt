/*
 * One callback type whose kind picks one of five behaviours. The scale, state and target fields
 * are cast to whatever that behaviour expects, so a mismatched pairing fails with
 * ClassCastException only when invoke runs. Kind 0 records a measured height, kind 1 steps an
 * animation toward zero one frame at a time, kinds 2 and 3 place a Placeable horizontally, and any
 * other kind draws a rotated shape over the content.
 */
package app.screen

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.material3.p4_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.U_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.graphics.ShapePath
import app.graphics.ShapeStyle
import app.graphics.draw.ShapeDrawing
import kotlin.math.roundToLong

class AnimationLambda(
    val kind: Int,
    val scale: Float,
    val state: Any?,
    val target: Any?,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                // Example: a size 300 px tall at density 2 is 150 dp, and with scale 16 the stored
                // value is 134 dp; the result is not clamped, so it can go negative.
                val size = value as IntSize
                val density = state as Density
                val height = with(density) { size.height.toDp() }
                val dp = Dp(height.value - scale)
                val target = target as MutableState<Dp>
                target.value = dp
                return Unit
            }

            1 -> {
                val frameTime = (value as Number).toLong()
                val animationState = state as UpdatableAnimationState
                // On the first frame only the time is recorded, so the play time is zero and the
                // value does not move, unless the duration scale is zero.
                if (animationState.lastFrameTime == Long.MIN_VALUE) {
                    animationState.lastFrameTime = frameTime
                }
                val currentValue = animationState.value
                val currentVector = AnimationVector1D(currentValue)
                val durationScale = scale
                val zeroVector = UpdatableAnimationState.ZeroVector
                // a zero duration scale jumps straight to the end of the animation
                val playTime = if (durationScale == 0.0f) {
                    animationState.vectorizedSpec.getDurationNanos(
                        AnimationVector1D(currentValue),
                        zeroVector,
                        animationState.lastVelocity,
                    )
                } else {
                    ((frameTime - animationState.lastFrameTime) / durationScale).roundToLong()
                }
                // Each frame restarts the spec from the current value and the last velocity, so
                // playTime is only the time since the previous frame, divided by the scale; 16 ms
                // elapsed with scale 2 plays 8 ms of animation.
                val newValue = animationState.vectorizedSpec.getValueFromNanos(
                    playTime,
                    currentVector,
                    zeroVector,
                    animationState.lastVelocity,
                ).value
                animationState.lastVelocity = animationState.vectorizedSpec.getVelocityFromNanos(
                    playTime,
                    currentVector,
                    zeroVector,
                    animationState.lastVelocity,
                )
                animationState.lastFrameTime = frameTime
                // The callback receives how far the value moved this frame, which is positive
                // while the value shrinks toward zero from above.
                val delta = animationState.value - newValue
                animationState.value = newValue
                (target as (Float) -> Unit)(delta)
                return Unit
            }

            2 -> {
                val placementScope = value as U_2
                val offset = with(target as MeasureScope) { Dp(scale).roundToPx() }
                U_2.d(placementScope, state as Placeable, offset, 0)
                return Unit
            }

            3 -> {
                val placementScope = value as U_2
                val animatable = (target as p4_2).x
                // A non-null x supplies the offset, otherwise scale does, and toInt truncates
                // toward zero, so 12.7 becomes 12.
                val offset = (if (animatable != null) (animatable.value as Number).toFloat() else scale).toInt()
                U_2.f(placementScope, state as Placeable, offset, 0)
                return Unit
            }

            else -> {
                val drawScope = value as ContentDrawScope
                drawScope.drawContent()
                val path = state as ShapePath
                val style = target as ShapeStyle
                // Content is drawn first so the shape lies on top; the shape is shifted right by
                // scale and then rotated 45 degrees around that shifted origin.
                drawScope.withTransform({
                    translate(scale, 0.0f)
                    rotate(45.0f, Offset.Zero)
                }) {
                    ShapeDrawing.drawShape(drawScope, path, style)
                }
            }
        }
        return Unit
    }
}
