/*
 * Exercises the Wire protocol-buffer adapters of the app definition messages through one
 * round-trip helper. The helper encodes a value by two paths, requires identical bytes and
 * agreement with encodedSize, then decodes back to an equal value. One test builds a whole app,
 * with a screen, nested layout items, a method map, a navigation graph and start auth, and
 * round-trips it. Another decodes the bundled asset and follows the graph's first path to the
 * button whose method calls the native launchFlow bridge. The last round-trips single messages
 * covering oneofs, maps and repeated fields.
 */
package com.zoho.desk.platform.proto

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.appStart.ClientPortalAuth
import com.zoho.desk.platform.proto.appStart.MobileSSOAuth
import com.zoho.desk.platform.proto.appStart.ZPAppStart
import com.zoho.desk.platform.proto.appStart.ZPAuth
import com.zoho.desk.platform.proto.businessLogic.DatabaseAction
import com.zoho.desk.platform.proto.businessLogic.ZPListViewUIAction
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.businessLogic.ZPMethodAction
import com.zoho.desk.platform.proto.businessLogic.ZPNativeMethod
import com.zoho.desk.platform.proto.navigation.NavigationPath
import com.zoho.desk.platform.proto.navigation.ZPNavigationGraph
import com.zoho.desk.platform.proto.screen.ZPDrawerProperty
import com.zoho.desk.platform.proto.screen.ZPDrawerScreen
import com.zoho.desk.platform.proto.screen.ZPNormalScreen
import com.zoho.desk.platform.proto.screen.ZPScreen
import com.zoho.desk.platform.proto.screen.ZPScreenAction
import com.zoho.desk.platform.proto.screen.ZPScreenConfig
import com.zoho.desk.platform.proto.systemMethod.AddToJsonObject
import com.zoho.desk.platform.proto.systemMethod.AssignVariable
import com.zoho.desk.platform.proto.systemMethod.JsonObjectEntry
import com.zoho.desk.platform.proto.systemMethod.VariableAssignment
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPResourceData
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.ZPContainer
import com.zoho.desk.platform.proto.ui.ZPLayout
import com.zoho.desk.platform.proto.ui.ZPSegment
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPButton
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.desk.platform.proto.ui.item.ZPLabel
import com.zoho.desk.platform.proto.ui.item.ZPVStack
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import proto.adapter.Median
import proto.adapter.ReduceList
import java.io.File

class AppDefinitionTest {
    /**
     * Wraps a string as a static-scope input parameter, the shape used here for every text and
     * argument value.
     */
    private fun text(s: String) = ZPInputParam(scope = ZPScope.Static, value_ = TypedValue(stringValue = s))

    /** Encodes both ways (reverse and forward writer), checks they agree with encodedSize, decodes back. */
    private fun <T : Any> roundTrip(adapter: ProtoAdapter<T>, value: T) {
        // The bytes from encode(value) are compared with those written into a Buffer through
        // ProtoWriter. Any difference in field order or length prefixes between the two paths
        // fails here.
        val bytes = adapter.encode(value)
        val forward = Buffer().also { adapter.encode(ProtoWriter(it), value) }.readByteArray()
        assertArrayEquals(bytes, forward)
        // encodedSize must match exactly, because protobuf uses it for the length prefix of a
        // message nested in another. A wrong size would corrupt every enclosing encoding.
        assertEquals(bytes.size, adapter.encodedSize(value))
        // Equality relies on the generated equals, so a field dropped or reset to its default
        // during encoding makes this fail.
        assertEquals(value, adapter.decode(bytes))
    }

    /**
     * A method whose firstAction key points at its only action, a native call with one url
     * argument. The asset test below looks for the same shape.
     */
    private fun launchFlowMethod(url: String) = ZPMethod(
        name = "openFlow",
        firstAction = "launchFlow",
        action = mapOf(
            "launchFlow" to ZPMethodAction(
                nativeMethod = ZPNativeMethod(
                    frameworkName = "\$application",
                    frameworkClassName = "com.zoho.gc.platform.bridge.GCBridge",
                    methodId = "launchFlow",
                    argument = listOf(ZPArgument(argumentName = "url", param_ = text(url))),
                ),
            ),
        ),
    )

