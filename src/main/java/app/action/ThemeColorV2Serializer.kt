/*
 * Encodes and decodes SerializableThemeColorV2 as a required lightColor and an optional, nullable
 * darkColor, both through SerializableColorV2Serializer. Encoding leaves out darkColor when it is
 * null, unless the encoder asks for defaults to be written. Decoding notes which elements arrived
 * in elementMask and hands that mask, along with the decoded values, to the
 * SerializableThemeColorV2 constructor.
 */
package app.action

import app.json.internal.UnknownFieldException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("REDUNDANT_ELSE_IN_WHEN")
object ThemeColorV2Serializer : GeneratedSerializer<SerializableThemeColorV2> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zoho.platform.logger.SerializableThemeColorV2", this, 2).apply {
            addElement("lightColor", false)
            // The true flag marks darkColor as optional, so the descriptor allows it to be absent
            // from the input.
            addElement("darkColor", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SerializableColorV2Serializer,
        SerializableColorV2Serializer.nullable
    )

    override fun serialize(encoder: Encoder, value: SerializableThemeColorV2) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor, 0, SerializableColorV2Serializer,
                value.lightColor
            )
            // This condition treats null as darkColor's default. When shouldEncodeElementDefault
            // returns false and darkColor is null, the key is not written at all.
            if (shouldEncodeElementDefault(descriptor, 1) || value.darkColor != null)
                encodeNullableSerializableElement(
                    descriptor, 1, SerializableColorV2Serializer,
                    value.darkColor
                )
        }
    }

    override fun deserialize(decoder: Decoder): SerializableThemeColorV2 {
        var elementMask = 0
        var field0: SerializableColorV2? = null
        // Both locals start as null. If lightColor never arrives, field0 stays null and bit 0 of
        // the mask stays clear.
        var field1: SerializableColorV2? = null

        decoder.decodeStructure(descriptor) {
            var continueLoop = true
            while (continueLoop) {
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    -1 -> continueLoop = false
                    0 -> {
                        field0 = decodeSerializableElement(
                            descriptor, 0, SerializableColorV2Serializer,
                            field0
                        )
                        elementMask = elementMask or 0b1
                    }
                    1 -> {
                        field1 = decodeNullableSerializableElement(
                            descriptor, 1, SerializableColorV2Serializer,
                            field1
                        )
                        elementMask = elementMask or 0b10
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }

        // No missing-field check runs here. For example, input with only darkColor gives
        // elementMask 0b10 and a null field0, and both reach the constructor.
        return SerializableThemeColorV2(
            elementMask, field0, field1
        )
    }
}
