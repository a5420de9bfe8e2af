/*
 * Holds a result as JSON elements under resultKey. The secondary constructor converts a TypedValue
 * map entry by entry through ActionMappers.toJsonValue, keeping the keys unchanged.
 */
package app.action

import com.zoho.desk.platform.proto.type.TypedValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import java.util.HashMap

/**
 * Action that stores [resultMap] under [resultKey].
 */
@Serializable
@SerialName("SetResultAction")
data class SetResultAction(
    val resultKey: String,
    val resultMap: Map<String, JsonElement?>,
) : MethodActionDetails() {
    constructor(
        resultKey: String,
        resultMap: HashMap<String, TypedValue>,
    ) : this(
        resultKey = resultKey,
        resultMap = resultMap.mapValues { it.value.let(ActionMappers::toJsonValue) },
    )
}
