/*
 * Writes and reads SubscribeAction as a structure of two required elements: resultMap, a
 * string-keyed map of nullable JSON elements, and requestKey, a string. serialize writes both in
 * index order. deserialize takes elements in whatever order the decoder reports them and records
 * each in a bit mask. It builds the action only once both bits are set.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SubscribeActionSerializer : GeneratedSerializer<SubscribeAction> {
    /**
     * Both elements are registered as non-optional, and the SubscribeAction annotation is attached
     * to the descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("SubscribeAction", this, 2).apply {
            addElement("resultMap", false)
            addElement("requestKey", false)
            pushClassAnnotation(SubscribeActionAnnotation())
        }

    /**
     * Only index 0 needs a stored serializer. requestKey at index 1 is handled by the string
     * element methods, so its slot is null.
     */
    private val elementSerializers = arrayOf(MapSerializer(String.serializer(), JsonElement.serializer().nullable), null)

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(elementSerializers[0] as KSerializer<*>, String.serializer())

    override fun serialize(encoder: Encoder, value: SubscribeAction) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                elementSerializers[0] as KSerializer<MutableMap<String, JsonElement?>>,
                value.resultMap
            )
            encodeStringElement(descriptor, 1, value.requestKey)
        }
    }

    override fun deserialize(decoder: Decoder): SubscribeAction {
        return decoder.decodeStructure(descriptor) {
            var resultMap: MutableMap<String, JsonElement?>? = null
            var requestKey: String? = null
            var seenFields = 0

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The earlier map is passed as the previous value, so a repeated resultMap
                        // element is decoded with it available.
                        resultMap = decodeSerializableElement(
                            descriptor,
                            0,
                            elementSerializers[0] as KSerializer<MutableMap<String, JsonElement?>?>,
                            resultMap
                        )
                        // Bit 1 marks resultMap and bit 2 marks requestKey. For example, input
                        // with only requestKey leaves the mask at 2, which is not 3, so the
                        // missing-field exception is thrown.
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        requestKey = decodeStringElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // Fields absent from the input are reported by the mask.
            if (seenFields != 3) throwMissingFieldException(seenFields, 3, descriptor)
            // A mask of 3 means both variables were assigned, so these non-null assertions hold.
            SubscribeAction(resultMap!!, requestKey!!)
        }
    }
}
