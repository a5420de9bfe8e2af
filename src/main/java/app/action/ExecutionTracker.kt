package app.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.actions.SystemMethodExecutor
import app.trace.ExecutionListener
import app.trace.TriggerSource
import com.zoho.desk.platform.proto.app.ZPApp
import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import java.io.File
import java.util.UUID

/**
 * The builder's execution log. Each method run gets a [StandardBuilderLog] in [builderLogs] and a
 * list of its actions in [methodLogs] (by the run's access id); API calls add request and response
 * logs. JSON values are logged once each in [jsonValues] and referred to by an "@n" key. Nothing
 * is recorded while [enabled] is false; the log is written out and cleared by the debug toggle.
 */
object ExecutionTracker : ExecutionListener {
    @Volatile
    @JvmStatic
    var enabled: Boolean = false

    /** Labels of the log toggle, set from the app's strings when a definition is applied. */
    var primaryLabel: String? = null
    var secondaryLabel: String? = null

    /** The id of the app whose methods are logged. */
    var appId: String = ""

    val json: Json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    /** Method runs, pending and done, and API request and response logs, in the order they began. */
    val builderLogs: MutableList<LogEntry> = ArrayList()

    /** The actions of each run by the run's access id, each with its details once it has run. */
    val methodLogs: LinkedHashMap<String, MutableList<MutexHolder>> = LinkedHashMap()

    /** Each JSON value logged, with its "@n" key. */
    val jsonValues: HashMap<TypedValue, String> = HashMap()
    private var nextJsonId = 0

    /** Run id (handed out by [onMethodStarted]) to the run's access id and screen name. */
    val logIds: HashMap<Long, String> = HashMap()
    val screenNames: HashMap<Long, String> = HashMap()

    /** The action each run is performing now, waiting for its details. */
    val holders: HashMap<Long, MutexHolder> = HashMap()

    /** Access ids of the runs going on, innermost last; a run's parent is the one before it. */
    val startedMethods: ArrayList<String> = ArrayList()
    var currentMethod: String? = null

    private var nextRunId = 1L

    @Synchronized
    override fun onMethodStarted(
        methodId: String,
        screenName: String,
        params: HashMap<String, TypedValue?>,
        triggeredBy: TriggerSource,
        methodName: String
    ): Long? {
        if (!enabled) return null
        val runId = nextRunId++
        val accessId = UUID.randomUUID().toString()
        builderLogs.add(
            StandardBuilderLog(
                qthreadId = methodName.ifEmpty { methodId },
                entityName = screenName,
                accessId = accessId,
                parentAccessId = currentMethod.orEmpty(),
                action = triggeredBy.name,
                appId = appId,
                data = params.mapValues { SystemMethodExecutor.text(it.value) }
            )
        )
        logIds[runId] = accessId
        screenNames[runId] = screenName
        methodLogs[accessId] = ArrayList()
        startedMethods.add(accessId)
        currentMethod = accessId
        return runId
    }

    @Synchronized
    override fun onMethodEnded(id: Long?) {
        val accessId = logIds[id ?: return] ?: return
        builderLog(accessId)?.let { it.timeTaken = System.currentTimeMillis() - it.timestamp }
        holders.remove(id)
        startedMethods.remove(accessId)
        currentMethod = startedMethods.lastOrNull()
    }

    /** The action under [key] starts in run [runId] and joins the run's actions; its details come with [record]. */
    @Synchronized
    fun begin(runId: Long?, key: String) {
        if (runId == null || !logIds.containsKey(runId)) return
        holders[runId] = MutexHolder(key).also { methodLogs[logIds[runId]]?.add(it) }
    }

    /** Whether run [runId] is logged and its action waits for its details. */
    @Synchronized
    fun pending(runId: Long?): Boolean = runId != null && holders.containsKey(runId)

    /** Gives the action run [runId] is performing its [details]. */
    @Synchronized
    fun record(runId: Long?, details: MethodActionDetails): MutexHolder? {
        val entry = holders.remove(runId ?: return null) ?: return null
        entry.details = details
        return entry
    }

