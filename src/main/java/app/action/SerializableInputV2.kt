package app.action

import com.zoho.desk.platform.proto.type.ZPScope
import kotlinx.serialization.Serializable

/**
 * Only inputName is required; the other three keys may be omitted.
 */
@Serializable
data class SerializableInputV2 (
    val inputName : String,
    val inputValue : InputValue? = null,
    val loadedVariable : String ? = null,
    val loadedVariableScope : ZPScope?= null
)
