/*
 * Serializable method action naming a method id, the inputs passed to it and its optional output.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("InvokeMethodAction")
data class InvokeMethodAction(
    val methodId: String,
    val inputs: List<SerializableInputV2>,
    val output: SerializableOutputV2?
) : MethodActionDetails()
