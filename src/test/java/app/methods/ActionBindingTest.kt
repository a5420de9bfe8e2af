/*
 * Exercises the method engine end to end: each test registers a definition under one app id, opens
 * its single screen as a ScreenViewModel, runs a named method through the screen's method executor
 * and checks what changed. Values move between method, screen, global and persistent scopes. UI
 * and OS actions are read back through the screen's state and Robolectric shadows, and API and
 * notification calls go to a local HTTP server. AppRegistry and ExecutionTracker are shared
 * objects, so the app entry is removed after each test and the tracker is reset inside its own
 * test.
 */
package app.methods

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import app.action.AllLogs
import app.action.ConditionAction
import app.action.ExecutionTracker
import app.action.ParallelAction
import app.action.SwitchAction
import app.action.SystemActionDetails
import app.pending.ScreenPending
import app.screen.ScreenViewModel
import app.sdk.AppRegistry
import app.trace.TriggerSource
import com.sun.net.httpserver.HttpServer
import com.zoho.desk.platform.proto.api.ZPRestAPI
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.businessLogic.ApiAction
import com.zoho.desk.platform.proto.businessLogic.DatabaseAction
import com.zoho.desk.platform.proto.database.DBResultType
import com.zoho.desk.platform.proto.database.ReadTransaction
import com.zoho.desk.platform.proto.database.Transaction
import com.zoho.desk.platform.proto.database.ZPDatabase
import com.zoho.desk.platform.proto.notification.ZPNotification
import com.zoho.platform.base.notification.Notification
import com.zoho.desk.platform.proto.businessLogic.ClearStorage
import com.zoho.desk.platform.proto.businessLogic.PersistentStorageAction
import com.zoho.desk.platform.proto.businessLogic.PreDefinedApi
import com.zoho.desk.platform.proto.businessLogic.ZPAPIOutput
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar
import com.zoho.desk.platform.proto.businessLogic.ShowToast
import com.zoho.desk.platform.proto.ui.ZPLayout
import com.zoho.desk.platform.proto.ui.ZPSnackBar
import com.zoho.desk.platform.proto.businessLogic.ToggleDrawer
import com.zoho.desk.platform.proto.businessLogic.ZPBackAction
import com.zoho.desk.platform.proto.businessLogic.ZPConditionAction
import com.zoho.desk.platform.proto.businessLogic.ZPCustomMethod
import com.zoho.desk.platform.proto.businessLogic.ZPExpression
import com.zoho.desk.platform.proto.businessLogic.ZPFontGetter
import com.zoho.desk.platform.proto.businessLogic.ZPFontRender
import com.zoho.desk.platform.proto.businessLogic.ZPThemeModeGetter
import com.zoho.desk.platform.proto.businessLogic.ZPThemeModeRender
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.businessLogic.ZPMethodAction
import com.zoho.desk.platform.proto.businessLogic.ZPNavigation
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction
import com.zoho.desk.platform.proto.businessLogic.ZPResult
import com.zoho.desk.platform.proto.businessLogic.ZPShareSheet
import com.zoho.desk.platform.proto.businessLogic.ZPSystemMethod
import com.zoho.desk.platform.proto.businessLogic.ZPSubscriberAction
import com.zoho.desk.platform.proto.businessLogic.ZPParallel
import com.zoho.desk.platform.proto.businessLogic.ZPSwitchConditionAction
import com.zoho.desk.platform.proto.businessLogic.ZPSwitchAction
import com.zoho.desk.platform.proto.businessLogic.ZPThemeArgument
import com.zoho.desk.platform.proto.screen.ZPNormalScreen
import com.zoho.desk.platform.proto.screen.ZPScreen
import com.zoho.desk.platform.proto.systemMethod.AddToJsonObject
import com.zoho.desk.platform.proto.systemMethod.AssignVariable
import com.zoho.desk.platform.proto.systemMethod.IsGreater
import com.zoho.desk.platform.proto.systemMethod.JsonObjectEntry
import com.zoho.desk.platform.proto.systemMethod.ListSize
import com.zoho.desk.platform.proto.systemMethod.LoopVariables
import com.zoho.desk.platform.proto.systemMethod.MapList
import com.zoho.desk.platform.proto.systemMethod.Multiply
import com.zoho.desk.platform.proto.systemMethod.VariableAssignment
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput
import com.zoho.desk.platform.proto.type.ZPResource
import com.zoho.desk.platform.proto.type.ZPResourceData
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.gc.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import registry.RegisteredApp

