/*
 * Encodes and decodes SerializableOutputV2 as a four-element structure. outputName is a required
 * string, outputValue is nullable JSON, savedVariable is a nullable string, and savedVariableScope
 * is a nullable value using the serializer at index 3 of SerializableOutputV2.childSerializers.
 * Serialize writes the elements in index order 0 to 3, while deserialize accepts them in any order
 * and tracks each one with its own bit. The collected values and the mask then go to the
 * SerializableOutputV2 constructor, with the scope cast to its declared type.
 */
package app.action

import com.zoho.desk.platform.proto.type.ZPScope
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
import kotlinx.serialization.json.JsonElement

// Serializer for SerializableOutputV2, written out in the shape the serialization plugin produces.
@OptIn(InternalSerializationApi::class)
public object SerializableOutputV2Serializer : GeneratedSerializer<SerializableOutputV2> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.zoho.platform.logger.SeriablizableOutputV2", this, 4).apply {
            addElement("outputName", false)
            addElement("outputValue", false)
            addElement("savedVariable", false)
            addElement("savedVariableScope", false)
        }

    override fun serialize(encoder: Encoder, value: SerializableOutputV2) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = SerializableOutputV2.childSerializers
        // outputName is written with the plain string encoder, while the other three fields go
        // through nullable element calls that also encode null.
        composite.encodeStringElement(descriptor, 0, value.outputName)
        composite.encodeNullableSerializableElement(
            descriptor, 1, JsonElement.serializer(), value.outputValue
        )
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.savedVariable)
        composite.encodeNullableSerializableElement(
            descriptor, 3, childSerializers[3] as KSerializer<Any>, value.savedVariableScope
        )
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The scope serializer is cast to KSerializer<Any> so it can be wrapped with nullable,
        // which needs a non-null type parameter.
        val savedVariableScopeSerializer = SerializableOutputV2.childSerializers[3] as KSerializer<Any>
        val stringSerializer = String.serializer()
        // The order must match the descriptor indices (string, JSON, string, scope), and every
        // element after the first is nullable.
        return arrayOf(
            stringSerializer,
            JsonElement.serializer().nullable,
            stringSerializer.nullable,
            savedVariableScopeSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): SerializableOutputV2 {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = SerializableOutputV2.childSerializers
        var outputName: String? = null
        var outputValue: Any? = null
        var savedVariable: Any? = null
        var savedVariableScope: Any? = null
        // Each bit of readMask marks a field that was read.
        var readMask = 0
        var readField = true
        while (readField) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> readField = false
                0 -> {
                    outputName = composite.decodeStringElement(descriptor, 0)
                    readMask = readMask or 1
                }
                1 -> {
                    outputValue = composite.decodeNullableSerializableElement(
                        descriptor, 1, JsonElement.serializer(), outputValue as JsonElement?
                    )
                    readMask = readMask or 2
                }
                2 -> {
                    savedVariable = composite.decodeNullableSerializableElement(
                        descriptor, 2, String.serializer(), savedVariable as String?
                    )
                    readMask = readMask or 4
                }
                3 -> {
                    // The scope is read with the same index-3 serializer that serialize writes
                    // with, so the two directions agree on its shape.
                    savedVariableScope = composite.decodeNullableSerializableElement(
                        descriptor, 3, childSerializers[3] as KSerializer<Any>, savedVariableScope
                    )
                    readMask = readMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A document with only outputName and savedVariable gives a mask of 1|4 = 5, and
        // outputValue and savedVariableScope stay null.
        return SerializableOutputV2(
            readMask,
            outputName,
            outputValue as JsonElement?,
            savedVariable as String?,
            savedVariableScope as ZPScope?
        )
    }
}
