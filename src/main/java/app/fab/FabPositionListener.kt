/*
 * Placement callback for a FAB over a notched bar. It unpacks the placed size into dp, computes
 * the horizontal offset for the alignment, and writes the button key, notch gap, shape and
 * dimensions into the NotchedFabDetails held by stateHolder. It then reports the stored start and
 * notch gap through onPlaced, reading them back from the details, so the callback sees exactly
 * what was just written.
 */
package app.fab

import android.content.Context
import androidx.compose.ui.layout.s_2
import androidx.compose.ui.unit.LayoutDirection
import app.fab2.AlignmentOffsets
import app.fab2.LayoutDimens
import app.ui.binding.FabMenuItem
import app.ui.binding.FloatingButtonItem
import app.ui.binding.FloatingButtonProperties
import app.ui.binding.FloatingButtonState
import app.ui.binding.NotchGapBinding
import app.ui.binding.NotchGapHolder
import app.state.NotchedFabDetails
import app.state.ScreenData
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButton
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import d0.B0_2
import k0.g_2
import M0.S_2
import t1.b_2
import t1.e_2
import u0.a0_2

class FabPositionListener(
    private val density: b_2,
    private val alignment: ZPHorizontalAlignment,
    private val blurTrigger: Float,
    private val softwareUtils: B0_2,
    private val layoutDirection: LayoutDirection,
    private val context: Context,
    private val stateHolder: a0_2<NotchedFabDetails>,
    private val combinedData: ZPFloatingActionButton,
    private val topLevel: NotchGapHolder,
    private val renderNow: FloatingButtonProperties,
    private val refs: Boolean,
    private val onPlaced: (e_2, e_2) -> Unit
) : (s_2) -> Unit {
    override fun invoke(coordinates: s_2) {
        val padding = coordinates.Z()
        // Height is taken from the lower 32 bits of the packed size and width from the upper 32
        // bits.
        val height = (padding and 0xFFFFFFFFL).toInt()
        val width = (padding shr 32).toInt()
        val pixelsToDp = density.s0(height)
        val widthDp = density.s0(width)
        val offsetDp = AlignmentOffsets.horizontalOffset(
            alignment = alignment,
            fabWidthDp = widthDp,
            edgeInsetDp = blurTrigger,
            density = density,
            safeContentRect = softwareUtils,
            layoutDirection = layoutDirection,
            context = context
        )
        val currentDetails = stateHolder.value
        currentDetails.buttonState.value = combinedData.key
        // The gap is resolved only when topLevel is a FloatingButtonState with a gap; in every
        // other case it is 0 dp.
        val notchGapDp = (topLevel as? FloatingButtonState)?.gap?.let { LayoutDimens.resolveFloatDirect(it) } ?: 0f
        val notchGap = e_2(notchGapDp)
        currentDetails.notchGap.value = notchGap
        val gapCorner = renderNow
        // NotchGapBinding takes the custom FAB's corner radii, each missing corner as 0, passed in
        // top-left, top-right, bottom-right, bottom-left order; the item types use their model's
        // shape or menu shape; anything else gets S_2.a.
        val cornerRadiusResolved = when (gapCorner) {
            is NotchGapBinding -> {
                val zpStyle = combinedData.customFab?.style
                val topLeft = zpStyle?.cornerRadius?.topLeft?.value_?.floatValue
                val topRight = zpStyle?.cornerRadius?.topRight?.value_?.floatValue
                val bottomLeft = zpStyle?.cornerRadius?.bottomLeft?.value_?.floatValue
                val bottomRight = zpStyle?.cornerRadius?.bottomRight?.value_?.floatValue
                g_2.b(topLeft ?: 0f, topRight ?: 0f, bottomRight ?: 0f, bottomLeft ?: 0f)
            }
            is FloatingButtonItem -> ScreenData.shapeOf(gapCorner.model().shape())
            is FabMenuItem -> ScreenData.shapeOf(gapCorner.model().menuShape())
            else -> S_2.a
        }
        currentDetails.fabShape.value = cornerRadiusResolved
        // fabStart receives the placed height in dp, fabWidth the width, and fabHeight the
        // computed horizontal offset, so readers of these fields get those values.
        val startDp = e_2(pixelsToDp)
        currentDetails.fabStart.value = startDp
        val endDp = e_2(widthDp)
        currentDetails.fabWidth.value = endDp
        val sizeDp = e_2(offsetDp)
        currentDetails.fabHeight.value = sizeDp
        // hideFab is overwritten from the constructor flag on every placement.
        currentDetails.hideFab.value = refs
        onPlaced(
            currentDetails.fabStart.value,
            currentDetails.notchGap.value
        )
    }
}