    /** A run id under which one branch of a parallel action of run [runId] logs its actions apart, until [join]. */
    @Synchronized
    fun branch(runId: Long?): Long? {
        if (runId == null || !logIds.containsKey(runId)) return null
        val id = nextRunId++
        logIds[id] = "${logIds[runId]}/$id"
        methodLogs[logIds[id]!!] = ArrayList()
        return id
    }

    /** The details the actions of [branches] logged, branch by branch; the branches leave the log. */
    @Synchronized
    fun join(branches: List<Long?>): List<MethodActionDetails> = branches.filterNotNull().flatMap { id ->
        holders.remove(id)
        methodLogs.remove(logIds.remove(id)).orEmpty().mapNotNull { it.details }
    }

    /** A database transaction of run [runId], logged by its [query]. */
    fun trackCud(runId: Long?, query: Any?) {
        record(runId, DatabaseActionDetails(query.toString()))
    }

    /** The builder log of the run with [accessId]. */
    fun builderLog(accessId: String?): StandardBuilderLog? =
        builderLogs.firstOrNull { it is StandardBuilderLog && it.accessId == accessId } as StandardBuilderLog?

    /** The "@n" key a JSON value is logged under; the same value keeps its key. */
    @Synchronized
    fun jsonKey(value: TypedValue): String = jsonValues.getOrPut(value) { "@${nextJsonId++}" }

    /** Everything logged so far, as written to the completed-method log. */
    @Synchronized
    fun allLogs(): AllLogs = AllLogs(
        jsonValues.entries.associate { (value, key) -> key to ActionMappers.toJson(value) },
        methodLogs.mapValues { it.value.toList() },
        System.currentTimeMillis()
    )

    /** Forgets everything logged; runs going on keep going unlogged. */
    @Synchronized
    fun clear() {
        builderLogs.clear()
        methodLogs.clear()
        jsonValues.clear()
        nextJsonId = 0
        logIds.clear()
        screenNames.clear()
        holders.clear()
        startedMethods.clear()
        currentMethod = null
    }

    /** Takes the labels from the app's strings and the app id when a definition is shown. */
    fun start(app: ZPApp, context: Context) {
        primaryLabel = context.getString(2131951649)
        secondaryLabel = context.getString(2131951648)
        appId = app.appId
    }

    /**
     * The log toggle: when logging, writes logs/completedMethodLogs.json and logs/builderLogs.json
     * under the app's files, clears the log (kept if a write fails) and offers both files to send
     * through the share sheet; then logging flips.
     */
    fun toggle(logging: MutableState<Boolean>, context: Context) {
        if (logging.value) {
            fun write(name: String, text: String) = File(context.filesDir, "logs/$name").run {
                parentFile?.mkdirs()
                outputStream().use { stream -> stream.write(text.toByteArray()); stream.fd.sync() }
            }
            synchronized(this) {
                write("completedMethodLogs.json", json.encodeToString(AllLogs.serializer(), allLogs()))
                val builder = builderLogs.toList().map { log ->
                    when (log) {
                        is StandardBuilderLog -> json.encodeToJsonElement(StandardBuilderLog.serializer(), log)
                        is APIActionLog -> json.encodeToJsonElement(APIActionLog.serializer(), log)
                        is APIResponseLog -> json.encodeToJsonElement(APIResponseLog.serializer(), log)
                    }
                }
                write("builderLogs.json", json.encodeToString(JsonArray.serializer(), JsonArray(builder)))
                clear()
            }
            val files = listOf("completedMethodLogs.json", "builderLogs.json").map {
                FileProvider.getUriForFile(context, "${context.packageName}.platform.fileprovider", File(context.filesDir, "logs/$it"))
            }
            val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/json")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(files))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            Toast.makeText(context, "Logs sent!", Toast.LENGTH_SHORT).show()
        }
        logging.value = !logging.value
        enabled = logging.value
    }
}
