/*
 * Custom serializer for GetFont, with a nullable font of type SerializableOutputV2 at index 0 and
 * a string-to-string HashMap of overridden fonts at index 1. Both directions go through
 * encodeStructure and decodeStructure, using the same element serializers the descriptor is built
 * from. deserialize records each index it reads in a bit mask before building GetFont.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.HashMapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object GetFontSerializer : KSerializer<GetFont> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GetFont") {
        // The font is nullable but still required: the key must be present, though it may carry a
        // null value.
        element("font", SerializableOutputV2.serializer().nullable.descriptor)
        // Map values go through String.serializer(), so they are encoded as plain strings.
        element("overriddenFonts", HashMapSerializer(String.serializer(), String.serializer()).descriptor)
    }

    override fun serialize(encoder: Encoder, value: GetFont) {
        encoder.encodeStructure(descriptor) {
            // A null font is written explicitly rather than skipped, so the reader always finds
            // the element.
            encodeNullableSerializableElement(descriptor,0,SerializableOutputV2.serializer(),value.font)
            encodeSerializableElement(descriptor,1,HashMapSerializer(String.serializer(), String.serializer()),value.overriddenFonts)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): GetFont {
        // Bit 1 marks font and bit 2 marks overriddenFonts; a complete read gives 3.
        var seen = 0
        var font: SerializableOutputV2? = null
        var overriddenFonts = HashMap<String,String>()

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // In JSON, font: null decodes to null and still sets bit 1, whereas an
                        // absent font key leaves seen at 2 and fails the check below.
                        font = decodeNullableSerializableElement(descriptor, 0, SerializableOutputV2.serializer().nullable)
                        seen = seen or 1
                    }
                    1 -> {
                        overriddenFonts = decodeSerializableElement(descriptor, 1, HashMapSerializer(String.serializer(), String.serializer()))
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Both fields are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        return GetFont(
            font = font,
            overriddenFonts = overriddenFonts,
        )
    }

}
