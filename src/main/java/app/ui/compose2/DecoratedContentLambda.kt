/*
 * Turns captured label, modifier, state and scope values into a Compose content block taking a
 * Composer and a changed mask, and picks one of four renderings by variant. Variants 0 and 1
 * forward the values to I5_2.g or I5_2.i, passing the modifier twice. Any other variant first
 * wraps an InnerContentLambda through C0.h_2.b and hands that block to I5_2.h. Each branch repacks
 * changedBits into the callee's flags.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.list.ScreenContent
import app.screen2.ViewGenerationData
import com.google.android.gms.internal.mlkit_vision_barcode.I5_2

/** Lambda: 데코레이터 콘텐츠 */
class DecoratedContentLambda(
    private val label: String,
    private val modifier: Modifier,
    private val state: ViewGenerationData,
    private val scope: ScreenContent,
    private val changedBits: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, composerChanged: Int) {
        when (variant) {
            0 -> {
                // Skips only when composerChanged masked by 11 equals 2 and the composer is
                // skipping, so 2 or 6 may skip while 3 or 10 always renders.
                if ((composerChanged and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The flags always set 32768. For changedBits 1154 they come to 2 | 16 | 128 |
                    // 1024 | 32768 = 33938.
                    I5_2.g(
                        label,
                        modifier,
                        modifier,
                        state,
                        scope,
                        composer,
                        changedBits and 14 or 32768 or (changedBits shr 3 and 112) or (changedBits and 896) or (changedBits and 7168)
                    )
                }
            }
            1 -> {
                if ((composerChanged and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I5_2.i(
                        label,
                        modifier,
                        modifier,
                        state,
                        scope,
                        composer,
                        changedBits and 14 or 32768 or (changedBits shr 3 and 112) or (changedBits and 896) or (changedBits and 7168)
                    )
                }
            }
            2 -> {
                if ((composerChanged and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This flag set has 28672 in place of 32768 and takes the 112 and 896 fields
                    // from changedBits shifted right by three. For changedBits 1154 that gives 2 |
                    // 16 | 128 | 28672 = 28818.
                    val content = C0.h_2.b(2133295412, InnerContentLambda(changedBits, 0, state, scope), composer)
                    val shifted = changedBits shr 3
                    I5_2.h(
                        label,
                        modifier,
                        state,
                        scope,
                        content,
                        composer,
                        changedBits and 14 or 28672 or (shifted and 112) or (shifted and 896)
                    )
                }
            }
            else -> {
                if ((composerChanged and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Differs from variant 2 only in the key given to C0.h_2.b and in using
                    // InnerContentLambda variant 1.
                    val content = C0.h_2.b(753510099, InnerContentLambda(changedBits, 1, state, scope), composer)
                    val shifted = changedBits shr 3
                    I5_2.h(
                        label,
                        modifier,
                        state,
                        scope,
                        content,
                        composer,
                        changedBits and 14 or 28672 or (shifted and 112) or (shifted and 896)
                    )
                }
            }
        }
    }
}
