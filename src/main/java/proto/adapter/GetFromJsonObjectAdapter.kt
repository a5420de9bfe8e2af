/*
 * Reads and writes GetFromJsonObject messages in protobuf form through Wire. Both fields are
 * optional ZPInputParam messages: jsonObject in field 1 and key in field 2. decode collects them
 * plus any unrecognised fields into one value. The encoders and encodedSize skip null fields the
 * same way, so the computed size equals the bytes actually written. redact redacts each present
 * field and drops the unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.GetFromJsonObject
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString
class GetFromJsonObjectAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    typeUrl: String,
    syntax: Syntax,
    identity: GetFromJsonObject?,
    sourceFile: String,
) : ProtoAdapter<GetFromJsonObject>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    identity,
    sourceFile,
) {
    override fun decode(reader: ProtoReader): GetFromJsonObject {
        val token = reader.beginMessage()
        var jsonObject: ZPInputParam? = null
        var key: ZPInputParam? = null
        while (true) {
            // nextTag returns -1 once the current message's bytes are used up, which ends the
            // loop.
            val nextTag = reader.nextTag()
            if (nextTag != -1) {
                // Repeated occurrences of either tag overwrite the earlier value, and tags other
                // than 1 and 2 are kept as unknown fields instead of failing.
                if (nextTag == 1) {
                    jsonObject = ZPInputParam.ADAPTER.decode(reader)
                } else if (nextTag == 2) {
                    key = ZPInputParam.ADAPTER.decode(reader)
                } else {
                    reader.readUnknownField(nextTag)
                }
            } else {
                return GetFromJsonObject(jsonObject, key, reader.endMessageAndGetUnknownFields(token))
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: GetFromJsonObject) {
        if (value.jsonObject != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
        }
        if (value.key != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.key)
        }
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The size is the unknown bytes plus each present field with its key and length. A 4-byte key
     * with no jsonObject gives 1 + 1 + 4 = 6 plus the unknown size.
     */
    override fun encodedSize(value: GetFromJsonObject): Int {
        var encodedSize = value.unknownFields.size
        if (value.jsonObject != null) {
            encodedSize += ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.jsonObject)
        }
        return if (value.key != null) {
            encodedSize + ZPInputParam.ADAPTER.encodedSizeWithTag(2, value.key)
        } else {
            encodedSize
        }
    }

    /**
     * The fields are written in reverse because this writer prepends, which leaves jsonObject
     * first and unknown bytes last in the output.
     */
    override fun encode(writer: ReverseProtoWriter, value: GetFromJsonObject) {
        writer.writeBytes(value.unknownFields)
        if (value.key != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 2, value.key)
        }
        if (value.jsonObject != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.jsonObject)
        }
    }

    /**
     * Unknown fields are emptied because their content can't be inspected for redaction.
     */
    override fun redact(value: GetFromJsonObject): GetFromJsonObject {
        return value.copy(
            jsonObject = value.jsonObject?.let { ZPInputParam.ADAPTER.redact(it) },
            key = value.key?.let { ZPInputParam.ADAPTER.redact(it) },
            unknownFields = ByteString.EMPTY,
        )
    }
}
