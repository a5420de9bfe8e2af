/*
 * Custom serializer for SerializableColorV2 that stores the four float channels red, green, blue
 * and alpha as elements 0 to 3. serialize always writes all four in that order. deserialize
 * accepts them in any order, marks each one in a bit mask and refuses to build a color unless
 * every channel was read.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object SerializableColorV2Serializer : KSerializer<SerializableColorV2> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zoho.platform.logger.SerializableColorV2") {
        // The element order here fixes the indices used by encodeFloatElement and
        // decodeFloatElement below.
        element("red", Float.serializer().descriptor)
        element("green", Float.serializer().descriptor)
        element("blue", Float.serializer().descriptor)
        element("alpha", Float.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: SerializableColorV2) {
        encoder.encodeStructure(descriptor) {
            encodeFloatElement(descriptor, 0, value.red)
            encodeFloatElement(descriptor, 1, value.green)
            encodeFloatElement(descriptor, 2, value.blue)
            encodeFloatElement(descriptor, 3, value.alpha)
        }
    }

    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): SerializableColorV2 {
        // The channel bits are 1, 2, 4 and 8 for red, green, blue and alpha, which sum to 15.
        var seen = 0
        // The 0.0f starting values are never returned, since a missing channel throws instead of
        // defaulting.
        var red = 0.0f
        var green = 0.0f
        var blue = 0.0f
        var alpha = 0.0f

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // DECODE_DONE ends the loop; a channel listed twice keeps its last value.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        red = decodeFloatElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        green = decodeFloatElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        blue = decodeFloatElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        alpha = decodeFloatElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // All four channels are required
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)

        // For example, input with red, green and blue but no alpha leaves seen at 7, and 7 and 15
        // is 7, so the check above throws before this line is reached.
        return SerializableColorV2(
            red = red,
            green = green,
            blue = blue,
            alpha = alpha,
        )
    }

}
