package app.action

import app.actions.SystemMethodExecutor
import app.trace.OutputRecord
import app.trace.ParamTrace
import app.fab2.ColorConverter
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPColor
import com.zoho.desk.platform.proto.type.ZPInputParam
import com.zoho.desk.platform.proto.type.ZPOutput
import com.zoho.desk.platform.proto.type.ZPThemeColor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

/** Turns what a method read and wrote into the execution log's records. */
object ActionMappers {

    fun toExpression(record: OutputRecord): SerializableOutputV2 = SerializableOutputV2(
        record.name.orEmpty(),
        record.value?.let { toJsonValue(it) },
        record.variable,
        record.scope
    )

    fun toVariable(trace: ParamTrace): SerializableInputV2 = SerializableInputV2(
        trace.name,
        trace.value?.let { toJsonValue(it) },
        trace.variable,
        trace.scope
    )

    /** An input an action read: [name] in the action, its [value], and the variable and scope of [param]. */
    fun toInput(name: String, param: ZPInputParam?, value: TypedValue?): SerializableInputV2 =
        SerializableInputV2(name, value?.let { toJsonValue(it) }, param?.name?.ifEmpty { null }, param?.scope)

    /** An output an action wrote: [name] in the action, its [value], and the variable and scope of [output]. */
    fun toOutput(name: String, output: ZPOutput?, value: TypedValue?): SerializableOutputV2 =
        SerializableOutputV2(name, value?.let { toJsonValue(it) }, output?.name, output?.scope)

    /** Theme colours by name, each with its light and dark colour by channel. */
    fun toThemeColors(colors: Map<String, ZPThemeColor>?): HashMap<String, SerializableThemeColor> {
        fun channels(color: ZPColor?) = ColorConverter.toComposeColor(color)?.let { SerializableColorV2(it.red, it.green, it.blue, it.alpha) }
        return colors.orEmpty().entries.mapNotNull { (name, color) ->
            channels(color.lightColor)?.let { name to SerializableThemeColor(it, channels(color.darkColor)) }
        }.toMap(HashMap())
    }

    /**
     * A null value becomes JsonNull instead of being dropped, so every key, including a null key,
     * stays in the result.
     */
    fun convertValues(values: Map<String, TypedValue?>): HashMap<String, JsonElement?> =
        values.mapValuesTo(HashMap()) { it.value?.let { value -> toJsonValue(value) } ?: JsonNull }

    fun toJsonValue(value: TypedValue): JsonElement {
        val hasJsonData = value.jsonObject != null || value.jsonArray != null
        // Values that carry neither a JSON object nor a JSON array are converted directly.
        if (!hasJsonData) return toJson(value)
        // JSON payloads are logged once and referred to by their "@<n>" key.
        return JsonPrimitive(ExecutionTracker.jsonKey(value))
    }

    /** A value as JSON: objects and arrays as they are, other values as a primitive. */
    fun toJson(value: TypedValue): JsonElement = when (val plain = SystemMethodExecutor.toJson(value)) {
        null, JSONObject.NULL -> JsonNull
        is JSONObject, is JSONArray -> Json.parseToJsonElement(plain.toString())
        is Number -> JsonPrimitive(plain)
        is Boolean -> JsonPrimitive(plain)
        else -> JsonPrimitive(plain.toString())
    }
}
