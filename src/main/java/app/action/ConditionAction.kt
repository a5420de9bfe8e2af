/*
 * Data for a conditional action: a nullable condition expression, a nullable expected Boolean
 * result and a nullable action string.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ConditionAction")
data class ConditionAction(
    val condition : SerializableExpressionEvaluationV2?,
    val conditionResult: Boolean?,
    val actionToExecute: String?
) : MethodActionDetails()
