/*
 * Composable lambda whose two kinds share one set of loosely typed captured fields. Kind 0 lays
 * out an item list with bottom padding taken from window insets and two Dp states. The other kind
 * draws a tab indicator whose width, height, colour and shape come from pager data and component
 * sizes. Each field is cast according to the kind, so the caller must fill the fields to match the
 * kind it passes.
 */
package app.screen

import androidx.camera.camera2.internal.ComponentState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.L_2
import androidx.compose.material3.N3_2
import androidx.compose.material3.O_2
import androidx.compose.material3.R3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.callbacks.ItemCallback
import app.items.ItemActions
import app.layout.InsetSource
import app.ui.binding.PagerData
import app.spec.ComponentSpec
import app.fab2.TextStyleMapper
import app.fab2.ThemeResolver
import com.google.android.gms.internal.mlkit_vision_barcode.Z4_2
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import com.google.android.gms.internal.mlkit_vision_barcode.q7_2
import com.zoho.desk.platform.proto.screen.ZPScreenConfig
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPSize
import java.io.Serializable

class TabRowLambda(
    val kind: Int,
    val flags: Int,
    val source: Any?,
    val state: Any?,
    val stateA: Any?,
    val stateB: Any?,
    val extra: Serializable?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind == 0) {
            // nothing changed and the composer may skip this group
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val insets = composer.consume(LocalInsetSource) as InsetSource
                // The bottom inset is used as padding unless the screen config sets safeDrawing,
                // in which case the value from b_2.a() is used instead.
                var padding: PaddingValues? = PaddingValues(bottom = insets.bottom())
                val screenConfig = extra as ZPScreenConfig?
                if (screenConfig?.safeDrawing != null) {
                    padding = null
                }
                val basePadding = padding ?: b_2.a()
                val item = source as ComponentState
                val items = item.e as LinkedHashMap<*, *>
                val screenItem = item.f as ZPItem
                // The extra bottom padding is the larger of the two Dp states; for example, 56 dp
                // and 80 dp give 80 dp.
                val contentPadding = Z4_2.e(
                    basePadding,
                    PaddingValues(
                        bottom = maxOf((state as MutableState<Dp>).value, (stateA as MutableState<Dp>).value),
                    ),
                    composer,
                )
                val callback = ItemCallback(item, 7)
                // This parses as (flags and 0xe) or 0x8040, so bits 1 to 3 of the captured flags
                // are kept and the fixed bits are added; flags 0x1f become 0x804e.
                val itemFlags = flags and 0xe or 0x8040
                q7_2.g(stateB as ItemActions, items, item.d as ComponentSpec, contentPadding, screenItem, callback, composer, itemFlags)
            }
        } else {
            val tabScope = scope as N3_2
            val staticValue = ZPSize.ZPItemSizeType.staticValue
            val widthType = source as ZPSize.ZPItemSizeType?
            val heightType = extra as ZPSize.ZPItemSizeType?
            val isWrapContent = widthType == ZPSize.ZPItemSizeType.wrapContent
            val indicatorModifier = tabScope.a(flags, isWrapContent)
            val pagerState = state as PagerData
            val modifier = b_2.j(indicatorModifier, a7_2.h(pagerState.value.indicatorPadding(), composer))
            val colorSpec = pagerState.value.indicatorColor()
            val colorScheme = composer.consume(O_2.a) as L_2
            val color = ThemeResolver.resolveColor(colorSpec, colorScheme.a, composer, 0, 0)
            val height = Dp(ThemeResolver.resolveFloatOr((stateA as ComponentState).k0(), 0.0f, composer, 48, 0))
            // A static height type uses the size resolved from stateA, for example 4 dp; any other
            // type, including null, falls back to an indicator height of 2 dp.
            val indicatorHeight = if (heightType != staticValue) null else height
            val heightValue = indicatorHeight?.value ?: 2.0f
            val width = Dp(ThemeResolver.resolveFloatOr((stateB as ComponentState).k0(), 0.0f, composer, 48, 0))
            // The width is fixed only for a static width type; for any other type NaN is passed as
            // the width.
            val indicatorWidth = if (widthType != staticValue) null else width
            R3_2.a(
                modifier,
                indicatorWidth?.value ?: Float.NaN,
                heightValue,
                color,
                TextStyleMapper.createTextStyle(pagerState.value.indicatorShape(), composer),
                composer,
                0,
                0,
            )
        }
    }
}
