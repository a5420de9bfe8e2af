/*
 * Converts APIResponseLog to and from kotlinx.serialization formats one field at a time. The
 * descriptor built in init assigns seven indices and snake_case wire names. serialize,
 * childSerializers and deserialize address the fields by those indices, so all four must change
 * together. Decoding accepts elements in any order, marks each one in a bitmask and builds the
 * object only when all seven bits are set.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object APIResponseLogSerializer : GeneratedSerializer<APIResponseLog> {
    /**
     * Writes all seven elements in descriptor order; every element is a string except timeStamp at
     * index 3, which is a Long.
     */
    override fun serialize(encoder: Encoder, value: APIResponseLog) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        structuredEncoder.encodeStringElement(descriptor, index = 0, value = value.accessId)
        structuredEncoder.encodeStringElement(descriptor, index = 1, value = value.qthreadId)
        structuredEncoder.encodeStringElement(descriptor, index = 2, value = value.module)
        structuredEncoder.encodeLongElement(descriptor, index = 3, value = value.timeStamp)
        structuredEncoder.encodeStringElement(descriptor, index = 4, value = value.message)
        structuredEncoder.encodeStringElement(descriptor, index = 5, value = value.level)
        structuredEncoder.encodeStringElement(descriptor, index = 6, value = value.type)
        structuredEncoder.endStructure(descriptor)
    }
    
    /**
     * Slot order must match the descriptor, with the Long serializer in slot 3 for timeStamp.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), Long.serializer(), String.serializer(), String.serializer(), String.serializer())
    
    override fun deserialize(decoder: Decoder): APIResponseLog {
        // Bit i records that element i was read; the check below compares against 0x7f, the low
        // seven bits.
        var seen = 0
        var `local$accessId`: String? = null
        var `local$qthreadId`: String? = null
        var `local$module`: String? = null
        // Starts at 0 only because a Long cannot be null; a missing _zl_timestamp is still caught
        // because bit 3 stays clear.
        var `local$timeStamp`: Long = 0
        var `local$message`: String? = null
        var `local$level`: String? = null
        var `local$type`: String? = null
        val structuredDecoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val index = structuredDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> `local$accessId` = structuredDecoder.decodeStringElement(descriptor, index = 0)
                1 -> `local$qthreadId` = structuredDecoder.decodeStringElement(descriptor, index = 1)
                2 -> `local$module` = structuredDecoder.decodeStringElement(descriptor, index = 2)
                3 -> `local$timeStamp` = structuredDecoder.decodeLongElement(descriptor, index = 3)
                4 -> `local$message` = structuredDecoder.decodeStringElement(descriptor, index = 4)
                5 -> `local$level` = structuredDecoder.decodeStringElement(descriptor, index = 5)
                6 -> `local$type` = structuredDecoder.decodeStringElement(descriptor, index = 6)
                else -> throw UnknownFieldException(index)
            }
            // Unknown indices have already thrown, so only bits 0 to 6 can be set here.
            seen = seen or (1 shl index)
        }
        structuredDecoder.endStructure(descriptor)
        // All seven elements are required
        if (seen and 0x7f != 0x7f) throwMissingFieldException(seen, 0x7f, descriptor)
        // Example: input without level leaves bit 5 clear, so seen is 0x5f and the check above
        // throws before any !! here can run.
        return APIResponseLog(`local$accessId`!!, `local$qthreadId`!!, `local$module`!!, `local$timeStamp`, `local$message`!!, `local$level`!!, `local$type`!!)
    }
    
    public override val descriptor: SerialDescriptor
    
    init {
        val packageName = "com.zoho.platform.logger"
        val className = "APIResponseLog"
        // Seven elements: this count, the addElement calls and the 0x7f mask must agree.
        descriptor = PluginGeneratedSerialDescriptor(packageName + "." + className, this, 7).apply {
            addElement(name = "access_id", isOptional = false)
            addElement(name = "qthread_id", isOptional = false)
            addElement(name = "module", isOptional = false)
            // timeStamp uses the key _zl_timestamp, the same key APIActionLog uses for its own
            // timestamp.
            addElement(name = "_zl_timestamp", isOptional = false)
            addElement(name = "message", isOptional = false)
            addElement(name = "level", isOptional = false)
            addElement(name = "type", isOptional = false)
        }
    }
}
