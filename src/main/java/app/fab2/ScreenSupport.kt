/*
 * Builds the root ScreenState for a screen and renders an item by looking up its node in a
 * container state map. createScreen starts the screen with scrolling allowed in both directions
 * and no parent direction. renderItem throws when the key has no node, so nodes must be registered
 * before rendering.
 */
package app.fab2

import androidx.compose.runtime.Composable
import app.binding.ItemNode
import app.bridge4.ViewStateHolder
import app.compose.lambdas.ComposeContent
import androidx.compose.ui.Modifier
import app.screen.ItemContent
import app.screen2.ScreenState
import app.screen2.ViewGenerationData
import kotlinx.coroutines.flow.StateFlow
import app.state.ScrollableData
import app.state.StateRegistry
import com.zoho.desk.platform.proto.ui.item.ZPItem

// 가로/세로 모두 스크롤 가능한 상태로 화면 상태를 만든다.
fun createScreen(
    screenId: String,
    data: ViewStateHolder,
    callback: (Any?) -> Any?,
    sessionScreen: ComposeContent,
    eventManager: StateRegistry,
    itemStateMap: StateFlow<*>,
    sContainerState: MutableMap<String, ItemNode> = mutableMapOf(),
    isScrollable: Boolean,
) = ScreenState(
    key = screenId,
    layoutState = data,
    platformScope = eventManager,
    safeScrollableData = ScrollableData(
        horizontally = true,
        vertically = true
    ),
    parentDirection = null,
    onSnapshotChange = callback,
    sessionScreen = sessionScreen,
    topNavigation = itemStateMap,
    containerStateMap = sContainerState,
    isSafeScrollable = isScrollable
)


/**
 * With prefix "list" and key "row" the result is "list.row". With no prefix, the item's key is
 * used unchanged.
 */
internal fun ZPItem.buildItemKey(itemKeyPrefix: String?): String? =
    if (itemKeyPrefix != null) "$itemKeyPrefix.$key"
    else key

// 전달된 맵이 비어 있으면 화면의 컨테이너 상태 맵에서 아이템 상태를 찾아 렌더링한다.
@Composable
fun renderItem(
    data: ViewGenerationData,
    containerStateMapCopy: MutableMap<String, ItemNode> = mutableMapOf(),
) {
    // A non-empty map passed by the caller takes priority over the screen's shared
    // containerStateMap.
    val StateMapCopy = containerStateMapCopy.ifEmpty {
        data.componentListener.containerStateMap
    }

    val itemKey = data.zpItem.buildItemKey(data.itemKeyPrefix)

    // A missing entry is an error, not a skipped item.
    val state = StateMapCopy[itemKey]
        ?: throw Exception("No data for view found for the item with key: $itemKey.")
    ItemContent(Modifier, data, state)
}
