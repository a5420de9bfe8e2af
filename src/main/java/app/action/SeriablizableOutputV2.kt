/*
 * Carries one named output with its JSON value and, optionally, the variable and scope it was
 * saved under; those three may be null.
 */
package app.action

import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("com.zoho.platform.logger.SeriablizableOutputV2")
data class SerializableOutputV2(
    val outputName: String,
    val outputValue: JsonElement?,
    val savedVariable: String?,
    val savedVariableScope: ZPScope?,
)
