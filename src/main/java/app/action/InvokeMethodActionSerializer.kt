/*
 * Custom serializer for InvokeMethodAction with three elements: methodId as a string, the list of
 * inputs and a nullable output. The descriptor gets each element descriptor from its Kotlin type
 * through the reified element helper, while serialize and deserialize pass explicit serializers,
 * so both must describe the same types. Reading follows a fixed pattern: it keeps a bit mask of
 * the indices seen, throws on an unknown index and raises a missing-field error unless all three
 * elements were read.
 */
package app.action

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object InvokeMethodActionSerializer : KSerializer<InvokeMethodAction> {
    /**
     * element<T> looks up the serializer for T, so each of these types has to be serializable for
     * the descriptor to build.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("InvokeMethodAction") {
        element<String>("methodId")
        element<List<SerializableInputV2>>("inputs")
        element<SerializableOutputV2?>("output")
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: InvokeMethodAction) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.methodId)
            encodeSerializableElement(descriptor, 1, ListSerializer(SerializableInputV2.serializer()), value.inputs)
            // The output is always written, as null when absent, so decoding still finds index 2
            // and sets its bit.
            encodeNullableSerializableElement(descriptor, 2, SerializableOutputV2.serializer().nullable, value.output)
        }
    }

    @ExperimentalSerializationApi
    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): InvokeMethodAction {
        // Bits 1, 2 and 4 mark methodId, inputs and output; all three give 7.
        var seen = 0
        var methodId: String = ""
        var inputs: List<SerializableInputV2> = emptyList()
        var output: SerializableOutputV2? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        methodId = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        inputs = decodeSerializableElement(descriptor, 1, ListSerializer(SerializableInputV2.serializer()))
                        seen = seen or 2
                    }
                    2 -> {
                        output = decodeNullableSerializableElement(descriptor, 2, SerializableOutputV2.serializer().nullable)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // All three fields are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)

        // Every local here was assigned by the decoder, because the check above throws otherwise.
        return InvokeMethodAction(methodId, inputs, output)
    }
}
