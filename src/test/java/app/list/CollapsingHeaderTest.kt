/*
 * Runs a whole app inside MainActivity under Robolectric to check that swiping a scroll body below
 * a collapsing header fires the header's onScrollEnd action. The one-screen app's header action
 * calls the screen method ended, which shows the snack bar keyed done with the text Scroll ended.
 * The app is registered with AppManager and AppRegistry, loaded from its encoded bytes and marked
 * downloaded before the activity content is set. The snack bar text is the only signal checked:
 * absent at first, then present after the swipe.
 */
package app.list

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import app.sdk.AppManager
import app.sdk.AppRegistry
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.businessLogic.ZPMethodAction
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.navigation.ZPNavigationGraph
import com.zoho.desk.platform.proto.screen.ZPNormalScreen
import com.zoho.desk.platform.proto.screen.ZPScreen
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.ZPCollapsingHeader
import com.zoho.desk.platform.proto.ui.ZPContainer
import com.zoho.desk.platform.proto.ui.ZPLayout
import com.zoho.desk.platform.proto.ui.ZPSegment
import com.zoho.desk.platform.proto.ui.ZPSnackBar
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPDirection
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPLabel
import com.zoho.desk.platform.proto.ui.item.ZPScrollView
import com.zoho.desk.platform.proto.ui.item.ZPScrollViewAction
import com.zoho.desk.platform.proto.ui.item.ZPScrollViewProperty
import com.zoho.desk.platform.proto.ui.item.ZPVStack
import com.zoho.gc.MainActivity
import com.zoho.platform.base.manager.DownloadStatus
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A screen's collapsing header over a scrolling body, drawn by the root composable. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CollapsingHeaderTest {

    /**
     * The rule launches MainActivity, whose instance is handed to the manager and used to set the
     * content.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Builds a label item with static text, so tests can match it directly by that text.
     */
    private fun label(key: String, s: String) =
        ZPItem(key = key, label = ZPLabel(text = ZPInputParam(scope = ZPScope.Static, value_ = TypedValue(stringValue = s))))

    @Test
    fun aScrollOfTheBodyThatComesToRestRunsTheHeadersOnScrollEnd() {
        // Sixty label rows inside a vertical scroll view make up the body that the swipe scrolls.
        val body = ZPItem(
            key = "body",
            scrollView = ZPScrollView(
                item = ZPItem(key = "rows", vStack = ZPVStack(items = (0 until 60).map { label("row$it", "Row $it") })),
                property_ = ZPScrollViewProperty(direction = ZPDirection.vertical),
            ),
        )
        // The header action's second argument names the screen method to run when scrolling ends.
        // The snack bar map key done is the key that method's ShowSnackBar refers to.
        val layout = ZPLayout(
            container = ZPContainer(
                collapsingHeader = ZPCollapsingHeader(
                    collapsingHeaderSegment = ZPSegment(item = label("header", "Header")),
                    action = ZPScrollViewAction(onScrollEnd = ZPAction("end", "ended")),
                ),
                containerSegment = ZPSegment(item = body),
            ),
            snackBars = mapOf("done" to ZPSnackBar(item = label("doneLabel", "Scroll ended"))),
        )
        // The method starts at action snack, which shows the snack bar whose ui key is the static
        // string done.
        val ended = ZPMethod(
            name = "ended",
            firstAction = "snack",
            action = mapOf("snack" to ZPMethodAction(showSnackBar = ShowSnackBar(uiKey = ZPInputParam(scope = ZPScope.Static, value_ = TypedValue(stringValue = "done"))))),
        )
        // The navigation path home leads to screen home, the app's only screen.
        val app = ZPApp(
            appId = "collapsing_app",
            screens = listOf(ZPScreen(screenId = "home", normalScreen = ZPNormalScreen(layout = layout, method = mapOf("ended" to ended)))),
            navigationGraph = ZPNavigationGraph(paths = listOf(NavigationPath(navigationId = "home", toScreen = "home"))),
        )
        // Registered and shown as the loader does (see ScreenLayoutsTest).
        val manager = AppManager(app.appId)
        // The manager gets the activity before loading and is stored in the registry under the
        // same app id later passed when setting content.
        manager.activity = rule.activity
        AppRegistry.apps[app.appId] = manager
        manager.loadFromStream(rule.activity, app.encode().inputStream())
        // SUCCESS is published after loading, and the content is set only afterwards.
        manager.stateFlowInternal.update(DownloadStatus.SUCCESS)
        rule.runOnUiThread { rule.activity.setContent { n7_2.b(app.appId) } }
        // Row 0 appearing means the screen has drawn; at that point no snack bar may exist yet.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Row 0").fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("Scroll ended").fetchSemanticsNodes().let { check(it.isEmpty()) }

        // Swiping up from Row 3 scrolls the body. The snack bar appearing within ten seconds shows
        // that onScrollEnd ran once scrolling came to rest.
        rule.onNodeWithText("Row 3").performTouchInput { swipeUp() }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Scroll ended").fetchSemanticsNodes().isNotEmpty() }
    }
}
