/*
 * Interprets one ZPMethod. runAction walks action keys from a start key, and performAction
 * dispatches on whichever action field is set, does that work and returns the key to run next.
 * Condition and switch actions choose branches through evaluate, which gets operand values from
 * valueOf. valueOf runs system methods via SystemMethodExecutor with a Scope over the params map.
 * Every action in a chain reads and writes the same params map; list actions store their results
 * there under their own key. Most storage, API, transaction and parallel work blocks the calling
 * thread with runBlocking. Execution logging is keyed by callId through ExecutionTracker.
 */
package app.methods

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import app.action.ActionMappers
import app.action.AssignmentV2
import app.action.BottomSheetAction
import app.action.ConditionAction
import app.action.ExecutionTracker
import app.action.GetFont
import app.action.GetTheme
import app.action.GetThemeMode
import app.action.MethodActionDetails
import app.action.NavigationActionDetails
import app.action.ParallelAction
import app.action.SerializableExpressionEvaluationV2
import app.action.SerializableInputV2
import app.action.SetFont
import app.action.SetThemeAction
import app.action.SetThemeMode
import app.action.SetUIState
import app.action.SwitchAction
import app.action.SystemActionDetails
import app.action.ToggleAlertDialog
import app.action.ToggleBottomSheet
import app.actions.OpenCaller
import app.actions.OpenFileWithDefaultApp
import app.actions.OpenFiles
import app.actions.OpenLink
import app.actions.OpenMailer
import app.actions.OpenSms
import app.actions.OpenSystemSettings
import app.actions.OpenText
import app.actions.OpenTts
import app.actions.SystemMethodExecutor
import app.event.ScreenRequest
import app.handler.ScreenHandler
import app.result.ResultListener
import app.sdk.AppFileNames
import com.zoho.desk.platform.proto.type.ZPThemeMode
import app.sdk.LocaleManager
import app.sheet.BottomSheetCommand
import app.sheet.BottomSheetExpansion
import app.sheet.ShowBottomSheet
import app.trace.OutputRecord
import app.trace.TriggerSource
import app.viewaction.FastForwardOrRewind
import app.viewaction.MediaPlayerAction
import app.viewaction.FocusItem
import app.viewaction.NestedViewAction
import app.viewaction.OnInfoWindow
import app.viewaction.PlatformFontGroup
import app.viewaction.PlayOrPause
import app.viewaction.PlaybackSpeed
import app.viewaction.Refresh
import app.viewaction.ScreenConfigData
import app.viewaction.ScreenEvent
import app.viewaction.ScrollBy
import app.viewaction.ScrollTo
import app.viewaction.ScrollViewScrollBy
import app.viewaction.ScrollViewScrollTo
import app.viewaction.SeekTo
import app.viewaction.StopMedia
import app.viewaction.ZoomToBound
import app.viewaction.ZoomToMyLocation
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Tasks
import com.squareup.wire.Message
import event.ScreenCameraEvent
import event.ScreenCopyEvent
import event.ScreenMediaEvent
import com.zoho.desk.platform.proto.businessLogic.ApiAction
import com.zoho.desk.platform.proto.businessLogic.ToggleUI
import com.zoho.desk.platform.proto.businessLogic.ZPBottomSheetUIAction
import com.zoho.desk.platform.proto.businessLogic.ZPExpression
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.businessLogic.ZPMethodAction
import com.zoho.desk.platform.proto.businessLogic.ZPOsAction
import com.zoho.desk.platform.proto.businessLogic.ZPSystemMethod
import com.zoho.desk.platform.proto.businessLogic.ZPSystemPickerError
import com.zoho.desk.platform.proto.systemMethod.AssignVariable
import com.zoho.desk.platform.proto.systemMethod.LoopVariables
import com.zoho.desk.platform.proto.type.ListValue
import com.zoho.desk.platform.proto.type.Struct
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import com.zoho.platform.base.manager.ui.BottomSheetType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import com.zoho.platform.businesslogic.handler.data.ZPOsAction as OsRequest

/**
 * Runs one method of a definition: its actions from [startActionId], each followed by its
 * nextAction (or the branch a condition or switch picks), until an action has no next one.
 * Actions read their inputs in the method's scopes through [executor], write outputs through
 * [outputWriter], and hand UI and OS work to the screen that hosts the method.
 */
