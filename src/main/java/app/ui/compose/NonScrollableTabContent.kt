/*
 * Draws the indicator for one tab and passes R3_2.a its modifier, a width, a height and
 * indicatorColor. The modifier is the scope's result for index, which is told whether widthType is
 * wrapContent, combined with the item's padding. startSize feeds the height and endSize the width.
 * Each is used only when its own size type is staticValue.
 */
package app.ui.compose

import androidx.camera.camera2.internal.ComponentState
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.R3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.binding.ItemProvider
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import com.zoho.desk.platform.proto.ui.item.ZPSize

class NonScrollableTabContent(
    private val widthType: ZPSize.ZPItemSizeType,
    private val itemProvider: ItemProvider,
    private val startSize: ComponentState,
    private val endSize: ComponentState,
    private val indicatorColor: Long,
    private val heightType: ZPSize.ZPItemSizeType
) : (N3_2, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: N3_2,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val defaults = R3_2.a
        val wrapContent = ZPSize.ZPItemSizeType.wrapContent
        val modifier = b_2.j(
            scope.a(index, widthType == wrapContent),
            a7_2.h(itemProvider.property.padding, composer)
        )
        // Always resolved with a 0 fallback, even when heightType is not static and the value then
        // goes unused.
        val startDp = ComponentState.resolveDp(startSize.k0(), 0.0f, composer, 48, 0)
        val staticValue = ZPSize.ZPItemSizeType.staticValue
        // Static sizes use the resolved values, otherwise a 2dp height and an unspecified width
        val height = if (heightType == staticValue) Dp(startDp) else null
        val indicatorHeight = height?.value ?: 2.0f
        val endDp = ComponentState.resolveDp(endSize.k0(), 0.0f, composer, 48, 0)
        val width = if (widthType == staticValue) Dp(endDp) else null
        // Example: widthType wrapContent and heightType staticValue, with startSize resolving to
        // 4, send a NaN width and a height of 4.
        defaults.a(modifier, width?.value ?: Float.NaN, indicatorHeight, indicatorColor, null, composer, 0, 16)
    }
}
