/*
 * Converts a Concat message to and from protobuf wire bytes with Wire. Its only known field is a
 * repeated ZPInputParam list under tag 3. Decoding collects each tag-3 element in arrival order
 * and keeps every other tag as unknown bytes. Both encoders and encodedSize handle that same list
 * plus those bytes, and redact clears the unknown bytes.
 */
package proto.adapter

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.zoho.desk.platform.proto.systemMethod.Concat
import com.zoho.desk.platform.proto.type.ZPInputParam
import kotlin.reflect.KClass
import okio.ByteString

class ConcatAdapter(encoding: FieldEncoding, type: KClass<*>, typeUrl: String, syntax: Syntax, identity: Concat?, sourceLocation: String) : ProtoAdapter<Concat>(encoding, type, typeUrl, syntax, identity, sourceLocation) {
    override fun decode(reader: ProtoReader): Concat {
        val values = mutableListOf<ZPInputParam>()
        val token = reader.beginMessage()
        while (true) {
            when (val tag = reader.nextTag()) {
                -1 -> break
                // Each tag-3 occurrence adds one element, so the list keeps wire order. A message
                // with no tag 3 decodes to an empty list.
                3 -> values.add(ZPInputParam.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return Concat(values, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, concat: Concat) {
        ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 3, concat.values)
        writer.writeBytes(concat.unknownFields)
    }

    override fun encodedSize(concat: Concat): Int {
        // With an empty list and no unknown bytes the total is 0, because encode writes nothing
        // for an empty repeated field.
        val size = concat.unknownFields.size
        return size + ZPInputParam.ADAPTER.asRepeated().encodedSizeWithTag(3, concat.values)
    }

    override fun redact(concat: Concat): Concat {
        return concat.copy(values = concat.values.redactElements(ZPInputParam.ADAPTER), unknownFields = ByteString.EMPTY)
    }

    // The reverse writer takes the fields from the last tag to the first.
    override fun encode(writer: ReverseProtoWriter, concat: Concat) {
        writer.writeBytes(concat.unknownFields)
        ZPInputParam.ADAPTER.asRepeated().encodeWithTag(writer, 3, concat.values)
    }
}
