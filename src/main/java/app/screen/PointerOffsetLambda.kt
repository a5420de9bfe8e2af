/*
 * Bundles three behaviours that share target and factor, with variant choosing between them. The
 * type that target must hold changes with the variant: ScreenVisibilityState, FrameTransition or a
 * size holder.
 */
package app.screen

import animation.FrameTransition
import com.google.android.gms.internal.mlkit_vision_barcode.R4_2
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import geometry.AreaSize
import kotlin.math.roundToLong
import state.FloatValue
import state.ValueHolder
import unit.PixelDensity
import unit.PixelOffset

// variant 0: vertical offset of the screen, 1: frame-time callback, 2: scaled size update
class PointerOffsetLambda(
    val target: Any,
    val factor: Float,
    val variant: Int
) : (Any) -> Any {

    /**
     * Fixes variant 2 and places the size holder in target, so this path always meets the cast
     * that variant expects.
     */
    constructor(factor: Float, sizeState: ValueHolder<Any?>) : this(sizeState, factor, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any = when (variant) {
        0 -> {
            val density = input as PixelDensity
            // The x offset is 0. The y offset is the truncated state value minus the truncated
            // pixel value, so 300.7 and 120.4 give 180.
            PixelOffset(
                R4_2.a(
                    0,
                    ((target as ScreenVisibilityState).state.valueState as FloatValue).floatValue.toInt() -
                        density.toPx(factor).toInt()
                )
            )
        }
        1 -> {
            val frameTimeNanos = (input as Number).toLong()
            val transition = target as FrameTransition
            if (!transition.isSeeking) {
                val startTime = transition.startTimeNanos
                // Long.MIN_VALUE marks a start time that has not been set. The first frame records
                // the start and flags the transition as running, so that frame's play time is 0.
                if (startTime.longValue == Long.MIN_VALUE) {
                    startTime.longValue = frameTimeNanos
                    transition.transitionState.runningState.value = true
                }
                var playTime = frameTimeNanos - startTime.longValue
                val scale = factor
                // Scale the elapsed time unless the duration scale is zero
                if (scale != 0.0f) {
                    // Divides the elapsed time by the duration scale: 1000000 ns at scale 2.0
                    // gives 500000.
                    playTime = (playTime.toDouble() / scale).roundToLong()
                }
                // Only a transition without a parent writes its own play time.
                if (transition.parent == null) {
                    transition.playTimeNanos.longValue = playTime
                }
                transition.onFrame(playTime, scale == 0.0f)
            }
            Unit
        }
        else -> {
            val size = input as AreaSize
            val width = size.width * factor
            val height = size.height * factor
            val sizeState = target as ValueHolder<Any?>
            // Scales both sides first, so 100x50 at 0.5 becomes 25x50... is compared as 50x25, and
            // the holder is written only when that size differs from the stored one.
            if ((sizeState.value as AreaSize).width != width || (sizeState.value as AreaSize).height != height) {
                sizeState.value = AreaSize(u5_2.c(width, height))
            }
            Unit
        }
    }
}
