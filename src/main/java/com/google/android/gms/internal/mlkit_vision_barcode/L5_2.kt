package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.adapter.SectionedListAdapter
import app.binding.ItemNode
import app.component.SectionedListController
import app.content.ItemData
import app.fab2.renderItem
import app.list.ListState
import app.lists.ListItemState
import app.list.MultiState
import app.ui.binding.ListViewAction
import app.fab2.ThemeResolver
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.zoho.platform.data.action.LeftSwipeEvent
import com.zoho.platform.data.action.RightSwipeEvent
import app.ui.binding.CommonActionBinding
import app.ui.compose2.RefreshLambda
import app.ui.compose2.ActionDispatchLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import com.zoho.desk.platform.proto.ui.item.ZPItem
import kotlin.math.roundToInt
import app.ui.compose2.ScaleLayerLambda
import app.ui.compose2.CurvedEdgeShapeLambda
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import com.zoho.desk.platform.proto.ui.item.ZPCardProperty
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sign
import app.ui.compose2.KeyedEventCollector
import app.ui.compose.ItemRenderers
import app.viewaction.ParallaxEffect
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.rememberCoroutineScope
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.ui.item.ZPCommonAction
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import app.list.GridPropertyState
import app.list.LayoutState
import app.list.ScreenContent
import app.state.ZPActionData
import app.ui.binding.ActionHolder
import com.zoho.platform.data.action.ScrollEvent

/**
 * The list renderer (item dispatcher: `item.listView`) and the list's action-state factory.
 */
object L5_2 {

    /**
     * The tap, double-tap and long-press actions of an item; [isLive] makes their enabled flags
     * follow later params.
     */
    @JvmStatic
    fun l(action: ZPCommonAction?, getStateVariable: Function1<*, Any?>, scope: CoroutineScope, isLive: Boolean): CommonActionBinding =
        if (isLive) B5_2.d(action, getStateVariable, scope) else B5_2.a(action, getStateVariable, scope)

