package app.fab

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import kotlin.jvm.internal.Ref

/** Placement of a container group (FabOffsetApplier): horizontal offset from the width, lifted by the bottom margin. */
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
) = FabOffsetApplier(
    density, alignment, margin, insets, layoutDirection, context,
    Ref.ObjectRef<MutableFloatState>().apply { element = offsetX },
    Ref.ObjectRef<MutableFloatState>().apply { element = offsetY },
    bottomMargin
).invoke(coordinates)
