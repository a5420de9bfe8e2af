/*
 * Runs one of three suspending slider actions chosen by kind, with offset read as a velocity in
 * kind 0 and as a distance otherwise. Kind 0 finds a target anchor from the drag offset, the
 * velocity and the current animated value, reports it to BaseSeparatorState.onTargetChanged, then
 * passes it to T4_2.b. Kind 1 animates by a clamped delta; other kinds animate a nullable target
 * by offset and do nothing when it is null.
 */
package app.screen

import Y.Density
import a0.SliderAnimator
import a0.SliderTarget
import com.google.android.gms.internal.mlkit_vision_barcode.T4_2

class SliderScrollLambda(
    private val receiver: Any?,
    private val offset: Float,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                (receiver as ScreenVisibilityState).state.run {
                    val anim = animatedY.value
                    val offset = dragOffset.floatValue()
                    val velocity = this@SliderScrollLambda.offset
                    val peekHeightPx = findTargetAnchor(offset, velocity, anim)
                    BaseSeparatorState.onTargetChanged.invoke(peekHeightPx)
                    if (true) {
                        T4_2.b(this, peekHeightPx, velocity)
                    } else {
                        T4_2.b(this, anim, velocity)
                    }
                }
            }
            1 -> (receiver as Density).run {
                // Calculate target scroll position and clamp it
                val targetScroll =
                    (this.scroll.floatValue() + offset)
                        .coerceIn(0f, this.maxScroll.floatValue())
                        .toInt()

                val delta = targetScroll - this.scroll.floatValue()

                SliderAnimator.animateTo(
                    this,
                    delta,
                )
            }
            else -> (receiver as SliderTarget?)?.let {
                SliderAnimator.animateTo(
                    it,
                    offset
                )
            }
        }
    }
}
