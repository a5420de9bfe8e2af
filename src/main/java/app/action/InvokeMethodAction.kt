package app.action

import kotlinx.serialization.Serializable

/**
 * A null output is allowed. The inputs list is serialized in order.
 */
@Serializable
data class InvokeMethodAction(
    val methodId: String,
    val inputs: List<SerializableInput>,
    val output: SerializableOutputV2?
) : Action2()
