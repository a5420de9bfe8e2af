/*
 * Captures a scroll bar's state, direction and flags so the bar can be redrawn later as composable
 * content.
 */
package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import com.zoho.desk.platform.proto.ui.item.ZPDirection

class ScrollDirectionLambda(
    val state: ScrollState,
    val direction: ZPDirection,
    val index: Long,
    val value: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    // Re-invokes the scroll bar with the caller's changed flags marked as forced.
    override operator fun invoke(p1: Composer, p2: Int) {
        // Thickness and spacing always come from ScrollBarDefaults, not from stored fields. p2 is
        // ignored, and value with bit 0 set goes through u0.d_2.J.
        Components.drawScrollBar(
            state,
            direction,
            ScrollBarDefaults.thickness,
            ScrollBarDefaults.spacing,
            index,
            p1,
            u0.d_2.J(value or 1),
        )
    }
}
