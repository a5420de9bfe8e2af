package app.action

import kotlinx.serialization.Serializable

/**
 * Plugin-generated serializer. Both the input and the output are required.
 */
@Serializable
data class AssignmentV2(

    val input: SerializableInput,

    val output: SerializableOutputV2

)
