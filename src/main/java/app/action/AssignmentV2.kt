/*
 * Pairs one logged input with one logged output as a single serializable record.
 */
package app.action

import kotlinx.serialization.Serializable

@Serializable
data class AssignmentV2(

    val input: SerializableInputV2,

    val output: SerializableOutputV2

)
