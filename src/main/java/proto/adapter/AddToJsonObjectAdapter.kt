/*
 * Converts AddToJsonObject messages to and from protobuf bytes for the Wire runtime. Field 1 holds
 * an optional ZPInputParam and field 2 a repeated JsonObjectEntry list. decode reads tags until
 * the message ends and keeps any other field as raw bytes. The two encode overloads and
 * encodedSize must cover the same fields so the byte count matches what is written. redact
 * rebuilds the value with its nested messages redacted.
 */
package proto.adapter

import com.squareup.wire.internal.redactElements
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.AddToJsonObject
import com.zoho.desk.platform.proto.systemMethod.JsonObjectEntry
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString
class AddToJsonObjectAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    typeUrl: String,
    syntax: Syntax,
    identity: AddToJsonObject?,
    sourceFile: String,
) : ProtoAdapter<AddToJsonObject>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    identity,
    sourceFile,
) {
    override fun decode(reader: ProtoReader): AddToJsonObject {
        val entries: MutableList<JsonObjectEntry> = mutableListOf()
        // The token from beginMessage is handed back to endMessageAndGetUnknownFields, which uses
        // it to close this message and return the skipped bytes.
        val token = reader.beginMessage()
        var jsonObject: ZPInputParam? = null
        while (true) {
            val nextTag = reader.nextTag()
            if (nextTag != -1) {
                // A second field 1 replaces the first, so the last one wins, while each field 2
                // appends one entry in wire order.
                if (nextTag == 1) {
                    jsonObject = ZPInputParam.ADAPTER.decode(reader)
                } else if (nextTag == 2) {
                    entries.add(JsonObjectEntry.ADAPTER.decode(reader))
                } else {
                    reader.readUnknownField(nextTag)
                }
            } else {
                return AddToJsonObject(jsonObject, entries, reader.endMessageAndGetUnknownFields(token))
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: AddToJsonObject) {
        if (value.jsonObject != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
        }
        JsonObjectEntry.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.entries)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: AddToJsonObject): Int {
        var size = value.unknownFields.size
        if (value.jsonObject != null) {
            size += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.jsonObject)
        }
        // Each entry brings its own key and length prefix, so two 3-byte entries add 2 × (1 + 1 +
        // 3) = 10 bytes, and an empty list adds 0.
        return size + JsonObjectEntry.ADAPTER.asRepeated().encodedSizeWithTag(2, value.entries)
    }

    /**
     * The reverse writer fills its buffer from the back, so steps run opposite to the forward
     * encode and the bytes still read field 1, entries, then unknown fields.
     */
    override fun encode(writer: ReverseProtoWriter, value: AddToJsonObject) {
        writer.writeBytes(value.unknownFields)
        JsonObjectEntry.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.entries)
        if (value.jsonObject != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
        }
    }

    override fun redact(value: AddToJsonObject): AddToJsonObject {
        return value.copy(
            jsonObject = value.jsonObject?.let { ZPInputParam.ADAPTER.redact(it) },
            entries = value.entries.redactElements(JsonObjectEntry.ADAPTER),
            unknownFields = ByteString.EMPTY,
        )
    }
}
