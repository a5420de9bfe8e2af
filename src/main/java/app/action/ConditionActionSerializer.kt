/*
 * Encodes and decodes ConditionAction as a structure of three elements: condition, conditionResult
 * and actionToExecute. Each element may hold null, but each must be present. The descriptor fixes
 * the element indices, and serialize writes all three by index. deserialize reads elements in
 * whatever order the decoder yields and records each arrival in a bit mask. Once every bit is set,
 * it builds the object.
 */
package app.action

import app.json.internal.UnknownFieldException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("REDUNDANT_ELSE_IN_WHEN")
object ConditionActionSerializer : GeneratedSerializer<ConditionAction> {
    /**
     * The false flag on each addElement marks the element as non-optional. ActionSerialInfo is
     * attached to the descriptor's class annotations, so anything that inspects those annotations
     * can see it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ConditionAction", this, 3).apply {
            addElement("condition", false)
            addElement("conditionResult", false)
            addElement("actionToExecute", false)
            pushClassAnnotation(ActionSerialInfo())
        }

    /**
     * The array order must match the descriptor indices 0, 1 and 2. Each serializer is wrapped
     * with nullable because its property accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SerializableExpressionEvaluationV2Serializer.nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: ConditionAction) {
        encoder.encodeStructure(descriptor) {
            // Null values are passed to the encoder rather than skipped, so that deserialize can
            // find each element present.
            encodeNullableSerializableElement(
                descriptor, 0, SerializableExpressionEvaluationV2Serializer,
                value.condition
            )
            encodeNullableSerializableElement(
                descriptor, 1, Boolean.serializer(),
                value.conditionResult
            )
            encodeNullableSerializableElement(
                descriptor, 2, String.serializer(),
                value.actionToExecute
            )
        }
    }

    override fun deserialize(decoder: Decoder): ConditionAction {
        // Bit i of elementMask records that element i was read. For example, reading only
        // condition and actionToExecute gives 0b101.
        var elementMask = 0
        var field0: SerializableExpressionEvaluationV2? = null
        var field1: Boolean? = null
        var field2: String? = null

        decoder.decodeStructure(descriptor) {
            var continueLoop = true
            while (continueLoop) {
                // decodeElementIndex returns -1 when the structure ends. Any index outside 0..2
                // raises UnknownFieldException with that index.
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    -1 -> continueLoop = false
                    0 -> {
                        field0 = decodeNullableSerializableElement(
                            descriptor, 0, SerializableExpressionEvaluationV2Serializer,
                            field0
                        )
                        elementMask = elementMask or 0b1
                    }
                    1 -> {
                        field1 = decodeNullableSerializableElement(
                            descriptor, 1, Boolean.serializer(),
                            field1
                        )
                        elementMask = elementMask or 0b10
                    }
                    2 -> {
                        field2 = decodeNullableSerializableElement(
                            descriptor, 2, String.serializer(),
                            field2
                        )
                        elementMask = elementMask or 0b100
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }

        // every element is required
        if ((elementMask and 0b111) != 0b111) {
            // With a mask of 0b101, conditionResult is reported missing. An absent key is an error
            // even though null is an allowed value.
            throwMissingFieldException(elementMask, 0b111, descriptor)
        }

        // The fields may still be null here. Only their presence was checked, not their values.
        return ConditionAction(
            field0, field1, field2
        )
    }
}
