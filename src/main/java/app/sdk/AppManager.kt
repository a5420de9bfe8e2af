/*
 * Holds one app's decoded definition and the state built from it. initialize binds the activity
 * and provider, clears temporary API files, then runs ChatSdkWorker on the IO dispatcher, which
 * reports FAILURE on the status flow if it throws. A definition reaches applyApp either directly
 * or through loadFromStream, which also caches the start, navigation and screen parts as .bin
 * files in filesDir. applyApp rebuilds the resource state and database and seeds defaultValues and
 * constantStates, while per-screen flows carry screen updates to observers. context, config and
 * localeManager all need an activity, so they throw until initialize has run.
 */
package app.sdk

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.preferencesDataStore
import app.action.ExecutionTracker
import app.resources.ResourceStates
import app.database.DatabaseStore
import app.trace.ExecutionListener
import app.storage.KeyValueStore
import com.zoho.desk.conversation.ChatSdkWorker
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.screen.ZPScreen
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.gc.MainActivity
import com.zoho.gc.platform.bridge.PlatformProvider
import com.zoho.platform.base.manager.DownloadStatus
import com.zoho.platform.base.notification.Notification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

class AppManager(
    private val appId: String,
) {
    /**
     * Set by applyApp and reset to null at the start of each initialize2.
     */
    var app: ZPApp? = null
        private set

    /** The decoded definition, null until a load or a live update has applied one. */
    val appData: ZPApp? get() = app

    var activity: MainActivity? = null
    var appState: ResourceStates? = null
    var database: DatabaseStore? = null
    var platformProvider: PlatformProvider? = null
    var notification: Notification? = null

    /**
     * One flow per screenId; only loadFromStream creates entries, so applyApp updates screens that
     * already have a flow and skips the rest.
     */
    val screenFlows = LinkedHashMap<String?, MutableStateFlow<ZPScreen>>()
    val requestMap = HashMap<String?, Any?>()
    val maxConcurrent = 20
    val enabled = true
    val defaultValues = linkedMapOf<String?, TypedValue?>()
    val constantStates = linkedMapOf<String?, Any?>()

    /**
     * The DataStore file is named by appId alone; it backs config and so the stored locale.
     */
    private val Context.dataStore by preferencesDataStore(appId)
    /**
     * A separate DataStore file, appId plus "_Notification", read only through
     * notificationConfigLazy.
     */
    private val Context.notificationDataStore by preferencesDataStore(appId + "_Notification")
    /**
     * Throws IllegalStateException while activity is null, and every DataStore-backed value goes
     * through it.
     */
    val context: Context get() = activity ?: error("AppSDK not initialized. Call initialize() first.")

    // The execution log's listener
    private val executionListener: ExecutionListener? = ExecutionTracker

    /**
     * Built on first access, which needs context; initialize2 makes that first access inside
     * runCatching, so a failure is logged instead of thrown.
     */
    val notificationConfigLazy: Lazy<KeyValueStore> = lazy {
        KeyValueStore(
            context.notificationDataStore
        )
    }

    val configLazy: Lazy<KeyValueStore> = lazy { KeyValueStore(context.dataStore) }

    // Its JVM getter is named apart from getConfig(), which Kotlin callers also use.
    @get:JvmName("getConfigStore")
    val config: KeyValueStore get() = configLazy.value

    /**
     * Returns the same instance as config, since both read configLazy.
     */
    fun getConfig(): KeyValueStore = config

    /** The app's locale, starting from the device's; built on first use, after initialize2. */
    val localeManager: LocaleManager by lazy { LocaleManager(Locale.getDefault().toLanguageTag(), appId, config) }

    /** The execution-log listener handed to the method executors. */
    val plugin: ExecutionListener? get() = executionListener

    private val stateFlow =
        MutableSharedFlow<DownloadStatus?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * With replay = 1, a collector that subscribes later still gets the latest status first; as the
     * oldest status is dropped, tryEmit cannot fail, also while a collector has yet to take it.
     */
    init {
        stateFlow.tryEmit(DownloadStatus.NOT_STARTED)
    }

    fun getStateFlow(): SharedFlow<DownloadStatus?> = stateFlow

    /** Write side of the load state, used by the loader. */
    val stateFlowInternal = StatusHolder()

    /**
     * An inner class, so it emits into this manager's private stateFlow; the loader writes through
     * it while readers get only the read-only view from getStateFlow.
     */
    inner class StatusHolder {
        fun update(status: DownloadStatus) {
            stateFlow.tryEmit(status)
        }
    }

    /**
     * Decodes the whole stream as a ZPApp and applies it before creating flows, so applyApp emits
     * only to screens seen in earlier loads, and new screens get a flow that starts with their
     * value.
     */
    fun loadFromStream(context: Context, inputStream: InputStream) {
        val decodedApp = ZPApp.ADAPTER.decode(inputStream)
        applyApp(decodedApp)
        decodedApp.screens.forEach { screen ->
            screenFlows.getOrPut(screen.screenId) {
                MutableStateFlow(screen)
            }
            CoroutineScope(Dispatchers.IO).launch {
                screenFlows[screen.screenId]?.emit(screen)
            }
        }

        // Written as "<appId>_app_start.bin" in filesDir, replacing any earlier copy; a write
        // error is only printed.
        decodedApp.appStart?.let {
            writeFile(
"${appId}_app_start.bin",
                context.filesDir.absolutePath,
                it.encode()
            )
        }

        decodedApp.navigationGraph?.let {
            writeFile(
"${appId}_navigation.bin", context.filesDir.absolutePath, it.encode()
            )
        }

        // One file per screen, e.g. app "a1" and screen "home" give "a1_home.bin".
        decodedApp.screens.forEach { screen ->
            writeFile(
                "${appId}_${screen.screenId}.bin",
                context.filesDir.absolutePath,
                screen.encode(),
            )
        }
    }

    /**
     * use closes the stream even when write throws; an IOException is printed and swallowed, so
     * the caller cannot tell that the file is missing or partial.
     */
    fun writeFile(fileName: String, directory: String, bytes: ByteArray) {
        try {
            FileOutputStream(
                File(
                    directory,
                    fileName
                )
            ).use { fos ->
                fos.write(bytes)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun applyApp(zApp: ZPApp) {
        app = zApp
        app?.screens?.forEach { screen ->
            CoroutineScope(Dispatchers.IO).launch {
                screenFlows[screen.screenId]?.emit(screen)
            }
        }
        // Each call replaces appState with the new definition's resources.
        appState = ResourceStates(zApp.resources?.appResource.orEmpty(), localeManager, zApp.resources?.theme.orEmpty(), zApp.resources?.fontStyle.orEmpty())
        // The database is replaced only when the definition has one; otherwise the earlier
        // DatabaseStore stays. It needs context, so it throws before initialize.
        app?.database?.let {
            this.database = DatabaseStore(this.context, it)
        }
        // A null default is kept as null in defaultValues but becomes an empty TypedValue in its
        // state flow.
        val globalConstants = zApp.resources?.globalConstant?.mapValues { (_, value) -> value.defaultValue }
        globalConstants?.forEach { key, value ->
            defaultValues[key] = value
            constantStates[key] =
                MutableStateFlow<TypedValue?>(
                    value ?: TypedValue()
                )
        }
        // Variables go in after constants, so a key present in both ends up with the variable's
        // default; keys from earlier calls stay, as neither map is cleared.
        val globalVariables = zApp.resources?.globalVariable?.mapValues {(_, value) -> value.defaultValue}
        globalVariables?.forEach { key, value ->
            defaultValues[key] = value
            constantStates[key] =
                MutableStateFlow<TypedValue?>(
                    value ?: TypedValue()
                )
        }
    }

    /**
     * Builds the state from the current definition only if applyApp has not; with no definition
     * all resources are empty.
     */
    fun getOrCreateAppState(): ResourceStates {
        return appState ?: ResourceStates(app?.resources?.appResource.orEmpty(), localeManager, app?.resources?.theme.orEmpty(), app?.resources?.fontStyle.orEmpty()).also { appState = it }
    }

    companion object {
        /**
         * Children are deleted before their directory, since File.delete does not remove a
         * non-empty directory; a null listFiles result counts as no children, and delete results
         * are ignored.
         */
        fun deleteRecursive(fileOrDirectory: File?) {
            if (fileOrDirectory == null) return
            if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles()
                ?: emptyArray<File?>()) deleteRecursive(
                child
            )
            fileOrDirectory.delete()
        }
    }

    /**
     * activity is set before anything reads context; the contents of "<appId>/api_temp" under
     * filesDir are deleted but the directory is kept, and a missing directory is skipped.
     */
    fun initialize2(activity: MainActivity,platformProvider: PlatformProvider)  {
        app = null
        this.activity = activity
        this.platformProvider = platformProvider
        runCatching {
            notification = Notification(notificationConfigLazy.value)
        }.onFailure {
            Log.e("AppSDK", "Notification initialization failed", it)
        }
        File(context.filesDir, "$appId/api_temp").listFiles()?.forEach {
            deleteRecursive(it)
        }
        // Loads the definition from the provider off the main thread and reports the status.
        CoroutineScope(Dispatchers.IO).launch {
            // A provider that cannot open or decode the definition ends the load as FAILURE.
            runCatching { ChatSdkWorker(2, this@AppManager).run() }.onFailure {
                Log.e("AppSDK", "App definition load failed", it)
                stateFlowInternal.update(DownloadStatus.FAILURE)
            }
        }
    }

    fun initialize(activity: MainActivity, platformProvider: PlatformProvider) {
        initialize2(activity, platformProvider)
    }
}
