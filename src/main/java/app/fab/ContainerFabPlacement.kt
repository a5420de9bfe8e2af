package app.fab

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.fab2.horizontalOffset
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment

/** Placement of a container group: horizontal offset from the width, lifted by the bottom margin. */
fun applyContainerFabGroupPosition(
    coordinates: LayoutCoordinates,
    density: Density,
    alignment: ZPHorizontalAlignment,
    margin: Float,
    insets: WindowInsets,
    layoutDirection: LayoutDirection,
    context: Context,
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    bottomMargin: Float
) {
    val widthDp = with(density) { coordinates.size.width.toDp().value }
    offsetX.floatValue = horizontalOffset(alignment, widthDp, margin, density, insets, layoutDirection, context)
    offsetY.floatValue = -bottomMargin
}
