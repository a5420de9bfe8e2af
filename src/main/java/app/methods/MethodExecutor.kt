/*
 * Runs a screen's business-logic methods and resolves the values they read. executeMethod finds a
 * method, fills in missing inputs through resolveParam, reports to the optional ExecutionListener
 * and hands control to an ActionBinding built with this executor and its OutputWriter. Values live
 * in the app-wide globalValues flows, the per-executor screenValues flows and the persistent
 * store, which resolveParam reads and OutputWriter writes. sendRestRequest merges a predefined API
 * from apiMap with an action's own parts before calling RestClient.
 */
package app.methods

import app.actions.ResolveInputParamLambda
import app.actions.ResolveInputScopeLambda
import app.actions.SystemMethodExecutor
import app.net.RestClient
import app.bridge3.PlatformBridge
import app.resources.ImageResolver
import app.sdk.AppManager
import app.sdk.AppRegistry
import app.storage.KeyValueStore
import app.trace.ExecutionListener
import app.trace.ParamTrace
import app.trace.TriggerSource
import com.zoho.desk.platform.proto.api.ZPRestAPI
import com.zoho.desk.platform.proto.api.ZPRestAPIResult
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.database.Transaction
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPRequestBodyType
import com.zoho.desk.platform.proto.type.ZPRestAPIResponseType
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

