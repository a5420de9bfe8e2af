/*
 * Custom serializer for AssignmentV2 as a two-element structure, with input at index 0 and output
 * at index 1, each delegated to the serializer of its own type. encodeStructure and
 * decodeStructure open and close the structure around the element calls. deserialize tracks the
 * indices it has read in a bit mask, so an absent element fails instead of yielding a partial
 * object.
 */
package app.action

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object AssignmentV2Serializer : KSerializer<AssignmentV2> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zoho.platform.logger.AssignmentV2") {
        element("input", SerializableInputV2.serializer().descriptor)
        element("output", SerializableOutputV2.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: AssignmentV2) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, SerializableInputV2.serializer(), value.input)
            encodeSerializableElement(descriptor, 1, SerializableOutputV2.serializer(), value.output)
        }
    }

    @ExperimentalSerializationApi
    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): AssignmentV2 {
        // Bit 1 marks input and bit 2 marks output; reading both gives 3.
        var seen = 0
        // These are nullable only as placeholders until decoded; the mask check ensures both are
        // set before use.
        var input: SerializableInputV2? = null
        var output: SerializableOutputV2? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // This break leaves the while loop inside the decodeStructure block, after
                    // which decodeStructure calls endStructure.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        input = decodeSerializableElement(descriptor, 0, SerializableInputV2.serializer())
                        seen = seen or 1
                    }
                    1 -> {
                        output = decodeSerializableElement(descriptor, 1, SerializableOutputV2.serializer())
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Both fields are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        // Reaching this line means both bits were set, so both locals hold decoded values and the
        // !! only unwraps them.
        return AssignmentV2(input!!, output!!)
    }
}
