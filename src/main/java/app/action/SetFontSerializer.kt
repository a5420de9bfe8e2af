/*
 * Encodes and decodes SetFont as two required elements: a nullable font input and a
 * string-to-string overriddenFonts map. The map serializer lives in the private elementSerializers
 * array and is shared by childSerializers, serialize and deserialize. The font element calls
 * SerializableInputV2.serializer() directly each time. deserialize records each element it reads
 * in a two-bit mask and rejects the structure unless both bits are set.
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
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("REDUNDANT_ELSE_IN_WHEN")
object SetFontSerializer : GeneratedSerializer<SetFont> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("SetFont", this, 2).apply {
            addElement("font", false)
            addElement("overriddenFonts", false)
            pushClassAnnotation(ActionSerialInfo())
        }

    /**
     * This array is built once when the object initializes. Its index matches the descriptor index
     * of the element it serves.
     */
    private val elementSerializers = arrayOf(null, HashMapSerializer(String.serializer(), String.serializer()))

    /**
     * Slot 0 of elementSerializers is null, so font uses the SerializableInputV2 serializer
     * directly. Slot 1 supplies the map serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SerializableInputV2.serializer().nullable,
        elementSerializers[1]!!
    )

    override fun serialize(encoder: Encoder, value: SetFont) {
        encoder.encodeStructure(descriptor) {
            val serializers = elementSerializers
            encodeNullableSerializableElement(
                descriptor, 0, SerializableInputV2.serializer(),
                value.font
            )
            // overriddenFonts goes through the non-nullable element call. An empty map is still
            // written as an element.
            encodeSerializableElement(descriptor, 1, serializers[1]!!, value.overriddenFonts)
        }
    }

    override fun deserialize(decoder: Decoder): SetFont {
        var elementMask = 0
        val serializers = elementSerializers
        var field0: SerializableInputV2? = null
        var field1: HashMap<String, String>? = null

        decoder.decodeStructure(descriptor) {
            var continueLoop = true
            while (continueLoop) {
                // Only indices 0 and 1 exist here. Any other index raises UnknownFieldException
                // carrying that index.
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    -1 -> continueLoop = false
                    0 -> {
                        field0 = decodeNullableSerializableElement(descriptor, 0, SerializableInputV2.serializer(), field0)
                        elementMask = elementMask or 0b1
                    }
                    1 -> {
                        field1 = decodeSerializableElement(
                            descriptor, 1, serializers[1]!!,
                            field1
                        )
                        elementMask = elementMask or 0b10
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }

        // every element is required
        if ((elementMask and 0b11) != 0b11) {
            // A mask of 0b01 means the overriddenFonts key was absent. SetFont cannot be built
            // without the map, so this throws before the !! below.
            throwMissingFieldException(elementMask, 0b11, descriptor)
        }

        // field1 is non-null here because bit 0b10 is set only after a map has been decoded into
        // it.
        return SetFont(
            field0, field1!!
        )
    }
}
