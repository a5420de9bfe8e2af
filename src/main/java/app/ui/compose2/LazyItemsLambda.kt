/*
 * Renders one row of a lazy list at a given index by looking up its key in CardViewConfig.keys and
 * calling E5_2.h. Variant 0 pads the modifier through c_2.p, and any other variant pads it through
 * c_2.c.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.list.LayoutState
import app.screen2.ScreenState
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2

/** Lambda: LazyList 아이템 콘텐츠 람다 */
class LazyItemsLambda(
    private val state: CardViewConfig,
    private val padding: Float,
    private val style: Int,
    private val onClick: LayoutState,
    private val content: ScreenState,
    private val changedBits: Int,
    private val variant: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, composerChanged: Int) {
        when (variant) {
            0 -> {
                var changed = composerChanged
                // When the caller left the index field (mask 112) empty, the code fills it itself:
                // 32 if composer.changed(index) reports a change, otherwise 16.
                if ((changed and 112) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                // The row skips only when the bits masked by 721 equal 144. For example,
                // composerChanged 128 with an unchanged index becomes 144 and may skip, while a
                // changed index gives 160, which masks to 128 and renders.
                if ((changed and 721) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The index must be below keys.size, otherwise this throws.
                    val key = state.keys[index]
                    val modifier = androidx.compose.foundation.layout.c_2.p(Modifier, padding)
                    // The flags keep the index field, always set 294912, and shift changedBits
                    // left by three into 7168. For example, changedBits 256 contributes 2048.
                    E5_2.h(
                        key,
                        index,
                        modifier,
                        style,
                        onClick,
                        content,
                        null,
                        composer,
                        changed and 112 or 294912 or (changedBits shl 3 and 7168),
                        64
                    )
                }
            }
            else -> {
                var changed = composerChanged
                if ((changed and 112) == 0) {
                    changed = changed or (if (composer.changed(index)) 32 else 16)
                }
                if ((changed and 721) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as variant 0 except that the padding goes through c_2.c.
                    val key = state.keys[index]
                    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, padding)
                    E5_2.h(
                        key,
                        index,
                        modifier,
                        style,
                        onClick,
                        content,
                        null,
                        composer,
                        changed and 112 or 294912 or (changedBits shl 3 and 7168),
                        64
                    )
                }
            }
        }
    }
}
