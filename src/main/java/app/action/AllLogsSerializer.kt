/*
 * Custom kotlinx.serialization serializer for AllLogs that treats it as one structure with three
 * elements at indices 0, 1 and 2, in descriptor order. serialize writes lookup, logs and
 * lastUpdatedTime in that fixed order. deserialize reads elements in whatever order the decoder
 * reports them, records each index in a bit mask, rejects unknown indices and throws if any
 * element never appeared. The descriptor, the index numbers and the map and list serializers used
 * in both directions must stay in step, because each value is written and read only by its index.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

object AllLogsSerializer : KSerializer<AllLogs> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zoho.platform.logger.AllLogs") {
        element("lookup", MapSerializer(String.serializer(), JsonElement.serializer()).descriptor)
        // These map shapes must match the serializers passed in serialize and deserialize.
        element("logs", MapSerializer(String.serializer(), ListSerializer(MutexHolder.serializer())).descriptor)
        element("lastUpdatedTime", Long.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: AllLogs) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeSerializableElement(descriptor, 0, MapSerializer(String.serializer(), JsonElement.serializer()), value.lookup)
        composite.encodeSerializableElement(descriptor, 1, MapSerializer(String.serializer(), ListSerializer(MutexHolder.serializer())), value.logs)
        composite.encodeLongElement(descriptor, 2, value.lastUpdatedTime)

        composite.endStructure(descriptor)
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): AllLogs {
        val dec = decoder.beginStructure(descriptor)

        // Bit mask of decoded elements: index 0 sets 1, index 1 sets 2 and index 2 sets 4, so a
        // complete read gives 7.
        var seen = 0
        // Placeholder starting values; they never reach the result, because a missing element
        // throws before construction.
        var lookup: Map<String, JsonElement> = emptyMap()
        var logs: Map<String, List<MutexHolder>> = emptyMap()
        var lastUpdatedTime: Long = 0L
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    lookup = dec.decodeSerializableElement(descriptor, 0, MapSerializer(String.serializer(), JsonElement.serializer()))
                    seen = seen or 1
                }

                1 -> {
                    logs = dec.decodeSerializableElement(descriptor, 1, MapSerializer(String.serializer(), ListSerializer(MutexHolder.serializer())))
                    seen = seen or 2
                }

                2 -> {
                    lastUpdatedTime = dec.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }

                // The format signals the end of the object with DECODE_DONE; an element seen twice
                // simply overwrites the earlier value.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs first, then the mask check. For example, input with only lookup and
        // logs leaves seen at 3, and 3 and 7 is 3, not 7, so a missing-field error is thrown.
        dec.endStructure(descriptor)

        // All three fields are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)

        return AllLogs(lookup, logs, lastUpdatedTime)
    }

}