class ActionBinding(
    val executor: MethodExecutor,
    val method: ZPMethod,
    val params: HashMap<String, TypedValue?>,
    val outputWriter: OutputWriter,
    val stateId: Long?
) {
    /** The caller's side of a native method: the running method and its params. */
    class MethodContext(val binding: ActionBinding, val params: HashMap<String, TypedValue?>)

    /**
     * Read from the method each time it is accessed. It is the key runAction is normally started
     * with.
     */
    val startActionId: String get() = method.firstAction

    /** The method's result, set by a result action and returned to the caller. */
    @Volatile
    var result: TypedValue? = null

    /**
     * Null when the executor's logic handler is not a ScreenHandler. Every screen?. call below
     * then does nothing, so UI and OS requests are skipped silently outside a screen.
     */
    private val screen: ScreenHandler? get() = executor.logicHandler as? ScreenHandler

    /**
     * Runs the action under [actionId] and the chain after it, logged under [runId]; returns the
     * method's result.
     */
    fun runAction(actionId: String, runId: Long? = stateId): TypedValue? {
        // The key walks the chain. Each pass runs one action and takes the key performAction
        // returns.
        var key: String? = actionId
        // A null or empty key ends the chain. performAction returns null when an action has no
        // nextAction and no branch was taken.
        while (!key.isNullOrEmpty()) {
            // A missing key throws. This includes a branch or nextAction naming an action that the
            // method lacks.
            val action = method.action[key]
                ?: throw IllegalArgumentException("Action '$key' is not found in the method '${method.name}'")
            // Every action of the chain gets this binding's params map, so outputs written by one
            // action are visible to the next.
            key = performAction(action, params, key, runId)
        }
        // Nothing here clears result, so this is whatever the last result action set, or null if
        // none ran.
        return result
    }

    /** Gives the action run [callId] performs its execution-log details, built only while the run is logged. */
    private inline fun log(callId: Long?, details: () -> MethodActionDetails) {
        // details() is only invoked when the tracker has a pending entry for callId. Resolving
        // parameters for the log therefore costs nothing when the run is not logged.
        if (ExecutionTracker.pending(callId)) ExecutionTracker.record(callId, details())
    }

    /** Writes a value to an output in its scope; Method scope writes into [params]. */
    fun applyOutput(params: MutableMap<String, TypedValue?>, output: ZPOutput?, value: TypedValue?, record: OutputRecord?) {
        outputWriter.writeOutput(params, output, value, record)
    }

    /**
     * Runs one action with [params] and returns the key of the action to run next: its nextAction,
     * or for a condition or switch the key of the branch taken.
     */
    fun performAction(action: ZPMethodAction, params: HashMap<String, TypedValue?>, key: String, callId: Long?): String? {
        // An empty nextAction becomes null, which ends the chain unless a branch is returned
        // instead.
        val next = action.nextAction.takeIf { it.isNotEmpty() }
        // The execution log follows the action under its key; logging actions add their details.
        ExecutionTracker.begin(callId, key)
        fun p(param: ZPInputParam?) = param?.let { executor.resolveParam(it, params, null) }
        fun s(param: ZPInputParam?) = SystemMethodExecutor.text(p(param))
        fun args(list: List<com.zoho.desk.platform.proto.type.ZPArgument>) = executor.resolveArguments(list, params, ArrayList())
        // The branches are tried in this order, and the first non-null action field wins. An
        // action with several fields set is treated as the earliest one.
        when {
            action.systemMethod != null -> {
                // call() picks the set system-method message by reflection (see the companion). It
                // is null when none is set.
                val call = action.systemMethod!!.call()
                // The log shows the inputs as they were before the system method ran, and each
                // variable an assignment gives its value.
                val inputs = if (call != null && ExecutionTracker.pending(callId)) systemInputs(call, params) else null
                // Assignments are only built while logging, and only for AssignVariable. Each
                // value is resolved here, separately from the execution itself.
                val assignments = if (inputs == null) null else (call as? AssignVariable)?.assignments?.map {
                    val assigned = it.value_?.let { param -> executor.resolveParam(param, params, null) }
                    AssignmentV2(ActionMappers.toInput("value", it.value_, assigned), ActionMappers.toOutput(it.variableName, ZPOutput(it.variableName, it.scope), assigned))
                }
                // Runs the system method and writes its return value to its output.
                val value = valueOf(action, params)
                if (inputs != null) log(callId) {
                    SystemActionDetails(call!!.javaClass.simpleName, inputs, ActionMappers.toOutput("returnValue", action.systemMethod!!.returnValue, value), assignments, subMethodActionLogs = ArrayList())
                }
            }
            action.apiAction != null -> callApi(action.apiAction!!, params, callId)
            action.databaseAction != null -> {
                val database = action.databaseAction!!
                // Transactions are looked up by name among the executor's transactions. An unknown
                // name throws before anything runs.
                val transaction = executor.dbTransactions[database.transactionName]
                    ?: throw IllegalArgumentException("Transaction '${database.transactionName}' is not found")
                // runBlocking holds this thread until the transaction finishes, so the next action
                // sees its writes.
                runBlocking { TransactionRunner(transaction, executor, this@ActionBinding, callId, database, params, Ref.ObjectRef()).run() }
            }
            action.customMethod != null ->
                runBlocking { CustomMethodInvoker(Ref.ObjectRef(), executor, action.customMethod!!, this@ActionBinding, params, callId).run() }
            action.nativeMethod != null ->
                runBlocking { NativeMethodInvoker(action.nativeMethod!!, Ref.ObjectRef(), executor, this@ActionBinding, action, params, callId).run() }
            action.executeMethod != null -> {
                val arguments = args(action.executeMethod!!.argument)
                // methodId is removed from the arguments, so the called method receives only the
                // remaining ones. A missing or non-text methodId throws.
                val methodId = SystemMethodExecutor.text(arguments.remove("methodId"))
                    ?: throw IllegalArgumentException("Argument 'methodId' is missing to execute a method")
                executor.executeMethod(methodId, arguments, TriggerSource.METHOD_CALL)
            }
            action.conditionAction != null -> {
                val condition = action.conditionAction!!
                var evaluation: SerializableExpressionEvaluationV2? = null
                // evaluate reports its evaluation through the callback. It is kept only so the log
                // lambda below can use it.
                val met = evaluate(condition.condition, params) { evaluation = it }
                // An absent or empty branch key falls back to nextAction. For example, a false
                // condition with no falseAction continues with the action after the condition.
                val branch = (if (met) condition.trueAction else condition.falseAction)?.takeIf { it.isNotEmpty() } ?: next
                log(callId) { ConditionAction(evaluation, met, branch) }
                // Returns the branch directly, so the shared return of next at the end is skipped.
                return branch
            }
            action.switchAction != null -> {
                val switch = action.switchAction!!
                val evaluations = LinkedHashMap<String, SerializableExpressionEvaluationV2>()
                // firstOrNull stops at the first case that holds. Later cases are neither
                // evaluated nor logged, and their operands do not run.
                val case = switch.cases.firstOrNull { candidate -> evaluate(candidate.condition, params) { evaluations[candidate.actionKey] = it } }
                // The fallback order is the matching case's key, then the default case key, then
                // nextAction. Empty keys count as absent.
                val branch = case?.actionKey?.takeIf { it.isNotEmpty() } ?: switch.defaultCaseActionKey?.takeIf { it.isNotEmpty() } ?: next
                log(callId) { SwitchAction(switch.defaultCaseActionKey.orEmpty(), evaluations, branch.orEmpty()) }
                return branch
            }
            action.switchConditionAction != null -> {
                val case = action.switchConditionAction!!
                // A single guarded case: its key when it is non-empty and its condition holds,
                // otherwise nextAction. This branch writes no execution log.
                return case.actionKey.takeIf { it.isNotEmpty() && evaluate(case.condition, params) } ?: next
            }
            // Each parallel action runs on its own IO thread; this action ends when all of them have.
            action.parallel != null -> {
                // Blocks this thread on the IO dispatcher until every branch of the parallel
                // action finishes.
                val branches = runBlocking(Dispatchers.IO) { ParallelActionsCoroutine(action.parallel!!, this@ActionBinding, params, callId).run(this) }
                // The branches' own logs are merged so the parallel action records them together.
                val logged = ExecutionTracker.join(branches)
                log(callId) { ParallelAction(logged) }
            }
            action.result != null -> {
                val values = args(action.result!!.argument)
                // Null argument values become empty TypedValues, so the result struct holds no
                // nulls. For example, {a: null} becomes {a: TypedValue()}.
                result = TypedValue(jsonObject = Struct(fields = values.mapValues { it.value ?: TypedValue() }))
                // A non-empty resultKey takes precedence. Otherwise the text of a requestKey
                // argument is used, and without either the result is not sent to the screen.
                val requestKey = action.result!!.resultKey.ifEmpty { null } ?: SystemMethodExecutor.text(values["requestKey"])
                requestKey?.let { screen?.setResult(it, values) }
                log(callId) { app.action.SetResultAction(requestKey.orEmpty(), ActionMappers.convertValues(values)) }
            }
            action.subscriberAction != null -> {
                val subscriber = action.subscriberAction!!
                // The listener runs the subscriber's method each time data arrives. Entries that
                // are not TypedValues are passed as null.
                screen?.registerResultListener(subscriber.subscriberKey, ResultListener { data ->
                    val arguments = HashMap<String, TypedValue?>()
                    data.forEach { (name, value) -> arguments[name] = value as? TypedValue }
                    // requestKey is set last, so it replaces any entry of that name in the
                    // delivered data.
                    arguments["requestKey"] = TypedValue(stringValue = subscriber.subscriberKey)
                    executor.executeMethod(subscriber.methodId, arguments, TriggerSource.SUBSCRIBER)
                })
            }
            action.filterInList != null -> {
                val filter = action.filterInList!!
                // The filtered list is stored in params under this action's own key, where later
                // actions of the chain can read it.
                params[key] = TypedValue(jsonArray = ListValue(values = select(p(filter.list), filter.condition, filter.variables, params)))
            }
            action.findInList != null -> {
                val find = action.findInList!!
                // The first matching item, or an empty TypedValue when none match. The result is
                // stored under the action's key.
                params[key] = select(p(find.list), find.condition, find.variables, params).firstOrNull() ?: TypedValue()
            }
            // Both sorts store a JSON array under the action's key. See sort for how keys are
            // compared.
            action.sortListAscending != null -> params[key] = sort(p(action.sortListAscending!!.list), action.sortListAscending!!.selector, params, false)
            action.sortListDescending != null -> params[key] = sort(p(action.sortListDescending!!.list), action.sortListDescending!!.selector, params, true)
            action.persistentStorageAction != null -> {
                val storage = action.persistentStorageAction!!
                // removeKey takes precedence. clearStorage is only honoured when no removeKey is
                // set.
                if (storage.removeKey != null) runBlocking { PersistStateCoroutine(executor, s(storage.removeKey), 1)() }
                else if (storage.clearStorage != null) runBlocking { executor.store.clear() }
            }
            // UI actions
            action.navigation != null -> {
                val navigation = action.navigation!!
                val arguments = args(navigation.argument)
                // The resolved arguments are copied into a fresh map before they are handed to the
                // screen.
                screen?.navigate(navigation.navigationId, navigation.startDestination, HashMap<String, Any?>(arguments))
                log(callId) {
                    NavigationActionDetails(navigation.navigationId, navigation.startDestination,
                        navigation.argument.mapTo(ArrayList()) { ActionMappers.toInput(it.argumentName, it.param_, arguments[it.argumentName]) })
                }
            }
            action.backAction != null -> {
                screen?.navigateBack(action.backAction!!.navigationId)
                log(callId) { NavigationActionDetails("back", action.backAction!!.navigationId.orEmpty(), null, "") }
            }
            action.toggleDrawer != null -> {
                // The drawer is opened or closed through navigate, using the reserved navigation
                // ids from the companion.
                val drawer = if (action.toggleDrawer!!.showDrawer) OPEN_DRAWER else CLOSE_DRAWER
                screen?.navigate(drawer, "", null)
                log(callId) { NavigationActionDetails(drawer, "", null) }
            }
            action.toggleUI != null -> toggleUI(action.toggleUI!!, s(action.toggleUI!!.uiKey), callId)
            action.bottomSheetAction != null -> bottomSheet(action.bottomSheetAction!!, callId)
            action.showToast != null -> screen?.showToast(s(action.showToast!!.text), action.showToast!!.duration)
            action.showSnackBar != null -> {
                val snackBar = action.showSnackBar!!
                // Shown on the screen's scope: the method goes on while the snackbar stays up (an indefinite one until dismissed).
                val host = screen
                (host as? androidx.lifecycle.ViewModel)?.viewModelScope?.launch { host?.showSnackBar(snackBar.uiKey, snackBar.duration, snackBar.position, snackBar.onDismiss) }
            }
            action.dismissSnackBar != null -> screen?.dismissSnackBar(action.dismissSnackBar!!.position)
            action.setOrientation != null -> screen?.setOrientation(action.setOrientation!!.orientation)
            action.renderUIState != null -> {
                val render = action.renderUIState!!
                val arguments = args(render.arguments)
                // The UI state gets its methods map (its items' actions name its keys) and its arguments with the values they have now.
                val values = render.arguments.map { it.copy(param_ = ZPInputParam(value_ = arguments[it.argumentName], scope = com.zoho.desk.platform.proto.type.ZPScope.Static)) }
                // The UI state is shown unless showUIState resolves to an explicit false. A
                // missing value counts as show.
                val show = p(render.showUIState)?.boolValue != false
                screen?.setUiStateVisible(show, s(render.uiState), render.methods, values)
                log(callId) { SetUIState(s(render.uiState).orEmpty(), show) }
            }
            // Every event of the action goes to the screen in order. Media player commands take
            // their own route.
            action.refreshView != null || action.listViewAction != null || action.scrollViewAction != null ||
                action.editViewAction != null || action.mapViewAction != null || action.mediaPlayerAction != null ->
                viewEvents(action, params).forEach { event ->
                    if (event is MediaPlayerAction) screen?.onMediaCommand(event) else screen?.onScreenCommand(event)
                }
            action.themeRender != null -> {
                val theme = action.themeRender!!
                // Only overrides that resolve to a colour value are kept. Others are dropped
                // silently.
                val overrides = args(theme.colorsToOverride).mapNotNull { (name, value) -> value?.colorValue?.let { name to it } }.toMap()
                // Persists the theme id and overrides under the app's theme key, replacing what
                // was stored.
                runBlocking { executor.store.putJson(AppFileNames.getThemeKey(executor.appId), ScreenConfigData(s(theme.themeId).orEmpty(), overrides)) }
                log(callId) { SetThemeAction(ActionMappers.toInput("themeId", theme.themeId, p(theme.themeId)), ActionMappers.toThemeColors(overrides)) }
            }
            action.themeGetter != null -> {
                val getter = action.themeGetter!!
                // Takes the first stored theme config, or null when none has been saved.
                val current = runBlocking { executor.store.observeAs<ScreenConfigData>(AppFileNames.getThemeKey(executor.appId)).firstOrNull() }
                val themeId = TypedValue(stringValue = current?.themeId.orEmpty())
                applyOutput(params, getter.currentThemeId, themeId, null)
                getter.colorsFromCurrentTheme.forEach { color ->
                    val value = current?.overriddenColors?.get(color.argumentName)?.let { TypedValue(colorValue = it) }
                        ?: executor.appConfig.getOrCreateAppState().themeColors.getColor(color.argumentName).value as TypedValue?
                    applyOutput(params, color.value_, value, null)
                }
                log(callId) { GetTheme(ActionMappers.toOutput("currentThemeId", getter.currentThemeId, themeId), ActionMappers.toThemeColors(current?.overriddenColors)) }
            }
            action.fontRender != null -> {
                val font = action.fontRender!!
                // Only overrides whose values have text are kept.
                val overrides = args(font.fontsToOverride).mapNotNull { (name, value) -> SystemMethodExecutor.text(value)?.let { name to it } }.toMap()
                runBlocking { executor.store.putJson(AppFileNames.getFontKey(executor.appId), PlatformFontGroup(s(font.fontId).orEmpty(), emptyMap(), overrides)) }
                log(callId) { SetFont(ActionMappers.toInput("fontId", font.fontId, p(font.fontId)), HashMap(overrides)) }
            }
            action.fontGetter != null -> {
                val getter = action.fontGetter!!
                val current = runBlocking { executor.store.observeAs<PlatformFontGroup>(AppFileNames.getFontKey(executor.appId)).firstOrNull() }
                val fontId = TypedValue(stringValue = current?.fontGroup.orEmpty())
                applyOutput(params, getter.currentFontId, fontId, null)
                getter.fontsFromCurrentFontStyle.forEach { font ->
                    val known = executor.appConfig.getOrCreateAppState().fonts.fontMap.containsKey(font.argumentName)
                    val overridden = current?.overriddenFonts?.get(font.argumentName)
                    applyOutput(params, font.value_, overridden?.let { TypedValue(stringValue = it) } ?: if (known) TypedValue(stringValue = font.argumentName) else null, null)
                }
                log(callId) { GetFont(ActionMappers.toOutput("currentFontId", getter.currentFontId, fontId), HashMap(current?.overriddenFonts.orEmpty())) }
            }
            action.themeModeRender != null -> {
                val mode = action.themeModeRender!!.themeMode
                // valueOf throws IllegalArgumentException for an unknown or missing mode name, so
                // nothing is stored in that case.
                runBlocking { executor.store.putJson(AppFileNames.getThemeModeKey(executor.appId), ZPThemeMode.valueOf(s(mode).orEmpty()).name) }
                log(callId) { SetThemeMode(ActionMappers.toInput("themeMode", mode, p(mode))) }
            }
            action.themeModeGetter != null -> {
                val stored = runBlocking { executor.store.observeAs<String>(AppFileNames.getThemeModeKey(executor.appId)).firstOrNull() }
                // With no stored mode, the output reads System.
                val mode = TypedValue(stringValue = stored ?: ZPThemeMode.System.name)
                applyOutput(params, action.themeModeGetter!!.currentThemeMode, mode, null)
                log(callId) { GetThemeMode(ActionMappers.toOutput("currentThemeMode", action.themeModeGetter!!.currentThemeMode, mode)) }
            }
            // OS actions
            action.osAction != null -> osAction(action.osAction!!, params)
            action.textToSpeechAction != null -> speech(action.textToSpeechAction!!, params)?.let { screen?.performOsAction(it) }
            action.inAppBrowser != null -> {
                val browser = action.inAppBrowser!!
                // A missing url throws. An unparseable colour string also throws from parseColor.
                val url = s(browser.url) ?: throw IllegalArgumentException("Url is missing for the in-app browser")
                val colors = CustomTabColorSchemeParams.Builder()
                s(browser.navigationBarBGColor)?.let { colors.setToolbarColor(Color.parseColor(it)) }
                s(browser.controlsTintColor)?.let { colors.setNavigationBarColor(Color.parseColor(it)) }
                val intent = CustomTabsIntent.Builder().setDefaultColorSchemeParams(colors.build()).build()
                // The new-task flag lets the launch start from a context that is not an activity.
                intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.launchUrl(context(), Uri.parse(url))
            }
            action.systemPicker != null -> {
                val picker = action.systemPicker!!
                // Runs onSuccess when no error is reported and onFailure otherwise. The picked
                // files go in as $files and the error's name as $error. A handler without a
                // methodId is ignored.
                val onResult: (List<com.zoho.desk.platform.proto.type.File>, ZPSystemPickerError?) -> Unit = { files, error ->
                    val handler = if (error == null) picker.onSuccess else picker.onFailure
                    if (handler != null && handler.methodId.isNotEmpty()) {
                        val arguments = executor.resolveArguments(handler.arguments, params, ArrayList())
                        arguments["\$files"] = TypedValue(jsonArray = ListValue(values = files.map { TypedValue(fileValue = it) }))
                        error?.let { arguments["\$error"] = TypedValue(stringValue = it.name) }
                        executor.executeMethod(handler.methodId, arguments, TriggerSource.METHOD_CALL)
                    }
                }
                fun types(param: ZPInputParam?) = p(param)?.let { value ->
                    value.jsonArray?.values?.mapNotNull { SystemMethodExecutor.text(it) } ?: listOfNotNull(SystemMethodExecutor.text(value))
                }?.ifEmpty { null } ?: listOf("*/*")
                // Only one picker is requested, in this order: file, media, camera. With none set,
                // nothing reaches the screen.
                val request: ScreenRequest? = picker.filePicker?.let {
                    ScreenCopyEvent(types(it.allowedMimeTypes), SystemMethodExecutor.bool(p(it.allowMultipleSelection)) == true, emptyMap(), onResult)
                } ?: picker.mediaPicker?.let {
                    // The selection limit defaults to 1 when it is missing.
                    ScreenMediaEvent(it.mediaType, SystemMethodExecutor.number(p(it.selectionLimit))?.toInt() ?: 1, emptyMap(), onResult)
                } ?: picker.cameraPicker?.let {
                    ScreenCameraEvent(it.mediaType, s(it.fileName), emptyMap(), onResult)
                }
                request?.let { screen?.onScreenRequest(it) }
            }
            action.preview != null -> {
                // The file comes from fileValue or a path string (see fileOf). Anything else
                // throws.
                val file = p(action.preview!!.localFileUrl)?.let { fileOf(it) }
                    ?: throw IllegalArgumentException("File is missing for the preview")
                screen?.performOsAction(OpenFileWithDefaultApp(file, null))
            }
            else -> throw IllegalArgumentException("Unsupported action '$key' in the method '${method.name}'")
        }
        return next
    }

    /**
     * The value of an action used as an operand: a system method's result (also written to its
     * output); any other action runs and gives no value.
     */
    private fun valueOf(action: ZPMethodAction, params: HashMap<String, TypedValue?>): TypedValue? {
        // A non-system action runs as if it were a step. Its returned next key, if any, starts
        // runAction on the chain after it, and it yields no operand value.
        val systemMethod = action.systemMethod ?: run {
            performAction(action, params, "", stateId)?.let { runAction(it) }
            return null
        }
        val call = systemMethod.call() ?: return null
        // The Scope writes into the given params, so loop variables and outputs land in the
        // caller's map.
        val value = SystemMethodExecutor.execute(call, Scope(params))
        applyOutput(params, systemMethod.returnValue, value, null)
        return value
    }

    /**
     * AND and OR over the expression's actions and nested expressions; NOT negates their AND.
     * [log] gets what the operands evaluated (those after the deciding one are not) gave.
     */
    fun evaluate(expression: ZPExpression?, params: HashMap<String, TypedValue?>, log: ((SerializableExpressionEvaluationV2) -> Unit)? = null): Boolean {
        // A missing expression counts as true, so an action without a condition takes its true
        // branch.
        expression ?: return true
        val inputs = ArrayList<SerializableInputV2>()
        val inputResults = ArrayList<Boolean>()
        val nested = ArrayList<SerializableExpressionEvaluationV2>()
        val nestedResults = ArrayList<Boolean>()
        // The sequences are lazy, so any and all stop at the deciding operand. For example, with
        // OR, once the first operand is true the later operands are not run and their system
        // methods have no side effects.
        val operands = expression.action.asSequence().map { action ->
            val value = valueOf(action, params)
            (SystemMethodExecutor.bool(value) == true).also {
                if (log != null) {
                    inputs.add(ActionMappers.toInput(action.systemMethod?.call()?.javaClass?.simpleName.orEmpty(), null, value))
                    inputResults.add(it)
                }
            }
        } + expression.nestedExpression.asSequence().map { inner ->
            evaluate(inner, params, if (log == null) null else { evaluation -> nested.add(evaluation) }).also { if (log != null) nestedResults.add(it) }
        }
        val result = when (expression.operator_) {
            ZPExpression.ZPOperator.OR -> operands.any { it }
            // NOT is true unless every operand is true. For example, operands true and false give
            // true.
            ZPExpression.ZPOperator.NOT -> !operands.all { it }
            else -> operands.all { it }
        }
        // Each evaluated expression, nested ones included, reports to its own callback after its
        // result is known.
        log?.invoke(SerializableExpressionEvaluationV2(inputs, inputResults, nested, nestedResults, expression.operator_.name, result))
        return result
    }

    /** The inputs of a system method [call] by their field names, as the execution log shows them. */
    private fun systemInputs(call: Message<*, *>, params: HashMap<String, TypedValue?>): List<SerializableInputV2> =
        call.javaClass.declaredFields.flatMap { field ->
            field.isAccessible = true
            // Static fields of the message class are skipped. ZPInputParam fields and lists of
            // them become log inputs named after the field.
            val value = if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else field.get(call)
            (value as? ZPInputParam)?.let { listOf(it) }.orEmpty().plus((value as? List<*>).orEmpty().filterIsInstance<ZPInputParam>())
                .map { ActionMappers.toInput(field.name, it, executor.resolveParam(it, params, null)) }
        }

    /**
     * Works on a copy, so loop variables never leak into the method's params. Without variable
     * names, the item and index go in as $listItem and $index.
     */
    private fun loopParams(params: HashMap<String, TypedValue?>, variables: LoopVariables?, item: TypedValue, index: Int) =
        HashMap(params).apply {
            put(variables?.itemName?.takeIf { it.isNotEmpty() } ?: "\$listItem", item)
            put(variables?.indexName?.takeIf { it.isNotEmpty() } ?: "\$index", TypedValue(intValue = index))
        }

    /**
     * A null condition keeps every item.
     */
    private fun select(list: TypedValue?, condition: ZPExpression?, variables: LoopVariables?, params: HashMap<String, TypedValue?>) =
        SystemMethodExecutor.list(list).filterIndexed { index, item -> evaluate(condition, loopParams(params, variables, item, index)) }

    private fun sort(list: TypedValue?, selector: ZPMethodAction?, params: HashMap<String, TypedValue?>, descending: Boolean): TypedValue {
        // Each item's sort key is the selector's value evaluated with $listItem and $index, or the
        // item itself when there is no selector or it gives null.
        val keyed = SystemMethodExecutor.list(list).mapIndexed { index, item ->
            item to (selector?.let { valueOf(it, loopParams(params, null, item, index)) } ?: item)
        }
        // sortedWith is stable, and descending order reverses the ascending list. Items with equal
        // keys therefore come out in reverse of their original order when descending.
        val sorted = keyed.sortedWith { a, b -> SystemMethodExecutor.compare(a.second, b.second) }.map { it.first }
        return TypedValue(jsonArray = ListValue(values = if (descending) sorted.reversed() else sorted))
    }

    // ---- REST ----

    private fun callApi(api: ApiAction, params: HashMap<String, TypedValue?>, callId: Long?) {
        // The trace lists collect how each argument resolved. ApiResultHandler receives them for
        // the execution log.
        val bodyTraces = ArrayList<app.trace.ParamTrace>()
        val headerTraces = ArrayList<app.trace.ParamTrace>()
        val pathTraces = ArrayList<app.trace.ParamTrace>()
        val queryTraces = ArrayList<app.trace.ParamTrace>()
        val endpoint = Ref.ObjectRef<String?>()
        val httpMethod = Ref.ObjectRef<String>().apply { element = "" }
        val body = Ref.ObjectRef<TypedValue?>()
        // The request body type starts as the first declared constant. Only a dynamic API
        // overrides it.
        val bodyType = Ref.ObjectRef<ZPRequestBodyType>().apply { element = ZPRequestBodyType.values().first() }
        val responseType = Ref.ObjectRef<ZPRestAPIResponseType?>()
        val pathSegments = ArrayList<String>()
        val query = HashMap<String, String>()
        val form = HashMap<String, String>()
        val headers = HashMap<String, String>()
        fun strings(values: Map<String, TypedValue?>) = values.mapValues { SystemMethodExecutor.text(it.value).orEmpty() }
        val predefined = api.preDefinedApi
        val dynamic = api.dynamicApi
        // A predefined API takes precedence. Its endpoint is the API id, and path, query, header
        // and form values become text, with missing values as empty strings.
        if (predefined != null) {
            endpoint.element = predefined.apiId
            executor.resolveArguments(predefined.pathSegments, params, pathTraces).values.mapTo(pathSegments) { SystemMethodExecutor.text(it).orEmpty() }
            query.putAll(strings(executor.resolveArguments(predefined.queryParams, params, queryTraces)))
            headers.putAll(strings(executor.resolveArguments(predefined.headerParams, params, headerTraces)))
            form.putAll(strings(executor.resolveArguments(predefined.dataJson, params, bodyTraces)))
            body.element = predefined.requestBody?.let { executor.resolveParam(it, params, null) }
        } else if (dynamic != null) {
            fun v(param: ZPInputParam?) = param?.let { executor.resolveParam(it, params, null) }
            endpoint.element = SystemMethodExecutor.text(v(dynamic.urlString))
            // The HTTP method defaults to GET when it does not resolve.
            httpMethod.element = SystemMethodExecutor.text(v(dynamic.method)) ?: "GET"
            query.putAll(strings(SystemMethodExecutor.struct(v(dynamic.queryParams))))
            headers.putAll(strings(SystemMethodExecutor.struct(v(dynamic.headerParams))))
            body.element = v(dynamic.requestBody)
            bodyType.element = dynamic.requestBodyType
            responseType.element = dynamic.responseType
        } else {
            throw IllegalArgumentException("An API action needs a predefined or a dynamic API")
        }
        // The optional file name is resolved before the handler is built.
        val fileName = api.fileName?.let { SystemMethodExecutor.text(executor.resolveParam(it, params, null)) }
        val handler = ApiResultHandler(
            executor, endpoint, httpMethod, pathSegments, query, form, body, bodyType, responseType, headers,
            this, params, api, callId, null, bodyTraces, headerTraces, pathTraces, queryTraces, Ref.ObjectRef(), fileName
        )
        // Blocks until the handler has finished with the response, so its outputs are in params
        // before the next action.
        runBlocking { handler(this) }
    }

    // ---- UI ----

    /** A layout key names a bottom sheet when the screen's layout has one of that name, else an alert dialog. */
    private fun toggleUI(toggle: ToggleUI, uiKey: String?, callId: Long?) {
        val screenDefinition = executor.appConfig.screenFlows[executor.screenId]?.value
        // The layout of a normal screen is preferred, with a drawer screen's layout as the
        // fallback.
        val layout = screenDefinition?.normalScreen?.layout ?: screenDefinition?.drawerScreen?.layout
        val show = toggle.state == ToggleUI.SheetState.show
        // A null uiKey or missing layout fails this check, so the key is treated as an alert
        // dialog.
        if (layout?.bottomSheets?.containsKey(uiKey) == true) {
            // A toggled-on sheet always opens as Auto with Full expansion.
            val command: BottomSheetAction = if (show) ShowBottomSheet(BottomSheetType.Auto, BottomSheetExpansion.Full) else BottomSheetCommand.HIDE
            screen?.handleBottomSheet(command, ZPInputParam(value_ = TypedValue(stringValue = uiKey), scope = com.zoho.desk.platform.proto.type.ZPScope.Static))
            log(callId) { ToggleBottomSheet(toggle.state, uiKey) }
        } else {
            screen?.setAlertDialogVisible(uiKey, show)
            log(callId) { ToggleAlertDialog(toggle.state, uiKey) }
        }
    }

    /** Opens, toggles or hides a bottom sheet; the log tells an opened or hidden one (a toggle's outcome is the screen's). */
    private fun bottomSheet(action: ZPBottomSheetUIAction, callId: Long?) {
        val open = action.open_
        // Open takes precedence over toggle. An action with neither hides the sheet.
        val command: BottomSheetAction = when {
            open != null -> ShowBottomSheet(
                when (open.type) {
                    ZPBottomSheetUIAction.ZPBottomSheetType.full -> BottomSheetType.Full
                    ZPBottomSheetUIAction.ZPBottomSheetType.partialExpand -> BottomSheetType.PartialExpand
                    ZPBottomSheetUIAction.ZPBottomSheetType.autoExpand -> BottomSheetType.AutoExpand
                    else -> BottomSheetType.Auto
                },
                if (open.position == ZPBottomSheetUIAction.OpenState.ZPBottomSheetPosition.full) BottomSheetExpansion.Full else BottomSheetExpansion.Partial
            )
            action.toggle != null -> BottomSheetCommand.TOGGLE
            else -> BottomSheetCommand.HIDE
        }
        screen?.handleBottomSheet(command, action.bottomSheetKey)
        // Toggles are not logged, since whether the sheet ends up shown is up to the screen.
        if (command != BottomSheetCommand.TOGGLE) log(callId) {
            // The sheet id in the log is resolved against this binding's params.
            val sheetId = action.bottomSheetKey?.let { SystemMethodExecutor.text(executor.resolveParam(it, params, null)) }
            ToggleBottomSheet(if (command is ShowBottomSheet) ToggleUI.SheetState.show else ToggleUI.SheetState.hide, sheetId)
        }
    }

    /** The commands to the screen's views (lists, scroll views, inputs, maps, media players) an action gives. */
    private fun viewEvents(action: ZPMethodAction, params: HashMap<String, TypedValue?>): List<ScreenEvent> {
        fun p(param: ZPInputParam?) = param?.let { executor.resolveParam(it, params, null) }
        fun s(param: ZPInputParam?) = SystemMethodExecutor.text(p(param)).orEmpty()
        fun f(param: ZPInputParam?) = SystemMethodExecutor.number(p(param))?.toFloat()
        // A missing or non-numeric millisecond value becomes 0.
        fun l(param: ZPInputParam?) = SystemMethodExecutor.number(p(param))?.toLong() ?: 0L
        val events = ArrayList<ScreenEvent>()
        action.refreshView?.let { events.add(Refresh(s(it.listViewKey))) }
        action.listViewAction?.let { list ->
            list.scrollToItem?.let {
                // A missing index scrolls to item 0. The animation flag is on only for an explicit
                // true.
                events.add(ScrollTo(s(it.listViewKey), f(it.index)?.toInt() ?: 0, 0f, SystemMethodExecutor.bool(p(it.animated)) == true))
            }
            list.scrollBy?.let {
                // An animated scroll gets SCROLL_ANIMATION_MS. Otherwise the duration is 0,
                // meaning no animation.
                events.add(ScrollBy(s(it.listViewKey), f(it.offset) ?: 0f, if (SystemMethodExecutor.bool(p(it.animated)) == true) SCROLL_ANIMATION_MS else 0f))
            }
            list.refreshView?.let { events.add(Refresh(s(it.listViewKey))) }
            list.listViewItemAction?.let { nested ->
                val inner = nested.action?.let { viewEvents(it, params).firstOrNull() }
                if (inner != null) events.add(NestedViewAction(s(nested.listViewKey), 0, f(nested.index)?.toInt(), inner))
            }
        }
        action.scrollViewAction?.let { scroll ->
            scroll.scrollTo?.let { events.add(ScrollViewScrollTo(s(it.scrollViewKey), f(it.scrollOffset) ?: 0f, f(it.animationDuration) ?: 0f)) }
            scroll.scrollBy?.let { events.add(ScrollViewScrollBy(s(it.scrollViewKey), f(it.scrollOffset) ?: 0f, f(it.animationDuration) ?: 0f)) }
        }
        action.editViewAction?.let { edit ->
            if (edit.setFocusItemKey != null) events.add(FocusItem(s(edit.setFocusItemKey))) else if (edit.clearFocus != null) events.add(FocusItem(null))
        }
        action.mapViewAction?.let { map ->
            map.zoomToBound?.let {
                // The coordinate pattern is read against each row of coordinateData, as a map's markers are.
                val rows = SystemMethodExecutor.list(p(it.coordinateData))
                // With a coordinate pattern, each row gives a latitude and longitude pair, either
                // of which may be null. No rows still gives one pair resolved from params alone.
                // Without a pattern, the raw rows are passed on.
                val coordinates: List<Any?> = it.coordinate?.let { coordinate ->
                    rows.ifEmpty { listOf(TypedValue()) }.map { row ->
                        val values = HashMap(params).apply { row.jsonObject?.fields?.let { fields -> putAll(fields) } }
                        fun n(param: ZPInputParam?) = param?.let { SystemMethodExecutor.number(executor.resolveParam(it, values, null)) }
                        Pair(n(coordinate.latitude), n(coordinate.longitude))
                    }
                } ?: rows
                events.add(ZoomToBound(s(it.mapViewKey), coordinates, f(it.padding), f(it.animationDuration)))
            }
            // A missing marker index means 0. The info window is shown unless show resolves to
            // false.
            map.onMarkerInfoWindow?.let { events.add(OnInfoWindow(s(it.mapViewKey), f(it.markerIndex)?.toInt() ?: 0, SystemMethodExecutor.bool(p(it.show)) != false)) }
            map.zoomToMyLocation?.let { events.add(ZoomToMyLocation(s(it.mapViewKey), f(it.animationDuration), f(it.zoomLevel))) }
        }
        action.mediaPlayerAction?.let { media ->
            media.playOrPauseMedia?.let { events.add(PlayOrPause(s(it.mediaPlayerKey), it.playMode)) }
            media.stopMedia?.let { events.add(StopMedia(s(it.mediaPlayerKey))) }
            media.seekTo?.let { events.add(SeekTo(s(it.mediaPlayerKey), l(it.positionInMilliseconds))) }
            media.fastForwardOrRewind?.let { events.add(FastForwardOrRewind(s(it.mediaPlayerKey), l(it.offsetInMilliseconds))) }
            // A missing speed rate plays at 1.
            media.setPlaybackSpeed?.let { events.add(PlaybackSpeed(s(it.mediaPlayerKey), f(it.speedRate) ?: 1f)) }
        }
        return events
    }

    // ---- OS ----

    private fun context(): Context = executor.appConfig.context

    /**
     * For example, "dir/a.txt" becomes fileName "a.txt" and filePath "dir". A path without a slash
     * gets an empty filePath.
     */
    private fun fileOf(value: TypedValue): com.zoho.desk.platform.proto.type.File? = value.fileValue
        ?: value.stringValue?.let { path -> com.zoho.desk.platform.proto.type.File(fileName = path.substringAfterLast('/'), filePath = path.substringBeforeLast('/', "")) }

    private fun osAction(action: ZPOsAction, params: HashMap<String, TypedValue?>) {
        fun p(param: ZPInputParam?) = param?.let { executor.resolveParam(it, params, null) }
        fun s(param: ZPInputParam?) = SystemMethodExecutor.text(p(param))
        // Accepts a list or a single value. A missing value gives an empty list.
        fun strings(param: ZPInputParam?) = p(param)?.let { value ->
            value.jsonArray?.values?.mapNotNull { SystemMethodExecutor.text(it) } ?: listOfNotNull(SystemMethodExecutor.text(value))
        } ?: emptyList()
        fun files(param: ZPInputParam?) = p(param)?.let { value ->
            value.jsonArray?.values?.mapNotNull { fileOf(it) } ?: listOfNotNull(fileOf(value))
        } ?: emptyList()
        // Actions the code completes itself (clipboard, location, platform checks) yield null. The
        // others produce a request for the screen.
        val request: OsRequest? = when {
            action.textToSpeechAction != null -> speech(action.textToSpeechAction!!, params)
            action.copyToClipboard != null -> {
                val clipboard = context().getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText("text", s(action.copyToClipboard!!.content).orEmpty()))
                null
            }
            action.openShareSheet != null -> {
                val share = action.openShareSheet!!
                // Share precedence is url, then text, then files.
                when {
                    share.url != null -> OpenLink(s(share.url).orEmpty())
                    share.text != null -> OpenText(s(share.text).orEmpty())
                    share.data_ != null -> OpenFiles(files(share.data_!!.file_), s(share.data_!!.mimeType))
                    else -> null
                }
            }
            action.openCaller != null -> OpenCaller(s(action.openCaller!!.phoneNumber).orEmpty())
            action.openMessager != null -> OpenSms(s(action.openMessager!!.phoneNumber).orEmpty(), s(action.openMessager!!.content))
            action.openMailer != null -> {
                val mail = action.openMailer!!
                OpenMailer(strings(mail.toMailId), strings(mail.ccMailId), strings(mail.bccMailId), s(mail.subject), s(mail.body), files(mail.attachment))
            }
            action.getCurrentLocation != null -> {
                val location = action.getCurrentLocation!!
                val client = LocationServices.getFusedLocationProviderClient(context())
                @Suppress("MissingPermission")
                val current = Tasks.await(client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null))
                // With no current location, both outputs are written as null.
                applyOutput(params, location.latitude, current?.let { TypedValue(doubleValue = it.latitude) }, null)
                applyOutput(params, location.longitude, current?.let { TypedValue(doubleValue = it.longitude) }, null)
                null
            }
            action.checkIsAndroid != null -> {
                // On this platform the Android check always outputs true and the iOS check always
                // outputs false.
                applyOutput(params, action.checkIsAndroid!!.value_, TypedValue(boolValue = true), null)
                null
            }
            action.checkIsIOS != null -> {
                applyOutput(params, action.checkIsIOS!!.value_, TypedValue(boolValue = false), null)
                null
            }
            action.openFileWithDefaultApp != null -> {
                val open = action.openFileWithDefaultApp!!
                val file = p(open.file_)?.let { fileOf(it) } ?: throw IllegalArgumentException("File is missing to open")
                OpenFileWithDefaultApp(file, s(open.mimeType))
            }
            action.openSystemSettings != null -> OpenSystemSettings(action.openSystemSettings!!.screen)
            action.enableNotification != null -> OsRequest.EnableNotification
            action.disableNotification != null -> OsRequest.DisableNotification
            else -> null
        }
        // Requests are dropped when there is no screen.
        request?.let { screen?.performOsAction(it) }
    }

    /** The text-to-speech request of an action: speak with its event handlers, stop, pause, resume or configure. */
    private fun speech(speech: com.zoho.desk.platform.proto.businessLogic.ZPTextToSpeechAction, params: HashMap<String, TypedValue?>): OpenTts? {
        fun p(param: ZPInputParam?) = param?.let { executor.resolveParam(it, params, null) }
        fun s(param: ZPInputParam?) = SystemMethodExecutor.text(p(param))
        val speak = speech.speak
        val configuration = speech.configuration
        return when {
            speak != null -> {
                // Events without a methodId get no handler. The handler's arguments are resolved
                // when the event fires, and the event's own values override arguments of the same
                // name.
                fun handler(event: com.zoho.desk.platform.proto.ui.item.ZPAction?): ((Map<String, TypedValue?>) -> Unit)? =
                    event?.takeIf { it.methodId.isNotEmpty() }?.let { call ->
                        { values: Map<String, TypedValue?> ->
                            val arguments = executor.resolveArguments(call.arguments, params, ArrayList())
                            arguments.putAll(values)
                            executor.executeMethod(call.methodId, arguments, TriggerSource.METHOD_CALL)
                            Unit
                        }
                    }
                val handlers = mapOf(
                    "onSpeak" to handler(speak.onSpeak), "onComplete" to handler(speak.onComplete),
                    "onPause" to handler(speak.onPause), "onResume" to handler(speak.onResume),
                    "onStop" to handler(speak.onStop), "onError" to handler(speak.onError),
                    "getCurrentState" to handler(speak.getCurrentState)
                ).mapNotNull { (event, run) -> run?.let { event to it } }.toMap()
                OpenTts(s(speak.textToSpeechId).orEmpty(), OpenTts.Command.SPEAK, s(speak.text), handlers = handlers)
            }
            speech.stop != null -> OpenTts(s(speech.stop).orEmpty(), OpenTts.Command.STOP)
            speech.pause != null -> OpenTts(s(speech.pause).orEmpty(), OpenTts.Command.PAUSE)
            speech.resume != null -> OpenTts(s(speech.resume).orEmpty(), OpenTts.Command.RESUME)
            // Stop, pause and resume take precedence over configuration. The speed rate and pitch
            // are null when missing.
            configuration != null -> OpenTts(
                s(configuration.textToSpeechId).orEmpty(), OpenTts.Command.CONFIGURE,
                speedRate = SystemMethodExecutor.number(p(configuration.speedRate))?.toFloat(),
                pitch = SystemMethodExecutor.number(p(configuration.pitch))?.toFloat()
            )
            else -> null
        }
    }

    /** What a system method reads and writes while it runs in this method. */
    private inner class Scope(val params: HashMap<String, TypedValue?>) : SystemMethodExecutor.Scope {
        /**
         * The context is null if reading it throws.
         */
        override val context: Context? get() = runCatching { executor.appConfig.context }.getOrNull()
        override fun resolve(param: ZPInputParam?) = param?.let { executor.resolveParam(it, params, null) }
        override fun write(output: ZPOutput?, value: TypedValue?) = applyOutput(params, output, value, null)
        override fun runMethod(methodId: String, params: HashMap<String, TypedValue?>) =
            executor.executeMethod(methodId, params, TriggerSource.METHOD_CALL)
        override fun getLocale(): String? = (SettingValueSupplier(executor, 0)() as TypedValue).stringValue
        override fun setLocale(locale: String): String? =
            (executor.appConfig.getOrCreateAppState().localeManager as LocaleManager?)?.setLocale(locale)
    }

    /**
     * call() takes the first declared field holding a Message that is not a ZPOutput, so the
     * method's returnValue output is never mistaken for the call. It is null when no such field is
     * set.
     */
    companion object {
        /** The navigation id that opens the drawer of a drawer screen. */
        const val OPEN_DRAWER = "openDrawer"

        /** The navigation id that closes the drawer; a closed drawer stays as it is. */
        const val CLOSE_DRAWER = "closeDrawer"

        /** How long an animated list scroll takes, in milliseconds. */
        const val SCROLL_ANIMATION_MS = 300f

        /** The system method a ZPSystemMethod holds: the one message of its oneof that is set. */
        fun ZPSystemMethod.call(): Message<*, *>? = javaClass.declaredFields.firstNotNullOfOrNull { field ->
            field.isAccessible = true
            (field.get(this) as? Message<*, *>)?.takeIf { it !is ZPOutput }
        }
    }
}
