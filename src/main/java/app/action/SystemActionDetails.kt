/*
 * System action record holding a type string, inputs and a nullable output, optional assignments,
 * an error message and a condition, plus a reassignable mutable list of nested sub-method action
 * logs.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SystemAction")
data class SystemActionDetails(
    val sysActionType: String,
    val inputs: List<SerializableInputV2> = emptyList(),
    val output: SerializableOutputV2?,
    val assignments: List<AssignmentV2>? = null,
    val errorMessage : String? = null,
    var subMethodActionLogs: MutableList<MutexHolder>,
    val condition: SerializableExpressionEvaluationV2? = null
) : MethodActionDetails()
