/*
 * Robolectric Compose tests that build item states from ZPItem definitions, draw them through
 * renderItem inside a ScreenState, and check what appears on screen and which actions come back.
 * Every test goes through show: its params are resolved by resolve, f5_2.a is handed the data
 * holding an empty states map, and that map is wrapped in a screen whose action callback appends
 * to performed. Screen-scoped params are backed by flows in screenValues, so a test can change
 * them after show to start an animation or hide an item. Several tests turn on the global debug
 * inspector flag to read modifier values and switch it off again in finally. Others pause the main
 * clock to sample an animation part way through.
 */
package app.ui.compose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.onAllNodesWithText
import app.action.ActionEnvironment
import com.zoho.desk.platform.proto.ui.item.ZPDefaultLoaderProperty
import com.zoho.desk.platform.proto.ui.item.ZPLoader
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertHeightIsEqualTo
import com.zoho.desk.platform.proto.ui.item.ZPLineSeparator
import com.zoho.desk.platform.proto.ui.item.ZPLinearProgressProperty
import com.zoho.desk.platform.proto.ui.item.ZPProgressView
import com.zoho.desk.platform.proto.ui.item.ZPSeparatorView
import app.viewaction.ScrollViewScrollTo
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.desk.platform.proto.ui.item.ZPScrollView
import com.zoho.desk.platform.proto.ui.item.ZPScrollViewProperty
import com.zoho.desk.platform.proto.ui.item.ZPVStack
import com.zoho.desk.platform.proto.ui.item.ZPWebView
import com.zoho.desk.platform.proto.ui.item.ZPWebViewer
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import app.viewaction.ParallaxEffect
import app.viewaction.ScreenEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.unit.dp
import com.zoho.desk.platform.proto.ui.item.ZPAccessibilityProperty
import com.zoho.desk.platform.proto.ui.item.ZPItemSize
import com.zoho.desk.platform.proto.ui.item.ZPSize
import app.action.ActionRequest
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.ui.item.ZPScrollableTabView
import com.zoho.desk.platform.proto.ui.item.ZPTabView
import com.zoho.desk.platform.proto.ui.item.ZPTabViewAction
import app.binding.InputParamBase
import app.binding.ItemNode
import app.binding.StateValue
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
import app.state.ZPActionData
import com.google.android.gms.internal.mlkit_vision_barcode.f5_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPButton
import com.zoho.desk.platform.proto.ui.item.ZPCheckBoxAction
import com.zoho.desk.platform.proto.ui.item.ZPCheckboxView
import com.zoho.desk.platform.proto.ui.item.ZPCommonAction
import com.zoho.desk.platform.proto.ui.item.ZPDatePicker
import com.zoho.desk.platform.proto.ui.item.ZPDebounceAction
import com.zoho.desk.platform.proto.ui.item.ZPDefaultCheckBox
import com.zoho.desk.platform.proto.ui.item.ZPDefaultSlider
import com.zoho.desk.platform.proto.ui.item.ZPInputProperty
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPLabel
import com.zoho.desk.platform.proto.ui.item.ZPPickerView
import com.zoho.desk.platform.proto.ui.item.ZPSlider
import com.zoho.desk.platform.proto.ui.item.ZPSliderLabel
import com.zoho.desk.platform.proto.ui.item.ZPStyle
import com.zoho.desk.platform.proto.ui.item.ZPTextInputAction
import com.zoho.desk.platform.proto.ui.item.ZPTextInputView
import com.zoho.platform.data.action.CheckChangeEvent
import com.zoho.platform.data.action.DateChangeEvent
import com.zoho.platform.data.action.TextChangeEvent
import com.zoho.platform.data.action.TapEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Items of a small definition, built by the item-state factory (f5_2) and drawn by the renderers
 * as a screen draws them (renderItem); the actions they raise are those the screen receives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ItemRenderersTest {

    /**
     * Each test calls show, and so setContent, just once, because the rule holds a single
     * composition per test.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Every ZPActionData the screen receives, in arrival order. JUnit builds a new test instance
     * for each test, so this list starts empty each time. Tests check the methodId and type of its
     * entries, and single() also proves that exactly one action arrived.
     */
    private val performed = ArrayList<ZPActionData>()
    /**
     * Flows for screen-scoped params, keyed by param name and created only when resolve first
     * meets that name. Tests read them with getValue after show, which throws if no item was built
     * with that param.
     */
    private val screenValues = HashMap<String, MutableStateFlow<TypedValue?>>()

    /** Static params resolve to their value, screen params to the screen's variable of that name. */
    private val resolve: (InputParamBase) -> ValueSource = { variable ->
        val param = variable.variable
        if (param?.scope == ZPScope.Screen) {
            // getOrPut makes every screen param with the same name share one flow. Its first value
            // is the param's own value_, or else the default. For example, "shown" starts as
            // boolValue true, and later writes to the flow reach every item bound to it.
            StateValue(screenValues.getOrPut(param.name) { MutableStateFlow(param.value_ ?: variable.defaultValue) }, variable.defaultValue)
        } else {
            // Any other scope gives a fixed value. A param that is null or has no value_ falls
            // back to defaultValue.
            StaticValue(param?.value_ ?: variable.defaultValue, variable.defaultValue)
        }
    }

    /**
     * Wraps a literal TypedValue as a Static-scoped param, which resolve turns into a StaticValue.
     */
    private fun static(value: TypedValue) = ZPInputParam(value_ = value, scope = ZPScope.Static)
    /**
     * A Static string param, used for label text, placeholders, content descriptions and URLs.
     */
    private fun text(value: String) = static(TypedValue(stringValue = value))

    /**
     * Builds states for the given top-level items, draws them in one column, and returns the
     * states keyed by item key. Tests that restyle an item read its binding through that map. The
     * optional arguments are passed straight on: runMethod and invokeMethodCall go into the
     * generation data, events goes to the screen, and parallaxChild goes into the composition
     * local.
     */
    private fun show(vararg items: ZPItem, runMethod: ActionEnvironment? = null, invokeMethodCall: ((Any?) -> Unit)? = null, events: Flow<ScreenEvent>? = null, parallaxChild: String? = null): Map<String, Any?> {
        // f5_2.a is given this map, and the same map then becomes the screen's item nodes and the
        // return value. LinkedHashMap keeps keys in the order they are added.
        val states = LinkedHashMap<String, Any?>()
        // Each item gets an empty prefix. Because the scope uses Dispatchers.Unconfined,
        // coroutines started here begin at once on the calling thread. setValue and logMethod do
        // nothing here.
        f5_2.a(
            ViewStateGenerationData(
                items.map { ZPItemWithPrefix(it, "") }, states, resolve, CoroutineScope(Dispatchers.Unconfined), null,
                arguments = HashMap(), invokeMethodCall = invokeMethodCall, chunkSize = 1, setValue = { _, _, _, _ -> }, logMethod = { _, _, _, _ -> },
                parentArgs = emptyList(), isDarkTheme = MutableStateFlow(false), runMethod = runMethod,
            )
        )
        // The unchecked cast lets the states map serve as the screen's Map<String, ItemNode>. The
        // screen's action callback casts each action to ZPActionData and appends it to performed.
        @Suppress("UNCHECKED_CAST")
        val screen = ScreenState(
            "screen", ResourceStates(emptyMap(), null), StateRegistry(0), ScrollableData(true, true), null,
            { performed.add(it as ZPActionData) }, composableLambdaInstance(0, false) {}, null, states as Map<String, ItemNode>, true,
        )
        // Gives the screen the flow of screen events, or null when a test passes none. Scroll,
        // parallax and play commands reach the renderers only through this flow.
        screen.itemFlow = events
        rule.setContent {
            // The parallax child key is null unless a test names an item for it.
            CompositionLocalProvider(ItemRenderers.LocalParallaxChild provides parallaxChild) {
                // The items are rendered one after another in a Column, each under its own key
                // with this screen. The first item therefore sits at the top of the root, which
                // the parallax test relies on.
                Column { items.forEach { renderItem(ZPViewGenerationData(it.key, it, null, screen, null)) } }
            }
        }
        return states
    }

    @Test
    fun labelAndButtonShowTheirTextAndATapRunsTheirAction() {
        // Three labelled items: a label with a tap action and accessibility text, a button with a
        // static 120 width, and a label whose style hides it.
        show(
            ZPItem(
                key = "title", label = ZPLabel(text = text("Hello"), action = ZPCommonAction(onTap = ZPAction("tap", "onTitle"))),
                accessibility = ZPAccessibilityProperty(contentDescription = text("Greeting"), actionHint = text("Opens greeting")),
            ),
            ZPItem(
                key = "go", button = ZPButton(text = text("Go"), action = ZPAction("press", "onGo")),
                size = ZPItemSize(width = ZPSize(ZPSize.ZPItemSizeType.staticValue, static(TypedValue(floatValue = 120f)))),
            ),
            // A style that hides its item draws nothing.
            ZPItem(key = "hidden", label = ZPLabel(text = text("Hidden")), style = ZPStyle(visibility = static(TypedValue(boolValue = false)))),
        )
        // Items are tapped in a fixed order, and the order of performed is checked against it
        // further down.
        rule.onNodeWithText("Hello").performClick()
        rule.onNodeWithText("Go").performClick()
        // Only the visibility param of the third item differs from the first, so its absence is
        // caused by the style alone.
        rule.onNodeWithText("Hidden").assertDoesNotExist()
        // The item's accessibility and size apply to what it draws.
        rule.onNodeWithContentDescription("Greeting").assertExists()
        // The action hint is the label of the tap action, which keeps running the item's action.
        assertEquals("Opens greeting", rule.onNodeWithText("Hello").fetchSemanticsNode().config[SemanticsActions.OnClick].label)
        // The OnClick action must still be present alongside the custom label, or the hint would
        // replace the tap instead of naming it.
        assertTrue(rule.onNodeWithText("Hello").fetchSemanticsNode().config[SemanticsActions.OnClick].action != null)
        // The static width value 120 becomes 120 dp on the drawn button.
        rule.onNodeWithText("Go").assertWidthIsEqualTo(120.dp)
        // Lets the taps' actions reach performed before the list is read.
        rule.waitForIdle()
        // The methodIds come back in tap order: title first, then button.
        assertEquals(listOf("onTitle", "onGo"), performed.map { it.actionHandler.methodId })
        // The label's tap is reported with TapEvent as its type.
        assertEquals(TapEvent, performed.first().actionHandler.type)
    }

    @Test
    fun theParallaxChildOfACardMovesByTheCardsParallaxShift() {
        // A MutableSharedFlow made this way has no replay, so anything emitted before a collector
        // subscribes is dropped.
        val events = MutableSharedFlow<ScreenEvent>()
        // The label's key matches parallaxChild, so this label is the one that follows the
        // parallax shift.
        show(ZPItem(key = "photo", label = ZPLabel(text = text("Photo"))), events = events, parallaxChild = "photo")
        // Before any event the label sits at the top of the Column.
        rule.onNodeWithText("Photo").assertTopPositionInRootIsEqualTo(0.dp)
        // Waiting for a subscriber keeps the emit below from being lost.
        rule.waitUntil(5_000) { events.subscriptionCount.value > 0 }
        // A ParallaxEffect of 12 for "photo" is expected to move the label down by 12 dp.
        runBlocking { events.emit(ParallaxEffect(12f, "photo")) }
        rule.onNodeWithText("Photo").assertTopPositionInRootIsEqualTo(12.dp)
    }

    @Test
    fun aScrollViewDrawsItsStackAndFollowsItsScrollCommands() {
        val events = MutableSharedFlow<ScreenEvent>()
        // Builds a static height size, with the value in dp as the width of the button above
        // shows.
        fun height(value: Float) = ZPItemSize(height = ZPSize(ZPSize.ZPItemSizeType.staticValue, static(TypedValue(floatValue = value))))
        // Ten 50-high rows, 500 in total, more than the 100-high scroll view below can show.
        val rows = (0 until 10).map { ZPItem(key = "row$it", label = ZPLabel(text = text("Row $it")), size = height(50f)) }
        show(
            ZPItem(
                key = "scroll", size = height(100f),
                scrollView = ZPScrollView(item = ZPItem(key = "rows", vStack = ZPVStack(items = rows)), property_ = ZPScrollViewProperty(direction = ZPDirection.vertical)),
            ),
            events = events,
        )
        // positionInRoot is in pixels, so the row spacing below is converted with the screen
        // density.
        val first = rule.onNodeWithText("Row 0").fetchSemanticsNode().positionInRoot.y
        // Rows stack with no gap: the second row starts 50 dp, in pixels, below the first, within
        // one pixel.
        assertEquals(first + 50f * rule.density.density, rule.onNodeWithText("Row 1").fetchSemanticsNode().positionInRoot.y, 1f)
        rule.waitUntil(5_000) { events.subscriptionCount.value > 0 }
        // A command for another key must leave this scroll view alone. Had both commands applied,
        // Row 0 would end up 240 pixels up instead of 120.
        runBlocking { events.emit(ScrollViewScrollTo("other", 120f, 0f)) }
        // This command names the scroll view by its item key, so it scrolls by 120.
        runBlocking { events.emit(ScrollViewScrollTo("scroll", 120f, 0f)) }
        // Lets the scroll settle before positions are read.
        rule.waitForIdle()
        // Row 0 has moved up by exactly the 120 of the matching command, compared in pixels within
        // one.
        assertEquals(first - 120f, rule.onNodeWithText("Row 0").fetchSemanticsNode().positionInRoot.y, 1f)
    }

    @Test
    fun aListAGridAndAMapInsideAScrollViewTakeTheirSizes() {
        fun height(value: Float) = ZPItemSize(height = ZPSize(ZPSize.ZPItemSizeType.staticValue, static(TypedValue(floatValue = value))))
        // Twenty strings, used as the data of both the list and the grid.
        val data = static(TypedValue(jsonArray = ListValue((0 until 20).map { TypedValue(stringValue = "Cell $it") })))
        // One pattern, "p", whose cell is a label bound to the Method-scoped "$data" param, so
        // each cell can show its own entry.
        val adapter = com.zoho.desk.platform.proto.ui.item.ZPListAdapter(patterns = mapOf("p" to com.zoho.desk.platform.proto.ui.item.ZPListAdapter.ZPListPattern(
            view = ZPItem(key = "cell", label = ZPLabel(text = ZPInputParam(name = "\$data", scope = ZPScope.Method))),
        )))
        // Copies an item under a new key with a fixed height, and uses the key as its content
        // description so the node can be found by that text.
        fun sized(key: String, value: Float, item: ZPItem) = item.copy(key = key, size = height(value), accessibility = ZPAccessibilityProperty(contentDescription = text(key)))
        // The list, grid and map have different heights, 60, 90 and 300, so each size check can
        // only match its own item.
        val items = listOf(
            sized("list", 60f, ZPItem(listView = com.zoho.desk.platform.proto.ui.item.ZPListView(defaultListView = com.zoho.desk.platform.proto.ui.item.ZPDefaultListView(data_ = data, adapter_ = adapter)))),
            sized("grid", 90f, ZPItem(listView = com.zoho.desk.platform.proto.ui.item.ZPListView(gridView = com.zoho.desk.platform.proto.ui.item.ZPGridView(listData = data, adapter_ = adapter)))),
            sized("map", 300f, ZPItem(mapView = com.zoho.desk.platform.proto.ui.item.ZPMapView())),
        )
        // The three items are stacked inside a vertical scroll view.
        show(ZPItem(key = "scroll", scrollView = ZPScrollView(item = ZPItem(key = "stack", vStack = ZPVStack(items = items)), property_ = ZPScrollViewProperty(direction = ZPDirection.vertical))))
        // The list takes its static height even though it sits in a scrolling parent.
        rule.onNodeWithContentDescription("list").assertHeightIsEqualTo(60.dp)
        // The grid takes its own static height the same way.
        rule.onNodeWithContentDescription("grid").assertHeightIsEqualTo(90.dp)
        // The map view is placed a moment after the screen.
        rule.waitUntil(5_000) { runCatching { rule.onNodeWithContentDescription("map").assertHeightIsEqualTo(300.dp) }.isSuccess }
    }

    @Test
    fun aScrollViewWithPullToRefreshSendsItsRefreshActionWhenPulledDown() {
        // The scroll view enables pull to refresh through a static true param and names onRefresh
        // as its refresh action.
        show(
            ZPItem(
                key = "feed",
                scrollView = ZPScrollView(
                    item = ZPItem(key = "news", label = ZPLabel(text = text("News"))),
                    property_ = ZPScrollViewProperty(
                        direction = ZPDirection.vertical,
                        scrollProperty = com.zoho.desk.platform.proto.ui.item.ZPScrollProperty(pullToRefresh = static(TypedValue(boolValue = true))),
                    ),
                    action = com.zoho.desk.platform.proto.ui.item.ZPScrollViewAction(onRefresh = ZPAction("refresh", "onRefresh")),
                ),
            ),
        )
        // Drags from the label's top edge 1000 pixels down, well past any refresh threshold.
        rule.onNodeWithText("News").performTouchInput { swipeDown(startY = top, endY = top + 1_000f) }
        // Lets the refresh action be delivered before the list is read.
        rule.waitForIdle()
        // single() fails unless the pull produced exactly one action.
        assertEquals("onRefresh", performed.single().actionHandler.methodId)
        // The refresh action is reported with PullToRefreshEvent as its type.
        assertEquals(com.zoho.platform.data.action.PullToRefreshEvent, performed.single().actionHandler.type)
    }

    @Test
    fun aProgressShowsItsValueAndASeparatorItsThickness() {
        // A linear progress at 0.4, a default loader, and a line separator 3 thick whose
        // description lets it be found.
        show(
            ZPItem(key = "done", progressView = ZPProgressView(progress = static(TypedValue(floatValue = 0.4f)), linearProgress = ZPLinearProgressProperty())),
            ZPItem(key = "busy", loader = ZPLoader(defaultLoader = ZPDefaultLoaderProperty())),
            ZPItem(key = "line", separatorView = ZPSeparatorView(line = ZPLineSeparator(thickness = static(TypedValue(floatValue = 3f)))), accessibility = ZPAccessibilityProperty(contentDescription = text("Divider"))),
        )
        // The progress exposes 0.4 within a 0 to 1 range in its semantics.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo(0.4f, 0f..1f))).assertExists()
        // The thickness of 3 becomes the separator's 3 dp height.
        rule.onNodeWithContentDescription("Divider").assertHeightIsEqualTo(3.dp)
        // A loader is drawn too: an indeterminate spinner.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)).assertExists()
    }

    @Test
    fun typingSendsTheTextChangeWithTheTypedText() {
        // The text change is a debounced action, so it can arrive some time after typing.
        show(
            ZPItem(
                key = "name",
                textInputView = ZPTextInputView(placeholderText = text("Your name"), action = ZPTextInputAction(onTextChange = ZPDebounceAction("typed", "onName"))),
            ),
        )
        // The empty field is found by its placeholder text.
        rule.onNodeWithText("Your name").performTextInput("Ann")
        // Waits for the debounced action instead of a fixed delay.
        rule.waitUntil(5_000) { performed.isNotEmpty() }
        // last() takes the most recent action, in case more than one text change arrived.
        assertEquals("onName", performed.last().actionHandler.methodId)
        // The event carries the full typed text, "Ann", and false.
        assertEquals(TextChangeEvent("Ann", false), performed.last().actionHandler.type)
    }

    @Test
    fun aCheckboxAndASwitchToggleAndSendTheirCheckChange() {
        // The check-change action, reused by the checkbox below.
        val action = ZPCheckBoxAction(onCheckChange = ZPAction("check", "onCheck"))
        // The checkbox starts unchecked from a static false value.
        show(
            ZPItem(key = "agree", checkbox = ZPCheckboxView(defaultCheckBox = ZPDefaultCheckBox(isChecked = static(TypedValue(boolValue = false)), action = action))),
        )
        // The toggleable node reflects the static false, and one click turns it on.
        rule.onNode(isToggleable()).assertIsOff().performClick().assertIsOn()
        // Lets the check-change action reach performed.
        rule.waitForIdle()
        // The event reports the new checked state, true, followed by false.
        assertEquals(CheckChangeEvent(true, false), performed.single().actionHandler.type)
        // The change runs the onCheck method named in the action.
        assertEquals("onCheck", performed.single().actionHandler.methodId)
    }

    @Test
    fun aSliderShowsItsValueThroughTheLabelsFormatMethod() {
        // Records every methodId the slider passes to runMethod.
        val calls = ArrayList<String>()
        // The slider starts at 20 and names "percent" as the method that formats its label.
        show(
            ZPItem(
                key = "volume",
                slider = ZPSlider(
                    defaultSlider = ZPDefaultSlider(
                        value_ = static(TypedValue(floatValue = 20f)),
                        sliderLabel = ZPSliderLabel(valueFormatMethodId = "percent"),
                    )
                ),
            ),
            runMethod = ActionEnvironment { methodId, value ->
                calls.add(methodId)
                // Formats the integer part of the float with " %", so 20f becomes "20 %" and 50f
                // becomes "50 %". It throws if the value carries no float.
                TypedValue(stringValue = "${value.floatValue!!.toInt()} %")
            },
        )
        // The first label text proves the format method ran for the starting value.
        rule.onNodeWithText("20 %").assertExists()
        // Moving the slider shows the new value, formatted the same way.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(50f) }
        // After SetProgress(50) the label has been formatted again for the new value.
        rule.onNodeWithText("50 %").assertExists()
        // all() is true for an empty list, so this line only checks that no other method was
        // asked. The label checks above show that calls were made.
        assertTrue(calls.all { it == "percent" })
    }

    @Test
    fun aTabTapSelectsItAndRunsTheDeselectAndSelectMethods() {
        // Tab methods arrive through invokeMethodCall, not as screen actions in performed.
        val methods = ArrayList<String>()
        // Two tabs, "a" and "b", so the selectable nodes have indexes 0 and 1.
        val tabs = TypedValue(jsonArray = ListValue(listOf(TypedValue(stringValue = "a"), TypedValue(stringValue = "b"))))
        // Both tab actions are set, so a change of selection can run onDeselected and onSelected.
        show(
            ZPItem(
                key = "tabs",
                tabView = ZPTabView(
                    scrollableTabView = ZPScrollableTabView(
                        data_ = static(tabs), selectedIndex = static(TypedValue(intValue = 0)),
                        tabView = ZPTabViewAction(onSelected = ZPAction("selected", "onSelected"), onDeselected = ZPAction("deselected", "onDeselected")),
                    ),
                    view = ZPItem(key = "tab", label = ZPLabel(text = text("Tab"))),
                ),
            ),
            invokeMethodCall = { methods.add((it as ActionRequest).methodId) },
        )
        // All selectable nodes, one per tab, in order.
        val tab = rule.onAllNodes(isSelectable())
        // The static selectedIndex 0 selects the first tab at the start.
        tab[0].assertIsSelected()
        // Tapping the second tab selects it.
        tab[1].performClick().assertIsSelected()
        // Selection moves rather than adds, so the first tab is no longer selected.
        tab[0].assertIsNotSelected()
        // The old tab's deselect method runs before the new tab's select method, once each.
        assertEquals(listOf("onDeselected", "onSelected"), methods)
    }

    @Test
    fun aFailedImageShowsItsPlaceholderTextAndATapOnItLoadsItAgain() {
        // Port 0 lets the system choose a free port, and the socket listens on loopback only with
        // a backlog of two.
        val server = java.net.ServerSocket(0, 2, java.net.InetAddress.getLoopbackAddress())
        // Holds the request line of each incoming request, in arrival order.
        val requests = java.util.concurrent.LinkedBlockingQueue<String>()
        // A daemon thread cannot keep the JVM running if the test ends before both requests
        // arrive.
        kotlin.concurrent.thread(isDaemon = true) {
            // Two connections are expected: the first load and the load after the tap.
            repeat(2) {
                // use closes each socket after its reply is written.
                server.accept().use { socket ->
                    val reader = socket.getInputStream().bufferedReader()
                    // Keeps only the request line, which is the first line before the blank line
                    // that ends the headers.
                    requests.put(generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }.first())
                    // A 404 with an empty body and a closed connection makes every load fail.
                    socket.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                }
            }
        }
        // The placeholder text is what the image shows after a failed load.
        val url = com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl(url = text("http://127.0.0.1:${server.localPort}/logo.png"), placeHolderText = text("Tap to retry"))
        // The finally block closes the server whether the test passes or fails.
        try {
            // A single image item whose URL points at the local server.
            show(ZPItem(key = "logo", imageView = com.zoho.desk.platform.proto.ui.item.ZPImageView(url = url)))
            // Takes the first request line, waiting up to 10 seconds. It is null, and !! fails the
            // test, if no request came.
            requests.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!
            // The placeholder appears only after the failed load has been reported back to the
            // composition.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Tap to retry").fetchSemanticsNodes().isNotEmpty() }
            // Tapping the placeholder should start a new load of the same URL.
            rule.onNodeWithText("Tap to retry").performClick()
            // The first request was already taken from the queue, so any entry now comes from the
            // second load.
            rule.waitUntil(10_000) { requests.isNotEmpty() }
            // The second request asks for the same path.
            assertTrue(requests.poll()!!.startsWith("GET /logo.png"))
        } finally {
            // Closing the server stops a thread still blocked in accept.
            server.close()
        }
    }

    @Test
    fun aMediaPlayerThatFailedOpensItsMediaAgainInANewPlayerOnATap() {
        // A media player pointing at a local file URL. It has no action, so no action is expected.
        show(ZPItem(key = "clip", mediaPlayer = com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer(url = com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl(url = text("file:///sdcard/clip.mp4")))))
        // Walks the view tree level by level from the decor view and flattens it into one
        // sequence. ifEmpty(null) ends the walk at a level with no children. single() throws
        // unless exactly one VideoView is found.
        fun video() = generateSequence(listOf<android.view.View>(rule.activity.window.decorView)) { views ->
            views.flatMap { view -> (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) } ?: emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<android.widget.VideoView>().single()
        // Lets the player's view be created before the tree is searched.
        rule.waitForIdle()
        // The reference is kept so the view found after the tap can be compared by identity.
        val failed = video()
        // The Robolectric shadow's stored error listener is called directly, on the UI thread, to
        // simulate a playback error.
        rule.runOnIdle { org.robolectric.Shadows.shadowOf(failed).onErrorListener.onError(android.media.MediaPlayer(), 1, 0) }
        // onNode requires exactly one match, so after the error the tap has to land on the
        // player's single clickable node.
        rule.onNode(androidx.compose.ui.test.hasClickAction()).performClick()
        // Lets the new player's view be added before the tree is searched again.
        rule.waitForIdle()
        // The failed player is replaced by a new one that opens the media again.
        assertTrue(video() !== failed)
    }

    @Test
    fun aRadialGradientIsDrawnAgainWithTheColoursOfANewerStyle() {
        // A static colour param holding only a light-theme hex colour.
        fun color(hex: String) = static(TypedValue(colorValue = com.zoho.desk.platform.proto.type.ZPThemeColor(lightColor = com.zoho.desk.platform.proto.type.ZPColor(hexString = hex))))
        // A style whose gradient is radial over the given colours, in order.
        fun style(vararg colors: String) = ZPStyle(gradient = com.zoho.desk.platform.proto.ui.item.Gradient(value_ = com.zoho.desk.platform.proto.ui.item.ZPGradientStyle(
            radialGradient = com.zoho.desk.platform.proto.ui.item.ZPRadialGradient(colors = colors.map { color(it) }),
        )))
        // With this global flag on, modifiers expose their properties as inspectable elements. It
        // is reset in finally so other tests are unaffected.
        androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
        try {
            // The first style draws red to blue.
            val states = show(ZPItem(key = "card", label = ZPLabel(text = text("Card")), style = style("FF0000", "0000FF")))
            // applyStyle is called on the label's style binding on the UI thread, changing only
            // the first colour to 00FF00.
            rule.runOnIdle { (states["card"] as app.ui.binding.LabelItem2).styleBinding.applyStyle(style("00FF00", "0000FF")) }
            // Lets the new style recompose before the modifiers are read.
            rule.waitForIdle()
            // The modifiers of the label node, in chain order.
            val drawn = rule.onNodeWithText("Card").fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier }
            // Gathers the values of every inspectable element and requires exactly one
            // RadialGradient among them.
            val brush = drawn.filterIsInstance<androidx.compose.ui.platform.InspectableValue>().flatMap { it.inspectableElements.toList() }.map { it.value }
                .filterIsInstance<androidx.compose.ui.graphics.RadialGradient>().single()
            // The brush's text must name Color.Green, the new first colour. The failure message
            // shows the whole brush.
            assertTrue(brush.toString(), brush.toString().contains(androidx.compose.ui.graphics.Color.Green.toString()))
        } finally {
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
        }
    }

    @Test
    fun aGradientMovesToTheStopColoursOfANewerStyleByItsAnimation() {
        // A static colour param holding only a light-theme hex colour.
        fun color(hex: String) = static(TypedValue(colorValue = com.zoho.desk.platform.proto.type.ZPThemeColor(lightColor = com.zoho.desk.platform.proto.type.ZPColor(hexString = hex))))
        // A change animation of 1000 on the clock the tests advance, so 500 is half way.
        val change = com.zoho.desk.platform.proto.ui.item.ColorAnimation(onChange = com.zoho.desk.platform.proto.ui.item.AnimationSpec(duration = static(TypedValue(intValue = 1000))))
        // Two stops, at 0 and 100. Only the colour at 0 varies between the two styles, and the
        // stop at 100 stays blue.
        fun style(first: String) = ZPStyle(gradient = com.zoho.desk.platform.proto.ui.item.Gradient(
            value_ = com.zoho.desk.platform.proto.ui.item.ZPGradientStyle(
                linearGradient = com.zoho.desk.platform.proto.ui.item.ZPLinearGradient(colorStops = mapOf(0 to color(first), 100 to color("0000FF"))),
            ),
            animation = change,
        ))
        // Turns on inspector info so the gradient brush can be read from the modifiers. It is
        // reset in finally.
        androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
        try {
            // The first style puts red at stop 0.
            val states = show(ZPItem(key = "card", label = ZPLabel(text = text("Card")), style = style("FF0000")))
            // Lets the first style settle before the clock is frozen.
            rule.waitForIdle()
            // With auto-advance off, time moves only through advanceTimeBy, so the animation can
            // be sampled at an exact point.
            rule.mainClock.autoAdvance = false
            // The newer style puts green at stop 0, which starts the gradient's animation.
            rule.runOnIdle { (states["card"] as app.ui.binding.LabelItem2).styleBinding.applyStyle(style("00FF00")) }
            // Moves to 500 of the 1000 animation.
            rule.mainClock.advanceTimeBy(500)
            // The modifiers of the label node, read mid-animation.
            val drawn = rule.onNodeWithText("Card").fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier }
            // Exactly one LinearGradient must be among the inspectable values.
            val brush = drawn.filterIsInstance<androidx.compose.ui.platform.InspectableValue>().flatMap { it.inspectableElements.toList() }.map { it.value }
                .filterIsInstance<androidx.compose.ui.graphics.LinearGradient>().single()
            // Half way through, the first stop is drawn between red and green.
            val first = Regex("""colors=\[Color\(([0-9.]+), ([0-9.]+),""").find(brush.toString())!!.groupValues.drop(1).map { it.toFloat() }
            // Both the red and green channels of the first colour lie inside 0.1 to 0.9, so the
            // colour is neither the old red nor the new green. The message shows the brush.
            assertTrue(brush.toString(), first[0] in 0.1f..0.9f && first[1] in 0.1f..0.9f)
        } finally {
            // Turns the global inspector flag off even if an assertion failed.
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
        }
    }

    @Test
    fun aPagerSwipeSelectsItsTabAndRunsTheDeselectAndSelectMethods() {
        // Collects the tab methods, which arrive through invokeMethodCall.
        val methods = ArrayList<String>()
        // Two tabs, matching the pager's two screens.
        val tabs = TypedValue(jsonArray = ListValue(listOf(TypedValue(stringValue = "a"), TypedValue(stringValue = "b"))))
        // The pager names "tabs" as its tab view key, which ties its pages to that tab view. It
        // has a fixed 200 height and a description so it can be found and swiped.
        show(
            ZPItem(
                key = "tabs",
                tabView = ZPTabView(
                    scrollableTabView = ZPScrollableTabView(
                        data_ = static(tabs), selectedIndex = static(TypedValue(intValue = 0)),
                        tabView = ZPTabViewAction(onSelected = ZPAction("selected", "onSelected"), onDeselected = ZPAction("deselected", "onDeselected")),
                    ),
                    view = ZPItem(key = "tab", label = ZPLabel(text = text("Tab"))),
                ),
            ),
            ZPItem(
                key = "pages", size = ZPItemSize(height = ZPSize(ZPSize.ZPItemSizeType.staticValue, static(TypedValue(floatValue = 200f)))),
                pager = com.zoho.desk.platform.proto.ui.item.ZPPager(tabViewKey = "tabs", screens = listOf("one", "two").map { com.zoho.desk.platform.proto.ui.item.ZPPager.ZPScreenData(screenId = it) }),
                accessibility = ZPAccessibilityProperty(contentDescription = text("Pages")),
            ),
            invokeMethodCall = { methods.add((it as ActionRequest).methodId) },
        )
        // A left swipe moves the pager from its first page to its second.
        rule.onNodeWithContentDescription("Pages").performTouchInput { swipeLeft() }
        // Lets the page change finish before selection is checked.
        rule.waitForIdle()
        // The swipe selects the second tab, the same result a tap on it gives.
        rule.onAllNodes(isSelectable())[1].assertIsSelected()
        // The same deselect-then-select order as a tap.
        assertEquals(listOf("onDeselected", "onSelected"), methods)
    }

    @Test
    fun aWebViewerLoadsItsHtmlWithItsStyle() {
        // A viewer with an HTML fragment and a separate CSS rule.
        show(ZPItem(key = "page", webView = ZPWebView(viewer = ZPWebViewer(html = text("<p>Hi</p>"), cssStyle = text("p { color: red }")))))
        // Lets the WebView be created before the tree is searched.
        rule.waitForIdle()
        // The same level-by-level walk of the view tree, requiring exactly one WebView.
        val web = generateSequence(listOf<android.view.View>(rule.activity.window.decorView)) { views ->
            views.flatMap { view -> (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) } ?: emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<android.webkit.WebView>().single()
        // The Robolectric shadow records the data of the last loadDataWithBaseURL call.
        val page = org.robolectric.Shadows.shadowOf(web).lastLoadDataWithBaseURL.data
        // The loaded page holds the fragment unchanged and the CSS wrapped in a style element.
        assertTrue(page.contains("<p>Hi</p>") && page.contains("<style>p { color: red }</style>"))
    }

    @Test
    fun aTextInputWithAutoCorrectOffAsksTheKeyboardForNoCorrections() {
        // The field starts with the text "teh" and sets enableAutoCorrect to a static false.
        show(ZPItem(key = "note", textInputView = ZPTextInputView(
            text = text("teh"), property_ = ZPInputProperty(enableAutoCorrect = static(TypedValue(boolValue = false))),
        )))
        // Clicking focuses the field, so the next input connection is built for it.
        rule.onNode(hasSetTextAction()).performClick()
        // The view two levels under the content frame. Its onCreateInputConnection fills the
        // EditorInfo for the focused field.
        val view = (rule.activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        // A fresh EditorInfo, into which the input type is written.
        val info = android.view.inputmethod.EditorInfo()
        // runOnIdle calls the view on the UI thread once the composition is idle.
        rule.runOnIdle { view.onCreateInputConnection(info) }
        // The auto-correct bit of the input type must be clear.
        assertEquals(0, info.inputType and android.text.InputType.TYPE_TEXT_FLAG_AUTO_CORRECT)
    }

    @Test
    fun aLinearLoaderDrawsAsAnIndeterminateBar() {
        // A loader given a linear-loader property instead of a default one.
        show(ZPItem(key = "busy", loader = ZPLoader(linearLoader = ZPLinearProgressProperty())))
        // A bar (240 dp wide), not the default loader's 40 dp spinner.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)).assertWidthIsEqualTo(240.dp)
    }

    @Test
    fun anItemsExitEffectRunsBeforeItLeaves() {
        // A fade from alpha 1 to 0 over 1000.
        val fadeOut = com.zoho.desk.platform.proto.ui.item.AppearanceEffect(
            fade = com.zoho.desk.platform.proto.ui.item.FadeEffect(
                spec = com.zoho.desk.platform.proto.ui.item.AnimationSpec(duration = static(TypedValue(intValue = 1000))),
                fromAlpha = static(TypedValue(floatValue = 1f)), toAlpha = static(TypedValue(floatValue = 0f)),
            ),
        )
        // A height size effect over the same 1000, so both exit effects end together.
        val shrink = com.zoho.desk.platform.proto.ui.item.AppearanceEffect(
            size = com.zoho.desk.platform.proto.ui.item.SizeEffect(height = com.zoho.desk.platform.proto.ui.item.AnimationSpec(duration = static(TypedValue(intValue = 1000)))),
        )
        // A screen-scoped visibility param that starts true. Setting its flow false makes the item
        // leave.
        val shown = ZPInputParam(name = "shown", scope = ZPScope.Screen, value_ = TypedValue(boolValue = true))
        // A static colour param holding only a light-theme hex colour.
        fun color(hex: String) = static(TypedValue(colorValue = com.zoho.desk.platform.proto.type.ZPThemeColor(lightColor = com.zoho.desk.platform.proto.type.ZPColor(hexString = hex))))
        // Its background's exit effect turns it from red to blue.
        val toBlue = com.zoho.desk.platform.proto.ui.item.ColorAnimation(exit = com.zoho.desk.platform.proto.ui.item.ExitColorEffect(
            spec = com.zoho.desk.platform.proto.ui.item.AnimationSpec(duration = static(TypedValue(intValue = 1000))), toColor = color("0000FF"),
        ))
        // Turns on inspector info so alpha and colour can be read from the modifiers. It is reset
        // in finally.
        androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
        try {
            // The label is red, has the toBlue exit colour effect, and lists fade and shrink as
            // its exit effects.
            show(ZPItem(
                key = "note", label = ZPLabel(text = text("Bye")),
                style = ZPStyle(visibility = shown, bgColor = com.zoho.desk.platform.proto.ui.item.BackGroundColor(color = color("FF0000"), animation = toBlue)),
                visibilityAnimation = com.zoho.desk.platform.proto.ui.item.VisibilityAnimation(exit = listOf(fadeOut, shrink)),
            ))
            // The item is drawn while "shown" is true.
            rule.onNodeWithText("Bye").assertExists()
            // The height before the exit, against which the shrink is measured.
            val fullHeight = rule.onNodeWithText("Bye").getBoundsInRoot().let { it.bottom - it.top }
            // Freezes the clock so the exit can be sampled at chosen times.
            rule.mainClock.autoAdvance = false
            // Setting the shared flow to false starts the exit. getValue throws if the item never
            // resolved "shown".
            rule.runOnIdle { screenValues.getValue("shown").value = TypedValue(boolValue = false) }
            // Every inspectable element on the label's modifiers, read again on each call.
            fun drawnValues() = rule.onNodeWithText("Bye").fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier }
                .filterIsInstance<androidx.compose.ui.platform.InspectableValue>().flatMap { it.inspectableElements.toList() }
            // The fade runs from its fromAlpha 1 (shown) to its toAlpha 0: just after it starts the item is nearly opaque.
            rule.mainClock.advanceTimeBy(100)
            // Takes the lowest alpha among the elements named "alpha". At 100 of 1000 it should
            // still be above 0.8.
            val alpha = drawnValues().filter { it.name == "alpha" }.minOf { it.value as Float }
            // The message shows the alpha actually read.
            assertTrue("alpha $alpha", alpha > 0.8f)
            // Half way through its fade the item is still drawn, its background between red and blue; once the fade has run it is gone.
            rule.mainClock.advanceTimeBy(400)
            // Values read at 500 of the exit.
            val colors = drawnValues().map { it.value }
            // Some drawn Color has both its red and blue channels inside 0.1 to 0.9, so the
            // background is part way from red to blue.
            assertTrue(colors.toString(), colors.any { it is androidx.compose.ui.graphics.Color && it.red in 0.1f..0.9f && it.blue in 0.1f..0.9f })
            // Its size effect has shrunk its height part way.
            val halfHeight = rule.onNodeWithText("Bye").getBoundsInRoot().let { it.bottom - it.top }
            // The height is between zero and the full height, so the shrink has started but not
            // finished.
            assertTrue("$halfHeight of $fullHeight", halfHeight > 0.dp && halfHeight < fullHeight)
        } finally {
            // Turns the global inspector flag off even if an assertion failed.
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
        }
        // Moves to 1500 in total, past the 1000 of every exit effect.
        rule.mainClock.advanceTimeBy(1000)
        // After its exit effects the item is removed entirely.
        rule.onNodeWithText("Bye").assertDoesNotExist()
    }

    @Test
    fun aDashSeparatorMovesToANewHeightByItsAnimation() {
        // A screen-scoped dash height that starts at 2 and is changed through its flow.
        val height = ZPInputParam(name = "height", scope = ZPScope.Screen, value_ = TypedValue(floatValue = 2f))
        // A change animation of 1000 for the dash height.
        val grow = com.zoho.desk.platform.proto.ui.item.ValueAnimation(onChange = com.zoho.desk.platform.proto.ui.item.AnimationSpec(duration = static(TypedValue(intValue = 1000))))
        // Dashes 4 wide with 4 gaps. The description lets the node be found.
        show(ZPItem(
            key = "rule", separatorView = ZPSeparatorView(dash = com.zoho.desk.platform.proto.ui.item.ZPDashSeparator(dashHeight = height, dashWidth = static(TypedValue(floatValue = 4f)), dashGap = static(TypedValue(floatValue = 4f)), dashHeightAnimation = grow)),
            accessibility = ZPAccessibilityProperty(contentDescription = text("Rule")),
        ))
        // The separator's height equals the dash height.
        rule.onNodeWithContentDescription("Rule").assertHeightIsEqualTo(2.dp)
        // Freezes the clock so the height can be sampled half way.
        rule.mainClock.autoAdvance = false
        // Changing the flow to 10 starts the height animation from 2.
        rule.runOnIdle { screenValues.getValue("height").value = TypedValue(floatValue = 10f) }
        // Moves to 500 of the 1000 animation.
        rule.mainClock.advanceTimeBy(500)
        // The height of the drawn bounds at that point.
        val halfWay = rule.onNodeWithContentDescription("Rule").getBoundsInRoot().let { it.bottom - it.top }
        // Strictly between the old 2 and the new 10.
        assertTrue("$halfWay", halfWay > 2.dp && halfWay < 10.dp)
        // The spec's default curve eases in and out: half way through its time the height is half way too.
        assertEquals(6f, halfWay.value, 0.6f)
        // Moves to 1500 in total, past the end of the animation.
        rule.mainClock.advanceTimeBy(1000)
        // The animation ends exactly at the new height.
        rule.onNodeWithContentDescription("Rule").assertHeightIsEqualTo(10.dp)
    }

    @Test
    fun aDotSeparatorMovesToANewColourAndDotSizeByItsAnimations() {
        // Returns a raw TypedValue, not a param, because it is used both as a screen param's value
        // and as a value written into that param's flow.
        fun color(hex: String) = TypedValue(colorValue = com.zoho.desk.platform.proto.type.ZPThemeColor(lightColor = com.zoho.desk.platform.proto.type.ZPColor(hexString = hex)))
        // One 1000 spec, shared by the colour and dot-size animations so both are at the same
        // point.
        val second = com.zoho.desk.platform.proto.ui.item.AnimationSpec(duration = static(TypedValue(intValue = 1000)))
        // Colour and dot size are screen params that start at red and 2. The 4 gap is static.
        val dots = com.zoho.desk.platform.proto.ui.item.ZPDotSeparator(
            color = ZPInputParam(name = "dotColor", scope = ZPScope.Screen, value_ = color("FF0000")),
            dotSize = ZPInputParam(name = "dotSize", scope = ZPScope.Screen, value_ = TypedValue(floatValue = 2f)), dotGap = static(TypedValue(floatValue = 4f)),
            colorAnimation = com.zoho.desk.platform.proto.ui.item.ColorAnimation(onChange = second),
            dotSizeAnimation = com.zoho.desk.platform.proto.ui.item.ValueAnimation(onChange = second),
        )
        // Turns on inspector info so the separator's draw values can be read. It is reset in
        // finally.
        androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
        try {
            // A dot separator whose description lets the node be found.
            show(ZPItem(key = "dots", separatorView = ZPSeparatorView(dot = dots), accessibility = ZPAccessibilityProperty(contentDescription = text("Dots"))))
            // The separator's height equals the dot size.
            rule.onNodeWithContentDescription("Dots").assertHeightIsEqualTo(2.dp)
            // Freezes the clock so both animations can be sampled at the same time.
            rule.mainClock.autoAdvance = false
            // Both flows change in one UI-thread block, so both animations start on the same
            // frame.
            rule.runOnIdle {
                screenValues.getValue("dotColor").value = color("0000FF")
                screenValues.getValue("dotSize").value = TypedValue(floatValue = 10f)
            }
            // Moves to 500 of both 1000 animations.
            rule.mainClock.advanceTimeBy(500)
            // Half way through, the dots are drawn between red and blue, and between their old and new size.
            val drawn = rule.onNodeWithContentDescription("Dots").fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier }
            // Exactly one DividerDrawLambda must be among the inspectable values. Its colour and
            // stroke width are what get drawn.
            val draw = drawn.filterIsInstance<androidx.compose.ui.platform.InspectableValue>().flatMap { it.inspectableElements.toList() }.map { it.value }.filterIsInstance<DividerDrawLambda>().single()
            // The colour is held as a packed value and turned back into a Color to read its
            // channels.
            val halfWay = androidx.compose.ui.graphics.Color(draw.color.toULong())
            // Both red and blue lie inside 0.1 to 0.9, so the colour is between red and blue.
            assertTrue("$halfWay", halfWay.red in 0.1f..0.9f && halfWay.blue in 0.1f..0.9f)
            // The stroke width is strictly between the old dot size 2 and the new 10.
            assertTrue("${draw.strokeWidth}", draw.strokeWidth > 2f && draw.strokeWidth < 10f)
        } finally {
            // Turns the global inspector flag off even if an assertion failed.
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
        }
        // Moves past the end of both animations.
        rule.mainClock.advanceTimeBy(1000)
        // Once the animation has ended the height equals the new dot size.
        rule.onNodeWithContentDescription("Dots").assertHeightIsEqualTo(10.dp)
    }

    @Test
    fun aStyleDrawsItsGradientAndItsDashedBorder() {
        // A static colour param holding only a light-theme hex colour.
        fun color(hex: String) = static(TypedValue(colorValue = com.zoho.desk.platform.proto.type.ZPThemeColor(lightColor = com.zoho.desk.platform.proto.type.ZPColor(hexString = hex))))
        // A red-to-blue linear gradient plus a green dashed border 4 high with 10-wide dashes and
        // 10-wide gaps.
        val style = ZPStyle(
            gradient = com.zoho.desk.platform.proto.ui.item.Gradient(value_ = com.zoho.desk.platform.proto.ui.item.ZPGradientStyle(
                linearGradient = com.zoho.desk.platform.proto.ui.item.ZPLinearGradient(colorStops = mapOf(0 to color("FF0000"), 100 to color("0000FF"))),
            )),
            borderStyle = com.zoho.desk.platform.proto.ui.item.ZPBorderStyle(dash = com.zoho.desk.platform.proto.ui.item.ZPDashSeparator(
                color = color("00FF00"), dashHeight = static(TypedValue(floatValue = 4f)), dashWidth = static(TypedValue(floatValue = 10f)), dashGap = static(TypedValue(floatValue = 10f)),
            )),
        )
        // The modifiers' properties (the background's brush) are read through their inspector info.
        androidx.compose.ui.platform.isDebugInspectorInfoEnabled = true
        // The finally block resets the global flag even if the assertions fail.
        try {
            // A single label item carrying the style.
            show(ZPItem(key = "card", label = ZPLabel(text = text("Card")), style = style))
            // The modifier chain of the label node.
            val drawn = rule.onNodeWithText("Card").fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier }
            // The values of every inspectable element on the chain.
            val brushes = drawn.filterIsInstance<androidx.compose.ui.platform.InspectableValue>().flatMap { it.inspectableElements.toList() }.map { it.value }
            // The gradient is drawn as a LinearGradient brush. The message lists the values read.
            assertTrue(brushes.toString(), brushes.any { it is androidx.compose.ui.graphics.LinearGradient })
            // The dashed border is drawn over the item's content.
            assertTrue(drawn.toString(), drawn.any { it.javaClass.simpleName == "DrawWithContentElement" })
        } finally {
            // Turns the global inspector flag off.
            androidx.compose.ui.platform.isDebugInspectorInfoEnabled = false
        }
    }

    @Test
    fun aDatePickerOpensItsDialogAndConfirmingSendsTheDate() {
        // A fixed date given as epoch milliseconds.
        val day = 1_700_000_000_000L
        // A date picker whose value change runs onDue.
        show(
            ZPItem(
                key = "due",
                pickerView = ZPPickerView(datePicker = ZPDatePicker(date = static(TypedValue(longValue = day)), action = com.zoho.desk.platform.proto.ui.item.ZPPickerViewAction(onValueChange = ZPAction("picked", "onDue")))),
            ),
        )
        // The expected text is the same instant in the default locale's medium date format, which
        // the picker is expected to show.
        val shown = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(day))
        // Tapping the shown date opens the dialog.
        rule.onNodeWithText(shown).performClick()
        // Confirming with OK sends the date.
        rule.onNodeWithText("OK").performClick()
        // Lets the action reach performed.
        rule.waitForIdle()
        // Exactly one action arrived, and it ran onDue.
        assertEquals("onDue", performed.single().actionHandler.methodId)
        // Only the event's type is checked, not the date it carries.
        assertTrue(performed.single().actionHandler.type is DateChangeEvent)
    }
    @Test
    fun anIconShowsItsDrawableAndItsTapShowsItsTooltipAndRunsItsAction() {
        // A tooltip holding a label, with auto dismissal turned off, shown by the action whose key
        // is "remove".
        val tooltip = com.zoho.desk.platform.proto.ui.item.ZPTooltipProperty(
            tooltip = com.zoho.desk.platform.proto.ui.item.ZPTooltip(
                item = ZPItem(key = "tip", label = ZPLabel(text = text("Removes the row"))),
                property_ = com.zoho.desk.platform.proto.ui.item.ZPTooltip.TooltipProperty(disableAutoDismissal = static(TypedValue(boolValue = true))),
            ),
            triggerActionKey = "remove",
        )
        // The icon's action key "remove" matches the tooltip's trigger key. The icon name "delete"
        // is also how the node is found.
        show(ZPItem(key = "bin", iconView = com.zoho.desk.platform.proto.ui.item.ZPIconView(icon = text("delete"), tooltipProperty = tooltip, action = ZPAction("remove", "onRemove"))))
        // The tooltip is not drawn before the trigger action.
        rule.onNodeWithText("Removes the row").assertDoesNotExist()
        // Tapping the icon runs the trigger action.
        rule.onNodeWithContentDescription("delete").performClick()
        // The trigger action shows the tooltip's item (its state built with the icon's) and runs the icon's method.
        rule.onNodeWithText("Removes the row").assertExists()
        // The same tap also reaches performed as exactly one onRemove action.
        assertEquals("onRemove", performed.single().actionHandler.methodId)
    }

    @Test
    fun anImageFetchesItsUrlWithItsHeadersAndAuthorization() {
        // A free loopback port with a backlog of one, since only one request is expected.
        val server = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
        // Holds the header lines of the single request.
        val request = java.util.concurrent.LinkedBlockingQueue<List<String>>()
        // A daemon thread serves one connection and cannot keep the JVM running.
        kotlin.concurrent.thread(isDaemon = true) {
            // use closes the socket after the reply.
            server.accept().use { socket ->
                val reader = socket.getInputStream().bufferedReader()
                // Keeps the request line and every header line up to the blank line.
                request.put(generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }.toList())
                // A 404 with an empty body ends the load, since only the request matters here.
                socket.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            }
        }
        // One extra header and an authorization key, both static.
        val url = com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl(
            url = text("http://127.0.0.1:${server.localPort}/logo.png"), headers = mapOf("X-App" to text("demo")),
            authorization = com.zoho.desk.platform.proto.ui.item.ZPUrlAuthorization(authorizationKey = text("Bearer key")),
        )
        // The finally block closes the server in every case.
        try {
            // A single image item whose URL carries the header and authorization.
            show(ZPItem(key = "logo", imageView = com.zoho.desk.platform.proto.ui.item.ZPImageView(url = url)))
            // Waits up to 10 seconds. !! fails the test if no request arrived.
            val lines = request.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!
            // Checks the request line, then exact header lines: the extra header as given and the
            // key sent as the Authorization value.
            assertTrue(lines.toString(), lines.first().startsWith("GET /logo.png") && "X-App: demo" in lines && "Authorization: Bearer key" in lines)
        } finally {
            // Closing the server also ends an accept that never completed.
            server.close()
        }
    }

    @Test
    fun aMediaPlayerReportsItsDurationWhenPreparedAndFollowsPlayCommandsAndTaps() {
        // Carries the play command. Emits before a subscription would be lost.
        val events = MutableSharedFlow<ScreenEvent>()
        // The player reports its loaded media through onLoaded.
        show(
            ZPItem(
                key = "clip",
                mediaPlayer = com.zoho.desk.platform.proto.ui.item.ZPMediaPlayer(
                    url = com.zoho.desk.platform.proto.ui.item.ZPAuthorisedUrl(url = text("file:///sdcard/clip.mp4")),
                    action = com.zoho.desk.platform.proto.ui.item.ZPMediaPlayerAction(onMediaLoaded = ZPAction("loaded", "onLoaded")),
                ),
            ),
            events = events,
        )
        // Lets the player's view be created before the tree is searched.
        rule.waitForIdle()
        // The same level-by-level walk of the view tree, requiring exactly one VideoView.
        val video = generateSequence(listOf<android.view.View>(rule.activity.window.decorView)) { views ->
            views.flatMap { view -> (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) } ?: emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<android.widget.VideoView>().single()
        // The Robolectric shadow exposes the view's listeners and its current state.
        val player = org.robolectric.Shadows.shadowOf(video)
        // The duration must be set before the prepared callback, which reports it.
        player.setDuration(4_000)
        // The stored prepared listener is called on the UI thread with a fresh MediaPlayer.
        rule.runOnIdle { player.onPreparedListener.onPrepared(android.media.MediaPlayer()) }
        // Lets the loaded action reach performed.
        rule.waitForIdle()
        // Preparing sends exactly one action, onLoaded.
        assertEquals("onLoaded", performed.single().actionHandler.methodId)
        // The event carries the duration set on the shadow, 4000.
        assertEquals(com.zoho.platform.data.action.MediaDurationEvent(4_000), performed.single().actionHandler.type)
        // A play command that names the player starts it; a tap pauses it.
        rule.waitUntil(5_000) { events.subscriptionCount.value > 0 }
        // A play command naming the player by its item key.
        runBlocking { events.emit(app.viewaction.PlayOrPause("clip", com.zoho.desk.platform.proto.businessLogic.ZPMediaPlayerUIAction.ZPPlayMedia.ZPPlayMode.play)) }
        // Lets the command be applied.
        rule.waitForIdle()
        // The play command started the video.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, player.currentVideoState)
        // onNode requires exactly one match, so the tap lands on the player's single clickable
        // node.
        rule.onNode(androidx.compose.ui.test.hasClickAction()).performClick()
        // A tap on a playing video pauses it.
        assertEquals(org.robolectric.shadows.ShadowVideoView.PAUSE, player.currentVideoState)
    }

    @Test
    fun aCustomViewIsFedItsParamsAndItsActionsRunWithTheValuesItHandsOn() {
        // The custom view names GreeterView by class under "$application", passes the static param
        // name = "Ann", and maps its "greet" action to onGreet.
        show(
            ZPItem(
                key = "greeter",
                customView = com.zoho.desk.platform.proto.ui.item.ZPCustomView(
                    frameworkName = "\$application", frameworkClassName = GreeterView::class.java.name,
                    property_ = mapOf("name" to text("Ann")), actions = mapOf("greet" to ZPAction("greet", "onGreet")),
                ),
            ),
        )
        // The text proves the "name" param reached the view, and the tap makes the view send
        // "greet".
        rule.onNodeWithText("Hello Ann").performClick()
        // Lets the custom action reach performed.
        rule.waitForIdle()
        // It goes to the item's action handler, as a button's tap does.
        val request = performed.single().actionHandler
        // The view's "greet" action runs the method it is mapped to, onGreet.
        assertEquals("onGreet", request.methodId)
        // The plain Int 2 the view hands on arrives inside a CustomEvent as TypedValue(intValue =
        // 2) under the same key.
        assertEquals(com.zoho.platform.data.action.CustomEvent(mapOf("times" to TypedValue(intValue = 2))), request.type)
    }
}