    /**
     * A list item: the rows of its SectionedListController, section by section (header, items,
     * footer): a lazy column or row for a default or overlap list, a lazy grid for a grid view,
     * pages for a card view and wrapping lines for a chip view. With pull to refresh
     * set, pulling rebuilds the rows; the adapter's load-more method runs when the last row comes
     * within its threshold of the end; lists with showScrollBar draw a scroll bar. Each row is the adapter pattern the row selected, drawn with
     * the row's item states, with its swipe buttons; cards take their layout style. The list follows
     * the scroll, refresh and row commands sent to its key.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, itemData: ItemData, state: ListItemState) {
        val view = itemData.zpItem.listView ?: return
        val controller = state.base.provider
        // Rebuilt sections reach the renderer through the controller's listener.
        var version by remember(controller) { mutableIntStateOf(0) }
        DisposableEffect(controller) {
            controller.listener = SectionedListAdapter { version++ }
            onDispose { controller.listener = null }
        }
        val grid = view.gridView?.property_
        val list = view.defaultListView?.property_
        val card = view.cardView?.property_
        val chip = view.chipView?.property_
        val overlap = view.overlapList?.property_
        val direction = grid?.direction ?: card?.direction ?: chip?.direction ?: overlap?.direction ?: list?.direction ?: ZPDirection.vertical
        val scrollProperty = grid?.scrollProperty ?: card?.scrollProperty ?: chip?.scrollProperty ?: list?.scrollProperty
        val reversed = controller.resolve(grid?.isReversed ?: list?.isReversed)?.boolValue ?: false
        val scrollEnabled = controller.resolve(scrollProperty?.isScrollEnabled ?: overlap?.isScrollEnabled)?.boolValue ?: true
        val pullToRefresh = controller.resolve(scrollProperty?.pullToRefresh)?.boolValue ?: false
        val sticky = controller.resolve(grid?.isStickyHeader ?: list?.isStickyHeader)?.boolValue ?: false
        val scrollBar = controller.resolve(scrollProperty?.showScrollBar ?: overlap?.showScrollBar)?.boolValue ?: false
        val rows = remember(controller, version) { controller.rows() }
        val horizontal = direction == ZPDirection.horizontal

        val content: @Composable () -> Unit = when {
            view.cardView != null -> {
                {
                    // Cards are pages, one row a page, with the card spacing between them.
                    val pagerState = rememberPagerState { rows.size }
                    LoadMore(controller, rows.size, version) { pagerState.currentPage }
                    ListEvents(itemData, controller, pagerState)
                    ScrollActions(itemData, pagerState, (state.base as? LayoutState)?.layout?.style?.onScrollEnd, { pagerState.currentPage }) { pagerState.currentPage == rows.size - 1 }
                    val spacing = (controller.resolve(card?.spacing)?.floatValue ?: 0f).dp
                    // A stack keeps its stacked cards composed behind the current one.
                    val layout = card?.layoutType
                    val stackDepth = layout?.stack?.let { controller.resolve(it.visibleStackDepth)?.intValue ?: 2 } ?: 0
                    if (horizontal) {
                        HorizontalPager(pagerState, modifier, pageSpacing = spacing, beyondViewportPageCount = stackDepth, userScrollEnabled = scrollEnabled, key = { rows[it].key }) {
                            Box(Modifier.cardLayout(layout, controller, pagerState, it, true)) { ParallaxRow(layout, controller, pagerState, it, rows[it]) { RowContent(controller, itemData, rows[it]) } }
                        }
                    } else {
                        VerticalPager(pagerState, modifier, pageSpacing = spacing, beyondViewportPageCount = stackDepth, userScrollEnabled = scrollEnabled, key = { rows[it].key }) {
                            Box(Modifier.cardLayout(layout, controller, pagerState, it, false)) { ParallaxRow(layout, controller, pagerState, it, rows[it]) { RowContent(controller, itemData, rows[it]) } }
                        }
                    }
                }
            }
            view.chipView != null -> {
                {
                    // Chips wrap into lines of at most mainAxisCount chips.
                    val itemSpacing = Arrangement.spacedBy((controller.resolve(chip?.itemSpacing)?.floatValue ?: 0f).dp)
                    val lineSpacing = Arrangement.spacedBy((controller.resolve(chip?.lineSpacing)?.floatValue ?: 0f).dp)
                    val perLine = controller.resolve(chip?.mainAxisCount)?.intValue?.takeIf { it > 0 } ?: Int.MAX_VALUE
                    if (horizontal) {
                        FlowRow(modifier, itemSpacing, lineSpacing, maxItemsInEachRow = perLine) {
                            rows.forEach { androidx.compose.runtime.key(it.key) { RowContent(controller, itemData, it) } }
                        }
                    } else {
                        FlowColumn(modifier, itemSpacing, lineSpacing, maxItemsInEachColumn = perLine) {
                            rows.forEach { androidx.compose.runtime.key(it.key) { RowContent(controller, itemData, it) } }
                        }
                    }
                }
            }
            view.gridView != null -> {
                {
                    val gridState = rememberLazyGridState()
                    LoadMore(controller, rows.size, version) { gridState.lastVisibleIndex() }
                    ListEvents(itemData, controller, gridState)
                    ScrollActions(itemData, gridState, null, { gridState.firstVisibleItemIndex }) { false }
                    val cells = GridCells.Fixed((controller.resolve(grid?.mainAxisCount)?.intValue ?: controller.spanCount).coerceAtLeast(1))
                    val itemSpacing = (controller.resolve(grid?.itemSpacing)?.floatValue ?: 0f).dp
                    val lineSpacing = (controller.resolve(grid?.lineSpacing)?.floatValue ?: 0f).dp
                    if (horizontal) {
                        LazyHorizontalGrid(
                            cells, modifier, gridState, reverseLayout = reversed, userScrollEnabled = scrollEnabled,
                            horizontalArrangement = Arrangement.spacedBy(lineSpacing), verticalArrangement = Arrangement.spacedBy(itemSpacing),
                        ) {
                            gridRows(rows, controller, itemData)
                        }
                    } else {
                        LazyVerticalGrid(
                            cells, modifier, gridState, reverseLayout = reversed, userScrollEnabled = scrollEnabled,
                            verticalArrangement = Arrangement.spacedBy(lineSpacing), horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                        ) {
                            gridRows(rows, controller, itemData)
                        }
                    }
                }
            }
            else -> {
                {
                    val listState = rememberLazyListState()
                    LoadMore(controller, rows.size, version) { listState.lastVisibleIndex() }
                    ListEvents(itemData, controller, listState)
                    ScrollActions(itemData, listState, null, { listState.firstVisibleItemIndex }) { false }
                    // Overlapping rows are drawn with a negative spacing of the overlap size.
                    val spacing = Arrangement.spacedBy(-(controller.resolve(overlap?.overlapSize)?.floatValue ?: 0f).dp)
                    val listModifier = if (scrollBar) modifier.scrollBar(listState, horizontal) else modifier
                    if (horizontal) {
                        LazyRow(listModifier, listState, reverseLayout = reversed, horizontalArrangement = spacing, userScrollEnabled = scrollEnabled) {
                            listRows(rows, controller, itemData, sticky)
                        }
                    } else {
                        LazyColumn(listModifier, listState, reverseLayout = reversed, verticalArrangement = spacing, userScrollEnabled = scrollEnabled) {
                            listRows(rows, controller, itemData, sticky)
                        }
                    }
                }
            }
        }
        // The rows run the list's swipe actions (a default list's property action); a grid has its scroll action only.
        CompositionLocalProvider(LocalSwipeActions provides ((state.base as? MultiState)?.layoutState?.adapter
            ?: ((state.base as? ScreenContent)?.screen as? GridPropertyState)?.scrollAction)) {
        if (pullToRefresh) {
            val refresh = remember(controller) { RefreshLambda(controller, 0) }
            // The rebuild runs at once, so the indicator hides as soon as the pull is released.
            PullToRefreshBox(isRefreshing = false, onRefresh = refresh) { content() }
        } else {
            content()
        }
        }
    }

    private val LocalSwipeActions = staticCompositionLocalOf<ListViewAction?> { null }

    /** One row of a list: its key, section, index in the section (-1 for a header or footer). */
    internal class Row(val key: String, val sectionIndex: Int, val localIndex: Int, val adapter: ListState?, val isHeader: Boolean)

