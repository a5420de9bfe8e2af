package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.zoho.desk.platform.proto.systemMethod.ToDouble
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString
class ToDoubleAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    typeUrl: String,
    syntax: Syntax,
    identity: ToDouble?,
    sourceFile: String,
) : ProtoAdapter<ToDouble>(
    fieldEncoding,
    type,
    typeUrl,
    syntax,
    identity,
    sourceFile,
) {
    override fun decode(reader: ProtoReader): ToDouble {
        val token = reader.beginMessage()
        var input: ZPInputParam? = null
        while (true) {
            val nextTag: Int = reader.nextTag()
            // The reader signals end of message with -1, and the token then recovers the unknown
            // fields gathered during the loop.
            if (nextTag == -1) {
                return ToDouble(input, reader.endMessageAndGetUnknownFields(token))
            }
            // The last field 1 read wins, and other tags are preserved rather than rejected.
            if (nextTag == 1) {
                input = ZPInputParam.ADAPTER.decode(reader)
            } else {
                reader.readUnknownField(nextTag)
            }
        }
    }

    override fun encode(writer: ProtoWriter, value: ToDouble) {
        if (value.input != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
        }
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This total must match what encode writes. For example, 10 unknown bytes plus a 3-byte input
     * gives 10 + 1 + 1 + 3 = 15.
     */
    override fun encodedSize(value: ToDouble): Int {
        val encodedSize = value.unknownFields.size
        return if (value.input != null) {
            encodedSize + ZPInputParam.ADAPTER.encodedSizeWithTag(1, value.input)
        } else {
            encodedSize
        }
    }

    /**
     * The order is opposite to the ProtoWriter encode because this writer builds the output from
     * the end.
     */
    override fun encode(writer: ReverseProtoWriter, value: ToDouble) {
        writer.writeBytes(value.unknownFields)
        if (value.input != null) {
            ZPInputParam.ADAPTER.encodeWithTag(writer, 1, value.input)
        }
    }

    override fun redact(value: ToDouble): ToDouble {
        // Positional arguments to copy: the redacted input first, then empty unknown fields.
        return value.copy(value.input?.let { ZPInputParam.ADAPTER.redact(it) }, ByteString.EMPTY)
    }
}
