/*
 * Restart lambda that calls E5_2.e again with every argument captured at creation.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.list.LayoutState
import app.screen2.ScreenState
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import h0.d_2

class UpdateContentLambda(
    val contentState: ContentState,
    val spacing: Float,
    val style: d_2,
    val adapter: DebouncedAction,
    val flags: Int,
    val items: LayoutState,
    val listener: ScreenState,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The composer's own changed argument is not used. The flags come from changedFlags with
        // bit 0 set and are passed through updateChangedFlags.
        val updateChanged = updateChangedFlags(changedFlags or 0b1)
        E5_2.e(
            contentState,
            spacing,
            style,
            adapter,
            flags,
            items,
            listener,
            composer,
            updateChanged
        )
    }
}