/** An app's custom view as a definition names it by class: it greets its "name" param and sends "greet" with a count when tapped. */
class GreeterView : customview.CustomViewRenderer {
    /**
     * With this false, the test's drawing goes through renderLegacy, since render below has an
     * empty body.
     */
    override val isResolverBased = false

    /**
     * Reads the "name" param as state, so the text updates when its flow changes. Tapping the text
     * calls onAction with "greet" and times = 2.
     */
    @androidx.compose.runtime.Composable
    override fun renderLegacy(modifier: androidx.compose.ui.Modifier, property: Map<String, kotlinx.coroutines.flow.StateFlow<property.PropertyValue?>>, onAction: (String, Map<String, Any?>) -> Unit) {
        // getValue throws if no "name" property was passed. A null flow value gives a null name,
        // and the template then prints "Hello null".
        val name = property.getValue("name").collectAsState().value?.value?.stringValue
        androidx.compose.material3.Text("Hello $name", modifier.clickable { onAction("greet", mapOf("times" to 2)) })
    }

    /**
     * Draws nothing. The resolver-based path is not used by this view.
     */
    @androidx.compose.runtime.Composable
    override fun render(modifier: androidx.compose.ui.Modifier, propertyResolver: com.zoho.platform.ui.components.core.resolver.ZPPropertyResolver, actionResolver: com.zoho.platform.ui.components.core.action.ZPActionResolver) {}
}
