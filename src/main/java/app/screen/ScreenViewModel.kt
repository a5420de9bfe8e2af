/*
 * Backs one screen of an app definition. It looks the screen up by id in the app's loaded data,
 * seeds the screen's default variables and navigation arguments into the method executor's screen
 * values, builds item states for the layout and runs the onLoad method. Items raise actions
 * through performAction, which turns each event into "$"-named parameters and runs the action's
 * method on IO. Methods answer back through the ScreenHandler and PlatformBridge overrides, which
 * mostly post to Compose states or flows the views observe: navigation, sheets, the alert,
 * snackbars, the UI state, results and commands. getStateVariable binds each input param to the
 * screen values, the app-wide states, a preference or a static value.
 */
package app.screen

import android.content.pm.ActivityInfo
import android.widget.Toast
import android.content.res.Configuration
import app.sdk.AppFileNames
import app.resources.ResourceStates
import kotlinx.coroutines.flow.map
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.BottomSheetAction
import app.sdk.AppManager
import app.sdk.AppRegistry
import app.database.DatabaseStore
import app.event.ScreenCommand
import app.event.ScreenRequest
import app.handler.ScreenHandler
import app.events.ZPActionHandler
import androidx.compose.runtime.internal.composableLambdaInstance
import app.binding.ItemNode
import app.action.ActionRequest
import app.action.ActionEnvironment
import app.ui.binding.FabGroupMap
import app.ui.UiState
import app.items.PatternMethodRouter
import com.zoho.desk.platform.proto.ui.item.ZPPatternItem
import app.ui.binding.FabGroupView
import app.state.ZPActionData
import app.binding.ViewStateGenerationData
import app.binding.ZPItemWithPrefix
import com.google.android.gms.internal.mlkit_vision_barcode.f5_2
import com.zoho.desk.platform.proto.api.ZPRestAPI
import app.fab2.createScreen
import app.screen2.ScreenState
import app.state.StateRegistry
import app.interaction.InteractionEvent
import app.interaction.NoInteraction
import app.bridge2.ApiCallAdapter
import app.bridge3.PlatformBridge
import app.actions.TextToSpeechController
import app.pending.ScreenPending
import app.trace.TriggerSource
import app.media.MediaCommand
import app.methods.MethodExecutor
import app.method.TransactionCallback
import app.result.ResultListener
import app.sheet.BottomSheetCommand
import app.sheet.BottomSheetExpansion
import app.sheet.ShowBottomSheet
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.businessLogic.SetOrientation
import com.zoho.desk.platform.proto.businessLogic.ShowSnackBar
import com.zoho.desk.platform.proto.businessLogic.ShowToast
import com.zoho.desk.platform.proto.businessLogic.ZPSnackBarPosition
import com.zoho.desk.platform.proto.database.ReadTransaction
import com.zoho.desk.platform.proto.database.Transaction
import com.zoho.desk.platform.proto.screen.ZPScreen
import com.zoho.desk.platform.proto.screen.ZPScreenAction
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.platform.base.manager.ui.BottomSheetTransition
import com.zoho.platform.base.manager.ui.BottomSheetType
import com.zoho.platform.businesslogic.handler.data.ZPOsAction
import com.zoho.platform.common.InteractionTypeV2
import com.zoho.platform.data.action.*
import app.binding.StateValue as DynamicStateData
import app.binding.ValueSource as StateData
import app.binding.InputParamBase as StateVariable
import app.binding.StaticValue as StaticStateData
import app.binding.FontParam as KeyStateVariable
import com.zoho.platform.screen.`interface`.AlertPropertyUpdateInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * PlatformBridge calls that are not overridden below go to an ApiCallAdapter made with the app's
 * manager. The args map seeds the screen values of the same names in init.
 */
