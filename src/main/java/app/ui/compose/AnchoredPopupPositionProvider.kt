/*
 * Computes a popup's window offset from the anchor bounds and also fills a shared Dp state with a
 * spacing value. Above half the window height, the editor's dp text offsets are scaled to pixels,
 * and one cursor height is added below the anchor top. The state is written only while it equals
 * Dp.Unspecified, so later placements leave it alone unless it is set back.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import web.editor.EditorWebView

// Places the popup below the text cursor when the anchor starts in the upper half of the window,
// otherwise above the anchor, and records the space left for it while the offset state is unspecified.
class AnchoredPopupPositionProvider(val anchorProvider: EditorWebView, val density: Density, val offsetState: MutableState<Dp>, val offsetDp: Float) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val top = anchorBounds.top
        val left = anchorBounds.left
        // Halving as a float keeps odd heights exact: with a height of 801 the split is 400.5, so
        // top 400 goes below the cursor and top 401 goes above.
        if (top < windowSize.height / 2f) {
            val textOffset = IntOffset(
                (density.density * anchorProvider.textLeftOffset.floatValue).toInt(),
                (density.density * anchorProvider.textTopOffset.floatValue).toInt()
            )
            // Without a cursor height from the options, 20dp is used, which is 40px at density 2.
            val cursorPixels = anchorProvider.options.cursorHeight ?: with(density) { 20.dp.toPx() }
            val position = IntOffset(textOffset.x + left, textOffset.y + top + cursorPixels.toInt())
            val popupBottom = anchorBounds.height + position.y
            if (offsetState.value == Dp.Unspecified) {
                offsetState.value = with(density) { (offsetDp - popupBottom).toDp() }
            }
            return position
        }
        val position = IntOffset(left, top - popupContentSize.height)
        if (offsetState.value == Dp.Unspecified) {
            offsetState.value = with(density) { (top - anchorBounds.height).toDp() }
        }
        return position
    }
}
