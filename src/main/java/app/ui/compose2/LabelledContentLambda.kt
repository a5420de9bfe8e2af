/*
 * Draws labelled content through one of four L5_2 functions chosen by variant. Every branch first
 * turns itemStyle into a value with a7_2.g and passes it along with the label, text style and
 * adapter.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import app.list.ListState
import app.screen2.ViewGenerationData
import app.ui.binding.ItemStyle
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2

/** Lambda: 라벨 콘텐츠 */
class LabelledContentLambda(
    private val label: String,
    private val itemStyle: ItemStyle,
    private val textStyle: ViewGenerationData,
    private val adapter: ListState,
    private val changedBits: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, composerChanged: Int) {
        when (variant) {
            0 -> {
                // Skips only when composerChanged masked by 11 is 2 and the composer is skipping,
                // so 2 may skip while 3 always renders.
                if ((composerChanged and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val m = a7_2.g(itemStyle, false, null, null, composer, 4)
                    // The flags keep the bits in 14, always set 4096, and move the bits masked by
                    // 896 << 3 down by three places. For changedBits 1026 that gives 2 | 128 |
                    // 4096 = 4226.
                    L5_2.k(label, m, textStyle, adapter, composer, changedBits and 14 or 4096 or (changedBits shr 3 and 896))
                }
            }
            1 -> {
                if ((composerChanged and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val m = a7_2.g(itemStyle, false, null, null, composer, 4)
                    // Identical to variant 0 except that the value goes to L5_2.m.
                    L5_2.m(label, m, textStyle, adapter, composer, changedBits and 14 or 4096 or (changedBits shr 3 and 896))
                }
            }
            2 -> {
                if ((composerChanged and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val m = a7_2.g(itemStyle, false, null, null, composer, 4)
                    // Identical to variant 0 except that the value goes to L5_2.e.
                    L5_2.e(label, m, textStyle, adapter, composer, changedBits and 14 or 4096 or (changedBits shr 3 and 896))
                }
            }
            else -> {
                if ((composerChanged and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val m = a7_2.g(itemStyle, false, null, null, composer, 4)
                    // Identical to variant 0 except that the value goes to L5_2.i.
                    L5_2.i(label, m, textStyle, adapter, composer, changedBits and 14 or 4096 or (changedBits shr 3 and 896))
                }
            }
        }
    }
}
