package app.methods

import app.actions.ResolveInputParamLambda
import app.actions.ResolveInputScopeLambda
import app.bridge3.PlatformBridge
import app.resources.ImageResolver
import app.sdk.AppManager
import app.sdk.AppRegistry
import app.storage.KeyValueStore
import app.trace.ExecutionListener
import app.trace.ParamTrace
import app.trace.TriggerSource
import com.google.android.gms.internal.mlkit_vision_barcode.resolveJsonPath
import com.zoho.desk.platform.proto.businessLogic.ZPMethod
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPArgument
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPScope
import com.zoho.desk.platform.proto.type.ZPThemeColor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

class MethodExecutor(
    val methods: Map<String, ZPMethod>,
    val globalMethods: Map<String, ZPMethod>,
    val appId: String,
    val logicHandler: PlatformBridge,
    val apiMap: Map<String, ZPApi>,
    asserters: ((Any?) -> Any?)?,
    val resourceStore: ImageResolver?,
    val dbTransactions: Map<String, DataTransactions>,
    val screenId: String,
    val executionListener: ExecutionListener?,
    val screenName: String
) {
    /**
     * Throws if the app id has not been registered.
     */
    val appConfig: AppManager = AppRegistry.getApp(appId)!!
    val localValues = LinkedHashMap<String, Any>()
    val screenValues = LinkedHashMap<String, MutableStateFlow<TypedValue>>()
    val globalValues = appConfig.constantStates
    val transactionResults = LinkedHashMap<String, Any>()
    val store: KeyValueStore = appConfig.getConfig()
    val outputWriter = OutputWriter(this@MethodExecutor)

    fun executeMethod(
        methodId: String,
        params: HashMap<String, TypedValue?>,
        triggeredBy: TriggerSource
    ): TypedValue? {
        // Unknown method ids return null without notifying the listener.
        val method = findMethod(methodId) ?: return null

        var listenerId: Long? = null
        val collectedArgs = HashMap<String, TypedValue?>()
        // Only parameters absent from the caller's map get defaults; a key present with a null
        // value is left as is. A Method-scope parameter with no static value must be supplied.
        method.inputParams.forEach { def ->
            if (!params.keys.contains(def.name)) {
                if (def.scope == ZPScope.Method && def.value_ == null) {
                    throw IllegalArgumentException("Argument '${def.name}' is missing in the method '$methodId' execution parameters.")
                } else {
                    collectedArgs[def.name] = resolveParam(def, emptyMap(), null)
                }
            }
        }
        // Mutates the caller's map, so the caller sees the defaults added.
        params.putAll(collectedArgs)

        // The listener receives the params after defaults have been merged.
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

        executionListener?.let { listener ->
            listener.onMethodEnded(listenerId)
        }
        return result
    }

    /**
     * Screen methods take precedence over global methods with the same id.
     */
    fun findMethod(name: String) = methods[name] ?: globalMethods[name]

    /**
     * Resolves a parameter from its scope, optionally through a JSON dot path, and fills out with
     * its name, scope and value. Null or default TypedValue() results fall back to the parameter's
     * static value.
     */
    fun resolveParam(param: ZPInputParam, methodParams: Map<String, TypedValue?>, out: ParamTrace?): TypedValue? {
        var resolvedValue: TypedValue? = null
        val staticValue = param.value_
        val paramJsonDotPath = param.jsonDotPath
        val constantValues = globalValues
        val screenConstants = screenValues
        val imageStore = resourceStore
        // Null or empty path: the whole value is taken from its scope.
        if (paramJsonDotPath.isNullOrEmpty()) {
            when (param.scope) {
                ZPScope.Global -> {
                    resolvedValue = constantValues[param.name]?.value
                    out?.run {
                        name = param.name
                        value = resolvedValue
                        scope = ZPScope.Global
                    }
                    val jar: MutableStateFlow<TypedValue>? = constantValues[param.name]
                    resolvedValue = jar?.value
                }
                ZPScope.Persistent -> {
                    resolvedValue = runBlocking(
                        EmptyCoroutineContext,
                        ResolveInputParamLambda(this, param, out)
                    ) as TypedValue?
                }
                ZPScope.Screen -> {
                    resolvedValue = screenConstants[param.name]?.value
                    out?.run {
                        name = param.name
                        value = resolvedValue
                        scope = ZPScope.Screen
                    }
                    val jar: MutableStateFlow<TypedValue>? = screenConstants[param.name]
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
                        // A font resolves to a TypedValue carrying only the font name.
                        val fontEntry = appConfig.getOrCreateAppState().let { holder ->
                            val fontName = param.name
                            val hasFont = holder.fonts.fontMap.containsKey(fontName)
                            val fontTypeface: TypedValue? = if (hasFont) TypedValue(fontName) else null
                            fontTypeface
                        }
                        if (fontEntry == null) {
                            val themeColor = appConfig.getOrCreateAppState().let { holder ->
                                val themeName = param.name
                                val colorValue = holder.themeColors.getColor(themeName).value as TypedValue
                                // A theme colour counts only when set and different from the
                                // default ZPThemeColor().
                                if (colorValue.colorValue != null && colorValue.colorValue != ZPThemeColor()) {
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
                    // Method and unlisted scopes read the caller's params, then the static value
                    // if that is null or absent.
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
            // A default TypedValue() counts as unset. For example, a Global flow created by
            // OutputWriter from a null output holds TypedValue(), so the static value is returned.
            if (resolvedValue != null && resolvedValue != TypedValue()) {
                return (resolvedValue as TypedValue)
            } else {
                return staticValue
            }
        } else {
            // The base value is taken from the scope and the path is applied to it. Here Resource
            // checks images only, not fonts or theme colours.
            val jsonPath = paramJsonDotPath ?: ""
            var base: TypedValue? = null
            when (param.scope) {
                ZPScope.Global -> {
                    base = constantValues[param.name]?.value
                    out?.run {
                        name = param.name
                        scope = ZPScope.Global
                    }
                    val jar: MutableStateFlow<TypedValue>? = constantValues[param.name]
                    base = jar?.value
                }
                ZPScope.Persistent -> {
                    base = runBlocking(
                        EmptyCoroutineContext,
                        ResolveInputScopeLambda(this, param, out)
                    ) as TypedValue?
                }
                ZPScope.Screen -> {
                    base = screenConstants[param.name]?.value
                    out?.run {
                        name = param.name
                        scope = ZPScope.Screen
                    }
                    val jar: MutableStateFlow<TypedValue>? = screenConstants[param.name]
                    base = jar?.value
                }
                ZPScope.Method -> {
                    out?.run {
                        name = param.name
                        scope = ZPScope.Method
                    }
                    base = methodParams[param.name]
                }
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
            val resolved = base?.let {
                resolveJsonPath(it, jsonPath, methodParams)
            }
            // The trace records the path result, not the base value, and is set even when it is
            // null.
            out?.value = resolved
            if (resolved != null && resolved != TypedValue()) {
                return resolved
            } else {
                return staticValue
            }
        }
    }

    /**
     * Appends one ParamTrace per argument to outParam, in list order. An argument without param_
     * maps to null. A repeated argument name overwrites the earlier entry.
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
}
