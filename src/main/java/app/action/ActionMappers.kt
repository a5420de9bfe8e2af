package app.action

import com.google.android.gms.internal.mlkit_vision_barcode.r0_2
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.platform.common.InteractionTypeV2
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import model.ExpressionRecord
import model.OutputRecord
import model.ParamTrace
import model.TriggerSource

val adapters = SerializersModule {
    contextual(TriggerSource::class, DragBlock)
    contextual(InteractionTypeV2::class, InteractionTypeV2Serializer)
}

fun OutputRecord.toValueModel(): SerializableOutputV2 = SerializableOutputV2(
    outputName,
    outputValue?.toJsonValue(),
    savedVariable,
    savedVariableScope
)

/**
 * Operands start empty. Only the results and operator are copied, along with nested records
 * converted recursively, so the recursion depth follows the nesting depth.
 */
fun ExpressionRecord.toSerializableExpression(): SerializableExpressionEvaluationV2 =
    SerializableExpressionEvaluationV2(
        ArrayList(),
        operandsResult,
        nestedRecords.mapTo(ArrayList(nestedRecords.size)) { it.toSerializableExpression() },
        nestedExpressionsResult,
        operator,
        expResult
    )

fun ParamTrace.toVariable(): SerializableInput = SerializableInput(
    inputName,
    inputValue?.toJsonValue(),
    loadedVariable,
    loadedVariableScope
)

/**
 * A null value becomes JsonNull instead of being dropped, so every key, including a null key,
 * stays in the result.
 */
fun Map<String?, TypedValue?>.convertValues(): HashMap<String?, JsonElement> =
    mapValuesTo(HashMap()) { it.value?.toJsonValue() ?: JsonNull }

fun TypedValue.toJsonValue(): JsonElement {
    val hasJsonData = jsonObject != null || jsonArray != null
    // Values that carry neither a JSON object nor a JSON array are converted directly.
    if (!hasJsonData) return r0_2.c(this)

    // JSON payloads are replaced by a per-value "@<n>" reference key
    val key = JsonValueRegistry.keys[this] ?: run {
        "@${JsonValueRegistry.nextId++}".also { JsonValueRegistry.keys[this] = it }
    }
    // nextId is post-incremented. If it is 3, this value gets "@3" and the next new value gets
    // "@4". A value already in keys reuses its key.
    return JsonPrimitive(key)
}
