/*
 * Records a switch action: the default case key, each case's expression evaluation keyed by name,
 * and the key of the action that ran. The secondary constructor reorders its arguments.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SwitchAction")
data class SwitchAction(
    val defaultCaseActionKey: String,
    val cases: Map<String, SerializableExpressionEvaluationV2>,
    val executedAction: String,
) : MethodActionDetails() {
    constructor(defaultCaseActionKey: String, executedAction: String, cases: LinkedHashMap<String, SerializableExpressionEvaluationV2>) : this(defaultCaseActionKey, cases as Map<String, SerializableExpressionEvaluationV2>, executedAction)

}