/** Methods of a registered app run through ActionBinding on a screen, as the program runs them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActionBindingTest {
    /**
     * The key the test app is registered under; the helpers and the teardown all use it, so each
     * registration replaces the previous entry.
     */
    private val appId = "methods_test"

    /**
     * A reference to a named value, read from the method's own scope unless another scope is
     * given.
     */
    private fun m(name: String, scope: ZPScope = ZPScope.Method) = ZPInputParam(name = name, scope = scope)
    /**
     * A literal value that needs no lookup.
     */
    private fun v(value: TypedValue) = ZPInputParam(value_ = value, scope = ZPScope.Static)
    private fun text(value: String) = v(TypedValue(stringValue = value))
    private fun int(value: Int) = TypedValue(intValue = value)
    /**
     * A JSON array of ints, e.g. list(1, 2) gives [1, 2], the input that the list-size and
     * map-list actions work on.
     */
    private fun list(vararg values: Int) = TypedValue(jsonArray = ListValue(values = values.map { int(it) }))
    private fun arg(name: String, param: ZPInputParam) = ZPArgument(argumentName = name, param_ = param)
    /**
     * Builds a method from ordered key-action pairs: the first pair's key is both the method's
     * name and the action it starts from, and the rest are reached only through nextAction or
     * branch keys.
     */
    private fun method(vararg actions: Pair<String, ZPMethodAction>, inputs: List<ZPInputParam> = emptyList()) =
        ZPMethod(name = actions.first().first, firstAction = actions.first().first, inputParams = inputs, action = mapOf(*actions))

    /** Registers the app like MainActivity does, applies a definition and opens its one screen. */
    private fun screen(methods: Map<String, ZPMethod>, apis: Map<String, ZPRestAPI> = emptyMap(), database: ZPDatabase? = null, notification: ZPNotification? = null): ScreenViewModel {
        // The activity is only built, not taken through its lifecycle; the registered app only
        // holds a reference to it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        AppRegistry.apps[appId] = RegisteredApp(appId).apply {
            this.activity = activity
            // The definition gives a global constant limit of 3 and a global variable total
            // starting at 0, which the first test compares against and writes. It also gives a
            // home screen whose layout holds one snackbar under the key saved.
            applyApp(
                ZPApp(
                    appId = appId,
                    resources = ZPResource(
                        globalConstant = mapOf("limit" to ZPResourceData(defaultValue = int(3))),
                        globalVariable = mapOf("total" to ZPResourceData(defaultValue = int(0))),
                    ),
                    methods = ZPApp.ZPMethods(method = methods),
                    apis = apis,
                    database = database,
                    notification = notification,
                    screens = listOf(ZPScreen(screenId = "home", name = "home", normalScreen = ZPNormalScreen(layout = ZPLayout(snackBars = mapOf("saved" to ZPSnackBar()))))),
                )
            )
        }
        return ScreenViewModel(appId, "home", emptyMap(), ScreenPending(activity, appId))
    }

    /**
     * Runs a method as a direct method call with a mutable copy of the parameters. It then drains
     * the main looper so anything the method posted there has run before the caller asserts. It
     * returns the method's result, which the tests read as a JSON object of result arguments.
     */
    private fun ScreenViewModel.run(methodId: String, params: Map<String, TypedValue?> = emptyMap()) =
        methodExecutor.executeMethod(methodId, HashMap(params), TriggerSource.METHOD_CALL).also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    @After
    fun tearDown() {
        // Removes the app so the next test registers a fresh one with its own definition.
        AppRegistry.apps.remove(appId)
    }

    @Test
    fun aMethodRunsItsActionsThroughConditionsLoopsAndCallsInTheirScopes() {
        // Doubles its input n and returns it as {value: n*2}; a result's arguments become the
        // fields of the returned JSON object.
        val double = method(
            "multiply" to ZPMethodAction(
                nextAction = "return",
                systemMethod = ZPSystemMethod(multiply = Multiply(m("n"), v(int(2))), returnValue = ZPOutput("doubled")),
            ),
            "return" to ZPMethodAction(result = ZPResult(argument = listOf(arg("value", m("doubled"))))),
            inputs = listOf(m("n")),
        )
        // Counts items into the screen-scope count and compares it with the global limit of 3. It
        // then either calls double on the count (few) or writes the text many into the global
        // total (many). Either way it maps every item through double and returns total and the
        // mapped list. With items [1, 2], count 2 is not greater than 3, so few runs: double(2)
        // gives {value: 4} for total, and mapping gives [{value: 2}, {value: 4}].
        val main = method(
            "size" to ZPMethodAction(
                nextAction = "check",
                systemMethod = ZPSystemMethod(listSize = ListSize(m("items")), returnValue = ZPOutput("count", ZPScope.Screen)),
            ),
            "check" to ZPMethodAction(
                conditionAction = ZPConditionAction(
                    condition = ZPExpression(action = listOf(ZPMethodAction(systemMethod = ZPSystemMethod(
                        isGreater = IsGreater(m("count", ZPScope.Screen), m("limit", ZPScope.Global)))))),
                    trueAction = "many",
                    falseAction = "few",
                )
            ),
            "few" to ZPMethodAction(
                nextAction = "map",
                customMethod = ZPCustomMethod(methodId = "double", argument = listOf(arg("n", m("count", ZPScope.Screen))), returnValue = ZPOutput("total", ZPScope.Global)),
            ),
            "many" to ZPMethodAction(
                nextAction = "map",
                systemMethod = ZPSystemMethod(assignVariable = AssignVariable(listOf(VariableAssignment(variableName = "total", value_ = text("many"), scope = ZPScope.Global)))),
            ),
            "map" to ZPMethodAction(
                nextAction = "done",
                systemMethod = ZPSystemMethod(mapList = MapList(list = m("items"), function = "double", variables = LoopVariables(itemName = "n")), returnValue = ZPOutput("all")),
            ),
            "done" to ZPMethodAction(result = ZPResult(argument = listOf(arg("total", m("total", ZPScope.Global)), arg("all", m("all"))))),
            inputs = listOf(m("items")),
        )
        val screen = screen(mapOf("double" to double, "main" to main))
        // The shape double returns, used to build expected values.
        fun valueOf(n: Int) = TypedValue(jsonObject = com.zoho.desk.platform.proto.type.Struct(mapOf("value" to int(n))))

        val few = screen.run("main", mapOf("items" to list(1, 2)))!!.jsonObject!!.fields
        assertEquals(valueOf(4), few["total"])
        assertEquals(listOf(valueOf(2), valueOf(4)), few["all"]!!.jsonArray!!.values)
        // count was written in screen scope, so it is still on the screen after the method ends.
        assertEquals(int(2), screen.methodExecutor.screenValues["count"]!!.value)
        // Global variables are the app's: the screen's write reaches them.
        @Suppress("UNCHECKED_CAST")
        assertEquals(valueOf(4), (AppRegistry.getApp(appId)!!.constantStates["total"] as MutableStateFlow<TypedValue?>).value)

        // Four items give count 4 > 3, so the many branch writes a text into total and double is
        // not called for it; mapping still covers all four items.
        val many = screen.run("main", mapOf("items" to list(1, 2, 3, 4)))!!.jsonObject!!.fields
        assertEquals(TypedValue(stringValue = "many"), many["total"])
        assertEquals(4, many["all"]!!.jsonArray!!.values.size)
    }

    @Test
    fun uiActionsReachTheScreen() {
        // Each method exercises one kind of UI action; ui chains a toast, a snackbar and a
        // navigation in one run.
        val screen = screen(mapOf(
            "ui" to method(
                "toast" to ZPMethodAction(nextAction = "snack", showToast = ShowToast(text = text("Saved"))),
                // The method goes on while its snackbar stays up.
                "snack" to ZPMethodAction(nextAction = "go", showSnackBar = ShowSnackBar(uiKey = text("saved"), duration = ShowSnackBar.ZPSnackBarDuration.Indefinite)),
                "go" to ZPMethodAction(navigation = ZPNavigation(navigationId = "details", argument = listOf(arg("id", text("7"))))),
            ),
            "back" to method("back" to ZPMethodAction(backAction = ZPBackAction())),
            "open" to method("open" to ZPMethodAction(toggleDrawer = ToggleDrawer(showDrawer = true))),
            "close" to method("close" to ZPMethodAction(toggleDrawer = ToggleDrawer(showDrawer = false))),
            "font" to method(
                "set" to ZPMethodAction(nextAction = "get", fontRender = ZPFontRender(fontId = text("serif"), fontsToOverride = listOf(arg("title", text("heading"))))),
                "get" to ZPMethodAction(nextAction = "done", fontGetter = ZPFontGetter(currentFontId = ZPOutput("id"), fontsFromCurrentFontStyle = listOf(ZPThemeArgument("title", ZPOutput("title"))))),
                "done" to ZPMethodAction(result = ZPResult(argument = listOf(arg("id", m("id")), arg("title", m("title"))))),
            ),
            "mode" to method(
                "set" to ZPMethodAction(nextAction = "get", themeModeRender = ZPThemeModeRender(themeMode = text("Dark"))),
                "get" to ZPMethodAction(nextAction = "done", themeModeGetter = ZPThemeModeGetter(currentThemeMode = ZPOutput("mode"))),
                "done" to ZPMethodAction(result = ZPResult(argument = listOf(arg("mode", m("mode"))))),
            ),
        ))
        // One run shows the toast, raises the snackbar named by its key and asks to navigate with
        // the given argument.
        screen.run("ui")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        // The snackbar is found by its key in the screen layout, so the raised one equals the
        // layout's entry.
        assertEquals(ZPSnackBar(), screen.topSnackBar.snackBar)
        assertEquals("details", screen.navigationState.value!!.navigationId)
        assertEquals(TypedValue(stringValue = "7"), screen.navigationState.value!!.arguments!!["id"])
        screen.run("back")
        // The back action is reported through its own state, separate from forward navigation.
        assertEquals(null, screen.backNavigationState.value!!.destination)
        screen.run("open")
        // Opening the drawer goes through the navigation state under a reserved id instead of a
        // screen id.
        assertEquals(ActionBinding.OPEN_DRAWER, screen.navigationState.value!!.navigationId)
        // Closing the drawer is no back step: a closed drawer leaves the screen where it is.
        screen.run("close")
        assertEquals(ActionBinding.CLOSE_DRAWER, screen.navigationState.value!!.navigationId)
        // A font render keeps its font id and the styles it puts in place of others; the getter reads them back.
        val font = screen.run("font")!!.jsonObject!!.fields
        assertEquals(TypedValue(stringValue = "serif"), font["id"])
        assertEquals(TypedValue(stringValue = "heading"), font["title"])
        // A theme-mode render is kept and read back, and the screen turns dark.
        assertEquals(TypedValue(stringValue = "Dark"), screen.run("mode")!!.jsonObject!!.fields["mode"])
        // The screen's dark flag is checked only after the main looper is drained once more.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(true, screen.isDarkTheme.value)
    }

    @Test
    fun osActionsReachTheSystem() {
        // Each method performs one OS action; all four take their text from literal values.
        val screen = screen(mapOf(
            "copy" to method("copy" to ZPMethodAction(osAction = ZPOsAction(copyToClipboard = ZPOsAction.CopyToClipBoard(content = text("A-17"))))),
            "call" to method("call" to ZPMethodAction(osAction = ZPOsAction(openCaller = ZPOsAction.OpenCaller(phoneNumber = text("+100"))))),
            "share" to method("share" to ZPMethodAction(osAction = ZPOsAction(openShareSheet = ZPShareSheet(text = text("hello"))))),
            "mail" to method("mail" to ZPMethodAction(osAction = ZPOsAction(openMailer = ZPOsAction.OpenMailer(toMailId = text("help@example.com"))))),
        ))
        // The shadow application queues started activities, and each nextStartedActivity call
        // takes the oldest, so each read must follow the run that started it.
        val application = shadowOf(RuntimeEnvironment.getApplication())
        screen.run("copy")
        // Copying puts the text as the first item of the system clipboard's primary clip.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals("A-17", clipboard.primaryClip!!.getItemAt(0).text.toString())
        screen.run("call")
        // A call opens the dialer with a tel: URI built from the number, without placing the call.
        val dial = application.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+100", dial.dataString)
        screen.run("share")
        // Sharing starts a chooser that wraps the send intent, so the text is read from the
        // wrapped intent's extra.
        val chooser = application.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("hello", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        // Mail apps read the recipients as a String[].
        screen.run("mail")
        // The mailer is also started through a chooser, so the recipient is read from the wrapped
        // intent.
        @Suppress("DEPRECATION")
        val mail = application.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("help@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun theExecutionLogRecordsEachKindOfAction() {
        // Assigns a text to the global total, used both inside the parallel action and on its own.
        fun assign(value: String) = ZPMethodAction(systemMethod = ZPSystemMethod(
            assignVariable = AssignVariable(listOf(VariableAssignment(variableName = "total", value_ = text(value), scope = ZPScope.Global)))))
        // A condition that always holds, since 2 is greater than 1, so each branch below is taken.
        val isTrue = ZPExpression(action = listOf(ZPMethodAction(systemMethod = ZPSystemMethod(isGreater = IsGreater(v(int(2)), v(int(1)))))))
        // The method runs mode, check, pick, both, go, set and toast in that order. check's true
        // branch leads to pick, pick's only case leads to both, and the others follow nextAction.
        val screen = screen(mapOf("log" to method(
            "mode" to ZPMethodAction(nextAction = "check", themeModeRender = ZPThemeModeRender(themeMode = text("Dark"))),
            "check" to ZPMethodAction(conditionAction = ZPConditionAction(condition = isTrue, trueAction = "pick")),
            "pick" to ZPMethodAction(switchAction = ZPSwitchAction(cases = listOf(ZPSwitchConditionAction(isTrue, "both")))),
            "both" to ZPMethodAction(nextAction = "go", parallel = ZPParallel(listOf(assign("one")))),
            "go" to ZPMethodAction(nextAction = "set", navigation = ZPNavigation(navigationId = "details")),
            "set" to assign("two").copy(nextAction = "toast"),
            "toast" to ZPMethodAction(showToast = ShowToast(text = text("Saved"))),
        )))
        // Logging is off unless this global flag is set; the finally block turns it off and clears
        // the logs so other tests start with none.
        ExecutionTracker.enabled = true
        try {
            screen.run("log")
            // One run of one method gives a single log entry, holding its actions in the order
            // they ran.
            val actions = ExecutionTracker.methodLogs.values.single()
            assertEquals(listOf("mode", "check", "pick", "both", "go", "set", "toast"), actions.map { it.key })
            // Each kind of action gives its own record; a toast has none and is listed by its key.
            assertEquals(
                listOf("SetThemeMode", "ConditionAction", "SwitchAction", "ParallelAction", "NavigationActionDetails", "SystemActionDetails", null),
                actions.map { it.details?.javaClass?.simpleName },
            )
            val condition = actions[1].details as ConditionAction
            // The condition record keeps the overall result, the key it chose and each operand's
            // result; here there is one operand, true.
            assertEquals(listOf(true, "pick", listOf(true)), listOf(condition.conditionResult, condition.actionToExecute, condition.condition!!.operandsResult))
            assertEquals("both", (actions[2].details as SwitchAction).executedAction)
            assertEquals("AssignVariable", ((actions[3].details as ParallelAction).actions.single() as SystemActionDetails).sysActionType)
            val assigned = (actions[5].details as SystemActionDetails).assignments!!.single().output
            // The output value prints as JSON, so the text two appears with its quotes.
            assertEquals(listOf("total", "\"two\""), listOf(assigned.savedVariable, assigned.outputValue.toString()))
            // All logs must serialize, with the per-action details included in the output.
            assertTrue(ExecutionTracker.json.encodeToString(AllLogs.serializer(), ExecutionTracker.allLogs()).contains("\"details\""))
        } finally {
            ExecutionTracker.enabled = false
            ExecutionTracker.clear()
        }
    }

    @Test
    fun enablingNotificationsRegistersTheDeviceWithTheDefinitionsServer() {
        // Every request the server gets is queued as path?query followed by its Authorization
        // header.
        val requests = java.util.concurrent.LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port on loopback; the reply to every request carries
        // an installation id.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests.add("${exchange.requestURI.path}?${exchange.requestURI.query} ${exchange.requestHeaders.getFirst("Authorization")}")
                val reply = """{"insid":"install-1"}"""
                // The reply is ASCII, so its character count equals its byte length.
                exchange.sendResponseHeaders(200, reply.length.toLong())
                exchange.responseBody.use { it.write(reply.toByteArray()) }
            }
            start()
        }
        try {
            // auth returns a bearer token as its result, and the notification setup names it as
            // the method that authenticates calls to the server.
            val screen = screen(mapOf(
                "auth" to method("auth" to ZPMethodAction(result = ZPResult(argument = listOf(arg("token", text("Bearer t-1")))))),
                "enable" to method("enable" to ZPMethodAction(osAction = ZPOsAction(enableNotification = ZPOsAction.EnableNotification()))),
            ), notification = ZPNotification(domain = "http://127.0.0.1:${server.address.port}", authenticationMethodId = "auth"))
            // Builds the app's notification object from its lazily read config, which points at
            // the local server.
            AppRegistry.getApp(appId)!!.run { notification = Notification(notificationConfigLazy.value) }
            // The permission is granted and the push token fixed up front, so enabling has nothing
            // to ask the user and a known device key to send.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            Notification.setPushTokenProvider { "device-1" }
            screen.run("enable")
            // Waits up to 200 polls of 50 ms, about 10 seconds, for the next request, draining the
            // main looper between polls so work posted there can go on; null means none came.
            fun next(): String? {
                repeat(200) { shadowOf(Looper.getMainLooper()).idle(); requests.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS)?.let { return it } }
                return null
            }
            // The first request creates an installation, and its reply supplies install-1, which
            // the second request must carry.
            assertEquals("/api/v1/notifications/installations", next()!!.substringBefore('?'))
            val register = next()!!
            assertTrue(register, register.startsWith("/api/v1/notifications/install_devices?"))
            // The second request registers the device key from the token provider, and its header
            // carries the token returned by auth.
            assertTrue(register, register.contains("device_key=device-1") && register.contains("installation_id=install-1") && register.endsWith(" Bearer t-1"))
        } finally {
            // Resets the shared token provider and stops the server even when an assertion fails.
            Notification.setPushTokenProvider(null)
            server.stop(0)
        }
    }

    @Test
    fun switchParallelAndSubscriberTakeTheirBranches() {
        // Assigns a text to a named variable, in global scope unless another scope is given.
        fun assign(name: String, value: String, scope: ZPScope = ZPScope.Global) = ZPMethodAction(systemMethod = ZPSystemMethod(
            assignVariable = AssignVariable(listOf(VariableAssignment(variableName = name, value_ = text(value), scope = scope)))))
        // True when the input n is greater than the limit.
        fun greater(limit: Int) = ZPExpression(action = listOf(ZPMethodAction(systemMethod = ZPSystemMethod(
            isGreater = IsGreater(m("n"), v(int(limit)))))))
        // Builds four kinds of method: pick chooses one of three assignments by switch, both runs
        // two assignments in parallel, and listen, answer and got test delivery of a keyed result.
        val screen = screen(mapOf(
            "pick" to method(
                "switch" to ZPMethodAction(switchAction = ZPSwitchAction(
                    cases = listOf(ZPSwitchConditionAction(greater(10), "big"), ZPSwitchConditionAction(greater(5), "mid")),
                    defaultCaseActionKey = "small",
                )),
                "big" to assign("total", "big"), "mid" to assign("total", "mid"), "small" to assign("total", "small"),
                inputs = listOf(m("n")),
            ),
            // Both parallel actions have ended when the next action runs.
            "both" to method(
                "parallel" to ZPMethodAction(nextAction = "done", parallel = ZPParallel(listOf(assign("total", "one"), assign("other", "two", ZPScope.Screen)))),
                "done" to ZPMethodAction(result = ZPResult(argument = listOf(arg("total", m("total", ZPScope.Global)), arg("other", m("other", ZPScope.Screen))))),
            ),
            // A result under a request key reaches the method subscribed to that key.
            "listen" to method("listen" to ZPMethodAction(subscriberAction = ZPSubscriberAction(methodId = "got", subscriberKey = "picked"))),
            "answer" to method("answer" to ZPMethodAction(result = ZPResult(resultKey = "picked", argument = listOf(arg("id", text("42")))))),
            "got" to method("got" to ZPMethodAction(systemMethod = ZPSystemMethod(
                assignVariable = AssignVariable(listOf(VariableAssignment(variableName = "total", value_ = m("id"), scope = ZPScope.Global)))))),
        ))
        // Reads the global total as text; each branch below leaves its own mark there.
        fun total() = screen.methodExecutor.globalValues["total"]!!.value!!.stringValue
        // Cases are tried in order and the first true one runs. 20 passes both tests and gives
        // big, 7 passes only the second and gives mid, and 1 passes none, so the default small
        // runs.
        screen.run("pick", mapOf("n" to int(20)))
        assertEquals("big", total())
        screen.run("pick", mapOf("n" to int(7)))
        assertEquals("mid", total())
        screen.run("pick", mapOf("n" to int(1)))
        assertEquals("small", total())
        // total was written in global scope and other in screen scope, and done reads each from
        // its own scope.
        val both = screen.run("both")!!.jsonObject!!.fields
        assertEquals(listOf("one", "two"), listOf(both["total"]!!.stringValue, both["other"]!!.stringValue))
        // listen must run first so that got is subscribed when answer posts its result under the
        // key picked; got then copies the id 42 into total.
        screen.run("listen")
        screen.run("answer")
        assertEquals("42", total())
    }

    @Test
    fun anApiActionRunsItsSuccessOrItsErrorAction() {
        // Paths ending in /ok get 200 with a JSON body; every other path gets 404 with an error
        // body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val (code, reply) = if (exchange.requestURI.path.endsWith("/ok")) 200 to """{"n":1}""" else 404 to """{"error":"none"}"""
                exchange.sendResponseHeaders(code, reply.length.toLong())
                exchange.responseBody.use { it.write(reply.toByteArray()) }
            }
            start()
        }
        try {
            // Records which branch ran under the name branch, then moves on to done.
            fun branch(name: String) = ZPMethodAction(nextAction = "done", systemMethod = ZPSystemMethod(
                assignVariable = AssignVariable(listOf(VariableAssignment(variableName = "branch", value_ = text(name))))))
            // The API call fills its path from the input and stores the body and the status code.
            // It goes to yes on success or no on error, and done returns all three.
            val call = method(
                "call" to ZPMethodAction(apiAction = ApiAction(
                    preDefinedApi = PreDefinedApi(apiId = "items", pathSegments = listOf(arg("path", m("path")))),
                    returnValue = ZPAPIOutput(response = ZPOutput("body"), responseCode = ZPOutput("code")),
                    successAction = "yes",
                    errorAction = "no",
                )),
                "yes" to branch("success"), "no" to branch("error"),
                "done" to ZPMethodAction(result = ZPResult(argument = listOf(arg("branch", m("branch")), arg("code", m("code")), arg("body", m("body"))))),
                inputs = listOf(m("path")),
            )
            // The API id items maps to a GET on the local server.
            val screen = screen(mapOf("call" to call), mapOf("items" to ZPRestAPI(domain = "http://127.0.0.1:${server.address.port}", method = "GET")))
            val ok = screen.run("call", mapOf("path" to TypedValue(stringValue = "ok")))!!.jsonObject!!.fields
            assertEquals(listOf("success", "200"), listOf(ok["branch"]!!.stringValue, ok["code"]!!.intValue.toString()))
            // The body arrives parsed as a JSON object, not as raw text.
            assertEquals(int(1), ok["body"]!!.jsonObject!!.fields["n"])
            val missing = screen.run("call", mapOf("path" to TypedValue(stringValue = "missing")))!!.jsonObject!!.fields
            // A 404 takes the error branch, and the status code is still stored.
            assertEquals(listOf("error", "404"), listOf(missing["branch"]!!.stringValue, missing["code"]!!.intValue.toString()))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun persistentValuesStayUntilTheirKeyIsRemovedOrTheStorageCleared() {
        // Writes a variable whose name and text are the same, e.g. keep("a") stores a under a in
        // persistent scope.
        fun keep(name: String) = ZPMethodAction(systemMethod = ZPSystemMethod(
            assignVariable = AssignVariable(listOf(VariableAssignment(variableName = name, value_ = text(name), scope = ZPScope.Persistent)))))
        // keep writes a then b; remove deletes only key a; clear empties the whole storage.
        val screen = screen(mapOf(
            "keep" to method("a" to keep("a").copy(nextAction = "b"), "b" to keep("b")),
            "read" to method("read" to ZPMethodAction(result = ZPResult(argument = listOf(arg("a", m("a", ZPScope.Persistent)), arg("b", m("b", ZPScope.Persistent)))))),
            "remove" to method("remove" to ZPMethodAction(persistentStorageAction = PersistentStorageAction(removeKey = text("a")))),
            "clear" to method("clear" to ZPMethodAction(persistentStorageAction = PersistentStorageAction(clearStorage = ClearStorage()))),
        ))
        // Reads both persistent values as text; a missing one reads as null.
        fun read() = screen.run("read")!!.jsonObject!!.fields.mapValues { it.value.stringValue }
        screen.run("keep")
        assertEquals(mapOf("a" to "a", "b" to "b"), read())
        screen.run("remove")
        assertEquals(mapOf("a" to null, "b" to "b"), read())
        screen.run("clear")
        assertEquals(mapOf("a" to null, "b" to null), read())
    }

    @Test
    fun databaseActionsWriteEachListItemAndAFlowableReadFollowsLaterWrites() {
        // The database has one note table, an insert with named :id and :title parameters, and a
        // read of titles ordered by id.
        val database = ZPDatabase(
            name = "notes_test", version = 1,
            tables = listOf("CREATE TABLE note (id INTEGER PRIMARY KEY, title TEXT)"),
            transactions = mapOf(
                "insert" to Transaction(cud = "INSERT INTO note (id, title) VALUES (:id, :title)"),
                "all" to Transaction(read = ReadTransaction(
                    query = "SELECT title FROM note ORDER BY id",
                    resultType = DBResultType(jsonArray = DBResultType(type = DBResultType.BaseType.stringType)),
                )),
            ),
        )
        // Points at the current list element, named $listItem, and picks one field of it by its
        // JSON dot path.
        fun item(field: String) = ZPInputParam(name = "\$listItem", scope = ZPScope.Method, jsonDotPath = field)
        // Given a list, the insert runs once for each element, binding id and title from that
        // element.
        val insert = ZPMethodAction(databaseAction = DatabaseAction(
            transactionName = "insert", list = m("rows"), arguments = listOf(arg("id", item("id")), arg("title", item("title")))))
        // load stores its read in screen scope as notes and, being flowable, keeps that value
        // current after later writes.
        val screen = screen(mapOf(
            "load" to method("load" to ZPMethodAction(databaseAction = DatabaseAction(
                transactionName = "all", returnValue = ZPOutput("notes", ZPScope.Screen), isFlowable = true))),
            "add" to method("add" to insert, inputs = listOf(m("rows"))),
        ), database = database)
        fun row(id: Int, title: String) = TypedValue(jsonObject = com.zoho.desk.platform.proto.type.Struct(mapOf("id" to int(id), "title" to TypedValue(stringValue = title))))
        // The titles of the rows held in the screen's notes value.
        fun notes() = screen.methodExecutor.screenValues["notes"]!!.value!!.jsonArray!!.values.map { it.jsonObject!!.fields["title"]!!.stringValue }
        screen.run("add", mapOf("rows" to TypedValue(jsonArray = ListValue(listOf(row(1, "a"), row(2, "b"))))))
        screen.run("load")
        assertEquals(listOf("a", "b"), notes())
        // Adding row 3 after load updates notes without running load again, giving a, b, c in id
        // order.
        screen.run("add", mapOf("rows" to TypedValue(jsonArray = ListValue(listOf(row(3, "c"))))))
        assertEquals(listOf("a", "b", "c"), notes())
    }

    @Test
    fun addToJsonObjectMergesItsEntries() {
        // add merges a single entry, b set to 2, into the object passed as base and stores the
        // result on the screen.
        val screen = screen(mapOf(
            "add" to method(
                "add" to ZPMethodAction(systemMethod = ZPSystemMethod(
                    addToJsonObject = AddToJsonObject(jsonObject = m("base"), entries = listOf(JsonObjectEntry(key = text("b"), value_ = v(int(2))))), returnValue = ZPOutput("merged", ZPScope.Screen))),
            ),
        ))
        val base = TypedValue(jsonObject = com.zoho.desk.platform.proto.type.Struct(mapOf("a" to int(1))))
        screen.run("add", mapOf("base" to base))
        // The merged object keeps base's field a beside the new field b.
        assertEquals(mapOf("a" to int(1), "b" to int(2)), screen.methodExecutor.screenValues["merged"]!!.value!!.jsonObject!!.fields)
    }
}
