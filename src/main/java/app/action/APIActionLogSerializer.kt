/*
 * Converts APIActionLog to and from any kotlinx.serialization format by hand, one element at a
 * time. The descriptor built in init fixes seventeen indices and their wire names. serialize,
 * childSerializers and deserialize all address fields by those same indices, so the four lists
 * must change together. Decoding accepts elements in any order, records each index in a bitmask
 * and builds the object only when every bit is set. Element 6 takes its serializer from
 * APIActionLog.childSerializers rather than from a builtin.
 */
package app.action

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
public object APIActionLogSerializer : GeneratedSerializer<APIActionLog> {
    /**
     * Writes all seventeen elements in index order. statusCode is the only element that may be
     * null and goes through the nullable encode call. params at index 6 needs a serializer object,
     * and every other element uses a primitive call.
     */
    override fun serialize(encoder: Encoder, value: APIActionLog) {
        val structuredEncoder = encoder.beginStructure(descriptor)
        structuredEncoder.encodeNullableSerializableElement(descriptor, index = 0, serializer = Int.serializer(), value = value.statusCode)
        structuredEncoder.encodeStringElement(descriptor, index = 1, value = value.entityName)
        structuredEncoder.encodeBooleanElement(descriptor, index = 2, value = value.hasAppLog)
        structuredEncoder.encodeStringElement(descriptor, index = 3, value = value.type)
        structuredEncoder.encodeStringElement(descriptor, index = 4, value = value.qThreadId)
        structuredEncoder.encodeStringElement(descriptor, index = 5, value = value.remoteIp)
        // A list of string maps has no primitive encoder, so it uses the serializer in slot 6 of
        // APIActionLog.childSerializers; this unchecked cast is why the object suppresses
        // UNCHECKED_CAST.
        structuredEncoder.encodeSerializableElement(descriptor, index = 6, serializer = APIActionLog.childSerializers[6] as KSerializer<List<Map<String, String>>>, value = value.params)
        structuredEncoder.encodeBooleanElement(descriptor, index = 7, value = value.isApiReq)
        structuredEncoder.encodeStringElement(descriptor, index = 8, value = value.method)
        structuredEncoder.encodeLongElement(descriptor, index = 9, value = value.timeStamp)
        structuredEncoder.encodeStringElement(descriptor, index = 10, value = value.module)
        structuredEncoder.encodeStringElement(descriptor, index = 11, value = value.requestUrl)
        structuredEncoder.encodeLongElement(descriptor, index = 12, value = value.timeTaken)
        structuredEncoder.encodeStringElement(descriptor, index = 13, value = value.zuid)
        structuredEncoder.encodeStringElement(descriptor, index = 14, value = value.accessId)
        structuredEncoder.encodeStringElement(descriptor, index = 15, value = value.status)
        structuredEncoder.encodeStringElement(descriptor, index = 16, value = value.parentAccessId)
        structuredEncoder.endStructure(descriptor)
    }
    
