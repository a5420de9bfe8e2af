package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A custom method an action called: its id, the inputs it was given and the output it wrote. */
@Serializable
@SerialName("CustomAction")
data class CustomActionDetails(
    val methodId: String,
    val inputs: List<SerializableInputV2>,
    val output: SerializableOutputV2?
) : MethodActionDetails()
