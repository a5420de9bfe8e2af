/*
 * Holds the Compose state for one app and drives its start-up. On construction it looks the app up
 * in the registry and starts loadStateFlow in viewModelScope. On a successful download,
 * loadStateFlow sets loadingState and calls runOnStart. That launches the config loaders, then
 * builds a MethodExecutor from the definition's start block and runs it on the IO dispatcher. Each
 * piece of state appears twice: a mutableStateOf field written by the loaders and updateState, and
 * a MutableState alias that refers to that same object.
 */
package app.bridge2

import android.content.res.AssetManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.methods.MethodExecutor
import app.pending.ScreenPending
import app.resources.ImageResolver
import app.sdk.AppRegistry
import app.viewaction.PlatformFontGroup
import app.viewaction.ScreenConfigData
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.type.ZPThemeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppViewModel(
    val appId: String,
    cachePath: String,
    initialLocale: String?,
    assetManager: AssetManager,
    val cacheKey: String?,
    val extras: HashMap<*, *>?,
    private val repository: ScreenPending?,
) : ViewModel() {

    /**
     * Null when no app is registered under appId, and every loader then returns without doing
     * anything.
     */
    val appData = AppRegistry.getApp(appId)

    /** The loaded definition; null until the load has succeeded. */
    val loadingState = mutableStateOf<ZPApp?>(null)
    /**
     * This is the same object as loadingState, so a write through either name is seen through
     * both.
     */
    val loading: MutableState<ZPApp?> = loadingState
    val localeState = mutableStateOf(initialLocale)
    val locale: MutableState<String?> = localeState
    val errorState = mutableStateOf<String?>(null)
    val error: MutableState<String?> = errorState
    val sessionState = mutableStateOf<String?>(null)
    val session: MutableState<String?> = sessionState
    val userState = mutableStateOf(ScreenConfigData.DEFAULT)
    val user: MutableState<ScreenConfigData> = userState
    val themeModeState = mutableStateOf(ZPThemeMode.System)
    val themeMode: MutableState<ZPThemeMode> = themeModeState
    val appState = mutableStateOf(PlatformFontGroup.DEFAULT)
    val platformFontGroup: MutableState<PlatformFontGroup> = appState
    val actionChannel = MutableSharedFlow<Any>()
    init {
        viewModelScope.launch {
            loadStateFlow(this@AppViewModel)
        }
    }

    fun runOnStart(app: ZPApp) {
        // The loaders start before the appStart check, so theme, font and user config are still
        // observed when the definition has no start block.
        viewModelScope.launch(Dispatchers.IO) {
            startLoaders(this, this@AppViewModel)
        }

        val userVariables = app.apis
        val apiCallAdapter = ApiCallAdapter(this)

        val start = app.appStart
        if(start==null) return
        val startStmts = start.onStartMethod
        val appMethods = app.methods?.method.orEmpty()
        val apis = app.apis
        // The executor takes no asserters at app level.
        val platformApi: ((Any?) -> Any?)? = null
        val imageResolver = appData?.getOrCreateAppState()?.imageResolver as ImageResolver?
        val transactionsMap = app.database?.transactions?.orEmpty().orEmpty()
        val ownerId = ""
        val onEventAction = appData?.plugin
        val methodType = "APP_START"
        // The arguments are positional, so their order must match MethodExecutor's parameter
        // order.
        val executor = MethodExecutor(
                startStmts,
                appMethods,
                appId,
                apiCallAdapter,
                apis,
                platformApi,
                imageResolver,
                transactionsMap,
                ownerId,
                onEventAction,
                methodType
        )

        viewModelScope.launch(Dispatchers.IO) {
            runAppStart(executor, this@AppViewModel, start)
        }.invokeOnCompletion {

        }
    }
}
