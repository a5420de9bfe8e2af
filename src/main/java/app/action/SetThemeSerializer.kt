/*
 * Encodes and decodes SetThemeAction as a nullable theme input followed by overriddenColors. The
 * serializer for overriddenColors is slot 1 of SetThemeAction.childSerializers. serialize writes
 * both elements by descriptor index. deserialize reads them in whatever order the decoder yields
 * and notes each in elementMask. It then passes that mask, together with the fields, to the
 * SetThemeAction constructor, and the fields may still be null at that point.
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
object SetThemeSerializer : GeneratedSerializer<SetThemeAction> {
    /**
     * Both elements are declared non-optional in the descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("SetThem", this, 2).apply {
            addElement("theme", false)
            addElement("overriddenColors", false)
            pushClassAnnotation(ActionSerialInfo())
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SerializableInputV2.serializer().nullable,
        SetThemeAction.childSerializers[1]!!
    )

    override fun serialize(encoder: Encoder, value: SetThemeAction) {
        encoder.encodeStructure(descriptor) {
            val serializers = SetThemeAction.childSerializers
            encodeNullableSerializableElement(
                descriptor, 0, SerializableInputV2.serializer(),
                value.theme
            )
            encodeSerializableElement(descriptor, 1, serializers[1]!!, value.overriddenColors)
        }
    }

    override fun deserialize(decoder: Decoder): SetThemeAction {
        var elementMask = 0
        // The array is read once, so the loop decodes overriddenColors with the same serializer
        // that childSerializers reports.
        val serializers = SetThemeAction.childSerializers
        var field0: SerializableInputV2? = null
        var field1: HashMap<String, String>? = null

        decoder.decodeStructure(descriptor) {
            var continueLoop = true
            while (continueLoop) {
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

        // No missing-element check runs in this method. For example, input containing only theme
        // yields elementMask 0b01 and a null field1, and both are passed on to the constructor as
        // they are.
        return SetThemeAction(
            elementMask, field0, field1
        )
    }
}
