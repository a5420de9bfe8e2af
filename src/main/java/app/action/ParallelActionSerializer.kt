/*
 * Encodes and decodes ParallelAction as a one-element structure whose only field, actions, uses
 * the list serializer at index 0 of ParallelAction.childSerializers. Decoding checks that the
 * field was present and throws if it was not, rather than building an object around a null list.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Serializer for ParallelAction, written out in the shape the serialization plugin produces.
@OptIn(InternalSerializationApi::class)
public object ParallelActionSerializer : GeneratedSerializer<ParallelAction> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ParallelAction", this, 1).apply {
            addElement("actions", false)
            pushClassAnnotation(SerializerAnnotation())
        }

    override fun serialize(encoder: Encoder, value: ParallelAction) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = ParallelAction.childSerializers
        composite.encodeSerializableElement(
            descriptor, 0, childSerializers[0] as KSerializer<Any?>, value.actions
        )
        composite.endStructure(descriptor)
    }

    /**
     * Returns the same index-0 serializer that serialize and deserialize use, which keeps the
     * three in step.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ParallelAction.childSerializers[0] as KSerializer<*>)

    override fun deserialize(decoder: Decoder): ParallelAction {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = ParallelAction.childSerializers
        var actions: Any? = null
        var readMask = 0
        var readField = true
        while (readField) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> readField = false
                0 -> {
                    // If actions appears twice, the list read earlier is passed as the previous
                    // value.
                    actions = composite.decodeSerializableElement(
                        descriptor, 0, childSerializers[0] as KSerializer<Any?>, actions
                    )
                    // With a single field, the mask is set outright to 1 instead of being OR-ed.
                    readMask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Without an actions key the mask stays 0 and differs from the required mask 1.
        // throwMissingFieldException then reports the descriptor element whose bit is missing.
        if (1 != readMask) {
            throwMissingFieldException(readMask, 1, descriptor)
        }
        // Built through the constructor taking the actions list.
        return ParallelAction(actions as List<MethodActionDetails>)
    }
}
