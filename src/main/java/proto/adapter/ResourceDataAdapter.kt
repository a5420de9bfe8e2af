/*
 * Converts ZPResourceData to and from protobuf wire bytes with Wire. It holds a name under tag 1,
 * an optional TypedValue default under tag 2 and a string-to-string map of localised strings under
 * tag 3. An empty name and a null default are skipped alike in encode, the reverse encode and
 * encodedSize, so those three must change together. The map adapter is built on first use and
 * shared by all of them.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.type.TypedValue
import com.zoho.desk.platform.proto.type.ZPResourceData
import kotlin.reflect.KClass
import okio.ByteString

class ResourceDataAdapter(encoding: FieldEncoding, reference: KClass<ZPResourceData>, syntax: Syntax) : ProtoAdapter<ZPResourceData>(encoding, reference, "type.googleapis.com/ZPResourceData", syntax, null, "Type.proto") {

    private val localisedStringAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(STRING, STRING)
    }

    override fun decode(reader: ProtoReader): ZPResourceData {
        var name = ""
        var defaultValue: TypedValue? = null
        val localisedString = mutableMapOf<String, String>()
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                1 -> name = STRING.decode(reader)
                2 -> defaultValue = TypedValue.ADAPTER.decode(reader)
                // Each tag-3 occurrence adds its entries to the map, and a repeated key keeps the
                // last value read.
                3 -> localisedString.putAll(localisedStringAdapter.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return ZPResourceData(name, defaultValue, localisedString, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, data: ZPResourceData) {
        (if (data.name != "") STRING.encodeWithTag(writer, 1, data.name) else Unit)
        (data.defaultValue?.let { TypedValue.ADAPTER.encodeWithTag(writer, 2, it) })
        localisedStringAdapter.encodeWithTag(writer, 3, data.localisedString)
        writer.writeBytes(data.unknownFields)
    }

    override fun encodedSize(data: ZPResourceData): Int {
        val size = data.unknownFields.size
        // For example, name "ab" with no default, an empty map and no unknown bytes gives 0 + 4
        // (key byte, length byte, two characters) + 0 + 0 = 4.
        return (if (data.name != "") size + STRING.encodedSizeWithTag(1, data.name) else size).let {
            data.defaultValue?.let { d -> it + TypedValue.ADAPTER.encodedSizeWithTag(2, d) } ?: it
        } + localisedStringAdapter.encodedSizeWithTag(3, data.localisedString)
    }

    /**
     * The name and the localised string map hold only strings and are kept, so only the default
     * goes through its own adapter.
     */
    override fun redact(data: ZPResourceData): ZPResourceData {
        return data.copy(
            defaultValue = data.defaultValue?.let { TypedValue.ADAPTER.redact(it) },
            unknownFields = ByteString.EMPTY
        )
    }

    // The reverse writer takes the fields from the last tag to the first.
    override fun encode(writer: ReverseProtoWriter, data: ZPResourceData) {
        // Unknown bytes go first so that, in the reversed output, they follow tag 1 just as in the
        // forward encode.
        writer.writeBytes(data.unknownFields)
        localisedStringAdapter.encodeWithTag(writer, 3, data.localisedString)
        data.defaultValue?.let { TypedValue.ADAPTER.encodeWithTag(writer, 2, it) }
        if (data.name != "") {
            STRING.encodeWithTag(writer, 1, data.name)
        }
    }
}