    internal fun SectionedListController.rows(): List<Row> = buildList {
        sections.forEachIndexed { sectionIndex, section ->
            section.header?.let { add(Row(it.key, sectionIndex, -1, headerAdapter, true)) }
            section.items.forEachIndexed { localIndex, item -> add(Row(item.key, sectionIndex, localIndex, adapter, false)) }
            section.footer?.let { add(Row(it.key, sectionIndex, -1, footerAdapter, false)) }
        }
    }

    private fun SectionedListController.resolve(param: ZPInputParam?) = param?.let { valueResolver(it, HashMap()) }

    /**
     * Draws a scroll bar thumb along the end (or bottom) edge: its length is the share of the rows
     * in view, its position the share of the rows before them.
     */
    private fun Modifier.scrollBar(state: LazyListState, horizontal: Boolean): Modifier = drawWithContent {
        drawContent()
        val info = state.layoutInfo
        val total = info.totalItemsCount
        val visible = info.visibleItemsInfo.size
        if (total == 0 || visible >= total) return@drawWithContent
        val thickness = 4.dp.toPx()
        val length = if (horizontal) size.width else size.height
        val thumb = length * visible / total
        val start = length * state.firstVisibleItemIndex / total
        if (horizontal) {
            drawRect(Color.Gray, Offset(start, size.height - thickness), Size(thumb, thickness))
        } else {
            drawRect(Color.Gray, Offset(size.width - thickness, start), Size(thickness, thumb))
        }
    }

