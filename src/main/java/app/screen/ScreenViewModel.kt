package app.screen

import androidx.camera.camera2.internal.d0_2
import android.content.pm.ActivityInfo
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ProcessLifecycleOwner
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
import app.fab2.createScreen
import app.screen2.ScreenState
import app.state.StateRegistry
import app.interaction.InteractionEvent
import app.interaction.NoInteraction
import app.bridge3.PlatformBridge
import app.pending.ScreenPending
import app.trace.TriggerSource
import app.media.MediaCommand
import app.methods.MethodExecutor
import app.method.NativeMethodCallback
import app.method.NativeMethodListener
import app.method.NativeResultHandler
import app.method.RestResponseHandler
import app.method.TransactionCallback
import app.rest.RestApiClient
import app.result.ResultListener
import app.sheet.ActiveUiState
import app.sheet.BottomSheetCommand
import app.sheet.BottomSheetExpansion
import app.sheet.ShowBottomSheet
import app.speech.SpeechManager
import app.store.PlatformStore
import app.support.ScreenRegistry
import app.tasks.performContextTask
import app.transaction.executeTransaction
import app.ui.RestProgressListener
import com.google.android.gms.internal.mlkit_vision_barcode.V4_2
import com.google.android.gms.internal.mlkit_vision_barcode.f5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.zoho.desk.platform.proto.api.ZPRestAPI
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
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.ui.item.ZPAction
import com.zoho.desk.platform.proto.ui.item.ZPItem
import com.zoho.platform.base.manager.ui.BottomSheetTransition
import com.zoho.platform.base.manager.ui.BottomSheetType
import com.zoho.platform.businesslogic.handler.data.ZPOsAction
import com.zoho.platform.common.InteractionTypeV2
import com.zoho.platform.data.action.*
import com.zoho.platform.data.state.CachedStateVariable
import app.binding.StateValue as DynamicStateData
import com.zoho.platform.data.state.ItemEntry
import com.zoho.platform.data.state.ItemStateConfig
import com.zoho.platform.data.state.KeyStateVariable
import com.zoho.platform.data.state.SessionStateVariable
import app.binding.ValueSource as StateData
import app.binding.InputParamBase as StateVariable
import app.binding.StaticValue as StaticStateData
import com.zoho.platform.screen.`interface`.AlertPropertyUpdateInterface
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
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
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ScreenViewModel(
    val appId: String,
    val screenId: String,
    val args: Map<String, TypedValue?>,
    val nativeInvoker: ScreenPending
) : ViewModel(), ScreenHandler, PlatformBridge {

    var eventCallback: Function2<Any?, Any?, Any?>? = null

    /**
     * Construction fails when the app has not been initialized.
     */
    val appHandle: AppManager = AppRegistry.getApp(appId)
        ?: throw Exception("App $appId is not initialized")

    val navigationState: MutableState<NavigationRequest?> = mutableStateOf(null)

    val backNavigationState: MutableState<BackNavigationRequest?> = mutableStateOf(null)

    val alertDialogState: AlertDialogState = AlertDialogState().apply {
        viewModel = this@ScreenViewModel
        itemStates = LinkedHashMap()
        val visibility = MutableStateFlow<ZPInputParam?>(o0_2.b(ZPScope.Static, false))
        visibilityFlow = visibility
        stateData = DynamicStateData(
            g5_2.f(visibility, this@ScreenViewModel::getStateVariable, this@ScreenViewModel.viewModelScope),
            TypedValue(boolValue = false),
            null
        )
        val dialogProperty = dialog?.property_
        propertyUpdater = PlatformStore(
            dialogProperty,
            ScreenCallback(this@ScreenViewModel, 2),
            this@ScreenViewModel.viewModelScope
        )
    }

    val bottomSheetFlow = MutableStateFlow<List<BottomSheetState>>(emptyList())
    val bottomSheets: StateFlow<List<BottomSheetState>> = bottomSheetFlow.asStateFlow()

    val pendingRequestKeys = ArrayList<String>()

    /**
     * With no replay or buffer, events emitted while nobody is collecting are dropped.
     */
    val eventFlow = MutableSharedFlow<Any?>()
    val events: SharedFlow<Any?> = eventFlow.asSharedFlow()

    val resultFlow = MutableStateFlow<ScreenResult?>(null)
    val result: StateFlow<ScreenResult?> = resultFlow.asStateFlow()

    val topSnackBar = ScreenSnackBarHost()
    val bottomSnackBar = ScreenSnackBarHost()

    val actionEvents = MutableSharedFlow<Any?>()
    val closeEvents = MutableSharedFlow<Any?>()
    /**
     * A late subscriber receives the last emitted event.
     */
    val replayEvents = MutableSharedFlow<Any?>(replay = 1)

    val globalScopeStateMap = appHandle.constantStates

    val itemStateFlow = MutableStateFlow<Map<String, Any?>>(emptyMap())
    val itemStates: StateFlow<Map<String, Any?>> = itemStateFlow.asStateFlow()

    val loadedStateFlow = MutableStateFlow<Any?>(null)
    val loadedState: StateFlow<Any?> = loadedStateFlow.asStateFlow()

    val loadedExtrasFlow = MutableStateFlow<Any?>(null)
    val loadedExtras: StateFlow<Any?> = loadedExtrasFlow.asStateFlow()

    val overlayStateFlow = MutableStateFlow<Any?>(null)
    val overlayState: StateFlow<Any?> = overlayStateFlow.asStateFlow()

    val uiState: MutableState<ActiveUiState?> = mutableStateOf(null)

    val osActionHandler = d0_2(
        appHandle.context,
        appId,
        viewModelScope,
        appHandle.config,
        this::doPerform,
        ScreenListener(this, 0)
    )

    val methodMap = appHandle.appData?.methods?.method ?: emptyMap()

    /**
     * This throws a NullPointerException if the app has no screen with this screenId.
     */
    var currentScreen: ZPScreen = appHandle.appData?.screens?.find { it.screenId == screenId }!!

    /**
     * Only the first screen kind present supplies methods, in the order normal, drawer, bottom
     * bar.
     */
    val screenMethodMap =
        currentScreen.normalScreen?.method
            ?: currentScreen.drawerScreen?.method
            ?: currentScreen.bottomBarScreen?.method
            ?: emptyMap()

    val apiMap: Map<String, ZPRestAPI> = appHandle.appData?.apis ?: emptyMap()

    val transactionMap: Map<String, Transaction> =
        appHandle.appData?.database?.transactions ?: emptyMap()

    val onLoadMethodId: String = findOnLoadMethodId() ?: ""

    val registry = ScreenRegistry(2)

    /** Item states by item key, filled as the screen's items are set up; [screenState] reads them. */
    val containerStates: MutableMap<String, ItemNode> = LinkedHashMap()

    /**
     * The state every item of this screen is drawn with: the app's fonts, colours and locale, the
     * screen's item states and the callback its items raise actions through.
     */
    val screenState: ScreenState by lazy {
        createScreen(
            screenId = screenId,
            data = appHandle.getOrCreateAppState(),
            callback = { action -> (action as? ZPActionHandler)?.let { doPerform(it) } },
            sessionScreen = composableLambdaInstance(screenId.hashCode(), false) {},
            eventManager = StateRegistry(0),
            itemStateMap = itemStates,
            sContainerState = containerStates,
            isScrollable = true
        ).apply { itemFlow = screenEvents.filterIsInstance<ScreenCommand>() }
    }

    val database: DatabaseStore? = appHandle.database

    /**
     * A late subscriber receives up to the last 10 events.
     */
    val bufferedEvents = MutableSharedFlow<Any?>(replay = 10)

    val screenEvents = MutableSharedFlow<Any?>()

    /**
     * The executor is built on first access. The init block is the first place that uses it.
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

    init {
        viewModelScope.launch { loadScreenStates(this) }

        val defaultVars = currentScreen.normalScreen?.defaultScreenVariable
            ?: currentScreen.drawerScreen?.defaultScreenVariable
            ?: currentScreen.bottomBarScreen?.defaultScreenVariable
            ?: emptyMap()
        val executor = methodExecutor
        for ((varName, defaultInput) in defaultVars) {
            val outputs = LinkedHashMap<String, TypedValue?>()
            val output = ZPOutput(varName, ZPScope.Screen)
            // A default input that resolves to null falls back to its literal value. A null input
            // writes null for that variable.
            val typedVal = if (defaultInput != null) {
                executor.resolveParam(defaultInput, emptyMap(), null) ?: defaultInput.value_
            } else {
                null
            }
            executor.outputWriter.writeOutput(outputs, output, typedVal, null)
        }

        val argsExecutor = methodExecutor
        // Arguments are applied after the default variables. Each one reuses the screen flow of
        // the same name if one already exists, or creates it.
        for ((key, value) in args) {
            @Suppress("UNCHECKED_CAST")
            val state = argsExecutor.screenValues.getOrPut(key) {
                MutableStateFlow(value ?: TypedValue())
            } as MutableStateFlow<TypedValue?>
            // The emit runs right away when already on the main thread, or is posted to it
            // otherwise. A newly created flow briefly holds an empty TypedValue before the
            // argument, which may be null, replaces it.
            CoroutineScope(Dispatchers.Main.immediate).launch(Dispatchers.Main.immediate) {
                state.emit(value)
            }
        }

        // This is launched last and on IO, so the default variables and arguments above have
        // already been written or scheduled before the onLoad method runs.
        viewModelScope.launch(Dispatchers.IO) { runOnLoadMethod() }
    }

    /**
     * The first screen kind with an onLoad action wins, in the same order. With none,
     * onLoadMethodId is an empty string.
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
     * A key that is already pending is ignored, so the first listener registered for a key is the
     * one observed.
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
        viewModelScope.launch { processScreenCommand(command) }
    }

    override fun startContextTask() {
        val context = appHandle.context
        // The context is read on the calling thread, and the task then runs on IO.
        viewModelScope.launch(Dispatchers.IO) { performContextTask(context) }
    }

    override fun showToast(message: String?, duration: ShowToast.ZPToastDuration) {
        viewModelScope.launch { displayToast(message, duration) }
    }

    override fun handleBottomSheet(action: BottomSheetAction, param: ZPInputParam?) {
        val hide = BottomSheetCommand.HIDE
        val sheets = bottomSheetFlow
        if (param != null) {
            val sheetId = methodExecutor.resolveParam(param, emptyMap(), null)?.stringValue
            if (sheetId != null) {
                if (action is ShowBottomSheet) {
                    // Only normal and drawer layouts are searched. An id missing from both throws,
                    // and so do bottom-bar screens.
                    val sheet = currentScreen.normalScreen?.layout?.bottomSheets?.get(sheetId)
                        ?: currentScreen.drawerScreen?.layout?.bottomSheets?.get(sheetId)
                        ?: throw Exception("Bottom sheet with id $sheetId not found in screen $screenId")
                    val sheetItemStates = HashMap<String, Any?>()
                    buildItemStates(sheetItemStates, sheet.item ?: ZPItem())
                    val sheetState = BottomSheetState(this, sheetId, sheet, sheetItemStates, sheet)
                    val type = action.type
                    sheetState.sheetType.value = type
                    // Auto and Full always open fully. AutoExpand and PartialExpand open fully or
                    // partially depending on the action's expansion.
                    sheetState.transition.value = when (type) {
                        BottomSheetType.Auto, BottomSheetType.Full -> BottomSheetTransition.Full
                        BottomSheetType.AutoExpand, BottomSheetType.PartialExpand -> when (action.expansion) {
                            BottomSheetExpansion.Full -> BottomSheetTransition.Full
                            BottomSheetExpansion.Partial -> BottomSheetTransition.Partial
                        }
                    }
                    // New sheets are appended, so the last entry is the topmost one. Hiding only
                    // changes a sheet's transition and never removes it from the list.
                    sheets.update { it + sheetState }
                } else if (action == BottomSheetCommand.TOGGLE) {
                    // Toggle and hide act on the latest sheet with this id. If none matches, they
                    // act on the last sheet in the list.
                    val sheetState = sheets.value.lastOrNull { it.sheetId == sheetId }
                    if (sheetState != null) {
                        sheetState.toggle()
                        return
                    }
                    sheets.value.lastOrNull()?.toggle()
                    return
                } else if (action == hide) {
                    val sheetState = sheets.value.lastOrNull { it.sheetId == sheetId }
                    if (sheetState != null) {
                        sheetState.transition.value = BottomSheetTransition.Hidden
                        return
                    }
                    sheets.value.lastOrNull()?.transition?.value = BottomSheetTransition.Hidden
                    return
                }
                // An id that resolves but comes with an action other than show, toggle or hide
                // changes nothing.
                return
            }
        }
        // Without a param, or when the id resolves to null, only hide is allowed, and it hides the
        // last sheet. Showing or toggling in that case throws.
        if (action != hide) {
            throw Exception("Bottom sheet id is required to open the bottom sheet")
        }
        sheets.value.lastOrNull()?.transition?.value = BottomSheetTransition.Hidden
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun invokeNativeMethod(
        className: String,
        methodName: String,
        callback: NativeMethodCallback,
        params: HashMap<String, Any?>,
        listener: NativeMethodListener
    ): Serializable {
        // The bridge runs off the main thread; a null result travels as an empty TypedValue.
        return runBlocking(Dispatchers.IO) { nativeInvoker.execute(className, methodName, params) } ?: TypedValue()
    }

    override fun navigateBack(destination: String?) {
        backNavigationState.value = BackNavigationRequest(destination)
    }

    /**
     * Only one alert is held at a time. A null id is ignored.
     */
    override fun setAlertDialogVisible(alertId: String?, visible: Boolean) {
        if (alertId == null) return
        val state = alertDialogState
        if (visible) {
            val viewModel = state.viewModel
            // Alerts are looked up only in the normal screen layout. An unknown id leaves the
            // current alert unchanged.
            val dialog = viewModel.currentScreen.normalScreen?.layout?.alertDialogs?.get(alertId)
            if (dialog != null) {
                state.dialog = dialog
                state.alertId = alertId
                val item = dialog.item
                if (item != null) {
                    viewModel.buildItemStates(state.itemStates, item)
                }
                state.item = item
                state.propertyUpdater?.updateProperty(dialog.property_)
                viewModel.viewModelScope.launch(Dispatchers.IO) { state.showDialog() }
            }
        } else {
            // A hide request for an id other than the one shown is ignored.
            if (state.alertId == alertId) {
                state.viewModel.viewModelScope.launch(Dispatchers.IO) { state.hideDialog() }
                // These fields are cleared right after hideDialog is scheduled, not after it
                // finishes.
                state.dialog = null
                state.alertId = null
                state.item = null
                state.propertyUpdater?.updateProperty(null)
            }
        }
    }

    override fun performOsAction(action: ZPOsAction) {
        viewModelScope.launch { processOsAction(action) }
    }

    override fun onMediaCommand(command: MediaCommand?) {
        viewModelScope.launch { processMediaCommand(command) }
    }

    override fun updateVariable(key: String?, param: ZPInputParam?, valueParam: ZPInputParam?) {
        viewModelScope.launch { assignVariable(param, valueParam, key) }
    }

    /** Hands a method's command to the screen's views, which collect [screenEvents] (PlatformActionCoroutine kind 5). */
    private suspend fun processScreenCommand(command: ScreenCommand?) {
        command?.let { screenEvents.emit(it) }
    }

    /** Writes the value [valueParam] resolves to into the variable [param] names, in its scope. */
    private fun assignVariable(param: ZPInputParam?, valueParam: ZPInputParam?, key: String?) {
        param ?: return
        val executor = methodExecutor
        val value = valueParam?.let { executor.resolveParam(it, emptyMap(), null) ?: it.value_ }
        executor.outputWriter.writeOutput(LinkedHashMap(), ZPOutput(param.name, param.scope), value, null)
    }

    suspend fun loadScreenStates(scope: CoroutineScope) {
        val itemStateMap = LinkedHashMap<String, Any?>()
        val primaryState = mutableStateOf<Any?>(null)
        val secondaryState = mutableStateOf<Any?>(null)
        val store = appHandle.store()
        // All loaders run at once and write into the same itemStateMap. Nothing is published until
        // every one of them has finished.
        val screenVariables = scope.async { loadScreenVariables(itemStateMap) }
        val appVariables = scope.async { loadAppVariables(itemStateMap) }
        val sessionVariables = scope.async { loadSessionVariables(itemStateMap) }
        val cachedVariables = scope.async { loadCachedVariables(itemStateMap) }
        val preferenceVariables = scope.async { loadPreferenceVariables(itemStateMap) }
        val sharedItems = scope.async {
            loadItemStates(store.sharedStates, primaryState, itemStateMap, secondaryState)
        }
        val screenPreparation = scope.async { prepareScreen() }
        screenVariables.await()
        appVariables.await()
        sessionVariables.await()
        cachedVariables.await()
        preferenceVariables.await()
        sharedItems.await()
        screenPreparation.await()
        // The order is fixed: item states first, then the primary loaded state, then the extras.
        // If any loader throws, the whole load fails and none of the three flows is emitted.
        itemStateMap.forEach { (key, state) -> if (state is ItemNode) containerStates[key] = state }
        itemStateFlow.emit(itemStateMap)
        loadedStateFlow.emit(primaryState.value)
        loadedExtrasFlow.emit(secondaryState.value)
    }

    fun getStateVariable(variable: StateVariable): StateData {
        // A variable without an input param always resolves to static data with all three fields
        // null.
        val param = variable.inputParam() ?: return StaticStateData(null, null, null)
        val app = appHandle
        // branches follow the ordinal order of ZPScope
        return when (param.scope.ordinal) {
            2 -> {
                val globalStates = globalScopeStateMap
                val name = param.name
                // An empty TypedValue() counts as no value, so the variable's own default is used
                // instead. getOrPut seeds the flow only on first lookup. Later lookups of the same
                // name keep whatever value it holds, whatever default they carry.
                val defaultValue = param.value_?.takeIf { it != TypedValue() } ?: variable.defaultValue
                @Suppress("UNCHECKED_CAST")
                val state = globalStates.getOrPut(name) { MutableStateFlow(defaultValue) } as StateFlow<TypedValue?>
                DynamicStateData(state, param.value_, param.jsonDotPath)
            }

            1 -> {
                val screenStates = methodExecutor.screenValues
                val name = param.name
                val defaultValue = param.value_?.takeIf { it != TypedValue() } ?: variable.defaultValue
                @Suppress("UNCHECKED_CAST")
                val state = screenStates.getOrPut(name) { MutableStateFlow(defaultValue) } as StateFlow<TypedValue?>
                DynamicStateData(state, param.value_, param.jsonDotPath)
            }

            3 -> {
                val resourceValue = param.value_
                val fallbackValue = param.value_?.takeIf { it != TypedValue() } ?: variable.defaultValue
                StaticStateData(resourceValue, fallbackValue, param.jsonDotPath)
            }

            // These are resolved by the variable's subtype. A key variable yields its own name as
            // the string value. A cached variable whose name is not in the cache gets a null
            // state.
            4 -> when (variable) {
                is SessionStateVariable -> {
                    val state = app.store().sessionStore.d(param.name)
                    DynamicStateData(state, param.value_, param.jsonDotPath)
                }

                is KeyStateVariable -> StaticStateData(
                    TypedValue(stringValue = param.name),
                    param.value_,
                    param.jsonDotPath
                )

                is CachedStateVariable -> {
                    val cache = app.store().stateCache
                    @Suppress("UNCHECKED_CAST")
                    val state = cache.states[param.name] as MutableStateFlow<TypedValue?>?
                    DynamicStateData(state, param.value_, param.jsonDotPath)
                }
            }

            // Both values are static. Either one that equals an empty TypedValue() is passed as
            // null.
            0 -> StaticStateData(
                variable.defaultValue?.takeIf { it != TypedValue() },
                param.value_?.takeIf { it != TypedValue() },
                param.jsonDotPath
            )

            // Each call builds a new preference flow and a new collecting scope. Repeated lookups
            // of the same name do not share one.
            5 -> {
                val valueFlow = app.config.observe(param.name)
                // This starts collecting eagerly in its own IO scope. Until the stored preference
                // arrives, the state holds a TypedValue with a null stringValue.
                val state = valueFlow.stateIn(
                    CoroutineScope(Dispatchers.IO + SupervisorJob()),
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
        if (actionHandler.methodId.isEmpty()) return
        val methodParams = HashMap<String, TypedValue?>()
        params.forEach { (name, value) -> methodParams[name] = value as? TypedValue }
        val arguments = actionHandler.arguments.filterIsInstance<ZPArgument>()
        methodParams.putAll(methodExecutor.resolveArguments(arguments, methodParams, ArrayList()))
        methodExecutor.executeMethod(actionHandler.methodId, methodParams, TriggerSource.METHOD_CALL)
    }

    /** Carries out an OS action (share, call, mail, settings, notifications ...) with the screen's OS host. */
    private suspend fun processOsAction(action: ZPOsAction) {
        OsActionHandler(osActionHandler, 0).handleAction(action)
    }

    /** Runs the screen's onLoad method, if it has one. */
    private fun runOnLoadMethod() {
        if (onLoadMethodId.isEmpty()) return
        methodExecutor.executeMethod(onLoadMethodId, HashMap(), TriggerSource.METHOD_CALL)
    }

    /** Hands each result set under [requestKey] to [listener]. */
    private suspend fun observeResult(requestKey: String, listener: ResultListener?) {
        result.collect { screenResult ->
            if (screenResult != null && screenResult.requestKey == requestKey) {
                listener?.onResult(screenResult.data.orEmpty())
            }
        }
    }

    private suspend fun displayToast(message: String?, duration: ShowToast.ZPToastDuration) {
        withContext(Dispatchers.Main) {
            val length = if (duration == ShowToast.ZPToastDuration.Long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(appHandle.context, message.orEmpty(), length).show()
        }
    }

    /** Rotates or locks the screen of the app's activity. */
    private suspend fun applyOrientation(orientation: SetOrientation.ScreenOrientation) {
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
        val methodId = backPressedMethodId ?: return
        viewModelScope.launch(Dispatchers.IO) { methodExecutor.executeMethod(methodId, HashMap(), TriggerSource.METHOD_CALL) }
    }

    /** Runs the screen's onLocaleChanged method, with the new locale as $locale. */
    fun onLocaleChanged(locale: String?) {
        val methodId = (currentScreen.normalScreen?.actions ?: currentScreen.drawerScreen?.actions ?: currentScreen.bottomBarScreen?.actions)
            ?.find { it.actionType == ZPScreenAction.ZPScreenActionType.onLocaleChanged }?.methodId
            ?: return
        viewModelScope.launch(Dispatchers.IO) {
            methodExecutor.executeMethod(methodId, hashMapOf("\$locale" to TypedValue(stringValue = locale.orEmpty())), TriggerSource.METHOD_CALL)
        }
    }

    /**
     * Both navigation requests are reset together.
     */
    fun clearNavigation() {
        navigationState.value = null
        backNavigationState.value = null
    }

    /**
     * The walk starts from the given item alone. Each call gets a fresh arguments map unless one
     * is passed in.
     */
    fun buildItemStates(
        itemStates: Map<String, Any?>,
        item: ZPItem,
        uiStateId: String? = null,
        arguments: HashMap<String?, Any?> = LinkedHashMap()
    ) {
        val entries = arrayListOf(ItemEntry(item, ""))
        val scope = viewModelScope
        val app = appHandle
        val store = app.store()
        val flags = app.configFlags
        val outputWriter = methodExecutor.outputWriter
        val sessionState = app.store().sessionStore.i as StateFlow<*>
        f5_2.a(
            ItemStateConfig(
                entries,
                itemStates,
                this::getStateVariable,
                scope,
                store.sharedStates,
                uiStateId,
                arguments,
                ScreenCallback(this, 6),
                ScreenCallback(this, 7),
                ScreenCallback(this, 8),
                false,
                flags,
                outputWriter::writeOutput,
                ScreenListener(this, 3),
                emptyList(),
                sessionState
            )
        )
    }

    override suspend fun readTransaction(
        transaction: ReadTransaction,
        params: HashMap<String, Any?>,
        callback: TransactionCallback
    ): Any? {
        return database?.read(transaction, params.mapValues { it.value as? TypedValue }, callback)
    }

    override fun invokeNativeMethodAsync(
        className: String,
        callback: NativeMethodCallback,
        params: HashMap<String, Any?>,
        handler: NativeResultHandler
    ) {
    }

    /**
     * Each event is mapped to an interaction type, and its payload is written into the caller's
     * params map under keys starting with "$".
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
                InteractionEvent(InteractionTypeV2.PROGRESS_END, handlerId)
            }

            is RangeChangeEvent -> {
                params["\$from"] = TypedValue(floatValue = event.from)
                params["\$to"] = TypedValue(floatValue = event.to)
                InteractionEvent(InteractionTypeV2.RANGE_SLIDER_PROGRESS_CHANGE, handlerId)
            }

            is RangeStartEndEvent -> {
                params["\$from"] = TypedValue(floatValue = event.from)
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
                params["\$data"] = event.argument
                InteractionEvent(InteractionTypeV2.ON_INVOKE_NATIVE, handlerId)
            }

            is PullToRefreshEvent -> InteractionEvent(InteractionTypeV2.PULL_TO_REFRESH, handlerId)
            is PageScrollEndEvent -> {
                params["\$selectedIndex"] = TypedValue(intValue = event.selectedIndex)
                InteractionEvent(InteractionTypeV2.SCROLL_END, handlerId)
            }

            is CustomEvent -> {
                // Each custom value is copied as "$" plus its key. For example, {"id": v} becomes
                // params["$id"] = v. The interaction stays NoInteraction.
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
                V4_2.c(params, event.geoLocation)
                InteractionEvent(InteractionTypeV2.MAP_CLICK, handlerId)
            }

            is app.events.OnMapLongPress -> {
                V4_2.c(params, event.geoLocation)
                InteractionEvent(InteractionTypeV2.MAP_LONG_PRESS, handlerId)
            }

            is app.events.OnMyLocationClick -> {
                V4_2.c(params, event.geoLocation)
                InteractionEvent(InteractionTypeV2.MAP_MY_LOCATION_CLICK, handlerId)
            }

            is MyLocationButtonClickEvent -> InteractionEvent(InteractionTypeV2.MAP_MY_LOCATION_BUTTON_CLICK, handlerId)
            is MapLoadedEvent -> InteractionEvent(InteractionTypeV2.MAP_LOADED, handlerId)
            is app.events.OnMarkerClick -> {
                V4_2.b(params, event.geoCoordinate)
                InteractionEvent(InteractionTypeV2.MAP_MARKER_CLICK, handlerId)
            }

            is app.events.OnMarkerDragStart -> {
                params["\$index"] = TypedValue(intValue = event.markerIndex)
                V4_2.c(params, event.geoLocation)
                InteractionEvent(InteractionTypeV2.MAP_MARKER_DRAG_START, handlerId)
            }

            is app.events.OnMarkerDragEnd -> {
                params["\$index"] = TypedValue(intValue = event.markerIndex)
                V4_2.c(params, event.geoLocation)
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
                V4_2.b(params, event.geoCoordinate)
                InteractionEvent(InteractionTypeV2.MAP_CIRCLE_CLICK, handlerId)
            }

            is PolylineClickEvent -> {
                params["\$index"] = TypedValue(intValue = event.index)
                InteractionEvent(InteractionTypeV2.MAP_POLYLINE_CLICK, handlerId)
            }

            is MediaDurationEvent -> {
                // Duration is only stored in params. The interaction stays NoInteraction, the same
                // as for any unmatched event.
                params["\$durationMillis"] = TypedValue(longValue = event.durationMillis)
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
        // The action always runs, on IO, even when no interaction type was matched.
        viewModelScope.launch(Dispatchers.IO) { executeAction(actionHandler, params, interaction) }
    }

    fun doPerform(actionHandler: ZPActionHandler) {
        // Each direct action starts with a new, empty params map.
        performAction(actionHandler, HashMap())
    }

    override fun navigate(navigationId: String, startDestination: String, arguments: HashMap<String, Any?>?) {
        // Null arguments become an empty map, so a request always carries a map.
        navigationState.value = NavigationRequest(navigationId, arguments ?: emptyMap(), startDestination)
    }

    override suspend fun writeTransaction(name: String, operations: ArrayList<Any?>) {
        // Without a database, the write is skipped without any error. readTransaction returns null
        // in that case.
        val screenDatabase = database ?: return
        withContext(Dispatchers.IO) { executeTransaction(screenDatabase, operations, name) }
    }

    override suspend fun executeRestApi(
        name: String,
        url: String,
        segments: ArrayList<Any?>,
        headers: HashMap<String, Any?>,
        query: HashMap<String, Any?>,
        body: TypedValue?,
        bodyType: ZPRequestBodyType?,
        responseType: ZPRestAPIResponseType?,
        files: HashMap<String, Any?>,
        progressListener: RestProgressListener?,
        responseHandler: RestResponseHandler?
    ): Any? {
        return RestApiClient.execute(name, url, segments, headers, query, body, bodyType, responseType, files)
    }

    override fun onScreenRequest(request: ScreenRequest?) {
        viewModelScope.launch { processScreenRequest(request) }
    }

    override fun onCleared() {
        // Reading the Lazy value creates the speech manager if it was never used.
        val speechManager = (osActionHandler.g as Lazy<*>).value as SpeechManager
        ProcessLifecycleOwner.get().lifecycle.removeObserver(speechManager)
        val engines = speechManager.engines
        // Engines are shut down before the map is cleared, because after clearing they can no
        // longer be reached.
        for (engine in engines.values) {
            engine.textToSpeech?.shutdown()
        }
        engines.clear()
        speechManager.scope.cancel()
    }

    override suspend fun showSnackBar(
        message: ZPInputParam?,
        duration: ShowSnackBar.ZPSnackBarDuration,
        position: ZPSnackBarPosition,
        action: ZPAction?
    ) {
        val snackBarId = message?.let { methodExecutor.resolveParam(it, emptyMap(), null) }?.stringValue
        // The resolved message is used as a snackbar id, looked up only in the normal screen
        // layout.
        val snackBar = currentScreen.normalScreen?.layout?.snackBars?.get(snackBarId)
        // Every position other than top_snack goes to the bottom host.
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
        val state = uiState
        if (visible) {
            val uiStateItems = LinkedHashMap<String, Any?>()
            val uiStateItem = appHandle.store().uiStates[uiStateId]?.uiState ?: ZPItem()
            // Arguments are stored under the uiStateId. An unknown id builds states from an empty
            // ZPItem.
            buildItemStates(uiStateItems, uiStateItem, uiStateId, hashMapOf<String?, Any?>(uiStateId to arguments))
            state.value = ActiveUiState(uiStateId, data, arguments, uiStateItems)
        } else {
            state.value = null
        }
    }

    override fun setResult(requestKey: String, data: Map<String, Any?>?) {
        // This is a StateFlow, so only the latest result is kept. Two results set in quick
        // succession may reach an observer as just the second.
        resultFlow.value = ScreenResult(requestKey, data)
    }

    override fun setOrientation(orientation: SetOrientation.ScreenOrientation) {
        viewModelScope.launch { applyOrientation(orientation) }
    }

    override fun dismissSnackBar(position: ZPSnackBarPosition) {
        // Every position other than top_snack dismisses the bottom host's current snackbar.
        if (position == ZPSnackBarPosition.top_snack) {
            topSnackBar.dismiss()
        } else {
            bottomSnackBar.dismiss()
        }
    }
}
