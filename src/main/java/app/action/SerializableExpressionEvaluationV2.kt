package app.action

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Uses the hand-written serializer, whose element order must match this constructor's parameter
 * order.
 */
@Serializable(with = SerializableExpressionEvaluationV2Serializer::class)
data class SerializableExpressionEvaluationV2(

    var operands: List<Operand>,

    val operandsResult: ArrayList<Boolean>,

    val nestedExpressions: ArrayList<SerializableExpressionEvaluationV2>,

    val nestedExpressionsResult: List<Boolean>,

    val operator: String,

    val expResult: Boolean

){

    /**
     * Index order matches the descriptor. Slots 4 and 5 stay null because the serializer uses
     * primitive String and Boolean calls for them.
     */
    companion object {
        // Element serializers by index; null where the serializer uses a fixed one
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            ListSerializer(OperandSerializer),
            ListSerializer(Boolean.serializer()),
            ListSerializer(SerializableExpressionEvaluationV2Serializer),
            ListSerializer(Boolean.serializer()),
            null,
            null
        )
    }

}
