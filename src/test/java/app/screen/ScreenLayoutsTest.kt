/*
 * Loads whole app definitions through AppManager, draws them in MainActivity under Robolectric,
 * and checks what appears on screen. The show helper registers a manager, loads the encoded
 * definition, marks the download successful and sets the activity's content. waitFor then polls
 * the semantics tree until a text appears. The tests cover drawer and bottom-bar screens, a
 * resource font on a label, the position of a notched FAB group, a custom view named by class, and
 * methods named through pattern-item and UI-state maps. They also cover item actions inside list
 * rows, grid cells, chips, dropdown options, swipe buttons and custom views. Each test uses its
 * own app id.
 */
package app.screen

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import app.sdk.AppManager
import app.sdk.AppRegistry
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar
import com.zoho.desk.platform.proto.businessLogic.ToggleUI
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.businessLogic.ZPMethodAction
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.navigation.ZPNavigationGraph
import com.zoho.desk.platform.proto.screen.ZPBottomBarItem
import com.zoho.desk.platform.proto.screen.ZPBottomBarScreen
import com.zoho.desk.platform.proto.screen.ZPBottomBarView
import com.zoho.desk.platform.proto.screen.ZPDrawerScreen
import com.zoho.desk.platform.proto.screen.ZPNormalScreen
import com.zoho.desk.platform.proto.screen.ZPScreen
import com.zoho.desk.platform.proto.screen.ZPScreenAction
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.ZPAlertDialog
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroup
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroupProperty
import com.zoho.desk.platform.proto.ui.ZPBottomBarFABGroupView
import com.zoho.desk.platform.proto.ui.ZPBottomFABIntersectionType
import com.zoho.desk.platform.proto.ui.ZPBottomNavigationBar
import com.zoho.desk.platform.proto.ui.ZPFloatingActionButton
import com.zoho.desk.platform.proto.ui.item.ZPHorizontalAlignment
import com.zoho.desk.platform.proto.ui.ZPContainer
import com.zoho.desk.platform.proto.ui.ZPLayout
import com.zoho.desk.platform.proto.ui.ZPSegment
import com.zoho.desk.platform.proto.ui.ZPSnackBar
import com.zoho.desk.platform.proto.ui.item.ZPCustomView
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPLabel
import com.zoho.gc.MainActivity
import com.zoho.desk.platform.proto.app.UIPattern
import com.zoho.desk.platform.proto.businessLogic.RenderUIState
import com.zoho.desk.platform.proto.businessLogic.ShowToast
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPUIMethod
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPButton
import com.zoho.desk.platform.proto.ui.item.ZPPatternItem
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.zoho.platform.base.manager.DownloadStatus
import org.junit.Assert.assertEquals
import org.junit.Rule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zoho.desk.platform.proto.type.ZPFont
import com.zoho.desk.platform.proto.type.ZPFontStyle
import com.zoho.desk.platform.proto.type.ZPResource
import com.zoho.desk.platform.proto.ui.item.ZPTextProperty
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Drawer and bottom-bar screens of a definition, drawn by the root composable. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScreenLayoutsTest {

    /**
     * The rule launches MainActivity before each test; show then replaces its content.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Static scope makes the value the literal string, not a lookup.
     */
    private fun text(s: String) = ZPInputParam(scope = ZPScope.Static, value_ = TypedValue(stringValue = s))
    private fun label(key: String, s: String) = ZPItem(key = key, label = ZPLabel(text = text(s)))
    /**
     * A layout whose container holds exactly one item, the label.
     */
    private fun body(key: String, s: String) = ZPLayout(container = ZPContainer(containerSegment = ZPSegment(item = label(key, s))))
    /**
     * The body's key is the screen id plus "Body", so keys stay distinct across screens.
     */
    private fun normal(id: String, s: String) = ZPScreen(screenId = id, normalScreen = ZPNormalScreen(layout = body(id + "Body", s)))

    /** Registers [app] as the loader does and shows it through the root composable. */
    private fun show(app: ZPApp) {
        // The manager is registered under the app's id before loading, and that same id is given
        // to the content below.
        val manager = AppManager(app.appId)
        manager.activity = rule.activity
        AppRegistry.apps[app.appId] = manager
        // The definition is encoded to bytes and read back from a stream, so it goes through
        // decoding instead of being passed as an object.
        manager.loadFromStream(rule.activity, app.encode().inputStream())
        // The status is set only after loadFromStream returns, so it is raised on a loaded
        // definition.
        manager.stateFlowInternal.update(DownloadStatus.SUCCESS)
        // In place of the demo app that MainActivity shows.
        rule.runOnUiThread { rule.activity.setContent { n7_2.b(app.appId) } }
        // Lets the first composition settle before the test looks for text.
        rule.waitForIdle()
    }

    /**
     * Waits up to ten seconds. onAllNodesWithText is used so that a missing node counts as not yet
     * shown, instead of failing the lookup.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun drawerScreenShowsItsInnerGraphAndTheAlertAndSnackbarOfItsLayout() {
        // The drawer screen's onLoad method shows the alert "confirm", then the snackbar "saved",
        // both of the drawer's own layout.
        val onLoad = ZPMethod(
            name = "ask",
            firstAction = "alert",
            action = mapOf(
                "alert" to ZPMethodAction(nextAction = "snack", toggleUI = ToggleUI(state = ToggleUI.SheetState.show, uiKey = text("confirm"))),
                "snack" to ZPMethodAction(showSnackBar = ShowSnackBar(uiKey = text("saved"))),
            ),
        )
        // The drawer's layout holds the alert and snackbar under the same keys the method uses.
        // Its actions run "ask", and its own paths start at "home".
        val drawer = ZPDrawerScreen(
            layout = body("entry", "Drawer entry").copy(
                alertDialogs = mapOf("confirm" to ZPAlertDialog(item = label("sure", "Sure?"))),
                snackBars = mapOf("saved" to ZPSnackBar(item = label("savedLabel", "Saved"))),
            ),
            actions = listOf(ZPScreenAction(methodId = "ask")),
            method = mapOf("ask" to onLoad),
            startDestination = "home",
            paths = listOf(NavigationPath(navigationId = "home", toScreen = "home")),
        )
        // The app's graph reaches only "menu"; "home" is reached only through the drawer's inner
        // paths.
        show(
            ZPApp(
                appId = "drawer_app",
                screens = listOf(ZPScreen(screenId = "menu", drawerScreen = drawer), normal("home", "Home body")),
                navigationGraph = ZPNavigationGraph(paths = listOf(NavigationPath(navigationId = "menu", toScreen = "menu"))),
            ),
        )
        // Home body shows the inner graph has started. Drawer entry, from the drawer's own layout,
        // must be there at the same time.
        waitFor("Home body")
        rule.onNodeWithText("Drawer entry").assertExists()
        // Sure? then Saved show that both steps of "ask" ran against the drawer's layout.
        waitFor("Sure?")
        waitFor("Saved")
    }

    @Test
    fun aLabelTakesTheFontStyleThatItsResourceScopeFontNames() {
        // The label's font names the style "heading" in the Resource scope; its one font is 30sp.
        val heading = ZPFontStyle(font = mapOf("regular" to ZPFont(fontName = "sans", fontSize = 30)))
        // It has only a name in Resource scope and no value, so the label's font is looked up
        // among the app resources' font styles.
        val font = ZPInputParam(name = "heading", scope = ZPScope.Resource)
        val title = ZPItem(key = "title", label = ZPLabel(text = text("Styled"), property_ = ZPTextProperty(font = font)))
        show(
            ZPApp(
                appId = "font_app",
                resources = ZPResource(fontStyle = mapOf("heading" to heading)),
                screens = listOf(ZPScreen(screenId = "home", normalScreen = ZPNormalScreen(layout = ZPLayout(container = ZPContainer(containerSegment = ZPSegment(item = title)))))),
                navigationGraph = ZPNavigationGraph(paths = listOf(NavigationPath(navigationId = "home", toScreen = "home"))),
            ),
        )
        waitFor("Styled")
        // Reads the size actually laid out through the text-layout semantics action, which fills
        // the list it is given.
        fun fontSize(): TextUnit {
            val layouts = mutableListOf<TextLayoutResult>()
            rule.onNodeWithText("Styled").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action?.invoke(layouts)
            return layouts.first().layoutInput.style.fontSize
        }
        // Polled, since the style can apply after the text first appears; any size other than 30sp
        // keeps it waiting.
        rule.waitUntil(10_000) { fontSize() == 30.sp }
    }

    @Test
    fun bottomBarScreenSwitchesItsTabs() {
        // Each tab's navigationId matches one of the bar's own paths, and the start destination is
        // "a".
        val bar = ZPBottomBarScreen(
            bottomBar = ZPBottomBarView(
                items = listOf(
                    ZPBottomBarItem(key = "a", title = text("Tab A"), navigationId = "a"),
                    ZPBottomBarItem(key = "b", title = text("Tab B"), navigationId = "b"),
                ),
            ),
            paths = listOf(NavigationPath(navigationId = "a", toScreen = "a"), NavigationPath(navigationId = "b", toScreen = "b")),
            startDestination = "a",
        )
        show(
            ZPApp(
                appId = "tabs_app",
                screens = listOf(ZPScreen(screenId = "tabs", bottomBarScreen = bar), normal("a", "Screen A"), normal("b", "Screen B")),
                navigationGraph = ZPNavigationGraph(paths = listOf(NavigationPath(navigationId = "tabs", toScreen = "tabs"))),
            ),
        )
        // Screen A shows the bar's start destination was reached through the app's path to "tabs".
        waitFor("Screen A")
        // Clicking tab b's title navigates along its path to Screen B.
        rule.onNodeWithText("Tab B").performClick()
        waitFor("Screen B")
    }

    @Test
    fun aNotchedFabGroupSitsCentredOnTheBottomBarsTopEdge() {
        // One custom FAB whose content is the label "Add", centred horizontally and notched into
        // the bar.
        val group = ZPBottomBarFABGroup(
            key = "actions",
            fabList = listOf(ZPFloatingActionButton(key = "add", customFab = label("addLabel", "Add"))),
            property_ = ZPBottomBarFABGroupProperty(
                position = ZPHorizontalAlignment.centerHorizontally,
                intersectionType = ZPBottomFABIntersectionType(notched = ZPBottomFABIntersectionType.ZPNotched()),
            ),
        )
        // The FAB group is attached to the bottom bar of the screen's layout, not to the screen
        // itself.
        val layout = body("homeBody", "Home body").copy(
            bottomNavigationBar = ZPBottomNavigationBar(item = label("bar", "Bar"), fabGroupView = ZPBottomBarFABGroupView(listOf(group))),
        )
        show(
            ZPApp(
                appId = "notch_app",
                screens = listOf(ZPScreen(screenId = "home", normalScreen = ZPNormalScreen(layout = layout))),
                navigationGraph = ZPNavigationGraph(paths = listOf(NavigationPath(navigationId = "home", toScreen = "home"))),
            ),
        )
        waitFor("Add")
        // Waits for layout to finish after the text appears, so the bounds read below are final.
        rule.waitForIdle()
        val bar = rule.onNodeWithText("Bar").fetchSemanticsNode().boundsInRoot
        val fab = rule.onNodeWithText("Add").fetchSemanticsNode().boundsInRoot
        val root = rule.onRoot().fetchSemanticsNode().boundsInRoot
        // The group's centre is where the bar is cut: the middle of the screen, on the bar's top edge.
        assertEquals(root.center.x, fab.center.x, 2f)
        assertEquals(bar.top, fab.center.y, 2f)
    }

    @Test
    fun aCustomViewIsTheAppsClassThatTheDefinitionNames() {
        val scanner = ZPItem(
            key = "scanner",
            customView = ZPCustomView(frameworkName = "\$application", frameworkClassName = "com.zoho.platform.ui.components.mlkit_qrcode_scanner.MLKitScanner"),
        )
        val layout = ZPLayout(container = ZPContainer(containerSegment = ZPSegment(item = scanner)))
        show(
            ZPApp(
                appId = "scanner_app",
                screens = listOf(ZPScreen(screenId = "scan", normalScreen = ZPNormalScreen(layout = layout))),
                navigationGraph = ZPNavigationGraph(paths = listOf(NavigationPath(navigationId = "scan", toScreen = "scan"))),
            ),
        )
        // The app's QR scanner asks for the camera first.
        waitFor("Allow the camera to scan QR codes")
    }

    @Test
    fun itemsOfAPatternItemAndOfARenderedUiStateRunTheMethodsTheirMapsName() {
        // Each button's action key is its item key, and its method id is a name resolved through
        // the enclosing map.
        fun button(key: String, s: String, methodKey: String) = ZPItem(key = key, button = ZPButton(text = text(s), action = ZPAction(actionKey = key, methodId = methodKey)))
        // A call to a screen method that passes "word" as a static string.
        fun call(methodId: String, word: String) = ZPUIMethod(methodId = methodId, arguments = listOf(ZPArgument(argumentName = "word", param_ = text(word))))
        // Toasts the Method-scope "word", so the toast's text tells which call ran.
        val say = ZPMethodAction(showToast = ShowToast(text = ZPInputParam(name = "word", scope = ZPScope.Method)))
        // The pattern's button names "pick", which its pattern item maps to the screen's "open"; "open" renders the
        // UI state "panel", whose button names "choose", which the UI state maps to the screen's "say".
        val open = ZPMethod(
            name = "open",
            firstAction = "toast",
            action = mapOf(
                "toast" to say.copy(nextAction = "render"),
                "render" to ZPMethodAction(renderUIState = RenderUIState(uiState = text("panel"), methods = mapOf("choose" to call("say", "from state")))),
            ),
        )
        val card = ZPItem(key = "card", pattern = ZPPatternItem(patternKey = "card", methods = mapOf("pick" to call("open", "from pattern"))))
        val screen = ZPNormalScreen(
            layout = ZPLayout(container = ZPContainer(containerSegment = ZPSegment(item = card))),
            method = mapOf("open" to open, "say" to ZPMethod(name = "say", firstAction = "toast", action = mapOf("toast" to say))),
        )
        show(
            ZPApp(
                appId = "pattern_app",
                screens = listOf(ZPScreen(screenId = "home", normalScreen = screen)),
                navigationGraph = ZPNavigationGraph(paths = listOf(NavigationPath(navigationId = "home", toScreen = "home"))),
                uiPatterns = mapOf("card" to UIPattern(item = button("pick", "Pick", "pick")), "panel" to UIPattern(item = button("choose", "Choose", "choose"))),
            ),
        )
        // The card item draws the "card" pattern, so its button shows Pick.
        waitFor("Pick")
        rule.onNodeWithText("Pick").performClick()
        waitFor("Choose")
        // Idles the main looper on each poll so that a posted toast is shown before its text is
        // read.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "from pattern" }
        // This runs only after the "from pattern" toast, so a "from state" toast can only come
        // through the state's map.
        rule.onNodeWithText("Choose").performClick()
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "from state" }
    }

    @Test
    fun itemActionsInListRowsGridCellsChipsDropdownOptionsSwipeButtonsAndCustomViewsRunWithTheirRowsValues() {
        // Static list data: a JSON array of objects, each with a single "title".
        fun json(vararg titles: String) = ZPInputParam(scope = ZPScope.Static, value_ = TypedValue(jsonArray = com.zoho.desk.platform.proto.type.ListValue(
            titles.map { TypedValue(jsonObject = com.zoho.desk.platform.proto.type.Struct(mapOf("title" to TypedValue(stringValue = it)))) },
        )))
        // Reads "title" from the row's $data in Method scope. The backslash keeps the dollar sign
        // literal.
        val title = ZPInputParam(name = "\$data", scope = ZPScope.Method, jsonDotPath = "title")
        // Each button shows its row's title and runs "say" with it as "word".
        fun titled(key: String) = ZPItem(key = key, button = ZPButton(text = title, action = ZPAction(key, "say", arguments = listOf(ZPArgument("word", title)))))
        // All rows use the one pattern "p", with optional left swipe buttons.
        fun adapter(view: ZPItem, left: List<ZPItem> = emptyList()) =
            com.zoho.desk.platform.proto.ui.item.ZPListAdapter(patterns = mapOf("p" to com.zoho.desk.platform.proto.ui.item.ZPListAdapter.ZPListPattern(view = view, leftSwipeButtons = left)))
        fun list(key: String, view: com.zoho.desk.platform.proto.ui.item.ZPListView) = ZPItem(key = key, listView = view)
        // A row's text input runs "echo" with the typed text; "echo" needs the row's $data as well.
        val note = ZPItem(key = "note", textInputView = com.zoho.desk.platform.proto.ui.item.ZPTextInputView(
            placeholderText = text("Note"),
            action = com.zoho.desk.platform.proto.ui.item.ZPTextInputAction(onTextChange = com.zoho.desk.platform.proto.ui.item.ZPDebounceAction("typed", "echo", listOf(ZPArgument("word", ZPInputParam(name = "\$value", scope = ZPScope.Method))))),
        ))
        // A row's custom view greets its row and runs "say" with its title.
        val greeter = ZPItem(key = "greeter", customView = ZPCustomView(
            frameworkClassName = app.ui.compose.GreeterView::class.java.name, property_ = mapOf("name" to title),
            actions = mapOf("greet" to ZPAction("greet", "say", arguments = listOf(ZPArgument("word", title)))),
        ))
        // Each list row stacks the titled button, the note input and the greeter. Grid, chip and
        // dropdown entries hold only a titled button.
        val row = ZPItem(key = "row", vStack = com.zoho.desk.platform.proto.ui.item.ZPVStack(items = listOf(titled("pick"), note, greeter)))
        // The list has two rows, Ann and Bob, with a Delete swipe button. The grid has one cell,
        // Cy, and the chips one chip, Dee. The Open button's dropdown has one option, Eve.
        val items = listOf(
            list("rows", com.zoho.desk.platform.proto.ui.item.ZPListView(defaultListView = com.zoho.desk.platform.proto.ui.item.ZPDefaultListView(
                data_ = json("Ann", "Bob"), adapter_ = adapter(row, listOf(ZPItem(key = "delete", button = ZPButton(text = text("Delete"), action = ZPAction("delete", "say", arguments = listOf(ZPArgument("word", title))))))),
            ))),
            list("grid", com.zoho.desk.platform.proto.ui.item.ZPListView(gridView = com.zoho.desk.platform.proto.ui.item.ZPGridView(listData = json("Cy"), adapter_ = adapter(titled("cell"))))),
            list("chips", com.zoho.desk.platform.proto.ui.item.ZPListView(chipView = com.zoho.desk.platform.proto.ui.item.ZPChipView(data_ = json("Dee"), adapter_ = adapter(titled("chip"))))),
            ZPItem(key = "open", button = ZPButton(text = text("Open"), action = ZPAction("open"), dropdownProperty = com.zoho.desk.platform.proto.ui.item.ZPDropdownProperty(
                com.zoho.desk.platform.proto.ui.item.ZPDropdown(list = com.zoho.desk.platform.proto.ui.item.ZPDefaultListView(data_ = json("Eve"), adapter_ = adapter(titled("option")))), "open",
            ))),
        )
        // Builds a toast of a Method-scope parameter given by name.
        val toast = { param: String -> ZPMethodAction(showToast = ShowToast(text = ZPInputParam(name = param, scope = ZPScope.Method))) }
        // Both methods toast only "word". Because "echo" also declares "$data", the text input's
        // call works only if the row's data is passed beside the typed value.
        val screen = ZPNormalScreen(
            layout = ZPLayout(container = ZPContainer(containerSegment = ZPSegment(item = ZPItem(key = "body", vStack = com.zoho.desk.platform.proto.ui.item.ZPVStack(items = items))))),
            method = mapOf(
                "say" to ZPMethod(name = "say", inputParams = listOf(ZPInputParam(name = "word", scope = ZPScope.Method)), firstAction = "t", action = mapOf("t" to toast("word"))),
                "echo" to ZPMethod(
                    name = "echo", inputParams = listOf(ZPInputParam(name = "\$data", scope = ZPScope.Method), ZPInputParam(name = "word", scope = ZPScope.Method)),
                    firstAction = "t", action = mapOf("t" to toast("word")),
                ),
            ),
        )
        show(
            ZPApp(
                appId = "rows_app",
                screens = listOf(ZPScreen(screenId = "home", normalScreen = screen)),
                navigationGraph = ZPNavigationGraph(paths = listOf(NavigationPath(navigationId = "home", toScreen = "home"))),
            ),
        )
        // Waits for the latest toast to read exactly word, idling the main looper on each poll.
        fun toastIs(word: String) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == word }
        waitFor("Bob")
        // Bob is the second row, so this checks that a later row gets its own data and not the
        // first row's.
        rule.onNodeWithText("Bob").performClick()
        toastIs("Bob")
        // The greeter in Ann's row shows "Hello Ann". Clicking it must run say with Ann's title.
        rule.onNodeWithText("Hello Ann").performClick()
        toastIs("Ann")
        rule.onNodeWithText("Cy").performClick()
        toastIs("Cy")
        rule.onNodeWithText("Dee").performClick()
        toastIs("Dee")
        // Open shows its dropdown, whose only option, Eve, runs say with its own row data.
        rule.onNodeWithText("Open").performClick()
        waitFor("Eve")
        rule.onNodeWithText("Eve").performClick()
        toastIs("Eve")
        // The event's own value stays beside the row's.
        rule.onAllNodesWithText("Note")[1].performTextInput("typed in Bob's row")
        // The toast shows the typed value, which the call passes as "word".
        toastIs("typed in Bob's row")
        // Ann's row swiped open shows its swipe button.
        rule.onNodeWithText("Ann").performTouchInput { swipeRight() }
        // The first Delete node is taken as Ann's. Its say call passes Ann's title.
        rule.onAllNodesWithText("Delete")[0].performClick()
        toastIs("Ann")
    }
}
