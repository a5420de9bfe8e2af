/*
 * Converts ZPRefreshView messages to and from protobuf bytes through Wire. The message has one
 * optional ZPInputParam, listViewKey, in field 1. decode keeps every other tag as unknown bytes.
 * Both encoders and encodedSize include listViewKey only when it is set, so the computed size
 * matches the written bytes. redact keeps a redacted key and clears the unknown fields.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.businessLogic.ZPRefreshView
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString
class ZPRefreshViewAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    typeUrl: String,
    syntax: Syntax,
    identity: ZPRefreshView?,
    sourceFile: String,
) : ProtoAdapter<ZPRefreshView>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    identity,
    sourceFile,
) {
    override fun decode(reader: ProtoReader): ZPRefreshView {
        val token = reader.beginMessage()
        var listViewKey: ZPInputParam? = null
        while (true) {
            val nextTag: Int = reader.nextTag()
            // Reaching -1 ends the message, and the result may hold a null key when field 1 never
            // appeared.
            if (nextTag == -1) {
                return ZPRefreshView(listViewKey, reader.endMessageAndGetUnknownFields(token))
            }
            // A later field 1 replaces an earlier key.
            if (nextTag == 1) {
                listViewKey = ZPInputParam.ADAPTER.decode(reader)
            } else {
                reader.readUnknownField(nextTag)
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: ZPRefreshView) {
        if (value.listViewKey != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.listViewKey)
        }
        writer.writeBytes(value.unknownFields)
    }

    /**
     * A 7-byte key adds 1 + 1 + 7 = 9 bytes to the unknown field size, and a missing key adds
     * nothing.
     */
    override fun encodedSize(value: ZPRefreshView): Int {
        val encodedSize = value.unknownFields.size
        return if (value.listViewKey != null) {
            encodedSize + ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.listViewKey)
        } else {
            encodedSize
        }
    }

    /**
     * Written in reverse because this writer prepends, so the key still comes before the unknown
     * bytes in the output.
     */
    override fun encode(writer: ReverseProtoWriter, value: ZPRefreshView) {
        writer.writeBytes(value.unknownFields)
        if (value.listViewKey != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.listViewKey)
        }
    }

    override fun redact(value: ZPRefreshView): ZPRefreshView {
        // The first positional argument is listViewKey and the second, emptied, is unknownFields.
        return value.copy(value.listViewKey?.let { ZPInputParam.ADAPTER.redact(it) }, ByteString.EMPTY)
    }
}
