/*
 * Renders one bound of a range slider inside a composable lambda, taking the start or end of the
 * captured range by variant. A call skips when Compose reports unchanged inputs. Otherwise it
 * remembers a RangeBoundUpdater tied to the captured state and a bound index. It attaches that
 * updater to a Modifier through t_2.n and passes the bound, the content and the modifier to
 * Components.renderRangeSliderContent.
 */
package app.ui.compose

import C0.g_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.t_2
import u0.f0_2
import kotlin.jvm.internal.Lambda

// Content lambda for one end of a range slider: variant 0 renders the start
// bound, any other variant the end bound.
class RangeSliderLambda(
    val range: ClosedFloatingPointRange<Float>,
    val state: f0_2,
    val content: g_2,
    val changedFlags: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the bits masked by 0xb equal 2 and the composer allows skipping, the whole
                // group is skipped.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val start = range.start
                    val stateChanged = composer.changed(state)
                    var onBound = composer.rememberedValue()
                    // The updater is rebuilt only when state changed or nothing is remembered yet,
                    // so otherwise the same instance is reused across recompositions.
                    if (stateChanged || onBound === Composer.Empty) {
                        onBound = RangeBoundUpdater(state, 0)
                        composer.updateRememberedValue(onBound)
                    }
                    val modifier = t_2.n(Modifier, onBound as Function1<*, *>)
                    // Shifting left by 3 moves flag bits into the 0x380 slot. For example,
                    // captured flags of 0x70 become 0x380 here but 0 in the end-bound branch,
                    // which masks without shifting.
                    Components.renderRangeSliderContent(start, (changedFlags shl 3) and 0x380, content, modifier, composer)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val end = range.endInclusive
                    val stateChanged = composer.changed(state)
                    var onBound = composer.rememberedValue()
                    if (stateChanged || onBound === Composer.Empty) {
                        // This follows the start branch but uses index 1 and the range's
                        // endInclusive.
                        onBound = RangeBoundUpdater(state, 1)
                        composer.updateRememberedValue(onBound)
                    }
                    val modifier = t_2.n(Modifier, onBound as Function1<*, *>)
                    Components.renderRangeSliderContent(end, changedFlags and 0x380, content, modifier, composer)
                }
            }
        }
    }
}
