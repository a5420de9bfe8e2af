package app.list

import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import app.state.ZPActionData
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPListViewAction
import app.action.ActionRequest
import app.binding.InputParamBase
import app.binding.ItemNode
import app.binding.StaticValue
import app.binding.ValueSource
import app.binding.ViewStateGenerationData
import app.binding.ZPItemWithPrefix
import app.fab2.renderItem
import app.resources.ResourceStates
import app.screen2.ScreenState
import app.screen2.ZPViewGenerationData
import app.state.ScrollableData
import app.state.StateRegistry
import app.viewaction.FocusItem
import app.viewaction.NestedViewAction
import app.viewaction.Refresh
import app.viewaction.ScreenEvent
import app.viewaction.ScrollTo
import com.google.android.gms.internal.mlkit_vision_barcode.f5_2
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPDefaultListView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPLabel
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter
import com.zoho.desk.platform.proto.ui.item.ZPListProperty
import com.zoho.desk.platform.proto.ui.item.ZPListView
import com.zoho.desk.platform.proto.ui.item.ZPScrollProperty
import com.zoho.desk.platform.proto.ui.item.ZPTextInputView
import com.zoho.desk.platform.proto.ui.item.ZPVStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A list item built by the item-state factory and drawn as a screen draws it: its rows' data from
 * the pattern's binding method, load more, pull to refresh, and the list commands of a screen's
 * methods (scroll to item, refresh, a row's nested command).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ListDataTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Every method request the list makes. It is read and written under synchronized(requests),
     * both in the callback and in count.
     */
    private val requests = ArrayList<ActionRequest>()
    /**
     * Actions the screen performs through its callback, such as the list's onScroll method.
     */
    private val performed = ArrayList<ZPActionData>()
    /**
     * Screen events sent to the list. The extra buffer of ten lets tryEmit return without
     * suspending while the collector catches up.
     */
    private val events = MutableSharedFlow<ScreenEvent>(extraBufferCapacity = 10)
    /**
     * Uses the variable's value, else the param's default, and keeps the default as the fallback.
     */
    private val resolve: (InputParamBase) -> ValueSource = { StaticValue(it.variable?.value_ ?: it.defaultValue, it.defaultValue) }

    private fun static(value: TypedValue) = ZPInputParam(value_ = value, scope = ZPScope.Static)
    private fun row(title: String) = TypedValue(jsonObject = Struct(mapOf("title" to TypedValue(stringValue = title))))
    /**
     * Reads the title field of the row's $data in method scope; patterns use this to show a row's
     * data.
     */
    private val rowTitle = ZPInputParam(name = "\$data", scope = ZPScope.Method, jsonDotPath = "title")

    /** The binding method answers a row with its remote detail, written back as the row's data. */
    private fun show(list: ZPItem) {
        val states = LinkedHashMap<String, Any?>()
        // Records each request. For rowDetail it takes the title from the incoming $data and hands
        // back, under $data, a row titled Remote plus that title, so row 0 shows Remote row 0.
        val call: (Any?) -> Unit = { request ->
            request as ActionRequest
            synchronized(requests) { requests.add(request) }
            if (request.methodId == "rowDetail") {
                val title = request.parameterData["\$data"]?.jsonObject?.fields?.get("title")?.stringValue
                request.onResult?.invoke("\$data", row("Remote $title"))
            }
        }
        f5_2.a(
            ViewStateGenerationData(
                listOf(ZPItemWithPrefix(list, "")), states, resolve, CoroutineScope(Dispatchers.Unconfined), null,
                arguments = HashMap(), invokeMethodCall = call, chunkSize = 5, setValue = { _, _, _, _ -> }, logMethod = { _, _, _, _ -> },
                parentArgs = emptyList(), isDarkTheme = MutableStateFlow(false),
            )
        )
        // states is cast unchecked to ItemNode values. The event flow is attached after
        // construction so that emits from the tests reach the screen.
        @Suppress("UNCHECKED_CAST")
        val screen = ScreenState(
            "screen", ResourceStates(emptyMap(), null), StateRegistry(0), ScrollableData(true, true), null,
            { synchronized(performed) { performed.add(it as ZPActionData) } }, composableLambdaInstance(0, false) {}, null, states as Map<String, ItemNode>, true,
        ).also { it.itemFlow = events }
        rule.setContent { renderItem(ZPViewGenerationData(list.key, list, null, screen, null)) }
    }

    /**
     * Builds a vertical list whose rows are titled row 0 onward, with one pattern, optional
     * binding and load-more methods, a load-more threshold of 0, pull to refresh on, and an
     * onScroll action calling onListScroll.
     */
    private fun list(rows: Int, pattern: ZPItem, binding: String? = null, loadMore: String? = null) = ZPItem(
        key = "rows",
        listView = ZPListView(
            defaultListView = ZPDefaultListView(
                data_ = static(TypedValue(jsonArray = ListValue(values = (0 until rows).map { row("row $it") }))),
                adapter_ = ZPListAdapter(
                    patterns = mapOf("row" to ZPListAdapter.ZPListPattern(view = pattern, binding = binding?.let { ZPListAdapter.ZPListPatternBinding(methodId = it) })),
                    loadMoreConfiguration = loadMore?.let { ZPListAdapter.ZPListLoadMoreConfiguration(threshold = static(TypedValue(intValue = 0)), methodId = it) },
                ),
                property_ = ZPListProperty(
                    direction = com.zoho.desk.platform.proto.ui.item.ZPDirection.vertical,
                    scrollProperty = ZPScrollProperty(pullToRefresh = static(TypedValue(boolValue = true))),
                    action = ZPListViewAction(onScroll = ZPAction("scrolled", "onListScroll")),
                ),
            )
        ),
    )

    /**
     * Counts the recorded requests for one method id, under the same lock as the callback.
     */
    private fun count(methodId: String) = synchronized(requests) { requests.count { it.methodId == methodId } }

    @Test
    fun rowsShowTheirBindingMethodsDataAndTheListLoadsMoreAndRefreshesWhenPulled() {
        show(list(2, ZPItem(key = "title", label = ZPLabel(text = rowTitle)), binding = "rowDetail", loadMore = "loadMore"))
        // Waiting for the last row's remote title means both bindings have answered.
        rule.waitUntil(5_000) { rule.onAllNodesWithTextExists("Remote row 1") }
        rule.onNodeWithText("Remote row 0").assertExists()
        // Both rows are in view, so the end is within the threshold at once.
        assertEquals(1, count("loadMore"))
        // The binding count before the pull; a refresh should bind the rows again and raise it.
        val before = count("rowDetail")
        // Pulled well past the refresh threshold.
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown(top, top + 1000f) }
        rule.waitUntil(5_000) { count("rowDetail") > before }
    }

    @Test
    fun theScreensListCommandsScrollRefreshAndReachARowsItems() {
        val pattern = ZPItem(key = "cell", vStack = ZPVStack(items = listOf(
            ZPItem(key = "title", label = ZPLabel(text = rowTitle)),
            ZPItem(key = "note", textInputView = ZPTextInputView(placeholderText = static(TypedValue(stringValue = "Note")))),
        )))
        // Sixty rows, each a cell with a title and a note input; row 45 starts out of view.
        show(list(60, pattern, binding = "rowDetail"))
        rule.onNodeWithText("Remote row 0").assertExists()
        rule.onNodeWithText("Remote row 45").assertDoesNotExist()
        // A scroll by hand runs the list's onScroll action when it stops.
        rule.onNode(hasScrollAction()).performTouchInput { swipeUp() }
        // onScroll reaches the screen's action callback, so it is looked for in performed rather
        // than in requests.
        rule.waitUntil(5_000) { synchronized(performed) { performed.any { it.actionHandler.methodId == "onListScroll" } } }

        // Commands for another list are left alone.
        events.tryEmit(ScrollTo("other", 45, 0f, false))
        // Waiting for idle lets the event be handled before checking that row 45 is still not
        // drawn.
        rule.waitForIdle()
        rule.onNodeWithText("Remote row 45").assertDoesNotExist()
        // The same command aimed at rows brings row 45 into view.
        events.tryEmit(ScrollTo("rows", 45, 0f, false))
        rule.waitUntil(5_000) { rule.onAllNodesWithTextExists("Remote row 45") }

        val before = count("rowDetail")
        // A Refresh for rows must lead to new rowDetail calls.
        events.tryEmit(Refresh("rows"))
        rule.waitUntil(5_000) { count("rowDetail") > before }

        // A nested command goes to the items of the row it names.
        events.tryEmit(NestedViewAction("rows", 0, 45, FocusItem("note")))
        // After idle, the first node showing Note is expected to hold focus.
        rule.waitForIdle()
        rule.onAllNodes(androidx.compose.ui.test.hasText("Note"))[0].assertIsFocused()
    }

    /**
     * Builds a JSON array of strings, used for one section's rows or for the list of headers or
     * footers.
     */
    private fun strings(vararg values: String) = TypedValue(jsonArray = ListValue(values = values.map { TypedValue(stringValue = it) }))
    /**
     * A single pattern p whose label reads the whole named method-scope variable, so rows can use
     * $data and headers $sectionHeaderData.
     */
    private fun adapter(name: String) = ZPListAdapter(patterns = mapOf("p" to ZPListAdapter.ZPListPattern(view = ZPItem(key = "text", label = ZPLabel(text = ZPInputParam(name = name, scope = ZPScope.Method))))))

    @Test
    fun aSectionedListShowsEachSectionsOwnRowsUnderItsHeader() {
        // Two sections: H1 with a1 and a2, and H2 with b1.
        show(ZPItem(key = "sections", listView = ZPListView(defaultListView = ZPDefaultListView(
            data_ = static(TypedValue(jsonArray = ListValue(values = listOf(strings("a1", "a2"), strings("b1"))))),
            sectionHeader = static(strings("H1", "H2")), adapter_ = adapter("\$data"), sectionHeaderAdapter = adapter("\$sectionHeaderData"),
        ))))
        rule.waitUntil(5_000) { rule.onAllNodesWithTextExists("b1") }
        // Top to bottom: each header, then its own rows, each once.
        val tops = listOf("H1", "a1", "a2", "H2", "b1").map { rule.onNodeWithText(it).fetchSemanticsNode().positionInRoot.y }
        // The list equals its sorted copy only if the y positions already rise in header-then-rows
        // order. fetchSemanticsNode also fails when a text matches more than one node.
        assertEquals(tops.sorted(), tops)
    }

    @Test
    fun aSectionWithoutAFooterInTheFooterListStillShows() {
        // The footer list has one entry for two sections, so only the first section has a footer,
        // F1.
        show(ZPItem(key = "sections", listView = ZPListView(defaultListView = ZPDefaultListView(
            data_ = static(TypedValue(jsonArray = ListValue(values = listOf(strings("a1"), strings("b1"))))),
            sectionHeader = static(strings("H1", "H2")), sectionFooter = static(strings("F1")), adapter_ = adapter("\$data"),
            sectionHeaderAdapter = adapter("\$sectionHeaderData"), sectionFooterAdapter = adapter("\$sectionFooterData"),
        ))))
        rule.waitUntil(5_000) { rule.onAllNodesWithTextExists("b1") }
        // F1 must sit between a1 and H2, and the second section must still show without a footer.
        val tops = listOf("H1", "a1", "F1", "H2", "b1").map { rule.onNodeWithText(it).fetchSemanticsNode().positionInRoot.y }
        assertEquals(tops.sorted(), tops)
    }

    /**
     * Reports whether any node currently shows the text, without requiring a single match.
     */
    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextExists(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()
}
