package app.screen2

import app.binding.ItemNode
import app.bridge4.ViewStateHolder
import app.compose.lambdas.ComposeContent
import app.state.ScrollableData
import app.state.StateRegistry
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import app.viewaction.ScreenEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class ScreenState(
    val key: String,
    val layoutState: ViewStateHolder,
    val platformScope: StateRegistry,
    val safeScrollableData: ScrollableData,
    val parentDirection: ZPDirection?,
    val onSnapshotChange: (Any?) -> Any?,
    val sessionScreen: ComposeContent,
    val topNavigation: StateFlow<*>?,
    val containerStateMap: Map<String, ItemNode>,
    val isSafeScrollable: Boolean
) {
    /** The screen's action callback: items hand it the action data they raise. */
    val proceedDoPerform: (Any?) -> Any? get() = onSnapshotChange
    val listener: (Any?) -> Any? get() = onSnapshotChange

    /** The screen's view commands (list scrolls, refreshes, map actions); views act on those with their key. */
    var itemFlow: Flow<ScreenEvent>? = null

    fun onAction(data: Any?) {
        onSnapshotChange(data)
    }

    /**
     * Key, layout state, platform scope, session screen and safe-scroll flag are always carried
     * over unchanged.
     */
    fun copyWith(
        safeScrollableData: ScrollableData = this.safeScrollableData,
        parentDirection: ZPDirection? = this.parentDirection,
        onSnapshotChange: (Any?) -> Any? = this.onSnapshotChange,
        topNavigation: StateFlow<*>? = this.topNavigation,
        containerStateMap: Map<String, ItemNode> = this.containerStateMap
    ): ScreenState = ScreenState(
        key = this.key,
        layoutState = this.layoutState,
        platformScope = this.platformScope,
        safeScrollableData = safeScrollableData,
        parentDirection = parentDirection,
        onSnapshotChange = onSnapshotChange,
        sessionScreen = this.sessionScreen,
        topNavigation = topNavigation,
        containerStateMap = containerStateMap,
        isSafeScrollable = this.isSafeScrollable
    ).also { it.itemFlow = itemFlow }
}
