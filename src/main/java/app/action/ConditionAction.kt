package app.action

import kotlinx.serialization.Serializable

/**
 * Every property is nullable, but its serializer still requires all three keys.
 */
@Serializable(with = ConditionActionSerializer::class)
data class ConditionAction(
    val condition : SerializableExpressionEvaluationV2?,
    val conditionResult: Boolean?,
    val actionToExecute: String?
) : Action2()