class MethodExecutor(
    val methods: Map<String, ZPMethod>,
    val globalMethods: Map<String, ZPMethod>,
    val appId: String,
    val logicHandler: PlatformBridge,
    val apiMap: Map<String, ZPRestAPI>,
    asserters: ((Any?) -> Any?)?,
    val resourceStore: ImageResolver?,
    val dbTransactions: Map<String, Transaction>,
    val screenId: String,
    val executionListener: ExecutionListener?,
    val screenName: String
) {
    /**
     * Looked up once at construction; the !! throws a NullPointerException when no app is
     * registered under appId, so no executor can be built for an unknown app.
     */
    val appConfig: AppManager = AppRegistry.getApp(appId)!!
    val localValues = LinkedHashMap<String, Any>()
    /**
     * Screen-scope variables by name; empty at construction and filled as OutputWriter writes
     * Screen outputs, so a read before any write resolves to null.
     */
    val screenValues = LinkedHashMap<String, MutableStateFlow<TypedValue?>>()
    /** The app's global constants and variables, each a flow of its value. */
    @Suppress("UNCHECKED_CAST")
    val globalValues = appConfig.constantStates as LinkedHashMap<String, MutableStateFlow<TypedValue?>>
    val transactionResults = LinkedHashMap<String, Any>()
    /**
     * Persistent store from the app config; PersistStateCoroutine writes and removes entries here.
     */
    val store: KeyValueStore = appConfig.getConfig()
    /**
     * One writer per executor, handed to every ActionBinding that executeMethod creates, so all
     * methods run here write outputs into the same maps.
     */
    val outputWriter = OutputWriter(this@MethodExecutor)

    /**
     * Returns null when methodId names no method; otherwise returns whatever the action chain
     * started at the method's start action returns. The caller's params map is changed in place.
     */
    fun executeMethod(
        methodId: String,
        params: HashMap<String, TypedValue?>,
        triggeredBy: TriggerSource
    ): TypedValue? {
        val method = findMethod(methodId) ?: return null

        var listenerId: Long? = null
        val collectedArgs = HashMap<String, TypedValue?>()
        // Only inputs whose name is absent from params are filled; a key present with a null value
        // counts as supplied. A Method-scope input without value_ throws; any other is resolved
        // with no method arguments, so a Method-scope input with value_ set gets that value.
        method.inputParams.forEach { def ->
            if (!params.keys.contains(def.name)) {
                if (def.scope == ZPScope.Method && def.value_ == null) {
                    throw IllegalArgumentException("Argument '${def.name}' is missing in the method '$methodId' execution parameters.")
                } else {
                    collectedArgs[def.name] = resolveParam(def, emptyMap(), null)
                }
            }
        }
        // Defaults are merged after the loop, so the ActionBinding sees supplied and defaulted
        // inputs in one map.
        params.putAll(collectedArgs)

        executionListener?.let { listener ->
            listenerId = listener.onMethodStarted(
                methodId,
                screenName,
                params,
                triggeredBy,
                method.name
            )
        }

        val binding = ActionBinding(this, method, params, outputWriter, listenerId)
        val result = binding.runAction(binding.startActionId)

        // Reached only when runAction returns normally; an exception from the chain skips
        // onMethodEnded.
        executionListener?.let { listener ->
            listener.onMethodEnded(listenerId)
        }
        return result
    }

    /**
     * Screen methods win over global methods of the same name; null when neither map has it.
     */
    fun findMethod(name: String) = methods[name] ?: globalMethods[name]

    /**
     * Without a jsonDotPath the scope's value is returned as is; with one, the scope's value is a
     * base that SystemMethodExecutor.nested walks with that path. Either way a null or empty
     * TypedValue() result falls back to the static value_, and out, when given, records name,
     * scope and value.
     */
    fun resolveParam(param: ZPInputParam, methodParams: Map<String, TypedValue?>, out: ParamTrace?): TypedValue? {
        var resolvedValue: TypedValue? = null
        val staticValue = param.value_
        val paramJsonDotPath = param.jsonDotPath
        val constantValues = globalValues
        val screenConstants = screenValues
        val imageStore = resourceStore
        if (paramJsonDotPath.isNullOrEmpty()) {
            when (param.scope) {
                ZPScope.Global -> {
                    resolvedValue = constantValues[param.name]?.value
                    out?.run {
                        name = param.name
                        value = resolvedValue
                        scope = ZPScope.Global
                    }
                    val jar: MutableStateFlow<TypedValue?>? = constantValues[param.name]
                    resolvedValue = jar?.value
                }
                ZPScope.Persistent -> {
                    // runBlocking blocks the calling thread until the persistent lookup finishes;
                    // out is passed on to the lambda.
                    resolvedValue = runBlocking { ResolveInputParamLambda(this@MethodExecutor, param, out)() }
                }
                ZPScope.Screen -> {
                    resolvedValue = screenConstants[param.name]?.value
                    out?.run {
                        name = param.name
                        value = resolvedValue
                        scope = ZPScope.Screen
                    }
                    val jar: MutableStateFlow<TypedValue?>? = screenConstants[param.name]
                    resolvedValue = jar?.value
                }
                ZPScope.Static -> {
                    resolvedValue = param.value_
                    out?.run {
                        value = resolvedValue
                        scope = ZPScope.Static
                    }
                    resolvedValue = param.value_
                }
                ZPScope.Resource -> {
                    // Image resources are looked up first, then fonts, then theme colours.
                    val resource: TypedValue?
                    val imageEntry = imageStore?.let { store ->
                        store.states[param.name]?.value
                    }
                    if (imageEntry == null) {
                        val fontEntry = appConfig.getOrCreateAppState().let { holder ->
                            val fontName = param.name
                            // A known font resolves to a TypedValue holding the font name itself.
                            val hasFont = holder.fonts.fontMap.containsKey(fontName)
                            val fontTypeface: TypedValue? = if (hasFont) TypedValue(fontName) else null
                            fontTypeface
                        }
                        if (fontEntry == null) {
                            val themeColor = appConfig.getOrCreateAppState().let { holder ->
                                val themeName = param.name
                                val colorValue = holder.themeColors.getColor(themeName).value as TypedValue?
                                if (colorValue?.colorValue != null && colorValue.colorValue != ZPThemeColor()) {
                                    colorValue
                                } else {
                                    null
                                }
                            }
                            resource = themeColor
                        } else {
                            resource = fontEntry
                        }
                    } else {
                        resource = imageEntry
                    }
                    resolvedValue = resource
                    out?.run {
                        name = param.name
                        scope = ZPScope.Resource
                        value = resolvedValue
                    }
                }
                else -> {
                    // Method scope and any scope not listed above read the caller's arguments, and
                    // the trace always records Method; a missing or null argument falls back to
                    // value_.
                    resolvedValue = methodParams[param.name]
                    out?.run {
                        name = param.name
                        value = resolvedValue
                        scope = ZPScope.Method
                    }
                    resolvedValue = methodParams[param.name]
                    if (resolvedValue == null) {
                        resolvedValue = staticValue
                    }
                }
            }
            // Example: a Screen output written as null is stored by OutputWriter as TypedValue(),
            // so reading that variable here returns value_ instead of the empty value.
            if (resolvedValue != null && resolvedValue != TypedValue()) {
                return (resolvedValue as TypedValue)
            } else {
                return staticValue
            }
        } else {
            val jsonPath = paramJsonDotPath ?: ""
            var base: TypedValue? = null
            when (param.scope) {
                ZPScope.Global -> {
                    base = constantValues[param.name]?.value
                    out?.run {
                        name = param.name
                        scope = ZPScope.Global
                    }
                    val jar: MutableStateFlow<TypedValue?>? = constantValues[param.name]
                    base = jar?.value
                }
                ZPScope.Persistent -> {
                    base = runBlocking { ResolveInputScopeLambda(this@MethodExecutor, param, out)() }
                }
                ZPScope.Screen -> {
                    base = screenConstants[param.name]?.value
                    out?.run {
                        name = param.name
                        scope = ZPScope.Screen
                    }
                    val jar: MutableStateFlow<TypedValue?>? = screenConstants[param.name]
                    base = jar?.value
                }
                ZPScope.Method -> {
                    out?.run {
                        name = param.name
                        scope = ZPScope.Method
                    }
                    base = methodParams[param.name]
                }
                // With a path only image resources are searched; fonts and theme colours are not,
                // so the base stays null and value_ is returned.
                ZPScope.Resource -> {
                    out?.run {
                        name = param.name
                        scope = ZPScope.Resource
                    }
                    if (imageStore != null) {
                        val imageValue = imageStore.states[param.name]?.value
                        if (imageValue != null) {
                            base = imageValue
                        }
                    }
                }
                else -> {
                    out?.run {
                        name = param.name
                        scope = ZPScope.Static
                    }
                    base = staticValue
                }
            }
            // A null base skips nested; the trace then gets the extracted value, not the base.
            val resolved = base?.let {
                SystemMethodExecutor.nested(it, jsonPath, methodParams)
            }
            out?.value = resolved
            if (resolved != null && resolved != TypedValue()) {
                return resolved
            } else {
                return staticValue
            }
        }
    }

    /**
     * Resolves each argument against the calling method's params, adding one ParamTrace per
     * argument to outParam in list order. An argument without param_ maps to null; with duplicate
     * names the later wins in the result but both traces stay.
     */
    fun resolveArguments(
        argList: List<ZPArgument>,
        methodParams: HashMap<String, TypedValue?>,
        outParam: ArrayList<ParamTrace>
    ): HashMap<String, TypedValue?> {
        val childParams = HashMap<String, TypedValue?>()
        argList.forEach { method ->
            val outputParam = ParamTrace(method.argumentName, null, null, null)
            outParam.add(outputParam)
            val res = method.param_?.let { resolveParam(it, methodParams, outputParam) }
            childParams[method.argumentName] = res
        }
        return childParams
    }

    /**
     * Calls a REST API. A predefined API ([endpoint] is its id in [apiMap]) gives the domain,
     * method, paths, query, headers and body, to which the action's own parts are added; otherwise
     * [endpoint] is the URL and [method] the HTTP method. A download is saved through [fileSaver].
     */
    suspend fun sendRestRequest(
        endpoint: String?,
        method: String,
        pathSegments: List<String>,
        query: Map<String, String>,
        form: Map<String, String>,
        body: TypedValue?,
        bodyType: ZPRequestBodyType,
        responseType: ZPRestAPIResponseType?,
        headers: Map<String, String>,
        fileSaver: CacheFileSaver?,
        fileName: String?
    ): ZPRestAPIResult {
        // When endpoint is null or not an id in apiMap, the request goes out as given, a null
        // endpoint becoming an empty URL.
        val api = endpoint?.let { apiMap[it] }
            ?: return RestClient.execute(endpoint.orEmpty(), method, pathSegments, query, headers, body, bodyType, responseType, form, fileSaver, fileName, null, appConfig.context)
        // API parts are resolved with no method arguments and turned into text, a null becoming an
        // empty string.
        fun text(param: ZPInputParam) = SystemMethodExecutor.text(resolveParam(param, emptyMap(), null)).orEmpty()
        val apiBody = body ?: api.body?.let { resolveParam(it, emptyMap(), null) }
        // API paths come first, then the action's, so [v1, tickets] plus [42] gives [v1, tickets,
        // 42]; action query and header entries replace API entries with the same key. The API
        // method wins unless empty, the action's response type unless null, and a body with type
        // none and no form fields is sent as raw_json.
        return RestClient.execute(
            api.domain,
            api.method.ifEmpty { method },
            api.paths.map { text(it) } + pathSegments,
            api.queryParams.mapValues { text(it.value) } + query,
            api.header_.mapValues { text(it.value) } + headers,
            apiBody,
            if (bodyType == ZPRequestBodyType.none && apiBody != null && form.isEmpty()) ZPRequestBodyType.raw_json else bodyType,
            responseType ?: api.preferredResponseType,
            form,
            fileSaver,
            fileName,
            null,
            appConfig.context
        )
    }
}