class ScreenViewModel(
    val appId: String,
    val screenId: String,
    val args: Map<String, TypedValue?>,
    val nativeInvoker: ScreenPending
) : ViewModel(), ScreenHandler, PlatformBridge by ApiCallAdapter(null, AppRegistry.getApp(appId)) {

    var eventCallback: Function2<Any?, Any?, Any?>? = null

    /**
     * Construction throws when the registry has no app for appId, so every member below can rely
     * on a non-null manager.
     */
    val appHandle: AppManager = AppRegistry.getApp(appId)
        ?: throw Exception("App $appId is not initialized")

    /**
     * Set by navigate, and set back to null by clearNavigation together with backNavigationState.
     */
    val navigationState: MutableState<NavigationRequest?> = mutableStateOf(null)

    /**
     * Set by navigateBack with the destination it was given, which may be null.
     */
    val backNavigationState: MutableState<BackNavigationRequest?> = mutableStateOf(null)

    /**
     * The single alert slot. setAlertDialogVisible fills and clears it, so a new alert replaces
     * the one held. The apply block runs while the view model is being constructed, so it can only
     * use members declared above it.
     */
    val alertDialogState: AlertDialogState = AlertDialogState().apply {
        viewModel = this@ScreenViewModel
        itemStates = LinkedHashMap()
        // The visibility flow is kept on the state as visibilityFlow. Its state data resolves
        // through getStateVariable in the view model's scope and falls back to a false bool.
        val visibility = MutableStateFlow<ZPInputParam?>(o0_2.b(ZPScope.Static, false))
        visibilityFlow = visibility
        stateData = DynamicStateData(
            g5_2.f(visibility, this@ScreenViewModel::getStateVariable, this@ScreenViewModel.viewModelScope),
            TypedValue(boolValue = false),
            null
        )
    }

    /**
     * Open bottom sheets, oldest first. handleBottomSheet appends a new entry on every show.
     * Hiding only changes an entry's transition and does not take it out of the list.
     */
    internal val bottomSheetFlow = MutableStateFlow<List<BottomSheetState>>(emptyList())
    internal val bottomSheets: StateFlow<List<BottomSheetState>> = bottomSheetFlow.asStateFlow()

    /**
     * Request keys that already have a result collector. Keys are added but never removed here, so
     * a second registerResultListener for the same key is ignored for the view model's lifetime
     * and the first listener keeps it.
     */
    val pendingRequestKeys = ArrayList<String>()

    val eventFlow = MutableSharedFlow<Any?>()
    val events: SharedFlow<Any?> = eventFlow.asSharedFlow()

    /**
     * Holds only the latest result. Being a StateFlow, it gives a collector that starts later the
     * current value at once, and observeResult filters by request key.
     */
    val resultFlow = MutableStateFlow<ScreenResult?>(null)
    val result: StateFlow<ScreenResult?> = resultFlow.asStateFlow()

    /**
     * There is one host per position. showSnackBar and dismissSnackBar use the top host only for
     * top_snack and the bottom host for every other position.
     */
    val topSnackBar = ScreenSnackBarHost()
    val bottomSnackBar = ScreenSnackBarHost()

    val actionEvents = MutableSharedFlow<Any?>()
    val closeEvents = MutableSharedFlow<Any?>()
    val replayEvents = MutableSharedFlow<Any?>(replay = 1)

    /**
     * App-wide values shared with the app's other screens. getStateVariable adds a missing name
     * here, seeded with its default.
     */
    val globalScopeStateMap = appHandle.constantStates

    /**
     * Stays empty until loadScreenStates publishes the whole built map at once, after all its
     * loaders have finished.
     */
    val itemStateFlow = MutableStateFlow<Map<String, Any?>>(emptyMap())
    val itemStates: StateFlow<Map<String, Any?>> = itemStateFlow.asStateFlow()
    /** Whether the screen's item states have been built once (an empty map is no sign of it). */
    val statesBuilt = MutableStateFlow(false)
    /** The screen's FAB bookkeeping, shared by its FAB groups and the bottom bar they notch. */
    val fabViewManager = app.fab.FabViewManager()

    val loadedStateFlow = MutableStateFlow<Any?>(null)
    val loadedState: StateFlow<Any?> = loadedStateFlow.asStateFlow()

    val loadedExtrasFlow = MutableStateFlow<Any?>(null)
    val loadedExtras: StateFlow<Any?> = loadedExtrasFlow.asStateFlow()

    val overlayStateFlow = MutableStateFlow<Any?>(null)
    val overlayState: StateFlow<Any?> = overlayStateFlow.asStateFlow()

    val uiState: MutableState<UiState?> = mutableStateOf(null)

    /** Asks for the notification permission through the app's activity, when there is one. */
    private val notificationPermission = appHandle.activity?.let { NotificationPermissionHandler.register(it, "$appId/$screenId/${System.identityHashCode(this)}") }

    /**
     * The speech controller is lazy, so it is only created when something first reads
     * speech.value. onCleared checks isInitialized before shutting it down for this reason. The
     * last lambda lets an OS action run a screen method; its params are copied into a new HashMap
     * first.
     */
    internal val osActionHandler = OsActionHost(
        appHandle.context,
        appId,
        notificationPermission,
        lazy { TextToSpeechController(appHandle.context, appId, appHandle.config, null) },
    ) { methodId, params -> methodExecutor.executeMethod(methodId, HashMap<String, TypedValue?>(params), TriggerSource.METHOD_CALL) }

    /**
     * These are the app-level methods, while screenMethodMap holds the screen's own.
     * MethodExecutor gets both.
     */
    val methodMap = appHandle.appData?.methods?.method ?: emptyMap()

    /**
     * Throws a NullPointerException during construction when there is no app data or no screen
     * with this id. A screen is a normal, drawer or bottom-bar screen, and the lookups below try
     * them in that order.
     */
    var currentScreen: ZPScreen = appHandle.appData?.screens?.find { it.screenId == screenId }!!

    /**
     * The first kind that has a method map wins. A missing map on one kind falls through to the
     * next, and the result is empty if none has one.
     */
    val screenMethodMap =
        currentScreen.normalScreen?.method
            ?: currentScreen.drawerScreen?.method
            ?: currentScreen.bottomBarScreen?.method
            ?: emptyMap()

    val apiMap: Map<String, ZPRestAPI> = appHandle.appData?.apis ?: emptyMap()

    val transactionMap: Map<String, Transaction> =
        appHandle.appData?.database?.transactions ?: emptyMap()

    /**
     * An empty id means the screen has no onLoad action, and runOnLoadMethod returns at once for
     * it. It is declared after currentScreen because Kotlin initializes properties in textual
     * order.
     */
    val onLoadMethodId: String = findOnLoadMethodId() ?: ""

    /** Item states by item key, filled as the screen's items are set up; [screenState] reads them. */
    val containerStates: MutableMap<String, ItemNode> = LinkedHashMap()

    /** The states of the definition's UI patterns drawn on this screen, by pattern key. */
    val patternStates = LinkedHashMap<String, MutableMap<ZPInputParam, MutableState<Any?>?>?>()

    /** Whether the dark theme applies: the stored theme mode, or the device's setting for System. */
    val isDarkTheme: StateFlow<Boolean> = run {
        // Masks uiMode to the night bits. It is read afresh on each call, so a System mode follows
        // the configuration current at the moment a mode value arrives.
        val deviceDark = { (appHandle.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES }
        // Only the exact strings Dark and Light force a theme; any other stored value means follow
        // the device. Sharing starts eagerly, and the device setting is the value until the stored
        // mode is read.
        appHandle.config.observeAs<String>(AppFileNames.getThemeModeKey(appId))
            .map { mode -> when (mode) { "Dark" -> true; "Light" -> false; else -> deviceDark() } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, deviceDark())
    }

    /**
     * The state every item of this screen is drawn with: the app's fonts, colours and locale, the
     * screen's item states and the callback its items raise actions through.
     */
    val screenState: ScreenState by lazy {
        // Built on the first read. The callback accepts an item action wrapped in ZPActionData or
        // a bare ZPActionHandler and drops anything else. itemFlow receives only the values of
        // screenEvents that are ScreenCommands.
        createScreen(
            screenId = screenId,
            data = appHandle.getOrCreateAppState(),
            // Items send their actions as ZPActionData (the request with its action), fabs as the request.
            callback = { action -> ((action as? ZPActionData)?.actionHandler ?: action as? ZPActionHandler)?.let { doPerform(it) } },
            sessionScreen = composableLambdaInstance(screenId.hashCode(), false) {},
            eventManager = StateRegistry(0),
            itemStateMap = itemStates,
            sContainerState = containerStates,
            isScrollable = true
        ).apply { itemFlow = screenEvents.filterIsInstance<ScreenCommand>() }
    }

    /**
     * Null when the app has no database. readTransaction then returns null and writeTransaction
     * does nothing.
     */
    val database: DatabaseStore? = appHandle.database

    val bufferedEvents = MutableSharedFlow<Any?>(replay = 10)

    /**
     * No replay and no buffer. A value emitted while nobody collects is lost, and emit suspends
     * until every current collector has taken the value.
     */
    val screenEvents = MutableSharedFlow<Any?>()

    /**
     * Lazy, but the init block reads it, so it is built during construction. It is handed this
     * view model along with the method, API and transaction maps.
     */
    val methodExecutor: MethodExecutor by lazy {
        MethodExecutor(
            screenMethodMap,
            methodMap,
            appId,
            this,
            apiMap,
            null,
            appHandle.getOrCreateAppState().imageResolver,
            transactionMap,
            screenId,
            appHandle.plugin,
            currentScreen.name,
        )
    }

    /**
     * Kotlin runs this block after the properties declared above it. Those declared below it, such
     * as screenRequests, backPressedMethodId and the FAB group fields, are initialized only
     * afterwards.
     */
    init {
        // Launched on the view model's main scope. Item states are published only when every
        // loader inside it has finished.
        viewModelScope.launch { loadScreenStates(this) }

        // Each default is resolved through the executor, and the param's literal value is used
        // when resolution yields null. A null default writes null. Every default is written as a
        // Screen-scope output under its variable's name.
        val defaultVars = currentScreen.normalScreen?.defaultScreenVariable
            ?: currentScreen.drawerScreen?.defaultScreenVariable
            ?: currentScreen.bottomBarScreen?.defaultScreenVariable
            ?: emptyMap()
        val executor = methodExecutor
        for ((varName, defaultInput) in defaultVars) {
            val outputs = LinkedHashMap<String, TypedValue?>()
            val output = ZPOutput(varName, ZPScope.Screen)
            val typedVal = if (defaultInput != null) {
                executor.resolveParam(defaultInput, emptyMap(), null) ?: defaultInput.value_
            } else {
                null
            }
            executor.outputWriter.writeOutput(outputs, output, typedVal, null)
        }

        // Each argument creates its screen value when the name is missing, starting from an empty
        // TypedValue when the argument is null. The argument itself is then emitted, which
        // replaces any value already there. Example: a default "id" = "0" followed by an argument
        // "id" = "7" leaves "7".
        val argsExecutor = methodExecutor
        for ((key, value) in args) {
            @Suppress("UNCHECKED_CAST")
            val state = argsExecutor.screenValues.getOrPut(key) {
                MutableStateFlow(value ?: TypedValue())
            } as MutableStateFlow<TypedValue?>
            // The emit runs on Main.immediate in a scope of its own rather than in viewModelScope,
            // so clearing the view model does not cancel it.
            CoroutineScope(Dispatchers.Main.immediate).launch(Dispatchers.Main.immediate) {
                state.emit(value)
            }
        }

        // Launched last, on IO. Nothing waits for loadScreenStates, so the onLoad method may run
        // before the item states are published.
        viewModelScope.launch(Dispatchers.IO) { runOnLoadMethod() }
    }

    /**
     * Takes the first onLoad action of the first screen kind that has one. A kind whose actions
     * have no onLoad falls through to the next kind, and the result is null when no kind has one.
     */
    private fun findOnLoadMethodId(): String? {
        return currentScreen.normalScreen?.actions
            ?.find { it.actionType == ZPScreenAction.ZPScreenActionType.onLoad }?.methodId
            ?: currentScreen.drawerScreen?.actions
                ?.find { it.actionType == ZPScreenAction.ZPScreenActionType.onLoad }?.methodId
            ?: currentScreen.bottomBarScreen?.actions
                ?.find { it.actionType == ZPScreenAction.ZPScreenActionType.onLoad }?.methodId
    }

    /**
     * Each key gets one collector that lives until viewModelScope is cancelled. Example:
     * registering "pick" with listener A and then with listener B leaves only A receiving the
     * results for "pick".
     */
    override fun registerResultListener(requestKey: String, listener: ResultListener?) {
        val keys = pendingRequestKeys
        if (keys.contains(requestKey)) {
            return
        }
        keys.add(requestKey)
        viewModelScope.launch { observeResult(requestKey, listener) }
    }

    override fun onScreenCommand(command: ScreenCommand?) {
        // Launched because emitting to screenEvents can suspend on a slow collector, while this
        // override cannot suspend.
        viewModelScope.launch { processScreenCommand(command) }
    }

    /**
     * This is also what finishActivity runs below.
     */
    override fun startContextTask() {
        // No action of the definition asks for a context task; there is nothing to run.
    }

    override fun showToast(message: String?, duration: ShowToast.ZPToastDuration) {
        // The launch lets a caller on any thread post a toast, and displayToast switches to the
        // main thread.
        viewModelScope.launch { displayToast(message, duration) }
    }

    /**
     * The param resolves to a sheet id. A show looks the sheet up, builds its item states into a
     * new map and appends a new state, even when a sheet with that id is already open. A toggle or
     * hide acts on the newest sheet with that id, or on the newest sheet of all when none matches.
     * Any other action with an id does nothing.
     */
    override fun handleBottomSheet(action: BottomSheetAction, param: ZPInputParam?) {
        val hide = BottomSheetCommand.HIDE
        val sheets = bottomSheetFlow
        if (param != null) {
            // A param that resolves to no string value is handled as if no param were given, so it
            // falls through to the check at the end.
            val sheetId = methodExecutor.resolveParam(param, emptyMap(), null)?.stringValue
            if (sheetId != null) {
                if (action is ShowBottomSheet) {
                    // Only the normal and drawer layouts are searched, so a show on a bottom-bar
                    // screen, or with an unknown id, throws.
                    val sheet = currentScreen.normalScreen?.layout?.bottomSheets?.get(sheetId)
                        ?: currentScreen.drawerScreen?.layout?.bottomSheets?.get(sheetId)
                        ?: throw Exception("Bottom sheet with id $sheetId not found in screen $screenId")
                    val sheetItemStates = HashMap<String, Any?>()
                    buildItemStates(sheetItemStates, sheet.item ?: ZPItem())
                    val sheetState = BottomSheetState(this, sheetId, sheet, sheetItemStates, sheet)
                    val type = action.type
                    sheetState.sheetType.value = type
                    // Auto and Full always open fully and ignore the expansion. AutoExpand and
                    // PartialExpand follow it. Example: PartialExpand with Partial expansion opens
                    // at Partial, and with Full expansion opens at Full.
                    sheetState.transition.value = when (type) {
                        BottomSheetType.Auto, BottomSheetType.Full -> BottomSheetTransition.Full
                        BottomSheetType.AutoExpand, BottomSheetType.PartialExpand -> when (action.expansion) {
                            BottomSheetExpansion.Full -> BottomSheetTransition.Full
                            BottomSheetExpansion.Partial -> BottomSheetTransition.Partial
                        }
                    }
                    // update builds a new list, so collectors of bottomSheets see the change. The
                    // new sheet is last, which makes it the one that toggle and hide pick when
                    // several sheets share an id.
                    sheets.update { it + sheetState }
                } else if (action == BottomSheetCommand.TOGGLE) {
                    val sheetState = sheets.value.lastOrNull { it.sheetId == sheetId }
                    if (sheetState != null) {
                        sheetState.toggle()
                        return
                    }
                    // No sheet has this id, so the newest sheet is toggled instead. With no sheets
                    // at all, nothing happens.
                    sheets.value.lastOrNull()?.toggle()
                    return
                } else if (action == hide) {
                    val sheetState = sheets.value.lastOrNull { it.sheetId == sheetId }
                    if (sheetState != null) {
                        // Hidden only changes the transition. The entry stays in the list.
                        sheetState.transition.value = BottomSheetTransition.Hidden
                        return
                    }
                    sheets.value.lastOrNull()?.transition?.value = BottomSheetTransition.Hidden
                    return
                }
                return
            }
        }
        // Without a usable id only a hide is accepted, and it hides the newest sheet. Any other
        // action throws.
        if (action != hide) {
            throw Exception("Bottom sheet id is required to open the bottom sheet")
        }
        sheets.value.lastOrNull()?.transition?.value = BottomSheetTransition.Hidden
    }

    override fun navigateBack(destination: String?) {
        // A new request object is set each time, so even a repeated destination is posted again as
        // a change.
        backNavigationState.value = BackNavigationRequest(destination)
    }

    /**
     * Showing replaces whatever alert is held. Hiding only acts when the id matches the alert
     * being held, and a hide for any other id is ignored.
     */
    override fun setAlertDialogVisible(alertId: String?, visible: Boolean) {
        // A null id is ignored for both showing and hiding.
        if (alertId == null) return
        val state = alertDialogState
        if (visible) {
            val viewModel = state.viewModel
            // Alerts are looked up in the screen's normal or drawer layout. An unknown id leaves the
            // current alert unchanged.
            val dialog = viewModel.currentScreen.normalScreen?.layout?.alertDialogs?.get(alertId)
                ?: viewModel.currentScreen.drawerScreen?.layout?.alertDialogs?.get(alertId)
            if (dialog != null) {
                state.dialog = dialog
                state.alertId = alertId
                val item = dialog.item
                if (item != null) {
                    // The states are built into the alert's existing itemStates map. That map is
                    // not cleared here, so states built for an earlier alert stay in it beside the
                    // new ones.
                    viewModel.buildItemStates(state.itemStates, item)
                }
                state.item = item
                // Without a property updater the dialog's properties are not passed on.
                state.propertyUpdater?.updateProperty(dialog.property_)
                // The fields are set before showDialog is launched on IO.
                viewModel.viewModelScope.launch(Dispatchers.IO) { state.showDialog() }
            }
        } else {
            if (state.alertId == alertId) {
                // hideDialog is launched on IO, while the fields below are cleared at once on the
                // calling thread.
                state.viewModel.viewModelScope.launch(Dispatchers.IO) { state.hideDialog() }
                state.dialog = null
                state.alertId = null
                state.item = null
                state.propertyUpdater?.updateProperty(null)
            }
        }
    }

    override fun performOsAction(action: ZPOsAction) {
        // Launched so that a caller that cannot suspend can start an OS action.
        viewModelScope.launch { processOsAction(action) }
    }

    override fun onMediaCommand(command: MediaCommand?) {
        viewModelScope.launch { processMediaCommand(command) }
    }

    override fun updateVariable(key: String?, param: ZPInputParam?, valueParam: ZPInputParam?) {
        // Resolution and the write happen in the launched coroutine, on the view model's main
        // scope.
        viewModelScope.launch { assignVariable(param, valueParam, key) }
    }

    /** Hands a method's command to the screen's views, which collect [screenEvents] (PlatformActionCoroutine kind 5). */
    private suspend fun processScreenCommand(command: ScreenCommand?) {
        // A null command is dropped. Otherwise emit waits until every current collector has taken
        // it.
        command?.let { screenEvents.emit(it) }
    }

    /** Hands a media player command to the screen's views, like any other view command. */
    private suspend fun processMediaCommand(command: MediaCommand?) {
        // A null command is dropped. Media commands go out on the same flow as screen commands.
        command?.let { screenEvents.emit(it) }
    }

    /** System pickers a method asks for; the screen's picker host ([ScreenEventHandler]) opens them. */
    val screenRequests = MutableSharedFlow<ScreenRequest>(extraBufferCapacity = 8)

    private suspend fun processScreenRequest(request: ScreenRequest?) {
        request?.let { screenRequests.emit(it) }
    }

    /** Writes the value [valueParam] resolves to into the variable [param] names, in its scope. */
    private fun assignVariable(param: ZPInputParam?, valueParam: ZPInputParam?, key: String?) {
        // There is nothing to write without a target param.
        param ?: return
        val executor = methodExecutor
        val value = valueParam?.let { executor.resolveParam(it, emptyMap(), null) ?: it.value_ }
        executor.outputWriter.writeOutput(LinkedHashMap(), ZPOutput(param.name, param.scope), value, null)
    }

    /**
     * All three loaders write into one shared LinkedHashMap. They do not suspend, so on the
     * main-thread scope init passes in, each runs to the end in turn.
     */
    suspend fun loadScreenStates(scope: CoroutineScope) {
        val itemStateMap = LinkedHashMap<String, Any?>()
        // The loaders run at once. Nothing is published until all have finished.
        val screenVariables = scope.async { loadScreenVariables() }
        val sharedItems = scope.async { loadItemStates(itemStateMap) }
        val fabGroups = scope.async { prepareFabGroups(itemStateMap) }
        screenVariables.await()
        sharedItems.await()
        fabGroups.await()
        // If a loader throws, the whole load fails and no item state is published.
        itemStateMap.forEach { (key, state) -> if (state is ItemNode) containerStates[key] = state }
        itemStateFlow.emit(itemStateMap)
        statesBuilt.value = true
    }

    /** The screen's variables, each a screen-scope flow seeded with its value in the app's locale. */
    private fun loadScreenVariables() {
        // getOrPut keeps the flow and value of any name already in the screen values, and only
        // missing names are seeded. The locale is read once, so a later locale change does not
        // seed them again.
        val variables = currentScreen.normalScreen?.screenVariable
            ?: currentScreen.drawerScreen?.screenVariable
            ?: currentScreen.bottomBarScreen?.screenVariable
            ?: return
        val locale = appHandle.localeManager.locale.value
        variables.forEach { (name, resource) ->
            methodExecutor.screenValues.getOrPut(name) { MutableStateFlow(ResourceStates.resolveValue(resource, locale)) }
        }
    }

    /**
     * The states of the items the screen's layout draws: top bar, floating and collapsing header,
     * container, bottom navigation bar and snackbars. Sheets and the alert build theirs when they open.
     */
    private fun loadItemStates(itemStateMap: Map<String, Any?>) {
        // Bottom-bar screens have no layout here and build nothing. Absent slots are skipped, and
        // every snackbar with an item is built too.
        val layout = currentScreen.normalScreen?.layout ?: currentScreen.drawerScreen?.layout ?: return
        val container = layout.container
        listOfNotNull(
            layout.topNavigationBar?.topNavigationSegment?.item,
            container?.floatingHeader?.item,
            container?.collapsingHeader?.collapsingHeaderSegment?.item,
            container?.containerSegment?.item,
            layout.bottomNavigationBar?.item,
        ).plus(layout.snackBars.values.mapNotNull { it.item })
            .forEach { buildItemStates(itemStateMap, it) }
    }

    /**
     * Maps a bound variable to a live state or a static value according to its param's scope. A
     * variable without an input param becomes a static value with every part null.
     */
    fun getStateVariable(variable: StateVariable): StateData {
        // Every branch below starts from the param returned here.
        val param = variable.inputParam() ?: return StaticStateData(null, null, null)
        val app = appHandle
        // branches follow the ordinal order of ZPScope
        return when (param.scope.ordinal) {
            // This branch uses the app-wide store.
            2 -> {
                val globalStates = globalScopeStateMap
                val name = param.name
                // A literal equal to an empty TypedValue counts as unset, so the variable's
                // default seeds a new flow. A name that already exists keeps its flow, and neither
                // value is used. Example: empty literal with default 5 on a new name gives a flow
                // starting at 5.
                val defaultValue = param.value_?.takeIf { it != TypedValue() } ?: variable.defaultValue
                @Suppress("UNCHECKED_CAST")
                val state = globalStates.getOrPut(name) { MutableStateFlow(defaultValue) } as StateFlow<TypedValue?>
                DynamicStateData(state, param.value_, param.jsonDotPath)
            }

            // This branch works like the app-wide branch above, but uses the screen values the
            // method executor writes.
            1 -> {
                val screenStates = methodExecutor.screenValues
                val name = param.name
                val defaultValue = param.value_?.takeIf { it != TypedValue() } ?: variable.defaultValue
                @Suppress("UNCHECKED_CAST")
                val state = screenStates.getOrPut(name) { MutableStateFlow(defaultValue) } as StateFlow<TypedValue?>
                DynamicStateData(state, param.value_, param.jsonDotPath)
            }

            // This branch is static: the literal is given as is, with the non-empty literal or the
            // variable's default as the second value.
            3 -> {
                val resourceValue = param.value_
                val fallbackValue = param.value_?.takeIf { it != TypedValue() } ?: variable.defaultValue
                StaticStateData(resourceValue, fallbackValue, param.jsonDotPath)
            }

            // These are resolved by the variable's subtype. A key variable (a font) yields its own
            // name as the string value; any other is the app resource or theme colour of that
            // name, as a state that follows the locale and theme.
            4 -> when (variable) {
                is KeyStateVariable -> StaticStateData(
                    TypedValue(stringValue = param.name),
                    param.value_,
                    param.jsonDotPath
                )

                else -> DynamicStateData(app.getOrCreateAppState().themeColors.getColor(param.name), param.value_, param.jsonDotPath)
            }

            // Unlike the static branch above, the variable's default comes first and the literal
            // second. Each of them is null when it equals an empty TypedValue.
            0 -> StaticStateData(
                variable.defaultValue?.takeIf { it != TypedValue() },
                param.value_?.takeIf { it != TypedValue() },
                param.jsonDotPath
            )

            // Each call builds a new preference flow and a new collector. Repeated lookups
            // of the same name do not share one.
            5 -> {
                val valueFlow = app.config.observe(param.name)
                // This starts collecting eagerly on IO in the view model's scope. Until the stored
                // preference arrives, the state holds a TypedValue with a null stringValue.
                val state = valueFlow.stateIn(
                    CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO),
                    SharingStarted.Eagerly,
                    TypedValue(stringValue = null)
                )
                DynamicStateData(state, param.value_, param.jsonDotPath)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs the method of an item's action with the event's values and the action's arguments.
     * [interaction] is what fired it, or NoInteraction.
     */
    private fun executeAction(actionHandler: ZPActionHandler, params: HashMap<String, Any?>, interaction: Any) {
        // An empty method id runs nothing. Event values that are not TypedValues stay as keys with
        // null values. Arguments resolved against the event values are merged on top, so an
        // argument named like an event value replaces it. The interaction is not read here.
        if (actionHandler.methodId.isEmpty()) return
        val methodParams = HashMap<String, TypedValue?>()
        params.forEach { (name, value) -> methodParams[name] = value as? TypedValue }
        val arguments = actionHandler.arguments.filterIsInstance<ZPArgument>()
        // The arguments see the event values, so they can refer to them, for example to "$value".
        methodParams.putAll(methodExecutor.resolveArguments(arguments, methodParams, ArrayList()))
        methodExecutor.executeMethod(actionHandler.methodId, methodParams, TriggerSource.METHOD_CALL)
    }

    /** Carries out an OS action (share, call, mail, settings, notifications ...) with the screen's OS host. */
    private suspend fun processOsAction(action: ZPOsAction) {
        // A new handler is made for each action, and all of them share the one OS host and its
        // speech controller.
        OsActionHandler(osActionHandler).handleAction(action)
    }

    /** Runs the screen's onLoad method, if it has one. */
    private fun runOnLoadMethod() {
        // An empty id means there is no onLoad method.
        if (onLoadMethodId.isEmpty()) return
        methodExecutor.executeMethod(onLoadMethodId, HashMap(), TriggerSource.METHOD_CALL)
    }

    /** Hands each result set under [requestKey] to [listener]. */
    private suspend fun observeResult(requestKey: String, listener: ResultListener?) {
        // Collects until viewModelScope is cancelled, and a null data map reaches the listener as
        // an empty one. A StateFlow conflates, so of two results set in quick succession only the
        // last may be delivered.
        result.collect { screenResult ->
            if (screenResult != null && screenResult.requestKey == requestKey) {
                listener?.onResult(screenResult.data.orEmpty())
            }
        }
    }

    private suspend fun displayToast(message: String?, duration: ShowToast.ZPToastDuration) {
        withContext(Dispatchers.Main) {
            // Every duration other than Long shows a short toast.
            val length = if (duration == ShowToast.ZPToastDuration.Long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(appHandle.context, message.orEmpty(), length).show()
        }
    }

    /** Rotates or locks the screen of the app's activity. */
    private suspend fun applyOrientation(orientation: SetOrientation.ScreenOrientation) {
        // Does nothing without an activity. The orientation is then set on the main thread.
        val activity = appHandle.activity ?: return
        withContext(Dispatchers.Main) {
            activity.requestedOrientation = when (orientation) {
                SetOrientation.ScreenOrientation.UNSPECIFIED -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                SetOrientation.ScreenOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                SetOrientation.ScreenOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                SetOrientation.ScreenOrientation.SENSOR_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                SetOrientation.ScreenOrientation.SENSOR_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                SetOrientation.ScreenOrientation.LOCKED -> ActivityInfo.SCREEN_ORIENTATION_LOCKED
            }
        }
    }

    /** The screen's onBackPressed method; while it has one, back runs it instead of leaving. */
    val backPressedMethodId: String? =
        (currentScreen.normalScreen?.actions ?: currentScreen.drawerScreen?.actions ?: currentScreen.bottomBarScreen?.actions)
            ?.find { it.actionType == ZPScreenAction.ZPScreenActionType.onBackPressed }?.methodId
            ?.takeIf { it.isNotEmpty() }

    fun onBackPressed() {
        // With no method this returns at once. With one, the method runs on IO, and nothing in
        // this view model leaves the screen.
        val methodId = backPressedMethodId ?: return
        viewModelScope.launch(Dispatchers.IO) { methodExecutor.executeMethod(methodId, HashMap(), TriggerSource.METHOD_CALL) }
    }

    /** Runs the screen's onLocaleChanged method, with the new locale as $locale. */
    fun onLocaleChanged(locale: String?) {
        // Looked up on every call from the first kind's actions only. An empty method id is not
        // filtered out here, unlike the back method. A null locale is passed as an empty string.
        val methodId = (currentScreen.normalScreen?.actions ?: currentScreen.drawerScreen?.actions ?: currentScreen.bottomBarScreen?.actions)
            ?.find { it.actionType == ZPScreenAction.ZPScreenActionType.onLocaleChanged }?.methodId
            ?: return
        viewModelScope.launch(Dispatchers.IO) {
            methodExecutor.executeMethod(methodId, hashMapOf("\$locale" to TypedValue(stringValue = locale.orEmpty())), TriggerSource.METHOD_CALL)
        }
    }

    fun clearNavigation() {
        // Both requests are cleared together.
        navigationState.value = null
        backNavigationState.value = null
    }

    /**
     * The walk starts from the given item alone. Each call gets a fresh arguments map unless one
     * is passed in. The method calls of states built for a [pattern] name keys of its methods map.
     */
    fun buildItemStates(
        itemStates: Map<String, Any?>,
        item: ZPItem,
        uiStateId: String? = null,
        arguments: MutableMap<ZPInputParam, TypedValue> = LinkedHashMap(),
        pattern: ZPPatternItem? = null,
    ) {
        // Every root item starts with an empty prefix. With a pattern, the data's method calls are
        // wrapped by PatternMethodRouter before the data is handed on.
        val data = generationData(arrayListOf(ZPItemWithPrefix(item, "")), itemStates, uiStateId, arguments)
        f5_2.a(if (pattern == null) data else data.copy(invokeMethodCall = PatternMethodRouter.routeCalls(pattern, data.invokeMethodCall)))
    }

    /** What the item states of [items] are built with: this screen's variables, scope and method calls. */
    private fun generationData(
        items: List<ZPItemWithPrefix>,
        itemStates: Map<String, Any?>,
        uiStateId: String? = null,
        arguments: MutableMap<ZPInputParam, TypedValue> = LinkedHashMap(),
    ) = ViewStateGenerationData(
        items = items,
        itemStates = itemStates,
        getStateVariable = this::getStateVariable,
        coroutineScope = viewModelScope,
        uiPatterns = patternStates,
        uiStateKey = uiStateId,
        arguments = arguments,
        invokeMethodCall = { action -> invokeMethodCall(action) },
        isLive = false,
        chunkSize = appHandle.maxConcurrent,
        // A value an item sets is written to the screen variable of that name.
        setValue = { _, value, key, _ -> methodExecutor.screenValues[key]?.value = value as? TypedValue },
        logMethod = { _, _, _, _ -> },
        parentArgs = emptyList(),
        isDarkTheme = isDarkTheme,
        // A slider label's format method gets the value as its first parameter; its result is shown.
        runMethod = ActionEnvironment { methodId, value ->
            val params = HashMap<String, TypedValue?>()
            // Only the method's first declared input param receives the value, and a method that
            // cannot be found runs with no params. Example: slider value 0.5 and a format method
            // whose first param is v gives {v: 0.5}.
            methodExecutor.findMethod(methodId)?.inputParams?.firstOrNull()?.let { params[it.name] = value }
            // The executor's result is what the lambda returns.
            methodExecutor.executeMethod(methodId, params, TriggerSource.METHOD_CALL)
        },
        evaluateMethod = { request -> methodExecutor.executeMethod(request.methodId, HashMap(request.parameterData), TriggerSource.METHOD_CALL) },
    )

    /**
     * An item's call of a screen method: an item action runs like any other; an item action of a
     * list row (a request with its view action) runs with the row's values as well as the event's;
     * a method request (a tab's select or deselect method) runs with its parameters and hands each
     * output back.
     */
    private fun invokeMethodCall(action: Any?) {
        // The checks run in order: an action handler, then a request carrying a view action, then
        // any other request. Anything else is ignored.
        when {
            action is ZPActionHandler -> doPerform(action)
            // The parameter data is copied, so performAction can add event values without touching
            // the caller's map.
            action is ActionRequest && action.viewActionEvent != null -> performAction(action.viewActionEvent, HashMap<String, Any?>(action.parameterData))
            // A copy: a tab clears its parameter map as soon as the call returns.
            action is ActionRequest -> HashMap(action.parameterData).let { params -> viewModelScope.launch(Dispatchers.IO) {
                // Runs on IO. Each field of the result's JSON object is passed to onResult by
                // name. A null result or a missing onResult passes nothing back.
                val result = methodExecutor.executeMethod(action.methodId, params, TriggerSource.METHOD_CALL)
                action.onResult?.let { onResult -> result?.jsonObject?.fields?.forEach { (name, value) -> onResult(name, value) } }
            } }
        }
    }

    /** The container's FAB groups of the normal or drawer screen, for the FAB renderer; null without any. */
    var containerFabGroups: FabGroupMap? = null
        /**
         * Written only by prepareFabGroups, and only while it is still null.
         */
        private set

    /** The FAB groups of the normal or drawer screen's bottom navigation bar; null without any. */
    var bottomBarFabGroups: FabGroupView? = null
        private set

    /** Builds the container's and the bottom bar's FAB groups and the states of their custom FABs into [itemStateMap]. */
    private fun prepareFabGroups(itemStateMap: Map<String, Any?>) {
        // The bottom bar's FABs are handled first, so the early return below, taken when the
        // container has no FAB group view, does not skip them. Custom FAB items build their states
        // into the shared map, and each group's generation data has no items of its own but points
        // at that same map.
        val layout = currentScreen.normalScreen?.layout ?: currentScreen.drawerScreen?.layout
        val barGroupView = layout?.bottomNavigationBar?.fabGroupView
        barGroupView?.fabGroupList?.forEach { group ->
            group.fabList.forEach { fab -> fab.customFab?.let { buildItemStates(itemStateMap, it) } }
        }
        // Kept once it is set, so a second run does not replace the bar's groups.
        if (bottomBarFabGroups == null && barGroupView != null) bottomBarFabGroups = FabGroupView(barGroupView, generationData(emptyList(), itemStateMap))
        val fabGroupView = layout?.container?.fabGroupView ?: return
        fabGroupView.fabGroupList.forEach { group ->
            group.fabList.forEach { fab -> fab.customFab?.let { buildItemStates(itemStateMap, it) } }
        }
        // The first state wins, so running again never replaces the groups already held.
        if (containerFabGroups == null) containerFabGroups = FabGroupMap(fabGroupView, generationData(emptyList(), itemStateMap))
    }

    override suspend fun readTransaction(
        transaction: ReadTransaction,
        params: HashMap<String, Any?>,
        callback: TransactionCallback
    ): Any? {
        // Parameter values that are not TypedValues are passed as null, and the result is null
        // when there is no database.
        return database?.read(transaction, params.mapValues { it.value as? TypedValue }, callback)
    }

    /**
     * Each event kind adds its values to params under "$" names, in place, and picks an
     * interaction type. Kinds without a type, such as custom events, media duration or unlisted
     * kinds, still run the method. Example: a text change to "ab" by the user adds $value "ab" and
     * $isProgrammaticallyChanged false.
     */
    fun performAction(actionHandler: ZPActionHandler, params: HashMap<String, Any?>) {
        var interaction: Any = NoInteraction
        val handlerId = actionHandler.key
        val interactionEvent: InteractionEvent? = when (val event = actionHandler.type) {
            TapEvent -> InteractionEvent(InteractionTypeV2.TAP, handlerId)
            DoubleTapEvent -> InteractionEvent(InteractionTypeV2.DOUBLE_TAP, handlerId)
            LongPressEvent -> InteractionEvent(InteractionTypeV2.LONG_PRESS, handlerId)
            LeftSwipeEvent -> InteractionEvent(InteractionTypeV2.LEFT_SWIPE, handlerId)
            RightSwipeEvent -> InteractionEvent(InteractionTypeV2.RIGHT_SWIPE, handlerId)
            PickerCancelEvent -> InteractionEvent(InteractionTypeV2.PICKER_CANCEL, handlerId)
            WebContentLoadedEvent -> InteractionEvent(InteractionTypeV2.WEB_CONTENT_LOADED, handlerId)
            WebPageFinishedEvent -> InteractionEvent(InteractionTypeV2.WEB_PAGE_FINISHED, handlerId)
            is CheckChangeEvent -> {
                params["\$value"] = TypedValue(boolValue = event.checked)
                params["\$isProgrammaticallyChanged"] = TypedValue(boolValue = event.isProgrammaticallyChanged)
                InteractionEvent(InteractionTypeV2.CHECKBOX_CHECK_CHANGE, handlerId)
            }

            is TextChangeEvent -> {
                params["\$value"] = TypedValue(stringValue = event.text)
                params["\$isProgrammaticallyChanged"] = TypedValue(boolValue = event.isProgrammaticallyChanged)
                InteractionEvent(InteractionTypeV2.TEXT_CHANGE, handlerId)
            }

            is FocusChangeEvent -> {
                params["\$isFocused"] = TypedValue(boolValue = event.isFocused)
                params["\$value"] = TypedValue(stringValue = event.text)
                InteractionEvent(InteractionTypeV2.FOCUS_CHANGE, handlerId)
            }

            is SliderChangeEvent -> {
                params["\$value"] = TypedValue(floatValue = event.value)
                InteractionEvent(InteractionTypeV2.SLIDER_PROGRESS_CHANGE, handlerId)
            }

            is SliderChangeEndEvent -> {
                params["\$value"] = TypedValue(floatValue = event.value)
                // Slider end, range start, range end and a few others share PROGRESS_END. The
                // handler tells them apart only by whether $value, $from or $to is present.
                InteractionEvent(InteractionTypeV2.PROGRESS_END, handlerId)
            }

            is RangeChangeEvent -> {
                params["\$from"] = TypedValue(floatValue = event.from)
                params["\$to"] = TypedValue(floatValue = event.to)
                InteractionEvent(InteractionTypeV2.RANGE_SLIDER_PROGRESS_CHANGE, handlerId)
            }

            is RangeStartEndEvent -> {
                params["\$from"] = TypedValue(floatValue = event.from)
                // Only $from is set here. A range-end event sets only $to.
                InteractionEvent(InteractionTypeV2.PROGRESS_END, handlerId)
            }

            is RangeEndEvent -> {
                params["\$to"] = TypedValue(floatValue = event.to)
                InteractionEvent(InteractionTypeV2.PROGRESS_END, handlerId)
            }

            is DateChangeEvent -> {
                params["\$date"] = TypedValue(longValue = event.date)
                params["\$isProgrammaticallyChanged"] = TypedValue(boolValue = event.isProgrammaticallyChanged)
                InteractionEvent(InteractionTypeV2.PICKER_DATE_CHANGE, handlerId)
            }

            is TimeChangeEvent -> {
                params["\$hour"] = TypedValue(intValue = event.hour)
                params["\$minute"] = TypedValue(intValue = event.minute)
                params["\$isProgrammaticallyChanged"] = TypedValue(boolValue = event.isProgrammaticallyChanged)
                InteractionEvent(InteractionTypeV2.PICKER_TIME_CHANGE, handlerId)
            }

            is DateTimeChangeEvent -> {
                params["\$dateTime"] = TypedValue(longValue = event.dateTime)
                params["\$isProgrammaticallyChanged"] = TypedValue(boolValue = event.isProgrammaticallyChanged)
                InteractionEvent(InteractionTypeV2.PICKER_DATE_TIME_CHANGE, handlerId)
            }

            is app.events.OnContentChanged -> {
                params["\$content"] = TypedValue(stringValue = event.content)
                InteractionEvent(InteractionTypeV2.WEB_CONTENT_CHANGED, handlerId)
            }

            is app.events.OnInvokeNative -> {
                // The argument goes in as it is, without being wrapped in a TypedValue.
                params["\$data"] = event.argument
                InteractionEvent(InteractionTypeV2.ON_INVOKE_NATIVE, handlerId)
            }

            is PullToRefreshEvent -> InteractionEvent(InteractionTypeV2.PULL_TO_REFRESH, handlerId)
            is PageScrollEndEvent -> {
                params["\$selectedIndex"] = TypedValue(intValue = event.selectedIndex)
                // Page scroll end and the plain scroll end share SCROLL_END. Only a page scroll
                // end adds $selectedIndex.
                InteractionEvent(InteractionTypeV2.SCROLL_END, handlerId)
            }

            is CustomEvent -> {
                // Each custom value goes in under "$" plus its key, overwriting any entry of the
                // same name. The map call is used only for its side effect.
                event.values.map { (key, value) -> params["\$" + key] = value }
                null
            }

            is SpeechDoneEvent -> InteractionEvent(InteractionTypeV2.TEXT_TO_SPEECH_DONE, handlerId)
            is app.events.OnSpeak -> {
                params["\$startIndex"] = TypedValue(intValue = event.startIndex)
                params["\$endIndex"] = TypedValue(intValue = event.endIndex)
                params["\$text"] = TypedValue(stringValue = event.text)
                InteractionEvent(InteractionTypeV2.TEXT_TO_SPEECH_SPEAK, handlerId)
            }

            is app.events.OnMapClick -> {
                putGeoLocation(params, event.geoLocation)
                InteractionEvent(InteractionTypeV2.MAP_CLICK, handlerId)
            }

            is app.events.OnMapLongPress -> {
                putGeoLocation(params, event.geoLocation)
                InteractionEvent(InteractionTypeV2.MAP_LONG_PRESS, handlerId)
            }

            is app.events.OnMyLocationClick -> {
                putGeoLocation(params, event.geoLocation)
                InteractionEvent(InteractionTypeV2.MAP_MY_LOCATION_CLICK, handlerId)
            }

            is MyLocationButtonClickEvent -> InteractionEvent(InteractionTypeV2.MAP_MY_LOCATION_BUTTON_CLICK, handlerId)
            is MapLoadedEvent -> InteractionEvent(InteractionTypeV2.MAP_LOADED, handlerId)
            is app.events.OnMarkerClick -> {
                putGeoLocation(params, event.geoCoordinate)
                InteractionEvent(InteractionTypeV2.MAP_MARKER_CLICK, handlerId)
            }

            is app.events.OnMarkerDragStart -> {
                params["\$index"] = TypedValue(intValue = event.markerIndex)
                putGeoLocation(params, event.geoLocation)
                InteractionEvent(InteractionTypeV2.MAP_MARKER_DRAG_START, handlerId)
            }

            is app.events.OnMarkerDragEnd -> {
                params["\$index"] = TypedValue(intValue = event.markerIndex)
                putGeoLocation(params, event.geoLocation)
                InteractionEvent(InteractionTypeV2.MAP_MARKER_DRAG_END, handlerId)
            }

            is InfoWindowClickEvent -> {
                params["\$index"] = TypedValue(intValue = event.index)
                InteractionEvent(InteractionTypeV2.MAP_MARKER_INFO_WINDOW_CLICK, handlerId)
            }

            is InfoWindowLongPressEvent -> {
                params["\$index"] = TypedValue(intValue = event.index)
                InteractionEvent(InteractionTypeV2.MAP_MARKER_INFO_WINDOW_LONG_PRESS, handlerId)
            }

            is InfoWindowCloseEvent -> {
                params["\$index"] = TypedValue(intValue = event.index)
                InteractionEvent(InteractionTypeV2.MAP_MARKER_INFO_WINDOW_CLOSE, handlerId)
            }

            is app.events.OnCircleClick -> {
                putGeoLocation(params, event.geoCoordinate)
                InteractionEvent(InteractionTypeV2.MAP_CIRCLE_CLICK, handlerId)
            }

            is PolylineClickEvent -> {
                params["\$index"] = TypedValue(intValue = event.index)
                InteractionEvent(InteractionTypeV2.MAP_POLYLINE_CLICK, handlerId)
            }

            is MediaDurationEvent -> {
                params["\$durationMillis"] = TypedValue(longValue = event.durationMillis)
                // A duration report sets its value but picks no interaction type.
                null
            }

            is MediaProgressEvent -> {
                params["\$currentMillis"] = TypedValue(longValue = event.currentMillis)
                params["\$durationMillis"] = TypedValue(longValue = event.durationMillis)
                InteractionEvent(InteractionTypeV2.MEDIA_PLAYER_PLAYBACK, handlerId)
            }

            is MediaFailedEvent -> InteractionEvent(InteractionTypeV2.MEDIA_PLAYER_FAILED, handlerId)
            is MediaBufferingEvent -> InteractionEvent(InteractionTypeV2.MEDIA_PLAYER_BUFFER, handlerId)
            is MediaBufferingEndEvent -> InteractionEvent(InteractionTypeV2.MEDIA_PLAYER_BUFFER_ENDED, handlerId)
            is app.events.OnBottomSheetStateChange -> {
                params["\$currentValue"] = TypedValue(stringValue = event.currentValue)
                params["\$targetValue"] = TypedValue(stringValue = event.targetValue)
                InteractionEvent(InteractionTypeV2.BOTTOM_SHEET_STATE_CHANGE, handlerId)
            }

            is ImageLoadSuccessEvent -> InteractionEvent(InteractionTypeV2.IMAGE_LOAD_SUCCESS, handlerId)
            is ImageLoadFailureEvent -> InteractionEvent(InteractionTypeV2.IMAGE_LOAD_FAILURE, handlerId)
            is ScrollEvent -> {
                params["\$scroll"] = TypedValue(floatValue = event.scroll)
                InteractionEvent(InteractionTypeV2.SCROLL, handlerId)
            }

            is ScrollEndEvent -> InteractionEvent(InteractionTypeV2.SCROLL_END, handlerId)
            else -> null
        }
        if (interactionEvent != null) {
            interaction = interactionEvent
        }
        // Always launched on IO, whatever the event was.
        viewModelScope.launch(Dispatchers.IO) { executeAction(actionHandler, params, interaction) }
    }

    /** A map event's place as "$latitude" and "$longitude", with the address fields it has. */
    private fun putGeoLocation(params: HashMap<String, Any?>, location: app.events.GeoLocation) {
        // Latitude and longitude are always set. Address fields that are null are left out rather
        // than written as null.
        params["\$latitude"] = TypedValue(doubleValue = location.latitude)
        params["\$longitude"] = TypedValue(doubleValue = location.longitude)
        location.address?.let { params["\$address"] = TypedValue(stringValue = it) }
        location.countryCode?.let { params["\$countryCode"] = TypedValue(stringValue = it) }
        location.countryName?.let { params["\$countryName"] = TypedValue(stringValue = it) }
        location.locality?.let { params["\$locality"] = TypedValue(stringValue = it) }
        location.postalCode?.let { params["\$postalCode"] = TypedValue(stringValue = it) }
    }

    fun doPerform(actionHandler: ZPActionHandler) {
        // Each action starts from a fresh, empty parameter map.
        performAction(actionHandler, HashMap())
    }

    override fun navigate(navigationId: String, startDestination: String, arguments: HashMap<String, Any?>?) {
        // Null arguments become an empty map.
        navigationState.value = NavigationRequest(navigationId, arguments ?: emptyMap(), startDestination)
    }

    override suspend fun writeTransaction(name: String, operations: ArrayList<Any?>) {
        // Does nothing without a database.
        val screenDatabase = database ?: return
        // The operations are the argument rows of the named create/update/delete transaction.
        val sql = transactionMap[name]?.cud ?: return
        // Does nothing for an unknown transaction or one without a cud statement. An operation
        // that is not a Map throws ClassCastException, and the value types are not checked here.
        @Suppress("UNCHECKED_CAST")
        screenDatabase.write(sql, operations.map { it as Map<String, TypedValue?> })
    }

    override fun onScreenRequest(request: ScreenRequest?) {
        // A null request is dropped in processScreenRequest.
        viewModelScope.launch { processScreenRequest(request) }
    }

    override fun onCleared() {
        // The speech engine is shut down only if the screen ever spoke.
        if (osActionHandler.speech.isInitialized()) osActionHandler.speech.value.shutdown()
        // viewModelScope itself is cancelled by ViewModel, which also ends the result collectors
        // and the preference states started in it.
        notificationPermission?.unregister()
    }

    override suspend fun showSnackBar(
        message: ZPInputParam?,
        duration: ShowSnackBar.ZPSnackBarDuration,
        position: ZPSnackBarPosition,
        action: ZPAction?
    ) {
        // The message resolves to a string. A message that resolves to nothing gives a null id, so
        // no snackbar is found and show receives null.
        val snackBarId = message?.let { methodExecutor.resolveParam(it, emptyMap(), null) }?.stringValue
        // The resolved message is used as a snackbar id, looked up in the screen's normal or
        // drawer layout.
        val snackBar = currentScreen.normalScreen?.layout?.snackBars?.get(snackBarId)
            ?: currentScreen.drawerScreen?.layout?.snackBars?.get(snackBarId)
        // Every position other than top_snack uses the bottom host.
        if (position == ZPSnackBarPosition.top_snack) {
            topSnackBar.show(snackBar, duration, action)
        } else {
            bottomSnackBar.show(snackBar, duration, action)
        }
    }

    override fun setUiStateVisible(
        visible: Boolean,
        uiStateId: String?,
        data: Map<String, Any?>?,
        arguments: List<Any?>
    ) {
        // Each show builds item states into a new map and replaces the whole UiState. Hiding sets
        // it to null.
        val state = uiState
        if (visible) {
            val uiStateItems = LinkedHashMap<String, Any?>()
            // A UI state is one of the definition's UI patterns; data holds its methods map and the
            // values of its arguments fill its input params by name. An unknown id builds states
            // from an empty ZPItem.
            val pattern = uiStateId?.let { appHandle.appData?.uiPatterns?.get(it) }
            val uiStateItem = pattern?.item ?: ZPItem()
            val patternArguments = LinkedHashMap<ZPInputParam, TypedValue>()
            // Only ZPArgument arguments count. For each of the pattern's input params, the first
            // argument of the same name gives its literal value, and an argument without a literal
            // leaves that param out. Example: input param title with argument title = "Hi" gives
            // {title: Hi}.
            pattern?.inputParams?.forEach { param -> arguments.filterIsInstance<ZPArgument>().firstOrNull { it.argumentName == param.name }?.param_?.value_?.let { patternArguments[param] = it } }
            // Its item states' method calls name keys of its methods map too.
            buildItemStates(uiStateItems, uiStateItem, uiStateId, patternArguments, PatternMethodRouter.uiStatePattern(uiStateId.orEmpty(), data.orEmpty()))
            // A null id is stored as an empty string, and null data as an empty map.
            state.value = UiState(uiStateId.orEmpty(), data.orEmpty(), arguments, uiStateItems)
        } else {
            state.value = null
        }
    }

    override fun setResult(requestKey: String, data: Map<String, Any?>?) {
        // Replaces the one result held. Collectors registered for other keys ignore it.
        resultFlow.value = ScreenResult(requestKey, data)
    }

    override fun setOrientation(orientation: SetOrientation.ScreenOrientation) {
        // Launched so that applyOrientation can switch to the main thread.
        viewModelScope.launch { applyOrientation(orientation) }
    }

    override fun dismissSnackBar(position: ZPSnackBarPosition) {
        // Every position other than top_snack dismisses the bottom host.
        if (position == ZPSnackBarPosition.top_snack) {
            topSnackBar.dismiss()
        } else {
            bottomSnackBar.dismiss()
        }
    }

    // The same work under the method host's names (app.bridge3.PlatformBridge); the database,
    // native, custom and REST calls go to the app-level host (ApiCallAdapter) above.
    override fun handleOsAction(action: ZPOsAction) = performOsAction(action)
    /**
     * The route is passed on as the back destination.
     */
    override fun navigateTo(route: String) = navigateBack(route)
    override fun bindInput(component: BottomSheetAction, props: ZPInputParam) = handleBottomSheet(component, props)
    override fun registerCallback(callback: MediaCommand) = onMediaCommand(callback)
    /**
     * The event name becomes the navigation id and the journey name the start destination.
     */
    override fun logEvent(eventName: String, journeyName: String, values: HashMap<String, Any?>?) = navigate(eventName, journeyName, values)
    override fun saveValues(viewId: String, entries: Map<String, Any?>?) = setResult(viewId, entries)
    override fun setSnackBarPosition(position: ZPSnackBarPosition) = dismissSnackBar(position)
    /**
     * This runs startContextTask, which does nothing.
     */
    override fun finishActivity() = startContextTask()
    /**
     * The value is used as the request key, so the same dedupe by key applies.
     */
    override fun postResult(value: String, onDone: ResultListener) = registerResultListener(value, onDone)
    override fun putInputPair(id: String, key: ZPInputParam, value: ZPInputParam) = updateVariable(id, key, value)
    override fun dispatchEvent(event: ScreenRequest) = onScreenRequest(event)
    /**
     * shouldRefresh decides visibility, listRef is the UI state id, binder is the data and headers
     * are the arguments.
     */
    override fun updateSections(shouldRefresh: Boolean, listRef: String, binder: Map<String, Any?>?, headers: List<Any?>) =
        setUiStateVisible(shouldRefresh, listRef, binder, headers)
    /**
     * The flag decides whether the alert with this id is shown or hidden.
     */
    override fun setFlagValue(id: String, flag: Boolean) = setAlertDialogVisible(id, flag)
    override fun applyState(event: ScreenCommand) = onScreenCommand(event)
}
