/*
 * Encodes and decodes SerializableExpressionEvaluationV2 as a six-element structure. Its serial
 * name carries a package path different from the class's own. The four list elements go through
 * the elementSerializers table, while operator and expResult use the encoder's primitive string
 * and boolean calls. Nested expressions use ListSerializer(this), so the serializer recurses into
 * itself for each child expression. Unlike the other serializers in this package, deserialize
 * checks that every element was read and throws before building the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for the six-field expression record. Element indices 0 to 5 follow the
 * order of addElement below, and serialize, deserialize and elementSerializers must all keep that
 * order.
 */
@OptIn(InternalSerializationApi::class)
object SerializableExpressionEvaluationV2Serializer : GeneratedSerializer<SerializableExpressionEvaluationV2> {

    /**
     * This string is the serial name formats see for the type, so changing it changes what was
     * written and what can be read back.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.zoho.platform.logger.SerializableExpressionEvaluationV2",
        this,
        6
    ).apply {
        addElement("operands", false)
        addElement("operandsResult", false)
        addElement("nestedExpressions", false)
        addElement("nestedExpressionsResult", false)
        addElement("operator", false)
        addElement("expResult", false)
    }

    /**
     * The descriptor must stay declared above this field, because ListSerializer(this) reads
     * this.descriptor when it builds its own descriptor and would get null if the order were
     * swapped.
     */
    private val elementSerializers = arrayOf(ListSerializer(SerializableInputV2.serializer()), ListSerializer(Boolean.serializer()), ListSerializer(this), ListSerializer(Boolean.serializer()), null, null)

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SerializableExpressionEvaluationV2) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Indices 0 to 3 come from elementSerializers. Operator and expResult use the encoder's
        // primitive calls instead.
        val childSerializers = elementSerializers
        // These casts are unchecked and rely on the slot order of elementSerializers, so
        // reordering that array without changing these indices breaks encoding at runtime.
        output.encodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<SerializableInputV2>>, value.operands)
        output.encodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<ArrayList<Boolean>>, value.operandsResult)
        output.encodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<ArrayList<SerializableExpressionEvaluationV2>>, value.nestedExpressions)
        output.encodeSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<Boolean>>, value.nestedExpressionsResult)
        output.encodeStringElement(descriptor, 4, value.operator)
        output.encodeBooleanElement(descriptor, 5, value.expResult)
        output.endStructure(descriptor)
    }

    /**
     * Slots 4 and 5 are null in elementSerializers, so they are filled with the String and
     * Boolean serializers here. Slots 0 to 3 must be non-null or the !! throws.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = elementSerializers
        return arrayOf(
            serializers[0]!!,
            serializers[1]!!,
            serializers[2]!!,
            serializers[3]!!,
            String.serializer(),
            Boolean.serializer()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SerializableExpressionEvaluationV2 {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val childSerializers = elementSerializers
        // Each element sets one bit, from 0x1 for operands up to 0x20 for expResult, so all six
        // together give 0x3F.
        var seen = 0
        var operands: List<SerializableInputV2>? = null
        var operandsResult: ArrayList<Boolean>? = null
        var nestedExpressions: ArrayList<SerializableExpressionEvaluationV2>? = null
        var nestedExpressionsResult: List<Boolean>? = null
        var operator: String? = null
        // expResult starts as false, but the mask check below still requires it to have been read.
        var expResult = false
        var done = false
        while (!done) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> {
                    operands = input.decodeSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<List<SerializableInputV2>>, operands)
                    seen = seen or 0x1
                }
                1 -> {
                    operandsResult = input.decodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<ArrayList<Boolean>>, operandsResult)
                    seen = seen or 0x2
                }
                2 -> {
                    nestedExpressions = input.decodeSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<ArrayList<SerializableExpressionEvaluationV2>>, nestedExpressions)
                    seen = seen or 0x4
                }
                3 -> {
                    nestedExpressionsResult = input.decodeSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<Boolean>>, nestedExpressionsResult)
                    seen = seen or 0x8
                }
                4 -> {
                    operator = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    expResult = input.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, a record lacking operator ends with seen equal to 0x2F, which is not 0x3F,
        // so throwMissingFieldException reports the element whose bit is clear.
        if (seen != 0x3F) {
            throwMissingFieldException(seen, 0x3F, this.descriptor)
        }
        // Past the mask check every element was read, so the !! on operator cannot fail. The list
        // casts remain unchecked.
        return SerializableExpressionEvaluationV2(
            operands as List<SerializableInputV2>,
            operandsResult as ArrayList<Boolean>,
            nestedExpressions as ArrayList<SerializableExpressionEvaluationV2>,
            nestedExpressionsResult as List<Boolean>,
            operator!!,
            expResult
        )
    }
}