    private fun LazyListState.lastVisibleIndex() = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1

    private fun LazyGridState.lastVisibleIndex() = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1

    @OptIn(ExperimentalFoundationApi::class)
    private fun LazyListScope.listRows(rows: List<Row>, controller: SectionedListController, itemData: ItemData, sticky: Boolean) {
        rows.forEach { row ->
            if (row.isHeader && sticky) {
                stickyHeader(row.key) { RowContent(controller, itemData, row) }
            } else {
                item(row.key) { RowContent(controller, itemData, row) }
            }
        }
    }

    private fun LazyGridScope.gridRows(rows: List<Row>, controller: SectionedListController, itemData: ItemData) {
        rows.forEach { row ->
            // Headers and footers take a whole line of the grid.
            val span: (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.() -> GridItemSpan)? =
                if (row.localIndex == -1) ({ GridItemSpan(maxLineSpan) }) else null
            item(row.key, span) { RowContent(controller, itemData, row) }
        }
    }

    /**
     * Runs the adapter's load-more method once per row count, when the last visible row is within
     * the threshold of the end; a progress indicator shows until it finishes.
     */
    @Composable
    private fun LoadMore(controller: SectionedListController, rowCount: Int, version: Int, lastVisible: () -> Int) {
        val config = controller.adapter.listAdapter?.loadMoreConfiguration ?: return
        if (config.methodId.isEmpty()) return
        val threshold = controller.resolve(config.threshold)?.intValue ?: 0
        var loading by remember(version) { mutableStateOf(false) }
        LaunchedEffect(controller, rowCount) {
            snapshotFlow { lastVisible() }.distinctUntilChanged().collect { last ->
                if (!loading && rowCount > 0 && last >= rowCount - 1 - threshold) {
                    loading = true
                    // Run off the main thread; the indicator ends with the method, whether or not it added rows.
                    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { controller.evaluate(config.methodId, hashMapOf()) }
                    loading = false
                }
            }
        }
        if (loading) {
            Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }

    /**
     * A card's layout style by its distance from the current card: scale shrinks and fades the
     * cards off screen, curved narrows them with bowed edges, stack lays the next cards under the
     * current one, smaller and fainter, each peeking out by the peek size.
     */
    private fun Modifier.cardLayout(
        layout: ZPCardProperty.ZPCardLayoutType?, controller: SectionedListController, pagerState: PagerState, page: Int, horizontal: Boolean,
    ): Modifier {
        val scale = layout?.scale
        val curved = layout?.curved
        val stack = layout?.stack
        return when {
            scale != null -> {
                val offScreenScale = controller.resolve(scale.offScreenScale)?.floatValue ?: 1f
                val offScreenOpacity = controller.resolve(scale.offScreenOpacity)?.floatValue ?: 1f
                graphicsLayer {
                    val offset = pagerState.getOffsetDistanceInPages(page)
                    ScaleLayerLambda(offScreenScale, abs(offset).coerceAtMost(1f), offScreenOpacity, -sign(offset), 0f, true, horizontal)(this)
                }
            }
            curved != null -> {
                val curvature = controller.resolve(curved.barrelCurvature)?.floatValue ?: 0f
                val unFocusedScale = controller.resolve(curved.unFocusedCardScale)?.floatValue ?: 1f
                graphicsLayer {
                    val fraction = abs(pagerState.getOffsetDistanceInPages(page)).coerceAtMost(1f)
                    ScaleLayerLambda(1f, fraction, 1f, 0f, unFocusedScale, false, horizontal)(this)
                    shape = GenericShape(CurvedEdgeShapeLambda(curvature.dp.toPx() * fraction))
                }
            }
            stack != null -> {
                val depth = controller.resolve(stack.visibleStackDepth)?.intValue ?: 2
                val stackedScale = controller.resolve(stack.stackedCardScale)?.floatValue ?: 1f
                val stackedOpacity = controller.resolve(stack.stackedCardOpacity)?.floatValue ?: 1f
                val peek = controller.resolve(stack.stackedCardPeek)?.floatValue ?: 0f
                zIndex(-page.toFloat()).graphicsLayer {
                    val offset = pagerState.getOffsetDistanceInPages(page)
                    if (offset > 0f) {
                        val level = offset.coerceAtMost(depth.toFloat())
                        val shift = -offset * (if (horizontal) size.width else size.height) + level * peek.dp.toPx()
                        if (horizontal) translationX = shift else translationY = shift
                        scaleX = stackedScale.pow(level)
                        scaleY = scaleX
                        alpha = if (offset > depth) 0f else lerp(1f, stackedOpacity, level.coerceAtMost(1f))
                    }
                }
            }
            else -> this
        }
    }

    /**
     * A row of a parallax card list: its parallax child (by key) moves by the card's distance from
     * the current card times the intensity, sent to the row's items as a [ParallaxEffect].
     */
    @Composable
    private fun ParallaxRow(
        layout: ZPCardProperty.ZPCardLayoutType?, controller: SectionedListController, pagerState: PagerState, page: Int, row: Row, content: @Composable () -> Unit,
    ) {
        val parallax = layout?.parallax
        if (parallax == null || row.localIndex < 0) return content()
        val intensity = controller.resolve(parallax.intensity)?.floatValue ?: 0f
        LaunchedEffect(pagerState, page, intensity) {
            val events = controller.getItemViewState(row.sectionIndex, row.localIndex)
            snapshotFlow { pagerState.getOffsetDistanceInPages(page) }.collect { events.emit(ParallaxEffect(it * intensity, parallax.parallaxChildKey)) }
        }
        CompositionLocalProvider(ItemRenderers.LocalParallaxChild provides parallax.parallaxChildKey, content = content)
    }

    /**
     * The scroll, refresh and row commands that the screen's methods send to this list (by its
     * key); a row command goes to that row's items.
     */
    @Composable
    private fun ListEvents(itemData: ItemData, controller: SectionedListController, state: ScrollableState) {
        val events = itemData.componentListener.itemFlow ?: return
        val scope = rememberCoroutineScope()
        LaunchedEffect(events, state) {
            val collector = KeyedEventCollector(itemData.zpItem.key, { controller.refresh() }, state, scope) { section, index, action ->
                controller.performViewAction(section, index, action)
            }
            events.collect { collector(it) }
        }
    }

    /**
     * Runs the list's onScroll action when a scroll stops (with the first row in view), and a card
     * list's onScrollEnd when the cards stop at the last one.
     */
    @Composable
    private fun ScrollActions(itemData: ItemData, state: ScrollableState, onScrollEnd: ActionHolder?, first: () -> Int, atEnd: () -> Boolean) {
        val onScroll = LocalSwipeActions.current?.onScroll
        if (onScroll == null && onScrollEnd == null) return
        LaunchedEffect(state, onScroll, onScrollEnd) {
            snapshotFlow { state.isScrollInProgress }.distinctUntilChanged().drop(1).collect { scrolling ->
                if (scrolling) return@collect
                for (holder in listOfNotNull(onScroll, onScrollEnd?.takeIf { atEnd() })) {
                    if (ThemeResolver.resolveTypedValue(holder.isEnabled())?.boolValue == false) continue
                    @Suppress("UNCHECKED_CAST")
                    (itemData.componentListener.proceedDoPerform as (ZPActionData) -> Unit)(ZPActionData(holder.toRequest(ScrollEvent(first().toFloat())), null))
                }
            }
        }
    }

    /**
     * One row: the pattern its adapter picked for it, drawn with the row's item states. A row coming
     * into view asks the controller to evaluate the pages around it.
     */
    @Composable
    internal fun RowContent(controller: SectionedListController, itemData: ItemData, row: Row) {
        val adapter = row.adapter ?: return
        if (!row.isHeader && row.localIndex >= 0) {
            LaunchedEffect(row.key) { controller.updatePageIndices(row.sectionIndex, row.localIndex) }
        }
        val viewData = controller.getItemViewData(row.key, adapter.options)
        // As the controller built the row: without a chosen option the last pattern stands.
        val patterns = adapter.listAdapter?.patterns ?: return
        val option = viewData.selectedOption
        val pattern = (if (option.isNullOrEmpty()) patterns.values.lastOrNull() else patterns[option]) ?: return
        val view = pattern.view ?: return
        @Suppress("UNCHECKED_CAST")
        val states = viewData.bindings as MutableMap<String, ItemNode>
        // The row's items take the commands sent to this row.
        // The items inside the row's stacks find their states in the row's own map; their actions
        // (and its swipe buttons') go through the controller, which adds the row's values.
        val listener = remember(row.key, row.sectionIndex, row.localIndex, states) {
            val dispatch = ActionDispatchLambda(controller, row.localIndex, 0, row.sectionIndex)
            val rowListener = itemData.componentListener.copyWith(onSnapshotChange = { dispatch(it as ZPActionData) }, containerStateMap = states)
            if (row.isHeader || row.localIndex < 0) rowListener
            else rowListener.also { it.itemFlow = controller.getItemViewState(row.sectionIndex, row.localIndex) }
        }
        val swipe = LocalSwipeActions.current
        // A row swiped open to one side runs the list's action of that swipe with the row's values.
        val onSwiped = { toLeft: Boolean ->
            val holder = if (toLeft) swipe?.onItemLeftSwipe else swipe?.onItemRightSwipe
            if (holder != null && row.localIndex >= 0 && ThemeResolver.resolveTypedValue(holder.isEnabled())?.boolValue != false) {
                controller.dispatchAction(row.sectionIndex, row.localIndex, holder.toRequest(if (toLeft) LeftSwipeEvent else RightSwipeEvent))
            }
        }
        SwipeButtons(pattern.leftSwipeButtons, pattern.rightSwipeButtons, { ItemData(it.key, it, itemData.scope, listener, null) }, states, onSwiped) {
            renderItem(ItemData(view.key, view, itemData.scope, listener, null), states)
        }
    }

    /**
     * A row with swipe buttons: dragging the row sideways uncovers the left buttons (dragged right)
     * or the right buttons (dragged left); let go past half their width it stays open, else closes.
     */
    @Composable
    private fun SwipeButtons(
        left: List<ZPItem>, right: List<ZPItem>, data: (ZPItem) -> ItemData, states: MutableMap<String, ItemNode>, onSwiped: (Boolean) -> Unit, content: @Composable () -> Unit,
    ) {
        if (left.isEmpty() && right.isEmpty()) return content()
        var offset by remember { mutableFloatStateOf(0f) }
        var leftWidth by remember { mutableFloatStateOf(0f) }
        var rightWidth by remember { mutableFloatStateOf(0f) }
        val drag = rememberDraggableState { offset = (offset + it).coerceIn(-rightWidth, leftWidth) }
        Box {
            Row(Modifier.matchParentSize()) {
                Row(Modifier.fillMaxHeight().onSizeChanged { leftWidth = it.width.toFloat() }) { left.forEach { renderItem(data(it), states) } }
                Spacer(Modifier.weight(1f))
                Row(Modifier.fillMaxHeight().onSizeChanged { rightWidth = it.width.toFloat() }) { right.forEach { renderItem(data(it), states) } }
            }
            Box(
                Modifier.offset { IntOffset(offset.roundToInt(), 0) }
                    .background(MaterialTheme.colorScheme.surface)
                    .draggable(drag, Orientation.Horizontal, onDragStopped = {
                        offset = when {
                            offset > leftWidth / 2 -> leftWidth
                            offset < -rightWidth / 2 -> -rightWidth
                            else -> 0f
                        }
                        if (offset != 0f) onSwiped(offset < 0f)
                    })
            ) { content() }
        }
    }
}