    @Test
    fun appWithScreenLayoutItemsAndMethodRoundTrips() {
        val button = ZPItem(
            key = "startFlow",
            button = ZPButton(text = text("Open chat"), action = ZPAction(actionKey = "onTap", methodId = "openFlow")),
        )
        // The label and the button sit inside a vertical stack item, so the round trip covers
        // items nested in a repeated field of another item.
        val content = ZPItem(key = "content", vStack = ZPVStack(items = listOf(ZPItem(key = "intro", label = ZPLabel(text = text("Hi"))), button)))
        val app = ZPApp(
            appId = "gc_demo_app",
            screens = listOf(
                ZPScreen(
                    screenId = "home",
                    name = "Home",
                    normalScreen = ZPNormalScreen(
                        layout = ZPLayout(container = ZPContainer(containerSegment = ZPSegment(item = content))),
                        actions = listOf(ZPScreenAction(methodId = "openFlow")),
                        method = mapOf("openFlow" to launchFlowMethod("https://flows.example/org/1/flows/2")),
                        screenVariable = mapOf("count" to ZPResourceData(name = "count")),
                        defaultScreenVariable = mapOf("count" to text("0")),
                        screenConfiguration = ZPScreenConfig(
                            safeDrawing = ZPScreenConfig.ZPSafeDrawing(
                                statusBar = ZPScreenConfig.ZPSafeDrawingProperty(color = text("#FFFFFF")),
                            ),
                        ),
                    ),
                ),
            ),
            navigationGraph = ZPNavigationGraph(
                paths = listOf(NavigationPath(navigationId = "home", toScreen = "home", transitionType = NavigationPath.TransitionType.ROOT)),
            ),
            appStart = ZPAppStart(
                auth = ZPAuth(clientPortalAuth = ClientPortalAuth(portalUrl = "https://portal.example")),
                onStartMethodId = "start",
                onStartMethod = mapOf("start" to ZPMethod(name = "start")),
            ),
        )
        // One round trip of the root exercises every nested adapter built above, including the map
        // entries keyed by method and variable names.
        roundTrip(ZPApp.ADAPTER, app)
    }

    @Test
    fun assetDecodesToTheDemoApp() {
        // The path is relative, so the test depends on the working directory being the module
        // directory, which is the Gradle default for unit tests.
        val app = ZPApp.ADAPTER.decode(File("src/main/assets/gc_demo_app.platform").readBytes())
        assertEquals("gc_demo_app", app.appId)
        // single fails if no screen, or more than one, carries the id that the first navigation
        // path leads to.
        val screen = app.screens.single { it.screenId == app.navigationGraph!!.paths.first().toScreen }
        val normal = screen.normalScreen!!
        // Each !! requires that link of the layout chain to be present. A null anywhere ends the
        // test with a NullPointerException rather than an assertion message.
        val items = normal.layout!!.container!!.containerSegment!!.item!!.vStack!!.items
        // Among the stack's items only buttons yield an action, and exactly one of those must call
        // openLink.
        val action = items.mapNotNull { it.button?.action }.single { it.methodId == "openLink" }
        val method = normal.method.getValue(action.methodId)
        // The native call is reached by following firstAction into the method's action map, the
        // same link that launchFlowMethod sets up.
        val native = method.action.getValue(method.firstAction).nativeMethod!!
        assertEquals("com.zoho.gc.platform.bridge.GCBridge", native.frameworkClassName)
        assertEquals("launchFlow", native.methodId)
        assertEquals("url", native.argument.single().argumentName)
    }

    @Test
    fun handWrittenAdaptersRoundTrip() {
        // oneofs
        roundTrip(ZPAuth.ADAPTER, ZPAuth(ssoAuth = MobileSSOAuth(clientId = "c", scopes = listOf("a", "b"))))
        // Only the scroll-to-item case is set, so decoding must restore which alternative was
        // chosen.
        roundTrip(ZPListViewUIAction.ADAPTER, ZPListViewUIAction(scrollToItem = ZPListViewUIAction.ZPScrollToItem(index = text("3"))))
        // maps and repeated fields
        roundTrip(
            ZPAppStart.ADAPTER,
            ZPAppStart(onStartMethodId = "a", onStartMethod = mapOf("a" to ZPMethod(name = "a"), "b" to launchFlowMethod("u"))),
        )
        // The second path sets only a navigation id, so its unset fields must come back as their
        // defaults.
        roundTrip(
            ZPDrawerScreen.ADAPTER,
            ZPDrawerScreen(
                property_ = ZPDrawerProperty(),
                startDestination = "home",
                paths = listOf(NavigationPath(navigationId = "home", toScreen = "home"), NavigationPath(navigationId = "openDrawer")),
                method = mapOf("m" to ZPMethod(name = "m")),
                defaultScreenVariable = mapOf("v" to text("1")),
            ),
        )
        // isFlowable is set to true because false is the default and would not be written, which
        // would leave the field untested.
        roundTrip(
            DatabaseAction.ADAPTER,
            DatabaseAction(transactionName = "t", arguments = listOf(ZPArgument(argumentName = "x", param_ = text("1"))), isFlowable = true),
        )
        roundTrip(AssignVariable.ADAPTER, AssignVariable(listOf(VariableAssignment(variableName = "x", value_ = text("1"), scope = ZPScope.Screen))))
        roundTrip(AddToJsonObject.ADAPTER, AddToJsonObject(text("{}"), listOf(JsonObjectEntry(key = text("k"), value_ = text("v")))))
        // the two messages whose ADAPTER was joined to the adapter that does the work
        roundTrip(Median.ADAPTER, Median(listOf(text("1"), text("5"), text("2"))))
        roundTrip(ReduceList.ADAPTER, ReduceList(text("[1,2]"), text("0"), text("sum"), okio.ByteString.EMPTY))
    }
}
