/*
 * Converts SwitchAction to and from kotlinx.serialization formats, with three required elements.
 * The cases map needs a composite serializer, which is kept once in elementSerializers and reused
 * by serialize, childSerializers and deserialize. The two strings use primitive calls. Decoding
 * gathers elements in any order, tracks them in a three-bit mask and builds the action only when
 * all three have arrived.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
public object SwitchActionSerializer : GeneratedSerializer<SwitchAction> {
    /**
     * Indexed like the descriptor: null marks the string slots that need no serializer object, and
     * slot 1 holds the map serializer for cases.
     */
    private val elementSerializers = arrayOf(null, MapSerializer(String.serializer(), SerializableExpressionEvaluationV2.serializer()), null)

    override fun serialize(encoder: Encoder, value: SwitchAction) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        structuredEncoder.encodeStringElement(descriptor, index = 0, value = value.defaultCaseActionKey)
        // Uses the map serializer from elementSerializers, so encoding and decoding share
        // one instance for index 1.
        structuredEncoder.encodeSerializableElement(descriptor, index = 1, serializer = elementSerializers[1] as KSerializer<Map<String, SerializableExpressionEvaluationV2>>, value = value.cases)
        structuredEncoder.encodeStringElement(descriptor, index = 2, value = value.executedAction)
        structuredEncoder.endStructure(descriptor)
    }
    
    /**
     * Order must match the descriptor indices. Slot 1 relies on the elementSerializers entry being
     * non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), elementSerializers[1]!!, String.serializer())
    
    /**
     * Reads elements until DECODE_DONE, and any unknown index throws UnknownFieldException. The
     * result is built only after the required check passes.
     */
    override fun deserialize(decoder: Decoder): SwitchAction {
        // Bit i marks element i as read, and 0x7 covers bits 0 to 2. Example: input lacking
        // executedAction gives seen 0b011; 3 and 7 is 3, not 7, so the check throws.
        var seen = 0
        var `local$defaultCaseActionKey`: String? = null
        var `local$cases`: Map<String, SerializableExpressionEvaluationV2>? = null
        var `local$executedAction`: String? = null
        val structuredDecoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val index = structuredDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> `local$defaultCaseActionKey` = structuredDecoder.decodeStringElement(descriptor, index = 0)
                // Passes any cases map already decoded for index 1 as previousValue.
                1 -> `local$cases` = structuredDecoder.decodeSerializableElement(descriptor, index = 1, deserializer = elementSerializers[1] as KSerializer<Map<String, SerializableExpressionEvaluationV2>>, previousValue = `local$cases`)
                2 -> `local$executedAction` = structuredDecoder.decodeStringElement(descriptor, index = 2)
                else -> throw UnknownFieldException(index)
            }
            seen = seen or (1 shl index)
        }
        structuredDecoder.endStructure(descriptor)
        // All three elements are required
        if (seen and 0x7 != 0x7) throwMissingFieldException(seen, 0x7, descriptor)
        // Every !! here is covered by the mask check above, which throws before this line if any
        // element was missing.
        return SwitchAction(`local$defaultCaseActionKey`!!, `local$cases`!!, `local$executedAction`!!)
    }
    
    public override val descriptor: SerialDescriptor
    
    init {
        val serialName = "SwitchAction"
        // Unlike the log serializers, the wire keys here equal the property names, and the serial
        // name matches the class's SerialName. The count 3 must equal the number of addElement
        // calls.
        descriptor = PluginGeneratedSerialDescriptor(serialName, this, 3).apply {
            addElement(name = "defaultCaseActionKey", isOptional = false)
            addElement(name = "cases", isOptional = false)
            addElement(name = "executedAction", isOptional = false)
        }.apply { pushAnnotation(SerializerAnnotation()) }
    }
}
