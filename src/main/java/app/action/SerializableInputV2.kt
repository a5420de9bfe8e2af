/*
 * A named action input. Only inputName is required; a JSON value, a loaded variable and that
 * variable's ZPScope each default to null.
 */
package app.action

import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("com.zoho.platform.logger.SerializableInputV2")
data class SerializableInputV2 (
    val inputName : String,
    val inputValue : JsonElement? = null,
    val loadedVariable : String ? = null,
    val loadedVariableScope : ZPScope?= null
)