    /**
     * Entries follow descriptor order. Slot 0 is the nullable Int that matches statusCode, and the
     * !! on slot 6 throws a NullPointerException if APIActionLog.childSerializers holds null
     * there.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, String.serializer(), Boolean.serializer(), String.serializer(), String.serializer(), String.serializer(), APIActionLog.childSerializers[6]!!, Boolean.serializer(), String.serializer(), Long.serializer(), String.serializer(), String.serializer(), Long.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
    
    /**
     * Reads elements in whatever order the decoder reports them until DECODE_DONE, then checks
     * that all seventeen were seen before calling the primary constructor.
     */
    override fun deserialize(decoder: Decoder): APIActionLog {
        // Bit i is set once element i has been read; for example, after reading only status_code
        // and entity_name, seen is 0b11, that is 3.
        var seen = 0
        var `local$statusCode`: Int? = null
        var `local$entityName`: String? = null
        // Primitive fields start at false or 0 only because they cannot be null; the bitmask, not
        // these defaults, decides whether they were present.
        var `local$hasAppLog`: Boolean = false
        var `local$type`: String? = null
        var `local$qThreadId`: String? = null
        var `local$remoteIp`: String? = null
        var `local$params`: List<Map<String, String>>? = null
        var `local$isApiReq`: Boolean = false
        var `local$method`: String? = null
        var `local$timeStamp`: Long = 0
        var `local$module`: String? = null
        var `local$requestUrl`: String? = null
        var `local$timeTaken`: Long = 0
        var `local$zuid`: String? = null
        var `local$accessId`: String? = null
        var `local$status`: String? = null
        var `local$parentAccessId`: String? = null
        val structuredDecoder = decoder.beginStructure(descriptor)
        loop@ while (true) {
            val index = structuredDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // A status_code that is present but null still sets bit 0, so it passes the
                // required check and the constructor receives null.
                0 -> `local$statusCode` = structuredDecoder.decodeNullableSerializableElement(descriptor, index = 0, deserializer = Int.serializer(), previousValue = `local$statusCode`)
                1 -> `local$entityName` = structuredDecoder.decodeStringElement(descriptor, index = 1)
                2 -> `local$hasAppLog` = structuredDecoder.decodeBooleanElement(descriptor, index = 2)
                3 -> `local$type` = structuredDecoder.decodeStringElement(descriptor, index = 3)
                4 -> `local$qThreadId` = structuredDecoder.decodeStringElement(descriptor, index = 4)
                5 -> `local$remoteIp` = structuredDecoder.decodeStringElement(descriptor, index = 5)
                // The list decoded so far for index 6, if any, is handed over as previousValue.
                6 -> `local$params` = structuredDecoder.decodeSerializableElement(descriptor, index = 6, deserializer = APIActionLog.childSerializers[6] as KSerializer<List<Map<String, String>>>, previousValue = `local$params`)
                7 -> `local$isApiReq` = structuredDecoder.decodeBooleanElement(descriptor, index = 7)
                8 -> `local$method` = structuredDecoder.decodeStringElement(descriptor, index = 8)
                9 -> `local$timeStamp` = structuredDecoder.decodeLongElement(descriptor, index = 9)
                10 -> `local$module` = structuredDecoder.decodeStringElement(descriptor, index = 10)
                11 -> `local$requestUrl` = structuredDecoder.decodeStringElement(descriptor, index = 11)
                12 -> `local$timeTaken` = structuredDecoder.decodeLongElement(descriptor, index = 12)
                13 -> `local$zuid` = structuredDecoder.decodeStringElement(descriptor, index = 13)
                14 -> `local$accessId` = structuredDecoder.decodeStringElement(descriptor, index = 14)
                15 -> `local$status` = structuredDecoder.decodeStringElement(descriptor, index = 15)
                16 -> `local$parentAccessId` = structuredDecoder.decodeStringElement(descriptor, index = 16)
                else -> throw UnknownFieldException(index)
            }
            // An index above 16 never reaches this line because the else branch has already thrown
            // UnknownFieldException, so only the low seventeen bits can be set.
            seen = seen or (1 shl index)
        }
        // The structure is ended before the required check. Example: input without access_id
        // leaves bit 14 clear, so seen is 0x1bfff, which differs from 0x1ffff, and
        // throwMissingFieldException reports it.
        structuredDecoder.endStructure(descriptor)
        // All seventeen elements are required
        if (seen and 0x1ffff != 0x1ffff) throwMissingFieldException(seen, 0x1ffff, descriptor)
        // The !! operators cannot fail here because the mask check has already thrown for any
        // unset bit; statusCode has none because null is a valid value for it.
        return APIActionLog(`local$statusCode`, `local$entityName`!!, `local$hasAppLog`, `local$type`!!, `local$qThreadId`!!, `local$remoteIp`!!, `local$params`!!, `local$isApiReq`, `local$method`!!, `local$timeStamp`, `local$module`!!, `local$requestUrl`!!, `local$timeTaken`, `local$zuid`!!, `local$accessId`!!, `local$status`!!, `local$parentAccessId`!!)
    }
    
    /**
     * It has no initializer because it is assigned once in the init block below, which builds it
     * with apply.
     */
    public override val descriptor: SerialDescriptor
    
    init {
        val packageName = "com.zoho.platform.logger"
        val className = "APIActionLog"
        // The serial name joins the two strings with a dot. The count 17 must equal the number of
        // addElement calls and match the 0x1ffff mask in deserialize.
        descriptor = PluginGeneratedSerialDescriptor(packageName + "." + className, this, 17).apply {
            // Element names are the wire keys and differ from the property names, such as
            // status_code for statusCode. Their order defines the indices used above, so inserting
            // an element shifts every later index and widens the mask, to 0x3ffff for eighteen
            // elements.
            addElement(name = "status_code", isOptional = false)
            addElement(name = "entity_name", isOptional = false)
            addElement(name = "has_applog", isOptional = false)
            addElement(name = "type", isOptional = false)
            addElement(name = "qthread_id", isOptional = false)
            addElement(name = "remote_ip", isOptional = false)
            // params goes on the wire as param, and timeStamp further down as _zl_timestamp, so
            // renaming a property does not change its key.
            addElement(name = "param", isOptional = false)
            addElement(name = "is_api_req", isOptional = false)
            addElement(name = "method", isOptional = false)
            addElement(name = "_zl_timestamp", isOptional = false)
            addElement(name = "module", isOptional = false)
            addElement(name = "request_url", isOptional = false)
            addElement(name = "time_taken", isOptional = false)
            addElement(name = "zuid", isOptional = false)
            addElement(name = "access_id", isOptional = false)
            addElement(name = "status", isOptional = false)
            addElement(name = "parent_access_id", isOptional = false)
        }
    }
}
