/*
 * Serializes IsNull messages for Wire. The only field is an optional ZPInputParam named input
 * under field 1. decode keeps every other field as unknown bytes, and the encoders and encodedSize
 * write or count input only when it is non-null. redact keeps a redacted input and discards the
 * unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.IsNull
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString
class IsNullAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    typeUrl: String,
    syntax: Syntax,
    identity: IsNull?,
    sourceFile: String,
) : ProtoAdapter<IsNull>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    identity,
    sourceFile,
) {
    override fun decode(reader: ProtoReader): IsNull {
        val token = reader.beginMessage()
        var input: ZPInputParam? = null
        while (true) {
            val nextTag: Int = reader.nextTag()
            // A tag of -1 means the message is finished, so the value is built from whatever input
            // was seen, possibly null.
            if (nextTag == -1) {
                return IsNull(input, reader.endMessageAndGetUnknownFields(token))
            }
            // If field 1 appears twice, the later input replaces the earlier one.
            if (nextTag == 1) {
                input = ZPInputParam.ADAPTER.decode(reader)
            } else {
                reader.readUnknownField(nextTag)
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: IsNull) {
        if (value.input != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
        }
        writer.writeBytes(value.unknownFields)
    }

    /**
     * With no input only the unknown bytes count. A 6-byte input adds 1 key byte + 1 length byte +
     * 6 = 8.
     */
    override fun encodedSize(value: IsNull): Int {
        val encodedSize = value.unknownFields.size
        return if (value.input != null) {
            encodedSize + ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.input)
        } else {
            encodedSize
        }
    }

    /**
     * Unknown bytes go in first because the reverse writer prepends, so they end up after field 1.
     */
    override fun encode(writer: ReverseProtoWriter, value: IsNull) {
        writer.writeBytes(value.unknownFields)
        if (value.input != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
        }
    }

    /**
     * copy is called positionally, so the first argument is input and the second is unknownFields.
     */
    override fun redact(value: IsNull): IsNull {
        return value.copy(value.input?.let { ZPInputParam.ADAPTER.redact(it) }, ByteString.EMPTY)
    }
}
