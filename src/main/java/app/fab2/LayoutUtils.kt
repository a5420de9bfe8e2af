/*
 * Adjusts scrolling in two ways. One helper wraps a modifier with a directional scroll modifier
 * when the screen's scroll flags allow that direction. The other helper turns scroll flags on in a
 * ScreenState when an item's size fields resolve to a static type.
 */
package app.fab2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import app.screen2.ScreenState
import app.state.ScrollableData
import app.ui.binding.ItemLayoutState
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.desk.platform.proto.ui.item.ZPSize

// 스크롤 방향에 맞는 스크롤 modifier를 붙인다.
fun Modifier.withScrollDirection(
    safeScrollableData: ScrollableData,
    scrollDirection: ZPDirection
) : Modifier
{
    // Passing this lambda to composed lets it call the composable scroll helpers when each element
    // is composed.
    val config: @Composable Modifier.() -> Modifier = {
        when(scrollDirection) {
            ZPDirection.vertical -> {
                // When the flag for the requested direction is off, the modifier comes back
                // unchanged.
                if(safeScrollableData.vertically) {
                    this.addVerticallyScrollableModifier()
                }
                else this
            }
            ZPDirection.horizontal -> {
                if(safeScrollableData.horizontally) {
                    this.addHorizontallyScrollableModifier()
                }
                else this
            }
        }
    }
    // NoInspectorInfo gives the layout inspector no details for this modifier.
    return this.composed(NoInspectorInfo, config)
}

// 크기 타입이 고정값이면 해당 방향의 스크롤을 허용한다. 바뀌는 것이 없으면 그대로 반환한다.
fun ScreenState.withItemSize(size: ItemLayoutState): ScreenState {
    // isItemDim feeds the horizontal flag and isItemBGDim the vertical flag. Each is true when
    // either of its two fields resolves to staticValue.
    val isItemDim = ZPSize.ZPItemSizeType.fromValue(size.axisCount.m0().resolveIntDirect()) == ZPSize.ZPItemSizeType.staticValue ||
            ZPSize.ZPItemSizeType.fromValue(size.layoutEffect.m0().resolveIntDirect()) == ZPSize.ZPItemSizeType.staticValue

    val isItemBGDim = ZPSize.ZPItemSizeType.fromValue(size.spacingValue.m0().resolveIntDirect()) == ZPSize.ZPItemSizeType.staticValue ||
            ZPSize.ZPItemSizeType.fromValue(size.pagingModeValue.m0().resolveIntDirect()) == ZPSize.ZPItemSizeType.staticValue

    val h = safeScrollableData.horizontally

    val v = safeScrollableData.vertically
    // A copy is made only when some flag actually turns on. Flags are never cleared, so h=true
    // with isItemDim=false stays true.
    if ((!h && isItemDim) || (!v && isItemBGDim)) {
        return copy(
            safeScrollableData = ScrollableData(
                horizontally = h || isItemDim,
                vertically = v || isItemBGDim,
            )
        )
    }
    // Returning the same instance when nothing changes avoids an extra copy.
    return this
}
