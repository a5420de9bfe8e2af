package app.fab

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.fab2.ThemeResolver
import app.fab2.horizontalOffset
import app.state.FabOffset
import app.state.FabOffsetHolder
import app.state.toShape
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButton
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import com.zoho.platform.data.state.property.CustomFabViewInterface
import com.zoho.platform.data.state.property.DefaultFabViewInterface
import com.zoho.platform.data.state.property.FabGroupViewInterface
import com.zoho.platform.data.state.property.MenuFabViewInterface
import com.zoho.platform.data.state.property.NotchedFabPlacement

/**
 * Placement of the anchor button of a bottom-bar group: converts the measured size to dp, fills
 * the shared notch details, then reports back through onPlaced.
 */
fun applyFabPosition(
    coordinates: LayoutCoordinates,
    density: Density,
    alignment: ZPHorizontalAlignment,
    margin: Float,
    insets: WindowInsets,
    layoutDirection: LayoutDirection,
    context: Context,
    offset: State<FabOffset>,
    button: ZPFloatingActionButton,
    placement: Any?,
    fabState: Any,
    isHidden: Boolean,
    onPlaced: (Dp, Dp) -> Unit
) {
    val size = coordinates.size
    val heightDp = with(density) { size.height.toDp().value }
    val widthDp = with(density) { size.width.toDp().value }
    val offsetDp = horizontalOffset(alignment, widthDp, margin, density, insets, layoutDirection, context)
    val details = offset.value
    details.fabKey.value = button.key
    // The gap is 0 unless the placement is notched and has a gap.
    details.notchGap.value = Dp(ThemeResolver.resolveTypedValue((placement as? NotchedFabPlacement)?.gap)?.floatValue ?: 0f)
    details.fabShape.value = when (fabState) {
        // A custom FAB takes its per-corner radii from its item style; a missing corner becomes 0.
        is CustomFabViewInterface -> {
            val radius = button.customFab?.style?.cornerRadius
            val topLeft = radius?.topLeft?.value_?.value_?.floatValue
            val topRight = radius?.topRight?.value_?.value_?.floatValue
            val bottomLeft = radius?.bottomLeft?.value_?.value_?.floatValue
            val bottomRight = radius?.bottomRight?.value_?.value_?.floatValue
            // Clockwise from top-left, so bottomRight comes before bottomLeft.
            RoundedCornerShape(topLeft ?: 0f, topRight ?: 0f, bottomRight ?: 0f, bottomLeft ?: 0f)
        }
        is DefaultFabViewInterface -> toShape(fabState.properties.height)
        is MenuFabViewInterface -> toShape(fabState.properties.height)
        else -> RectangleShape
    }
    details.fabStart.value = Dp(heightDp)
    details.fabWidth.value = Dp(widthDp)
    details.fabHeight.value = Dp(offsetDp)
    details.hideFab.value = isHidden
    onPlaced(details.fabStart.value, details.notchGap.value)
}

/**
 * Placement of a bottom-bar group: stores its size and horizontal offset in the holder and moves
 * the group. A notched group sits at -height + fabStart/2 (height 56 and fabStart 40 give -36).
 */
fun applyFabGroupPosition(
    coordinates: LayoutCoordinates,
    density: Density,
    alignment: ZPHorizontalAlignment,
    holder: FabOffsetHolder,
    margin: Float,
    insets: WindowInsets,
    layoutDirection: LayoutDirection,
    context: Context,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    details: FabGroupViewInterface
) {
    val size = coordinates.size
    val widthDp = with(density) { size.width.toDp().value }
    val heightDp = with(density) { size.height.toDp().value }
    // Uses the width measured in this placement.
    val target = horizontalOffset(alignment, widthDp, margin, density, insets, layoutDirection, context)
    holder.width.value = Dp(widthDp)
    holder.height.value = Dp(heightDp)
    holder.start.value = Dp(target)
    offsetX.floatValue = holder.start.value.value
    offsetY.floatValue = if (details.properties.placement is NotchedFabPlacement) {
        -holder.height.value.value + (holder.notchedFab.value?.fabStart?.value?.value ?: 0f) / 2
    } else {
        -heightDp
    }
}
