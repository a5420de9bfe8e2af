/*
 * Composable content lambda that passes one side of a list item's swipe buttons to L5_2.c,
 * together with the listener and the title. When kind is 0 it passes the left buttons, and for any
 * other kind the right ones. A null button list is passed as an empty list.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import app.list.ListPatternState
import app.screen2.ScreenState
import com.google.android.gms.internal.mlkit_vision_barcode.L5_2
import d0.y0_2

class BackLambda(
    val item: ListPatternState,
    val listener: ScreenState,
    val title: String,
    val kind: Int
) : Function3<y0_2, Composer, Int, Unit> {
    /**
     * Here item is the y0_2 argument, and the list item is this.item. Only the first 3-bit slot of
     * changed describes that argument.
     */
    override fun invoke(item: y0_2, composer: Composer, changed: Int) {
        // Track whether the scope changed since the last composition
        var dirty = changed
        // If the caller leaves the slot at 0, the composer is asked instead: 4 means changed and 2
        // means unchanged.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(item)) 4 else 2)
        }
        // The body is skipped only when the bits under 0x5b equal 18, that is 2 and 16 set and the
        // others clear, and the composer allows skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            L5_2.c(
                item,
                this.item.leftSwipeButtons ?: emptyList(),
                listener,
                title,
                composer,
                (dirty and 0xe) or 0x240
            )
        } else {
            L5_2.c(
                item,
                this.item.rightSwipeButtons ?: emptyList(),
                listener,
                title,
                composer,
                (dirty and 0xe) or 0x240
            )
        }
    }
}
