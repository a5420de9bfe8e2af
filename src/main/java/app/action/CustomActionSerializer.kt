/*
 * Encodes and decodes CustomActionDetails as a three-element structure: methodId as a plain
 * string, inputs through the list serializer at index 1 of CustomActionDetails.childSerializers,
 * and output as a nullable element through SerializableOutputV2Serializer. The descriptor fixes
 * the element order 0, 1, 2. Serialize writes in that order, and deserialize matches incoming
 * indices against it, so the descriptor and both methods must change together. Decoding accepts
 * fields in any order and records each one it sees as a bit in a mask. It then hands that mask and
 * the values to the CustomActionDetails constructor.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for CustomActionDetails, written out in the shape the serialization plugin produces.
@OptIn(InternalSerializationApi::class)
public object CustomActionSerializer : GeneratedSerializer<CustomActionDetails> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("CustomAction", this, 3).apply {
            addElement("methodId", false)
            addElement("inputs", false)
            addElement("output", false)
            pushClassAnnotation(SerializerAnnotation())
        }

    override fun serialize(encoder: Encoder, value: CustomActionDetails) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = CustomActionDetails.childSerializers
        composite.encodeStringElement(descriptor, 0, value.methodId)
        composite.encodeSerializableElement(
            descriptor,
            1,
            childSerializers[1] as KSerializer<Any?>,
            value.inputs
        )
        // Output goes through the non-null serializer because the nullable element call writes a
        // null output itself, so no nullable wrapper is needed here.
        composite.encodeNullableSerializableElement(
            descriptor,
            2,
            SerializableOutputV2Serializer,
            value.output
        )
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 1 is taken from CustomActionDetails so that both directions share one inputs
        // serializer. The returned array must follow the descriptor's index order.
        val inputsSerializer = CustomActionDetails.childSerializers[1] as KSerializer<*>
        val outputSerializer =
            SerializableOutputV2Serializer.nullable
        return arrayOf(String.serializer(), inputsSerializer, outputSerializer)
    }

    override fun deserialize(decoder: Decoder): CustomActionDetails {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = CustomActionDetails.childSerializers
        var methodId: String? = null
        var inputs: Any? = null
        var output: Any? = null
        // Each bit of readMask marks a field that was read.
        var readMask = 0
        var readField = true
        while (readField) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> readField = false
                0 -> {
                    methodId = composite.decodeStringElement(descriptor, 0)
                    readMask = readMask or 1
                }
                1 -> {
                    // The current inputs value is passed back as the previous value, so a repeated
                    // inputs key is decoded against what was already read.
                    inputs = composite.decodeSerializableElement(
                        descriptor, 1, childSerializers[1] as KSerializer<Any?>, inputs
                    )
                    readMask = readMask or 2
                }
                2 -> {
                    output = composite.decodeNullableSerializableElement(
                        descriptor, 2, SerializableOutputV2Serializer, output as SerializableOutputV2?
                    )
                    readMask = readMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // When all three fields are read, the mask is 1|2|4 = 7. A missing methodId leaves bit 1
        // clear and methodId null, and the mask reaches the constructor together with the possibly
        // null values.
        return CustomActionDetails(
            readMask,
            methodId,
            inputs as List<SerializableInputV2>?,
            output as SerializableOutputV2?
        )
    }
}
