/*
 * Records one evaluated expression: its operands with their boolean results, nested expressions
 * with their results, the operator string and the overall result.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SerializableExpressionEvaluationV2")
data class SerializableExpressionEvaluationV2(

    var operands: List<SerializableInputV2>,

    val operandsResult: ArrayList<Boolean>,

    val nestedExpressions: ArrayList<SerializableExpressionEvaluationV2>,

    val nestedExpressionsResult: List<Boolean>,

    val operator: String,

    val expResult: Boolean

){

}
