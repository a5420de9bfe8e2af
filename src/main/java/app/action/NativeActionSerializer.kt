/*
 * Writes and reads NativeActionDetails under the serial name NativeAction as three elements in
 * fixed order. These are methodId as a string, inputs through slot 1 of
 * NativeActionDetails.childSerializers, and a nullable output. Deserializing loops until the
 * decoder reports DECODE_DONE. It records each element read as a bit in tableId and hands that
 * mask, with the values, to the NativeActionDetails constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import A8.q_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NativeActionSerializer : GeneratedSerializer<NativeActionDetails> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("NativeAction", this, 3).apply {
        addElement("methodId", false)
        addElement("inputs", false)
        addElement("output", false)
        pushClassAnnotation(SerializerAnnotation())
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: NativeActionDetails) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.methodId)
        composite.encodeSerializableElement(desc, 1, NativeActionDetails.childSerializers[1] as KSerializer<List<SerializableInput>>, value.inputs)
        // Output may be null, and the nullable encode call lets the format write a null marker
        // instead of invoking SerializableOutputV2Serializer.
        composite.encodeNullableSerializableElement(desc, 2, SerializableOutputV2Serializer, value.output)
        composite.endStructure(desc)
    }

    /**
     * Element 2 is wrapped with .nullable to match its nullable encode and decode calls. The !!
     * throws if slot 1 of NativeActionDetails.childSerializers is empty.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), NativeActionDetails.childSerializers[1]!!, SerializableOutputV2Serializer.nullable)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): NativeActionDetails {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val childSerializers = NativeActionDetails.childSerializers
        var methodId: String? = null
        // Despite the names, seen2 is the loop flag and tableId is the presence mask.
        var seen2 = true
        var tableId = 0
        var inputs: List<SerializableInput>? = null
        var output: SerializableOutputV2? = null
        while (seen2) {
            when (val decodeElementIndex = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> seen2 = false
                // The bits are 1 for methodId, 2 for inputs and 4 for output, so a record with all
                // three gives 7. An explicit null output still sets bit 4.
                0 -> methodId = composite.decodeStringElement(desc, 0).also { tableId = tableId or 1 }
                1 -> inputs = composite.decodeSerializableElement(desc, 1, childSerializers[1] as KSerializer<List<SerializableInput>>, inputs).also { tableId = tableId or 2 }
                2 -> output = composite.decodeNullableSerializableElement(desc, 2, SerializableOutputV2Serializer, output).also { tableId = tableId or 4 }
                else -> throw q_2(decodeElementIndex)
            }
        }
        composite.endStructure(desc)
        // No missing-field check runs here. An absent methodId or inputs reaches the constructor
        // as null with its bit clear; for example, the mask is 4 when only output was read.
        return NativeActionDetails(tableId, methodId, inputs, output)
    }
}
